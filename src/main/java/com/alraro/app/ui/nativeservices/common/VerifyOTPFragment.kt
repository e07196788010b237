/*
 * Shows a one-time-code entry screen, sends the typed code for validation together with the stored
 * reference number and request id, and on success runs a follow-up request chosen by the current
 * master item before moving on. A text watcher keeps `otp` in step with the input field; the
 * verify and resend buttons read it along with values kept by the host's stored data. Resend asks
 * the server to send a new code for the same reference number and request id. Every network result
 * returns through a DPRequestHandler callback, and failures are shown as toasts while the user
 * stays on this screen.
 */
package com.alraro.app.ui.nativeservices.common

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.utils.Entity
import com.alraro.app.utils.GreenButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Hilt supplies dpRequest and viewModelProviderFactory; the mode flag comes from fragment
 * arguments, and other inputs come from the host's stored data.
 */
@AndroidEntryPoint
class VerifyOTPFragment : Hilt_VerifyOTPFragment() {

    /**
     * Overwritten on every text change in the code field; verifyOTP sends no request while it is
     * null or empty.
     */
    var otp: String? = ""
    /**
     * Filled from stored data under "eid" only when isSendByEmirateId is true.
     */
    var emirateId: String? = ""
    /**
     * Read from the "isSendByEmirateId" argument; false when the arguments or the key are missing.
     */
    var isSendByEmirateId: Boolean = false

    /**
     * Every toast, loading indicator and keyboard call in this class goes through this reference,
     * so it must be set before any of them run.
     */
    @get:JvmName("hostBaseActivity") lateinit var baseActivity: BaseActivity

