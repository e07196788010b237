/*
 * Shows a web page inside a WebView, taking the address from the launching intent's "URL" extra.
 * When the device is offline, the network status layout is shown and the WebView is left hidden,
 * unconfigured and unloaded. When online, onCreate configures the WebView and attaches
 * PaymentWebViewClient and GeolocationWebChromeClient. It then posts a short delayed task that
 * reveals the view and loads the address. The system back action and the back button both end the
 * activity with RESULT_OK, so the caller gets the same result whichever way the user leaves.
 */
package com.alraro.app.ui.amna

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import app.databinding.AmnaPayBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.setOnSafeClickListener
import javax.inject.Inject

@AndroidEntryPoint
class AMNAPaymentActivity : Hilt_AMNAPaymentActivity() {


    /**
     * Assigned to the activity itself in onCreate, before either web client can run.
     */
    lateinit var context: Context

    private lateinit var binding: AmnaPayBinding

    /**
     * Stays null when the intent has no extras or no "URL" entry, in which case nothing is loaded.
     */
    var url: String? = null

    @Inject
    lateinit var deviceUtils:DeviceUtils

    /**
     * Answers a page's location request by asking the user in a dialog. Each answer is passed with
     * retain set to false, so the page is asked again on later requests.
     */
    inner class GeolocationWebChromeClient : WebChromeClient() {
        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
            AlertDialog.Builder(this@AMNAPaymentActivity)
                .setMessage("$origin wants to use your location.")
                .setPositiveButton(android.R.string.ok) { _, _ -> callback.invoke(origin, true, false) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> callback.invoke(origin, false, false) }
                .setOnCancelListener { callback.invoke(origin, false, false) }
                .show()
        }
    }

    /**
     * With this client set, links open inside the WebView rather than being handed to another app.
     * Each callback defers to the base WebViewClient behaviour.
     */
    inner class PaymentWebViewClient : WebViewClient() {
        override fun onReceivedError(
            view: WebView,
            webResourceRequest: WebResourceRequest,
            webResourceError: WebResourceError,
        ) {
            super.onReceivedError(view, webResourceRequest, webResourceError)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            if (context == null) {
                return
            }
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            if (context == null) {
                return
            }
            super.onPageFinished(view, url)
        }
    }

    @SuppressLint("JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AmnaPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        // Sends the system back action through finishWithResult, so it gives the same RESULT_OK as
        // the back button.
        onBackPressedDispatcher.addCallback(this) {
            finishWithResult()
        }

        val bundle: Bundle? = intent?.getExtras()
        if (bundle != null) {
            url = bundle.getString("URL")
        }

        binding.backButton.setOnSafeClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // The connection is checked only once, at creation. Nothing here retries it later.
        if (!DeviceUtils.isConnected(this)) {
            binding.networkStatusLayout.visibility = View.VISIBLE
            binding.webView.visibility = View.GONE

        } else {
            binding.networkStatusLayout.visibility = View.GONE
            // Uses a minimum height of one and a half screens. For example, a 2000 px screen
            // height gives a minimum of 3000 px.
            binding.webView.minimumHeight = (deviceUtils.screenHeight * 1.5f).toInt()
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.setBackgroundColor(Color.TRANSPARENT)
            binding.webView.settings.setGeolocationEnabled(true)
            binding.webView.settings.domStorageEnabled = true
            binding.webView.settings.defaultTextEncodingName = "utf-8"
            binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
            binding.webView.settings.setLoadWithOverviewMode(true)
            binding.webView.setInitialScale(0)
            binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            binding.webView.requestFocus(View.FOCUS_DOWN)
            binding.webView.settings.allowFileAccess = true
            binding.webView.setWebViewClient(PaymentWebViewClient())
            binding.webView.setWebChromeClient(GeolocationWebChromeClient())
            // Gives the WebView focus on each press and release, so inputs in the page can take
            // keyboard input. Returning false lets the WebView still handle the touch itself.
            binding.webView.setOnTouchListener { view, motionEvent ->

                when (motionEvent.action) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN -> {
                        if (!view.hasFocus()) {
                            view.requestFocus()
                        }
                    }

                    else -> {}
                }
                return@setOnTouchListener false
            }

            // Showing the view and loading the address are deferred by 50 ms on the main thread.
            // If url is null, the view becomes visible but stays empty.
            Handler().postDelayed({
                // render AMNA payment page web view
                binding.webView.visibility = View.VISIBLE
                url?.let { binding.webView.loadUrl(it) }
            }, 50)
        }

    }

    private fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
