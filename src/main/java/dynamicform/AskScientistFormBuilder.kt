/*
 * Lists the fields of the question form for FieldFormBuilder, which is given no saved state.
 */
package dynamicform

import android.content.Context
import app.dynamicform.FieldFormBuilder
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType

/** A question for the scientists of the police, with the asker's contact details. */
class AskScientistFormBuilder(
    context: Context,
    dpServicesViewModel: DPServicesViewModel,
    formHandler: ViewUpdateListener,
    validationListener: ButtonClickListener,
) : FieldFormBuilder(context, dpServicesViewModel, null, formHandler, validationListener) {

    /**
     * Only the attachment is optional. Its third argument, "6", is the string code passed for that
     * attachment kind.
     */
    override fun fields() = listOf(
        text("name", R.string.name),
        text("mobileNo", R.string.MobileNumber, EditTextType.MobileLocal),
        text("email", R.string.email, EditTextType.Email),
        text("question", R.string.ask_question, EditTextType.Comment),
        attachment("attachmentId", R.string.attachment, "6", optional = true),
    )
}
