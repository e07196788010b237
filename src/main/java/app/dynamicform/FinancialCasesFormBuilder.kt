/*
 * Asks whose financial cases to search for, then an Emirates ID, and submits under the search
 * title.
 */
package app.dynamicform

import android.content.Context
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType

/** The search of financial cases by an Emirates ID: one's own or another person's (isOther). */
class FinancialCasesFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    enum class FinancialCasesFieldKey(val key: String) {
        /**
         * isOther uses the choice defaults, sending "1" for another person and "0" for oneself,
         * and it starts on "0". The Emirates ID field has no dependency, so it shows in both
         * cases.
         */
        isOther("isOther"), emiratesId("emiratesId")
    }

    override fun fields() = listOf(
        choice(FinancialCasesFieldKey.isOther.key, R.string.financial_requestfor),
        text(FinancialCasesFieldKey.emiratesId.key, R.string.native_fc_search_id, EditTextType.Eid),
    )

    /**
     * Replaces the base createFields only to give the submit button the search title instead of
     * the default one.
     */
    override fun createFields() = fields() + submit(R.string.native_installment_service_search)
}
