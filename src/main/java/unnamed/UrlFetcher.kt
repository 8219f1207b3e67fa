package unnamed

/**
 * What a web page's URL is fetched through; [urlFetch] builds the deferred call that runs [fetch]
 * once it is given one.
 */
interface UrlFetcher {
    suspend fun fetch(url: String): Any?
}
