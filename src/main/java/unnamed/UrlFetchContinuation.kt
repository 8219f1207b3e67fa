/*
 * Builds a suspend function that calls fetch on a given UrlFetcher with this url.
 */
package unnamed

internal fun urlFetch(url: String): suspend (UrlFetcher) -> Any? = { it.fetch(url) }
