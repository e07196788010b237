/*
 * Collects a mobile number, plus an email when the arguments ask for one, then requests a one-time
 * password for the stored reference number and moves on to NativeScreens.VERIFY_OTP. The arguments
 * read in onViewCreated decide whether the mobile field is editable, whether the email row shows,
 * and whether the emirateId from getData("eid") is sent. Text watchers copy each keystroke into
 * mobile and email, and submit validates those fields before calling sendOTP. A reply carrying
 * verificationId is saved together with the number and reference before the screen changes.
 */
package com.alraro.app.ui.nativeservices.common

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.nativeservices.ApplyForNativeServiceActivity
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.ResourceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class VerifyMobileFragment: Hilt_VerifyMobileFragment() {

    lateinit var context: BaseActivity
    var mobile: String? = null
    var email: String? = null
    var emirateId: String? = null
    var isEmailRequired = false
    var isSendByEmirateId = false

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    override fun getViewModel(): BaseViewModel {
        // The view model is fetched through the host activity, so it is scoped to that activity
        // rather than to this fragment.
        return ViewModelProviders.of(context, viewModelProviderFactory).get(BaseViewModel::class.java)
    }

    @Inject
    lateinit var dpRequest: DPRequest

    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    @Inject
    lateinit var resourceUtils: ResourceUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        // The host activity is stored before super.onCreate so that getViewModel and other uses of
        // context find it set. The cast throws if the host is not a BaseActivity.
        context = activity as BaseActivity
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_verify_mobile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // UAE numbers typed with the 05 prefix are rewritten to start with 9715
        requireView().findViewById<EditText>(R.id.mobileField).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // This runs on every edit, so mobile always mirrors the field. After the
                    // rewrite below, the watcher fires again on the new text, which starts with
                    // 9715, so the rewrite does not repeat.
                    mobile = s.toString()
                    // represents current number is from UAE
                    if (mobile!!.startsWith("05")) {
                        // For example, typing 0501234567 becomes 971501234567, which is 12
                        // characters long and passes the 9715 check in isValidMobile.
                        val newString = mobile!!.replaceFirst("05", "9715")
                        requireView().findViewById<EditText>(R.id.mobileField).setText("")
                        // Using append after clearing leaves the cursor at the end of the
                        // rewritten number.
                        requireView().findViewById<EditText>(R.id.mobileField).append(newString)
                    }
                }
            }
        )

        // This local shadows the mobile property. Appending the stored number runs it through the
        // watcher above, so the property is filled and any 05 prefix is rewritten.
        val mobile = getMobileNo()
        mobile?.let {
            if(it.isEmpty().not()) {
                requireView().findViewById<EditText>(R.id.mobileField).setText("")
                requireView().findViewById<EditText>(R.id.mobileField).append(getMobileNo())
            }
        }


        requireView().findViewById<EditText>(R.id.emailField).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    email = s.toString()
                }
            }
        )

        requireView().findViewById<GreenButton>(R.id.submit).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    try {
                        val btn: Button = requireView().findViewById<GreenButton>(R.id.submit)
                        // Disabling the button stops repeated taps from sending several OTP
                        // requests before the delay ends.
                        btn.isEnabled = false
                        // Re-enable the button after a delay; the view may be gone by then
                        handler.postDelayed({
                            val btn: Button? = view?.findViewById<GreenButton>(R.id.submit)
                            if (null != btn)
                                btn.isEnabled = true
                        }, delay)
                        submit()
                    } catch (e: java.lang.Exception) {

                    }


                }
            }
        )


        val mobileText = requireView().findViewById<EditText>(R.id.mobileField)
        // Without arguments, every flag defaults to false: the mobile field stays editable, the
        // email row is hidden and no emirateId is read.
        mobileText.isEnabled = !(arguments?.getBoolean("isMobileDisabled") ?: false)
        isEmailRequired = arguments?.getBoolean("isEmailRequired") ?: false
        isSendByEmirateId = arguments?.getBoolean("isSendByEmirateId") ?: false
        if(isSendByEmirateId) {
            if(getData("eid") != null) {
                emirateId = getData("eid") as String
            }
        }

        if(isEmailRequired) {
            requireView().findViewById<RelativeLayout>(R.id.emailLayout).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.emailLayout).visibility = View.GONE
        }

    }

    private fun isValidEmail(target: CharSequence?): Boolean {
        // A null or empty value fails before the pattern is applied.
        return if (target == null || TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    /**
     * The check looks only at length and prefix, not at whether the characters are digits: 10
     * characters starting 05, or 12 starting 9715.
     */
    private fun isValidMobile(mobile: String?): Boolean {
        if (mobile.isNullOrEmpty()) return false

        return if (mobile.length == 10 && mobile.startsWith("05")) {
            true
        } else mobile.length == 12 && mobile.startsWith("9715")
    }

    public fun parseOTPResponse(response: String) {

        // An empty response is ignored with no message shown.
        if(response.isNotEmpty()) {

            val jsonRootObject = JSONObject(response)

            // Verification id, number, activity state and reference are all stored before
            // goToNextScreen, so the OTP screen can read them.
            if(jsonRootObject.has("verificationId")) {
                saveOTPVerificationId(jsonRootObject.getString("verificationId"))
                saveMobileNo(mobile)
                (activity as ApplyForNativeServiceActivity).serviceMobile = mobile
                emirateId?.let { saveReferenceNo(it) }
                goToNextScreen(NativeScreens.VERIFY_OTP)
            } else {
                Toast.makeText(context, getString(R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
            }
        }

    }

    fun submit() {


        if(isSendByEmirateId) {
            // The emirateId is saved as the reference first, so the getReferenceNo check below
            // sees it.
            saveReferenceNo(emirateId!!)
        }

        context.hideSoftwareKeyboard(requireView().findViewById<EditText>(R.id.mobileField))

        // && binds tighter than ||, so the email is checked only when isEmailRequired is true. Any
        // failure returns silently, without a message.
        if (getReferenceNo().isNullOrEmpty() || !isValidMobile(mobile) || isEmailRequired && !isValidEmail(
                email
            )
        ) {
            return
        }

        // The number is only sent when it differs from the stored one
        val _sendto = if(mobile!! == getMobileNo()) {
            null
        } else {
            mobile
        }

        context.showLoading()
        val request: DPRequest = dpRequest.build()

        request.sendOTP(
            getReferenceNo()!!,
            _sendto,
            email,
            emirateId,
            object : DPRequestHandler {
                override fun requestFailed(error: DPRequestError?) {
                    try {
                        context.hideLoading()
                        Toast.makeText(context, getString(R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {

                    }

                }

                override fun requestRecieved(response: JSONObject?) {
                    // Loading is hidden before the isAdded check, so the indicator clears even if
                    // the fragment has been detached. The return then avoids calling getString on
                    // a fragment that is no longer added.
                    context.hideLoading()
                    if (!isAdded) return
                    if (response != null) {
                        parseOTPResponse(response.toString())
                    } else {
                        Toast.makeText(context, getString(R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )



    }

}
