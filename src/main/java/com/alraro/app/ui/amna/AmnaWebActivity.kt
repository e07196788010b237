/*
 * Shows a chat page in a WebView, with the URL built from the app's language, and sends any link
 * navigated to inside it to an external browser. onCreate sets up the view, shows the loading
 * indicator and starts the load. AmnaWebViewClient hides the indicator when a page finishes and
 * cancels loads that hit certificate errors.
 */
package com.alraro.app.ui.amna

import android.graphics.Color
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.WebActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.AlraRo
import com.alraro.app.utils.setOnSafeClickListener

@AndroidEntryPoint
class AmnaWebActivity : Hilt_AmnaWebActivity() {

    companion object {
        const val URL_TEMPLATE = "https://www.citychat.example/portal/public/web-chat/mobile_%s.html"

        /**
         * Computed on each read, so it follows the current isArabic value: "ar" when true,
         * otherwise "en", substituted into the %s of URL_TEMPLATE.
         */
        val chatUrl: String
            get() {
                val queryLanguage =
                    if (AlraRo.instance.isArabic) "ar" else "en"
                return String.format(URL_TEMPLATE, queryLanguage)
            }
    }

    lateinit var binding: WebActivityBinding

    /*********************************************************************************************
     * ACTION HANDLER
     *********************************************************************************************/
    private fun handleBackClick(v: View) {
        finish()
    }

    /*********************************************************************************************
     * ACTIVITY LIFECYCLE
     *********************************************************************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Setup the click listeners
        binding.back.setOnSafeClickListener(this::handleBackClick)

        // Setup the web view
        val webView: WebView = binding.webView
        // Cache and history are cleared each time the activity is created, so each visit starts
        // from a fresh load.
        webView.clearCache(true)
        webView.clearHistory()
        webView.setBackgroundColor(Color.WHITE)

        // Enable java-script
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true

        webSettings.domStorageEnabled = true

        webSettings.setGeolocationEnabled(true)

        webSettings.defaultTextEncodingName = "UTF-8"

        // Keeps the page at its own scale instead of zooming out to fit the whole page width.
        webSettings.loadWithOverviewMode = false

        // files can be displayed
        webSettings.allowFileAccess = true

        // Set the web view client
        webView.webViewClient = AmnaWebViewClient()

        // Load the URL
        showLoading()
        webView.loadUrl(chatUrl)
    }

    /*********************************************************************************************
     * WEB VIEW CLIENT
     *********************************************************************************************/
    inner class AmnaWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // This fires for each finished page, so hideLoading may run more than once after the
            // single showLoading call.
            hideLoading()
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Pages with certificate errors are never loaded
            handler.cancel()
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
            // With no request URL it returns false, so the WebView loads as usual; otherwise every
            // navigation, including the page's own links, goes to an external browser and the
            // WebView stays on the current page.
            val urlString: String = request?.url?.toString() ?: return false
            navigationManager.openOutsideBrowser(urlString)
            return true
        }
    }
}
