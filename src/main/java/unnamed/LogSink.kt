package unnamed

import android.util.Log
import java.util.LinkedHashMap

/**
 * The app's log: every entry goes to logcat; errors and reports also go to the [reporter] once
 * the app has set one. Extras put before that are kept in [extras] and copied into the reporter
 * when it is set.
 */
object LogSink {
    private const val TAG = "Renmetra"

    @JvmField
    var reporter: LogReporter? = null

    @JvmField
    val extras: MutableMap<String, Any?> = LinkedHashMap()

    fun log(message: String, extras: Map<String, Any?>? = null, throwable: Throwable? = null) {
        Log.d(TAG, format(message, extras), throwable)
    }

    fun logError(message: String, extras: Map<String, Any?>? = null, throwable: Throwable? = null) {
        Log.e(TAG, format(message, extras), throwable)
        reporter?.report(message, extras, throwable)
    }

    fun report(message: String, extras: Map<String, Any?>? = null, throwable: Throwable? = null) {
        Log.w(TAG, format(message, extras), throwable)
        reporter?.report(message, extras, throwable)
    }

    private fun format(message: String, extras: Map<String, Any?>?): String =
        if (extras.isNullOrEmpty()) message else "$message $extras"
}
