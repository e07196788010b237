/*
 * Builds the police clearance certificate form as two sections, applicant and certificate,
 * followed by a photo, a download button and the terms. The haveEmiratesId choice switches between
 * the Emirates ID field ("1") and the unified number field ("0"). The applicant type drives two
 * things: the purpose list is loaded for it, and the download button shows only for type "2".
 * Every key is a ParamName value, and the photo is sent at a path combined from two of them.
 */
package app.dynamicform

import android.content.Context
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import app.ui.attachment.BaseFieldView
import app.ui.attachment.NativeButtonView
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.utils.AppLanguage
import fields.EditTextType
import s6.LookupType

/**
 * The police clearance (good conduct) certificate: the applicant (a resident by Emirates ID or
 * unified number, or someone outside the country), the certificate's purpose, who requires it and
 * its language, the personal photo, the biometric form to download (outside the country) and the terms. The screen shows
 * and fills the dependent fields.
 */
class PccFormBuilderKeys(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * value is the sent parameter name; purpose goes out as "purposeId".
     */
    enum class ParamName(val value: String) {
        applicantType("applicantType"), haveEmiratesId("haveEmiratesId"), emiratesId("emiratesId"),
        personUnifiedNumber("personUnifiedNumber"), purpose("purposeId"), requiredByType("requiredByType"),
        requiredBy("requiredBy"), isRequiredByOther("isRequiredByOther"), otherRequiredBy("otherRequiredBy"),
        certLangId("certLangId"), personalPhoto("personalPhoto"), attachmentIds("attachmentIds"), email("email"),
        terms("terms")
    }

    /**
     * requiredByType offers "1" for the government sector and "2" for the private sector.
     * certLangId uses the AppLanguage ids of Arabic and English, so it follows whatever ids that
     * enum holds. otherRequiredBy is optional. The photo key comes from
     * BaseFieldView.combineParamPath, which joins personalPhoto and attachmentIds.
     */
    override fun fields(): List<BaseFieldView> = listOf(
        section(R.string.SERVICE_applicant_detail),
        dropdown(ParamName.applicantType.value, R.string.gcc_usertype, LookupType.PCCApplicantType),
        choice(ParamName.haveEmiratesId.value, R.string.EmiratesID),
        text(ParamName.emiratesId.value, R.string.EmiratesID, EditTextType.Eid,
            dependencies = shownWhen(ParamName.haveEmiratesId.value, "1")),
        text(ParamName.personUnifiedNumber.value, R.string.gcc_personunifiednumber, EditTextType.UnifiedNumber,
            dependencies = shownWhen(ParamName.haveEmiratesId.value, "0")),
        text(ParamName.email.value, R.string.SERVICE_email, EditTextType.Email),
        section(R.string.SERVICE_certificate_detail),
        dropdown(ParamName.purpose.value, R.string.SERVICE_certificate_purpose, LookupType.PCCPurpose,
            dependencies = loadedFor(ParamName.applicantType.value)),
        options(ParamName.requiredByType.value, R.string.SERVICE_certificate_required_by,
            listOf("1" to R.string.gcc_governmentSector, "2" to R.string.gcc_privateSector)),
        options(ParamName.certLangId.value, R.string.SERVICE_certificate_language,
            listOf(AppLanguage.Arabic.id to R.string.pcc_title_ar, AppLanguage.English.id to R.string.pcc_title_en)),
        dropdown(ParamName.requiredBy.value, R.string.SERVICE_certificate_required_by, LookupType.PCCRequestedParty),
        text(ParamName.otherRequiredBy.value, R.string.gcc_otherOption, optional = true),
        attachment(BaseFieldView.combineParamPath(ParamName.personalPhoto.value, ParamName.attachmentIds.value),
            R.string.gcc_personalphoto, "30", optional = true),
        NativeButtonView(
            getContext(), viewModel = getViewModel(), titleText = localize(R.string.download_biometric_form),
            buttonText = localize(R.string.download), updateListener = getUpdateListener(),
            // The biometric form is for applicants outside the country; residents have theirs on file
            visibleInitially = false, dependencies = shownWhen(ParamName.applicantType.value, "2").toMutableList()
        ),
        terms(ParamName.terms.value),
    )
}
