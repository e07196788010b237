/*
 * Runs a payment for the reference taken from the activity-scoped view model: it asks the backend
 * for a payment URL, loads that URL in a WebView, and watches each page start for a URL containing
 * "paymentresult". When that page starts, the WebView is hidden and the backend is asked for the
 * payment status, whose message code chooses between the success dialog (code 0) and a toast of
 * the message. referenceNo is the state both requests share; onViewCreated sets it before
 * getPaymentUrl runs. getPaymentDetails is called from the WebView client's onPageStarted. The
 * loader is shown before each request and hidden on failure, on an empty URL, on a status result,
 * or when a page finishes loading.
 */
package com.alraro.app.ui.reportaccident

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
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

import app.databinding.RaPayBinding
import dagger.hilt.android.AndroidEntryPoint
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import app.endpoints.ServicesAdapterFactory

import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.showToast

import javax.inject.Inject

import org.json.JSONObject

@AndroidEntryPoint
class REPaymentFragment  : Hilt_REPaymentFragment() {


    /**
     * Assigned in onCreateView and read by every later method, including the WebView callbacks;
     * because it is lateinit, reading it before the view exists throws.
     */
    private lateinit var binding : RaPayBinding

    /**
     * Reference sent to both backend calls; while it is null, both request methods return at once
     * and no payment can start.
     */
    var referenceNo : String? = null

    /**
     * Scoped to the host activity, so its referenceId is shared with the other fragments of that
     * activity.
     */
    val raViewModel: RAViewModel by activityViewModels()

    /**
     * Each request method calls createAdapter on this, so every request gets a fresh adapter.
     */
    @Inject
    lateinit var dpRequestFactory: ServicesAdapterFactory

    @Inject
    lateinit var deviceUtils : DeviceUtils
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RaPayBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Hides the soft keyboard when the fragment pauses, using the focused view's window token; any
     * exception thrown here is ignored so that pausing still completes.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (activity?.currentFocus != null) {
                val inputManager =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(
                    activity?.currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        } catch (_: Exception) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(raViewModel != null){
            referenceNo = raViewModel.referenceId
        }

        // Sets the WebView's minimum height to one and a half screens: for example, a 1920 px
        // screen gives 2880 px.
        binding.webView.minimumHeight = (deviceUtils.screenHeight * 1.5f ).toInt()

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.settings.setGeolocationEnabled(true)
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.defaultTextEncodingName = "utf-8";

        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.webView.settings.loadWithOverviewMode = true
        // A scale of 0 keeps WebView's default initial zoom, which for wide pages follows
        // loadWithOverviewMode set above.
        binding.webView.setInitialScale(0);

        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.webView.requestFocus(View.FOCUS_DOWN);
        binding.webView.settings.allowFileAccess = true
        binding.webView.webViewClient = PaymentWebViewClient()

        binding.webView.webChromeClient = object : WebChromeClient() {

            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                // Denies geolocation to every page origin without remembering the choice, so each
                // new request gets the same denial even though geolocation is enabled in the
                // settings.
                callback.invoke(origin, false, false)
            }
        }


