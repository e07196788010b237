package dynamicform

import android.content.Context
import app.dynamicform.FieldFormBuilder
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel

/**
 * The application status inquiry: a service request's reference number or a case number (the
 * screen asks by the case number when it is filled).
 */
class ApplicationStatusFormBuilder(
    context: Context,
    dpServicesViewModel: DPServicesViewModel,
    formHandler: ViewUpdateListener,
    validationListener: ButtonClickListener,
) : FieldFormBuilder(context, dpServicesViewModel, null, formHandler, validationListener) {

    enum class ApplicationStatusField(val key: String) {
        referenceNumber("referenceNo"), caseNumber("caseNo")
    }

    override fun fields() = listOf(
        label(localize(R.string.referenceNoOrCaseNo)),
        text(ApplicationStatusField.referenceNumber.key, R.string.referenceno, optional = true),
        text(ApplicationStatusField.caseNumber.key, R.string.caseNumber, optional = true),
    )
}