    @Inject
    lateinit var dpRequest: DPRequest

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so the instance is shared with other users of the same activity
     * and factory, not kept per fragment.
     */
    override fun getViewModel(): BaseViewModel = ViewModelProviders.of(baseActivity, viewModelProviderFactory).get(BaseViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so it is already set if that call reaches code that uses
        // it; the cast throws if the host is not a BaseActivity.
        baseActivity = activity as BaseActivity
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_verify_otp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isSendByEmirateId = arguments?.getBoolean("isSendByEmirateId") ?: false
        if (isSendByEmirateId) emirateId = getData("eid") as String
        val otpSentLabel = view.findViewById<TextView>(R.id.otpSentText)
        val format = "%s %s"
        val args = arrayOf(getString(R.string.otpSent), getMaskedMobileNumber(getMobileNo()))
        // Produces the otpSent text, one space, then the masked number, for example "<otpSent>
        // 050XXXXX67".
        otpSentLabel.text = java.lang.String.format(format, *args)
        view.findViewById<EditText>(R.id.otpField).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                otp = s.toString()
            }
        })
        view.findViewById<TextView>(R.id.resend).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val otpField = requireView().findViewById<EditText>(R.id.otpField)
                // The keyboard is hidden before the request, so loading and toasts are not covered
                // by it.
                baseActivity.hideSoftwareKeyboard(otpField)
                resendVerificationCode()
            }
        })
        view.findViewById<GreenButton>(R.id.verify).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                try {
                    val verifyButton = requireView().findViewById<GreenButton>(R.id.verify)
                    // Disabled before verifyOTP and re-enabled only after the delay, whatever the
                    // request outcome, to block quick repeat taps.
                    verifyButton.isEnabled = false
                    val otpField = requireView().findViewById<EditText>(R.id.otpField)
                    baseActivity.hideSoftwareKeyboard(otpField)
                    verifyOTP()
                    val handler = handler
                    val delay = delay.toLong()
                    // Re-enable the verify button after the delay to prevent repeated taps
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            // Looks the button up through the nullable view, so if the view is
                            // gone when the delay ends, nothing happens.
                            val verify = view?.findViewById<GreenButton>(R.id.verify)
                            verify?.isEnabled = true
                        }
                    }, delay)
                } catch (e: Exception) {
                }
            }
        })
    }

    // Masks the digits at positions 3..7 of the mobile number with "X"
    private fun getMaskedMobileNumber(mobileNumber: String?): String {
        var maskedMobile = ""
        val sb = StringBuilder()
        sb.append(maskedMobile)
        for (i in 0 until (mobileNumber?.length ?: 0)) {
            // Indices 0–2 and 8 onward are kept; for "0501234567" this gives "050XXXXX67". A null
            // or empty number gives "", and one of three characters or fewer comes back unchanged.
            if (i < 3 || i > 7) {
                sb.append(mobileNumber?.get(i))
            } else {
                sb.append("X")
            }
        }
        maskedMobile = sb.toString()
        return maskedMobile
    }

    /**
     * A missing reference number ends the host activity instead of sending a request.
     */
    fun verifyOTP() {
        val refNo: String? = getReferenceNo()
        val requestId = getOTPVerificationId()
        if (refNo == null) {
            baseActivity.finish()
            return
        }
        val otp = otp
        // If the reference number, request id or OTP is empty, no request is sent and the loading
        // indicator is not shown.
        if (!refNo.isEmpty() && !requestId.isNullOrEmpty() && !otp.isNullOrEmpty()) {
            baseActivity.showLoading()
            dpRequest.validateOTP(refNo, requestId, otp, object : DPRequestHandler {
                override fun requestFailed(error: DPRequestError?) {
                    baseActivity.hideLoading()
                    Toast.makeText(baseActivity, error?.errorDesc, Toast.LENGTH_SHORT).show()
                }

                override fun requestRecieved(response: JSONObject?) {
                    baseActivity.hideLoading()
                    // Success needs responseCode to be the string "1"; optString returns "" when
                    // the key is missing, which counts as failure.
                    if (response != null && "1" == response.optString("responseCode")) {
                        // The request id is saved only after validation succeeds and before any
                        // follow-up request starts.
                        saveOTPVerificationId(requestId)
                        // The follow-up depends on the master item id: HQ_VISIT updates the
                        // customer, FINE_INSTALLMENT creates an installment,
                        // REPORT_BOUNCED_CHEQUES saves cheques, and any other id goes straight to
                        // the next screen.
                        if (getMasterItem()?.id == Entity.HQ_VISIT) {
                            if (refNo != null) {
                                dpRequest.updateCustomerByRefNumber(refNo, object : DPRequestHandler {
                                    override fun requestFailed(error: DPRequestError?) {
                                        val message = error?.errorDesc ?: getString(R.string.serverErrorDesc)
                                        Toast.makeText(baseActivity, message, Toast.LENGTH_SHORT).show()
                                    }

                                    override fun requestRecieved(response: JSONObject?) {
                                        response?.let {
                                            val code = response.optString("responseDesc")
                                            // This call is judged by responseDesc equal to
                                            // "SUCCESS", not by responseCode; otherwise the
                                            // description is shown, or the generic error when it
                                            // is empty. A null response shows nothing.
                                            if (code.contentEquals("SUCCESS")) {
                                                goToNextScreen(NativeScreens.SUCCESS)
                                            } else {
                                                if (response.optString("responseDesc").isNotEmpty()) {
                                                    Toast.makeText(baseActivity, response.optString("responseDesc"), Toast.LENGTH_SHORT).show()
                                                } else Toast.makeText(baseActivity, getString(R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
                                            }
                                        }

                                    }
                                })
                            }
                        } else if (getMasterItem()?.id == Entity.FINE_INSTALLMENT) {
                            if (refNo != null) {
                                // If no "api_params" entry is stored, no request is made and
                                // nothing is shown.
                                getData("api_params")?.let {
                                    dpRequest.createFineInstallment(it as HashMap<String, Any>, object : DPRequestHandler {
                                        override fun requestFailed(error: DPRequestError?) {
                                            val message = error?.errorDesc ?: getString(R.string.serverErrorDesc)
                                            Toast.makeText(baseActivity, message, Toast.LENGTH_SHORT).show()
                                        }

                                        override fun requestRecieved(response: JSONObject?) {
                                            if (response != null && response.optInt("responseCode") == 1) {
                                                // On success the stored reference number is replaced
                                                // with the transaction id from stored data before
                                                // navigating, so later screens use the installment
                                                // transaction.
                                                saveReferenceNo(getData("fine_installment_transactionId") as String)
                                                goToNextScreen()
                                            } else {
                                                Toast.makeText(baseActivity, getString(R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
                                            }
                                        }
                                    })
                                }
                            }
                        } else if (getMasterItem()?.id == Entity.REPORT_BOUNCED_CHEQUES) {
                            if (refNo != null) {
                                val chequeList = getData("cheques")
                                var jsonArray: JSONArray? = null
                                // The cheques are expected as JSON text; a non-string value or
                                // text that fails to parse leaves jsonArray null, and then no
                                // request is made.
                                if (chequeList is String) {
                                    jsonArray = try {
                                        JSONArray(chequeList)
                                    } catch (e: Exception) {
                                        null
                                    }
                                }
                                if (jsonArray != null) {
                                    var params = HashMap<String, Any>()
                                    // The request body holds the parsed cheque array under
                                    // "chequeDtls" and the current reference number under
                                    // "referenceNo".
                                    params.put("chequeDtls", jsonArray)
                                    params.put("referenceNo", refNo)
                                    dpRequest.saveRBCChequeDetails(params, object : DPRequestHandler {
                                        override fun requestFailed(error: DPRequestError?) {
                                            val message = error?.errorDesc ?: getString(R.string.serverErrorDesc)
                                            Toast.makeText(baseActivity, message, Toast.LENGTH_SHORT).show()
                                        }

                                        override fun requestRecieved(response: JSONObject?) {
                                            if (response != null && response.optInt("responseCode") == 1) {
                                                goToNextScreen()
                                            } else {
                                                Toast.makeText(baseActivity, getString(R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
                                            }
                                        }
                                    })
                                }
                            }
                        } else {
                            goToNextScreen()
                        }
                    } else {
                        // A failed validation shows the server's responseDesc when that key
                        // exists, otherwise the generic server error text.
                        if (response != null && response.has("responseDesc")) {
                            Toast.makeText(baseActivity, response.optString("responseDesc"), Toast.LENGTH_SHORT).show()
                        } else Toast.makeText(baseActivity, getString(R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
                    }
                }

            })
        }
    }

    /**
     * Uses the same reference number and request id as verifyOTP, so both must already be stored.
     */
    private fun resendVerificationCode() {
        val refNo: String? = getReferenceNo()
        if (refNo == null) {
            baseActivity.finish()
            return
        }
        baseActivity.showLoading()
        // The stored request id must be non-null here, or the !! throws before any request is
        // sent.
        dpRequest.build().resendOTP(refNo, getOTPVerificationId()!!, object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                baseActivity.hideLoading()
                Toast.makeText(baseActivity, error?.errorDesc, Toast.LENGTH_SHORT).show()
            }

            override fun requestRecieved(response: JSONObject?) {
                baseActivity.hideLoading()
                // Any non-null response counts as a resent code; its contents are not checked.
                if (response != null) {
                    Toast.makeText(baseActivity, getString(R.string.otpSent), Toast.LENGTH_SHORT).show()
                } else Toast.makeText(baseActivity, getString(R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
            }

        })
    }
}
