/*
 * Lists the child protection report's fields for FieldFormBuilder, which is given no saved state.
 * Section headers split the form into the child, the complaint, the suspect and the reporter.
 * Options fields pair a string value with a label resource. The ConceptCategory keys tie each
 * field to the name the rest of the screen uses.
 */
package dynamicform

import android.content.Context
import app.dynamicform.FieldFormBuilder
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType

/**
 * The child protection report: the child, what happened (the screen loads the incident's sub-types
 * for the incident chosen), the suspect, and the reporter, who may stay anonymous.
 */
class Concepts(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * Each entry's key is the same text as its own name, so renaming an entry means changing its
     * key string too.
     */
    enum class ConceptCategory(val key: String) {
        childName("childName"), childAge("childAge"), childGender("childGender"), incidentDescId("incidentDescId"),
        incidentSubTypeId("incidentSubTypeId"), incidentDetails("incidentDetails"), suspectName("suspectName"),
        discloseIdentity("discloseIdentity"), reporterName("reporterName"), mobileNo("mobileNo"),
        emailAddress("emailAddress")
    }

    /**
     * Gender and incident options store "1" to "5" as their values. The sub-type dropdown uses the
     * ECrimeCaseType lookup and is optional, as are the suspect name, reporter name and e-mail.
     * The reporter's mobile number is required, whichever disclosure option is chosen.
     */
    override fun fields() = listOf(
        section(R.string.child_information),
        text(ConceptCategory.childName.key, R.string.child_Intro_Name),
        text(ConceptCategory.childAge.key, R.string.child_Intro_ChildAge, EditTextType.AgeChild),
        options(ConceptCategory.childGender.key, R.string.child_Intro_childGender,
            listOf("1" to R.string.child_Intro_childGenderOption1, "2" to R.string.child_Intro_childGenderOption2)),
        section(R.string.child_complaint_details),
        options(ConceptCategory.incidentDescId.key, R.string.child_Intro_childIncidentDesc, listOf(
            "1" to R.string.child_Intro_childIncidentDescOpt1, "2" to R.string.child_Intro_childIncidentDescOpt2,
            "3" to R.string.child_Intro_childIncidentDescOpt3, "4" to R.string.child_Intro_childIncidentDescOpt4,
            "5" to R.string.child_Intro_childIncidentDescOpt5)),
        dropdown(ConceptCategory.incidentSubTypeId.key, R.string.child_abuse_sub_type, s6.LookupType.ECrimeCaseType,
            optional = true),
        text(ConceptCategory.incidentDetails.key, R.string.child_Intro_childIncidentDesc2, EditTextType.Comment),
        section(R.string.child_suspect_information),
        text(ConceptCategory.suspectName.key, R.string.child_suspect_name, optional = true),
        section(R.string.child_reporter_information),
        options(ConceptCategory.discloseIdentity.key, R.string.child_disclose_identity, listOf(
            "1" to R.string.child_Intro_childDiscloseIdentityOpt1, "2" to R.string.child_Intro_childDiscloseIdentityOpt2)),
        text(ConceptCategory.reporterName.key, R.string.name, optional = true),
        text(ConceptCategory.mobileNo.key, R.string.child_phone_number, EditTextType.MobileLocal),
        text(ConceptCategory.emailAddress.key, R.string.child_Intro_childEmail, EditTextType.Email, optional = true),
    )
}
