/*
 * Lists the fields of a new diplomatic exchange message for FieldFormBuilder, which is given no
 * saved state. The type, importance and case type come from their own lookups, followed by the
 * subject, body and attachments.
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

/** A message of the diplomatic exchange: its type, importance, case, subject and body. */
class DiplomaticExchangeServiceFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * The Field enum holds the keys; attachment is stored as "attachmentId".
     */
    enum class Field(val key: String) {
        dpUsersId("dpUsersId"), requestTypeId("requestTypeId"), importanceTypeId("importanceTypeId"),
        caseTypeId("caseTypeId"), subject("subject"), details("details"), attachment("attachmentId")
    }

    /**
     * The three dropdowns each use a different LookupType. Attachments are optional, up to 5, with
     * code "14" as in the reply form.
     */
    override fun fields() = listOf(
        dropdown(Field.requestTypeId.key, R.string.native_diplomatic_service_requestType, LookupType.DiplomaticExchangeServiceRequestType),
        dropdown(Field.importanceTypeId.key, R.string.native_diplomatic_service_importanceType, LookupType.DiplomaticExchangeServiceImportanceType),
        dropdown(Field.caseTypeId.key, R.string.native_diplomatic_service_caseType, LookupType.DiplomaticServiceCaseType),
        text(Field.subject.key, R.string.native_diplomatic_service_subject),
        text(Field.details.key, R.string.native_diplomatic_request_details, EditTextType.Comment),
        attachment(Field.attachment.key, R.string.native_diplomatic_service_attachment_new_request, "14", optional = true, max = 5),
    )
}
