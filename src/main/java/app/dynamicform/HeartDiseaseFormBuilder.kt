/*
 * Collects the patient's details and an emergency contact for a heart disease request. Every field
 * is visible from the start and only the comments may be left empty. The submit button keeps the
 * default title.
 */
package app.dynamicform

import android.content.Context
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType

/** The heart disease request of the special needs service: the patient, the hospital and a contact. */
class HeartDiseaseFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * Both name fields reuse R.string.name and are told apart only by their keys, "patientName"
     * and "emergencyContactName".
     */
    override fun fields() = listOf(
        section(R.string.heart_disease_patient_details),
        text("patientName", R.string.name),
        text("emiratesId", R.string.EmiratesID, EditTextType.Eid),
        text("mobileNo", R.string.MobileNumber, EditTextType.MobileLocal),
        text("hospitalName", R.string.heart_disease_hospital_name),
        section(R.string.heart_disease_emergency_contact),
        text("emergencyContactName", R.string.name),
        text("emergencyContactMobile", R.string.mobilenNumberInCaseOfEmergency, EditTextType.MobileLocal),
        text("comments", R.string.comments, EditTextType.Comment, optional = true),
    )
}
