/*
 * Gets the device's public IP by sending a GET to URL and accepting a 2xx body that parses as an
 * address. The OkHttp client has an interceptor and, on API 23 and later, uses the socket factory
 * of networkProvider's network. fetchIp tries up to MAX_ATTEMPTS times, pauses after each failure
 * and throws the last error if no attempt succeeds.
 */
package unnamed

import android.os.Build
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.renmetra.app.util.dns.Dns
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

internal class PublicIpFetcher(
    private val networkProvider: ContextHolder,
    private val dns: Dns,
) : IpSource {

    private var client: OkHttpClient = buildClient()

    private val request = Request.Builder()
        .get()
        .url(URL)
        .build()

    private fun buildClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(IpRequestInterceptor(this))
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .callTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .apply {
                // Network.getSocketFactory exists from API 23; when there is no network, the
                // default factory is kept.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    networkProvider.network()?.socketFactory?.let { socketFactory(it) }
                }
            }
            .build()
    }

    override suspend fun fetchIp(): String {
        var lastThrowable: Throwable = parseFailure

        if (client.socketFactory != networkProvider) {
            client = buildClient()
        }

        repeat(MAX_ATTEMPTS) {
            val result = runCatching {
                FirebasePerfOkHttpClient.execute(client.newCall(request)).run {
                    // A non-2xx code fails the attempt with the shared unsuccessfulResponse
                    // instance.
                    if (code !in successRange) throw unsuccessfulResponse
                    body.string().also { ip ->
                        if (ip.parse() == null) {
                            throw RuntimeException("Invalid IP: $ip")
                        }
                    }
                }
            }

            // This returns from fetchIp on the first valid address, which ends the repeat loop.
            result.getOrNull()?.let { return it }

            lastThrowable = result.exceptionOrNull() ?: lastThrowable
            // The pause also runs after the last attempt, so three failures cost up to three 5s
            // timeouts plus 3s of pauses.
            delay(DELAY_TIME_MILLIS)
        }

        throw lastThrowable
    }

    private val parseFailure = RuntimeException("Failed to solve IP")

    private val unsuccessfulResponse = RuntimeException("Unsuccessful response")

    companion object {
        private const val URL: String = "https://api.ipify.org"
        private const val MAX_ATTEMPTS: Int = 3
        private val successRange: IntRange = 200..299
        private const val DELAY_TIME_MILLIS: Long = 1000
        private const val TIMEOUT_SECONDS: Long = 5
    }
}
