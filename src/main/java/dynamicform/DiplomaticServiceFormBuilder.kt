/*
 * Lists the fields of a diplomatic mission request for FieldFormBuilder, which is given no saved
 * state. The entity and request type come from lookups, followed by the person's name and
 * passport, the subject and details, and attachments.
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

/** A request of a diplomatic mission: the entity, the request type, the person, the details. */
class DiplomaticServiceFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * fullName is stored as "name" and attachment as "attachmentId".
     */
    enum class Field(val key: String) {
        userProfileId("userProfileId"), entityId("entityId"), requestTypeId("requestTypeId"), fullName("name"),
        passportNo("passportNo"), subject("subject"), details("details"), attachment("attachmentId")
    }

    /**
     * Attachments use code "13", not the "14" of the exchange forms, and are optional up to 5.
     */
    override fun fields() = listOf(
        dropdown(Field.entityId.key, R.string.native_diplomatic_service_entity, LookupType.DiplomaticServiceEntityType),
        dropdown(Field.requestTypeId.key, R.string.native_diplomatic_service_requestType, LookupType.DiplomaticServiceRequestType),
        text(Field.fullName.key, R.string.native_diplomatic_service_name),
        text(Field.passportNo.key, R.string.native_diplomatic_service_passport_no),
        text(Field.subject.key, R.string.native_diplomatic_service_subject),
        text(Field.details.key, R.string.native_diplomatic_request_details, EditTextType.Comment),
        attachment(Field.attachment.key, R.string.native_diplomatic_service_attachment, "13", optional = true, max = 5),
    )
}