        // Gives the WebView focus on any press or release so that fields inside the page can take
        // typing; returning false still lets the WebView handle the touch itself.
        binding.webView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                    if (!v.hasFocus()) {
                        v.requestFocus()
                    }
                }
            }
            false
        }

        // Without a reference no request is made, and the network status layout is shown instead.
        if( referenceNo != null){
            getPaymentUrl()
        }else{
            binding.networkStatusLayout.visibility = View.VISIBLE
        }
    }

    /**
     * On success with a non-empty "paymentURL", the WebView is shown and the loader stays up until
     * PaymentWebViewClient.onPageFinished hides it. optString returns an empty string for a
     * missing key, so a missing key takes the same path as an empty value, as does a null body.
     */
    fun getPaymentUrl(){
        if(referenceNo == null){
            return
        }
        showLoading()
        val apiManager = dpRequestFactory.createAdapter()

        apiManager.generatePaymentUrl(referenceNo!!,null, object : ResultCallback {
            override fun onSuccess(obj: JSONObject?) {
                val paymentURL = obj?.optString("paymentURL")
                if(paymentURL == null || paymentURL.isEmpty()){
                    hideLoading()
                }else{
                    binding.webView.visibility = View.VISIBLE
                    binding.webView.loadUrl(paymentURL)
                }

            }

            override fun onFailure(responseCode: CodedDescription?) {
                hideLoading()
            }
        })
    }


    /**
     * Reads one of two response shapes: a nested "paymentStatusResponse" object, or top-level
     * "deg" fields when that object is absent. If neither is present, msgCode stays -1 and msgDesc
     * stays null, so nothing is shown after the loader hides.
     */
    fun getPaymentDetails(){
        if(referenceNo == null){
            return
        }
        binding.webView.visibility = View.GONE
        showLoading()
        val apiManager = dpRequestFactory.createAdapter()

        apiManager.getPaymentStatus(referenceNo!!,null, object : ResultCallback {
            override fun onSuccess(obj: JSONObject?) {

                hideLoading()
                var msgCode = -1
                var msgDesc : String? = null
                val response = obj?.optJSONObject("paymentStatusResponse")
                if(response != null){
                    val transactionId = response.optString("dsgTransId")
                    msgCode = response.optInt("msgCode")
                    msgDesc = response.optString("msgDesc")
                }else if(obj != null && obj.has("degTransCode")){
                    val transactionId = obj.optString("degTransCode")
                    msgCode = obj.optInt("degMsgCode")
                    msgDesc = obj.optString("degMsgDesc")
                }

                // Only code 0 opens the success dialog; any other code, including the -1 default,
                // shows msgDesc as a toast when it is non-empty.
                if(msgCode == 0){
                    showSuccessDialog()
                }else{
                    if(!msgDesc.isNullOrEmpty()){

                        context?.showToast(msgDesc)
                    }
                }

            }

            override fun onFailure(responseCode: CodedDescription?) {
                hideLoading()
                if (responseCode != null && activity != null) {
                    // When responseCode is null or the screen is left, nothing is shown after the
                    // loader is hidden.
                    DialogUtils.showDialog(
                        activity as BaseActivity,
                        message = responseCode.description,
                        positiveButton = getString(R.string.ok)
                    )
                }
            }
        })
    }
    /**
     * Casts the host to AddVehiclesActivity and asks it to show the success dialog for the view
     * model's reference; closing that dialog finishes the activity.
     */
    fun showSuccessDialog(){

        (activity as AddVehiclesActivity).showSuccessDialog(raViewModel.referenceId,object : SuccessDialog.DialogListener{
            override fun onCloseClicked() {
                activity?.finish()
            }

        })
    }
    /**
     * Follows page loads in the payment WebView: it hides the loader when a page finishes and
     * sends the result page to a status lookup.
     */
    inner class PaymentWebViewClient : WebViewClient() {



        override fun onPageFinished(view: WebView, url: String) {

            // Stops once the fragment is detached or its activity is finishing; the null check
            // runs first, so requireActivity is only reached when an activity exists.
            if (activity == null || requireActivity().isFinishing) {
                return
            }
            super.onPageFinished(view, url)
            try {
                hideLoading()

            } catch (_: Exception) {

            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            if (activity == null || requireActivity().isFinishing) {
                return
            }

            // Reaching the result page means the payment flow has ended; fetch its status instead.
            if (url.contains("paymentresult")) {
                // The result page is never shown: the WebView is hidden before the status lookup
                // begins, and super.onPageStarted is skipped for this URL.
                binding.webView.visibility = View.GONE
                getPaymentDetails()

            } else {
                super.onPageStarted(view, url, favicon)

            }
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError ) {
            super.onReceivedError(view, request, error)
        }
    }

}
