/*
 * Collects and submits a TWIMC request about an inmate. The request is filed either by the
 * applicant or by a representative, and is identified either by an Emirates ID or by a passport.
 * The two radio pairs set applicantType and idType, and resetViews shows only the fields that
 * combination needs. Every text watcher or picker copies its value into a field of this class and
 * calls resetSubmitButton, which enables submit only when isFormValid passes for the current
 * combination. Attachments flow from openCamera through getPicture to uploadAttachment, whose
 * returned id is stored per row and drawn by setAttachmentViews; on submit, submitForm builds one
 * of four request classes, checkValidEmiratesId may check the ID on the server, and
 * saveTWIMCRequest sends it.
 */
package com.alraro.app.ui.nativeservices.twimc

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.nativeServices.TWIMCForInmate_ByRepWithEID_Request
import com.alraro.app.nativeServices.TWIMCForInmate_ByRepWithPassport_Request
import com.alraro.app.nativeServices.TWIMCForInmate_BySelfWithEID_Request
import com.alraro.app.nativeServices.TWIMCForInmate_BySelfWithPassport_Request
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.ui.nativeservices.ApplyForNativeServiceActivity
import com.alraro.app.ui.nativeservices.common.NativeBaseFragment
import com.alraro.app.ui.nativeservices.rest.TWIMCForInmateRequest
import com.alraro.app.ui.searchablespinner.SearchableListDialog
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.ResourceUtils

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import org.json.JSONObject

@AndroidEntryPoint
class TWIMCFormFragment: Hilt_TWIMCFormFragment() {

    /**
     * These two choices decide which fields resetViews shows, which checks isFormValid applies and
     * which request class submitForm builds; the form starts as SELF with EID.
     */
    var applicantType = APPLICANT_TYPE.SELF
    var idType = ID_TYPE.EID
    /**
     * Names the attachment row the camera or upload is for; openCamera and removeAttachment set
     * it, and setAttachmentViews and uploadAttachment read it.
     */
    var attachmentType = ATTACHMENT_TYPE.NONE

    /**
     * Position chosen in repTypesDialog, or -1 while none is chosen, which keeps isFormValid false
     * for a representative.
     */
    var selectedRepTypeIndex = -1

    /**
     * Parallel lists filled by parseNationalitiesList: the name at an index belongs to the code at
     * the same index. The two selection indexes below point into both lists, with -1 meaning
     * nothing chosen.
     */
    var countryNames = ArrayList<String>()
    var countryCodes = ArrayList<String>()
    var selectedNationalityIndexApplicant = -1
    var selectedNationalityIndexInmate = -1

    /**
     * Trimmed copies of the text fields, kept current by the text watchers so isFormValid and
     * submitForm never read the views; input made only of spaces counts as empty.
     */
    var eid: String = ""
    var passportNo: String = ""
    var applicantName: String = ""
    var inmateName: String = ""
    var email: String = ""
    var issuedTo: String = ""
    var remarks: String = ""

    /**
     * Server ids of uploaded images, null until an upload succeeds and null again after
     * removeAttachment; a non-null id puts its row into the delete state and satisfies
     * isFormValid.
     */
    var passportAttachmentId: String? = null
    var sponsorProofAttachmentId: String? = null

    /**
     * One flag shared by both attachment rows, true from the start of an upload until its reply or
     * failure arrives; while it is true, setAttachmentViews shows the spinner for a row that has
     * no id.
     */
    var attachmentInProgress: Boolean = false

    /**
     * Comma-separated ids of removed attachments, sent with the request; each removal appends one
     * id.
     */
    var attachmentDelIds: String  = ""

    /**
     * Taken from the host activity in onCreate and used for the loading view, toasts, permissions,
     * the camera and the view model.
     */
    @get:JvmName("hostBaseActivity") lateinit var baseActivity: BaseActivity

    lateinit var loading: RelativeLayout
    lateinit var loadingImage: ImageView
    lateinit var loadingAnimation: AnimationDrawable


