package com.alraro.app.ui.psmode

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.PlacesScreens.locateDeviceAt
import com.alraro.app.PlacesScreens.mainScreen
import com.alraro.app.PlacesScreens.settle
import com.alraro.app.R
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.utils.AppUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Police-station mode from the home screen's card: the nearest station first, its services and
 * waiting counts, a queue ticket taken for a verified mobile number, followed by the ticket alarm
 * and cancelled, all against the backend stand-in's queue.
 */
@RunWith(RobolectricTestRunner::class)
class PSModeActivityTest {

    @Test
    fun takesTicketAtNearestStationFollowsItAndCancelsIt() {
        // A mobile number the user verified earlier (MobileVerifier keeps it on the user)
        AppUser.instance().mobile = "0501234567"
        // Next to the Harbour station (25.2700, 55.2800), which the list must show first
        locateDeviceAt(25.2701, 55.2801)

        val main = mainScreen()
        main.policeStationMode()
        val intent: Intent = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(PSModeActivity::class.java, intent).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.psList)
        settle("the station list") { (list.adapter?.itemCount ?: 0) == 2 && list.childCount == 2 }
        val first = list.getChildAt(0)
        assertEquals("Harbour Police Station", first.findViewById<TextView>(R.id.policeStationName).text.toString())
        first.findViewById<android.view.View>(R.id.getTicket).performClick()

        settle("the station's services") { activity.currentFragment is PSServiceSelectionFragment &&
            activity.findViewById<RecyclerView>(R.id.serviceList)?.childCount == 1 }
        assertEquals("0", activity.findViewById<TextView>(R.id.customersWaiting).text.toString())
        val service = activity.findViewById<RecyclerView>(R.id.serviceList).getChildAt(0)
        assertEquals("Lost and found", service.findViewById<TextView>(R.id.serviceChildName).text.toString())
        service.performClick()

        settle("what the service asks for") { activity.currentFragment is PSGetTicketFragment &&
            activity.findViewById<TextView>(R.id.requirementsText)?.text?.isNotEmpty() == true }
        assertEquals("1. Emirates ID or passport\n2. Description of the lost item\n",
            activity.findViewById<TextView>(R.id.requirementsText).text.toString())
        activity.findViewById<android.view.View>(R.id.getTicketButton).performClick()

        settle("the ticket") { activity.currentFragment is PSMyTicketFragment &&
            activity.findViewById<TextView>(R.id.ticketNumber)?.text?.isNotEmpty() == true }
        assertEquals("A101", activity.findViewById<TextView>(R.id.ticketNumber).text.toString())

        // The ticket is followed on an alarm; the first in its queue is called, which the user is told
        val app = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        assertNotNull(alarms.peekNextScheduledAlarm())
        val monitor = PSTicketMonitor()
        monitor.onReceive(app, Intent())
        settle("the call") { PSTicketMonitor.status == "CALLED" }
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue(notifications.allNotifications.isNotEmpty())

        activity.findViewById<android.view.View>(R.id.cancelTicketButton).performClick()
        settle("the list again") { activity.currentFragment is PSListFragment }
        // The ticket is no longer followed
        assertEquals(null, alarms.peekNextScheduledAlarm())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
