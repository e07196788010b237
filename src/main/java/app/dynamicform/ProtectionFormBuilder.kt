/*
 * Builds the women protection report in two sections, the report and the defendant, each field
 * sent under its ProtectionFormKey string. Yes/no choices decide which identity field shows.
 * visitorHasEmirate "1" reveals the reporter's Emirates ID, and protectorHasEmirate "1" or "0"
 * reveals the defendant's Emirates ID or passport number. hasMakani works the same way for the
 * address: "1" for the Makani number and "0" for the location. Every defendant field except the
 * protectorHasEmirate choice is marked optional.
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
 * The women protection report: who reports, the woman's details and address, what happened and
 * the defendant (the def* fields, sent together as one defendant).
 */
class ProtectionFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * key is the sent parameter name: whoReports goes as "reporterType", violenceType as
     * "violenceTypeId" and description as "caseDescription".
     */
    enum class ProtectionFormKey(val key: String) {
        userType("userType"), whoReports("reporterType"), fullName("name"), visitorHasEmirate("visitorHasEmirate"),
        emiratesId("emiratesId"), mobileNo("mobileNo"), emailAddress("emailAddress"), hasMakani("hasMakani"),
        makaniNo("makaniNo"), address("address"), violenceType("violenceTypeId"), description("caseDescription"),
        protectorHasEmirate("protectorHasEmirate"), defendentName("defendentName"), defNationality("defNationality"),
        defEid("defEid"), defPassportNumber("defPassportNumber"), defRelationType("defRelationType"), defMobNo("defMobNo")
    }

    /**
     * whoReports offers "1" and "2" as its values, and no shownWhen rule here refers to it, so the
     * reporter's fields are the same for both. The violence type list comes from the
     * TWIMCPersonType lookup. The reporter's Emirates ID field carries no optional flag, while the
     * defendant's does.
     */
    override fun fields() = listOf(
        section(R.string.womenProtection_womenReportDetails),
        options(ProtectionFormKey.whoReports.key, R.string.womenProtection_whoisthisreport,
            listOf("1" to R.string.rbc_person, "2" to R.string.womenProtection_continueAsGuest)),
        text(ProtectionFormKey.fullName.key, R.string.name),
        choice(ProtectionFormKey.visitorHasEmirate.key, R.string.EmiratesID),
        text(ProtectionFormKey.emiratesId.key, R.string.EmiratesID, EditTextType.Eid,
            dependencies = shownWhen(ProtectionFormKey.visitorHasEmirate.key, "1")),
        text(ProtectionFormKey.mobileNo.key, R.string.MobileNumber, EditTextType.MobileLocal),
        text(ProtectionFormKey.emailAddress.key, R.string.email, EditTextType.Email, optional = true),
        choice(ProtectionFormKey.hasMakani.key, R.string.DoYouHaveMakani),
        text(ProtectionFormKey.makaniNo.key, R.string.native_makani_number, EditTextType.Makani,
            dependencies = shownWhen(ProtectionFormKey.hasMakani.key, "1")),
        text(ProtectionFormKey.address.key, R.string.location, dependencies = shownWhen(ProtectionFormKey.hasMakani.key, "0")),
        dropdown(ProtectionFormKey.violenceType.key, R.string.womenProtection_typeOfViolence, LookupType.TWIMCPersonType),
        text(ProtectionFormKey.description.key, R.string.womenProtection_caseDescription, EditTextType.Comment),
        section(R.string.womenProtection_defendantDetails),
        text(ProtectionFormKey.defendentName.key, R.string.name, optional = true),
        dropdown(ProtectionFormKey.defNationality.key, R.string.womenProtection_suspect_nationality, LookupType.Nationality, optional = true),
        choice(ProtectionFormKey.protectorHasEmirate.key, R.string.womenProtection_suspect_emirate_ID),
        text(ProtectionFormKey.defEid.key, R.string.womenProtection_suspect_emirate_ID, EditTextType.Eid, optional = true,
            dependencies = shownWhen(ProtectionFormKey.protectorHasEmirate.key, "1")),
        text(ProtectionFormKey.defPassportNumber.key, R.string.passportNumber, optional = true,
            dependencies = shownWhen(ProtectionFormKey.protectorHasEmirate.key, "0")),
        dropdown(ProtectionFormKey.defRelationType.key, R.string.womenProtection_RelationshipType, LookupType.RelationType, optional = true),
        text(ProtectionFormKey.defMobNo.key, R.string.MobileNumber, EditTextType.MobileLocal, optional = true),
    )
}
