/*
 * Turns accelerometer readings into shake callbacks: each event is scaled to units of g, the
 * vector magnitude is compared with a threshold, and the listener is notified. Both sensor
 * callbacks first ask CrashGuard whether this object is flagged, and they hand any throwable to
 * it.
 */
package app.shake

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import crashguard.CrashGuard
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {

    @JvmField
    var listener: OnShakeListener? = null

    override fun onSensorChanged(event: SensorEvent) {
        if (CrashGuard.isObjectCrashing(this)) return
        try {
            val current = listener
            if (current != null) {
                // Dividing by GRAVITY_EARTH expresses each axis in g, so a device at rest has a
                // magnitude of about 1.0.
                val x = (event.values[0] / SensorManager.GRAVITY_EARTH).toDouble()
                val y = (event.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
                val z = (event.values[2] / SensorManager.GRAVITY_EARTH).toDouble()
                // For example, x=2, y=1.5, z=1 gives sqrt(7.25) ≈ 2.69, which counts as a shake.
                // The listener must also implement ShakeCallback, or the cast throws and the
                // exception goes to CrashGuard.
                val sqrt = sqrt(x * x + y * y + z * z)
                // a shake is an acceleration above 2.3 g
                if (sqrt > 2.3)
                    ((current as ShakeCallback).onShake())
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashGuard.isObjectCrashing(this)) return
        try {
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
        }
    }

    interface OnShakeListener
}
