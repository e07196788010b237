/*
 * Declares the fields of the traffic clearance form for FieldFormBuilder, with a null saved state.
 * The inquiryType choice decides the search path: the plate group depends on BY_PLATE, and the two
 * licence fields, which share the licDetails parent, depend on BY_LICENSE. The email field is not
 * tied to either choice.
 */
package app.dynamicform

import android.content.Context
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType

/** The traffic clearance certificate: searched by a vehicle's plate or by a driving licence. */
class TrafficClearanceFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * plateDetails and licDetails are group or parent keys only. paramName, not the constant name,
     * is the key sent.
     */
    enum class TrafficClearanceField(val paramName: String) {
        inquiryType("inquiryType"), plateDetails("plateDetails"), plateNo("plateNo"), plateSrcCode("plateSrcCode"),
        plateCat("plateCat"), plateCodeId("plateCodeId"), licDetails("licDetails"), licNo("licNo"), licFrom("licFrom"),
        email("email")
    }

    /**
     * When inquiryType holds "3", only the plate group's dependency matches. When it holds "2",
     * only licNo's and licFrom's dependencies match.
     */
    override fun fields() = listOf(
        choice(TrafficClearanceField.inquiryType.paramName, R.string.tcc_clearancefor, BY_PLATE, BY_LICENSE),
        plate(TrafficClearanceField.plateDetails.paramName, R.string.PlateNumber, TrafficClearanceField.plateSrcCode.paramName,
            TrafficClearanceField.plateCat.paramName, TrafficClearanceField.plateCodeId.paramName,
            TrafficClearanceField.plateNo.paramName, dependencies = shownWhen(TrafficClearanceField.inquiryType.paramName, BY_PLATE)),
        text(TrafficClearanceField.licNo.paramName, R.string.licenceNumber, parent = TrafficClearanceField.licDetails.paramName,
            dependencies = shownWhen(TrafficClearanceField.inquiryType.paramName, BY_LICENSE)),
        dropdown(TrafficClearanceField.licFrom.paramName, R.string.license, LookupType.Emirates,
            parent = TrafficClearanceField.licDetails.paramName,
            dependencies = shownWhen(TrafficClearanceField.inquiryType.paramName, BY_LICENSE)),
        text(TrafficClearanceField.email.paramName, R.string.email, EditTextType.Email),
    )

    companion object {
        // The values are not in the order of the choice's options: BY_PLATE is "3" and BY_LICENSE
        // is "2".
        const val BY_PLATE = "3"
        const val BY_LICENSE = "2"
    }
}
