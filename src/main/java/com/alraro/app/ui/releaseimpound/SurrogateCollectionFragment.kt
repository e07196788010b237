/*
 * Collects an email and, when the "no" option is selected, an ID number, then leads the user
 * through OTP verification before a transaction is created. On the "no" path, the ID is first sent
 * to the server through surrogateCollection. On the "yes" path, the OTP screen opens directly. The
 * OTP screen is a HelpCenterActivity started for a result. Only an OK result for request code 302
 * triggers createTransaction, which moves the flow to the payment screen once the server returns a
 * non-zero transactionId.
 */
package com.alraro.app.ui.releaseimpound

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.ui.help.helpCenter.HelpCenterActivity
import com.alraro.app.ui.nativeservices.common.NativeBaseFragment
import com.alraro.app.ui.nativeservices.common.NativeScreens

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_surrogate_collection.*

import org.jetbrains.anko.alert
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.json.JSONObject

import java.util.regex.Pattern

/**
 * inquiryLogId is the reference passed to both server requests and to the OTP screen. mobileNumber
 * is optional and is only forwarded, in masked form, when it is exactly 12 characters long.
 */
class SurrogateCollectionFragment(val inquiryLogId: String, val mobileNumber: String?):Hilt_SurrogateCollectionFragment() {

    // The fragment manager restores a fragment through a constructor without arguments, after a
    // rotation or process restore. Its host shows its flow's screen in its place.
    constructor() : this("", null)

    @Inject
    lateinit var dpRequest: DPRequest

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    lateinit var finePaymentViewModel: FinePaymentViewModel

    /**
     * Each call fetches the view model from a provider scoped to this fragment, so repeated calls
     * yield the same instance while reassigning the field.
     */
    override fun getViewModel(): FinePaymentViewModel {
        finePaymentViewModel = ViewModelProviders.of(this, mViewModelFactory).get(FinePaymentViewModel::class.java)
        return finePaymentViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_surrogate_collection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ID input is only visible for "no", matching the click handler, which validates the
        // ID only when "no" is checked.
        vehicleCollected.onCheckedChange{radioGroup, id ->
            if(id == no.id){
                emiratesIdParent.visibility = View.VISIBLE
            }else if(id == yes.id){
                emiratesIdParent.visibility = View.GONE
            }
        }

        nextBtn.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {

                // The email is validated first; no request and no OTP screen happen until it
                // matches the platform email pattern.
                val isValidEmail = Patterns.EMAIL_ADDRESS.matcher(emailId.text).matches()
                if(!isValidEmail){
                    requireActivity().alert{
                        message = getString(R.string.entervalidemail)
                        positiveButton(android.R.string.ok){it.dismiss()}
                    }.show()
                }else{
                    // The "no" path must register the ID with the server before verification,
                    // while "yes" skips straight to OTP.
                    if(no.isChecked){
                        // Emirates ID: "784" followed by 12 digits
                        val emiratesIDPattern = Pattern.compile("(784)[0-9]{12}")

                        if (!emiratesIDPattern.matcher(emiratesId.text).matches()) {
                            requireActivity().alert{
                                message = getString(R.string.enter_valid_EmiratesID)
                                positiveButton(android.R.string.ok){it.dismiss()}
                            }.show()
                        }else{
                            surrogateCollectionAPI()
                        }
                    }else{
                        showOTP()
                    }
                }

            }
        })

    }


    private fun createTransaction(){
        showLoading()
        dpRequest.build().releaseImpoundCreateTransaction(inquiryLogId,object : DPRequestHandler{
            override fun requestFailed(error: DPRequestError?) {

                hideLoading()
                if (error != null) {
                    activity?.alert{
                        message = error.errorDesc
                        positiveButton(android.R.string.ok){it.dismiss()}
                    }?.show()
                }
            }

            override fun requestRecieved(response: JSONObject?) {

                if (response != null) {

                    // A missing transactionId defaults to 0 and is treated as a rejection. The
                    // server's validationMsg is shown, or a generic message when that field is
                    // absent.
                    if(response.optInt("transactionId", 0) == 0){
                        activity?.alert{
                            message = response.optString("validationMsg", getString(R.string.somethingWentWrong))
                            positiveButton(android.R.string.ok){it.dismiss()}
                        }?.show()
                    } else
                        goToNextScreen(NativeScreens.PAYMENT)

                    hideLoading()
                }
            }

        })
    }

    /**
     * context is null once the fragment is detached, in which case no screen is started.
     */
    internal fun showOTP(){

        context?.let{
            val intent = Intent(it, HelpCenterActivity::class.java)
            intent.putExtra("isOTP", true)
            intent.putExtra("referenceNo", inquiryLogId)
            intent.putExtra("email", emailId.text.toString())
            // The phone number is only editable on the OTP screen when the "no" option was chosen.
            intent.putExtra("isNumberEditable", no.isChecked)
            // The first and last three characters are kept and the middle six are replaced, so
            // "123456789012" becomes "123xxxxxx012".
            if(mobileNumber != null && mobileNumber.length == 12)
                intent.putExtra("maskedNumber", mobileNumber.replaceRange(3, mobileNumber.length-3, "xxxxxx"))
            // The request code 302 must match the check in onActivityResult, or a completed
            // verification would not create a transaction.
            startActivityForResult(intent, 302)
        }
    }

    internal fun surrogateCollectionAPI() {
        showLoading()
        dpRequest.build().surrogateCollection(
            inquiryLogId,emiratesId.text.toString(),
            object : DPRequestHandler {
                override fun requestFailed(error: DPRequestError?) {
                    hideLoading()
                    activity?.alert{
                        message = error?.errorDesc.toString()
                        positiveButton(android.R.string.ok){it.dismiss()}
                    }?.show()
                }
                // Any response, including null, counts as success here; its body is not read
                // before moving to OTP.
                override fun requestRecieved(response: JSONObject?) {
                    hideLoading()
                    showOTP()
                }
            }
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed verification leaves the user on this screen without creating a
        // transaction.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == 302){
                createTransaction()
            }
        }
    }
}
