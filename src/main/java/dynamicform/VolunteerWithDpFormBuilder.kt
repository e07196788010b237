/*
 * Builds the volunteering form as a fixed list of seven fields keyed by literal strings. There is
 * no enum of keys and no createFields override.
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

/** The volunteering application: the volunteer, where and what they can do, and the terms. */
class VolunteerWithDpFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * No field here passes optional = true. The terms field comes last, after the location and
     * insurance lookup dropdowns.
     */
    override fun fields() = listOf(
        text("name", R.string.name),
        text("emiratesId", R.string.EmiratesID, EditTextType.Eid),
        text("mobileNo", R.string.MobileNumber, EditTextType.MobileLocal),
        text("email", R.string.email, EditTextType.Email),
        dropdown("locationId", R.string.location, LookupType.VolunteerLocation),
        dropdown("insuranceId", R.string.volunteer_criteria, LookupType.VolunteerInsurance),
        terms("terms"),
    )
}
