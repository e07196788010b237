/*
 * Shows the info page of a service, passed in the launching intent, in a WebView, with an animated
 * loader over it until the page reports it has drawn. onCreate reads the MasterItem, configures
 * the WebView and its two clients, derives the info URL from the item's service URL and loads it,
 * or finishes at once when no item came in. The loader starts in onCreate and stops in
 * onPageDrawn, which the ObservableWebView calls through PageDrawnListener. Having no network at
 * start and a failed main-frame load both hide the WebView and show networkStatusLayout instead.
 */
package com.alraro.app.ui.main.tabs.services

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alraro.app.data.model.db.MasterItem
import app.databinding.ServiceInfoBinding
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ServiceInfoActivity : Hilt_ServiceInfoActivity(), ObservableWebView.PageDrawnListener {
    @Inject
    lateinit var deviceUtils: DeviceUtils
    /**
     * Set to this at the very start of onCreate, before super.onCreate, and used for the network
     * check.
     */
    lateinit var context: ServiceInfoActivity
    private var masterItem: MasterItem? = null
    /**
     * Assigned in onCreate from the loadingImage background, which must be an AnimationDrawable or
     * the cast throws.
     */
    private var loadingAnimation: AnimationDrawable? = null

    private lateinit var binding: ServiceInfoBinding

    fun hideLoader() {
        binding.loadingImage.visibility = View.INVISIBLE
        // isRunning is read through !!, so loadingAnimation must already be assigned when this
        // runs.
        if (loadingAnimation?.isRunning!!) {
            loadingAnimation?.stop()
        }
    }

    fun showLoader() {
        binding.loadingImage.visibility = View.VISIBLE
        if (!loadingAnimation?.isRunning!!) {
            loadingAnimation?.start()
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {

        context = this
        super.onCreate(savedInstanceState)

        binding = ServiceInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The typed getSerializable overload exists from API 33; older versions use the untyped
        // call with as?, which gives null for a missing or differently typed extra.
        masterItem = if (Build.VERSION.SDK_INT >= 33) {
            intent.extras?.getSerializable(
                "Master",
                MasterItem::class.java
            )
        } else {
            intent.extras?.getSerializable("Master") as? MasterItem
        }

        // Everything below runs only when an item is present; otherwise the elvis branch finishes
        // the activity.
        masterItem?.let { item ->
            loadingAnimation = binding.loadingImage.background as AnimationDrawable
            binding.webView.setPageDrawnListener(this)

            // A floor of one and a half screens, e.g. a screenHeight of 1920 gives 2880 after
            // toInt truncation.
            binding.webView.minimumHeight = (deviceUtils.screenHeight * 1.5).toInt()

            // Enable JavaScript.
            binding.webView.settings.javaScriptEnabled = true
            // Set the WebView to a transparent background.
            binding.webView.setBackgroundColor(Color.TRANSPARENT)
            // Enable geolocation and DOM storage.
            binding.webView.settings.setGeolocationEnabled(true)
            binding.webView.settings.domStorageEnabled = true

            binding.webView.settings.defaultTextEncodingName = "utf-8"
            binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
            // Zoom out so the page content fits the width of the WebView.
            binding.webView.settings.loadWithOverviewMode = true
            // Set the initial scale for the WebView.
            // 0 means default.
            binding.webView.setInitialScale(0)

            binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

            // Request focus for a descendant of this view.
            binding.webView.requestFocus(View.FOCUS_DOWN)

            binding.webView.settings.allowFileAccess = true

            binding.webView.webViewClient = ErrorWebViewClient()
            // Ask the user before granting geolocation requests from the page.
            binding.webView.webChromeClient = GeolocationChromeClient(this)
            // Gives the WebView focus on touch down or up so fields in the page can take input;
            // returning false leaves the event to the WebView's own handling.
            binding.webView.setOnTouchListener { v, event ->
                val action = event.action
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                    if (!v.hasFocus()) {
                        v.requestFocus()
                    }
                }
                false
            }

            // The page is still loaded below; this only swaps which view is visible when offline
            // at start.
            if (!context.isNetworkConnected()) {
                binding.webView.visibility = View.INVISIBLE
                binding.networkStatusLayout.visibility = View.VISIBLE
            }

            // Replace the last path segment of the service URL with the info page.
            val serviceUrl = item.serviceUrl?.run {
                val start = this.split(Regex("/")).dropLastWhile { it.isEmpty() }.toTypedArray()
                    .let { it[it.size - 1] }

                this.replace(
                    start,
                    "info.html"
                )
            }

            // Only a non-null, non-empty URL is loaded, and only then is the loader shown.
            if (serviceUrl.isNullOrEmpty().not()) {
                try {
                    showLoader()
                } catch (ignore: Exception) {
                }
                binding.webView.loadUrl(serviceUrl!!)
            }

            binding.back.setOnSafeClickListener {
                finish()
            }
        } ?: finish()
    }

    /**
     * Called by ObservableWebView once the page has drawn; this, not onPageFinished, removes the
     * loader.
     */
    override fun onPageDrawn() {
        try {
            hideLoader()
        } catch (ignore: Exception) {
        }
    }

    /**
     * Only the error callbacks change anything; the page started and finished overrides just call
     * through.
     */
    inner class ErrorWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(
            view: WebView,
            webResourceRequest: WebResourceRequest,
            webResourceError: WebResourceError
        ) {
            // Failures of sub-resources such as images or scripts are ignored, so only a failed
            // main document hides the page.
            if (webResourceRequest.isForMainFrame) {
                binding.webView.visibility = View.INVISIBLE
                binding.networkStatusLayout.visibility = View.VISIBLE
            }
            super.onReceivedError(view, webResourceRequest, webResourceError)
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // This older callback reports only unrecoverable errors of the main resource, so the
            // views are swapped without checking the frame.
            binding.webView.visibility = View.INVISIBLE
            binding.networkStatusLayout.visibility = View.VISIBLE
            super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }
}
