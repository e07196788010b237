/*
 * Signs a user in through the ID-and-code path and checks the profile dialog against the
 * class-wide StandInBackend's data for that user. signedInProfile does the sign-in, waits for the
 * traffic data, then reopens the profile so that the ProfileDialog is shown. The tests then read
 * the profile's counts and cards, change the mobile number through chained custom dialogs, and
 * follow the profile's links. Robolectric records the started activity, so each linked screen is
 * built by hand from the recorded intent and its list rows are read.
 */
package com.alraro.app.ui.main.tabs.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ui.ads.AppreciationCertificateFragment
import com.alraro.app.ui.dialogs.EmiratesIdVerificationDialog
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.ui.profile.ActivityFeedActivity
import com.alraro.app.ui.profile.FinancialCasesActivity
import com.alraro.app.ui.profile.PaymentHistoryActivity
import com.alraro.app.ui.profile.PaymentHistoryFiltersDialog
import com.alraro.app.ui.profile.ProfileScreens.answerCustomDialog
import com.alraro.app.ui.profile.ProfileScreens.awaitDialog
import com.alraro.app.ui.profile.ProfileScreens.dialog
import com.alraro.app.ui.profile.ProfileScreens.idleUntil
import com.alraro.app.ui.profile.ProfileScreens.lastCode
import com.alraro.app.ui.profile.ProfileScreens.rowTexts
import com.alraro.app.ui.profile.ProfileScreens.startMain
import com.alraro.app.ui.profile.OpenScreens
import com.alraro.app.ui.profile.StandInBackend
import com.alraro.app.utils.AppUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The profile of a signed-in user (user one of the stand-in's data: a licence, two plates and
 * fines on them): its traffic cards, changing the mobile number with a code, and the activity
 * feed, payment history and financial cases that the profile links to.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileDialogTest {

    /**
     * The user is shared between tests, so each test starts signed out from a fresh AppUser.
     */
    @Before
    fun signedOut() = AppUser.setUser(AppUser::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance())

    /**
     * Signs in by code for the given ID, user one by default, and returns the main screen together
     * with the profile dialog that opens after sign-in.
     */
    private fun signedInProfile(id: String = "784199000000001"): Pair<MainActivity, ProfileDialog> {
        val main = startMain().get()
        main.findViewById<View>(R.id.profile)!!.performClick()
        val login = awaitDialog<LoginDialog>(main)
        login.binding.eidField.setText(id)
        login.binding.submit.performClick()
        awaitDialog<EmiratesIdVerificationDialog>(main).requireView().findViewById<View>(R.id.OTP)!!.performClick()
        idleUntil { login.binding.otpFieldLayout.visibility == View.VISIBLE }
        login.binding.otpField.setText(lastCode(backend.stub.outbox()))
        login.binding.confirmOTP.performClick()
        // Waits for the traffic asset and not just for sign-in, so the traffic tab's card count is
        // final when it is read.
        idleUntil { AppUser.instance().trafficAsset != null && dialog<LoginDialog>(main) == null }
        main.findViewById<View>(R.id.profile)!!.performClick()
        // With the user signed in, the second tap on profile opens ProfileDialog, and awaitDialog
        // infers that type from the return type.
        return main to awaitDialog(main)
    }

    @Test
    fun trafficTabShowsTheLicenceAndEachPlate() {
        val (_, profile) = signedInProfile()
        val cards = profile.binding.profileCardsPager.adapter!!
        // Before the traffic tab is chosen, the pager holds a single card.
        assertEquals(1, cards.itemCount)
        profile.binding.tabTraffic.performClick()
        // user one's licence and the two plates on the user's traffic file (stubs/data/traffic.json)
        assertEquals(3, cards.itemCount)
        assertEquals(View.VISIBLE, profile.binding.trafficDetailsLayout.visibility)
    }

    @Test
    fun changesTheMobileNumberCheckedByACode() {
        val (main, profile) = signedInProfile()
        profile.binding.editMobile.performClick()
        answerCustomDialog(main, main.getString(R.string.edit))
        answerCustomDialog(main, main.getString(R.string.ok), "0501112233")
        answerCustomDialog(main, main.getString(R.string.send))
        // Waits until the backend has sent a message to the new number before the code is read.
        idleUntil { backend.stub.outbox().last().startsWith("0501112233") }
        answerCustomDialog(main, main.getString(R.string.ok), lastCode(backend.stub.outbox()))
        // The user's mobile changes only after the code is accepted.
        idleUntil { AppUser.instance().mobile == "0501112233" }
        assertEquals("0501112233", profile.binding.mobile.text.toString())
    }

    @Test
    fun activityFeedListsTheFinesOnTheUsersPlates() {
        val (main, profile) = signedInProfile()
        // The total is shown only after the feed loads, and the row count below is compared with
        // it.
        idleUntil { profile.binding.totalActivitiesLayout.visibility == View.VISIBLE }
        profile.binding.seeAllActivityFeeds.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ActivityFeedActivity::class.java.name, intent.component?.className)
        val feed = Robolectric.buildActivity(ActivityFeedActivity::class.java, intent).setup().get()
        val list = feed.findViewById<RecyclerView>(R.id.list)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val rows = rowTexts(list)
        assertEquals(profile.binding.totalActivities.text.toString().toInt(), rows.size)
        // The rows are passed as the failure message, so a failing run shows what was listed.
        assertTrue(rows.toString(), rows.all { it.contains(main.getString(R.string.AED)) })
    }

    @Test
    fun paymentHistoryListsTheUsersPaymentsAndFiltersThemByStatus() {
        val (main, profile) = signedInProfile()
        // user one's payments (stubs/data/profile.json): a fines payment that went through, a
        // certificate's that failed
        idleUntil { profile.binding.totalPayments.text.toString() == "2" }
        profile.binding.seeAllPaymentHistory.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PaymentHistoryActivity::class.java.name, intent.component?.className)
        val history = Robolectric.buildActivity(PaymentHistoryActivity::class.java, intent).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.list)!!
        // Both payments must be listed before the filter is changed.
        idleUntil { list.adapter!!.itemCount == 2 }
        assertTrue(rowTexts(list).toString(), rowTexts(list).any { "Fines payment" in it && history.getString(R.string.success) in it })

        history.findViewById<View>(R.id.filter)!!.performClick()
        val filters = awaitDialog<PaymentHistoryFiltersDialog>(history)
        // The filter dialog opens with ALL selected.
        assertEquals(PaymentHistoryFiltersDialog.PaymentFilter.ALL, filters.selected)
        filters.requireView().findViewById<View>(R.id.failed)!!.performClick()
        filters.requireView().findViewById<View>(R.id.done)!!.performClick()
        // With the failed filter applied, only the certificate payment remains.
        idleUntil { list.adapter!!.itemCount == 1 }
        val failed = rowTexts(list).single()
        assertTrue(failed, "Traffic clearance certificate" in failed && history.getString(R.string.failed) in failed)
    }

    @Test
    fun financialCasesOnTheUsersIdOpenFromTheProfile() {
        val (main, profile) = signedInProfile()
        // user one has two financial cases on the ID (stubs/data/native.json)
        idleUntil { profile.binding.totalFinancialCases.text.toString() == "2" }
        profile.binding.seeAllFinancialCases.performClick()
        // Read without a wait, so the tap has to start the screen straight away.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(FinancialCasesActivity::class.java.name, intent.component?.className)
        val cases = Robolectric.buildActivity(FinancialCasesActivity::class.java, intent).setup().get()
        val list = cases.findViewById<RecyclerView>(R.id.list)!!
        idleUntil { list.adapter!!.itemCount == 2 }
        val rows = rowTexts(list)
        // Each of the two case numbers must appear in some row.
        assertTrue(rows.toString(), rows.any { it.contains("FC-2024-0001") } && rows.any { it.contains("FC-2024-0002") })
    }

    @Test
    fun appreciationCertificateOfAUserWithoutFines() {
        // user three of the stand-in's data has a licence and no fines
        val (main, profile) = signedInProfile("784199000000003")
        // The certificate section shows for a user with no fines.
        idleUntil { profile.binding.certificateLayout.visibility == View.VISIBLE }
        assertEquals("Sample User Three", profile.binding.certificateName.text.toString())
        profile.binding.zeroBureaucracyCertificateLayout.performClick()
        // The appreciation certificate opens as a dialog fragment and shows the same name as the
        // profile.
        val certificate = awaitDialog<AppreciationCertificateFragment>(main)
        assertEquals("Sample User Three", certificate.requireView().findViewById<TextView>(R.id.certificateName)!!.text.toString())
    }

    @get:Rule
    val screens = OpenScreens()

    /**
     * One backend for the class; the sign-in codes are read from its outbox.
     */
    companion object {
        @ClassRule
        @JvmField
        val backend = StandInBackend()
    }
}
