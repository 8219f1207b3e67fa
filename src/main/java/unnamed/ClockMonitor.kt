package unnamed

/**
 * Keeps the time of the control-server session: when the session has been silent too long, the
 * session timer reports it here and [listener] (the proxy service rebuilding its connection) runs.
 */
class ClockMonitor {
    @Volatile
    var listener: Function0<*>? = null

    fun onSessionSilent() {
        listener?.invoke()
    }
}
