/*
 * Raises an SOS on the backend stub by calling its HTTP endpoint directly, then delivers the
 * volunteer push to the app's messaging service as the push library would, and follows what the
 * app shows. With the main screen open, the push becomes a VolunteerAlertDialog and no
 * notification; accepting it is recorded on the stub and starts the route screen, whose map button
 * sends a directions link. With the screens closed, the push is a notification whose tap intent
 * goes through the start screen to the main screen and its alert. locateDeviceAt sets the position
 * that the distance and the link's origin come from.
 */
package com.alraro.app.ui.volunteerservice

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.alraro.app.PlacesScreens.closeScreensLeftOpen
import com.alraro.app.PlacesScreens.locateDeviceAt
import com.alraro.app.PlacesScreens.mainScreen
import com.alraro.app.PlacesScreens.settle
import com.alraro.app.R
import com.alraro.app.service.DPFirebaseMessagingService
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.ui.finepayment.FinesFlow
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.utils.AppUser
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A volunteer who is available gets the push of an SOS raised near them: the alert shows the way
 * there (its time and distance), and accepting it opens the route, whose button hands the way to a
 * map app.
 */
@RunWith(RobolectricTestRunner::class)
class VolunteerAlertTest {

    /**
     * The shadow of this manager lists every notification posted, which tells the open-app case
     * from the closed-app case.
     */
    private val notifications =
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Someone else's SOS at 25.25, 55.30, raised on the backend; its reference number. */
    private fun sosNearby(): String {
        // A plain GET on the stub's own base URL, so the SOS belongs to another mobile number and
        // is not raised through the app; reading the body makes the request complete.
        val url = java.net.URL(backend.stub.baseUrl() + "sos/notifyccbymobile?mobileNo=0509876543&latitude=25.25&longitude=55.30&category=1")
        (url.openConnection() as java.net.HttpURLConnection).inputStream.use { it.readBytes() }
        // The stub keeps each alert in order, and the newest one's referenceNo is the id the push
        // carries.
        return backend.stub.sosAlerts().last()["referenceNo"] as String
    }

    /** The volunteer push of [referenceNo] as the push service receives it. */
    private fun push(referenceNo: String) {
        // The user is marked available before the push arrives.
        AppUser.instance().isAvailableForVolunteer = true
        // create() runs the service's onCreate, then onMessageReceived is called directly with a
        // title, a body, the volunteer type and the SOS reference as id.
        val service = Robolectric.buildService(DPFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Help needed"); putString("body", "An SOS near you"); putString("type", "volunteer"); putString("id", referenceNo)
        }))
    }

    /** The alert once the way to the SOS is known. */
    private fun alertOn(main: MainActivity): VolunteerAlertDialog {
        settle("the alert with the way to the SOS") {
            main.supportFragmentManager.fragments.filterIsInstance<VolunteerAlertDialog>().any {
                // The dialog can appear before the trip is computed, so only a tripTime of digits,
                // a space and more text marks the way as known.
                it.view?.findViewById<TextView>(R.id.tripTime)?.text?.matches(Regex("\\d+ .+")) == true
            }
        }
        return main.supportFragmentManager.fragments.filterIsInstance<VolunteerAlertDialog>().single()
    }

    @Test
    fun pushWhileTheAppIsOpenShowsTheAlertAndAcceptingOpensTheRoute() {
        locateDeviceAt(25.2048, 55.2708)
        val referenceNo = sosNearby()
        val main = mainScreen()
        push(referenceNo)

        val alert = alertOn(main)
        // Shown inside the open app, the push must not also post a notification.
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
        // Only the first three characters are compared, so, for example, 5.8 km and 5.83 both pass
        // whatever the rounding and unit text.
        assertEquals("5.8", alert.requireView().findViewById<TextView>(R.id.tripDistance).text.take(3))

        alert.requireView().findViewById<android.view.View>(R.id.accept).performClick()
        // peek leaves the intent in place, so it can be taken below to build the route screen.
        settle("the route screen") { shadowOf(main).peekNextStartedActivity()?.component?.className == VolunteerRouteActivity::class.java.name }
        assertTrue(backend.stub.sosAlerts().last().containsKey("volunteerAccepted"))

        val route = Robolectric.buildActivity(VolunteerRouteActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        route.findViewById<android.view.View>(R.id.openMapBtn).performClick()
        val maps: Intent = shadowOf(route).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        // The origin is the located device and the destination the SOS; 55.30 appears as 55.3, as
        // a Double prints.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=25.2048,55.2708&destination=25.25,55.3", maps.dataString)
    }

    @Test
    fun pushWhileTheAppIsClosedIsANotificationThatOpensTheAlert() {
        locateDeviceAt(25.2048, 55.2708)
        val referenceNo = sosNearby()
        closeScreensLeftOpen()
        push(referenceNo)

        // Tapped: the start screen hands the push's reference on to the main screen
        val tapped = shadowOf(shadowOf(notifications).allNotifications.single().contentIntent).savedIntent
        FinesFlow.startApp()
        val splash = FinesFlow.open(tapped)
        // The splash screen's next started activity is the main screen, built here from that
        // intent so it can raise the alert.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        alertOn(main)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
