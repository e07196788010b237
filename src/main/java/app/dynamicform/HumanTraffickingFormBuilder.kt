/*
 * Builds the human trafficking report as a single section of field views, each sent under its
 * FormKeys string. The passport or unified number and the e-mail are optional and the rest are
 * required. Nationality comes from the Nationality lookup, and the mobile number takes the
 * international format.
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

/** A report of human trafficking: the reporter, the assistance needed and what happened. */
class HumanTraffickingFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * key is the sent parameter name: fullName goes out as "name" and nationality as
     * "nationalityId".
     */
    enum class FormKeys(val key: String) {
        userType("userType"), userProfileId("userProfileId"), fullName("name"), passportOrUnified("passportOrUnifiedNo"),
        mobileNo("mobileNo"), email("email"), nationality("nationalityId"), details("details"), location("location")
    }

    /**
     * The details field, labelled as the type of assistance, is sent under "details" as a
     * comment-type text.
     */
    override fun fields() = listOf(
        section(R.string.human_trafficking_report),
        text(FormKeys.fullName.key, R.string.name),
        text(FormKeys.passportOrUnified.key, R.string.passportNumber, optional = true),
        dropdown(FormKeys.nationality.key, R.string.Nationality, LookupType.Nationality),
        text(FormKeys.mobileNo.key, R.string.MobileNumber, EditTextType.MobileInternational),
        text(FormKeys.email.key, R.string.email, EditTextType.Email, optional = true),
        text(FormKeys.location.key, R.string.location),
        text(FormKeys.details.key, R.string.human_trafficking_type_of_assitence, EditTextType.Comment),
    )
}
