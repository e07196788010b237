/*
 * Streams the device's default accelerometer readings as LiveData, registering a listener when the
 * first observer becomes active and unregistering it when none remain. The listener writes each
 * event into value, and listeningForUpdates stops a second registration or unregistration.
 */
package com.alraro.smartticket.liveData

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import androidx.lifecycle.LiveData

class GyroscopeLiveData(private var context: Context) : LiveData<SensorEvent?>() {

    val sensorManager: SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    var listeningForUpdates = false

    init {
        // With no accelerometer, observers receive an explicit null instead of no value, and
        // requestSensorUpdates never registers.
        if (sensor == null) value = null
    }

    override fun onActive() {
        requestSensorUpdates()
    }

    override fun onInactive() {
        stopSensorUpdates()
    }

    var sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(sensorEvent: SensorEvent) {
            // Each event replaces the previous one, so observers see only the latest reading.
            value = sensorEvent
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    fun requestSensorUpdates() {
        if (listeningForUpdates) {
            return
        }

        sensorManager?.let { sensorManager ->
            sensor?.let { accelerometer ->
                sensorManager.registerListener(
                    sensorListener,
                    accelerometer,
                    SensorManager.SENSOR_DELAY_NORMAL
                )

                // Set only when a sensor exists, so stopSensorUpdates does nothing otherwise.
                listeningForUpdates = true
            }
        }
    }

    fun stopSensorUpdates() {
        if (!listeningForUpdates) {
            return
        }

        sensorManager?.let { sensorManager ->
            sensorManager.unregisterListener(sensorListener)

            listeningForUpdates = false
        }
    }
}
