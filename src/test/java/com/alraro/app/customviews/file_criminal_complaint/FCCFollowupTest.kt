/*
 * Signs a user in with a one-time code read from the backend's outbox, files a criminal complaint
 * by running the filing test of FCCTest as a step, then opens the follow-up screen and looks for
 * the row carrying the reference the backend recorded for the save request. The backend is started
 * once for the class and shared by both steps, so the reference is read from its recorded form
 * requests after filing and before the follow-up screen opens.
 */
package com.alraro.app.customviews.file_criminal_complaint

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.AppFromStart
import com.alraro.app.R
import com.alraro.app.customviews.FormScreens.open
import com.alraro.app.utils.AppUser
import com.alraro.app.viewmodels.UserViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The follow-up of criminal complaints lists the complaint the signed-in user has just filed. */
@RunWith(RobolectricTestRunner::class)
class FCCFollowupTest {

    @Test
    fun filedComplaintIsListedWaitingForReview() {
        val main = AppFromStart.mainScreen()
        val backend = AppFromStart.backend()
        val users = ViewModelProvider(main)[UserViewModel::class.java]
        users.sendOtp("784199000000002")
        AppFromStart.settle(main, 50) { backend.outbox().isNotEmpty() }
        // The code is the last space-separated word of the latest outbox message.
        users.verifyOtp("784199000000002", backend.outbox().last().substringAfterLast(' '))
        AppFromStart.settle(main, 50) { AppUser.instance().isLoggedIn() }
        // Runs only after sign-in has settled, since the follow-up lists the signed-in user's
        // complaints.
        FCCTest().complaintIsOpenedWithTheAnswersOfItsStepAfterTheEmailCode()
        // Takes the last matching request, so an earlier save recorded by the shared backend is
        // not picked up.
        val reference = backend.formRequests().last { it["path"] == "opencase/saveCriminalCaseRequest" }["referenceNo"] as String

        // What the filing started is left behind; the app starts again from its launcher
        generateSequence { shadowOf(main).nextStartedActivity }.count()
        val screen = open("Criminal Complaint Follow-up", FCCFollowupActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.list)
        // Laid out again on each look, until the list's rows hold the complaint
        val row = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1000, 3000)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.referenceNo)?.text?.toString() == reference }
        }
        // Each round lays the list out at 1000 by up to 3000 pixels, so rows exist as children
        // even though no window draws them.
        AppFromStart.settle(screen, 100) { row() != null }
        assertEquals("Theft", row()!!.findViewById<TextView>(R.id.caseType).text.toString())
        // The status label shows the waiting string in upper case.
        assertEquals(screen.getString(R.string.rbc_transactions_waiting).uppercase(), row()!!.findViewById<TextView>(R.id.filter).text.toString())
        // Waiting for review: nothing to sign or modify yet
        assertEquals(View.GONE, row()!!.findViewById<View>(R.id.signDocument).visibility)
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
