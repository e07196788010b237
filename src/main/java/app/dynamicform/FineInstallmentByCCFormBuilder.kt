package app.dynamicform

import android.content.Context
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType

/** The instalment plan of the found transaction: the card holder, the card, the bank and the period. */
class FineInstallmentByCCFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    enum class FineInstallmentByCCFieldKey(val key: String) {
        customerName("customerName"), email("email"), cardNo("creditCardNo"), bankId("bankId"), period("installmentPeriod")
    }

    override fun fields() = listOf(
        text(FineInstallmentByCCFieldKey.customerName.key, R.string.native_installment_service_customerName),
        text(FineInstallmentByCCFieldKey.email.key, R.string.email, EditTextType.Email),
        text(FineInstallmentByCCFieldKey.cardNo.key, R.string.native_installment_service_creditCardNo, EditTextType.CreditCardNumber),
        dropdown(FineInstallmentByCCFieldKey.bankId.key, R.string.rbc_bank_name, LookupType.FineInstallmentBank),
        dropdown(FineInstallmentByCCFieldKey.period.key, R.string.native_installment_period, LookupType.FineInstallmentPeriod,
            dependencies = loadedFor(FineInstallmentByCCFieldKey.bankId.key)),
    )
}
