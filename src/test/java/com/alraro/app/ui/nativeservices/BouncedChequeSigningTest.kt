/*
 * Follows one bounced-cheque report from sign-in to signature across several screens, using the
 * backend that the companion starts before the class and stops after it. The applicant signs in
 * through UserViewModel with a code read back from the backend's outbox. The applicant then fills
 * the report form and the cheque screen, confirms a code, and answers the questions built from the
 * server's list. The saved request's reference number links the later steps: it picks the row in
 * the follow-up list, and it must appear as the statement's ref extra and inside the PDF bytes.
 * Signing is driven by following HTTP redirects by hand into the web view's client.
 */
package com.alraro.app.ui.nativeservices

import android.view.View
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.AppFromStart
import com.alraro.app.R
import com.alraro.app.ui.belmetra.activities.BelmeTraActivity
import com.alraro.app.ui.belmetra.activities.BelmeTraViewDocumentActivity
import com.alraro.app.ui.nativeservices.common.SuccessFragment
import com.alraro.app.ui.nativeservices.rbc.RBCFormFragment
import com.alraro.app.ui.nativeservices.rbc.RBCQuestionsFragment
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * Bounced-cheque report with its e-signature: the signed-in applicant reports a cheque, confirms
 * the code and answers the questions; the report then waits for the applicant's signature in the
 * bounced-cheque list (a signed one offers no signing), its statement opens from the stand-in, and
 * signing it with the digital ID completes it.
 */
@RunWith(RobolectricTestRunner::class)
class BouncedChequeSigningTest {

