package unnamed

/**
 * Marks the current terms version accepted; the same request as [AcceptTosCoroutine2], which does
 * the work. Throws NullPointerException before any request when the user id is null.
 */
suspend fun TosState.acceptTos(api: ApiService) {
    AcceptTosCoroutine2(this).invoke(api)
}
