package unnamed

/**
 * Fetches the features document ({"features": {...}}) from the backend's "features" path, under
 * the app's API base URL (the renmetra.api.baseUrl setting).
 */
class RequestAdapter(@JvmField val kind: Int, @JvmField val client: NetworkClient) {
    fun fetchFeatures(): String? = client.get(ApiClient.baseUrl() + "features")
}
