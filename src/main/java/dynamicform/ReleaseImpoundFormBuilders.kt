/*
 * Two builders for releasing an impounded vehicle. The first is a plate inquiry. The second
 * records who collects the vehicle: an optional Emirates ID and a required email. Each builder
 * keeps its field keys in its own FieldName enum and reads them through value.
 */
package dynamicform

import android.content.Context
import app.dynamicform.FieldFormBuilder
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType

/** The inquiry about an impounded vehicle by its plate, first step of its release. */
class ReleaseImpoundRequestFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * plateDetails keys the plate field as a whole. The other four are passed to plate() as the
     * keys of its parts, in the order source, category, code, number.
     */
    enum class FieldName(val value: String) {
        plateDetails("plateDetails"), plateSrcCode("plateSrcCode"), plateCat("plateCat"), plateCodeId("plateCodeId"),
        plateNo("plateNo")
    }

    /**
     * A section header followed by a single plate field is the whole inquiry form.
     */
    override fun fields() = listOf(
        section(R.string.vehicleConfiscation),
        plate(FieldName.plateDetails.value, R.string.VehiclePlateNumber, FieldName.plateSrcCode.value,
            FieldName.plateCat.value, FieldName.plateCodeId.value, FieldName.plateNo.value),
    )
}

/** Who collects the released vehicle for its owner: an Emirates ID, or else the owner's OTP. */
class ReleaseImpoundSurrogateFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * These keys are separate from the inquiry form's enum, though both are named FieldName.
     */
    enum class FieldName(val value: String) {
        inquiryLogId("inquiryLogId"), emiratesId("emiratesId"), email("email")
    }

    /**
     * The Emirates ID is optional and the email is required. Each uses its typed validation kind,
     * Eid or Email.
     */
    override fun fields() = listOf(
        section(R.string.surrogateCollection),
        text(FieldName.emiratesId.value, R.string.EmiratesID, EditTextType.Eid, optional = true),
        text(FieldName.email.value, R.string.email, EditTextType.Email),
    )
}
