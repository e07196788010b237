/*
 * Declares the fields of the retiree request form for FieldFormBuilder, with a null saved state
 * and plain string keys. The sub-type dropdown is tied to the type dropdown through loadedFor.
 */
package app.dynamicform

import android.content.Context
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType

/** A request of a retired officer: its type and sub-type (loaded for the type), details and a document. */
class RetireeFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * "reqTypeId" appears twice as a literal. The loadedFor argument must match the type
     * dropdown's key exactly, because no enum links them.
     */
    override fun fields() = listOf(
        section(R.string.native_retire_service_application_details),
        text("name", R.string.name),
        text("emiratesId", R.string.EmiratesID, EditTextType.Eid),
        text("mobileNo", R.string.MobileNumber, EditTextType.MobileLocal),
        text("email", R.string.email, EditTextType.Email),
        dropdown("reqTypeId", R.string.native_retire_service_application_details, LookupType.RetiredReqType),
        dropdown("reqSubTypeId", R.string.native_retire_service_req_sub_type, LookupType.RetiredReqSubType,
            dependencies = loadedFor("reqTypeId")),
        text("details", R.string.description, EditTextType.Comment),
        attachment("attachmentId", R.string.attachment, "7", optional = true),
    )
}