    /**
     * Bound once in onCreateView; each Layout view is what resetViews shows or hides, and the
     * matching field holds the input.
     */
    lateinit var applicantTypeSelf: RadioButton
    lateinit var applicantTypeRep: RadioButton
    lateinit var idTypeEID: RadioButton
    lateinit var idTypePassport: RadioButton
    lateinit var repTypeLayout: View
    lateinit var repTypeField: TextView
    lateinit var eidLayout: View
    lateinit var eidField: EditText
    lateinit var passportLayout: View
    lateinit var passportField: EditText
    lateinit var applicantNameLayout: View
    lateinit var applicantNameField: EditText
    lateinit var applicantNationalityLayout: View
    lateinit var applicantNationalityField: TextView
    lateinit var inmateNameLayout: View
    lateinit var inmateNameField: EditText
    lateinit var inmateNationalityLayout: View
    lateinit var inmateNationalityField: TextView
    lateinit var emailLayout: View
    lateinit var emailField: EditText
    lateinit var issuedToLayout: View
    lateinit var issuedToField: EditText
    lateinit var remarksLayout: View
    lateinit var remarksField: EditText
    lateinit var attachmentsLayout: View
    lateinit var passportCopyAttachmentLayout: View
    lateinit var passportCopyCheck: ImageView
    lateinit var passportCopyCamera: ImageView
    lateinit var passportCopyDelete: ImageView
    lateinit var passportCopyProgress: ProgressBar
    lateinit var proofAttachmentLayout: View
    lateinit var sponsorProofCheck: ImageView
    lateinit var sponsorProofCamera: ImageView
    lateinit var sponsorProofDelete: ImageView
    lateinit var sponsorProofProgress: ProgressBar
    lateinit var submit: View

    /**
     * Both dialogs are built in code. repTypesDialog is built once in onCreateView, while
     * nationalitiesDialog is rebuilt each time parseNationalitiesList succeeds so it lists the
     * current countryNames.
     */
    lateinit var repTypesDialog: SearchableListDialog
    lateinit var nationalitiesDialog: SearchableListDialog
    lateinit var repTypes: ArrayList<String>

    /**
     * One nationalities dialog serves both pickers; this flag is set just before the dialog is
     * shown and tells its click listener whether the pick is for the applicant or the inmate.
     */
    var isShowingApplicantNationalitiesDialog = false

