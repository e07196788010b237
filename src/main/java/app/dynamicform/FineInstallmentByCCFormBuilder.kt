/*
 * Lists the instalment plan fields after the transaction search, with the transaction number and
 * amount first. The bank and period lookups come last, and the period's items depend on the chosen
 * bank. createFields is not overridden, so the submit button keeps the default title.
 */
package app.dynamicform

import android.content.Context
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import fields.PrePopulateType
import s6.LookupType

/** The instalment plan of the found transaction (its number and amount filled in): the card holder, the card, the bank and the period. */
class FineInstallmentByCCFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    enum class FineInstallmentByCCFieldKey(val key: String) {
        /**
         * The card number is sent as "creditCardNo" and the period as "installmentPeriod", not
         * under the entries' names.
         */
        customerName("customerName"), email("email"), cardNo("creditCardNo"), bankId("bankId"), period("installmentPeriod")
    }

    /**
     * Every field here is required and visible from the start.
     */
    override fun fields() = listOf(
        // The transaction found by the search and its amount (NativeInputField fills them in)
        text("transactionId", R.string.native_installment_service_transactionNo)
            .apply { prePopulateType = PrePopulateType.FineInstallmentTransactionId },
        text("amount", R.string.native_installment_service_installmentAmount)
            .apply { prePopulateType = PrePopulateType.FineInstallmentAmount },
        text(FineInstallmentByCCFieldKey.customerName.key, R.string.native_installment_service_customerName),
        text(FineInstallmentByCCFieldKey.email.key, R.string.email, EditTextType.Email),
        text(FineInstallmentByCCFieldKey.cardNo.key, R.string.native_installment_service_creditCardNo, EditTextType.CreditCardNumber),
        dropdown(FineInstallmentByCCFieldKey.bankId.key, R.string.rbc_bank_name, LookupType.FineInstallmentBank),
        dropdown(FineInstallmentByCCFieldKey.period.key, R.string.native_installment_period, LookupType.FineInstallmentPeriod,
            dependencies = loadedFor(FineInstallmentByCCFieldKey.bankId.key)),
    )
}
