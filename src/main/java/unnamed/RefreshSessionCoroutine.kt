package unnamed

/**
 * Throws NullPointerException before any request when the user id is null.
 */
suspend fun TosState.refreshSession(api: ApiService): Any? =
    api.fetchSession(
        sessionProvider.getUserId()!!,
        sessionProvider.getToken()
    )
