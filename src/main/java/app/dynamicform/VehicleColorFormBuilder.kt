/*
 * Declares the fields of the vehicle colour change form for FieldFormBuilder, with a null saved
 * state. The vehicleIdentifier choice picks the vehicle lookup path: the plate group depends on
 * BY_PLATE and the chassis number depends on BY_CHASSIS. The current colour is an optional text
 * field, and the new colour comes from a lookup.
 */
package app.dynamicform

import android.content.Context
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType

/**
 * The change of a vehicle's colour: the vehicle by its plate or chassis number (the screen shows
 * its current colour from the server), the new colour and the owner's contact.
 */
class VehicleColorFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    formActionListener: ViewUpdateListener,
    formFragment: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, formActionListener, formFragment) {

    /**
     * plateDetails is only the plate group key. Each key is the constant's name.
     */
    enum class VehicleColorField {
        vehicleIdentifier, plateDetails, plateSource, plateCatId, plateCode, plateNo, chassisNo, currentColor,
        newColorId, mobileNo, email;

        fun key(): String = name
    }

    /**
     * With vehicleIdentifier "1", only the plate group's dependency matches. With "2", only
     * chassisNo's dependency matches. The plate sub-keys follow the source, category, code and
     * number order.
     */
    override fun fields() = listOf(
        choice(VehicleColorField.vehicleIdentifier.key(), R.string.vehicleDetail, BY_PLATE, BY_CHASSIS),
        plate(VehicleColorField.plateDetails.key(), R.string.VehiclePlateNumber, VehicleColorField.plateSource.key(),
            VehicleColorField.plateCatId.key(), VehicleColorField.plateCode.key(), VehicleColorField.plateNo.key(),
            dependencies = shownWhen(VehicleColorField.vehicleIdentifier.key(), BY_PLATE)),
        text(VehicleColorField.chassisNo.key(), R.string.vehicleDetail,
            dependencies = shownWhen(VehicleColorField.vehicleIdentifier.key(), BY_CHASSIS)),
        text(VehicleColorField.currentColor.key(), R.string.native_vehicle_details, optional = true),
        dropdown(VehicleColorField.newColorId.key(), R.string.native_vehicle_details, LookupType.VehicleColor),
        text(VehicleColorField.mobileNo.key(), R.string.MobileNumber, EditTextType.MobileLocal),
        text(VehicleColorField.email.key(), R.string.email, EditTextType.Email),
    )

    companion object {
        // These are the choice's options in order and the values shownWhen compares.
        const val BY_PLATE = "1"
        const val BY_CHASSIS = "2"
    }
}
