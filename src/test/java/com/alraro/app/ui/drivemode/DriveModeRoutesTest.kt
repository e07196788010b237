package com.alraro.app.ui.drivemode

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.PlacesScreens.locateDeviceAt
import com.alraro.app.PlacesScreens.mainScreen
import com.alraro.app.PlacesScreens.settingsScreen
import com.alraro.app.PlacesScreens.settle
import com.alraro.app.R
import com.alraro.app.ShellApp
import com.alraro.app.TestMap
import com.alraro.app.ui.drivemode.activities.DriveModeActivity
import com.alraro.app.ui.drivemode.activities.DriveModeAddRouteActivity
import com.alraro.app.ui.drivemode.activities.DriveModeRoutesActivity
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.ui.profile.ProfileScreens.answerCustomDialog
import com.alraro.app.utils.AppUser
import com.google.android.gms.maps.model.LatLng
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/**
 * Drive mode's saved routes: a route added with its end picked on the map and its daily time, found
 * by the backend's directions, named and saved, is listed; its daily alarm fetches the route's
 * traffic and the accidents and tells of the accident on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DriveModeRoutesTest.PlaceGeocoder::class])
class DriveModeRoutesTest {

    /** The platform's geocoder as the test hands it: each point is named by where it lies. */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.US).apply { setAddressLine(0, if (longitude < 55.3) "Al Quoz" else "Deira") })
    }

    @Test
    fun savedRouteIsListedAndItsAlarmAlertsOfTheAccidentOnIt() {
        val app = RuntimeEnvironment.getApplication()
        locateDeviceAt(25.2400, 55.2700)
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = mainScreen()
        AppUser.instance().mobile = "0501234567"

        // Drive mode switched on in the settings (More tab), its warning accepted
        val settings = settingsScreen(main)
        settings.findViewById<CompoundButton>(R.id.driveModeSwitch).isChecked = true
        answerCustomDialog(settings, settings.getString(R.string.enable))

        // Drive mode from the home screen, its routes button
        main.driveMode()
        val drive = Robolectric.buildActivity(DriveModeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        drive.findViewById<View>(R.id.routes).performClick()
        val screen = Robolectric.buildActivity(DriveModeAddRouteActivity::class.java, shadowOf(drive).nextStartedActivity).setup().get()
        val map = TestMap()
        screen.onMapReady(map.map)
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
        // The start: where the app last placed the user (before any fix, its headquarters)
        settle("the start") { text(R.id.startLocationTitle) == "Deira" }

        // The end: the picker, a tap on the map there, done
        screen.findViewById<View>(R.id.endLocation).performClick()
        map.tap(LatLng(25.2657, 55.2101))
        settle("the picked end's address") { text(R.id.currentLocationDialogLocation) == "Al Quoz" }
        screen.findViewById<View>(R.id.currentLocationDialogDone).performClick()
        assertEquals("Al Quoz", text(R.id.endLocationTitle))

        // Find the route: the daily time is asked first
        screen.findViewById<View>(R.id.addRoute).performClick()
        val time = ShadowDialog.getLatestDialog() as TimePickerDialog
        time.updateTime(7, 30)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A second later: the button takes one tap a second (by the wall clock)
        Thread.sleep(1000)
        screen.findViewById<View>(R.id.addRoute).performClick()
        settle("the route found") { screen.findViewById<View>(R.id.saveRouteLayout).visibility == View.VISIBLE }
        assertEquals(listOf("25.2723,55.3539", "25.2657,55.2101"), map.markers.map { String.format(Locale.US, "%.4f,%.4f", it.position.latitude, it.position.longitude) })

        // Named and saved
        screen.findViewById<EditText>(R.id.routeNameField).setText("Office")
        screen.findViewById<View>(R.id.saveRoute).performClick()
        settle("the route saved") { screen.findViewById<View>(R.id.successDialog).visibility == View.VISIBLE }

        // Listed among the saved routes
        screen.findViewById<View>(R.id.savedRoutes).performClick()
        val routes = Robolectric.buildActivity(DriveModeRoutesActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        val list = routes.findViewById<RecyclerView>(R.id.list)
        settle("the saved route") { ShellApp.label(ShellApp.laidOut(list), "Office") != null }
        assertEquals("Deira", ShellApp.laidOut(list).findViewById<TextView>(R.id.routeAddress).text.toString())

        // Its alarm, set for the next 07:30, fetches the route and the accidents and alerts
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val alarm = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.getStringExtra("route") == "Office" }
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(listOf(7, 30), listOf(at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE]))
        alarms.fireAlarm(alarm)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        settle("the traffic alert") { notifications.allNotifications.any { shadowOf(it).contentTitle == "Traffic route alert" } }
        val alert = notifications.allNotifications.single { shadowOf(it).contentTitle == "Traffic route alert" }
        assertEquals("DM accidents message Office", shadowOf(alert).contentText.toString())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
