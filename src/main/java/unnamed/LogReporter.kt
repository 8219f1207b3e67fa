package unnamed

/**
 * Where [LogSink] sends errors and reports beyond logcat (the crash reporter).
 */
interface LogReporter {
    fun putExtra(key: String, value: Any?)

    fun report(message: String, extras: Map<String, Any?>?, throwable: Throwable?)
}
