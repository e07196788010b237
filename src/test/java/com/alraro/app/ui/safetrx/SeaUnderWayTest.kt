/*
 * Sets sail through SeaFlow.setSail with the Play-services shadows and then drives the trip's
 * background work by hand. runStarted runs every queued TrackTripService or DelphinusPingService
 * start, fix builds GPS fixes for the shadowed LocationManager, and points reads the positions
 * back from the stub's pings for a trip. Each test takes the newest trip's id with trips().last()
 * and ends that trip before it closes, because the class-wide BackendRule keeps every trip across
 * tests.
 */
package com.alraro.app.ui.safetrx

import android.Manifest
import android.app.Service
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import com.alraro.app.ui.finepayment.BackendRule
import ie.velvinor.delphinus.activity.TripSummaryActivity
import ie.velvinor.delphinus.domain.decorators.PingStateDecorator
import ie.velvinor.delphinus.services.DelphinusPingService
import ie.velvinor.delphinus.services.TrackTripService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import safetrx.R

/** A sail plan under way: the device's positions it sends, and an emergency call made on it. */
@RunWith(RobolectricTestRunner::class)
class SeaUnderWayTest {

    @Test
    @Config(shadows = [Availability::class, ClientBuilder::class, FusedLocation::class, MapFragment::class],
        instrumentedPackages = ["com.google.android.gms"])
    fun theSummaryOfATripShowsTheDistanceBetweenThePositionsTrackedOnIt() {
        val home = SeaFlow.openHome(backend.stub)
        home.findViewById<View>(R.id.profileNavOption).performClick()
        val sailing = SeaFlow.setSail(home, SeaFlow.next(home))
        // The trip just set sail on is the newest one the stub holds.
        val tripId = trips().last()["tripId"] as String
        // The trip's tracking service follows the device's GPS fixes; each is sent on as it comes
        runStarted(TrackTripService::class.java)
        val gps = shadowOf(sailing.getSystemService(LocationManager::class.java))
        // Each fix is 0.03 degrees of latitude north of the last, 0.06 degrees in all.
        for (latitude in listOf(25.27, 25.30, 25.33)) {
            gps.simulateLocation(fix(latitude, 55.3))
            // Each fix queues a ping service start, which is run here so the position is sent on.
            runStarted(DelphinusPingService::class.java)
            // The stub holds latitudes as strings; 25.30.toString() is "25.3", which is exactly
            // the form this comparison expects.
            SeaFlow.settle { points(tripId).any { it["latitude"] == latitude.toString() } }
        }

        sailing.findViewById<View>(R.id.endTripButton).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val textContacts = sailing.getString(R.string.endTripSmsMessage)
        SeaFlow.settle { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message?.toString() == textContacts }
        // Ending the trip is followed by a question about texting the contacts; the negative
        // button declines it, and the summary is then opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        SeaFlow.settle { shadowOf(sailing).peekNextStartedActivity() != null }
        val summary = SeaFlow.next<TripSummaryActivity>(sailing)
        // 0.06 degrees of latitude northward at 25.3 degrees: 6.65 km
        SeaFlow.settle { summary.dataFieldValue2.text.isNotEmpty() }
        // 6.65 km / 1.852 km per nautical mile = 3.59, which the summary shows rounded as "3.6"
        // nm.
        assertEquals("3.6 " + summary.getString(R.string.nmUnitLabel), summary.dataFieldValue2.text.toString())
    }

    @Test
    @Config(shadows = [Availability::class, ClientBuilder::class, FusedLocation::class, MapFragment::class],
        instrumentedPackages = ["com.google.android.gms"])
    fun anEmergencyCallDuringATripIsSentAsAPositionOfTheTrip() {
        val home = SeaFlow.openHome(backend.stub)
        home.findViewById<View>(R.id.profileNavOption).performClick()
        val sailing = SeaFlow.setSail(home, SeaFlow.next(home))
        val tripId = trips().last()["tripId"] as String
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        sailing.findViewById<View>(R.id.tripInProgressEmergencyCallNavOption).performClick()
        // Idling shows the emergency overlay before the fix arrives.
        shadowOf(Looper.getMainLooper()).idle()
        // the call's overlay follows the device's position
        shadowOf(sailing.getSystemService(LocationManager::class.java)).simulateLocation(fix(25.31, 55.32))

        shadowOf(sailing).clearNextStartedActivities()
        sailing.findViewById<View>(R.id.emergencyBtn).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A trip's emergency call sets all three flags; isCall requires every one of them, not
        // just any one.
        val call = PingStateDecorator.ALERT_MODE or PingStateDecorator.EMERGENCY_CALL or PingStateDecorator.LAND_CALL
        val isCall = { point: Map<*, *> -> ((point["pingState"] as Number).toInt() and call) == call }
        SeaFlow.settle { points(tripId).any(isCall) }
        // single() requires exactly one call point among the trip's positions.
        val point = points(tripId).single(isCall)
        assertEquals("25.31", point["latitude"])
        assertEquals("55.32", point["longitude"])
        // and not as a call out of a trip
        assertNull(backend.stub.seaUser("user1@mail.example")!!["emergencyCalls"])
        assertEquals("tel:999", shadowOf(sailing).nextStartedActivity.dataString)

        // ended, as the user ends a trip, before the next test sets sail
        sailing.findViewById<View>(R.id.endTripButton).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        SeaFlow.settle { trips().last()["state"] == "ENDED" }
    }

