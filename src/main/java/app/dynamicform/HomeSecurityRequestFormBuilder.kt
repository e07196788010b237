/*
 * Builds the home security request as an ordered list of field views for FieldFormBuilder, each
 * field sent under its FieldKey string. The address part hinges on the addressPickerType choice:
 * the answer "1" brings up the Makani number and "0" brings up the free-text location. The villa
 * and street numbers carry no rule, so they belong to both answers. Only the landline and the
 * comments are marked optional.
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

/** Home security while travelling: the person, the home (by Makani or address), the trip and a contact. */
class HomeSecurityRequestFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * Each constant's value is the parameter name its field is sent under, and it need not match
     * the constant's own name; fields() reads value, never name.
     */
    enum class FieldKey(val value: String) {
        /**
         * For example fullName is sent as "name", not as "fullName".
         */
        fullName("name"), mobileNo("mobileNo"), landlineNo("landlineNo"), addressPickerType("addressPickerType"),
        makaniNo("makaniNo"), villaNo("villaNo"), streetNo("streetNo"), address("address"), travelDate("travelDate"),
        /**
         * The emergency contact keys take longer names: emergencyName is sent as
         * "emergencyContactName" and emergencyMobile as "emergencyContactMobile".
         */
        returnDate("returnDate"), emergencyName("emergencyContactName"), emergencyMobile("emergencyContactMobile"),
        comments("comments"), secProvider("secProvider")
    }

    /**
     * Fields follow in the order listed, and each section(...) entry opens a group. The strings
     * "1" and "0" in the two shownWhen rules must equal the values the addressPickerType choice
     * produces, or the Makani and location fields will not respond to it.
     */
    override fun fields() = listOf(
        section(R.string.native_home_security_personal_details),
        text(FieldKey.fullName.value, R.string.native_home_security_name),
        text(FieldKey.mobileNo.value, R.string.native_home_security_mobile_number, EditTextType.MobileLocal),
        text(FieldKey.landlineNo.value, R.string.native_home_security_landline_number, EditTextType.Landline, optional = true),
        section(R.string.native_home_security_address),
        choice(FieldKey.addressPickerType.value, R.string.native_home_security_do_you_have_makani),
        text(FieldKey.makaniNo.value, R.string.HSR_Address, EditTextType.Makani,
            dependencies = shownWhen(FieldKey.addressPickerType.value, "1")),
        text(FieldKey.villaNo.value, R.string.native_home_security_villa_number),
        text(FieldKey.streetNo.value, R.string.native_home_security_street_number),
        text(FieldKey.address.value, R.string.native_home_security_location,
            dependencies = shownWhen(FieldKey.addressPickerType.value, "0")),
        section(R.string.native_home_security_travel_details),
        date(FieldKey.travelDate.value, R.string.native_home_security_travel_date),
        date(FieldKey.returnDate.value, R.string.native_home_security_return_date),
        section(R.string.native_home_security_emergency_contact),
        text(FieldKey.emergencyName.value, R.string.name),
        text(FieldKey.emergencyMobile.value, R.string.native_home_security_mobile_number, EditTextType.MobileLocal),
        text(FieldKey.comments.value, R.string.native_home_security_comments, EditTextType.Comment, optional = true),
    )
}
