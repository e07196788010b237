package com.alraro.app.ui.safetrx

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import com.alraro.app.ui.finepayment.BackendRule
import ie.velvinor.delphinus.activity.TripReviewActivity
import ie.velvinor.safetrx.activities.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import safetrx.R

/**
 * The review of a sail plan under way, from its button on the trip screen. Its own class: the trip
 * it sets sail on stays with the class's stand-in, where SeaSailPlanTest counts a single trip. The
 * trip is ended at the close, as the other classes' trips are.
 */
@RunWith(RobolectricTestRunner::class)
class SeaTripReviewTest {

    @Test
    @Config(shadows = [Availability::class, ClientBuilder::class, FusedLocation::class, MapFragment::class],
        instrumentedPackages = ["com.google.android.gms"])
    fun theHelpButtonOfThePlansReviewShowsItsHelp() {
        val home = SeaFlow.openHome(backend.stub)
        home.findViewById<View>(R.id.profileNavOption).performClick()
        val sailing = SeaFlow.setSail(home, SeaFlow.next<ProfileActivity>(home))
        arrayListOf<View>().also {
            sailing.window.decorView.findViewsWithText(it, sailing.getString(com.alraro.app.R.string.review), View.FIND_VIEWS_WITH_TEXT)
        }.single().performClick()
        val review = SeaFlow.next<TripReviewActivity>(sailing)
        fun help() = arrayListOf<View>().also {
            review.window.decorView.findViewsWithText(it, review.getString(R.string.feedback), View.FIND_VIEWS_WITH_TEXT)
        }
        assertEquals(0, help().size)

        // The help item leads the toolbar's items
        val toolbar = review.findViewById<Toolbar>(R.id.toolbar)
        val items = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ActionMenuView>().single()
        items.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, help().size)

        // ended, as the user ends a trip, before the next class sets sail
        sailing.findViewById<View>(R.id.endTripButton).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        SeaFlow.settle { SeaFlow.trips(backend.stub).last()["state"] == "ENDED" }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
