/*
 * Collects the fine installment request form, stores its fields as a map in the view model and
 * opens the mobile OTP screen. getUrl is empty.
 */
package com.alraro.app.customviews.fragments

import com.alraro.app.utils.getHashMap
import android.os.Bundle

import app.dynamicform.FineInstallmentByCCFormBuilder
import app.dynamicform.FineInstallmentByCCFormBuilder.FineInstallmentByCCFieldKey
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import model.FormData.DataKey
import app.remote.ApiError
import screens.ServiceScreen

import org.json.JSONObject

class FineInstallmentByCCRequestFormFragment: DPFormFragment(), JsonFormHandler  {
    val minInstallmentAmount = 500

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        // Stored before navigating, so the form values are already in the view model when the OTP
        // screen opens.
        viewModel.data[DataKey.APIParams] = json.getHashMap()

        val bundle = Bundle()
        bundle.putBoolean("EMAIL_REQUIRED", false)
        bundle.putString("EMAIL", json.optString(FineInstallmentByCCFieldKey.email.key))
        bundle.putBoolean("MOBILE_CHANGE_ALLOWED", false)
        // The email is passed but marked as not required, and the mobile number cannot be changed.
        viewModel.goToNextScreen(dpServiceId, screen = ServiceScreen.OTPMobile, bundle = bundle)

        return json
    }

    override fun validateParams(json: JSONObject) = true

    override fun isAPISuccessResponseHandled(json: JSONObject) = true


    override fun getFormBuilder(): ServiceFormBase
        = FineInstallmentByCCFormBuilder(requireContext(), viewModel, this, this)

    override fun getUrl(): String
        = ""

    override fun isAPIFailureHandled(error: ApiError) = false

}
