/*
 * Runs the track-only, history-sync, upload-broadcast and drawer emergency-call paths, each from
 * SeaFlow.openHome against the class-wide BackendRule's stub. trackOnly sets the shadowed location
 * services and the secure location mode, then opens PerformanceModeActivity from the drawer.
 * syncTripFromAnotherPhone plants an ENDED PERFORMANCE trip under "trips" in the stub's user
 * record and syncs it into TripHistoryActivity. It returns that planted list with the history
 * screen, and callers clear the list so later tests in the class, which share the stub, do not
 * sync it again.
 */
package com.alraro.app.ui.safetrx

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.alraro.app.ui.finepayment.BackendRule
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ie.velvinor.delphinus.DelphinusApplication
import ie.velvinor.delphinus.DelphinusConstants
import ie.velvinor.delphinus.activity.PerformanceModeActivity
import ie.velvinor.delphinus.activity.TripHistoryActivity
import ie.velvinor.delphinus.domain.PerformanceTrip
import ie.velvinor.delphinus.domain.Vessel
import ie.velvinor.safetrx.activities.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import safetrx.R

/** A trip of the module, from its drawer on the home screen, on the stand-in's trip paths. */
@RunWith(RobolectricTestRunner::class)
class SeaTripTest {

    @Test
    fun aTrackedTripStartsWithTheUsersVesselAndEnds() {
        val home = SeaFlow.openHome(backend.stub)
        // The vessel to sail, added as the user adds one: my profile, vessels, add
        home.findViewById<View>(R.id.profileNavOption).performClick()
        val profile = SeaFlow.next<ProfileActivity>(home)
        // A vessel is added first, so the track screen's vessel spinner has "Sea Breeze" to
        // select.
        SeaFlow.addVessel(profile)

        val track = trackOnly(home)
        assertEquals("Sea Breeze", (track.findViewById<Spinner>(R.id.vesselNameSP).selectedItem as Vessel).name)
        track.startTrackOnlyModeBtn.performClick()
        // The stop button appears only once the start has taken effect, and then the trip can be
        // read from the stub.
        SeaFlow.settle { track.stopTrackOnlyModeBtn.visibility == View.VISIBLE }
        assertEquals(View.GONE, track.startTrackOnlyModeBtn.visibility)
        val trip = trips().single()
        assertEquals("Sea Breeze", trip["vesselName"])
        assertEquals("ACTIVE", trip["state"])

        track.stopTrackOnlyModeBtn.performClick()
        // The positive button confirms stopping, which ends the trip on the server.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // No position was tracked, so the ended trip has no summary to show
        val noData = track.getString(R.string.insufficientTripDataMessage)
        // With no fixes tracked, the app shows the insufficient-data message instead of a summary;
        // ?. copes with a dialog that has no message.
        SeaFlow.settle { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message?.toString() == noData }
        assertEquals("ENDED", trips().single()["state"])

        // The device keeps no trip without positions; the history has it back from a sync
        profile.findViewById<View>(R.id.tripHistoryOption).performClick()
        val history = SeaFlow.next<TripHistoryActivity>(profile)
        history.syncButton.performClick()
        // The synced trip is the only row, since the device kept none of its own.
        SeaFlow.settle { history.tripHistoryList.adapter.count == 1 }
        val row = history.tripHistoryList.adapter.getView(0, null, history.tripHistoryList)
        assertEquals("Sea Breeze", row.findViewById<TextView>(R.id.vesselName).text.toString())
    }

    @Test
    fun aTrackedTripCountsOneAdultAboardAndThePlusAddsOne() {
        val home = SeaFlow.openHome(backend.stub)
        home.findViewById<View>(R.id.profileNavOption).performClick()
        SeaFlow.addVessel(SeaFlow.next(home))
        home.findViewById<View>(R.id.trackOnlyNavOption).performClick()
        val track = SeaFlow.next<PerformanceModeActivity>(home)
        val adults = track.findViewById<TextView>(R.id.adultsTV)
        // A new tracked trip starts at one adult, and a single plus tap makes it two.
        assertEquals("1", adults.text.toString())
        track.findViewById<View>(R.id.adultPlusBT).performClick()
        assertEquals("2", adults.text.toString())
    }

    @Test
    fun aTripSyncedFromAnotherPhoneLeavesThisPhoneOnItsNextTrip() {
        val home = SeaFlow.openHome(backend.stub)
        home.findViewById<View>(R.id.profileNavOption).performClick()
        val profile = SeaFlow.next<ProfileActivity>(home)
        SeaFlow.addVessel(profile)
        val held = syncTripFromAnotherPhone(home, profile, "elsewhere").first

        // The next trip tracked here, with GPS on, is still this phone's
        val track = trackOnly(home)
        track.startTrackOnlyModeBtn.performClick()
        SeaFlow.settle { trips().any { it["state"] == "ACTIVE" } }
        // Filtering on ACTIVE skips the planted ENDED trip, and single() requires exactly one trip
        // started here.
        val device = trips().single { it["state"] == "ACTIVE" }["clientDevice"] as Map<*, *>
        // The planted trip is removed before the assertion, so the stub is cleaned even when the
        // assertion fails.
        held.clear()
        // The new trip carries this device's manufacturer, not the planted trip's "Other Phone".
        assertEquals(Build.MANUFACTURER, device["deviceType"])
    }

