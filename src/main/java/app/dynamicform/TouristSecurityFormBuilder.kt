/*
 * Declares the fields of the tourist complaint form for FieldFormBuilder, with a null saved state.
 * Keys come from TouristSecurityField. Two sections split the tourist's details from the
 * complaint.
 */
package app.dynamicform

import android.content.Context
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType

/** A tourist's complaint to the tourism police: the tourist, where they stay, and what happened. */
class TouristSecurityFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * paramName is the key sent for each field and differs from some constant names. For example,
     * hotel sends "hotelName" and complaint sends "complaintDetails".
     */
    enum class TouristSecurityField(val paramName: String) {
        fullName("name"), passportNo("passportNo"), nationality("nationalityId"), mobileNo("mobileNo"), email("email"),
        hotel("hotelName"), complaint("complaintDetails")
    }

    /**
     * Every field before the second section belongs to the first one. The mobile field uses the
     * international type here rather than the local one.
     */
    override fun fields() = listOf(
        section(R.string.native_tourist_security_info),
        text(TouristSecurityField.fullName.paramName, R.string.name),
        text(TouristSecurityField.passportNo.paramName, R.string.passportNumber),
        dropdown(TouristSecurityField.nationality.paramName, R.string.Nationality, LookupType.Nationality),
        text(TouristSecurityField.mobileNo.paramName, R.string.MobileNumber, EditTextType.MobileInternational),
        text(TouristSecurityField.email.paramName, R.string.email, EditTextType.Email),
        text(TouristSecurityField.hotel.paramName, R.string.location),
        section(R.string.native_tourist_security_complaint),
        text(TouristSecurityField.complaint.paramName, R.string.Details, EditTextType.Comment),
    )
}
