package unnamed

/**
 * Issues a request for [key] with the value currently held by the provider's settings
 * and returns the request's result.
 */
internal suspend fun ApiService.tokenRefresh(key: String, provider: CacheTrimmer): Any? {

    // The two middle request arguments are always null here.
    return fetchUsage(key, null, null, provider.settings.getToken())
}
