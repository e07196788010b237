/*
 * Signs in through the one-time code, opens the bounced-cheques service and waits for its list to
 * show one case of each status. It then opens the filter dialog and checks that the All mark shows
 * and the Complete mark does not. Picking Complete must leave only the completed case in the list
 * and put that status's title, in upper case, above the list. One backend is started for the whole
 * class and shared by its tests.
 */
package com.alraro.app.activities

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.AppFromStart
import com.alraro.app.R
import com.alraro.app.ui.nativeservices.NativeServices
import com.alraro.app.ui.nativeservices.rbc.RBCTransactionsFragment
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.Entity
import com.alraro.app.viewmodels.UserViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The bounced-cheque list's filter: the dialog marks the filter in force, and the status picked
 * in it reloads the list with only the cases of that status, under its title.
 */
@RunWith(RobolectricTestRunner::class)
class RBCFiltersDialogTest {

    @Test
    fun pickedStatusShowsOnlyItsCases() {
        val main = AppFromStart.mainScreen()
        val users = ViewModelProvider(main)[UserViewModel::class.java]
        // The sign-in steps run in order: the code exists only after sendOtp has put a message in
        // the backend's outbox, and lastCode reads it from there.
        users.sendOtp("784199000000002")
        NativeServices.settle { AppFromStart.backend().outbox().isNotEmpty() }
        users.verifyOtp("784199000000002", NativeServices.lastCode(AppFromStart.backend()))
        // Opening the service before the user counts as logged in would not reach the signed-in
        // list.
        NativeServices.settle { AppUser.instance().isLoggedIn() }

        val activity = NativeServices.open(Entity.REPORT_BOUNCED_CHEQUES_FOLLOWUP, "Bounced cheques")
        val screen = NativeServices.waitFor(activity, RBCTransactionsFragment::class.java)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.list)
        // Laid out again on each look, as the screen would be
        val shown = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1000, 3000)
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.referenceNo)?.text?.toString() }
        }
        // The applicant's cases of every status: one waits for the signature, one is complete
        val both = { shown().any { it.contains("BC2026000101") } && shown().any { it.contains("BC2026000102") } }
        // The list fills asynchronously. The assertion then checks the condition itself rather
        // than relying on what settle returns.
        NativeServices.settle { both() }
        assertTrue(both())

        screen.requireView().findViewById<View>(R.id.filterLayout).performClick()
        // The settle predicate both looks for the dialog and stores it, so the wait and the lookup
        // are done in one pass.
        var dialog: RBCFiltersDialog? = null
        NativeServices.settle {
            // A dialog whose view is not yet created is skipped, because requireView below would
            // throw on it.
            dialog = screen.childFragmentManager.fragments.filterIsInstance<RBCFiltersDialog>().firstOrNull { it.view != null }
            dialog != null
        }
        val filters = dialog!!.requireView()
        // With no filter picked yet, the All mark is the only one that shows.
        assertEquals(View.VISIBLE, filters.findViewById<View>(R.id.checkFilterAll).visibility)
        assertEquals(View.GONE, filters.findViewById<View>(R.id.checkFilterComplete).visibility)

        filters.findViewById<View>(R.id.filterComplete).performClick()
        // The isNotEmpty check matters: all() is true for an empty list, so the list caught
        // mid-reload would otherwise pass.
        val complete = { shown().let { rows -> rows.isNotEmpty() && rows.all { it.contains("BC2026000102") } } }
        NativeServices.settle { complete() }
        assertTrue(complete())
        // The title reads the status's string resource in upper case.
        assertEquals(activity.getString(R.string.rbc_transactions_completed).uppercase(),
            screen.requireView().findViewById<TextView>(R.id.filterTitle).text.toString())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppFromStart.startBackend()

        @AfterClass
        @JvmStatic
        fun stopBackend() = AppFromStart.stopBackend()
    }
}
