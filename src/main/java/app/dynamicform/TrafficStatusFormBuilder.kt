/*
 * Declares the fields of the traffic status certificate form for FieldFormBuilder, with a null
 * saved state and plain string keys.
 */
package app.dynamicform

import android.content.Context
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType

/** The traffic status certificate: whose traffic file it is for and where it goes. */
class TrafficStatusFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * The section header is followed by four required fields. The Emirates ID and mobile number
     * use the Eid and MobileLocal input types.
     */
    override fun fields() = listOf(
        section(R.string.native_traffic_status_certificate_title),
        text("emiratesId", R.string.EmiratesID, EditTextType.Eid),
        text("licenseNo", R.string.licenceNumber),
        text("mobileNo", R.string.MobileNumber, EditTextType.MobileLocal),
        text("email", R.string.email, EditTextType.Email),
    )
}
