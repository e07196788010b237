/*
 * Shows one web page, whose URL comes from an intent extra, inside an ObservableWebView with
 * JavaScript, DOM storage and geolocation enabled. onCreate reads the extra and calls initViews,
 * which configures the view, starts an animated loader and begins loading. The web view calls
 * onPageDrawn to hide the loader. A main-frame load error, or no network when the screen opens,
 * hides the web view and shows a network status layout instead. Location requests from the page go
 * through a confirmation dialog.
 */
package com.alraro.app.ui.webin

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alraro.app.ui.main.tabs.services.ObservableWebView
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ServiceInfoBinding
import javax.inject.Inject

@AndroidEntryPoint
class WebInActivity : Hilt_WebInActivity(), ObservableWebView.PageDrawnListener {

    companion object{
        /**
         * Key under which callers must put the page URL as a String extra.
         */
        const val EXTRA_URL = "url"
        fun getExtraUrlKey():String{
            return EXTRA_URL
        }
    }

    /**
     * Set to this in onCreate; initViews uses it for the network check.
     */
    lateinit var context: WebInActivity

    private var url: String? = null

    private var loadingAnimation: AnimationDrawable? = null

    @Inject
    lateinit var deviceUtils: DeviceUtils

    private lateinit var binding: ServiceInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = ServiceInfoBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // A missing extra leaves url null, and initViews then finishes the activity.
        intent?.let {
            if (it.hasExtra(getExtraUrlKey())) {
                url = it.extras?.getString(getExtraUrlKey())
            }

            initViews()
        } ?: run {
            finish()
        }
    }

    /**
     * loadingAnimation must be set first: while it is null the !! throws, which is why both
     * callers wrap this in try/catch.
     */
    private fun showLoading3() {
        binding.loadingImage.visibility = View.VISIBLE
        if (!loadingAnimation?.isRunning!!) {
            loadingAnimation?.start()
        }
    }

    private fun hideLoading3() {
        binding.loadingImage.visibility = View.INVISIBLE
        if (loadingAnimation?.isRunning!!) {
            loadingAnimation?.stop()
        }
    }

    /**
     * Invoked by the ObservableWebView once a page is drawn, after initViews registers this
     * activity as its listener.
     */
    override fun onPageDrawn() {
        try {
            hideLoading3()
        } catch (e: java.lang.Exception) {

        }
    }

    private fun handleBackClick(v: View) {
        finish()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun requestFocusOnTouch(v: View, event: MotionEvent): Boolean {
        // Gives the web view focus on touch, so that input on the page goes to it.
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                if (!v.hasFocus()) {
                    v.requestFocus()
                }
            }
        }
        // Returning false leaves the touch unconsumed, so the web view still handles scrolling and
        // taps.
        return false
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initViews() {
        // Registered before the null check, so it is in place even if the activity finishes right
        // after.
        binding.back.setOnSafeClickListener {
            handleBackClick(it)
        }

        if (url == null) {
            finish()
            return
        }


        // The loader image's background must be an AnimationDrawable, or this cast throws.
        loadingAnimation = binding.loadingImage.background as AnimationDrawable

        binding.webView.setPageDrawnListener(this)

        // Makes the view at least 1.5 screens tall, for example 1920 gives 2880, with the fraction
        // truncated.
        binding.webView.minimumHeight = (deviceUtils.screenHeight * 1.5).toInt()

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.settings.setGeolocationEnabled(true)
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.defaultTextEncodingName = "utf-8"
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.webView.settings.loadWithOverviewMode = true
        // A scale of 0 leaves the initial zoom to the WebView defaults, together with overview
        // mode.
        binding.webView.setInitialScale(0)
        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.webView.requestFocus(View.FOCUS_DOWN)
        binding.webView.settings.allowFileAccess = false
        binding.webView.webViewClient = ErrorWebViewClient()
        binding.webView.webChromeClient = GeolocationChromeClient()
        binding.webView.setOnTouchListener(OnTouchListener { v, event ->
            requestFocusOnTouch(
                v,
                event
            )
        })

        // Only swaps which view is visible; the load below is still attempted.
        if (!context.isNetworkConnected()) {
            binding.webView.visibility = View.INVISIBLE
            binding.networkStatusLayout.visibility = View.VISIBLE
        }

        url?.let {
            // An empty URL loads nothing and never starts the loader.
            if (it.isNotEmpty()) {
                try {
                    showLoading3()
                } catch (e: Exception) {
                }

                binding.webView.loadUrl(it)
            }
        }
    }

    inner class ErrorWebViewClient : WebViewClient() {

        @Suppress("DEPRECATION")
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            // Older callback: any reported error hides the page, with no check on which frame
            // failed.
            binding.webView.visibility = View.INVISIBLE
            binding.networkStatusLayout.visibility = View.VISIBLE
            super.onReceivedError(view, errorCode, description, failingUrl)

        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Errors on subresources such as images or scripts are ignored, so only a failed page
            // load swaps in the network layout.
            if (request.isForMainFrame) {
                binding.webView.visibility = View.INVISIBLE
                binding.networkStatusLayout.visibility = View.VISIBLE
            }
            super.onReceivedError(view, request, error)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

    inner class GeolocationChromeClient : WebChromeClient() {
        /**
         * Each way out of the dialog answers the callback once: OK grants and cancel or dismissal
         * denies. With retain false the answer is not remembered, so the page is asked again next
         * time.
         */
        override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
            AlertDialog.Builder(this@WebInActivity)
                .setMessage("$origin wants to use your location.")
                .setPositiveButton(android.R.string.ok) { _, _ -> callback.invoke(origin, true, false) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> callback.invoke(origin, false, false) }
                .setOnCancelListener { callback.invoke(origin, false, false) }
                .show()
        }
    }
}
