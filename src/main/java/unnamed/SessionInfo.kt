/*
 * Hands out one random UUID session id, created on the first request and reused for the object's
 * lifetime. It returns null while ExceptionGuard reports this class as crashing. It also returns
 * null when anything throws, after passing the error to ExceptionGuard.
 */
package unnamed

import android.hardware.SensorManager
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object SessionInfo {

    private val sensorHelper = SensorHelper()
    private val firstCheck = AtomicBoolean(true)
    private val running = AtomicBoolean(false)
    private var sessionId: String? = null
    private var sensorManager: SensorManager? = null
    @Volatile private var initialized = false
    private var sensorListener: SensorListener? = null

    fun getSessionId(): String? {
        if (ExceptionGuard.isCrashing(SessionInfo::class.java)) {
            return null
        }
        try {
            if (SessionInfo.sessionId == null) {
                SessionInfo.sessionId = UUID.randomUUID().toString()
            }

            return SessionInfo.sessionId as String
        } catch (throwable: Throwable) {
            ExceptionGuard.handle(throwable, SessionInfo::class.java)
            return null
        }

    }
}
