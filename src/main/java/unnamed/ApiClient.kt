/*
 * Builds the Retrofit ApiService once, during construction, on an OkHttp client that resolves
 * names through a DnsInterceptor around the given Dns. The client has ten-second connect, read and
 * write limits and logs headers. The Gson built for the converter is also stored in gson. The base
 * URL comes from a system property or the default.
 */
package unnamed

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.renmetra.app.util.dns.Dns
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds

class ApiClient(val dns: Dns) {
   /**
    * Assigned inside the service initializer below, so it is set once the constructor returns and
    * not before.
    */
   lateinit var gson: Gson

   val service: ApiService = run {
      val interceptor = DnsInterceptor(dns)
      val clientBuilder = OkHttpClient.Builder().apply {
         dns(interceptor)
         // 10.seconds.inWholeMilliseconds is 10000.
         connectTimeout(10.seconds.inWholeMilliseconds, TimeUnit.MILLISECONDS)
         readTimeout(10.seconds.inWholeMilliseconds, TimeUnit.MILLISECONDS)
         writeTimeout(10.seconds.inWholeMilliseconds, TimeUnit.MILLISECONDS)
         // HEADERS logs request and response headers but not bodies.
         interceptors().add(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
      }
      val client = clientBuilder.build()
      val gsonConfig = GsonBuilder().apply {
         // A Kotlin field couponCode is read and written as coupon_code.
         setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
         // This pattern applies to java.util.Date; LocalDateTime uses the adapter registered
         // below.
         setDateFormat("yyyy-MM-dd HH:mm:ss")
         // Null fields are written as JSON null rather than left out.
         serializeNulls()
         val dateAdapter = LocalDateTimeAdapter("yyyy-MM-dd HH:mm:ss")
         registerTypeAdapter(LocalDateTime::class.java, dateAdapter)
      }.run {
         create()
      }
      gson = gsonConfig
      val retrofit = Retrofit.Builder().apply {
         client(client)
         baseUrl(baseUrl())
         // Retrofit asks converter factories in the order added, so DateConverter gets the first
         // chance and Gson takes what it declines.
         addConverterFactory(DateConverter("yyyy-MM-dd HH:mm:ss"))
         addConverterFactory(GsonConverterFactory.create(gsonConfig))
      }.build()

      retrofit.create(ApiService::class.java)
   }

   // Failures are swallowed; the result is not reported
   suspend fun submitBatch(submissions: ArrayList<*>) {
      runCatching { service.submit(submissions) }
   }

   /** Reads and writes LocalDateTime values in the API's date pattern. */
   private class LocalDateTimeAdapter(pattern: String) : TypeAdapter<LocalDateTime>() {
      private val formatter = DateTimeFormatter.ofPattern(pattern)

      override fun write(out: JsonWriter, value: LocalDateTime?) {
         if (value == null) out.nullValue() else out.value(formatter.format(value))
      }

      override fun read(reader: JsonReader): LocalDateTime? {
         // A JSON null must be consumed explicitly, because nextString would throw on it.
         if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
         }
         // Text that does not match the pattern throws DateTimeParseException.
         return LocalDateTime.parse(reader.nextString(), formatter)
      }
   }

   companion object {
      /** The address written in the app; used unless the setting below is given. */
      const val DEFAULT_BASE_URL = "https://api.app.example/api/"

      /** System property that points the client at another backend, e.g. a local stand-in. */
      const val BASE_URL_PROPERTY = "renmetra.api.baseUrl"

      @JvmStatic
      fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL
   }
}
