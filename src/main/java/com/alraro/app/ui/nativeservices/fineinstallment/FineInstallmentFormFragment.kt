/*
 * Checks the server reply to the installment form and decides whether the fine qualifies for
 * installments. The handler is attached as the inherited result listener once the view exists. For
 * a qualifying transaction it saves the transaction id, amount, reference and mobile number, then
 * goes to the next screen with the next form file. Otherwise it shows one toast for the first
 * check that fails.
 */
package com.alraro.app.ui.nativeservices.fineinstallment

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.alraro.app.R
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.ui.nativeservices.common.InputFormFragment

import org.json.JSONObject

class FineInstallmentFormFragment : InputFormFragment() {

    private val formSubmissionListener = object : DPRequestHandler {

        // A failed request shows the invalid transaction id message rather than a generic error.
        override fun requestFailed(error: DPRequestError?) {
            Toast.makeText(hostActivity ,resourceUtils.getLocalizedString(R.string.native_installment_service_invalid_transaction_id), Toast.LENGTH_SHORT).show()
        }

        override fun requestRecieved(response: JSONObject?) {
            response?.let {

                // Response codes 0 and 1131 both count as an invalid transaction id, and the
                // handler stops before reading any details.
                if (it.has("responseCode") && arrayOf(0, 1131).contains((it.optInt("responseCode")))){
                    Toast.makeText(hostActivity , resourceUtils.getLocalizedString(R.string.native_installment_service_invalid_transaction_id), Toast.LENGTH_SHORT).show()
                    return
                }

                val transaction = it.optJSONObject("transactionDetailById")

                // Success needs a successful transaction with no existing installment and no
                // exceeded period. The rejection checks below run in order, and only the first
                // match shows a toast.
                transaction?.let { request ->
                    if (request.optBoolean("isTransactionSuccess") && !request.optBoolean(
                            "isInstallmentExist") && !request.optBoolean("isInstallmentPeriodExceed")){

                        saveData("fine_installment_transactionId", request.optString("transactionID"))
                        saveData("fine_installment_amount", request.optInt("amount"))
                        saveReferenceNo(request.optString("fineInquiryLog"))
                        saveMobileNo(request.optString("mobileNo"))

                        val bundle = Bundle()
                        bundle.putString("filename", "fine_installment.json")

                        goToNextScreen(bundle)
                        return
                    }

                    if (request.optBoolean("isInstallmentExist")){
                        Toast.makeText(hostActivity, resourceUtils.getLocalizedString(R.string.native_installment_service_installment_applied), Toast.LENGTH_SHORT).show()
                        return
                    }

                    // Here fineInquiryLog is read as a number, while the success path reads it as
                    // a string for the reference.
                    if (request.optInt("installmentPeriod") > 0 && request.optInt("fineInquiryLog") > 0){
                        Toast.makeText(hostActivity, resourceUtils.getLocalizedString(R.string.native_installment_service_invalid_transaction_no), Toast.LENGTH_SHORT).show()
                        return
                    }

                    // With MIN_INSTALLMENT_AMOUNT at 500, an amount of 499 is rejected here, while
                    // 500 goes on to the period check.
                    if (request.optInt("amount") < MIN_INSTALLMENT_AMOUNT){
                        Toast.makeText(hostActivity, resourceUtils.getLocalizedString(R.string.native_installment_service_invalid_amount), Toast.LENGTH_SHORT).show()
                        return
                    }

                    if (request.optBoolean("isInstallmentPeriodExceed")){
                        Toast.makeText(hostActivity,  resourceUtils.getLocalizedString(R.string.native_installment_service_period_exceeded), Toast.LENGTH_SHORT).show()
                        return
                    }
                }

            }

            // Reached for a null response, a missing transactionDetailById, or details that match
            // none of the checks above.
            Toast.makeText(hostActivity,  getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        formResultListener = formSubmissionListener
    }

    companion object{
        const val MIN_INSTALLMENT_AMOUNT = 500
    }
}
