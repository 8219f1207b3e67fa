package unnamed

import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Writes Date values of query and path parameters in the given pattern (UTC).
 */
class DateConverter(private val pattern: String) : Converter.Factory() {
   override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? {
      if (type != Date::class.java) return null
      return Converter<Date, String> { value ->
         SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(value)
      }
   }
}
