package unnamed

import com.google.gson.reflect.TypeToken
import com.renmetra.app.util.dns.Dns
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.util.ArrayList
import kotlin.time.Duration.Companion.seconds

/**
 * Builds the service once per instance; every request passes through the given Dns via the
 * interceptor.
 */
class ApiClient(val dns: Dns) {
   val service: ApiService = run {
      val interceptor = DnsInterceptor(dns)
      val clientBuilder = ClientBuilder().apply {
         addInterceptor(interceptor)
         // Connect, read and write each time out after 10 s (10,000 ms).
         connectTimeout = DurationUtil.toMillis(10.seconds)
         readTimeout = DurationUtil.toMillis(10.seconds)
         writeTimeout = DurationUtil.toMillis(10.seconds)
         interceptors.add(LoggingInterceptor(2))
      }
      val client = HttpClient(clientBuilder)
      val gsonConfig = JsonBuilder().apply {
         // Example: field accessToken maps to the JSON key access_token.
         fieldNamingPolicy = FieldNaming.LOWER_CASE_WITH_UNDERSCORES
         setDateFormat("yyyy-MM-dd HH:mm:ss")
         // Null fields are written as JSON null rather than omitted.
         serializeNulls = true
         val dateAdapter = DateAdapter()
         factories.add(
            TypeAdapterEntry(TypeToken.get(LocalDateTime::class.java as Type), dateAdapter, 2)
         )
      }.run {
         create()
      }
      val retrofit = MediaHolder(27).apply {
         this.client = client
         baseUrl("https://api.app.example/api/")
         // Uses the same date pattern as the JSON config; keep the two in step.
         converterFactories.add(DateConverter("yyyy-MM-dd HH:mm:ss"))
         converterFactories.add(JsonConverterFactory(gsonConfig))
      }.build()

      retrofit.create(ApiService::class.java)
   }

   // Failures are swallowed; the result is not reported
   suspend fun submitBatch(submissions: ArrayList<*>) {
      runCatching { service.submit(submissions) }
   }
}
