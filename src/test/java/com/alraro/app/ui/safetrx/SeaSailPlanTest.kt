package com.alraro.app.ui.safetrx

import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.alraro.app.ui.finepayment.BackendRule
import ie.velvinor.delphinus.activity.TripCreationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import safetrx.R

/** The sail plan, from the module's drawer on its home screen. */
@RunWith(RobolectricTestRunner::class)
class SeaSailPlanTest {

    @Test
    fun theSailPlanOpensOnItsDetailsPageAndClosesWhereThereAreNoPlayServices() {
        val home = SeaFlow.openHome(backend.stub)
        shadowOf(home.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        home.findViewById<View>(R.id.sailPlanNavOption).performClick()
        val plan = SeaFlow.next<TripCreationActivity>(home)
        // The seven pages the screen flips through, on the first, the sail plan's warning over it
        assertEquals(7, plan.flipper.childCount)
        assertEquals(TripCreationActivity.TRIP_DETAILS, plan.flipper.displayedChild)
        assertEquals(View.VISIBLE, plan.modeWarningContainer.visibility)
        plan.modeWarningContainer.performClick()
        assertEquals(View.GONE, plan.modeWarningContainer.visibility)

        // The form is set up once the location client connects; with no Play services on the
        // device it tells so instead, and leaving that closes the sail plan
        val playServices = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(playServices.isShowing)
        playServices.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(plan.isFinishing)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
