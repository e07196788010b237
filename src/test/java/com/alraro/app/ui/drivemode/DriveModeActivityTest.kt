/*
 * Builds drive mode from the main screen with the device placed at a fixed point and an
 * accelerometer added to the sensor manager, then pushes readings through the shadow sensor
 * manager. Time passes through idleFor on the main looper, and the backend rule records the SOS
 * alerts so they can be counted. The first impact is cancelled by a swipe and must send nothing.
 * The second is left to run out and must send exactly one alert carrying the fixed coordinates.
 */
package com.alraro.app.ui.drivemode

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import com.alraro.app.PlacesScreens.locateDeviceAt
import com.alraro.app.PlacesScreens.mainScreen
import com.alraro.app.PlacesScreens.settle
import com.alraro.app.PlacesScreens.swipe
import com.alraro.app.R
import com.alraro.app.ui.drivemode.activities.DriveModeActivity
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.utils.AppUser
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

/**
 * Drive mode from the home card: an impact the accelerometer feels starts the SOS countdown, which
 * the slider cancels; left alone, the SOS goes out with the car's position.
 */
@RunWith(RobolectricTestRunner::class)
class DriveModeActivityTest {

    private fun drive(): DriveModeActivity {
        // These coordinates are the ones asserted on the alert.
        locateDeviceAt(25.2048, 55.2708)
        val sensors = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Added before drive mode starts, so both the screen and impact() find an accelerometer
        // through getDefaultSensor.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val main = mainScreen()
        // The driver's verified mobile number, set once the start has loaded its user
        AppUser.instance().mobile = "0501234567"
        main.driveMode()
        val activity = Robolectric.buildActivity(DriveModeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Waits until the screen holds a first position, which the alert needs.
        settle("the car's position") { activity.previousLocation != null }
        return activity
    }

    /** An impact of about 6 g. */
    private fun impact() {
        val sensors = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // 60 m/s² on the x axis alone: 60 / 9.81 ≈ 6.1 g.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(60f, 0f, 0f)).build())
    }

    @Test
    fun impactSendsSosWithPositionUnlessCancelled() {
        val activity = drive()
        impact()
        settle("the countdown") { activity.findViewById<View>(R.id.ownAccidentDialog).visibility == View.VISIBLE }

        // Cancelled by the slider: no SOS
        swipe(activity.binding.slideToCancelSOS.findViewById(R.id.thumb), 5000f)
        // Runs 35 s of main-looper time, so timers posted on it fire. With the countdown
        // cancelled, no alert may follow.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(35))
        assertEquals(0, backend.stub.sosAlerts().size)

        impact()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(35))
        // Polled, because the send may complete after the looper has been idled.
        settle("the SOS") { backend.stub.sosAlerts().isNotEmpty() }
        val alert = backend.stub.sosAlerts().single()
        assertEquals(25.2048, alert["latitude"])
        assertEquals(55.2708, alert["longitude"])
        assertEquals("3", alert["category"])
    }

    companion object {
        /**
         * One static backend for the class, holding the SOS alerts counted above.
         */
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
