/*
 * Drives the sail-plan screens under Robolectric: it opens the plan, reviews it, saves it, ends
 * it, brings it back from the history's sync and shows it on the summary. Each test starts from
 * SeaFlow.openHome against the class-wide BackendRule's stub and reads back the trips that stub
 * records through trips(). The first test runs without the Play-services shadows, so the plan
 * meets the missing-services dialog. The other two apply the Availability, ClientBuilder,
 * FusedLocation and MapFragment shadows with com.google.android.gms instrumented, so the location
 * client and map can come up. The stub outlives each test, so trips().single() holds only while no
 * other test in the class has left a trip with it.
 */
package com.alraro.app.ui.safetrx

import android.content.DialogInterface
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alraro.app.ui.finepayment.BackendRule
import ie.velvinor.delphinus.DelphinusApplication
import ie.velvinor.delphinus.activity.TripCreationActivity
import ie.velvinor.delphinus.activity.TripHistoryActivity
import ie.velvinor.delphinus.activity.TripReviewActivity
import ie.velvinor.delphinus.activity.TripSummaryActivity
import ie.velvinor.delphinus.datastore.TripDAO
import ie.velvinor.delphinus.domain.BaseTrip
import ie.velvinor.delphinus.domain.TripMode
import ie.velvinor.safetrx.activities.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration
import safetrx.R

/** The sail plan, from the module's drawer on its home screen. */
@RunWith(RobolectricTestRunner::class)
class SeaSailPlanTest {

