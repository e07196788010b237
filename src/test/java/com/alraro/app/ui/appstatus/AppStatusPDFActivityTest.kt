package com.alraro.app.ui.appstatus

import android.view.View
import androidx.core.view.isVisible
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import com.alraro.app.R
import com.alraro.app.ui.profile.OpenScreens
import com.alraro.app.ui.profile.ProfileScreens.awaitDialog
import com.alraro.app.ui.profile.ProfileScreens.idleUntil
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
 * The status of an application the app sent (a complaint), as the app asks the server for it,
 * and its receipt saved and shown by the PDF screen the status screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class AppStatusPDFActivityTest {

    /** Sends a request through the app's own request manager and waits for its answer. */
    private fun ask(send: (ResultCallback) -> Unit): Pair<JSONObject?, CodedDescription?> {
        var answer: Pair<JSONObject?, CodedDescription?>? = null
        send(object : ResultCallback {
            override fun onSuccess(json: JSONObject?) { answer = json to null }
            override fun onFailure(error: CodedDescription?) { answer = null to error }
        })
        idleUntil { answer != null }
        return answer!!
    }

    @Test
    fun receiptOfASentComplaintIsSavedAndShown() {
        val main = startMain().get()
        val api = main.dpRequestFactory.createAdapter()
        val ref = ask { api.saveFeedback("1", "The traffic light is out", "", it) }.first!!.getString("ReferenceNo")
        val reply = ask { main.dpRequestFactory.createAdapter().getInquiryStatus(ref, it) }.first!!
        val status = AppStatus.fromJson(referenceNumber = ref, caseNumber = "", json = reply) as AppStatus.ServiceStatus
        assertEquals("Received", status.items.single().getTitleText())
        assertTrue(status.hasReceipt())
        assertFalse(status.hasCertificate())

        // the status screen's download menu offers the receipt, and its choice opens the PDF screen
        AppStatusActivity.start(main, status)
        val screen = Robolectric.buildActivity(AppStatusActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        screen.binding.menu.performClick()
        awaitDialog<AppStatusDownloadOptionsDialog>(screen).requireView().findViewById<View>(R.id.done)!!.performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(AppStatusDownloadOptionsDialog.DownloadOption.RECEIPT, intent.getSerializableExtra("option"))
        val pdf = Robolectric.buildActivity(AppStatusPDFActivity::class.java, intent).setup().get()
        idleUntil { pdf.binding.shareButton.isVisible }
        assertTrue(pdf.binding.shareButton.isVisible)
        assertTrue(pdf.viewModel.statusFile!!.readText().contains("Receipt $ref"))
    }

    @get:Rule
    val screens = OpenScreens()

    companion object {
        @ClassRule
        @JvmField
        val backend = StandInBackend()
    }
}
