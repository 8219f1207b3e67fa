package unnamed

/**
 * Throws NullPointerException before any request when authToken() returns null.
 */
suspend fun TosState.refreshSession(api: ApiService): Any? =
    api.fetchSession(
        state.authToken()!!,
        state.clientId()
    )