    @Test
    @Config(shadows = [Availability::class, ClientBuilder::class, FusedLocation::class, MapFragment::class],
        instrumentedPackages = ["com.google.android.gms"])
    fun aPositionSentAtTenPercentBatteryIsMarkedCritical() {
        val home = SeaFlow.openHome(backend.stub)
        home.findViewById<View>(R.id.profileNavOption).performClick()
        val sailing = SeaFlow.setSail(home, SeaFlow.next(home))
        val tripId = trips().last()["tripId"] as String
        runStarted(TrackTripService::class.java)
        // the device's battery, unplugged, is down to 10 percent
        sailing.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 10).putExtra(BatteryManager.EXTRA_SCALE, 100))
        shadowOf(sailing.getSystemService(LocationManager::class.java)).simulateLocation(fix(25.29, 55.3))
        runStarted(DelphinusPingService::class.java)

        SeaFlow.settle { points(tripId).any { it["latitude"] == "25.29" } }
        val state = (points(tripId).first { it["latitude"] == "25.29" }["pingState"] as Number).toInt()
        // Masking with the flag checks only that bit, whatever other bits the ping state sets.
        assertEquals(PingStateDecorator.BATTERY_EXCEED_THRESHOLD, state and PingStateDecorator.BATTERY_EXCEED_THRESHOLD)

        // ended, as the user ends a trip, before the next test sets sail
        sailing.findViewById<View>(R.id.endTripButton).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        SeaFlow.settle { trips().last()["state"] == "ENDED" }
    }

    @Test
    @Config(shadows = [Availability::class, ClientBuilder::class, FusedLocation::class, MapFragment::class],
        instrumentedPackages = ["com.google.android.gms"])
    fun aLogoutCancelledAtTheQuestionToCloseTheTripKeepsTheTripTracked() {
        val home = SeaFlow.openHome(backend.stub)
        home.findViewById<View>(R.id.profileNavOption).performClick()
        val sailing = SeaFlow.setSail(home, SeaFlow.next(home))
        runStarted(TrackTripService::class.java)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Services stopped so far are drained from the queue, so the check below sees only stops
        // caused by the logout.
        generateSequence { app.nextStoppedService }.toList()

        sailing.findViewById<View>(R.id.logoutNavOption).performClick()
        // The positive button confirms logging out, which then asks whether to close the open
        // trip.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // asked to close the open trip, the user cancels
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Draining the queue finds no TrackTripService stop, so tracking went on.
        assertNull(generateSequence { app.nextStoppedService }.firstOrNull { it.component?.className == TrackTripService::class.java.name })

        // ended, as the user ends a trip, before the next test sets sail
        sailing.findViewById<View>(R.id.endTripButton).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        SeaFlow.settle { trips().last()["state"] == "ENDED" }
    }

    /** Runs the services of [type] that the module has started, as the platform would. */
    private fun runStarted(type: Class<out Service>) {
        // the broadcasts that start them are delivered first
        shadowOf(Looper.getMainLooper()).idle()
        // Draining the queue until null also removes started intents of other types, and those are
        // never run.
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .filter { it.component?.className == type.name }.toList()
            .forEach { Robolectric.buildService(type, it).create().startCommand(0, 1) }
    }

    /** A GPS fix of the device under way. */
    private fun fix(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        // In Location's units this is an accuracy of 5 metres and a speed of 3 metres per second;
        // time is the current wall clock.
        accuracy = 5f
        speed = 3f
        time = System.currentTimeMillis()
    }

    /** The positions of the trip that the stand-in holds. */
    private fun points(tripId: String) =
        backend.stub.seaPings(tripId).flatMap { (it as Map<*, *>)["tripPoints"] as List<*> }.map { it as Map<*, *> }

    private fun trips() = SeaFlow.trips(backend.stub)

    companion object {
        // One stub serves every test here, which is why each test ends its trip before closing.
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
