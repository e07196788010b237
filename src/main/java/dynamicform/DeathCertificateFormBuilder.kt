/*
 * Lists the fields of the body transfer permit for FieldFormBuilder, which is given no saved
 * state. A request type dropdown comes first, then a section on the deceased, then the relation,
 * the certificate attachment and a terms field. The Field enum holds the keys.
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

/** The permit to move a dead body: the request, the deceased, the applicant's relation and the terms. */
class DeathCertificateFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * Several keys differ from their entry names, for example deceasedEid is "deceasedEmiratesId"
     * and certificate is "deathCertificateAttachment". Code should use key, not the entry name.
     */
    enum class Field(val key: String) {
        requestType("requestTypeId"), deceasedName("deceasedName"), deceasedEid("deceasedEmiratesId"),
        deathDate("deathDate"), deathPlace("deathPlace"), deathCause("deathCause"),
        certificateNo("deathCertificateNo"), relationType("relationTypeId"), certificate("deathCertificateAttachment"),
        terms("terms")
    }

    /**
     * The certificate attachment, code "9", is required. The terms field is added last, after
     * every other input.
     */
    override fun fields() = listOf(
        dropdown(Field.requestType.key, R.string.corpse_entry_source, LookupType.DeathCertificateRequestTypes),
        section(R.string.deadPersonInformation),
        text(Field.deceasedName.key, R.string.nameOfDeceased),
        text(Field.deceasedEid.key, R.string.CorpseEmiratesID, EditTextType.Eid),
        date(Field.deathDate.key, R.string.corpse_death_date),
        text(Field.deathPlace.key, R.string.placeOfDeath),
        text(Field.deathCause.key, R.string.causeOfDeath),
        text(Field.certificateNo.key, R.string.deathCertificateNumber),
        dropdown(Field.relationType.key, R.string.corpse_relation, LookupType.DeathCertificateRelationshipTypes),
        attachment(Field.certificate.key, R.string.corpse_death_certificate, "9"),
        terms(Field.terms.key),
    )
}
