/*
 * Builds the sail permit request form from the keys in its Field enum. The vessel plate is entered
 * as separate code, other-code, number and suffix fields, followed by the two ports and the date.
 * Two list fields close the form; their entries come from sub-form screens. Each list labels its
 * entries by a key from that sub-form's builder: SailCrewFormBuilder.NAME for crew, and the
 * passenger builder's fullName key for passengers.
 */
package dynamicform

import android.content.Context
import app.dynamicform.FieldFormBuilder
import app.dynamicform.SailCrewFormBuilder
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import s6.LookupType
import screens.ServiceScreen

/**
 * The sail permit: the vessel by its plate (whose crew and passenger limit the server sends), the
 * trip's ports and date, the crew and the passengers (each added in their own form).
 */
class SailPermitFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * Some constants map to a different key string: portDeparture is "deptPortId" and portArrival
     * is "arrivalPortId". So code must read key, not the constant's name.
     */
    enum class Field(val key: String) {
        plateCode("plateCode"), plateCodeOther("plateCodeOther"), plateNo("plateNo"), plateSuffix("plateSuffix"),
        portDeparture("deptPortId"), portArrival("arrivalPortId"), sailDate("sailDate"), crewDtls("crewDtls"),
        passengers("passengers"), visitorIdNumber("visitorIdNumber")
    }

    /**
     * plateCodeOther shares the plate code's label and is optional, as are the suffix and the
     * passenger list. The crew list is required. The two port dropdowns share the location label
     * and differ only in their lookup type.
     */
    override fun fields() = listOf(
        dropdown(Field.plateCode.key, R.string.sail_permit_plate_code, LookupType.SailPermitPlateCode),
        text(Field.plateCodeOther.key, R.string.sail_permit_plate_code, optional = true),
        text(Field.plateNo.key, R.string.sail_permit_plate_number),
        dropdown(Field.plateSuffix.key, R.string.hint_sail_permit_plate_suffix, LookupType.SailPermitPlateSuffix, optional = true),
        dropdown(Field.portDeparture.key, R.string.location, LookupType.SailPermitPortDept),
        dropdown(Field.portArrival.key, R.string.location, LookupType.SailPermitPortArrival),
        date(Field.sailDate.key, R.string.date),
        list(Field.crewDtls.key, R.string.sail_permit_crew_details, ServiceScreen.SailPermitAddCrewDetailsForm,
            R.string.dp_no_data, R.string.name, SailCrewFormBuilder.NAME),
        list(Field.passengers.key, R.string.sail_permit_passenger_details, ServiceScreen.SailPermitAddPassengerDetailForm,
            R.string.dp_no_data, R.string.name, app.dynamicform.SailPassengerFormBuilder.Field.fullName.key, optional = true),
    )
}
