/*
 * Builds the field list for the current page of a complaint form from the data held in the view
 * model. fields() reads the step stored under DataKey.FCCStep. Step 0 gives a fixed applicant
 * section, an optional police station and the case type. A later step n maps the server questions
 * of the nth entry of fccSteps through question(). Field keys come from FileCriminalComplaintField
 * and the companion constants, and Paths gives the keys where a question's answers are stored. The
 * constructor casts handler to DPFormFragment, so any other handler throws ClassCastException.
 */
package com.alraro.app.customviews.file_criminal_complaint

import android.content.Context
import app.dynamicform.FieldFormBuilder
import app.forms.callbacks.JsonFormHandler
import app.forms.callbacks.ValidationListener
import app.questions.FccQuestion
import app.questions.FieldType
import app.spinner.Entity2
import app.ui.attachment.AttachmentFieldView
import app.ui.attachment.BaseFieldView
import app.ui.attachment.NativeDropdownField
import app.ui.attachment.NativeInputField
import app.forms.attachment.AttachmentValidation
import com.alraro.app.R
import com.alraro.app.customviews.fragments.DPFormFragment
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.ui.camera.AttachmentType
import com.alraro.app.utils.AppUser
import fields.EditTextType
import model.FormData.DataKey
import s6.LookupType

/**
 * One page of the criminal complaint (open case). Page 0 asks for the applicant (a UAE Pass user
 * attaches the Emirates ID; others give an EID, a passport or a unified number), the police
 * station and the case type; page n asks the questions of the case type's step n, as the server
 * sent them. The screen's own Next and Review buttons move on, so the page has no submit button;
 * the fragment (the [validationListener]) hears the page's validity.
 */
