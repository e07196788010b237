/*
 * Runs an in-app payment flow: once the view exists, it asks the backend for a payment URL for the
 * current reference number and loads that URL in a JavaScript-enabled web view. CustomWebClient
 * watches page loads. When the gateway navigates to a URL containing "paymentresult", it hides the
 * web view and asks the backend for the payment status. A zero status code saves the transaction
 * number, calls goToNextScreen and logs an analytics event. Other outcomes show a message and may
 * close the activity. Every step uses the host activity stored in onCreate.
 */
package com.alraro.app.ui.nativeservices.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.main.tabs.services.ObservableWebView
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.Entity

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import org.jetbrains.anko.alert
import org.json.JSONObject

@AndroidEntryPoint
class EPaymentFragment : Hilt_EPaymentFragment() {

    /**
     * Host activity, cast once in onCreate; used for finishing, toasts, focus handling and the
     * view model scope.
     */
    lateinit var context: BaseActivity

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dpRequest: DPRequest

    lateinit var webView: ObservableWebView

    /**
     * The view model is scoped to the host activity, not the fragment, and is built with the
     * injected factory.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProviders.of(context, viewModelProviderFactory).get(BaseViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the field is already set when the base class runs; a
        // host that is not a BaseActivity throws ClassCastException here.
        context = activity as BaseActivity
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_epay, container, false)
        webView = view.findViewById(R.id.webView)

        return view
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard of whatever view in the activity holds focus; any exception is
        // swallowed so pausing never fails because of the keyboard.
        try {
            if (context.currentFocus != null) {
                val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(context.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        } catch (e: Exception) {

        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Minimum height is 1.5 screens, e.g. a 2000 px screen gives 3000 px.
        webView.minimumHeight = (deviceUtils.screenHeight * 1.5f).toInt()

        webView.settings.javaScriptEnabled = true
        // Fully transparent background, so the layout behind shows until the page paints.
        webView.setBackgroundColor(0x00000000)
        webView.settings.setGeolocationEnabled(true)
        webView.settings.domStorageEnabled = true
        webView.settings.defaultTextEncodingName = "utf-8"
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.setAppCacheEnabled(true)

        webView.settings.loadWithOverviewMode = true
        // A scale of 0 leaves the initial zoom to the WebView default, which together with
        // overview mode fits the page to the width.
        webView.setInitialScale(0)

        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        webView.requestFocus(View.FOCUS_DOWN)

        webView.settings.allowFileAccess = true
        // This client is what detects the gateway's result page and triggers the status check.
        webView.webViewClient = CustomWebClient()
        webView.webChromeClient = object : WebChromeClient() {}

        // Keeps input fields of the payment page focusable on touch
        webView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> if (!v.hasFocus()) v.requestFocus()
            }
            // Returning false lets the WebView still process the touch itself.
            false
        }

        // The payment URL is requested as soon as the web view is configured.
        getPaymentUrl()
    }

    fun getPaymentUrl() {

        // Without a reference number there is nothing to pay, so the activity closes and no
        // request is sent.
        val referenceNumber = getReferenceNo() ?: run {
            context.finish()
            return
        }
        showLoading()

        // The endpoint depends on the master item, e.g. TRAFFIC_FINE selects
        // "finepayment/makePayment"; any other id passes a null path to the request.
        val path = when {
            getMasterItem()?.id == Entity.TRAFFIC_FINE -> "finepayment/makePayment"
            getMasterItem()?.id == Entity.TRAFFIC_CLEARANCE_CERTIFICATE -> "clearancecertificate/makePayment"
            getMasterItem()?.id == Entity.RELEASE_IMPOUND -> "releaseimpound/makePayment"
            else -> null
        }

        dpRequest.build().getPaymentUrl(referenceNumber, path, object : DPRequestHandler {

            override fun requestFailed(e: DPRequestError?) {
                hideLoading()
                context.finish()
            }

            override fun requestRecieved(response: JSONObject?) {
                // optString returns an empty string for a missing key, so the check below covers a
                // null response, a missing key and an empty value alike.
                val paymentUrl = response?.optString("paymentUrl")
                if (paymentUrl.isNullOrEmpty()) {
                    hideLoading()
                    context.finish()
                } else {
                    // The loading indicator stays up until CustomWebClient.onPageFinished hides
                    // it.
                    webView.loadUrl(paymentUrl)
                }
            }
        })
    }

    fun getPaymentDetails() {

        // Same guard as getPaymentUrl: no reference number closes the activity.
        val referenceNumber = getReferenceNo() ?: run {
            context.finish()
            return
        }

        webView.visibility = View.GONE
        showLoading()

        // Only two entities have a status endpoint here; RELEASE_IMPOUND, which has a payment
        // path, falls to null.
        val path = when {
            getMasterItem()?.id == Entity.TRAFFIC_FINE -> "finepayment/getPaymentStatusByInquiryLogId"
            getMasterItem()?.id == Entity.TRAFFIC_CLEARANCE_CERTIFICATE -> "dpservices/finepayment/getPaymentStatusByInquiryLogId"
            else -> null
        }

        dpRequest.build().getPaymentDetails(referenceNumber, path, object : DPRequestHandler {

            override fun requestFailed(e: DPRequestError?) {

                // On failure the event is tracked and an alert with errorDesc is shown; the
                // activity stays open and the web view stays hidden.
                getMasterItem()?.let { trackEvent(it.id, "failure") }

                hideLoading()

                e?.let {
                    requireActivity().alert {
                        message = it.errorDesc
                        positiveButton(android.R.string.ok) { dialog ->
                            dialog.dismiss()
                        }
                    }.show()
                }
            }

            override fun requestRecieved(response: JSONObject?) {

                hideLoading()

                var transactionNo: String? = null
                // -1 is the default, so a response with neither known shape counts as not
                // successful.
                var mCode = -1
                var mDesc: String? = null
                var fineMessage: String? = null

                // Two response shapes are read: a nested paymentStatusResponse object, or flat
                // deg-prefixed fields, used only when degTransCode is present.
                response?.let { parent ->

                    parent.optJSONObject("paymentStatusResponse")?.let { data ->
                        transactionNo = data.optString("dsgTransId")
                        mCode = data.optInt("msgCode")
                        mDesc = data.optString("msgDesc")
                        fineMessage = data.optString("fpExistErrorMsg")

                    } ?: run {

                        if (parent.has("degTransCode")) {
                            transactionNo = parent.optString("degTransCode")
                            mCode = parent.optInt("degMsgCode")
                            mDesc = parent.optString("degMsgDesc")
                        }
                    }

                }

                // A code of 0 means the payment went through.
                if (mCode == 0) {

                    saveTransactionNo(transactionNo)

                    // A non-empty fine notice is appended on a new line after the requestSubmitted
                    // text and passed as SUCCESS_MSG; an empty one gives the plain next screen.
                    if (fineMessage != null && !fineMessage.isNullOrEmpty()) {

                        val extras = Bundle()
                        extras.putString("SUCCESS_MSG", getString(R.string.requestSubmitted) + "\n" + fineMessage)
                        goToNextScreen(extras)

                    } else {
                        goToNextScreen()
                    }

                    getMasterItem()?.let { trackEvent(it.id, "success") }

                } else {

                    // A failure with an empty description shows nothing and leaves the activity
                    // open, with the web view already hidden.
                    if (mDesc != null && !mDesc.isNullOrEmpty()) {
                        Toast.makeText(context, mDesc, Toast.LENGTH_SHORT).show()

                        getMasterItem()?.let { trackEvent(it.id, "failure") }

                        context.finish()
                    }
                }
            }
        })
    }


    inner class CustomWebClient : WebViewClient() {

        override fun onPageStarted(webView: WebView, url: String, favicon: Bitmap?) {
            // Callbacks are ignored once the activity is finishing, so a late page event cannot
            // start another request.
            if (this@EPaymentFragment.context != null && !this@EPaymentFragment.context.isFinishing) {

                // The gateway redirects to a "paymentresult" page once the payment is done
                if (url.contains("paymentresult")) {
                    // For the result page the default onPageStarted is skipped and the payment
                    // status is fetched instead.
                    this@EPaymentFragment.webView.visibility = View.GONE
                    getPaymentDetails()
                } else
                    super.onPageStarted(webView, url, favicon)
            }
        }

        override fun onPageFinished(webView: WebView, url: String) {
            if (this@EPaymentFragment.context != null && !this@EPaymentFragment.context.isFinishing) {
                super.onPageFinished(webView, url)
                // Any exception from hideLoading is ignored here.
                try { hideLoading() } catch (e: Exception) {}
            }
        }

        /**
         * Load errors only get the default handling; no message is shown to the user.
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
        }
    }

    /**
     * Maps an entity id to an analytics label under the "transaction" category; an id outside the
     * six listed returns from the whole function, so no event is sent.
     */
    private fun trackEvent(id: String?, value: String){
        AppTracker.Singleton.trackEvent(
                "transaction",
                when(id) {
                    Entity.RELEASE_IMPOUND -> "release_impound"
                    Entity.POLICE_CLEARANCE_CERTIFICATE -> "police_clearance_certificate"
                    Entity.TRAFFIC_CLEARANCE_CERTIFICATE -> "traffic_clearance_certificate"
                    Entity.FINE_PAYMENT -> "fine_payment"
                    Entity.LOST_ITEM_CERTIFICATE -> "lost_found_payment"
                    Entity.FINE_INSTALLMENT -> "fine_installment"

                    else -> return
                },
                value)
    }
}
