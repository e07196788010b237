/*
 * Builds the field list of the cyber crime complaint form on top of FieldFormBuilder and passes it
 * no saved state. The enum maps each field constant to the key string handed to the builder
 * helpers. fields() turns those keys, in display order, into sections, choices, text inputs,
 * lookup dropdowns, two lists filled by sub-forms, and the terms field. Some fields are tied to
 * another field's value through shownWhen, and several share a parent key.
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
import dynamicform.ECrimeAccusedDetailsFormBuilder
import screens.ServiceScreen

/**
 * The cyber crime complaint: the complainant (accuserInfo), the complaint, the accused and the
 * websites (each added in its own form), the money lost (crimePayment) and the terms.
 */
class ECrimeRequestFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * A constant's name and its key can differ, and only key is used. For example, accuserEid.key
     * is "emiratesId" and accuserMobile.key is "mobileNo". Renaming a constant leaves the key
     * unchanged, while editing a key string changes the name of every field built from it.
     */
    enum class ECrimeRequestFieldKey(val key: String) {
        /**
         * hasEid is the choice that the EID and passport inputs depend on, with the values "1" and
         * "0" respectively, so the two inputs are tied to opposite answers of the same choice.
         */
        accuserInfo("accuserInfo"), hasEid("hasEid"), accuserEid("emiratesId"), accuserPassportNo("passportNo"),
        accuserFirstName("firstName"), accuserSurName("surName"), accuserMobile("mobileNo"), accuserEmail("email"),
        accuserNationality("nationalityId"), complaintType("complaintTypeId"), complaintDetails("complaintDetails"),
        /**
         * accusedList and websiteList open the ECrimeAccusedDetailsForm and
         * ECrimeWebsiteDetailsForm screens. Each list shows an entry by its sub-form's NAME key,
         * which for websites is "websiteName".
         */
        accusedInUae("accusedInUae"), accusedList("accusedList"), websiteList("websiteList"),
        /**
         * The paymentType, actualDmgs and approxDmgs fields depend on the value "1" of
         * hasFinancialLoss. crimePayment serves only as their shared parent key and never becomes
         * a field of its own.
         */
        hasFinancialLoss("hasFinancialLoss"), crimePayment("crimePayment"), paymentType("paymentType"),
        actualDmgs("actualDmgs"), approxDmgs("approxDmgs"), Terms("terms")
    }

    /**
     * let binds the "accuserInfo" key to info, so every complainant field below names the same
     * parent.
     */
    override fun fields() = ECrimeRequestFieldKey.accuserInfo.key.let { info ->
        listOf(
            section(R.string.native_eCrime_complainant_details),
            choice(ECrimeRequestFieldKey.hasEid.key, R.string.native_eCrime_identity),
            text(ECrimeRequestFieldKey.accuserEid.key, R.string.native_eCrime_eid, EditTextType.Eid, parent = info,
                dependencies = shownWhen(ECrimeRequestFieldKey.hasEid.key, "1")),
            text(ECrimeRequestFieldKey.accuserPassportNo.key, R.string.native_eCrime_passport_no, parent = info,
                dependencies = shownWhen(ECrimeRequestFieldKey.hasEid.key, "0")),
            text(ECrimeRequestFieldKey.accuserFirstName.key, R.string.native_eCrime_full_name, parent = info),
            dropdown(ECrimeRequestFieldKey.accuserNationality.key, R.string.native_eCrime_nationality, LookupType.Nationality, parent = info),
            text(ECrimeRequestFieldKey.accuserMobile.key, R.string.native_eCrime_mobile, EditTextType.MobileLocal, parent = info),
            text(ECrimeRequestFieldKey.accuserEmail.key, R.string.native_eCrime_email, EditTextType.Email, parent = info),
            section(R.string.native_eCrime_complaint_details),
            dropdown(ECrimeRequestFieldKey.complaintType.key, R.string.native_eCrime_activity_type, LookupType.ECrimeComplaintTypes),
            text(ECrimeRequestFieldKey.complaintDetails.key, R.string.native_eCrime_complaint_details, EditTextType.Comment),
            dropdown(ECrimeRequestFieldKey.accusedInUae.key, R.string.native_eCrime_accused_in_uae, LookupType.ECrimeLocalityOptions),
            list(ECrimeRequestFieldKey.accusedList.key, R.string.native_eCrime_accused_dialog_title,
                ServiceScreen.ECrimeAccusedDetailsForm, R.string.native_eCrime_accused_dialog_no_data,
                R.string.native_accused_name, ECrimeAccusedDetailsFormBuilder.NAME, optional = true),
            list(ECrimeRequestFieldKey.websiteList.key, R.string.native_eCrime_website_dialog_title,
                ServiceScreen.ECrimeWebsiteDetailsForm, R.string.native_eCrime_website_dialog_no_data,
                R.string.native_eCrime_website_name, ECrimeWebsiteDetailsFormBuilder.NAME, optional = true),
            section(R.string.native_eCrime_financial_loses_title),
            choice(ECrimeRequestFieldKey.hasFinancialLoss.key, R.string.native_eCrime_financial_loses),
            dropdown(ECrimeRequestFieldKey.paymentType.key, R.string.native_eCrime_payment_method, LookupType.ECrimePaymentTypes,
                parent = ECrimeRequestFieldKey.crimePayment.key, dependencies = shownWhen(ECrimeRequestFieldKey.hasFinancialLoss.key, "1")),
            text(ECrimeRequestFieldKey.actualDmgs.key, R.string.native_eCrime_actual_losses, parent = ECrimeRequestFieldKey.crimePayment.key,
                dependencies = shownWhen(ECrimeRequestFieldKey.hasFinancialLoss.key, "1")),
            text(ECrimeRequestFieldKey.approxDmgs.key, R.string.native_eCrime_approx_losses, optional = true,
                parent = ECrimeRequestFieldKey.crimePayment.key, dependencies = shownWhen(ECrimeRequestFieldKey.hasFinancialLoss.key, "1")),
            terms(ECrimeRequestFieldKey.Terms.key),
        )
    }
}
