package com.alraro.app.customviews.file_criminal_complaint

import android.content.Context
import android.os.Bundle
import app.forms.callbacks.JsonFormHandler
import app.forms.callbacks.ValidationListener
import com.alraro.app.R
import com.alraro.app.customviews.fragments.DPFormFragment
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.ValidationUtils
import app.dynamicform.ServiceFormBase
import model.FormData
import org.json.JSONObject
import app.help.MobileVerifier
import app.remote.ApiError

/**
 * Criminal complaint form. After the save call succeeds, it either runs an OTP check or skips it,
 * then reports completion through onSuccess.
 */
class FileCriminalComplaintRequestFormFragment : DPFormFragment(), JsonFormHandler,
    ValidationListener {

    var onValidationUpdated: ((Boolean) -> Unit)? = null
    var onSuccess: (() -> Unit)? = null

    fun getJson() = getParameters()

    /**
     * to get the valid json parameters without the charge type.
     */
    fun getFinalizedJson(): JSONObject {
        return customizeFormParameters(getValidParams(getJson()))
    }

    /**
     * Callers pass either email or mobile. trustDevice is sent only on the email path.
     */
    private fun showOtpDialog(email: String = "", mobile: String = "") {
        val verifier = MobileVerifier(requireActivity() as BaseActivity,
            listener = object : MobileVerifier.OtpListener {
                override fun onOTPValidated(
                    verificationId: String?,
                    mobile: String?,
                    email: String?,
                    eid: String?,
                    userId: String?,
                    otp: String?
                ) {
                    onSuccess?.invoke()
                }

                // Cancelling leaves onSuccess uncalled, so the caller is never told the flow
                // ended.
                override fun onOTPVerificationCancelled() {}
            }
        )
        verifier.configure(
            flowCode = viewModel.getData().getMasterItem()?.id,
            userId = viewModel.getData().getValue(FormData.DataKey.ReferenceNumber),
            mobile = mobile,
            email = email,
            notificationType = if (email.isNotEmpty()) "2" else null
        )
    }

    /**
     * Mutates and returns the same object. getFinalizedJson applies it after getValidParams.
     */
    override fun customizeFormParameters(json: JSONObject): JSONObject {
        json.remove(FileCriminalComplaintFormBuilder.FileCriminalComplaintField.chargeType.key)
        return json
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        // UAE Pass users verify only a mobile that differs from their profile mobile. Everyone
        // else verifies by email.
        val loggedInWithBelmeTra = AppUser.instance().isLoggedInWithBelmeTra()
        if (loggedInWithBelmeTra) {
            val mobile =
                viewModel.getData().getValue(FormData.DataKey.Mobile).orEmpty()
            // An empty mobile, or the profile mobile, counts as already verified. The OTP is
            // skipped and onSuccess fires from the skipOTP callback.
            if (mobile != AppUser.instance().mobile && mobile.length > 0) {
                showOtpDialog(mobile = mobile)
            } else {
                viewModel.skipOTP(
                    serviceId = dpServiceId,
                    refNo = viewModel.getData().getValue(FormData.DataKey.ReferenceNumber).orEmpty()
                ) {
                    onSuccess?.invoke()
                }
            }
        } else {
            val email =
                viewModel.getData().getValue(FormData.DataKey.Email).orEmpty()
            // With an empty or invalid email no dialog is shown, and onSuccess is never invoked.
            if (ValidationUtils.isValidEmail(email)) {
                showOtpDialog(email = email)
            }
        }
        // Always reports the response as handled, including when nothing is shown.
        return true
    }

    fun submit() {
        // Submits the view model's FCC parameters, not the JSON collected by this form.
        submitForm(viewModel.getFCCParameters(), getUrl(), true)
    }

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

    override fun getFormBuilder(): ServiceFormBase {
        return FileCriminalComplaintFormBuilder(
            context = requireContext(),
            masterId = arguments?.getString("EXTRA_MASTER") ?: "101219",
            dpServicesViewModel = viewModel,
            handler = this,
            validationListener = this
        )
    }

    override fun getUrl() = "opencase/saveCriminalCaseRequest"


    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

    override fun onValidationUpdated(valid: Boolean) {
        onValidationUpdated?.invoke(valid)
    }



    companion object {

        /**
         * Only the Bundle arguments survive recreation by the framework. The two callbacks are
         * plain fields set here.
         */
        fun newInstance(
            context: Context, masterId: String,
            onValidationUpdated: (Boolean) -> Unit,
            onSuccess: () -> Unit,
        ): FileCriminalComplaintRequestFormFragment {
            val dp_white = R.color.dp_white
            val dimen = context.resources.getDimensionPixelSize(R.dimen.dp_card_padding)
            val fragment = FileCriminalComplaintRequestFormFragment()
            val args = Bundle()
            // All four paddings use the same card padding dimension.
            args.putInt("bgColor", dp_white)
            args.putInt("paddingStart", dimen)
            args.putInt("paddingEnd", dimen)
            args.putInt("paddingTop", dimen)
            args.putInt("paddingBottom", dimen)
            args.putString("EXTRA_MASTER", masterId)
            fragment.arguments = args
            fragment.onValidationUpdated = onValidationUpdated
            fragment.onSuccess = onSuccess
            return fragment
        }
    }
}
