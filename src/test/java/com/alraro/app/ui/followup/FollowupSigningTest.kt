package com.alraro.app.ui.followup

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.alraro.app.R
import com.alraro.app.paging.PagingType
import com.alraro.app.ui.belmetra.activities.BelmeTraActivity
import com.alraro.app.ui.profile.OpenScreens
import com.alraro.app.ui.profile.ProfileScreens.idleUntil
import com.alraro.app.ui.profile.ProfileScreens.startMain
import com.alraro.app.ui.profile.StandInBackend
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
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
        val connection = URL(address.replace(" ", "%20")).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        assertEquals(302, connection.responseCode)
        return connection.getHeaderField("Location")
    }

    /** Hands the web view's client a page the user was sent to, as the web view does. */
    private fun follow(screen: Activity, address: String) {
        val webView = screen.findViewById<WebView>(R.id.webView)!!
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
        // the case waiting for a signature, as the follow-up list gives it
        val row = JSONObject(File("stubs/data/profile.json").readText()).getJSONArray("bouncedCheques").getJSONObject(0)
        val case = FollowupItem.BouncedChequeItem.parse(row)
        var signed = false
        FollowupTransactionDocumentActivity.start(main.navigationManager, PagingType.RBCTransactions, case) {
            BelmeTraActivity.start(main.navigationManager, case) { signed = true }
        }
        val documentIntent = shadowOf(main).nextStartedActivity
        val document = Robolectric.buildActivity(FollowupTransactionDocumentActivity::class.java, documentIntent).setup().get()
        val statement = ViewModelProvider(document)[FollowupServiceViewModel::class.java]
        idleUntil { statement.pdfBytes != null }
        assertTrue(String(statement.pdfBytes!!).contains("Statement ${case.referenceNo}"))

        document.findViewById<android.view.View>(R.id.signDocument)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(document).resultCode)
        shadowOf(main).receiveResult(documentIntent, Activity.RESULT_OK, null)

        val signingIntent = shadowOf(main).nextStartedActivity
        val signing = Robolectric.buildActivity(BelmeTraActivity::class.java, signingIntent).setup().get()
        val webView = signing.findViewById<WebView>(R.id.webView)!!
        follow(signing, redirectOf(shadowOf(webView).lastLoadedUrl))
        idleUntil { shadowOf(webView).lastLoadedUrl.contains("esign/sign") }
        follow(signing, redirectOf(shadowOf(webView).lastLoadedUrl))
        idleUntil { signing.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(signing).resultCode)
        shadowOf(main).receiveResult(signingIntent, Activity.RESULT_OK, null)
        assertTrue(signed)
    }

    @get:Rule
    val screens = OpenScreens()

    companion object {
        @ClassRule
        @JvmField
        val backend = StandInBackend()
    }
}