class FileCriminalComplaintFormBuilder(
    context: Context,
    private val masterId: String,
    dpServicesViewModel: DPServicesViewModel,
    handler: JsonFormHandler,
    validationListener: ValidationListener,
) : FieldFormBuilder(context, dpServicesViewModel, null, handler as DPFormFragment, handler) {

    /** The request keys of page 0; the review dialog reads the same keys. */
    enum class FileCriminalComplaintField(val key: String) {
        /**
         * The attachment entries take their keys from ComplaintAttachmentKeys.AttachmentKey, so
         * this page and that key set name the same files alike; every other entry's key equals its
         * own name.
         */
        userIdType("userIdType"), emiratesId("emiratesId"), emiratesFront(ComplaintAttachmentKeys.AttachmentKey.emiratesFront.key),
        emiratesBack(ComplaintAttachmentKeys.AttachmentKey.emiratesBack.key), passportNo("passportNo"),
        passportHolderName("passportHolderName"), passportIssueNatId("passportIssueNatId"),
        passportCopy(ComplaintAttachmentKeys.AttachmentKey.passportCopy.key), personUnifiedNo("personUnifiedNo"),
        visaCopy(ComplaintAttachmentKeys.AttachmentKey.visaCopy.key), email("email"), mobileNo("mobileNo"),
        psId("psId"), caseType("caseType"), chargeType("chargeType")
    }

    /** Where a question's answers are kept: its own id, and one entry per file type under it. */
    object Paths {
        /**
         * The answer of a question sits under its id unchanged: question id "Q7" is stored at
         * "Q7".
         */
        fun rootPath(questionId: String): String = questionId

        /**
         * The key format is left to ComplaintAttachmentKeys.locationKeys.attachmentKey, so a
         * change there moves where every question's files are stored.
         */
        fun childPath(questionId: String, fileType: String): String =
            ComplaintAttachmentKeys.locationKeys.attachmentKey(questionId, fileType)
    }

    /**
     * createFields returns the same list as fields(), so both entry points of the base builder see
     * one page.
     */
    override fun createFields(): List<BaseFieldView> = fields()

    override fun fields(): List<BaseFieldView> {
        // A missing step reads as 0, so a fresh form opens on the applicant page.
        val step = getViewModel().data.getInt(DataKey.FCCStep) ?: 0
        if (step > 0) {
            // Step n looks up fccSteps[n - 1]: step 2 reads the second entry. If n is past the
            // end, stepId is null and the filter keeps only questions whose stepId is null; the
            // kept questions are ordered by orderId.
            val stepId = getViewModel().data.fccSteps.getOrNull(step - 1)?.id
            return getViewModel().data.questions.filter { it.stepId == stepId }.sortedBy { it.orderId }.map(::question)
        }
        // When AppUser reports isLoggedInWithBelmeTra, only the two ID-copy attachments are asked
        // for. Otherwise shownWhen ties each field to the chosen userIdType: "1" shows the EID,
        // "2" shows the unified number and visa copy, and "3" shows the passport number, holder
        // name, nationality and copy. Email and mobile always show in that branch.
        val applicant = if (AppUser.instance().isLoggedInWithBelmeTra()) listOf(
            attachment(FileCriminalComplaintField.emiratesFront.key, R.string.fcc_emirates_id_front, ID_COPY),
            attachment(FileCriminalComplaintField.emiratesBack.key, R.string.fcc_emirates_id_back, ID_COPY),
        ) else listOf(
            options(FileCriminalComplaintField.userIdType.key, R.string.idType, listOf(
                EMIRATES_ID to R.string.EmiratesID, UNIFIED_NUMBER to R.string.unified_number, PASSPORT to R.string.passportNumber)),
            text(FileCriminalComplaintField.emiratesId.key, R.string.EmiratesID, EditTextType.Eid,
                dependencies = shownWhen(FileCriminalComplaintField.userIdType.key, EMIRATES_ID)),
            text(FileCriminalComplaintField.personUnifiedNo.key, R.string.unified_number, EditTextType.UnifiedNumber,
                dependencies = shownWhen(FileCriminalComplaintField.userIdType.key, UNIFIED_NUMBER)),
            attachment(FileCriminalComplaintField.visaCopy.key, R.string.fcc_visa_copy, ID_COPY,
                dependencies = shownWhen(FileCriminalComplaintField.userIdType.key, UNIFIED_NUMBER)),
            text(FileCriminalComplaintField.passportNo.key, R.string.passportNumber,
                dependencies = shownWhen(FileCriminalComplaintField.userIdType.key, PASSPORT)),
            text(FileCriminalComplaintField.passportHolderName.key, R.string.name,
                dependencies = shownWhen(FileCriminalComplaintField.userIdType.key, PASSPORT)),
            dropdown(FileCriminalComplaintField.passportIssueNatId.key, R.string.Nationality, LookupType.Nationality,
                dependencies = shownWhen(FileCriminalComplaintField.userIdType.key, PASSPORT)),
            attachment(FileCriminalComplaintField.passportCopy.key, R.string.fcc_passport_copy, ID_COPY,
                dependencies = shownWhen(FileCriminalComplaintField.userIdType.key, PASSPORT)),
            text(FileCriminalComplaintField.email.key, R.string.native_eCrime_email, EditTextType.Email),
            text(FileCriminalComplaintField.mobileNo.key, R.string.native_eCrime_mobile, EditTextType.MobileLocal),
        )
        // The police station dropdown appears only for this master id; any other masterId yields
        // no station field.
        val station = if (masterId == FILE_CRIMINAL_COMPLAINT)
            listOf(dropdown(FileCriminalComplaintField.psId.key, R.string.policeStation, LookupType.PoliceStation))
        else emptyList()
        // The page order is fixed: applicant fields, then the station if present, and the case
        // type last.
        return applicant + station + dropdown(FileCriminalComplaintField.caseType.key, R.string.native_diplomatic_service_caseType, LookupType.FCCCaseType)
    }

    /** The field of one question, by its data type; a choice offers the options of its list. */
    private fun question(question: FccQuestion): BaseFieldView = when (question.dataType) {
        // The three choice types share one dropdown. Its options are the view model options whose
        // listId matches the question, each turned into Entity2(id as string, title). A list with
        // no matching options gives an empty dropdown.
        FieldType.Dropdown, FieldType.Flow, FieldType.MultiSelection -> NativeDropdownField(
            getContext(), dpServicesViewModel = getViewModel(), title = question.description,
            options = getViewModel().data.options.filter { it.listId == question.listId }.map { Entity2(it.id.toString(), it.title) },
            requestParameterName = question.id, updateListener = getUpdateListener()
        )
        // The first attachment type id is used, or an empty string when there is none. One file is
        // allowed, and the field is optional exactly when isAttachmentRequired is false. Every
        // other data type falls through to a required text input.
        FieldType.Attachment -> AttachmentFieldView(
            getContext(), viewModel = getViewModel(), title = question.description,
            attachmentTypeId = question.attachmentTypeIds.firstOrNull().orEmpty(), attachmentType = AttachmentType.Image,
            validation = AttachmentValidation.Id, maxAttachments = 1, requestParameterName = question.id, isVisible = true,
            isOptional = !question.isAttachmentRequired, ignoreIfInvisible = false, disabled = true,
            dependencies = mutableListOf(), updateListener = getUpdateListener()
        )
        else -> NativeInputField(
            getContext(), viewModel = getViewModel(), label = question.description, hint = question.description,
            editTextType = question.editTextType, maxLength = -1, requestParameterName = question.id,
            parentRequestParameterName = "", visibleInitially = true, optional = false, ignoreIfInvisible = false,
            visibilityDependencySatisfied = true, dependencies = emptyList(), updateListener = getUpdateListener()
        )
    }

    /**
     * The masterId compared in fields(), the three values offered by the userIdType choice and the
     * attachment type id passed for ID copies.
     */
    private companion object {
        const val FILE_CRIMINAL_COMPLAINT = "101219"
        const val EMIRATES_ID = "1"
        const val UNIFIED_NUMBER = "2"
        const val PASSPORT = "3"
        const val ID_COPY = "1"
    }
}
