/*
 * Handles the financial cases form. It records the entered ID in the view model and then routes
 * the user either to a mobile OTP screen or straight to the face-verified step. The choice depends
 * on a saved liveness token, the login state and the isOther value.
 */
package com.alraro.app.customviews.fragments

import android.os.Bundle

import app.dynamicform.FinancialCasesFormBuilder
import app.dynamicform.FinancialCasesFormBuilder.FinancialCasesFieldKey
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import app.forms.callbacks.ValidationListener
import model.FormData.DataKey
import app.prefs.AppPreferences
import app.remote.ApiError
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.AppUser
import screens.ServiceScreen

import org.json.JSONObject

class FinancialCasesRequestFormFragment: DPFormFragment(), JsonFormHandler, ValidationListener {

    override fun getFormBuilder(): ServiceFormBase
        {
            // Reset each time a builder is created, so a new form starts with the in-process flag
            // false.
            viewModel.data[DataKey.FinancialCasesInProcess] = false
            return FinancialCasesFormBuilder(requireContext(), viewModel, this, this)
        }

    override fun getUrl(): String
        = ""

    override fun customizeFormParameters(json: JSONObject): JSONObject {

        // If not on the correct screen, skip further processing.
        if (viewModel.currentScreen != ServiceScreen.FinancialCasesForm) return JSONObject()

        val eidVal = json.optString(FinancialCasesFieldKey.emiratesId.key)
        // The same ID value is stored both as the EID and as the reference number.
        viewModel.data[DataKey.EID] = eidVal
        viewModel.data[DataKey.ReferenceNumber] = eidVal
        // A missing isOther defaults to "0", the value the routing check below compares against.
        var isOtherVal = json.optString(FinancialCasesFieldKey.isOther.key).ifEmpty { "0" }
        viewModel.data[DataKey.FinancialCasesIsOther] = isOtherVal

        // Check Face ID Token saved or not
        val token = dataRepository.getPreferences().getString(
            AppConstants.SharedPreferenceKey.LIVENESS_FACE_ID_TOKEN, null)
        // The OTP path is taken only when no token is saved and the user is not a logged-in user
        // with isOther "0". For example, with no token, logged in and isOther "1", the user goes
        // to OTP. Any saved token goes to the face path.
        if (token.isNullOrEmpty() && !(AppUser.instance().isLoggedIn && isOtherVal == "0")) {
            AppTracker.trackPage(AppTracker.Page.financialCasesByOTP)
            // Append bundle to pass with mobile screen
            val bundle = Bundle()
            // Mobile number change is not allowed
            bundle.putBoolean("MOBILE_CHANGE_ALLOWED", false)
            bundle.putString("EID", eidVal)
            // The EID travels in the bundle together with the locked mobile flag for the next
            // screen.
            viewModel.goToNextScreen(dpServiceId, bundle = bundle)
        } else {
            AppTracker.trackPage(AppTracker.Page.financialCasesByFace)
            viewModel.onFinancialCasesOTPVerified(dpServiceId)
        }
        // isOther is always sent as "0"
        json.put(FinancialCasesFieldKey.isOther.key, "0")
        return json
    }

    override fun validateParams(json: JSONObject) = true

    override fun isAPISuccessResponseHandled(json: JSONObject) = false

    override fun isAPIFailureHandled(error: ApiError) = false

    /**
     * Validation changes are ignored here.
     */
    override fun onValidationUpdated(valid: Boolean) {

    }
}
