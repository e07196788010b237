/*
 * Lists the fields of the form for notes to police leaders, for FieldFormBuilder, which is given
 * no saved state. The FormKey enum holds the keys, and the residence choice controls whether the
 * Emirates ID field appears.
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

/** A note or comment for a leader of the police; a visitor (not resident) is verified by e-mail. */
class DPLeadersFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * Some keys differ from their entry names: resident is "isResident" and fullName is "name".
     */
    enum class FormKey(val key: String) {
        resident("isResident"), fullName("name"), emiratesId("emiratesId"), mobileNo("mobileNo"), email("email"),
        leaderId("leaderId"), noteType("noteType"), details("details")
    }

    /**
     * The Emirates ID field is shown only when the isResident choice holds "1". The mobile number
     * takes the international format here.
     */
    override fun fields() = listOf(
        choice(FormKey.resident.key, R.string.EmiratesID),
        text(FormKey.fullName.key, R.string.name),
        text(FormKey.emiratesId.key, R.string.EmiratesID, EditTextType.Eid, dependencies = shownWhen(FormKey.resident.key, "1")),
        text(FormKey.mobileNo.key, R.string.MobileNumber, EditTextType.MobileInternational),
        text(FormKey.email.key, R.string.email, EditTextType.Email),
        text(FormKey.leaderId.key, R.string.native_dp_leaders_select_leader),
        choice(FormKey.noteType.key, R.string.native_dp_leaders_note_details),
        text(FormKey.details.key, R.string.native_dp_leaders_comment_details, EditTextType.Comment),
    )
}
