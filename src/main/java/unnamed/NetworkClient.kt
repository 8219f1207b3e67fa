package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request

/** The HTTP client of the feature flags. */
class NetworkClient(builder: NetworkClientBuilder) {
    @JvmField val client: OkHttpClient = builder.builder.build()

    /** The body of a successful GET, or null. */
    fun get(url: String): String? =
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.isSuccessful) response.body?.string() else null
        }
}
