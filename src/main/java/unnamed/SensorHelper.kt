package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Shake detector of the codeless-events session: an accelerometer listener that calls the shake
 * listener when the device is moved with more than 2.3 g.
 */
class SensorHelper : SensorEventListener {
    private var onShake: (() -> Unit)? = null

    fun setOnShakeListener(listener: (() -> Unit)?) {
        onShake = listener
    }

    override fun onSensorChanged(event: SensorEvent) {
        val listener = onShake ?: return
        val x = event.values[0] / SensorManager.GRAVITY_EARTH
        val y = event.values[1] / SensorManager.GRAVITY_EARTH
        val z = event.values[2] / SensorManager.GRAVITY_EARTH
        if (sqrt(x * x + y * y + z * z) > 2.3f) {
            listener()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}

/** The view indexer a shake starts. */
typealias SensorListener = com.facebook.appevents.codeless.ViewIndexer
