package unnamed

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** Builds the HTTP client the feature flags are fetched with. */
class NetworkClientBuilder {
    @JvmField val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)

    fun dns(dns: okhttp3.Dns): NetworkClientBuilder {
        builder.dns(dns)
        return this
    }
}
