/*
 * Resolves hostnames to IPv4 and IPv6 addresses by querying a DNS over HTTPS JSON endpoint through
 * Retrofit, and falls back to the system resolver. `resolve` first checks the companion's shared
 * `DnsCache`, then starts A and/or AAAA lookups on the IO dispatcher and blocks the caller until
 * they finish. Usable HTTPS answers are stored in that shared cache under the queried hostname.
 * `evict` invalidates entries in the companion's Guava cache.
 */
package com.renmetra.app.util.dns

import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DnsOverHttps : Dns {
    private val ioScope = CoroutineScope(Dispatchers.IO)

    /**
     * Every connect, read and write is limited to 300 ms. Retrofit needs a base URL ending in '/',
     * which the default has.
     */
    private val dnsApi = Retrofit.Builder()
        .baseUrl(System.getProperty(ENDPOINT_PROPERTY, DEFAULT_ENDPOINT)!!)
        .addConverterFactory(GsonConverterFactory.create())
        .client(
            OkHttpClient().newBuilder()
                .connectTimeout(300L, TimeUnit.MILLISECONDS)
                .readTimeout(300L, TimeUnit.MILLISECONDS)
                .writeTimeout(300L, TimeUnit.MILLISECONDS)
                .build()
        )
        .build()
        .create(DnsApi::class.java)

    /**
     * Returns the addresses for one record type, or an empty list. It never throws: any exception
     * on the HTTPS path is swallowed and the system resolver is tried instead.
     */
    private fun resolveAddresses(hostname: String, recordType: Int): List<InetAddress> {
        try {
            // `records` is null when the response is not successful, has no body or answer, or has
            // an empty answer list. All of these go to the fallback.
            val records = dnsApi.query(
                hostname,
                false,
                "application/dns-json",
                recordType,
                "application/dns-json"
            ).execute()
                .takeIf { it.isSuccessful }
                ?.body()
                ?.answer
                ?.takeIf { it.isNotEmpty() }

            if (records != null) {
                // Each answer keeps its own ttl in the shared cache. Cache entries are keyed by
                // the queried hostname, while each address carries the answer's name.
                val recordsCache = records.map { answer ->
                    DnsCache.Record(
                        InetAddress.getByAddress(answer.name, InetAddress.getByName(answer.data).address),
                        answer.ttl
                    )
                }
                cache.storeRecords(hostname, ArrayList(recordsCache))
                return records.map { answer ->
                    InetAddress.getByAddress(answer.name, InetAddress.getByName(answer.data).address)
                }
            }
        } catch (e: Exception) {
        }

        // Fall back to the system resolver when DNS over HTTPS gives no usable answer
        return runCatching {
            // A failure here gives null and so an empty list. The type filter, for example, keeps
            // only `Inet4Address` results for `TYPE_A`.
            InetAddress.getAllByName(hostname)
        }.getOrNull()?.filter { address ->
            when (recordType) {
                TYPE_A -> address is Inet4Address
                TYPE_AAAA -> address is Inet6Address
                else -> false
            }
        } ?: emptyList()
    }

    override fun resolve(hostname: String, type: Dns.Type): List<InetAddress> {
        return runBlocking(EmptyCoroutineContext) {
            val cachedRecords = when (type) {
                Dns.Type.ANY -> cache.getRecords(hostname)
                Dns.Type.A -> cache.getRecordsByType(TYPE_A, hostname)
                Dns.Type.AAAA -> cache.getRecordsByType(TYPE_AAAA, hostname)
            }

            // A null or empty cache entry counts as a miss.
            if (cachedRecords != null && cachedRecords.isNotEmpty()) {
                return@runBlocking cachedRecords.map { it.address }.toList()
            }

            return@runBlocking try {
                // `ANY` starts both lookups, `A` only the IPv4 one, and `AAAA` only the IPv6 one,
                // so the two requests run in parallel.
                val jobs = listOfNotNull(
                    if (type != Dns.Type.AAAA) ioScope.async { resolveAddresses(hostname, TYPE_A) } else null,
                    if (type != Dns.Type.A) ioScope.async { resolveAddresses(hostname, TYPE_AAAA) } else null
                )

                // An exception in a job is rethrown by `await` and turned into
                // `UnknownHostException` below. No addresses at all still returns an empty list.
                val results = jobs.map { it.await() }.flatten()

                results.filter { address ->
                    when (type) {
                        Dns.Type.ANY -> true
                        Dns.Type.A -> address is Inet4Address
                        Dns.Type.AAAA -> address is Inet6Address
                    }
                }.toList()
            } catch (e: Exception) {
                throw UnknownHostException("Failed to resolve hostname: $hostname")
            }
        }
    }

    override fun evict(hostname: String) {
        addressByHostnameCache.invalidate(hostname)
    }

    companion object {
        private const val TYPE_A = 1
        private const val TYPE_AAAA = 28
        private const val CACHED_ELEMENT_EXPIRATION_HOURS: Long = 24

        /**
         * The DNS over HTTPS endpoint is a setting: the system property below, read when a resolver
         * is created, else the public resolver.
         */
        const val ENDPOINT_PROPERTY = "renmetra.doh.url"
        const val DEFAULT_ENDPOINT = "https://cloudflare-dns.com/"
        /**
         * Holds at most 10000 hostnames, each kept for 24 hours after it is written.
         */
        private val addressByHostnameCache: Cache<String, List<InetAddress>> =
            CacheBuilder.newBuilder()
                .maximumSize(10000)
                .expireAfterWrite(CACHED_ELEMENT_EXPIRATION_HOURS, TimeUnit.HOURS)
                .build()

        /**
         * This cache lives in the companion, so every `DnsOverHttps` instance reads and writes the
         * same records.
         */
        private val cache = DnsCache()

    }
}
