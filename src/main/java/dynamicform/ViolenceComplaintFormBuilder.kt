/*
 * Builds the violence complaint form as one flat list in two sections, victim then aggressor.
 * Every key is a FieldKey constant's name. The complaint type dropdown names the person type as
 * its dependency. The four aggressor fields are given the violenceComplaintUpdateDTO key as
 * parent, while the victim fields have no parent.
 */
package dynamicform

import android.content.Context
import app.dynamicform.FieldFormBuilder
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType

/**
 * The violence complaint of a woman or child: the victim, the complaint type for the person type,
 * what happened, and the aggressor (violenceComplaintUpdateDTO).
 */
class ViolenceComplaintFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * violenceComplaintUpdateDTO builds no field of its own. It is only passed as the parent of
     * the aggressor fields.
     */
    enum class FieldKey {
        personType, complaintType, fullName, emiratesId, mobileNo, email, religion, visaType, details,
        violenceComplaintUpdateDTO, aggressorName, aggressorNationality, aggressorVisaType, aggressorRelation;

        /**
         * Returns the constant's name, so renaming a constant changes the key the form uses.
         */
        fun key(): String = name
    }

    /**
     * let binds the parent key once as aggressor for the four aggressor fields. Only email,
     * religion, visa type and the aggressor's visa type are optional.
     */
    override fun fields() = FieldKey.violenceComplaintUpdateDTO.key().let { aggressor ->
        listOf(
            section(R.string.violence_report),
            dropdown(FieldKey.personType.key(), R.string.womenProtection_whoisthisreport, LookupType.TWIMCPersonType),
            dropdown(FieldKey.complaintType.key(), R.string.womenProtection_typeOfViolence, LookupType.TWIMCComplaintType,
                dependencies = loadedFor(FieldKey.personType.key())),
            text(FieldKey.fullName.key(), R.string.name),
            text(FieldKey.emiratesId.key(), R.string.EmiratesID, EditTextType.Eid),
            text(FieldKey.mobileNo.key(), R.string.MobileNumber, EditTextType.MobileLocal),
            text(FieldKey.email.key(), R.string.email, EditTextType.Email, optional = true),
            dropdown(FieldKey.religion.key(), R.string.Nationality, LookupType.Religion, optional = true),
            dropdown(FieldKey.visaType.key(), R.string.inmate_visitorType, LookupType.VisaType, optional = true),
            text(FieldKey.details.key(), R.string.womenProtection_caseDescription, EditTextType.Comment),
            section(R.string.aggressor_details),
            text(FieldKey.aggressorName.key(), R.string.name, parent = aggressor),
            dropdown(FieldKey.aggressorNationality.key(), R.string.Nationality, LookupType.Nationality, parent = aggressor),
            dropdown(FieldKey.aggressorVisaType.key(), R.string.inmate_visitorType, LookupType.VisaType, parent = aggressor,
                optional = true),
            dropdown(FieldKey.aggressorRelation.key(), R.string.womenProtection_RelationshipType, LookupType.RelationType,
                parent = aggressor),
        )
    }
}