    @Test
    fun reportedChequeIsAnsweredThenSignedFromTheList() {
        val main = AppFromStart.mainScreen()
        val users = ViewModelProvider(main)[UserViewModel::class.java]
        // Nobody types the code sent by sendOtp: the test takes it from the backend's outbox once
        // a message is there and passes it straight to verifyOtp.
        users.sendOtp("784199000000002")
        NativeServices.settle { backend().outbox().isNotEmpty() }
        users.verifyOtp("784199000000002", NativeServices.lastCode(backend()))
        // The report is made as the signed-in applicant, so no service opens until AppUser reports
        // the login.
        NativeServices.settle { AppUser.instance().isLoggedIn() }

        val report = NativeServices.open(Entity.REPORT_BOUNCED_CHEQUES, "Report bounced cheques")
        val form = NativeServices.waitFor(report, RBCFormFragment::class.java).requireView()
        NativeServices.type(form, "RBC person name", "Sara Ahmed")
        NativeServices.type(form, "Emirates ID", "784199000000002")
        NativeServices.type(form, "RBC email", "user2@mail.example")
        NativeServices.choose(form, "RBC bank name", "Sample Bank")
        NativeServices.type(form, "RBC account no", "0044556677")
        NativeServices.field(form, "RBC cheque details").performClick()
        // The block receives the cheque screen opened by the click above, and its fields are
        // filled there before the form's own button is clicked on the next line.
        NativeServices.forResult(report) { cheque ->
            val root = cheque.window.decorView
            NativeServices.type(root, "RBC cheque no", "000123")
            NativeServices.pickDate(root, "RBC cheque date", 2026, 9, 1)
            NativeServices.type(root, "RBC amount", "5000")
            NativeServices.choose(root, "RBC currency", "AED")
            NativeServices.click(root, R.id.button)
        }
        NativeServices.click(form, R.id.button)

        // The questions screen is only awaited after this code step, with the mobile number given
        // here.
        NativeServices.confirmCode(report, backend(), "971500000002")
        val questions = NativeServices.waitFor(report, RBCQuestionsFragment::class.java).requireView()
        // The test waits for one question's text before looking fields up by key, because the
        // fields do not exist until the questions arrive.
        NativeServices.settle { NativeServices.texts(questions).any { it.startsWith("State the name of the bank") } }
        // the questions' fields are built from the server's list, each under its question's key
        val answer = { key: String -> NativeServices.fields(questions).first { it.requestParamName == key } }
        answer("AMOUNT_ON_CHEQUE_VALUE").findViewById<EditText>(R.id.edittextField).setText("5000")
        NativeServices.click(answer("AMOUNT_ON_CHEQUE_CURRENCY"), R.id.clickAble)
        NativeServices.chooseInDialog("AED")
        answer("BENEFICIARY_NAME").findViewById<EditText>(R.id.edittextField).setText("Sara Ahmed")
        answer("BANK_NAME").findViewById<EditText>(R.id.edittextField).setText("Sample Bank")
        NativeServices.click(questions, R.id.button)
        NativeServices.waitFor(report, SuccessFragment::class.java)
        // The backend's last native request is the one this report just saved; the test checks its
        // path and completed flag and keeps its referenceNo.
        val request = backend().nativeRequests().last()
        assertEquals("bouncedcheque/saveBouncedChequeRequest", request["path"])
        assertEquals(true, request["completed"])
        val reference = request["referenceNo"] as String

        val activity = NativeServices.open(Entity.REPORT_BOUNCED_CHEQUES_FOLLOWUP, "Bounced cheques")
        val list = NativeServices.waitFor(activity, RBCTransactionsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.list)
        // Laid out again on each look, until the list's rows hold the new report
        val rowOf = { no: String ->
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1000, 3000)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.referenceNo)?.text?.contains(no) == true }
        }
        // Both rows must be present: the new report's row, and a second reference whose sign
        // button the assertion below expects to be hidden.
        NativeServices.settle { rowOf(reference) != null && rowOf("BC2026000102") != null }
        // Each rowOf call lays the list out again, so these rows come from a fresh layout, not
        // from the ones seen inside settle.
        val row = rowOf(reference)!!
        val signed = rowOf("BC2026000102")!!
        assertEquals("a signed report has no sign button", View.GONE, signed.findViewById<View>(R.id.signDocument).visibility)
        row.findViewById<View>(R.id.signDocument).performClick()

        // The sign button starts the statement viewer for a result, carrying the reference in the
        // ref extra.
        val statement = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(BelmeTraViewDocumentActivity::class.java.name, statement.component!!.className)
        assertEquals(reference, statement.getStringExtra("ref"))

        // Robolectric does not launch a started activity by itself, so the viewer is built here
        // from the captured Intent.
        val document = Robolectric.buildActivity(BelmeTraViewDocumentActivity::class.java, statement).setup().get()
        NativeServices.settle { document.rbcViewModel.pdfBytes != null }
        // The PDF bytes are decoded with the platform charset and only checked to contain the
        // statement line for this reference.
        assertTrue(String(document.rbcViewModel.pdfBytes!!).contains("Statement $reference"))
        document.findViewById<View>(R.id.signDocument).performClick()
        // The viewer's result code is handed back to the list activity by hand, and the list
        // activity then starts the signing activity read on the next line.
        shadowOf(activity).receiveResult(statement, shadowOf(document).resultCode, null)

        val signingIntent = shadowOf(activity).nextStartedActivityForResult.intent
        val signing = Robolectric.buildActivity(BelmeTraActivity::class.java, signingIntent).setup().get()
        val web = signing.findViewById<WebView>(R.id.webView)
        // Two hops are followed. The first leads to a page whose address contains esign/sign. The
        // redirect from there ends with the signing activity finishing.
        follow(web, redirectOf(shadowOf(web).lastLoadedUrl))
        NativeServices.settle { shadowOf(web).lastLoadedUrl.contains("esign/sign") }
        follow(web, redirectOf(shadowOf(web).lastLoadedUrl))
        NativeServices.settle { signing.isFinishing }
        // As with the statement, the signing result is passed back by hand, after which the list
        // activity shows a SuccessFragment with the signing success text.
        shadowOf(activity).receiveResult(signingIntent, shadowOf(signing).resultCode, null)
        val success = NativeServices.waitFor(activity, SuccessFragment::class.java).requireView()
        assertTrue(NativeServices.texts(success).contains(activity.getString(R.string.belmeTraSigningSuccess)))
    }

    /** The browser's part: where the page at this address sends the user. */
    private fun redirectOf(address: String): String {
        val connection = URL(address).openConnection() as HttpURLConnection
        // With redirects off, the connection reports the first hop instead of following it, and
        // only its Location header is read.
        connection.instanceFollowRedirects = false
        // If the response has no Location header, the null fails the String return type with an
        // exception.
        return connection.getHeaderField("Location")
    }

    /** Hands the web view's client the page the user was sent to, as the web view does. */
    private fun follow(web: WebView, address: String) {
        // The request is marked as a main-frame redirect with no user gesture, and the client's
        // return value is ignored.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(address)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // settle is called with no condition after the client has handled the address and before
        // the caller looks at the web view again.
        NativeServices.settle()
    }

    /**
     * Both the test and the companion's start and stop go through AppFromStart, so they share one
     * backend.
     */
    private fun backend() = AppFromStart.backend()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppFromStart.startBackend()

        @AfterClass
        @JvmStatic
        fun stopBackend() = AppFromStart.stopBackend()
    }
}
