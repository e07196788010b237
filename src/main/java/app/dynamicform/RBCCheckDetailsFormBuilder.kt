/*
 * Builds the form for one bounced cheque: number, date, amount, currency and two required
 * attachments, the cheque and the return slip, closed by an add button. The savedState Bundle is
 * passed to FieldFormBuilder unchanged.
 */
package app.dynamicform

import android.content.Context
import android.os.Bundle
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import s6.LookupType

/** One bounced cheque of the report; [savedState] holds the cheque when it is edited. */
class RBCCheckDetailsFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    savedState: Bundle?,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, savedState, updateListener, submitListener) {

    /**
     * Each constant's name is sent as is through key(), so renaming a constant changes its
     * parameter name.
     */
    enum class Field {
        chequeNo, chequeDate, chequeAmount, currencyId, chequeAttachment, returnSlipAttachment;

        fun key(): String = name
    }

    override fun fields() = listOf(
        text(Field.chequeNo.key(), R.string.rbc_cheque_no, fields.EditTextType.Text),
        date(Field.chequeDate.key(), R.string.rbc_cheque_date),
        text(Field.chequeAmount.key(), R.string.rbc_amount),
        dropdown(Field.currencyId.key(), R.string.rbc_currency, LookupType.RBCCurrency),
        attachment(Field.chequeAttachment.key(), R.string.rbc_attach_cheque, "4"),
        attachment(Field.returnSlipAttachment.key(), R.string.rbc_attach_slip, "5"),
    )

    /**
     * Appends the add cheque submit after the fields, so fields() alone gives only the inputs.
     */
    override fun createFields() = fields() + submit(R.string.rbc_add_chaque)
}
