/*
 * These tests create an application through the app's request adapter against StandInBackend, read
 * its status back and build AppStatus objects from the replies. They then start the status screens
 * with their start helpers and build each one from the intent popped off the main screen's shadow.
 * OpenScreens is a per-test rule, and StandInBackend runs once for the whole class.
 */
package com.alraro.app.ui.appstatus

import android.view.View
import android.widget.EditText
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import com.alraro.app.R
import com.alraro.app.customviews.dialogs.InquiryDialog
import com.alraro.app.ui.profile.OpenScreens
import com.alraro.app.ui.profile.ProfileScreens.awaitDialog
import com.alraro.app.ui.profile.ProfileScreens.idleUntil
import com.alraro.app.ui.profile.ProfileScreens.rowTexts
import com.alraro.app.ui.profile.ProfileScreens.startMain
import com.alraro.app.ui.profile.StandInBackend
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The status screen of an application the app sent (a complaint), opened as the application
 * status form opens it, and an inquiry about it typed there and sent to the server; a criminal
 * case's status with its history.
 */
@RunWith(RobolectricTestRunner::class)
class AppStatusActivityTest {

    /**
     * Hands a callback to send and idles until onSuccess stores the reply. onFailure stores
     * nothing, so a failing request leaves answer null and idleUntil keeps waiting; if it returns
     * without a reply, the !! throws.
     */
    private fun ask(send: (ResultCallback) -> Unit): JSONObject {
        var answer: JSONObject? = null
        send(object : ResultCallback {
            override fun onSuccess(json: JSONObject?) { answer = json }
            override fun onFailure(error: CodedDescription?) {}
        })
        idleUntil { answer != null }
        return answer!!
    }

    @Test
    fun inquiryAboutAnApplicationOpensACase() {
        val main = startMain().get()
        val api = main.dpRequestFactory.createAdapter()
        // The ReferenceNo the server gives the new complaint is the key for every later status
        // lookup.
        val ref = ask { api.saveFeedback("1", "The traffic light is out", "", it) }.getString("ReferenceNo")
        val status = ask { main.dpRequestFactory.createAdapter().getInquiryStatus(ref, it) }
            .let { AppStatus.ServiceStatus.fromJson(ref, it) }

        AppStatusActivity.start(main, status)
        // start records its intent on main's shadow, and nextStartedActivity pops it, so the
        // screen opens with exactly what start put in it.
        val screen = Robolectric.buildActivity(AppStatusActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The reference text fills in after setup, so the asserts wait until it is non-empty.
        idleUntil { screen.binding.referenceNo.text.isNotEmpty() }
        assertEquals(ref, screen.binding.referenceNo.text.toString())
        assertEquals("Received", screen.binding.statusTitle.text.toString())
        // A received application shows the menu but not the follow-up view.
        assertTrue(screen.binding.menu.visibility == View.VISIBLE)
        assertFalse(screen.binding.followUp.visibility == View.VISIBLE)

        screen.binding.yes.performClick()
        val dialog = awaitDialog<InquiryDialog>(screen)
        val ok = dialog.requireView().findViewById<View>(R.id.ok)!!
        // OK stays disabled until a comment is typed.
        assertFalse(ok.isEnabled)
        dialog.requireView().findViewById<EditText>(R.id.commentsField)!!.setText("When will it be fixed?")
        ok.performClick()
        idleUntil { screen.binding.successLayout.visibility == View.VISIBLE }
        // A CAS- reference on the success view marks the case the inquiry opened.
        assertTrue(screen.binding.inquiryReferenceNumber.text.startsWith("CAS-"))
        // the server now tells of the inquiry in the application's status
        val after = ask { main.dpRequestFactory.createAdapter().getInquiryStatus(ref, it) }
        assertEquals("Under review: 1 inquiry", after.getString("appStatusEn"))
    }

    @Test
    fun statusScreenStaysOpenWhenTheDeviceIsTurned() {
        val main = startMain().get()
        val ref = ask { main.dpRequestFactory.createAdapter().saveFeedback("1", "The traffic light is out", "", it) }.getString("ReferenceNo")
        val status = ask { main.dpRequestFactory.createAdapter().getInquiryStatus(ref, it) }
            .let { AppStatus.ServiceStatus.fromJson(ref, it) }
        AppStatusActivity.start(main, status)
        val controller = Robolectric.buildActivity(AppStatusActivity::class.java, shadowOf(main).nextStartedActivity).setup()

        // recreate destroys the activity and builds a new instance, as a rotation does; the
        // asserts apply to that new instance.
        val turned = controller.recreate().get()
        assertFalse(turned.isFinishing)
        idleUntil { turned.binding.referenceNo.text.isNotEmpty() }
        assertEquals(ref, turned.binding.referenceNo.text.toString())
    }

    @Test
    fun criminalCaseShowsItsHistory() {
        val main = startMain().get()
        val api = main.dpRequestFactory.createAdapter()
        // a criminal case's reference is answered as such, and the form then asks for the case
        assertEquals("OCC", ask { api.getInquiryStatus("OC2026000301", it) }.getString("servCode"))
        // Only the caseDetails object is parsed; fromJson returns a nullable AppStatus, hence the
        // !! when starting the screen.
        val case = ask { main.dpRequestFactory.createAdapter().getCaseActivities("OC2026000301", it) }
            .let { AppStatus.fromJson(referenceNumber = "OC2026000301", caseNumber = "", json = it.getJSONObject("caseDetails")) }

        AppStatusForOccActivity.start(main, case!!)
        val screen = Robolectric.buildActivity(AppStatusForOccActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The history list fills asynchronously, so the test waits for exactly two rows.
        idleUntil { screen.binding.list.adapter?.itemCount == 2 }
        assertEquals("Complainant", screen.binding.role.text.toString())
        assertEquals("Theft", screen.binding.chargeType.text.toString())
        val rows = rowTexts(screen.binding.list)
        // The history rows are checked in order, and the failure message prints them all.
        assertTrue(rows.toString(), rows[0].contains("Complaint registered") && rows[1].contains("Referred to the police station"))
    }

    @get:Rule
    val screens = OpenScreens()

    companion object {
        @ClassRule
        @JvmField
        val backend = StandInBackend()
    }
}
