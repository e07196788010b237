/*
 * Drives one bounced-cheque follow-up case from sign-in to completion, through screens Robolectric
 * builds, against a stub backend the class shares. The party signs in by a one-time code, and the
 * service lists two cases. The waiting case's sign button opens its statement, whose PDF bytes are
 * checked. The screens are built separately, so each result is handed back to the service with
 * receiveResult. The signing web view is moved on by asking the backend for each redirect and
 * passing its target to the view's client.
 */
package com.alraro.app.ui.followup

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ShellApp
import com.alraro.app.customviews.activities.DPServiceActivity
import com.alraro.app.utils.AppUser
import com.alraro.app.viewmodels.UserViewModel
import com.alraro.app.paging.PagingType
import com.alraro.app.ui.belmetra.activities.BelmeTraActivity
import com.alraro.app.ui.profile.OpenScreens
import com.alraro.app.ui.profile.ProfileScreens.idleUntil
import com.alraro.app.ui.profile.ProfileScreens.lastCode
import com.alraro.app.ui.profile.ProfileScreens.rowTexts
import com.alraro.app.ui.profile.ProfileScreens.views
import com.alraro.app.ui.profile.ProfileScreens.startMain
import com.alraro.app.ui.profile.StandInBackend
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Follow-up of a bounced-cheque case that waits for its party's signature: the case's statement
 * opens, "sign" leads to the digital ID's signing, and the server completes the signed case.
 */
@RunWith(RobolectricTestRunner::class)
class FollowupSigningTest {

    /** The browser's part: where the page at this address sends the user. */
    private fun redirectOf(address: String): String {
        // Spaces are escaped by hand because URL does not encode them. Redirects are not followed,
        // so the 302 itself and its Location header can be read.
        val connection = URL(address.replace(" ", "%20")).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        assertEquals(302, connection.responseCode)
        return connection.getHeaderField("Location")
    }

    /** Hands the web view's client a page the user was sent to, as the web view does. */
    private fun follow(screen: Activity, address: String) {
        val webView = screen.findViewById<WebView>(R.id.webView)!!
        // The request is marked as a main-frame redirect with no user gesture, the case the client
        // sees when a page sends the browser on.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(address)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    @Test
    fun statementOpensAndTheSignedCaseIsCompleted() {
        val main = startMain().get()
        // the case's party signs in with the code the stand-in sends
        val users = ViewModelProvider(main)[UserViewModel::class.java]
        // A second user ID, signed in through the view model with the code the backend records in
        // its outbox.
        users.sendOtp("784199000000002")
        idleUntil { backend.stub.outbox().isNotEmpty() }
        users.verifyOtp("784199000000002", lastCode(backend.stub.outbox()))
        idleUntil { AppUser.instance().isLoggedIn() }

        // the follow-up service lists the party's cases; the one waiting for a signature offers "sign"
        val serviceIntent = ShellApp.searchResult(main, "Bounced Cheques Follow-up", "Bounced Cheques Follow-up")
        val service = Robolectric.buildActivity(DPServiceActivity::class.java, serviceIntent).setup().get()
        // The list is looked up again on each call, so the waits see it once the screen has made
        // it; while it is null the wait goes on.
        val list = { service.window.decorView.findViewById<RecyclerView>(R.id.list) }
        idleUntil { list()?.let { rowTexts(it).size } == 2 }
        val rows = rowTexts(list()!!)
        assertTrue(rows.toString(), rows.any { it.contains("BC2026000101") } && rows.any { it.contains("BC2026000102") })
        // The row is picked by a text equal to the reference, not by one that merely contains it.
        val waiting = (0 until list()!!.childCount).map { list()!!.getChildAt(it) }
            .first { row -> views(row).any { (it as? TextView)?.text?.toString() == "BC2026000101" } }
        waiting.findViewById<View>(R.id.signDocument)!!.performClick()
        // nextStartedActivity takes the intent off the queue, so the call after signing gets the
        // signing screen's intent, not this one.
        val documentIntent = shadowOf(service).nextStartedActivity
        val case = documentIntent.getSerializableExtra(FollowupTransactionDocumentActivity.TRANSACTION_EXTRA) as FollowupItem
        assertEquals("BC2026000101", case.referenceNo)
        val document = Robolectric.buildActivity(FollowupTransactionDocumentActivity::class.java, documentIntent).setup().get()
        val statement = ViewModelProvider(document)[FollowupServiceViewModel::class.java]
        idleUntil { statement.pdfBytes != null }
        // The PDF is read as text only to find the statement title with the case's reference.
        assertTrue(String(statement.pdfBytes!!).contains("Statement ${case.referenceNo}"))

        document.findViewById<android.view.View>(R.id.signDocument)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(document).resultCode)
        // The document screen's OK is delivered to the service by hand, and the service then
        // starts the signing screen.
        shadowOf(service).receiveResult(documentIntent, Activity.RESULT_OK, null)

        val signingIntent = shadowOf(service).nextStartedActivity
        val signing = Robolectric.buildActivity(BelmeTraActivity::class.java, signingIntent).setup().get()
        val webView = signing.findViewById<WebView>(R.id.webView)!!
        // First hop: the page the signing screen loaded redirects, and that target is given to the
        // client; the wait then looks for the signing page among the loads.
        follow(signing, redirectOf(shadowOf(webView).lastLoadedUrl))
        idleUntil { shadowOf(webView).lastLoadedUrl.contains("esign/sign") }
        // Second hop: the signing page's redirect goes to the client, and the screen is expected
        // to finish with OK.
        follow(signing, redirectOf(shadowOf(webView).lastLoadedUrl))
        idleUntil { signing.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(signing).resultCode)
        shadowOf(service).receiveResult(signingIntent, Activity.RESULT_OK, null)
        idleUntil { views(service.window.decorView).any { (it as? TextView)?.text?.toString() == service.getString(R.string.belmeTraSigningSuccess) } }
        // Asserted after the wait, so the test fails here whenever the success text is missing
        // from the service screen.
        assertTrue(views(service.window.decorView).any { (it as? TextView)?.text?.toString() == service.getString(R.string.belmeTraSigningSuccess) })
    }

    @get:Rule
    val screens = OpenScreens()

    companion object {
        // JUnit needs a class rule to be a static field, which JvmField in the companion gives;
        // one backend serves every test of the class.
        @ClassRule
        @JvmField
        val backend = StandInBackend()
    }
}
