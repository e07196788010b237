/*
 * Builds the headquarters visit request in three parts: the visit, the main visitor, and the
 * extras. The visitor's name, id number, mobile and email are sent under the "visitor" parent. The
 * id type choice, the representative switch, the visitors list and the vehicle fields are sent at
 * the top level. The plate shows only while the vehicle choice holds "1".
 */
package app.dynamicform

import android.content.Context
import android.os.Bundle
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType
import screens.ServiceScreen

/**
 * A visit to the headquarters: the department and date, the visitor (with a representative of a
 * company, the PRO), more visitors (each added in their own form) and the vehicle's plate.
 */
class HQVisitRequestFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * Each entry's string is the key that is sent. plateSrc, plateCategory, plateChar and plateNo
     * name the four parts inside visitorPlateDtls.
     */
    enum class FieldKey(val value: String) {
        departmentId("departmentId"), visitDate("visitDate"), visitReason("visitReason"), visitor("visitor"),
        visitorName("visitorName"), visitorIdType("visitorIdType"), visitorIdNo("visitorIdNo"),
        visitorMobile("visitorMobile"), visitorEmail("visitorEmail"), isVisitorPRO("isVisitorPRO"),
        addVisitors("addVisitors"), hasVehicle("hasVehicle"), visitorPlateDtls("visitorPlateDtls"),
        plateSrc("plateSrc"), plateCategory("plateCategory"), plateChar("plateChar"), plateNo("plateNo")
    }

    enum class FieldValue(val value: String) {
        /**
         * PRO and VisitorIdTypeEid share "1", and NotPRO and VisitorIdTypePassport share "0" and
         * "2". Entries are told apart by name, not by value.
         */
        PRO("1"), NotPRO("0"), VisitorIdTypeEid("1"), VisitorIdTypePassport("2")
    }

    /** The switch that tells whether the company's representative comes; the visitors list reads it. */
    enum class FieldKeys {
        /**
         * The constant's name is the key that is sent, so renaming it changes the request.
         */
        isPROPresent;

        fun getName(): String = name
    }

    /**
     * Binds the "visitor" key once, as the parent of the visitor's own fields.
     */
    override fun fields() = FieldKey.visitor.value.let { visitor ->
        listOf(
            section(R.string.native_hqvisit_title),
            dropdown(FieldKey.departmentId.value, R.string.native_hqvisit_dep_name, LookupType.HQDepartment),
            date(FieldKey.visitDate.value, R.string.native_hqvisit_visit_date),
            text(FieldKey.visitReason.value, R.string.native_hqvisit_visit_reason, EditTextType.Comment),
            section(R.string.native_hqvisit_visitor_title),
            text(FieldKey.visitorName.value, R.string.native_hqvisit_visitor_name, parent = visitor),
            choice(FieldKey.visitorIdType.value, R.string.native_hqvisit_have_eid,
                FieldValue.VisitorIdTypeEid.value, FieldValue.VisitorIdTypePassport.value),
            text(FieldKey.visitorIdNo.value, R.string.native_hqvisit_passport, parent = visitor),
            text(FieldKey.visitorMobile.value, R.string.native_hqvisit_mobile, EditTextType.MobileLocal, parent = visitor,
                optional = true),
            text(FieldKey.visitorEmail.value, R.string.native_hqvisit_email, EditTextType.Email, parent = visitor),
            toggle(FieldKeys.isPROPresent.getName(), R.string.native_hqvisit_repr_title, FieldValue.PRO.value, FieldValue.NotPRO.value),
            list(FieldKey.addVisitors.value, R.string.native_hqvisit_with_visitor, ServiceScreen.HQVisitAddVisitorForm,
                R.string.native_hqvisit_visitor_dialog_no_data, R.string.native_hqvisit_visitor_name,
                FieldKey.visitorName.value, optional = true),
            choice(FieldKey.hasVehicle.value, R.string.native_hqvisit_with_vehicle),
            plate(FieldKey.visitorPlateDtls.value, R.string.native_hqvisit_plate_no, FieldKey.plateSrc.value,
                FieldKey.plateCategory.value, FieldKey.plateChar.value, FieldKey.plateNo.value,
                dependencies = shownWhen(FieldKey.hasVehicle.value, "1")),
        )
    }
}
