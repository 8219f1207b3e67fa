package unnamed

/**
 * Fetches the terms status of the session's user. A new installation has no user id yet: it gets
 * a visitor id from the backend (POST vids), which is kept as the session's user id and answers the
 * terms until sign-in.
 */
suspend fun TosState.refreshSession(api: ApiService): Any? =
    api.fetchSession(
        sessionProvider.getUserId() ?: api.flushPending().data.vid.also { sessionProvider.setUserId(it) },
        sessionProvider.getToken()
    )