    /** The account's ended trip, tracked on another phone, comes to this one with the history's sync. */
    private fun syncTripFromAnotherPhone(home: Activity, profile: ProfileActivity, tripId: String): Pair<MutableList<Any>, TripHistoryActivity> {
        @Suppress("UNCHECKED_CAST")
        val held = backend.stub.seaUser("user1@mail.example")!!.getOrPut("trips") { ArrayList<Any>() } as MutableList<Any>
        // The planted trip belongs to the app's current user and names a different device, so the
        // sync lists it as this account's trip from elsewhere.
        held.add(mutableMapOf("tripId" to tripId, "state" to "ENDED", "mode" to "PERFORMANCE", "vesselName" to "Gull", "vesselReferenceId" to "gull", "clientVersion" to "1.0",
            "userId" to DelphinusApplication.getInstance(home).user.userId,
            "startDateTime" to "01/06/2026 08:00:00 +0000", "completionDateTime" to "01/06/2026 10:00:00 +0000",
            "clientDevice" to mapOf("deviceType" to "Other Phone", "osVersion" to "9", "sdk" to 28)))
        profile.findViewById<View>(R.id.tripHistoryOption).performClick()
        val history = SeaFlow.next<TripHistoryActivity>(profile)
        history.syncButton.performClick()
        // Any row is enough here; the planted trip is the only one the stub adds.
        SeaFlow.settle { history.tripHistoryList.adapter.count > 0 }
        return held to history
    }

    @Test
    fun anUploadStateAnnouncedAfterASyncShowsOnTheListedTrip() {
        val home = SeaFlow.openHome(backend.stub)
        home.findViewById<View>(R.id.profileNavOption).performClick()
        val profile = SeaFlow.next<ProfileActivity>(home)
        val (held, history) = syncTripFromAnotherPhone(home, profile, "listed")
        // The planted trip is removed from the stub right after the sync, so later tests in the
        // class do not receive it.
        held.clear()
        // A trip's upload state, announced as the module's uploads announce it, reaches the list the sync shows
        val trip = history.tripHistoryList.adapter.getItem(0) as PerformanceTrip
        // sendBroadcastSync delivers to every registered receiver before it returns, so the status
        // can be asserted right away.
        LocalBroadcastManager.getInstance(history).sendBroadcastSync(Intent(DelphinusConstants.PERFORMANCE_TRIP_UPLOADED_ACTION)
            .putExtra(DelphinusConstants.PERFORMANCE_TRIP_ID_EXTRA, trip._id).putExtra(DelphinusConstants.PERFORMANCE_UPLOAD_STATUS_EXTRA, "upload_complete"))
        assertEquals("upload_complete", trip.status)
    }

    @Test
    fun anEmergencyCallFromTheDrawerIsReportedToTheServerAndDialled() {
        val home = SeaFlow.openHome(backend.stub)
        // CALL_PHONE is granted so that the call can be dialled directly as an ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        home.findViewById<View>(R.id.emergencyCallNavOption).performClick()
        val overlay = home.findViewById<View>(R.id.panPan)
        assertEquals(View.VISIBLE, overlay.visibility)

        // Earlier started activities are cleared, so nextStartedActivity below is the dial intent.
        shadowOf(home).clearNextStartedActivities()
        overlay.findViewById<View>(R.id.emergencyBtn).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The call is reported as an "emergencyCalls" entry on the stub's user record; the test
        // settles on that entry appearing before it checks the dialled intent.
        SeaFlow.settle { backend.stub.seaUser("user1@mail.example")!!["emergencyCalls"] != null }
        val dialled = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, dialled.action)
        assertEquals("tel:999", dialled.dataString)
    }

    /** The device's location as the platform gives it (GPS on, high accuracy), then track only. */
    private fun trackOnly(home: Activity): PerformanceModeActivity {
        val location = shadowOf(home.getSystemService(LocationManager::class.java))
        location.setLocationEnabled(true)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // LOCATION_MODE is deprecated but is still written here, which is why the warning is
        // suppressed.
        @Suppress("DEPRECATION")
        Settings.Secure.putInt(home.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        home.findViewById<View>(R.id.trackOnlyNavOption).performClick()
        // The PerformanceModeActivity type comes from this function's return type.
        return SeaFlow.next(home)
    }

    private fun trips() = SeaFlow.trips(backend.stub)

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
