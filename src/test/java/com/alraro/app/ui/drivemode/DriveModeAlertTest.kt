package com.alraro.app.ui.drivemode

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.CompoundButton
import com.alraro.app.PlacesScreens.locateDeviceAt
import com.alraro.app.PlacesScreens.mainScreen
import com.alraro.app.PlacesScreens.settingsScreen
import com.alraro.app.PlacesScreens.settle
import com.alraro.app.R
import com.alraro.app.ui.drivemode.services.ActivityDetectionIntentService
import com.alraro.app.ui.drivemode.services.ActivityDetectionService
import com.alraro.app.ui.drivemode.services.DriveModeService
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.ui.profile.ProfileScreens.answerCustomDialog
import com.alraro.app.utils.AppUser
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration
import java.util.Locale

/**
 * Drive mode's accident alerts: drive mode switched on in the settings starts activity detection;
 * the recognition result "in a vehicle" starts the drive mode service, which fetches the accidents
 * from the backend and, as the car comes along the accident's road, shows and speaks the alert.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DriveModeAlertTest.RoadGeocoder::class])
class DriveModeAlertTest {

    /** The platform's geocoder as the test hands it: every point lies on Al Khail Road. */
    @Implements(Geocoder::class)
    class RoadGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.US).apply { thoroughfare = "Al Khail Road"; this.latitude = latitude; this.longitude = longitude })
    }

    private fun startedServices(): List<Intent> =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }.toList()

    @Test
    fun inVehicleStartsDriveModeWhichAlertsOfTheAccidentAhead() {
        val app = RuntimeEnvironment.getApplication()
        locateDeviceAt(25.2400, 55.2700)
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        ShadowTextToSpeech.addLanguageAvailability(Locale.US)
        val main = mainScreen()

        // Settings from the More tab: drive mode switched on, its warning accepted
        val settings = settingsScreen(main)
        startedServices()
        // A user with a mobile number, who needs no code: set once the start's own user work is done
        AppUser.instance().mobile = "0501234567"
        settings.findViewById<CompoundButton>(R.id.driveModeSwitch).isChecked = true
        answerCustomDialog(settings, settings.getString(R.string.enable))
        assertEquals(listOf(ActivityDetectionService::class.java.name), startedServices().map { it.component?.className })

        // The recognition result as activity recognition fills it into the app's pending intent
        val inVehicle = ActivityRecognitionResult(DetectedActivity(DetectedActivity.IN_VEHICLE, 92), System.currentTimeMillis(), SystemClock.elapsedRealtime())
        val recognition = Intent(app, ActivityDetectionIntentService::class.java)
            .putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", inVehicle)
        Robolectric.buildService(ActivityDetectionIntentService::class.java, recognition).create().startCommand(0, 1)
        var started: Intent? = null
        settle("the drive mode service") {
            started = startedServices().firstOrNull { it.component?.className == DriveModeService::class.java.name }
            started != null
        }
        val service = Robolectric.buildService(DriveModeService::class.java, started).create().startCommand(0, 1).get()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue(notifications.getNotification(1000) != null)
        // The speech engine is ready (with English, as the test gave it)
        shadowOf(service.textToSpeech).onInitListener.onInit(TextToSpeech.SUCCESS)

        // A fix every two seconds (the service asks for them at that rate)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        fun fix(latitude: Double, longitude: Double) {
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                this.longitude = longitude
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            Thread.sleep(100)
        }
        // Waiting at the start until the service holds the stand-in's accidents, then on along the
        // road towards accident 7001 (25.2690, 55.2820), some 35 m a fix
        settle("the accidents") { fix(25.2400, 55.2700); service.accidentsById.size == 2 }
        var step = 0
        settle("the accident alert", 30) {
            step++
            fix(25.2400 + step * 0.0003, 55.2700 + step * 0.000124)
            notifications.getNotification(1001) != null
        }
        // The stand-in's accidents
        assertEquals(setOf(7001L, 7002L), service.accidentsById.keys)
        val alert = shadowOf(notifications.getNotification(1001)).bigText.toString()
        assertTrue(alert, alert.matches(Regex(".* \\d\\.\\d\\d Kilometers al khail road Route has no traffic")))
        val spoken = shadowOf(service.textToSpeech).lastSpokenText
        assertTrue(spoken, spoken.matches(Regex(".* \\d\\.\\d\\d Voice kilometers Voice route has no traffic")))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
