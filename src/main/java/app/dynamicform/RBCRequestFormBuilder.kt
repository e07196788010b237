/*
 * Declares the fields of the bounced-cheque report form for the shared FieldFormBuilder base,
 * which gets the context, view model, both listeners and a null saved state. Field keys come from
 * RBCRequestKeys. The submittedBy choice controls two fields through shownWhen. Cheques are
 * gathered by a list field that opens the RBCChequeDetails screen and names the chequeNo key of
 * RBCCheckDetailsFormBuilder.
 */
package app.dynamicform

import android.content.Context
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType
import screens.ServiceScreen

/**
 * The report of bounced cheques: who submits it, the bank and account, the cheques (each added in
 * the cheque details form), the documents and the terms.
 */
class RBCRequestFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * key() returns the constant's name, so each name is the exact key of its field and renaming a
     * constant renames that key.
     */
    enum class RBCRequestKeys {
        submittedBy, applicantName, companyName, email, bankId, accountNo, chequeDetails, noOfCheques,
        eidAttachment, tradeLicenseAttachment, letterAttachment, Terms;

        fun key(): String = name
    }

    /**
     * The list order is the field order. companyName and tradeLicenseAttachment both depend on
     * submittedBy equalling SUBMITTED_BY_COMPANY, so choosing "2" matches both and choosing "1"
     * matches neither.
     */
    override fun fields() = listOf(
        section(R.string.rbc_application_details),
        choice(RBCRequestKeys.submittedBy.key(), R.string.rbc_submitted_by, SUBMITTED_BY_COMPANY, SUBMITTED_BY_PERSON),
        text(RBCRequestKeys.applicantName.key(), R.string.rbc_person_name),
        text(RBCRequestKeys.companyName.key(), R.string.rbc_company_name,
            dependencies = shownWhen(RBCRequestKeys.submittedBy.key(), SUBMITTED_BY_COMPANY)),
        text(RBCRequestKeys.email.key(), R.string.rbc_email, EditTextType.Email),
        dropdown(RBCRequestKeys.bankId.key(), R.string.rbc_bank_name, LookupType.RBCBank),
        text(RBCRequestKeys.accountNo.key(), R.string.rbc_account_no),
        list(RBCRequestKeys.chequeDetails.key(), R.string.rbc_cheque_details, ServiceScreen.RBCChequeDetails,
            R.string.rbc_no_chaque, R.string.rbc_cheque_no, RBCCheckDetailsFormBuilder.Field.chequeNo.key(), MAX_CHEQUES),
        attachment(RBCRequestKeys.eidAttachment.key(), R.string.rbc_attach_eid, "1"),
        attachment(RBCRequestKeys.tradeLicenseAttachment.key(), R.string.rbc_attach_trade_license, "2",
            dependencies = shownWhen(RBCRequestKeys.submittedBy.key(), SUBMITTED_BY_COMPANY)),
        attachment(RBCRequestKeys.letterAttachment.key(), R.string.rbc_attach_letter, "3", optional = true),
        terms(RBCRequestKeys.Terms.key()),
    )

    companion object {
        // These two values are the options passed to the submittedBy choice and the values
        // shownWhen compares against, so changing one changes both uses.
        const val SUBMITTED_BY_PERSON = "1"
        const val SUBMITTED_BY_COMPANY = "2"
        // This is passed as the last argument of the chequeDetails list, after the chequeNo key.
        const val MAX_CHEQUES = 10
    }
}
