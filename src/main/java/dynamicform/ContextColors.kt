/*
 * Lists the fields of the permit form for a body entering the country, for FieldFormBuilder, which
 * is given no saved state. A source option comes first, then a section on the deceased, the
 * applicant's Emirates ID and relation, and four document attachments.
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
 * The permit to bring a dead body into the country: where it comes from, the deceased, the
 * burial, the applicant and the documents.
 */
class ContextColors(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * entrySource stores "1" or "2". The deceased's ID is free text, while the applicant's uses
     * the Eid input type. Each attachment passes its own code, "25" to "28", and only the last two
     * are optional.
     */
    override fun fields() = listOf(
        options("entrySource", R.string.corpse_entry_source,
            listOf("1" to R.string.corpse_inside, "2" to R.string.corpse_outside)),
        section(R.string.corpse_deceased_information),
        text("deceasedName", R.string.nameOfDeceased),
        text("deceasedIdNo", R.string.corpse_deceased_emirates_passport),
        date("deathDate", R.string.corpse_death_date),
        text("deathPlace", R.string.corpse_death_place),
        text("burialLocation", R.string.corpse_burial_location),
        text("handlingMethod", R.string.corpse_body_handling_method),
        text("applicantEmiratesId", R.string.corpse_applicant_emiratesid, EditTextType.Eid),
        dropdown("relationTypeId", R.string.corpse_relation, LookupType.DeathCertificateRelationshipTypes),
        attachment("deathCertificate", R.string.corpse_attested_death_ceritifcate, "25"),
        attachment("consulateLetter", R.string.corpse_consulate_letter, "26"),
        attachment("noObjectionLetter", R.string.corpse_no_object_letter, "27", optional = true),
        attachment("shippingBill", R.string.corpse_shipping_bill, "28", optional = true),
    )
}
