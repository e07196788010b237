/*
 * Hosts a web payment page in a WebView for the fine payment flow, driven by events from the
 * activity-scoped view model. On resume, if no payment URL exists yet, the view model is asked to
 * make a payment. When it reports the URL as generated, the fragment shows loading and loads that
 * URL. The web client hides loading when a page finishes. A navigation to a URL containing the
 * payment result marker hides the web view, records tracking and asks the view model to check the
 * status, and a later success event moves the activity to the success step.
 */
package com.alraro.app.ui.finepayment.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import com.alraro.app.R
import com.alraro.app.ui.finepayment.FinePaymentActivity
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.ui.main.tabs.services.ObservableWebView
import com.alraro.app.utils.AppTracker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class FPPaymentFragment : Hilt_FPPaymentFragment() {

    /**
     * Scoped to the activity, so the payment URL and flow flags are shared with the other steps
     * and outlive a recreation of this fragment.
     */
    val finePaymentViewModel : FinePaymentViewModel by activityViewModels()
    lateinit var context: FinePaymentActivity
    lateinit var webView: ObservableWebView

    /**
     * Matched against every navigated URL ignoring case, so a URL such as ".../PaymentResult?id=1"
     * counts as the result redirect.
     */
    val PAYMENT_RESULT = "paymentresult"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so later callbacks can use it; hosting this fragment in any
        // other activity throws ClassCastException here.
        context = activity as FinePaymentActivity
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Bound to the view lifecycle, so events stop when the view is destroyed and are not
        // delivered before the view starts, which is after webView is assigned below.
        finePaymentViewModel.action.observe(viewLifecycleOwner) {
            when (it) {
                FinePaymentViewModel.UiEvent.SHOW_LOADING -> showLoading()
                FinePaymentViewModel.UiEvent.HIDE_LOADING -> hideLoading()
                FinePaymentViewModel.UiEvent.PAYMENT_URL_GENERATED -> {
                    showLoading()
                    // Relies on the view model setting paymentUrl before it emits this event; a
                    // null URL throws here.
                    webView.loadUrl(finePaymentViewModel.paymentUrl!!)
                }
                FinePaymentViewModel.UiEvent.PAYMENT_SUCCESSFUL -> {
                    context.goToStep(FinePaymentActivity.Step.SUCCESS)
                }
                else -> {}
            }
        }
        val view = inflater.inflate(R.layout.fragment_fp_payment, container, false)
        webView = view.findViewById(R.id.webView)

        // In these two flows the web view is pushed down by the half-collapsed header dimension.
        if(finePaymentViewModel.isAlternateFlow || finePaymentViewModel.isSmartImpound){
            val params = webView.layoutParams as ViewGroup.MarginLayoutParams
            val tenDp =
                finePaymentViewModel.dataRepository.getResourceProvider().getDimension(R.dimen.dp_fp_header_half_collapsed)

            params.topMargin = tenDp
            webView.layoutParams = params
        }

        // Makes the page taller than the screen, for example 3000 px on a 2000 px tall screen.
        webView.minimumHeight =
            (finePaymentViewModel.deviceUtils.screenHeight * 1.5f).toInt()
        webView.settings.javaScriptEnabled = true
        // Zero is fully transparent, so the fragment background shows behind the page.
        webView.setBackgroundColor(0)
        webView.settings.setGeolocationEnabled(true)
        webView.settings.domStorageEnabled = true
        webView.settings.defaultTextEncodingName = "utf-8"
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.loadWithOverviewMode = true
        // A scale of 0 leaves the initial zoom to the WebView default, which works with overview
        // mode above.
        webView.setInitialScale(0)
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        webView.requestFocus(View.FOCUS_DOWN)
        webView.settings.allowFileAccess = true
        webView.webViewClient = PaymentWebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                // Denies geolocation to requesting origins; false means the answer is not
                // remembered.
                callback.invoke(origin, false, false)
            }
        }

        // Make sure the web view takes focus on touch so page inputs can receive the keyboard
        webView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> if (!v.hasFocus()) {
                        v.requestFocus()
                    }
                }
                // Returning false lets the WebView still handle the touch itself after focus is
                // taken.
                return false
            }
        })
        return view
    }

    override fun onPause() {
        super.onPause()
        // Closes any keyboard a page input opened before leaving; failures are ignored because the
        // activity may already be tearing down.
        try {
            if (context.currentFocus != null) {
                val imm =
                    context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(context.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        } catch (ignore: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts a payment only while no URL exists, so coming back to this screen reuses the page
        // rather than creating a new payment.
        if (finePaymentViewModel.paymentUrl == null) {
            finePaymentViewModel.makePayment()
        }
    }

    inner class PaymentWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // Does nothing once the activity is finishing, so loading is not touched on a closing
            // screen.
            if (context == null || context.isFinishing) return
            super.onPageFinished(view, url)
            try {
                hideLoading()
            } catch (ignored: Exception) {
            }
        }

        override fun onReceivedError(
            view: WebView,
            webResourceRequest: WebResourceRequest,
            webResourceError: WebResourceError
        ) {
            super.onReceivedError(view, webResourceRequest, webResourceError)
        }

        // Intercepts the payment result redirect and hands over to the payment details request
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Returning true cancels the navigation while the activity is finishing.
            if (context == null || context.isFinishing) return true
            if (url != null && url.lowercase(Locale.ROOT).contains(
                    PAYMENT_RESULT,
                    ignoreCase = true
                )
            ) {
                // Hides the web view so the result page is not shown while the status is checked.
                webView.visibility = View.GONE
                // Tracking is sent only when the advertisement id, the selected service and its id
                // are all non-null.
                context.advertisementId?.let { pageName ->
                    context.selectedService?.let { item ->
                        item.id?.let { id ->
                            AppTracker.trackExternalAdvertisement(
                                AppTracker.Page.externalAdvertisementCompleted,
                                pageName,
                                id
                            )
                        }
                    }
                }
                finePaymentViewModel.checkPaymentStatus()
                return true
            }
            // Returning false lets the WebView load any other URL itself.
            return false
        }
    }


}
