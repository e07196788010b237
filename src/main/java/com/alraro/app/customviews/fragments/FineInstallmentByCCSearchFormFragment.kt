/*
 * Looks up a fine transaction by ID and decides whether an installment may be requested for it.
 * The lookup response arrives in isAPISuccessResponseHandled. That method either shows a toast
 * explaining the refusal or saves the transaction details in the view model and moves to the next
 * screen.
 */
package com.alraro.app.customviews.fragments

import com.alraro.app.R
import app.dynamicform.FineInstallmentByCCSearchFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import model.FormData.DataKey
import app.remote.ApiError

import org.json.JSONObject

class FineInstallmentByCCSearchFormFragment: DPFormFragment(), JsonFormHandler  {
    /**
     * Amounts below this limit are refused. For example, 499 shows the invalid amount toast, while
     * 500 passes that check.
     */
    val minInstallmentAmount = 500

    override fun customizeFormParameters(json: JSONObject) = json

    override fun validateParams(json: JSONObject) = true

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        json.optJSONObject("transactionDetailById")?.let{
            // The checks run in order and the first match wins. A missing flag reads as false, so
            // a response without isTransactionSuccess is rejected at once.
            if (!it.optBoolean("isTransactionSuccess")) {
                showToast(dataRepository.getLocalizer().getLocalizedString(R.string.native_installment_service_invalid_transaction_no))
            } else if (it.optBoolean("isInstallmentExist")) {
                showToast(dataRepository.getLocalizer().getLocalizedString(R.string.native_installment_service_installment_applied))
            } else if ((it.optInt("installmentPeriod") > 0) && (it.optInt("fineInquiryLog") > 0)) {
                showToast(dataRepository.getLocalizer().getLocalizedString(R.string.native_installment_service_invalid_transaction_no))
            } else if (it.optInt("amount") < minInstallmentAmount) {
                showToast(dataRepository.getLocalizer().getLocalizedString(R.string.native_installment_service_invalid_amount))
            } else if (it.optBoolean("isInstallmentPeriodExceed")) {
                showToast(dataRepository.getLocalizer().getLocalizedString(R.string.native_installment_service_period_exceeded))
            } else {
                // Reached only when every check passes, and the inquiry log value becomes the
                // reference number.
                viewModel.data[DataKey.FineInstallmentTransactionId] = it.optString("transactionID")
                viewModel.data[DataKey.FineInstallmentAmount] = it.optInt("amount")
                viewModel.data[DataKey.ReferenceNumber] = it.optString("fineInquiryLog")
                viewModel.data[DataKey.Mobile] = it.optString("mobileNo")
                viewModel.goToNextScreen(dpServiceId)
            }
        }

        // Returns true even when transactionDetailById is absent; in that case no toast is shown
        // and nothing navigates.
        return true
    }

    override fun getFormBuilder(): ServiceFormBase
        = FineInstallmentByCCSearchFormBuilder(requireContext(), viewModel, this, this)

    override fun getUrl(): String
        = "finepayment/getTransactionDetailById"

    override fun isAPIFailureHandled(error: ApiError) = false

}
