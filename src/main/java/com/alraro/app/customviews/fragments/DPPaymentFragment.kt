/*
 * Runs a card payment inside a WebView and reports its result through the supplied
 * PaymentResultListener. Startup configures the WebView and asks the view model for a payment URL;
 * the HANDLE_PAYMENT_URL action then loads that page. When the page navigates to a URL containing
 * "paymentresult", the WebView is hidden and payment details are requested, and
 * HANDLE_PAYMENT_STATUS passes them to the listener as a Bundle. Server errors in either step end
 * the hosting activity. The loaded URL is kept so location prompts can be matched against the
 * payment page's origin.
 */
package com.alraro.app.customviews.fragments

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import app.databinding.EpayFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import model.FormData.DataKey
import app.model.TransactionResponse
import app.remote.ApiError

import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.showCustomToast

import javax.inject.Inject

import payment.PaymentResultListener

@AndroidEntryPoint
class DPPaymentFragment(val listener: PaymentResultListener) :
    Hilt_DPPaymentFragment() {

    /**
     * Assigns binding as a side effect; the later methods that read binding rely on this having
     * run first.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = EpayFragmentBinding.inflate(inflater, parent, false).also { binding = it }

    private lateinit var binding: EpayFragmentBinding

    @Inject
    lateinit var deviceUtils: DeviceUtils

    private var paymentUrl: String? = null

    /**
     * Builds a lowercase scheme and host, adding ":port" only when Uri reports a port other than
     * -1, so an explicit ":443" yields a different string than the same host without a port.
     * Returns null when the input, scheme or host is missing, as with a relative URL.
     */
    private fun originOf(url: String?): String? {
        if (url == null) return null
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase() ?: return null
        val host = uri.host?.lowercase() ?: return null
        return if (uri.port != -1) "$scheme://$host:${uri.port}" else "$scheme://$host"
    }

    /**
     * The branch is chosen by the action type, then by the runtime type of action.data; data of
     * any other type is ignored.
     */
    override fun handleViewModelAction(action: DPServicesViewModel.ViewModelAction) {
        when (action.actionType) {
            DPServicesViewModel.ViewModelActionType.HANDLE_PAYMENT_URL -> {
                if (action.data is String) {
                    binding.observableWebView.visibility = View.VISIBLE
                    // Stored before loading so geolocation prompts raised by this page are
                    // compared against its origin.
                    paymentUrl = action.data as String
                    binding.observableWebView.loadUrl(action.data as String)
                }
                // The error dialog's positive button finishes the hosting activity.
                if (action.data is ApiError.ServerError) {
                    (activity as? AppCompatActivity)?.let {
                        DialogUtils.showDialog(
                            it,
                            message = (action.data as ApiError.ServerError).message,
                            positiveButton = getString(R.string.ok),
                            listener = FinishActivityClickListener(it)
                        )
                    }
                }
            }

            DPServicesViewModel.ViewModelActionType.HANDLE_PAYMENT_STATUS -> {
                if (action.data is TransactionResponse) {
                    val response = action.data as TransactionResponse
                    // Keeps the transaction id in the shared view-model data.
                    viewModel.data[DataKey.TransactionNumber] = response.getTransactionId()
                    val bundle = Bundle()
                    bundle.putString(
                        "EXTRA_ID",
                        (action.data as TransactionResponse).getMessageCode()
                    )
                    bundle.putString(
                        "EXTRA_TITLE",
                        "${getString(R.string.requestSubmitted)}\n${response.getFpExistErrorMessage()}".trim()
                    )
                    listener.onPaymentResult(bundle)
                }
                if (action.data is ApiError.ServerError) {
                    (activity as? AppCompatActivity)?.let {
                        it.showCustomToast((action.data as ApiError.ServerError).message)
                        // The 1500 ms delay leaves the toast visible before the activity closes.
                        Handler().postDelayed({
                            it.finish()
                        }, 1500)
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * The positive button closes the given activity; the negative button does nothing.
     */
    class FinishActivityClickListener(val activity: AppCompatActivity) :
        DialogUtils.DPDialogButtonClickListener {
        override fun onClickPositiveButton() {
            activity.finish()
        }

        override fun onClickNegativeButton() {

        }

    }

    override fun onInitialized() {
        AppTracker.trackPage(AppTracker.Page.paymentByCard)
        // For example, a 2000 px tall screen gives a minimum height of 3000 px.
        binding.observableWebView.minimumHeight = (deviceUtils.getScreenHeight() * 1.5f).toInt()
        binding.observableWebView.settings.javaScriptEnabled = true

        binding.observableWebView.setBackgroundColor(Color.TRANSPARENT)
        binding.observableWebView.settings.setGeolocationEnabled(true)
        binding.observableWebView.settings.domStorageEnabled = true

        binding.observableWebView.settings.defaultTextEncodingName = "utf-8"
        binding.observableWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.observableWebView.settings.loadWithOverviewMode = true
        // A scale of 0 leaves the initial zoom to the WebView's default.
        binding.observableWebView.setInitialScale(0)
        binding.observableWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.observableWebView.requestFocus(View.FOCUS_DOWN)
        binding.observableWebView.settings.allowFileAccess = false

        binding.observableWebView.webViewClient = PaymentWebViewClient()

        binding.observableWebView.webChromeClient = GeolocationChromeClient()

        // Focusing the WebView on press or release lets fields inside the page take keyboard
        // input; returning false leaves the touch to the WebView.
        binding.observableWebView.setOnTouchListener { view, motionEvent ->
            if ((motionEvent.action == MotionEvent.ACTION_DOWN || motionEvent.action == MotionEvent.ACTION_UP) && !view.hasFocus()) {
                view.requestFocus()
            }
            false
        }
        // Starts the flow; the result returns as a HANDLE_PAYMENT_URL action.
        viewModel.getPaymentUrl(serviceId = dpServiceId)
    }
    /**
     * Hides the soft keyboard for whichever view holds focus, if any; any exception is swallowed.
     */
    override fun onPause() {
        super.onPause()
        try {
            val activity: Activity? = activity
            if (activity != null) {
                // Check if any view has focus
                val currentFocus = activity.currentFocus
                currentFocus?.let {
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        } catch (_: Exception) {
            // Hiding the keyboard is best-effort; failures are ignored.
        }
    }

    inner class PaymentWebViewClient : WebViewClient() {
        /**
         * Clears the loading indicator after each finished page load, including redirects inside
         * the payment page.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            hideLoading()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest?
        ): Boolean {
            // The match is case-insensitive and may occur anywhere in the URL. Returning true
            // stops the WebView from loading it; false lets navigation continue normally.
            request?.url?.toString()?.let {
                if (it.contains("paymentresult", true)) {
                    binding.observableWebView.visibility = View.GONE
                    // Its answer arrives as a HANDLE_PAYMENT_STATUS action.
                    viewModel.getPaymentDetails(dpServiceId)
                    return true
                }
            }
            return false
        }
    }

    inner class GeolocationChromeClient : WebChromeClient() {
        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
            // Grant location access to the payment page's origin without remembering the choice.
            val paymentOrigin = originOf(paymentUrl)
            // Denied when no payment URL has been loaded yet or either origin cannot be parsed.
            val allowed = paymentOrigin != null && paymentOrigin == originOf(origin)
            // The last argument, false, keeps the WebView from retaining the decision, so each
            // request is checked again.
            callback.invoke(origin, allowed, false)
        }
    }
}