    @Test
    fun theSailPlanOpensOnItsDetailsPageAndClosesWhereThereAreNoPlayServices() {
        val home = SeaFlow.openHome(backend.stub)
        // GPS is switched on in the shadowed LocationManager before the plan opens, so the plan
        // screen finds the GPS provider enabled.
        shadowOf(home.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        home.findViewById<View>(R.id.sailPlanNavOption).performClick()
        val plan = SeaFlow.next<TripCreationActivity>(home)
        // The seven pages the screen flips through, on the first, the sail plan's warning over it
        assertEquals(7, plan.flipper.childCount)
        assertEquals(TripCreationActivity.TRIP_DETAILS, plan.flipper.displayedChild)
        assertEquals(View.VISIBLE, plan.modeWarningContainer.visibility)
        // Tapping the warning hides it; the assertion after the click checks that it is GONE.
        plan.modeWarningContainer.performClick()
        assertEquals(View.GONE, plan.modeWarningContainer.visibility)

        // The form is set up once the location client connects; with no Play services on the
        // device it tells so instead, and leaving that closes the sail plan
        val playServices = ShadowAlertDialog.getLatestAlertDialog()
        // This dialog is the missing-services one because this test applies none of the
        // Play-services shadows.
        assertTrue(playServices.isShowing)
        playServices.dismiss()
        // Idling the main looper runs the work queued by the dismissal, so the activity is already
        // finishing when isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(plan.isFinishing)
    }

    @Test
    @Config(shadows = [Availability::class, ClientBuilder::class, FusedLocation::class, MapFragment::class],
        instrumentedPackages = ["com.google.android.gms"])
    /**
     * The full life of a plan: it is set sail, reviewed and saved with one more adult, ended,
     * removed from the device and synced back, then opened on its summary.
     */
    fun onADeviceWithPlayServicesASailPlanGetsItsPointsStartsEndsAndSyncsBack() {
        val home = SeaFlow.openHome(backend.stub)
        home.findViewById<View>(R.id.profileNavOption).performClick()
        val profile = SeaFlow.next<ProfileActivity>(home)
        val sailing = SeaFlow.setSail(home, profile)
        // Starting and ending at the device's position
        val trip = trips().single()
        assertEquals("ACTIVE", trip["state"])
        assertEquals("Sea Breeze", trip["vesselName"])
        // The stub's coordinates are strings, so 25.27 is compared as "25.27", not as a Double.
        assertEquals("25.27", (trip["startPoint"] as Map<*, *>)["latitude"])
        assertEquals("55.3", ((trip["destinationPoints"] as List<*>).single() as Map<*, *>)["longitude"])

        // The plan under way is reviewed from its button
        arrayListOf<View>().also {
            // FIND_VIEWS_WITH_TEXT collects every view whose text contains the string, and
            // single() below requires exactly one review button.
            sailing.window.decorView.findViewsWithText(it, sailing.getString(com.alraro.app.R.string.review), View.FIND_VIEWS_WITH_TEXT)
        }.single().performClick()
        val review = SeaFlow.next<TripReviewActivity>(sailing)
        assertEquals("Sea Breeze", review.findViewById<TextView>(R.id.txt_vesselName).text.toString())
        // one more adult aboard, saved with the trip
        val adults = review.findViewById<TextView>(R.id.adultsTV).text.toString().toInt()
        review.findViewById<View>(R.id.adultPlusBT).performClick()
        arrayListOf<View>().also { review.window.decorView.findViewsWithText(it, review.getString(com.alraro.app.R.string.save), View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        // The review finishes once its save is done, so the stub's trip can be read after this.
        SeaFlow.settle { review.isFinishing }
        // The adult count arrives as some Number, so it is narrowed with toInt() before comparing
        // with adults + 1.
        assertEquals(adults + 1, (trips().single()["adultSouls"] as Number).toInt())
        sailing.findViewById<View>(R.id.endTripButton).performClick()
        // The positive button confirms ending the trip, and the trip's state in the stub then
        // turns to ENDED.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        SeaFlow.settle { trips().single()["state"] == "ENDED" }

        // A device that lacks the plan (here, its trip store emptied) has it back from the history's sync
        profile.findViewById<View>(R.id.tripHistoryOption).performClick()
        // The local trip is deleted by its tripId and the app user's id, so the history starts
        // empty (asserted below) and only the sync can refill it.
        TripDAO.getInstance(home).deleteTripFromDb(trip["tripId"] as String, DelphinusApplication.getInstance(home).user.userId)
        val history = SeaFlow.next<TripHistoryActivity>(profile)
        assertEquals(0, history.tripHistoryList.adapter.count)
        history.syncButton.performClick()
        SeaFlow.settle { history.tripHistoryList.adapter.count == 1 }
        assertEquals(TripMode.SAILING, (history.tripHistoryList.adapter.getItem(0) as BaseTrip).mode)
        // getView with a null convertView inflates a fresh row, so its vessel name can be read
        // outside any list layout.
        val row = history.tripHistoryList.adapter.getView(0, null, history.tripHistoryList)
        assertEquals("Sea Breeze", row.findViewById<TextView>(R.id.vesselName).text.toString())

        // and its summary from the row, on a ready map
        row.performClick()
        val summary = SeaFlow.next<TripSummaryActivity>(history)
        // The summary's map only becomes ready through the MapFragment shadow in this test's
        // Config.
        SeaFlow.settle { summary.googleMap != null }
        assertFalse(summary.isFinishing)
    }

    @Test
    @Config(shadows = [Availability::class, ClientBuilder::class, FusedLocation::class, MapFragment::class],
        instrumentedPackages = ["com.google.android.gms"])
    fun theWaypointPageTakesARemoveTapBeforeAnyWaypointIsPlaced() {
        val home = SeaFlow.openHome(backend.stub)
        home.findViewById<View>(R.id.profileNavOption).performClick()
        val plan = SeaFlow.openSailPlan(home, SeaFlow.next(home))
        // Details, contacts and start point, to the waypoint page
        repeat(3) {
            plan.nextButton.performClick()
            // The main looper's clock moves on one second after each tap, so work posted with a
            // delay runs before the next tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertEquals(TripCreationActivity.TRIP_WAYPOINT, plan.flipper.displayedChild)
        // With no waypoint placed yet, Remove must leave the page and the activity as they were.
        plan.findViewById<View>(R.id.waypointRemoveBT).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TripCreationActivity.TRIP_WAYPOINT, plan.flipper.displayedChild)
        assertFalse(plan.isFinishing)
    }

    private fun trips() = SeaFlow.trips(backend.stub)

    companion object {
        // @get: puts the rule on the getter, and @JvmStatic makes that getter static, as JUnit
        // requires of a ClassRule, so one stub serves every test in the class.
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
