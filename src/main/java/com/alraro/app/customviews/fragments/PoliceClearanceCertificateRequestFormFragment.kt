/*
 * Runs the police clearance certificate request form: it builds the fields through
 * PccFormBuilderKeys, reacts to field edits by showing or hiding dependent fields, reloads the
 * requiredBy dropdown, rewrites the JSON before it is sent to getUrl, and chooses the next screen
 * after a successful save. The fields applicantType, purpose, requiredByType and language hold the
 * latest selections, and the visibility and reload logic reads them. customizeFormParameters
 * relies on requiredByValue, which validateParams stores. Submission is blocked until the
 * biometric form has been downloaded: the download button opens a terms dialog, accepting it asks
 * the view model for the file, and the HANDLE_BIOMETRIC_FORM action marks formDownloaded and
 * shares the file.
 */
package com.alraro.app.customviews.fragments

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import model.FormData.DataKey
import app.spinner.Entity2
import app.ui.attachment.BaseFieldView
import app.ui.attachment.DropdownField
import app.ui.attachment.NativeButtonView
import app.dynamicform.PccFormBuilderKeys
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import app.remote.ApiError
import screens.ServiceScreen
import com.alraro.app.R
import com.alraro.app.customviews.dialogs.DPTermsDialog
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.utils.AppLanguage
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import org.json.JSONObject
import java.io.File

class PoliceClearanceCertificateRequestFormFragment : DPFormFragment(), JsonFormHandler {
    var download: NativeButtonView? = null
    /**
     * Gates onSubmitButtonClick; it is cleared whenever haveEmiratesId or applicantType changes,
     * so a new download is needed after those edits.
     */
    var formDownloaded: Boolean = false
    /**
     * Compared only as a string code; "2" switches requiredBy to the nationality source and skips
     * the photo check and the purpose-driven visibility.
     */
    var applicantType: String = ""
    var purpose = ""
    var requiredByType:String = ""
    var requiredByValue: String =""
    var language: String = ""
    val requiredBySourceNationality = "nationality"
    val requiredBySourceGovernment = "government"
    val requiredBySourcePrivate = "private"
    /**
     * Key of the requiredBy list that was loaded last, for example "government/7" for
     * requiredByType "1" and purpose "7", or "" when nothing applies.
     */
    var requiredBySource: String = ""

    override fun getFormBuilder(): ServiceFormBase {
        return PccFormBuilderKeys(requireContext(), viewModel, this, this)
    }

