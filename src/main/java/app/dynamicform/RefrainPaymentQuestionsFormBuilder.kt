/*
 * Builds the refrain payment question fields at call time from data the view model already holds,
 * with one label and one answer field per question.
 */
package app.dynamicform

import android.content.Context
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel

/** The questions the server asks about a refrain payment complaint, one answer each. */
class RefrainPaymentQuestionsFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * A missing or non-list entry gives no fields, and elements that are not LookupItem are
     * dropped. Three items give six fields, each label (itemKey) followed by a text field keyed by
     * that item's id.
     */
    override fun fields() =
        (getViewModel().data[model.FormData.DataKey.RefrainPaymentQuestions] as? List<*>).orEmpty()
            .filterIsInstance<app.spinner.LookupItem>()
            .flatMap { listOf(label(it.itemKey), text(it.id, R.string.refrain_payment_questions)) }
}
