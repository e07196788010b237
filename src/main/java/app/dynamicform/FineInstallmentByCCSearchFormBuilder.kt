/*
 * Shows one required transaction number field under a title and submits it under the search title.
 */
package app.dynamicform

import android.content.Context
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType

/** The search of a paid fine transaction to pay by instalments. */
class FineInstallmentByCCSearchFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    override fun fields() = listOf(
        section(R.string.native_installment_service_title),
        text("transactionId", R.string.native_installment_service_transactionNo),
    )

    override fun createFields() = fields() + submit(R.string.native_installment_service_search)
}