    /**
     * Type "1" with a logged-in user skips OTP and goes to Payment, type "2" goes straight to
     * Payment, and any other type takes the view model's default next screen.
     */
    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        if(applicantType == "1" && AppUser.instance().isLoggedIn()){
            val referenceNumber = viewModel.data.getValue(DataKey.ReferenceNumber)
            // A missing reference number is passed as an empty string.
            viewModel.skipOTP(dpServiceId, referenceNumber ?: "") {
                viewModel.goToNextScreen(dpServiceId, ServiceScreen.Payment)
            }
        } else if(applicantType == "2") {
            viewModel.goToNextScreen(dpServiceId, ServiceScreen.Payment)
        } else{
            viewModel.goToNextScreen(dpServiceId)
        }
        // Always reports the response as handled, even on the branches that only start an
        // asynchronous step.
        return true
    }

    override fun onViewUpdated(updatedView: BaseFieldView) {
        super.onViewUpdated(updatedView)
        // Non-string values (for example dropdown selections held as other types) become "" here.
        val value = updatedView.value as? String ?: ""
        when (updatedView.requestParamName) {
            PccFormBuilderKeys.ParamName.haveEmiratesId.value -> {
                viewModel.data.setValue(DataKey.Mobile, null)
                formDownloaded = false
            }
            PccFormBuilderKeys.ParamName.emiratesId.value -> {
                // The photo check runs only for guest users who are not type "2" and only once the
                // visible field validates, so partial input triggers no request.
                if(applicantType != "2" && !AppUser.instance().isLoggedIn() && updatedView.visibility == View.VISIBLE && updatedView.isValid()){
                    val params = HashMap<String, Any>()
                    params[PccFormBuilderKeys.ParamName.emiratesId.value]  = updatedView.value as? String ?: ""
                    viewModel.checkPersonPhoto(dpServiceId, params)
                }
            }
            PccFormBuilderKeys.ParamName.personUnifiedNumber.value -> {
                if(applicantType != "2" && !AppUser.instance().isLoggedIn() && updatedView.visibility == View.VISIBLE && updatedView.isValid()){
                    val params = HashMap<String, Any>()
                    params[PccFormBuilderKeys.ParamName.personUnifiedNumber.value]  = updatedView.value as? String ?: ""
                    viewModel.checkPersonPhoto(dpServiceId, params)
                }
            }
            PccFormBuilderKeys.ParamName.applicantType.value -> {
                formDownloaded = false
                viewModel.data.setValue(DataKey.Mobile, null)
                applicantType = value
                onApplicantTypeUpdated()
                // Runs after onApplicantTypeUpdated so the requiredBy dropdown it reloads already
                // has its new visibility.
                updateRequiredBy()
            }
            PccFormBuilderKeys.ParamName.purpose.value -> {
                purpose = value
                onPurposeUpdated()
            }
            PccFormBuilderKeys.ParamName.requiredByType.value -> {
                requiredByType = value
                onRequiredByTypeUpdated()
                updateRequiredBy()
            }
            PccFormBuilderKeys.ParamName.certLangId.value -> {
                language = value
                updateRequiredBy()
            }
        }
    }

    override fun handleViewModelAction(action: DPServicesViewModel.ViewModelAction) {
        super.handleViewModelAction(action)
        when(action.type){
            // A Boolean payload sets the visibility of the personal photo attachment field; other
            // payload types are ignored.
            DPServicesViewModel.ViewModelActionType.PCC_CHECKPERSON_PHOTO -> {
                (action.payload as? Boolean)?.let {
                    if(applicantType != "2") {
                        inputViewsList.firstOrNull {
                            it.requestParamName == BaseFieldView.combineParamPath(
                                PccFormBuilderKeys.ParamName.personalPhoto.value,
                                PccFormBuilderKeys.ParamName.attachmentIds.value
                            )
                        }?.applyVisibilityUpdates(it)
                    }
                }
            }
            DPServicesViewModel.ViewModelActionType.HANDLE_BIOMETRIC_FORM -> {
                (action.payload as? File)?.let {
                    // Set before sharing so that submit is allowed even if sharing the file does
                    // nothing.
                    formDownloaded = true
                    navigationManager()?.share(it)
                }
            }
            else -> {}
        }
    }

    /**
     * Resets purpose and hides requiredByType until a purpose is chosen; certLangId and requiredBy
     * are shown at once only for type "2".
     */
    private fun onApplicantTypeUpdated() {
        inputViewsList.firstOrNull { it.requestParamName == PccFormBuilderKeys.ParamName.purpose.value }?.refreshState()
        inputViewsList.firstOrNull { it.requestParamName == PccFormBuilderKeys.ParamName.requiredByType.value }?.applyVisibilityUpdates(false)
        inputViewsList.firstOrNull { it.requestParamName == PccFormBuilderKeys.ParamName.certLangId.value }?.applyVisibilityUpdates(applicantType == "2")
        inputViewsList.firstOrNull { it.requestParamName == PccFormBuilderKeys.ParamName.requiredBy.value }?.applyVisibilityUpdates(applicantType == "2")
    }

    private fun onPurposeUpdated() {
        if(applicantType != "2") {
            (inputViewsList.firstOrNull { it.requestParamName == PccFormBuilderKeys.ParamName.requiredByType.value } as? DropdownField)?.let {
                it.refreshState()
                // Looks up the purpose in the government mappings. If isGovtMapping is 1, the item
                // with id "1" is preselected and the field is hidden; if it is 0, the field is
                // shown for the user to choose. No mapping, or any other value, also hides it.
                val canUpdateRequiredByType = viewModel.data.getGovernmentMappings()?.find { purpose == it.id }?.let { mapType ->
                    if(mapType.isGovtMapping == 1){
                        it.items.find { item -> item.id == "1" }?.let { privateOption ->
                            it.onItemsSelected(arrayListOf<Entity2>(privateOption))
                        }
                    }
                    mapType.isGovtMapping == 0
                } ?: false
                it.visibility = if (canUpdateRequiredByType) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * For non-"2" applicants, language and requiredBy appear only when type, purpose and
     * requiredByType are all non-empty.
     */
    private fun onRequiredByTypeUpdated() {
        if(applicantType != "2"){
            inputViewsList.firstOrNull { it.requestParamName == PccFormBuilderKeys.ParamName.certLangId.value }?.applyVisibilityUpdates(applicantType.isNotEmpty() && purpose.isNotEmpty() && requiredByType.isNotEmpty())
            inputViewsList.firstOrNull { it.requestParamName == PccFormBuilderKeys.ParamName.requiredBy.value }?.applyVisibilityUpdates(applicantType.isNotEmpty() && purpose.isNotEmpty() && requiredByType.isNotEmpty())
        }
    }

    /**
     * Works out which requiredBy list applies. For example, requiredByType "2" with language "3"
     * gives "private/3" and loads by language, while requiredByType "1" with an empty purpose
     * gives "" and leaves the dropdown cleared with no load.
     */
    private fun updateRequiredBy(){
        val source = when{
            applicantType == "2" -> requiredBySourceNationality
            requiredByType == "1" && purpose.isNotEmpty()  -> "${requiredBySourceGovernment}/${purpose}"
            requiredByType == "2" && language.isNotEmpty() -> "${requiredBySourcePrivate}/${language}"
            else -> ""
        }
        // Skips the reload when the source is unchanged, so an unrelated edit does not wipe the
        // user's current requiredBy selection.
        if(requiredBySource == source){
            return
        }
        requiredBySource = source
        (inputViewsList?.find { it.requestParamName == PccFormBuilderKeys.ParamName.requiredBy.value } as? DropdownField)?.let {
            // Clears the selection and the old items before the asynchronous load, which fills the
            // dropdown through its observerId.
            it.refreshState()
            it.items.clear()
            if(requiredBySource == requiredBySourceNationality){
                viewModel.getPCCRequiredBy(observerId = it.observerId)
            } else if(requiredBySource == "$requiredBySourceGovernment/${purpose}") {
                viewModel.getPCCRequiredBy(purpose, observerId = it.observerId)
            } else if(requiredBySource == "$requiredBySourcePrivate/${language}") {
                viewModel.getPCCRequiredBy(language = language, observerId = it.observerId)
            }
        }
    }

    override fun validateParams(json: JSONObject): Boolean {
        // Keep the requiredBy value read under its display key. customizeFormParameters puts it
        // in place of the plain requiredBy value. This check always passes.
        requiredByValue = json.optString(BaseFieldView.displayKey(PccFormBuilderKeys.ParamName.requiredBy.value))
        return true
    }

    /**
     * Removes terms, which is not sent, and always sets isRequiredByOther. For example,
     * otherRequiredBy "X" results in requiredBy "X", isRequiredByOther "1" and otherRequiredBy
     * removed.
     */
    override fun customizeFormParameters(json: JSONObject): JSONObject {
        json.remove(PccFormBuilderKeys.ParamName.terms.value)
        json.put(PccFormBuilderKeys.ParamName.isRequiredByOther.value, "0")
        val otherRequiredBy = json.optString(PccFormBuilderKeys.ParamName.otherRequiredBy.value)
        if(otherRequiredBy.isNotEmpty()){
            json.put(PccFormBuilderKeys.ParamName.isRequiredByOther.value, "1")
            json.put(PccFormBuilderKeys.ParamName.requiredBy.value, otherRequiredBy)
            json.remove(PccFormBuilderKeys.ParamName.otherRequiredBy.value)
        } else {
            // Get the raw string value
            val requiredBy = json.optString(PccFormBuilderKeys.ParamName.requiredBy.value)
            if(requiredBy.isNotEmpty()){
                // Replace it with the value captured in validateParams
                json.put(PccFormBuilderKeys.ParamName.requiredBy.value, requiredByValue)
            }
        }
        // A missing certLangId, as when the field stays hidden, defaults to the Arabic language
        // id.
        if(!json.has(PccFormBuilderKeys.ParamName.certLangId.value)){
            json.put(PccFormBuilderKeys.ParamName.certLangId.value, AppLanguage.Arabic.id)
        }
        return json
    }

    /**
     * Never claims the failure, so every error takes the base class path.
     */
    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

    override fun onFormDisplayed() {
        super.onFormDisplayed()
        // Finds the download button by matching its text to the localized download string; if no
        // field matches, download stays null.
        download = (inputViewsList.firstOrNull { it is NativeButtonView && it.buttonText == getString(R.string.download)} as? NativeButtonView)
        download?.button?.setOnSafeClickListener {
            val terms = ArrayList<Entity2>()
            // Each term gets its array index as its id.
            resources.getStringArray(R.array.pcc_terms).forEachIndexed { index, term ->
                terms.add(Entity2(index.toString(), term, -1))
            }
            showDialogFragment(this, DPTermsDialog.newInstance(getString(R.string.lbl_impInstructionsTitle),
                getString(R.string.download), getString(R.string.cancel), terms, TermsDialogListener(this)))
        }

    }

    override fun onSubmitButtonClick(validate: Boolean) {
        val download = this.download
        // && binds tighter than ||. Submit proceeds when the download button exists but is not
        // visible, or when the form has been downloaded; a missing button with no download shows
        // the reminder.
        if(download != null && download.visibility != View.VISIBLE || formDownloaded) {
            super.onSubmitButtonClick(validate)
        } else {
            // The reminder's listener takes no action on either button, so the dialog only informs
            // the user.
            DialogUtils.showDialog(
                requireActivity() as AppCompatActivity,
                message = getString(R.string.download_biometric_form_reminder), positiveButton = getString(R.string.ok),
                listener = ReminderDialogListener()
            )
        }
    }

    override fun getUrl(): String {
        return "goodconduct/saveGoodConductRequest"
    }

    /**
     * Accepting the terms starts the biometric form download, which is completed by
     * HANDLE_BIOMETRIC_FORM; declining only closes the dialog.
     */
    private class TermsDialogListener(private val fragment: PoliceClearanceCertificateRequestFormFragment) : DPTermsDialog.DPTermsListener {
        override fun onAccept() {
            fragment.viewModel.downloadPoliceClearanceBiometricForm(fragment.dpServiceId)
        }

        override fun onDecline() {

        }
    }

    /**
     * Both button callbacks are empty, so dismissing the reminder leaves the form as it was.
     */
    private class ReminderDialogListener() : DialogUtils.DPDialogButtonClickListener {
        override fun onClickPositiveButton() {

        }

        override fun onClickNegativeButton() {

        }

    }
}