    @Inject lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * The view model comes from the host activity's ViewModelProvider, so it is shared with
     * anything else in that activity that asks for BaseViewModel through the same factory.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProviders.of(baseActivity, viewModelProviderFactory).get(BaseViewModel::class.java)
    }

    /**
     * resourceUtils reads the bundled nationalities asset, appPreferencesHelper holds the server
     * copy under NATIONALITIES, and dpRequest builds each server call.
     */
    @Inject lateinit var resourceUtils: ResourceUtils
    @Inject lateinit var appPreferencesHelper: AppPreferencesHelper
    @Inject lateinit var dpRequest: DPRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        // The host must be a BaseActivity or this cast throws; it is assigned before the
        // superclass's onCreate runs, so baseActivity is already set from that point on.
        baseActivity = activity as BaseActivity
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every view is bound and wired before the three calls at the end, since those calls read
        // submit, the nationality fields and the layout views.
        val view = inflater.inflate(R.layout.fragment_twimc_inmate, container, false)

        applicantTypeSelf = view.findViewById(R.id.applicantTypeSelf)
        applicantTypeRep = view.findViewById(R.id.applicantTypeRep)
        idTypeEID = view.findViewById(R.id.idTypeEID)
        idTypePassport = view.findViewById(R.id.idTypePassport)

        // Each radio button ignores a tap on the choice already active; otherwise it stores the
        // new choice and lets resetViews switch the visible fields. Values typed into fields that
        // become hidden stay stored, but isFormValid checks them only in the modes that show them.
        applicantTypeSelf.setOnClickListener {
            if(applicantType == APPLICANT_TYPE.SELF) return@setOnClickListener
            applicantType = APPLICANT_TYPE.SELF
            resetViews()
        }
        applicantTypeRep.setOnClickListener {
            if(applicantType == APPLICANT_TYPE.REP) return@setOnClickListener
            applicantType = APPLICANT_TYPE.REP
            resetViews()
        }

        idTypeEID.setOnClickListener {
            if(idType == ID_TYPE.EID) return@setOnClickListener
            idType = ID_TYPE.EID
            resetViews()
        }
        idTypePassport.setOnClickListener {
            if(idType == ID_TYPE.PASSPORT) return@setOnClickListener
            idType = ID_TYPE.PASSPORT
            resetViews()
        }

        repTypeLayout = view.findViewById(R.id.repTypeLayout)
        repTypeField = view.findViewById(R.id.repTypeField)
        // Built here, before the click listener below can run, because that listener uses
        // repTypesDialog directly.
        initRepTypeDialog()
        repTypeLayout.setOnClickListener {
            repTypesDialog.show(childFragmentManager, "RepTypes")
        }

        eidLayout = view.findViewById(R.id.eidLayout)
        eidField = view.findViewById(R.id.eidField)
        // Each watcher stores the trimmed text and rechecks the form, so the submit button follows
        // every keystroke; the watchers below repeat this for their own fields.
        eidField.addTextChangedListener(object: TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                eid = s.toString().trim()
                resetSubmitButton()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        passportLayout = view.findViewById(R.id.passportLayout)
        passportField = view.findViewById(R.id.passportField)
        passportField.addTextChangedListener(object: TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                passportNo = s.toString().trim()
                resetSubmitButton()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        applicantNameLayout = view.findViewById(R.id.applicantNameLayout)
        applicantNameField = view.findViewById(R.id.applicantNameField)
        applicantNameField.addTextChangedListener(object: TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                applicantName = s.toString().trim()
                resetSubmitButton()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        applicantNationalityLayout = view.findViewById(R.id.applicantNationalityLayout)
        applicantNationalityField = view.findViewById(R.id.applicantNationalityField)
        // The flag is set before show so that the shared dialog's listener writes the pick to the
        // applicant fields. nationalitiesDialog exists only once parseNationalitiesList has
        // succeeded at least once.
        applicantNationalityLayout.setOnClickListener {
            isShowingApplicantNationalitiesDialog = true
            nationalitiesDialog.setTitle(getString(R.string.applicantNationality))
            nationalitiesDialog.show(childFragmentManager, "Nationalities")
        }

        inmateNameLayout = view.findViewById(R.id.inmateNameLayout)
        inmateNameField = view.findViewById(R.id.inmateNameField)
        inmateNameField.addTextChangedListener(object: TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                inmateName = s.toString().trim()
                resetSubmitButton()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        inmateNationalityLayout = view.findViewById(R.id.inmateNationalityLayout)
        inmateNationalityField = view.findViewById(R.id.inmateNationalityField)
        // Same dialog as the applicant picker, with the flag cleared so that the pick goes to the
        // inmate fields.
        inmateNationalityLayout.setOnClickListener {
            isShowingApplicantNationalitiesDialog = false
            nationalitiesDialog.setTitle(getString(R.string.inmateNationality))
            nationalitiesDialog.show(childFragmentManager, "Nationalities")
        }

        emailLayout = view.findViewById(R.id.emailLayout)
        emailField = view.findViewById(R.id.emailField)
        emailField.addTextChangedListener(object: TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                email = s.toString().trim()
                resetSubmitButton()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        issuedToLayout = view.findViewById(R.id.issuedToLayout)
        issuedToField = view.findViewById(R.id.issuedToField)
        issuedToField.addTextChangedListener(object: TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                issuedTo = s.toString().trim()
                resetSubmitButton()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        remarksLayout = view.findViewById(R.id.remarksLayout)
        remarksField = view.findViewById(R.id.remarksField)
        remarksField.addTextChangedListener(object: TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                remarks = s.toString().trim()
                resetSubmitButton()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        attachmentsLayout = view.findViewById(R.id.attachmentsLayout)

        passportCopyAttachmentLayout = view.findViewById(R.id.passportCopyAttachmentLayout)
        // A tap on the row starts a capture when no passport copy is stored, and removes the
        // stored copy otherwise. The icons below start in the state setAttachmentViews shows for a
        // null id with no upload running.
        passportCopyAttachmentLayout.setOnClickListener {
            if(passportAttachmentId == null) openCamera(ATTACHMENT_TYPE.PASSPORT)
            else removeAttachment(ATTACHMENT_TYPE.PASSPORT)
        }
        passportCopyCheck = view.findViewById(R.id.passportCopyCheck)
        passportCopyCheck.visibility = ImageView.GONE
        passportCopyCamera = view.findViewById(R.id.uploadPassportCamera)
        passportCopyCamera.visibility = ImageView.VISIBLE
        passportCopyDelete = view.findViewById(R.id.uploadPassportDelete)
        passportCopyDelete.visibility = ImageView.GONE
        passportCopyProgress = view.findViewById(R.id.uploadPassportProgress)
        passportCopyProgress.visibility = ProgressBar.GONE

        proofAttachmentLayout = view.findViewById(R.id.proofAttachmentLayout)
        // Same toggle for the proof row, keyed on sponsorProofAttachmentId.
        proofAttachmentLayout.setOnClickListener {
            if(sponsorProofAttachmentId == null) openCamera(ATTACHMENT_TYPE.PROOF)
            else removeAttachment(ATTACHMENT_TYPE.PROOF)
        }
        sponsorProofCheck = view.findViewById(R.id.proofCheck)
        sponsorProofCheck.visibility = ImageView.GONE
        sponsorProofCamera = view.findViewById(R.id.uploadProofCamera)
        sponsorProofCamera.visibility = ImageView.VISIBLE
        sponsorProofDelete = view.findViewById(R.id.uploadProofDelete)
        sponsorProofDelete.visibility = ImageView.GONE
        sponsorProofProgress = view.findViewById(R.id.uploadProofProgress)
        sponsorProofProgress.visibility = ProgressBar.GONE

        submit = view.findViewById(R.id.submit)
        submit.setOnClickListener {
            submitForm()
        }

        // resetSubmitButton runs first so submit starts disabled for the empty form;
        // getNationalities then fills the lists, and resetViews applies the initial SELF with EID
        // layout.
        resetSubmitButton()
        getNationalities()
        resetViews()

        return view
    }

    /**
     * Returns false for null or empty input before matching against the platform EMAIL_ADDRESS
     * pattern; matches() requires the whole string to fit, so text around an address fails.
     */
    private fun isValidEmail(target: CharSequence?): Boolean {
        return !(target == null || TextUtils.isEmpty(target)) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Parses whatever is already stored first so the pickers work at once, then asks the server. A
     * non-null reply replaces the stored copy and is parsed again, while a failure leaves the
     * earlier list in place.
     */
    private fun getNationalities() {
        parseNationalitiesList()
        dpRequest.build().lookupNationalitiesList(object: DPRequestHandler{
            override fun requestRecieved(response: JSONObject?) {
                if(response != null){
                    // save json to preferences
                    appPreferencesHelper.setString("NATIONALITIES", response.toString())

                    // parse nationalities
                    parseNationalitiesList()
                }
            }

            override fun requestFailed(error: DPRequestError?) {
            }
        })
    }

    private fun parseNationalitiesList(){
        // read from preferences, fall back to the bundled asset
        var jsonString = appPreferencesHelper.getString("NATIONALITIES", null)
        if(jsonString == null)
            jsonString = resourceUtils.readFileFromAssets("nationalities.txt")

        // Nothing changes when neither source has content, and any exception during parsing is
        // caught below, ending the method without rebuilding the dialog.
        if(jsonString.isNullOrEmpty()) return

        try{
            val jsonObject = JSONObject(jsonString)
            // A missing CountryResults object or CountryResult array ends the method before the
            // lists are cleared.
            val countryResultObject = jsonObject.optJSONObject("CountryResults") ?: return
            val countryResultArray = countryResultObject.optJSONArray("CountryResult") ?: return
            // The chosen codes are captured before the lists are cleared, so a selection survives
            // a reload by code rather than by position. If the applicant had picked code X at
            // index 3 and the new list has X at index 5, the index becomes 5; if X is gone,
            // indexOf gives -1, the field is blanked and the form is invalid again.
            val applicantCode = countryCodes.getOrNull(selectedNationalityIndexApplicant)
            val inmateCode = countryCodes.getOrNull(selectedNationalityIndexInmate)
            countryCodes.clear()
            countryNames.clear()
            for (i in 0 until countryResultArray.length()){
                val countryResult = countryResultArray.optJSONObject(i)
                countryCodes.add(countryResult.optString("countryCode"))
                // Names follow the app language: the Arabic description field when the language is
                // Arabic, otherwise the English nationality field. Codes stay strings here and are
                // converted to Int only in submitForm.
                countryNames.add(countryResult.optString(
                    if(LanguageUtils.getCurrentLanguage().isArabic()) "CountryDesAr"
                    else "nationaltyDesEn"
                ))
            }
            if (applicantCode != null) {
                selectedNationalityIndexApplicant = countryCodes.indexOf(applicantCode)
                applicantNationalityField.text = countryNames.getOrNull(selectedNationalityIndexApplicant) ?: ""
            }
            if (inmateCode != null) {
                selectedNationalityIndexInmate = countryCodes.indexOf(inmateCode)
                inmateNationalityField.text = countryNames.getOrNull(selectedNationalityIndexInmate) ?: ""
            }
            // The form is rechecked because the remapped indexes may change its validity, and the
            // dialog is rebuilt so it lists the new names.
            resetSubmitButton()
            initNationalitiesDialog()
        } catch (e: Exception){
        }
    }

    /**
     * Redraws the row named by attachmentType in one of three states: a stored id shows the check
     * and delete icons, no id with an upload running shows only the spinner, and no id otherwise
     * shows only the camera. NONE leaves every view untouched.
     */
    private fun setAttachmentViews(){
        var proofLayout: ProgressBar? = null
        var cameraLayout: ImageView? = null
        var deleteLayout: ImageView? = null
        var checkLayout: ImageView? = null
        var attachmentIdToCheck: String? = null

        when(attachmentType){
            ATTACHMENT_TYPE.PROOF -> {
                proofLayout = sponsorProofProgress
                cameraLayout = sponsorProofCamera
                deleteLayout = sponsorProofDelete
                checkLayout = sponsorProofCheck
                attachmentIdToCheck = sponsorProofAttachmentId
            }
            ATTACHMENT_TYPE.PASSPORT -> {
                proofLayout = passportCopyProgress
                cameraLayout = passportCopyCamera
                deleteLayout = passportCopyDelete
                checkLayout = passportCopyCheck
                attachmentIdToCheck = passportAttachmentId
            }
            ATTACHMENT_TYPE.NONE -> return
        }

        if(attachmentIdToCheck == null){
            if(attachmentInProgress){
                proofLayout.visibility = ProgressBar.VISIBLE
                cameraLayout.visibility = ImageView.GONE
                deleteLayout.visibility = ImageView.GONE
            } else {
                proofLayout.visibility = ProgressBar.GONE
                cameraLayout.visibility = ImageView.VISIBLE
                deleteLayout.visibility = ImageView.GONE
            }
            checkLayout.visibility = ImageView.GONE
        } else {
            proofLayout.visibility = ProgressBar.GONE
            cameraLayout.visibility = ImageView.GONE
            deleteLayout.visibility = ImageView.VISIBLE
            checkLayout.visibility = ImageView.VISIBLE
        }
    }

    /**
     * Replaces the dialog with one built from the current countryNames. The clicked position is
     * stored as a selection index and later used to read countryCodes, so the list given here has
     * to stay parallel with the codes.
     */
    fun initNationalitiesDialog(){
        nationalitiesDialog = SearchableListDialog.newInstance(countryNames, true)
        nationalitiesDialog.setOnSearchableItemClickListener(object: SearchableListDialog.SearchableItem<String> {
            override fun onSearchableItemClicked(item: String?, position: Int) {
                // The shared flag picks the target: position becomes the stored index, and item
                // becomes the text shown in that field.
                if(isShowingApplicantNationalitiesDialog){
                    selectedNationalityIndexApplicant = position
                    applicantNationalityField.text = item
                } else {
                    selectedNationalityIndexInmate = position
                    inmateNationalityField.text = item
                }
                resetSubmitButton()
            }
        })
    }

    /**
     * The order sponsor, lawyer, deputy fixes the numbers submitForm sends: position 0 becomes
     * "1", 1 becomes "2" and 2 becomes "3".
     */
    fun initRepTypeDialog(){
        repTypes = arrayListOf()
        repTypes.add(getString(R.string.sponser))
        repTypes.add(getString(R.string.lawyer))
        repTypes.add(getString(R.string.deputy))
        repTypesDialog = SearchableListDialog.newInstance(repTypes, false)
        repTypesDialog.setOnSearchableItemClickListener(object: SearchableListDialog.SearchableItem<String> {
            override fun onSearchableItemClicked(item: String?, position: Int) {
                selectedRepTypeIndex = position
                resetSubmitButton()
                repTypeField.text = item
            }
        })
        repTypesDialog.setTitle(getString(R.string.typeOfRep))
    }

    /**
     * Called after input changes and dialog picks; submitForm checks isFormValid again anyway
     * before sending.
     */
    fun resetSubmitButton(){
        submit.isEnabled = isFormValid()
    }

    /**
     * Checks only what the current applicant and ID type need and returns false at the first gap,
     * then checks the shared email, issuedTo and remarks. An Emirates ID must be exactly 15
     * characters after trimming, so a 14- or 16-character entry fails, while passport numbers and
     * names only need to be non-empty.
     */
    fun isFormValid(): Boolean{
        if (applicantType == APPLICANT_TYPE.REP){
            // A representative must pick a type, and both representative modes need the inmate's
            // name, the inmate's nationality and a proof attachment.
            if(selectedRepTypeIndex < 0) return false
            if (idType == ID_TYPE.EID){
                if(eid.length != 15) return false
                if(inmateName.isEmpty()) return false
                if(selectedNationalityIndexInmate < 0) return false
                if (sponsorProofAttachmentId.isNullOrEmpty()) return false
            } else {
                if(passportNo.isEmpty()) return false
                if(applicantName.isEmpty()) return false
                if(selectedNationalityIndexApplicant < 0) return false
                if(inmateName.isEmpty()) return false
                if(selectedNationalityIndexInmate < 0) return false
                if (passportAttachmentId.isNullOrEmpty()) return false
                if (sponsorProofAttachmentId.isNullOrEmpty()) return false
            }
        } else {
            // Self applicants give no inmate details; with a passport they also need their own
            // name, their nationality and the passport copy.
            if (idType == ID_TYPE.EID){
                if(eid.length != 15) return false
            } else {
                if(passportNo.isEmpty()) return false
                if(applicantName.isEmpty()) return false
                if(selectedNationalityIndexApplicant < 0) return false
                if (passportAttachmentId.isNullOrEmpty()) return false
            }
        }
        if(!isValidEmail(email)) return false
        if(issuedTo.isEmpty()) return false
        if(remarks.isEmpty()) return false

        return true
    }

    /**
     * Shows and hides the layouts for the four applicant and ID combinations, and clears no stored
     * value. In the self with EID case the whole attachments block is hidden, so its two rows keep
     * whatever visibility they had before.
     */
    fun resetViews(){
        if(applicantType == APPLICANT_TYPE.REP){
            repTypeLayout.visibility = View.VISIBLE
            if(idType == ID_TYPE.EID){
                eidLayout.visibility = View.VISIBLE
                passportLayout.visibility = View.GONE
                applicantNameLayout.visibility = View.GONE
                applicantNationalityLayout.visibility = View.GONE
                inmateNameLayout.visibility = View.VISIBLE
                inmateNationalityLayout.visibility = View.VISIBLE
                attachmentsLayout.visibility = View.VISIBLE
                passportCopyAttachmentLayout.visibility = View.GONE
                proofAttachmentLayout.visibility = View.VISIBLE
            } else {
                eidLayout.visibility = View.GONE
                passportLayout.visibility = View.VISIBLE
                applicantNameLayout.visibility = View.VISIBLE
                applicantNationalityLayout.visibility = View.VISIBLE
                inmateNameLayout.visibility = View.VISIBLE
                inmateNationalityLayout.visibility = View.VISIBLE
                attachmentsLayout.visibility = View.VISIBLE
                passportCopyAttachmentLayout.visibility = View.VISIBLE
                proofAttachmentLayout.visibility = View.VISIBLE
            }
        } else {
            repTypeLayout.visibility = View.GONE
            if(idType == ID_TYPE.EID){
                eidLayout.visibility = View.VISIBLE
                passportLayout.visibility = View.GONE
                applicantNameLayout.visibility = View.GONE
                applicantNationalityLayout.visibility = View.GONE
                inmateNameLayout.visibility = View.GONE
                inmateNationalityLayout.visibility = View.GONE
                attachmentsLayout.visibility = View.GONE
            } else {
                eidLayout.visibility = View.GONE
                passportLayout.visibility = View.VISIBLE
                applicantNameLayout.visibility = View.VISIBLE
                applicantNationalityLayout.visibility = View.VISIBLE
                inmateNameLayout.visibility = View.GONE
                inmateNationalityLayout.visibility = View.GONE
                attachmentsLayout.visibility = View.VISIBLE
                passportCopyAttachmentLayout.visibility = View.VISIBLE
                proofAttachmentLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Builds one of four request classes from the stored fields. isFormValid has just confirmed
     * the chosen indexes and attachment ids, which is why they are read below without further
     * checks.
     */
    fun submitForm() {
        if(isFormValid()) {
            var nativeServiceRequest: TWIMCForInmateRequest?

            if(applicantType == APPLICANT_TYPE.REP){
                if (idType == ID_TYPE.EID){
                    nativeServiceRequest = TWIMCForInmate_ByRepWithEID_Request().apply {
                        // Position plus one, as set out at initRepTypeDialog; a lawyer chosen at
                        // position 1 is sent as "2".
                        repType = (selectedRepTypeIndex+1).toString()
                        emiratesId = eid
                        inmateName = this@TWIMCFormFragment.inmateName
                        inmateNationalityId = countryCodes[selectedNationalityIndexInmate].toInt()
                        attachmentIds = sponsorProofAttachmentId!!
                        attachmentDelIds = this@TWIMCFormFragment.attachmentDelIds
                    }

                    (activity as? ApplyForNativeServiceActivity)?.serviceEID = eid

                } else {
                    nativeServiceRequest = TWIMCForInmate_ByRepWithPassport_Request().apply {
                        repType = (selectedRepTypeIndex+1).toString()
                        passportNo = this@TWIMCFormFragment.passportNo
                        inmateName = this@TWIMCFormFragment.inmateName
                        inmateNationalityId = countryCodes[selectedNationalityIndexInmate].toInt()
                        applName = applicantName
                        applNationalityId = countryCodes[selectedNationalityIndexApplicant].toInt()
                        // Both uploads go in one comma-separated string, with the proof id first
                        // and the passport id second.
                        attachmentIds = "${sponsorProofAttachmentId!!},$passportAttachmentId"
                        attachmentDelIds = this@TWIMCFormFragment.attachmentDelIds
                    }
                }
            } else {
                if (idType == ID_TYPE.EID){
                    nativeServiceRequest = TWIMCForInmate_BySelfWithEID_Request().apply {
                        emiratesId = eid
                    }
                    (activity as? ApplyForNativeServiceActivity)?.serviceEID = eid
                } else {
                    // For a self applicant, the inmate details are filled from the applicant's own
                    // name and nationality.
                    nativeServiceRequest = TWIMCForInmate_BySelfWithPassport_Request().apply {
                        passportNo = this@TWIMCFormFragment.passportNo
                        applName = applicantName
                        applNationalityId = countryCodes[selectedNationalityIndexApplicant].toInt()
                        inmateName = applName
                        inmateNationalityId = applNationalityId
                        attachmentIds = passportAttachmentId!!
                        attachmentDelIds = this@TWIMCFormFragment.attachmentDelIds
                    }
                }
            }

            // email, issuedTo and remarks are common to every request class, so they are set once
            // after the branch.
            nativeServiceRequest.email = email
            nativeServiceRequest.issuedTo = issuedTo
            nativeServiceRequest.remarks = remarks

            (activity as? ApplyForNativeServiceActivity)?.serviceEmail = email

            // Sending goes through checkValidEmiratesId, which either saves the request directly
            // or checks the ID first.
            checkValidEmiratesId(nativeServiceRequest)
        }
    }

    /**
     * Starts the upload for the row in attachmentType. The type is captured into uploadType
     * because openCamera may change attachmentType before the reply arrives. The server is told
     * "1" for a passport copy and "2" for anything else.
     */
    fun uploadAttachment(attachmentItem: AttachmentItem){
        val uploadType = attachmentType
        attachmentInProgress = true
        setAttachmentViews()

        dpRequest.build()
            .uploadAttachment(
                attachmentItem,
                if (attachmentType == ATTACHMENT_TYPE.PASSPORT) "1" else "2",
                object : DPRequest.UploadProgressListener {
                    // upload progress is not shown
                    override fun onProgressUpdate(percentage: Int) {
                    }
                }, object :
                    DPRequestHandler {
                override fun requestRecieved(response: JSONObject?) {
                    // optString returns an empty string for a missing key, and that is folded into
                    // null, so the row returns to its empty state and a toast reports the problem.
                    var ids: String? = response?.optString("attachmentId")
                    if (ids.isNullOrEmpty()) ids = null

                    if (ids == null) {
                        Toast.makeText(baseActivity,
                            getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show()
                    }

                    // The id goes to the type that was current when the upload began, even if
                    // openCamera has changed attachmentType since then.
                    when (uploadType) {
                        ATTACHMENT_TYPE.PROOF -> {
                            sponsorProofAttachmentId = ids
                        }
                        ATTACHMENT_TYPE.PASSPORT -> {
                            passportAttachmentId = ids
                        }
                        ATTACHMENT_TYPE.NONE -> {}
                    }
                    // setAttachmentViews reads attachmentType, so the type is swapped to
                    // uploadType just for the redraw and then restored, which keeps any newer
                    // selection intact.
                    val currentType = attachmentType
                    attachmentType = uploadType
                    attachmentInProgress = false
                    setAttachmentViews()
                    attachmentType = currentType
                    resetSubmitButton()
                }

                // A failed upload stores no id; the same swap redraws that row back to its camera
                // state, and the form is not rechecked because no id changed.
                override fun requestFailed(error: DPRequestError?) {
                    val currentType = attachmentType
                    attachmentType = uploadType
                    attachmentInProgress = false
                    setAttachmentViews()
                    attachmentType = currentType
                }

            })



    }

    /**
     * Requests whose isEid value is 0 are saved straight away. Otherwise the eid field is sent to
     * the server while the loading view is shown; a reply with a result object passes, and a reply
     * without one shows the invalid ID message.
     */
    fun checkValidEmiratesId(nationalServiceRequest: TWIMCForInmateRequest) {
        if(nationalServiceRequest.isEid == 0){
            saveTWIMCRequest(nationalServiceRequest)
            return
        }
        baseActivity.showLoading()

        dpRequest.build().validateEmiratesID(eid, object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                baseActivity.hideLoading()
                Toast.makeText(baseActivity, getString(R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
            }

            override fun requestRecieved(response: JSONObject?) {
                baseActivity.hideLoading()
                val result = response?.optJSONObject("result")
                if (result != null) {
                    // optString yields an empty string when mobileNumber is missing, and that
                    // value is still passed to saveMobileNo before the request is saved.
                    val mobileNumber = result.optString("mobileNumber")
                    saveMobileNo(mobileNumber)

                    saveTWIMCRequest(nationalServiceRequest)
                } else {
                    Toast.makeText(baseActivity, getString(R.string.invalidEida), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })
    }


    /**
     * attachmentType is set before the permission check so that the upload started later, possibly
     * after the permission dialog, goes to this row. If the permissions are denied, nothing
     * further happens.
     */
    fun openCamera(attachmentType: ATTACHMENT_TYPE){
        this.attachmentType = attachmentType

        val permissionList = PermissionUtils.captureImagePermissions(baseActivity)
        if(PermissionUtils.havePermissions(baseActivity, permissionList)){
            getPicture()
        } else {
            baseActivity.showPermissionsDialog(
                permissionList,
                PermissionUtils.PERMISSION_REQUEST.CAPTURE_IMAGE,
                object : PermissionUtils.PermissionsResultListener {
                    override fun onPermissionsAccepted() {
                        getPicture()
                    }

                    override fun onPermissionsDenied() {
                    }

                })
        }
    }

    /**
     * Only the first returned image is uploaded; an empty result leaves the row as it was.
     */
    fun getPicture(){
        baseActivity.openCamera( true, false,1, false, getMasterItem()?.title
            ?: "", false, object: CameraActivity.CameraListener{
            override fun onCameraResult(attachments: ArrayList<AttachmentItem>) {
                if(attachments.isNotEmpty()){
                   uploadAttachment(attachments.get(0))
                }
            }
        })
    }

    /**
     * Moves the row's id into attachmentDelIds and clears it, then redraws the row and rechecks
     * the form. A comma is added only when the list already has an entry, so removing id a and
     * then id b gives "a,b".
     */
    fun removeAttachment(attachmentType: ATTACHMENT_TYPE) {
        this.attachmentType = attachmentType
        when(attachmentType) {
            ATTACHMENT_TYPE.PASSPORT -> {
                if(attachmentDelIds.isNotEmpty())
                    attachmentDelIds += ","

                attachmentDelIds += passportAttachmentId
                passportAttachmentId = null
                setAttachmentViews()
                resetSubmitButton()
            }
            ATTACHMENT_TYPE.PROOF -> {
                if(attachmentDelIds.isNotEmpty())
                    attachmentDelIds += ","

                attachmentDelIds += sponsorProofAttachmentId
                sponsorProofAttachmentId = null
                setAttachmentViews()
                resetSubmitButton()
            }
            ATTACHMENT_TYPE.NONE -> {}
        }
    }

    /**
     * Sends the finished request while the loading view is shown, and records a success or failure
     * event. Success needs a referenceId key; the reference is then saved and the next screen
     * opened. A reply with responseDesc shows that text, any other reply shows the generic server
     * error, and a null reply only hides the loading view.
     */
    fun saveTWIMCRequest(nationalServiceRequest: TWIMCForInmateRequest) {
        baseActivity.showLoading()

        dpRequest.build().saveNativeServiceRequest(nationalServiceRequest, object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                AppTracker.trackEvent("transaction", "twimc_inmate", "failure")
                baseActivity.hideLoading()
                Toast.makeText(baseActivity, getString(R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
            }

            override fun requestRecieved(response: JSONObject?) {
                baseActivity.hideLoading()

                if (response != null) {
                    if (response.has("referenceId")) {
                        AppTracker.trackEvent("transaction", "twimc_inmate", "success")
                        val referenceNo = response.optString("referenceId")
                        saveReferenceNo(referenceNo)
                        goToNextScreen()
                    } else if (response.has("responseDesc")) {
                        Toast.makeText(baseActivity, response.optString("responseDesc"), Toast.LENGTH_SHORT).show()
                        AppTracker.trackEvent("transaction", "twimc_inmate", "failure")
                    } else {
                        Toast.makeText(baseActivity, getString(R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
                        AppTracker.trackEvent("transaction", "twimc_inmate", "failure")
                    }
                }
            }
        })
    }

    /**
     * Who files the request: the applicant for themselves, or a representative whose type comes
     * from repTypesDialog.
     */
    enum class APPLICANT_TYPE{
        SELF,
        REP
    }

    /**
     * Which document identifies the applicant; it decides between the eid field and the passport
     * fields with a passport copy.
     */
    enum class ID_TYPE{
        EID,
        PASSPORT
    }

    /**
     * The attachment row currently addressed; NONE is the starting value, and it makes
     * setAttachmentViews and removeAttachment do nothing.
     */
    enum class ATTACHMENT_TYPE{
        NONE,
        PROOF,
        PASSPORT
    }
}
