/*
 * Defines three inmate visit forms on top of FieldFormBuilder, and each returns its fields from
 * fields(). The permit form switches between an Emirates ID field and a unified number field on
 * its haveEmiratesId choice. It uses HAS_EID and NO_EID both as the choice values and in the
 * visibility rules. The newer form reuses the permit form's whole list and puts a visitor type
 * field in front of it. The detainee form stands alone, with its own keys and no optional fields.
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
 * A visit to an inmate: the visitor (with or without an Emirates ID: without one, the request is
 * confirmed by an OTP), the inmate, the relation and the date.
 */
open class InmateVisitPermitFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * key is the sent parameter name: visitorType goes out as "visitorTypeId", relationship as
     * "relationTypeId" and proofOfRelation as "proofAttachment".
     */
    enum class FormKeys(val key: String) {
        haveEmiratesId("haveEmiratesId"), emiratesId("emiratesId"), unifiedNo("unifiedNo"), visitorName("visitorName"),
        mobileNo("mobileNo"), visitorType("visitorTypeId"), inmateName("inmateName"), inmateNationality("inmateNationalityId"),
        /**
         * visitorType is placed only by InmateVisitPermitFormNewBuilder, not by this class's own
         * fields().
         */
        relationship("relationTypeId"), visitDate("visitDate"), visitReason("visitReason"), proofOfRelation("proofAttachment")
    }

    /**
     * The visitor picks HAS_EID ("1") to see the Emirates ID field or NO_EID ("2") to see the
     * unified number field. The visit reason and the proof of relation are optional.
     */
    override fun fields() = listOf(
        section(R.string.inmate_inmateAndVisitDetails),
        choice(FormKeys.haveEmiratesId.key, R.string.native_hqvisit_have_eid, HAS_EID, NO_EID),
        text(FormKeys.emiratesId.key, R.string.EmiratesID, EditTextType.Eid, dependencies = shownWhen(FormKeys.haveEmiratesId.key, HAS_EID)),
        text(FormKeys.unifiedNo.key, R.string.inmate_unifiedNumber, EditTextType.UnifiedNumber,
            dependencies = shownWhen(FormKeys.haveEmiratesId.key, NO_EID)),
        text(FormKeys.visitorName.key, R.string.name),
        text(FormKeys.mobileNo.key, R.string.MobileNumber, EditTextType.MobileLocal),
        text(FormKeys.inmateName.key, R.string.inmate_inmatename),
        dropdown(FormKeys.inmateNationality.key, R.string.inmateNationality, LookupType.Nationality),
        dropdown(FormKeys.relationship.key, R.string.inmate_relationship, LookupType.RelationType),
        date(FormKeys.visitDate.key, R.string.inmate_visitDate),
        text(FormKeys.visitReason.key, R.string.inmate_reasonForVisit, EditTextType.Comment, optional = true),
        attachment(FormKeys.proofOfRelation.key, R.string.inamte_uplaodProofOfRelatn, "15", optional = true),
    )

    /**
     * These constants feed both the choice and both shownWhen rules, so a changed value stays in
     * step everywhere it is used.
     */
    companion object {
        const val HAS_EID = "1"
        const val NO_EID = "2"
    }
}

/** The newer inmate visit form: the same visit, the visitor's type asked first. */
class InmateVisitPermitFormNewBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : InmateVisitPermitFormBuilder(context, viewModel, updateListener, submitListener) {

    /**
     * The visitor type text comes first, even ahead of the section heading that opens the base
     * list. Every base field follows unchanged.
     */
    override fun fields() = listOf(text(FormKeys.visitorType.key, R.string.inmate_visitorType)) + super.fields()
}

/** A visit to a detainee: the visitor, the detainee and the visit, confirmed by e-mail. */
class InmateDetaineeVisitPermitFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * These are the detainee form's keys, separate from the permit form's FormKeys;
     * detaineeNationality goes out as "detaineeNationalityId".
     */
    enum class FormKeys(val key: String) {
        visitorName("visitorName"), emiratesId("emiratesId"), mobileNo("mobileNo"), email("email"),
        detaineeName("detaineeName"), detaineeNationality("detaineeNationalityId"), visitDate("visitDate"),
        officialLetter("officialLetterAttachment")
    }

    /**
     * Every field here is required, including the e-mail and the official letter attachment, and
     * the list has no section heading.
     */
    override fun fields() = listOf(
        text(FormKeys.visitorName.key, R.string.name),
        text(FormKeys.emiratesId.key, R.string.EmiratesID, EditTextType.Eid),
        text(FormKeys.mobileNo.key, R.string.MobileNumber, EditTextType.MobileLocal),
        text(FormKeys.email.key, R.string.email, EditTextType.Email),
        text(FormKeys.detaineeName.key, R.string.inmateName),
        dropdown(FormKeys.detaineeNationality.key, R.string.inmateNationality, LookupType.Nationality),
        date(FormKeys.visitDate.key, R.string.inmate_visitDate),
        attachment(FormKeys.officialLetter.key, R.string.inmate_uploadOfficalLetter, "16"),
    )
}
