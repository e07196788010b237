/*
 * Builds the labour complaint as a flat list of seven required fields with no sections, each sent
 * under its FormKeys string.
 */
package app.dynamicform

import android.content.Context
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType

/** A labour complaint: the worker, the employer and what the complaint is about. */
class LaborComplaintRequestFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * key is the sent parameter name: fullName goes as "name", nationality as "nationalityId" and
     * details as "complaintDetails".
     */
    enum class FormKeys(val key: String) {
        fullName("name"), passportNo("passportNo"), nationality("nationalityId"), mobileNo("mobileNo"), email("email"),
        companyName("companyName"), details("complaintDetails")
    }

    /**
     * Nationality is picked from the Nationality lookup, and the mobile number uses the
     * international format.
     */
    override fun fields() = listOf(
        text(FormKeys.fullName.key, R.string.name),
        text(FormKeys.passportNo.key, R.string.passportNumber),
        dropdown(FormKeys.nationality.key, R.string.Nationality, LookupType.Nationality),
        text(FormKeys.mobileNo.key, R.string.MobileNumber, EditTextType.MobileInternational),
        text(FormKeys.email.key, R.string.email, EditTextType.Email),
        text(FormKeys.companyName.key, R.string.company_name),
        text(FormKeys.details.key, R.string.Details, EditTextType.Comment),
    )
}
