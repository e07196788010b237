/*
 * Publishes accelerometer events as LiveData, attaching the sensor listener only while the
 * LiveData has active observers and detaching it when they go inactive.
 */
package app.sensor

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.LiveData

/**
 * The Context is kept in a field for the object's lifetime.
 */
@SuppressLint("StaticFieldLeak")
class SensorLiveData(var context: Context) : LiveData<SensorEvent>() {
    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    var registered = false
    var listener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            // Each reading replaces the previous value. Observers see only the latest event.
            value = event
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    init {
        // On a device without an accelerometer the value is set to null, and register never
        // attaches anything.
        if (sensor == null) {
            value = null
        }
    }

    fun register() {
        // The registered flag keeps repeated calls from registering twice. It only becomes true
        // when a sensor exists.
        if (registered) {
            return
        }
        sensor?.let {
            sensorManager.registerListener(
                listener,
                it,
                SensorManager.SENSOR_DELAY_NORMAL
            )
            registered = true
        }
    }

    fun unregister() {
        if (!registered) {
            return
        }
        sensorManager.unregisterListener(listener)
        registered = false
    }

    override fun onActive() {
        register()
    }

    override fun onInactive() {
        unregister()
    }
}
