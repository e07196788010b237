/*
 * Runs a form for a good-conduct certificate with three applicant types (resident, visitor,
 * outside the country) and turns it into a PCCRequest subclass sent through DPRequest. Shared
 * certificate fields stay on screen, while setApplicantTypeView swaps one of three pre-inflated
 * detail views into applicantDetailContainer and wires its listeners. Identity numbers are checked
 * with the server, photos upload as soon as they are taken, and lookups return through
 * onActivityResult keyed by the SEARCH_* codes. Nearly every change ends in setSubmitButton.
 * submitPCCRequest validates once more, builds the request, and savePCCRequest moves the host
 * activity on.
 */
package com.alraro.app.ui.nativeservices.goodconduct

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.data.AppDataManager
import com.alraro.app.data.local.commondb.PurposeList
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.ui.nativeservices.ApplyForNativeServiceActivity
import com.alraro.app.ui.nativeservices.common.NativeBaseFragment
import com.alraro.app.ui.nativeservices.common.NativeScreens
import com.alraro.app.ui.nativeservices.rest.PCCRequest
import com.alraro.app.ui.nativeservices.rest.PCCRequest_Outsider
import com.alraro.app.ui.nativeservices.rest.PCCRequest_Resident
import com.alraro.app.ui.nativeservices.rest.PCCRequest_Visitor
import com.alraro.app.ui.spinner.DPSpinnerAdapter
import com.alraro.app.ui.spinner.DPSpinnerItem
import com.alraro.app.ui.spinner.DPSpinnerUtils
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.showToast
import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.regex.Pattern

import javax.inject.Inject
import kotlin.jvm.internal.Ref

import org.jetbrains.anko.doAsync
import org.json.JSONObject

@AndroidEntryPoint
class PCCFragment : Hilt_PCCFragment(),View.OnClickListener {
    /**
     * ID_* values match the ids of the applicantTypes spinner items and are compared against
     * selectedViewID throughout. SEARCH_* values serve both as the "type" extra sent to
     * PCCSearchActivity and as the request code, so onActivityResult can tell which lookup
     * answered.
     */
    companion object {
        val ID_RESIDENT = "0"
        val ID_VISITOR  = "1"
        val ID_OUTSIDE  = "2"

        /**
         * Government and private share one onActivityResult branch. The requiredBy click picks
         * between them by comparing the chosen party title with the government sector string.
         */
        val SEARCH_GOVERNMENT  = 1
        val SEARCH_PRIVATE     = 2
        val SEARCH_NATIONALITY = 3

        /**
         * Photo slot keys used by clearAttachment, updateAttachmentStatus and selectedPhotoType.
         * They are separate from the ATTACCHMENT_* ids sent to the server, even where the numbers
         * coincide.
         */
        val TYPE_PERSONALPHOTO             = 4
        val TYPE_PASSPORTCOPY              = 5
        val TYPE_PERSONALRESDENCEPHOTO     = 6

        val SEARCH_PURPOSE      = 7
        val SEARCH_REQUIREDBY   = 8

    }

    /**
     * Set in onCreate by casting the host activity. Hosting this fragment in any other activity
     * type fails there with a ClassCastException.
     */
    lateinit var context: ApplyForNativeServiceActivity

    @Inject
    lateinit var deviceUtils  : DeviceUtils

    @Inject
    lateinit var resourceUtils: ResourceUtils

    @Inject
    lateinit var dpRequest    : DPRequest

    @Inject
    lateinit var dataManager: AppDataManager

    @Inject
    lateinit var languageUtils: LanguageUtils

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    /**
     * Holds one of ID_RESIDENT, ID_VISITOR or ID_OUTSIDE. setSubmitButton and submitPCCRequest
     * choose their validator and request type by it, and any other value leaves the button
     * untouched.
     */
    var selectedViewID       : String? = null
    var selectedNationality  : DPSpinnerItem? = null
    /**
     * Comes either from a PCCSearchActivity result or, for outsiders, from a nationality item
     * wrapped in a PurposeList with id "0". It is cleared whenever purpose, party type or language
     * changes, because those change what the lookup offers.
     */
    var selectedRequireBy    : PurposeList? = null

    /**
     * The slot most recently given a photo. Each upload files its result under the slot it started with.
     */
    var selectedPhotoType             = 0

    /**
     * Points at an entry of typeOfRequestedPartyData. Index 0 is the government sector with id
     * "1", and index 1 is the private sector with id "2". Code sets it by index in
     * onActivityResult, so that list must already be built.
     */
    var selectedTypeOfRequestedParty  : DPSpinnerItem? = null

    /**
     * Used only in the outsider view. When true, the Emirates ID must be verified; when false, a
     * previous-residency photo is needed instead, and submit sends "0" as the ID.
     */
    var doesHaveEmiratesId    = false
    /**
     * Set only by checkPersonPhoto for residents and visitors. The reset methods clear it. When
     * true, validateResident and validateVisitor also demand a personal photo attachment.
     */
    var isPhotoRequired       = false
    var acceptedTerms         = false
    /**
     * 1 when the chosen government/private entry has ids "Other", otherwise 0. It is copied
     * unchanged into the request.
     */
    var isRequiredByOther     = 0

    /**
     * These flags become true only after a successful server lookup, or when the field again
     * matches the last validated value. The text watchers set them back to false on every
     * keystroke.
     */
    var isValidEmiratesId     = false
    var isValidEmiratesId_Outside     = false
    var isValidPersonUnifiedNumber     = false

    /**
     * Each holds the last value the server accepted, stored without dashes. Re-entering that same
     * value restores the matching flag without a new request.
     */
    var validatedEmiratesId   = ""
    var validatedEmiratesId_Outside   = ""
    var validatedPersonUnifiedNumber   = ""

    /**
     * Kept so the watcher from the previous time this view was shown can be removed. The detail
     * views are reused, so without removal each switch would stack another formatter on the same
     * field.
     */
    private var residentIdWatcher: TextWatcher? = null
    private var outsideIdWatcher: TextWatcher? = null

    /**
     * Inflated once in onViewCreated with no parent. Only the one currently added to
     * applicantDetailContainer is reachable through requireView().findViewById.
     */
    lateinit var  residentView: View
    lateinit var  outsiderView: View
    lateinit var  visitorView : View

    lateinit var purposeList                : ArrayList<DPSpinnerItem>
    /**
     * Built in setTypeOfRequestedParty. onActivityResult reads indices 0 and 1 directly, so the
     * order government-then-private must stay.
     */
    lateinit var typeOfRequestedPartyData   : ArrayList<DPSpinnerItem>

    /**
     * An empty string means the slot has no uploaded file. Validators test isNotEmpty, and submit
     * joins these ids with commas.
     */
    var personalPhotoAttachmentId      = ""
    var passportPhotoAttachmentId      = ""
    var previousResidencyPhotoAttachmentId    = ""

    lateinit var applicantTypes:List<DPSpinnerItem>

    lateinit var inflater:LayoutInflater
    var selectedPurpose: PurposeList? = null

    /**
     * Rebuilt by parseNationalitiesList and passed whole to PCCSearchActivity. The nationality
     * lookup and the outsider required-by lookup share this list, but parse it with different item
     * types.
     */
    var nationalities = ArrayList<DPSpinnerItem>()
    /**
     * 1 means Arabic and 2 means English, as set by setLanguageOptions. It is copied into
     * certLangId and, when the language row is visible, sent to the required-by search.
     */
    var selectedLanguageId = 2

    /**
     * Attachment type ids passed to uploadNativeAttachment_GCC for the personal photo, residency
     * (visa) photo and passport copy slots respectively.
     */
    val ATTACCHMENT_PERSONALPHOTO = 4
    val ATTACCHMENT_VISACOPY = 5
    val ATTACCHMENT_PASSPORTCOPY = 1

    /**
     * Scoped to the host activity rather than the fragment, so other fragments of the same
     * activity that ask with this factory and class get the same BaseViewModel instance.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProviders.of(context, viewModelProviderFactory).get(BaseViewModel::class.java)
    }

    /**
     * Routes results from PCCSearchActivity by request code. Each branch acts only on RESULT_OK
     * with the expected extra present, updates one field and its selection, and finishes with
     * setSubmitButton. Cancelled or empty results change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code here is whatever type the requiredBy click chose (SEARCH_GOVERNMENT or
        // SEARCH_PRIVATE). The result arrives under the "requireBy" key as a PurposeList.
        if (requestCode == SEARCH_GOVERNMENT || requestCode == SEARCH_PRIVATE){
            if (resultCode == Activity.RESULT_OK && data!=null) {
                if (data.hasExtra("requireBy")) {
                    val extras = data.extras
                    selectedRequireBy = extras!!.getSerializable("requireBy") as PurposeList
                    if (selectedRequireBy!=null)
                        requireView().findViewById<EditText>(R.id.requiredBy).setText(selectedRequireBy?.title)

                    // For example, a result whose ids is "Other" sets 1, and any other id sets 0.
                    // The comparison is case-sensitive.
                    isRequiredByOther = if (selectedRequireBy?.ids=="Other") 1 else 0
                    setSubmitButton()
                }
            }
        }
        else if (requestCode == SEARCH_NATIONALITY){
            // Nationality of an outsider applicant. Only the selection and the o_nationality text
            // change here.
            if (resultCode == Activity.RESULT_OK && data!=null) {
                if (data.hasExtra("nationality")) {
                    val extras = data.extras
                    selectedNationality = extras!!.getSerializable("nationality") as DPSpinnerItem
                    if (selectedNationality!=null)
                        requireView().findViewById<EditText>(R.id.o_nationality).setText(selectedNationality?.title.toString())
                    setSubmitButton()
                }
            }
        }
        else if (requestCode == SEARCH_PURPOSE){
            // A new purpose invalidates the dependent choices, so required-by and party type are
            // cleared before the purpose text is shown.
            if (resultCode == Activity.RESULT_OK && data!=null) {
                if (data.hasExtra("requireBy")) {
                    val extras = data.extras
                    selectedPurpose = extras!!.getSerializable("requireBy") as PurposeList
                    if (selectedPurpose!=null){
                        requireView().findViewById<EditText>(R.id.requiredBy).setText("")
                        selectedRequireBy            = null

                        requireView().findViewById<EditText>(R.id.typeOfRequestedParty).setText("")
                        selectedTypeOfRequestedParty = null

                        requireView().findViewById<EditText>(R.id.purpose).setText(selectedPurpose?.title)
                        // Outsiders never show the party row, so the govt-mapping rule applies
                        // only to residents and visitors.
                        if (ID_OUTSIDE != selectedViewID){
                            if(selectedPurpose?.isGovtMapping == 1){
                                // When the purpose maps to government (isGovtMapping == 1), the
                                // party is forced to the government sector, and its picker and the
                                // language row are hidden. setLanguageOptions then fixes Arabic
                                // and also clears required-by again.
                                selectedTypeOfRequestedParty = typeOfRequestedPartyData[0]
                                requireView().findViewById<RelativeLayout>(R.id.requestedPartyParent).visibility = View.GONE
                                requireView().findViewById<LinearLayout>(R.id.languageParent).visibility = View.GONE
                                setLanguageOptions(LanguageUtils.ARABIC_SPECIFIER)
                            }else{
                                requireView().findViewById<RelativeLayout>(R.id.requestedPartyParent).visibility = View.VISIBLE
                            }
                        }
                    }
                    // The required-by row appears only once both purpose and party are known. When
                    // the purpose does not map to government, the party is still null here, so the
                    // row stays hidden until showTypeOfRequestedParty picks one.
                    if (selectedPurpose!=null && selectedTypeOfRequestedParty!=null){
                        requireView().findViewById<RelativeLayout>(R.id.requiredByParent).visibility = View.VISIBLE
                    }
                    setSubmitButton()
                }
            }
        }
        else if (requestCode == SEARCH_REQUIREDBY){
            // The outsider required-by lookup returns a nationality item under the "nationality"
            // key. It is wrapped as a PurposeList with id "0" and the item title as both titles.
            if (resultCode == Activity.RESULT_OK && data!=null) {
                if (data.hasExtra("nationality")) {
                    val extras = data.extras
                    val requirebtype = extras!!.getSerializable("nationality") as DPSpinnerItem
                    selectedRequireBy = PurposeList("0", requirebtype.title, requirebtype.title,-1)
                    requireView().findViewById<EditText>(R.id.requiredBy).setText(selectedRequireBy?.title.toString())
                    // An outsider required-by choice always counts as the private sector (index
                    // 1), which fills the party field validateOutside demands while the party row
                    // stays hidden.
                    selectedTypeOfRequestedParty = typeOfRequestedPartyData[1]
                    setSubmitButton()
                }
            }
        }
    }

    /**
     * Single handler for every clickable view registered in onViewCreated. The three camera cards
     * follow the same pattern, differing only in the preview image, slot key and attachment type
     * id.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.checkParent,R.id.iaccept   -> {
                // Both the check box area and its label flip the flag. setTermsCheck redraws the
                // icon and re-evaluates the submit button.
                acceptedTerms = !acceptedTerms
                setTermsCheck()
            }
            R.id.termsandconditions   ->{
                acceptTerms()
            }
            R.id.applicantType      -> {
                selectApplicantTypes()
            }
            R.id.typeOfRequestedParty-> {
                if (typeOfRequestedPartyData.isNotEmpty())
                    showTypeOfRequestedParty()
            }
            R.id.requiredBy      -> {
                // Outsiders choose required-by from the nationality list (GCC item type). Other
                // applicants need purpose and party chosen first, and a click without them does
                // nothing.
                if (ID_OUTSIDE == selectedViewID){
                    getNationalities(true)
                }
                else if(selectedTypeOfRequestedParty!=null && selectedPurpose!=null){
                    // The party is told apart by its displayed title, not its id. If the
                    // government sector title matches, the search is SEARCH_GOVERNMENT (1);
                    // otherwise it is SEARCH_PRIVATE (2).
                    val type = if (getString(R.string.gcc_governmentSector) == selectedTypeOfRequestedParty?.title) SEARCH_GOVERNMENT else SEARCH_PRIVATE
                    val intent = Intent(context, PCCSearchActivity::class.java)
                    intent.putExtra("type", type)
                    intent.putExtra("purposeId", selectedPurpose?.ids)

                    // Language is sent only while the user can see the language choice. When the
                    // row is hidden (government party), the search gets no language extra.
                    if (requireView().findViewById<LinearLayout>(R.id.languageParent).visibility == View.VISIBLE)
                        intent.putExtra("language", selectedLanguageId)

                    startActivityForResult(intent, type)

                }
            }
            R.id.purpose      -> {
                showPurposeList()
            }
            R.id.englishLanguage      -> {
                if(selectedLanguageId != 2)
                    setLanguageOptions(LanguageUtils.ENGLISH_SPECIFIER)
            }
            R.id.arabicLanguage -> {
                if(selectedLanguageId != 1)
                    setLanguageOptions(LanguageUtils.ARABIC_SPECIFIER)
            }

            // Takes one picture, previews it with Picasso, resets the personal photo slot and
            // uploads it. Only the first item of the result is used, and an empty result changes
            // nothing.
            R.id.ppcameraParent -> {
                (activity as BaseActivity).openCamera(true, false ,
                    0, false, resources.getString(R.string.Take_Picture), true, object: CameraActivity.CameraListener {
                        override fun onCameraResult(result: ArrayList<AttachmentItem>) {
                            if (result.size > 0) {
                                val attachmentItem = result[0]
                                Picasso.get()
                                    .load(File(attachmentItem.path))
                                    .fit()
                                    .into(requireView().findViewById<ImageView>(R.id.ppimage))
                                // Marks this slot as the most recent one, which
                                // uploadNativeAttachment captures before its request starts.
                                selectedPhotoType = TYPE_PERSONALPHOTO
                                clearAttachment(selectedPhotoType)

                                requireView().findViewById<ProgressBar>(R.id.ppprogress).visibility = View.VISIBLE
                                // The progress bar shown here is hidden again by
                                // updateAttachmentStatus on success or by clearAttachment on
                                // failure.
                                uploadNativeAttachment(ATTACCHMENT_PERSONALPHOTO,attachmentItem)
                            }
                        }
                    })
            }
            R.id.prpcameraParent -> {
                (activity as BaseActivity).openCamera(true, false ,
                    0, false, resources.getString(R.string.Take_Picture), true, object: CameraActivity.CameraListener {
                        override fun onCameraResult(result: ArrayList<AttachmentItem>) {
                            if (result.size > 0) {
                                val attachmentItem = result[0]
                                Picasso.get()
                                    .load(File(attachmentItem.path))
                                    .fit()
                                    .into(requireView().findViewById<ImageView>(R.id.prpimage))
                                selectedPhotoType = TYPE_PERSONALRESDENCEPHOTO
                                clearAttachment(selectedPhotoType)

                                requireView().findViewById<ProgressBar>(R.id.prpprogress).visibility = View.VISIBLE
                                // The residency-photo slot is uploaded with the visa-copy
                                // attachment type id.
                                uploadNativeAttachment(ATTACCHMENT_VISACOPY,attachmentItem)
                            }
                        }
                    })
            }
            R.id.pccameraParent -> {
                (activity as BaseActivity).openCamera(true, false ,
                    0, false, resources.getString(R.string.Take_Picture), true, object: CameraActivity.CameraListener {
                        override fun onCameraResult(result: ArrayList<AttachmentItem>) {
                            if (result.size > 0) {
                                val attachmentItem = result[0]
                                Picasso.get()
                                    .load(File(attachmentItem.path))
                                    .fit()
                                    .into(requireView().findViewById<ImageView>(R.id.pcimage))
                                selectedPhotoType = TYPE_PASSPORTCOPY
                                clearAttachment(selectedPhotoType)

                                requireView().findViewById<ProgressBar>(R.id.pcprogress).visibility = View.VISIBLE
                                uploadNativeAttachment(ATTACCHMENT_PASSPORTCOPY,attachmentItem)
                            }
                        }
                    })
            }

            R.id.submit             -> submitPCCRequest()
        }
    }

    /**
     * The cast runs before super.onCreate, so context is already set when the base class and later
     * lifecycle calls run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        context = activity as ApplyForNativeServiceActivity
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pccnative, container, false)
    }

    /**
     * Registers this fragment as click listener for the shared controls, inflates the three detail
     * views, builds the party list, then shows the resident view as the default. The party list
     * must exist before any purpose result reads it by index.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<EditText>(R.id.applicantType).setOnClickListener(this)
        requireView().findViewById<EditText>(R.id.purpose).setOnClickListener(this)
        requireView().findViewById<EditText>(R.id.typeOfRequestedParty).setOnClickListener(this)
        requireView().findViewById<EditText>(R.id.requiredBy).setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.englishLanguage).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.arabicLanguage).setOnClickListener(this)
        requireView().findViewById<CardView>(R.id.ppcameraParent).setOnClickListener(this)
        requireView().findViewById<CardView>(R.id.pccameraParent).setOnClickListener(this)
        requireView().findViewById<CardView>(R.id.prpcameraParent).setOnClickListener(this)


        requireView().findViewById<GreenButton>(R.id.submit).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.termsandconditions).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.checkParent).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.iaccept).setOnClickListener(this)

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater = layoutInflater

        // Passing null as parent leaves each view detached until setApplicantTypeView adds it,
        // which is also why their fields are looked up only after that call.
        residentView = inflater.inflate(R.layout.custom_pccresident, null)
        outsiderView = inflater.inflate(R.layout.custom_pccoutsider, null)
        visitorView  = inflater.inflate(R.layout.custom_pccvisitor, null)

        setTypeOfRequestedParty()

        applicantTypes  = listOf(
            DPSpinnerItem(ID_RESIDENT, getString(R.string.gcc_resident), -1),
            DPSpinnerItem(ID_VISITOR , getString(R.string.gcc_visitor ), -1),
            DPSpinnerItem(ID_OUTSIDE , getString(R.string.gcc_outsideUAE), -1)
        )

        // The default type is set directly here, without going through selectApplicantTypes, so
        // setApplicantTypeView does the full resident setup on first show.
        requireView().findViewById<EditText>(R.id.applicantType).setText(applicantTypes[0].title)
        selectedViewID = applicantTypes[0].id
        setApplicantTypeView(selectedViewID)
    }

    /**
     * Parses any cached or bundled list first, so the search can still open if the request fails.
     * It then fetches a fresh list, caches its raw JSON and reparses. Success and failure both end
     * by opening the matching search, which does nothing if the list is empty.
     */
    private fun getNationalities(isRequiredBy : Boolean){
        parseNationalitiesList(isRequiredBy)

        showLoading()
        dpRequest.build().lookupNationalitiesList(object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                hideLoading()
                if (isRequiredBy) callRequiredBySearch() else callNationalitySearch()
            }

            override fun requestRecieved(response: JSONObject?) {
                hideLoading()

                if (response != null){
                    // The raw response is cached under "NATIONALITIES" and read back by
                    // parseNationalitiesList, so later screens skip the bundled asset.
                    appPreferencesHelper.setString("NATIONALITIES",response.toString())
                    parseNationalitiesList(isRequiredBy)
                }

                if (isRequiredBy) callRequiredBySearch() else callNationalitySearch()
            }
        })
    }

    /**
     * Fills nationalities from the cached JSON, or from assets/nationalities.txt when nothing is
     * cached. The input is expected to look like {"CountryResults":{"CountryResult":[...]}}.
     */
    fun parseNationalitiesList(isRequiredBy : Boolean){
        var spec = appPreferencesHelper.getString("NATIONALITIES",null)
        if (spec == null)
            spec = resourceUtils.readFileFromAssets("nationalities.txt")

        if (spec != null){
            if (spec.isNotEmpty()){
                try{
                    val jsonObject = JSONObject(spec)
                    // A missing key returns before the clear below, leaving the previous list
                    // untouched. A null or empty spec does the same.
                    val countryResults = jsonObject.optJSONObject("CountryResults") ?: return

                    val jsonArray = countryResults.optJSONArray("CountryResult") ?: return
                    // The list is cleared only after both keys were found. A parse error part way
                    // is caught and dropped, keeping only the items already added.
                    nationalities.clear()
                    for (i in 0 until jsonArray.length()) {
                        val dpSpinnerItem = if (isRequiredBy) DPSpinnerItem(
                            jsonArray.optJSONObject(i),
                            DPSpinnerItem.TYPE.NATIONALITY_GCC
                        ) else DPSpinnerItem(
                            jsonArray.optJSONObject(
                                i
                            ),
                            DPSpinnerItem.TYPE.NATIONALITY
                        )

                        // For the required-by lookup, the Arabic title replaces the display title
                        // when the certificate language is Arabic (1), so names match the
                        // certificate language.
                        if (isRequiredBy && selectedLanguageId == 1)
                            dpSpinnerItem.title = dpSpinnerItem.title_ar

                        nationalities.add(dpSpinnerItem)
                    }

                }catch(e : Exception){}
            }
        }
    }

    /**
     * Returns the shared certificate fields to their initial state: no purpose, party or
     * required-by, terms unchecked, required-by hidden, party shown, language row hidden.
     * setLanguageOptions picks the app's current language and clears required-by once more. The !!
     * throws if LanguageUtils reports no current language.
     */
    fun resetCertificateDetails(){
        saveMobileNo(null)
        selectedPurpose              = null
        requireView().findViewById<EditText>(R.id.purpose).setText("")
        selectedTypeOfRequestedParty = null
        requireView().findViewById<EditText>(R.id.typeOfRequestedParty).setText("")
        selectedRequireBy            = null
        requireView().findViewById<EditText>(R.id.requiredBy).setText("")
        acceptedTerms = false

        requireView().findViewById<RelativeLayout>(R.id.requiredByParent).             visibility  = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.requestedPartyParent).         visibility  = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.languageParent).               visibility = View.GONE
        setTermsCheck()
        // setLanguageOptions treats any specifier other than the Arabic one as English (2).
        setLanguageOptions(languageUtils.getCurrentLanguage()?.specifier!!)
    }

    /**
     * Setting the texts to "" runs the resident watchers, which also clear isValidEmiratesId. The
     * flags are then reset explicitly so the button is evaluated from a clean state.
     */
    fun resetResidentValues(){
        requireView().findViewById<EditText>(R.id.r_emiratesId).setText("")
        requireView().findViewById<EditText>(R.id.r_email).setText("")

        isValidEmiratesId = false
        isPhotoRequired = false

        validatedEmiratesId        = ""
        setSubmitButton()
    }

    /**
     * Leaves the outsider Emirates ID text and its validation pair as they are.
     * setApplicantTypeView may refill them right after.
     */
    fun resetOutsidValues(){
        requireView().findViewById<EditText>(R.id.o_name).setText("")
        requireView().findViewById<EditText>(R.id.o_email).setText("")
        requireView().findViewById<EditText>(R.id.o_mobilenumber).setText("")
        requireView().findViewById<EditText>(R.id.o_nationality).setText("")
        selectedNationality  = null

        isPhotoRequired = false
        doesHaveEmiratesId = false

        requireView().findViewById<RelativeLayout>(R.id.o_emiratesIdParent).visibility = View.GONE
    }

    /**
     * Clears the unified number and email, forgets the last validated number, and re-evaluates the
     * button.
     */
    fun resetVisitorValues(){
        requireView().findViewById<EditText>(R.id.v_personUnifiedNumber).setText("")
        requireView().findViewById<EditText>(R.id.v_email).setText("")

        isPhotoRequired = false

        isValidPersonUnifiedNumber = false
        validatedPersonUnifiedNumber = ""
        setSubmitButton()
    }

    /**
     * Applies the outsider's yes/no answer about having an Emirates ID. It shows the ID field or
     * the residency-photo slot, and styles the two segment buttons as selected/unselected. The
     * Arabic branch uses the left/right rounded drawables mirrored, since the segments swap sides
     * in right-to-left layout.
     */
    fun checkEmiratesIdOutside(doesHaveEmiratesId : Boolean){
        if (LanguageUtils.currentLanguage.isArabic){
            if (doesHaveEmiratesId){

                requireView().findViewById<RelativeLayout>(R.id.o_emiratesIdParent).  visibility  = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.previousResidencyPhotoParent).                   visibility = View.GONE
                // Each toggle drops any residency photo already uploaded, so switching back to
                // "no" always needs a new one.
                clearAttachment(TYPE_PERSONALRESDENCEPHOTO)

                requireView().findViewById<TextView>(R.id.o_flpositive).setBackgroundResource(R.drawable.right_rounded_bg_blue)
                requireView().findViewById<TextView>(R.id.o_flpositive).setTextColor(ContextCompat.getColor(context!!,R.color.white))

                requireView().findViewById<TextView>(R.id.o_flnegative).setBackgroundResource(R.drawable.left_rounded_bg_white_blue_border)
                requireView().findViewById<TextView>(R.id.o_flnegative).setTextColor(ContextCompat.getColor(context!!,R.color.green))
            }
            else{
                requireView().findViewById<RelativeLayout>(R.id.o_emiratesIdParent).  visibility  = View.GONE
                requireView().findViewById<LinearLayout>(R.id.previousResidencyPhotoParent).                   visibility = View.VISIBLE
                clearAttachment(TYPE_PERSONALRESDENCEPHOTO)

                requireView().findViewById<TextView>(R.id.o_flpositive).setBackgroundResource(R.drawable.right_rounded_bg_white_blue_border)
                requireView().findViewById<TextView>(R.id.o_flpositive).setTextColor(ContextCompat.getColor(context!!,R.color.green))

                requireView().findViewById<TextView>(R.id.o_flnegative).setBackgroundResource(R.drawable.left_rounded_bg_blue)
                requireView().findViewById<TextView>(R.id.o_flnegative).setTextColor(resources.getColor(R.color.white))
            }
        }
        else{
            if (doesHaveEmiratesId){
                requireView().findViewById<RelativeLayout>(R.id.o_emiratesIdParent).  visibility  = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.previousResidencyPhotoParent).                  visibility = View.GONE
                clearAttachment(TYPE_PERSONALRESDENCEPHOTO)

                requireView().findViewById<TextView>(R.id.o_flpositive).setBackgroundResource(R.drawable.left_rounded_bg_blue)
                requireView().findViewById<TextView>(R.id.o_flpositive).setTextColor(ContextCompat.getColor(context!!,R.color.white))

                requireView().findViewById<TextView>(R.id.o_flnegative).setBackgroundResource(R.drawable.right_rounded_bg_white_blue_border)
                requireView().findViewById<TextView>(R.id.o_flnegative).setTextColor(ContextCompat.getColor(context!!,R.color.green))
            }
            else{
                requireView().findViewById<RelativeLayout>(R.id.o_emiratesIdParent).  visibility  = View.GONE
                requireView().findViewById<LinearLayout>(R.id.previousResidencyPhotoParent).                   visibility = View.VISIBLE
                clearAttachment(TYPE_PERSONALRESDENCEPHOTO)

                requireView().findViewById<TextView>(R.id.o_flpositive).setBackgroundResource(R.drawable.left_rounded_bg_white_blue_border)
                requireView().findViewById<TextView>(R.id.o_flpositive).setTextColor(ContextCompat.getColor(context!!,R.color.green))

                requireView().findViewById<TextView>(R.id.o_flnegative).setBackgroundResource(R.drawable.right_rounded_bg_blue)
                requireView().findViewById<TextView>(R.id.o_flnegative).setTextColor(resources.getColor(R.color.white))
            }
        }
    }

    /**
     * Resets one photo slot: hides progress and check, empties the stored attachment id, and
     * clears the preview 50 ms later. A key other than the three TYPE_* values does nothing.
     */
    fun clearAttachment(selectedTypee : Int){
        if (selectedTypee == TYPE_PERSONALPHOTO){
            requireView().findViewById<ProgressBar>(R.id.ppprogress).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ppattachmentCheck).visibility = View.GONE
            personalPhotoAttachmentId = ""
            // The delayed clear runs on the main looper through a Handler bound to the calling
            // thread, and looks the image view up again when it runs.
            Handler().postDelayed({
                requireView().findViewById<ImageView>(R.id.ppimage).setImageResource(0)
            }, 50)
        }
        else if (selectedTypee == TYPE_PASSPORTCOPY){
            requireView().findViewById<ProgressBar>(R.id.pcprogress).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.pcattachmentCheck).visibility = View.GONE
            passportPhotoAttachmentId = ""
            Handler().postDelayed({
                requireView().findViewById<ImageView>(R.id.pcimage).setImageResource(0)
            }, 50)
        }
        else if (selectedTypee == TYPE_PERSONALRESDENCEPHOTO){
            requireView().findViewById<ProgressBar>(R.id.prpprogress).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.prpattachmentCheck).visibility = View.GONE
            previousResidencyPhotoAttachmentId = ""
            Handler().postDelayed({
                requireView().findViewById<ImageView>(R.id.prpimage).setImageResource(0)
            }, 50)
        }
    }

    /**
     * Sets selectedLanguageId from the specifier and restyles the English/Arabic segments, using
     * mirrored drawables when the app itself runs in Arabic. Any specifier other than the Arabic
     * one counts as English.
     */
    fun setLanguageOptions(language : String){
        if (LanguageUtils.currentLanguage.isArabic){
            if (LanguageUtils.ARABIC_SPECIFIER == language){
                selectedLanguageId = 1

                requireView().findViewById<TextView>(R.id.englishLanguage).setBackgroundResource(R.drawable.right_rounded_bg_white_blue_border)
                requireView().findViewById<TextView>(R.id.englishLanguage).setTextColor(ContextCompat.getColor(context!!,R.color.green))

                requireView().findViewById<TextView>(R.id.arabicLanguage).setBackgroundResource(R.drawable.left_rounded_bg_blue)
                requireView().findViewById<TextView>(R.id.arabicLanguage).setTextColor(resources.getColor(R.color.white))
            }else{
                selectedLanguageId = 2

                requireView().findViewById<TextView>(R.id.englishLanguage).setBackgroundResource(R.drawable.right_rounded_bg_blue)
                requireView().findViewById<TextView>(R.id.englishLanguage).setTextColor(ContextCompat.getColor(context!!,R.color.white))

                requireView().findViewById<TextView>(R.id.arabicLanguage).setBackgroundResource(R.drawable.left_rounded_bg_white_blue_border)
                requireView().findViewById<TextView>(R.id.arabicLanguage).setTextColor(ContextCompat.getColor(context!!,R.color.green))
            }
        }
        else{
            if (LanguageUtils.ARABIC_SPECIFIER == language){
                selectedLanguageId = 1

                requireView().findViewById<TextView>(R.id.englishLanguage).setBackgroundResource(R.drawable.left_rounded_bg_white_blue_border)
                requireView().findViewById<TextView>(R.id.englishLanguage).setTextColor(ContextCompat.getColor(context!!,R.color.green))

                requireView().findViewById<TextView>(R.id.arabicLanguage).setBackgroundResource(R.drawable.right_rounded_bg_blue)
                requireView().findViewById<TextView>(R.id.arabicLanguage).setTextColor(resources.getColor(R.color.white))
            }else{
                selectedLanguageId = 2

                requireView().findViewById<TextView>(R.id.englishLanguage).setBackgroundResource(R.drawable.left_rounded_bg_blue)
                requireView().findViewById<TextView>(R.id.englishLanguage).setTextColor(ContextCompat.getColor(context!!,R.color.white))

                requireView().findViewById<TextView>(R.id.arabicLanguage).setBackgroundResource(R.drawable.right_rounded_bg_white_blue_border)
                requireView().findViewById<TextView>(R.id.arabicLanguage).setTextColor(ContextCompat.getColor(context!!,R.color.green))
            }
        }

        // Required-by is cleared on every language change, because the required-by search is run
        // with selectedLanguageId and the outsider list uses language-specific titles.
        requireView().findViewById<EditText>(R.id.requiredBy).setText("")
        selectedRequireBy = null
    }

    /**
     * Marks the slot named by selectedPhotoType as uploaded and stores its id.
     * uploadNativeAttachment sets selectedPhotoType to the upload's own slot around this call, so
     * the result lands in the right slot.
     */
    fun updateAttachmentStatus(attachmentId : String){
        if (selectedPhotoType == TYPE_PERSONALPHOTO){
            requireView().findViewById<ProgressBar>(R.id.ppprogress)?.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ppattachmentCheck)?.visibility = View.VISIBLE

            personalPhotoAttachmentId = attachmentId
        }
        else if (selectedPhotoType == TYPE_PASSPORTCOPY){
            requireView().findViewById<ProgressBar>(R.id.pcprogress)?.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.pcattachmentCheck)?.visibility = View.VISIBLE

            passportPhotoAttachmentId = attachmentId
        }
        else if (selectedPhotoType == TYPE_PERSONALRESDENCEPHOTO){
            requireView().findViewById<ProgressBar>(R.id.prpprogress)?.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.prpattachmentCheck)?.visibility = View.VISIBLE

            previousResidencyPhotoAttachmentId = attachmentId
        }
        setSubmitButton()
    }

    /**
     * Uploads one picture with the given attachment type id and reports into the slot that was
     * current when it started. Any failure (request error, null response, no attachmentId) shows a
     * toast and resets that slot, so validators see it as empty.
     */
    fun uploadNativeAttachment(attachmentTypeId : Int, attachmentItem : AttachmentItem){
        // Captured now because the user may take another picture before this response arrives,
        // which moves selectedPhotoType on.
        val photoType = selectedPhotoType
        dpRequest.build().uploadNativeAttachment_GCC(attachmentItem.getFileType(), attachmentItem.path!!, "", attachmentTypeId.toString(), null, object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                showToast(error?.errorDesc!!)
                clearAttachment(photoType)
            }

            override fun requestRecieved(response: JSONObject?) {
                if (response != null){
                    // optString returns "" when attachmentId is absent, so a response without it
                    // takes the error branch below just like a parse failure.
                    val attachmentId = try {
                        JSONObject(response.toString()).optString("attachmentId")
                    } catch (e : Exception){
                        ""
                    }

                    if (!attachmentId.isNullOrEmpty()){
                        // Example: a personal photo (4) upload is running when a passport copy (5)
                        // is taken. When the first response arrives, selectedPhotoType is briefly
                        // set to 4 so the personal slot is filled, then restored to 5 for the
                        // passport upload still running.
                        val latestPhotoType = selectedPhotoType
                        selectedPhotoType = photoType
                        updateAttachmentStatus(attachmentId)
                        selectedPhotoType = latestPhotoType
                    }
                    else{
                        showToast(context.resources?.getString(R.string.technicalError) + "")
                        clearAttachment(photoType)
                    }
                    return
                }

                showToast(context.resources?.getString(R.string.technicalError) + "")
                clearAttachment(photoType)
            }
        })
    }

    /**
     * Asks the server whether a stored photo exists for an Emirates ID (isEmiratesId true) or a
     * unified number (false). This call ends the loading state begun by the ID check that
     * triggered it.
     */
    fun checkPersonPhoto(isEmiratesId : Boolean , param : String){
        dpRequest.build().checkPersonPhoto(isEmiratesId,param,object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                hideLoading()

                // A failed request is treated as "photo not required", hiding the personal photo
                // slot rather than blocking submit.
                isPhotoRequired = false
                requireView().findViewById<LinearLayout>(R.id.personalPhotoParent).  visibility  = View.GONE
                setSubmitButton()
            }

            override fun requestRecieved(response: JSONObject?) {
                hideLoading()

                isPhotoRequired = false
                if (response != null){
                    val resposeStr = response.toString()
                    if (resposeStr.isNotEmpty())                {
                        val responseJson = JSONObject(resposeStr)
                        // A photo is required only when responseCode is 1 and photoAvailable is
                        // false. Any other code, or a response without these keys, leaves it not
                        // required.
                        isPhotoRequired = if (responseJson.optInt("responseCode") ==1){
                            !responseJson.optBoolean("photoAvailable")
                        }
                        else{
                            false
                        }
                    }
                }

                if (isPhotoRequired) requireView().findViewById<LinearLayout>(R.id.personalPhotoParent).  visibility  = View.VISIBLE
                else  requireView().findViewById<LinearLayout>(R.id.personalPhotoParent).  visibility  = View.GONE

                setSubmitButton()
            }
        })
    }

    /**
     * Replaces the detail view in applicantDetailContainer and prepares the chosen type. Each view
     * must be added before its listeners and resets run, since those find their fields through
     * requireView(). Ends with setSubmitButton so the button reflects the new type.
     */
    fun setApplicantTypeView(applicantTypeView : String?){
        if (requireView().findViewById<RelativeLayout>(R.id.applicantDetailContainer) != null
            && requireView().findViewById<RelativeLayout>(R.id.applicantDetailContainer).childCount >0){
            requireView().findViewById<RelativeLayout>(R.id.applicantDetailContainer).removeAllViews()
        }

        when(applicantTypeView){
            ID_RESIDENT -> {
                // Resident setup resets certificate fields and hides all photo slots. The personal
                // slot reappears only if checkPersonPhoto later says a photo is required.
                requireView().findViewById<RelativeLayout>(R.id.applicantDetailContainer)?.addView(residentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                setResidentListeners()
                resetResidentValues()
                resetCertificateDetails()
                hidePhotoOptions()

                val emiratesId = AppUser.instance().emiratesId
                if (!emiratesId.isNullOrEmpty()){
                    // Needs a stored ID of at least 15 characters, split 3-4-7-1. For example,
                    // 123456789012345 shows as 123-4567-8901234-5, which is the 18-character
                    // length the watcher checks for.
                    requireView().findViewById<EditText>(R.id.r_emiratesId).setText(String.format("%s-%s-%s-%s",emiratesId.substring(0,3),emiratesId.substring(3,7),emiratesId.substring(7,14),emiratesId.substring(14,15)))

                    // The flags are set after setText because the watcher's onTextChanged clears
                    // isValidEmiratesId on every change.
                    isValidEmiratesId = true
                    validatedEmiratesId = emiratesId
                }

                val email = AppUser.instance().email
                if (!email.isNullOrEmpty()){
                    requireView().findViewById<EditText>(R.id.r_email).setText(AppUser.instance().email)
                }
            }
            ID_VISITOR -> {
                requireView().findViewById<RelativeLayout>(R.id.applicantDetailContainer)?.addView(visitorView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                setVisitorListeners()
                resetCertificateDetails()
                resetVisitorValues()
                hidePhotoOptions()
            }
            ID_OUTSIDE -> {

                requireView().findViewById<RelativeLayout>(R.id.applicantDetailContainer)?.addView(outsiderView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                // For outsiders, hidePhotoOptions first clears old uploads. setOutsiderListeners
                // must come after resetCertificateDetails because it overrides the visibility of
                // the language, required-by and party rows.
                resetOutsidValues()
                hidePhotoOptions()
                resetCertificateDetails()
                setOutsiderListeners()
                // All three slots become visible. checkEmiratesIdOutside inside
                // setOutsiderListeners has already run, and this call shows the residency slot
                // whether or not an ID is present.
                showPhotoOptions()
                val emiratesId = AppUser.instance().emiratesId
                if (!emiratesId.isNullOrEmpty()){
                    requireView().findViewById<EditText>(R.id.o_emiratesId).setText(String.format("%s-%s-%s-%s",emiratesId.substring(0,3),emiratesId.substring(3,7),emiratesId.substring(7,14),emiratesId.substring(14,15)))

                    isValidEmiratesId_Outside = true
                    validatedEmiratesId_Outside = emiratesId
                }

                val email = AppUser.instance().email
                if (!email.isNullOrEmpty()){
                    requireView().findViewById<EditText>(R.id.o_email).setText(AppUser.instance().email)
                }
            }
        }

        setSubmitButton()
    }

    /**
     * Sets up the outsider view: language and required-by rows shown, party row hidden, "no
     * Emirates ID" selected. It wires the nationality picker, the yes/no segments, the ID
     * formatter and checks, and the name, email and mobile checks. Every listener re-evaluates the
     * submit button.
     */
    fun setOutsiderListeners(){
        requireView().findViewById<LinearLayout>(R.id.languageParent).visibility  = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.requiredByParent).visibility  = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.requestedPartyParent).visibility  = View.GONE

        // Starts each visit at "no ID", which shows the residency photo slot and hides the ID
        // field.
        doesHaveEmiratesId = false
        checkEmiratesIdOutside(doesHaveEmiratesId)

        requireView().findViewById<EditText>(R.id.o_nationality).setOnClickListener {
            getNationalities(false)
        }

        requireView().findViewById<TextView>(R.id.o_flpositive).setOnClickListener {
            doesHaveEmiratesId = true
            checkEmiratesIdOutside(doesHaveEmiratesId)
        }

        requireView().findViewById<TextView>(R.id.o_flnegative).setOnClickListener {
            doesHaveEmiratesId = false
            checkEmiratesIdOutside(doesHaveEmiratesId)
        }

        // Inserts the dashes of the Emirates ID format while the user types
        outsideIdWatcher?.let { requireView().findViewById<EditText>(R.id.o_emiratesId).removeTextChangedListener(it) }
        requireView().findViewById<EditText>(R.id.o_emiratesId).addTextChangedListener(object : TextWatcher {
            var length = 0
            var slength = 0

            override fun afterTextChanged(s: Editable?) {
                setSubmitButton()
                // A full ID with three dashes is 18 characters. Reaching that length while
                // unverified starts a server check.
                if (requireView().findViewById<EditText>(R.id.o_emiratesId).text.length == 18 && !isValidEmiratesId_Outside){
                    // The check runs 200 ms later on the main looper, so it reads the field after
                    // this text change has been applied.
                    Handler().postDelayed({
                        checkValidEmiratesId_Outside()
                    }, 200)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                length = s?.length!!
            }

            // Example: with "784" in the field, typing "1" gives length 3 before and 4 after, so
            // the text becomes "784-1". Dashes likewise appear before the 9th and 17th characters,
            // giving "784-1234-1234567-1". Deleting never adds dashes, because the length before
            // the change is not smaller.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isValidEmiratesId_Outside = false
                slength = s?.length!!
                if(slength==4){
                    if(length<4){
                        requireView().findViewById<EditText>(R.id.o_emiratesId).setText(
                            s.subSequence(0,slength-1).toString()+"-"+ s.subSequence(slength-1,s.length)
                        )
                        requireView().findViewById<EditText>(R.id.o_emiratesId).setSelection(s.length+1)
                    }
                }
                else if(slength==9){
                    if(length<9){
                        requireView().findViewById<EditText>(R.id.o_emiratesId).setText(
                            s.subSequence(0,slength-1).toString()+"-"+ s.subSequence(slength-1,s.length)
                        )
                        requireView().findViewById<EditText>(R.id.o_emiratesId).setSelection(s.length+1)
                    }
                }
                else if(slength==17){
                    if(length<17){
                        requireView().findViewById<EditText>(R.id.o_emiratesId).setText(
                            s.subSequence(0,slength-1).toString()+"-"+ s.subSequence(slength-1,s.length)
                        )
                        requireView().findViewById<EditText>(R.id.o_emiratesId).setSelection(s.length+1)
                    }
                }
            }
        }.also { outsideIdWatcher = it })

        // Runs only when focus leaves a non-empty, unverified field. A value equal to the last
        // verified ID is accepted again, and a too-short value gets a toast. A full-length
        // unverified value relies on the check started by the watcher.
        requireView().findViewById<EditText>(R.id.o_emiratesId).setOnFocusChangeListener { _, b ->
            if (!b && !isValidEmiratesId_Outside && !requireView().findViewById<EditText>(R.id.o_emiratesId).text.isNullOrEmpty()) {
                if (validatedEmiratesId_Outside == requireView().findViewById<EditText>(R.id.o_emiratesId).text.toString().replace("-","")){
                    isValidEmiratesId_Outside = true
                }
                else{
                    if (requireView().findViewById<EditText>(R.id.o_emiratesId).text.length < 18)
                        showToast("".plus(context.resources?.getString(R.string.msg_validEmiratesID)))
                }
            }
        }

        // Returning false lets the keyboard's Done/Next action go ahead. A full-length,
        // unverified, not previously validated ID starts a delayed server check.
        requireView().findViewById<EditText>(R.id.o_emiratesId).setOnEditorActionListener { _, id, _ ->
            if (id ==  EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_ACTION_NEXT) {
                 if (!isValidEmiratesId_Outside) {
                     if (validatedEmiratesId_Outside == requireView().findViewById<EditText>(R.id.o_emiratesId).text.toString().replace("-","")) {
                         isValidEmiratesId_Outside = true
                         return@setOnEditorActionListener false
                     } else if (requireView().findViewById<EditText>(R.id.o_emiratesId).text.length < 18) {
                         showToast("".plus(context.resources?.getString(R.string.msg_validEmiratesID)))
                         return@setOnEditorActionListener false
                     } else
                         Handler().postDelayed({
                             checkValidEmiratesId_Outside()
                         }, 200)
                 }
            }
            setSubmitButton()
            false
        }

        requireView().findViewById<EditText>(R.id.o_name).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Shows a toast for an email that fails isValidEmail when Done or Next is pressed, without
        // blocking the action.
        requireView().findViewById<EditText>(R.id.o_email).setOnEditorActionListener { _, id, _ ->
            if (id ==  EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_ACTION_NEXT) {
                if (!isValidEmail(requireView().findViewById<EditText>(R.id.o_email).text))
                    showToast("".plus(context.resources?.getString(R.string.entervalidemail)))

                setSubmitButton()
            }
            setSubmitButton()
            false
        }

        requireView().findViewById<EditText>(R.id.o_email).setOnFocusChangeListener { _, b ->
            if (!b && !requireView().findViewById<EditText>(R.id.o_email).text.isNullOrEmpty()) {
                if (!isValidEmail(requireView().findViewById<EditText>(R.id.o_email).text)) {
                    showToast("".plus(context.resources?.getString(R.string.entervalidemail)))

                    setSubmitButton()
                }
            }
        }

        requireView().findViewById<EditText>(R.id.o_mobilenumber).setOnEditorActionListener { _, id, _ ->
            if (id ==  EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_ACTION_NEXT) {
                if (requireView().findViewById<EditText>(R.id.o_mobilenumber).text.isNullOrEmpty()) {
                    showToast("".plus(context.resources?.getString(R.string.EnterMobile)))
                }

                setSubmitButton()
            }
            setSubmitButton()
            false
        }
    }

    /**
     * Verifies the resident Emirates ID by looking up its mobile number. Success requires a
     * non-empty result.mobileNumber. It stores the number, records the ID without dashes, then
     * hands off to checkPersonPhoto, which hides the loader and refreshes the button.
     */
    fun checkValidEmiratesId(){
        showLoading()
        isValidEmiratesId = false
        // Dashes are removed before sending, so the server gets the 15-character ID.
        dpRequest.build().getMobNumberById( requireView().findViewById<EditText>(R.id.r_emiratesId).text.toString().replace("-",""), object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                hideLoading()
                isValidEmiratesId = false
                validatedEmiratesId = ""
                showToast(error!!.errorDesc!!)
                setSubmitButton()
            }

            override fun requestRecieved(response: JSONObject?) {
                if (response != null){
                    val resposeStr = response.toString()
                    if (resposeStr.isNotEmpty())                {
                        val result = JSONObject(response.toString()).optJSONObject("result")
                        if (result != null && result.has("mobileNumber")){
                            val mobileNumber = result.optString("mobileNumber")
                            if (mobileNumber.isNullOrEmpty().not()){
                                // A mobileNumber that equals this nil marker string is stored as
                                // no number, while the ID is still accepted.
                                if ("{\"@nil\":\"true\"}" == mobileNumber){
                                    saveMobileNo(null)
                                }
                                else{
                                    saveMobileNo(mobileNumber)
                                }

                                isValidEmiratesId = true
                                validatedEmiratesId = requireView().findViewById<EditText>(R.id.r_emiratesId).text.toString().replace("-","")
                                // The success path returns without hideLoading; the loader stays
                                // up until the photo check completes.
                                checkPersonPhoto(true,validatedEmiratesId)
                                return
                            }
                        }
                    }
                }

                // Any shape other than a non-empty result.mobileNumber ends here as an invalid ID.
                hideLoading()

                showToast("".plus(context.resources?.getString(R.string.msg_validEmiratesID)))
                isValidEmiratesId = false
                validatedEmiratesId = ""
                setSubmitButton()
            }
        })
    }

    /**
     * Same lookup as checkValidEmiratesId for the outsider field. It hides the loader at once and
     * skips the photo check, since outsiders always upload all required photos.
     */
    fun checkValidEmiratesId_Outside(){
        showLoading()
        isValidEmiratesId_Outside = false
        dpRequest.build().getMobNumberById( requireView().findViewById<EditText>(R.id.o_emiratesId).text.toString().replace("-",""), object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                hideLoading()
                isValidEmiratesId_Outside = false
                validatedEmiratesId_Outside = ""
                showToast(error!!.errorDesc!!)
                setSubmitButton()

            }

            override fun requestRecieved(response: JSONObject?) {
                hideLoading()

                if (response != null){
                    val resposeStr = response.toString()
                    if (resposeStr.isNotEmpty())                {
                        val result = JSONObject(response.toString()).optJSONObject("result")
                        if (result != null && result.has("mobileNumber")){
                            val mobileNumber = result.optString("mobileNumber")
                            if (mobileNumber.isNullOrEmpty().not()){
                                if ("{\"@nil\":\"true\"}" == mobileNumber){
                                    saveMobileNo(null)
                                }
                                else{
                                    saveMobileNo(mobileNumber)
                                }

                                // The verified ID is later sent as emiratesId only if
                                // doesHaveEmiratesId is still true at submit.
                                isValidEmiratesId_Outside = true
                                validatedEmiratesId_Outside = requireView().findViewById<EditText>(R.id.o_emiratesId).text.toString().replace("-","")
                                setSubmitButton()
                                return
                            }
                        }
                    }
                }

                showToast("".plus(context.resources?.getString(R.string.msg_validEmiratesID)))
                isValidEmiratesId_Outside = false
                validatedEmiratesId_Outside = ""
                setSubmitButton()
            }
        })
    }

    /**
     * Shows the terms text with a hanging indent. The Done button only redraws the check and
     * re-evaluates the button; acceptance itself changes only through the check box and its label.
     */
    fun acceptTerms(){
        val title   = getString(R.string.TERMSCONDITIONS)
        val message = resources.getString(R.string.bp_gcc_terms)
        val builder = DialogUtils.getDialog(context, title, createIndentedText(message,0,context.resources.getDimension(R.dimen.margin_medium).toInt()).toString())
        builder.setPositiveButton(getString(R.string.done)) { _, _ ->
            setTermsCheck()
        }
        builder.show()
    }

    /**
     * Returns the text with one LeadingMarginSpan over the whole string: first line indented by
     * marginFirstLine pixels, following lines by marginNextLines. Bold digits are then added by
     * modifyText.
     */
    fun createIndentedText(text : String, marginFirstLine : Int, marginNextLines : Int) : SpannableString{
        val result = SpannableString(text)
        result.setSpan(LeadingMarginSpan.Standard(marginFirstLine, marginNextLines), 0, text.length, 0)
        modifyText(text, result)
        return result
    }

    // Makes every digit and the character after it bold
    private fun modifyText(text : String, spannableString : SpannableString){
        // Example: in "2. Fees", the digit at index 0 gives a bold span from 0 to 2, covering
        // "2.".
        val matcher = Pattern.compile("(\\d)").matcher(text)
        while (matcher.find()) {
            spannableString.setSpan(StyleSpan(Typeface.BOLD), matcher.start(), matcher.end() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    fun String.insert(index : Int, string : String) : String{
        return this.substring(0, index) + string + this.substring(index, this.length)
    }

    /**
     * Called after every terms toggle and after the dialog, so the icon always matches
     * acceptedTerms before the button is re-evaluated.
     */
    fun setTermsCheck(){
        if (acceptedTerms) requireView().findViewById<ImageView>(R.id.check).setImageResource(R.drawable.check_terms) else requireView().findViewById<ImageView>(R.id.check).setImageResource(R.drawable.uncheck)
        setSubmitButton()
    }

    /**
     * Opens the nationality search for the outsider's nationality. The result comes back under
     * SEARCH_NATIONALITY, and nothing opens while the list is empty.
     */
    fun callNationalitySearch(){
        if (nationalities.size>0){
            val type = SEARCH_NATIONALITY
            val intent = Intent(context, PCCSearchActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("nationalities", nationalities)

            startActivityForResult(intent, type)
        }
    }

    /**
     * Same list and screen as callNationalitySearch, but with SEARCH_REQUIREDBY. The result is
     * read as the outsider's required-by instead of a nationality.
     */
    fun callRequiredBySearch(){
        if (nationalities.size>0){
            val type = SEARCH_REQUIREDBY
            val intent = Intent(context, PCCSearchActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("nationalities", nationalities)

            startActivityForResult(intent, type)
        }
    }


    /**
     * Only makes the three slots visible. Stored ids, previews and progress are left as they are.
     */
    fun showPhotoOptions(){
        requireView().findViewById<LinearLayout>(R.id.personalPhotoParent).                   visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.passportCopyParent).        visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.previousResidencyPhotoParent).     visibility = View.VISIBLE
    }

    /**
     * Hides all three slots and discards their previews and attachment ids, so an earlier upload
     * can't count for a newly chosen applicant type.
     */
    fun hidePhotoOptions(){
        requireView().findViewById<LinearLayout>(R.id.personalPhotoParent).                   visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ppimage).setImageResource(0)
        requireView().findViewById<ProgressBar>(R.id.ppprogress).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ppattachmentCheck).visibility = View.GONE
        personalPhotoAttachmentId = ""


        requireView().findViewById<LinearLayout>(R.id.passportCopyParent).        visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.pcimage).setImageResource(0)
        requireView().findViewById<ProgressBar>(R.id.pcprogress).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.pcattachmentCheck).visibility = View.GONE
        passportPhotoAttachmentId = ""

        requireView().findViewById<LinearLayout>(R.id.previousResidencyPhotoParent).     visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.prpimage).setImageResource(0)
        requireView().findViewById<ProgressBar>(R.id.prpprogress).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.prpattachmentCheck).visibility = View.GONE
        previousResidencyPhotoAttachmentId = ""
    }

    /**
     * Wires the resident view: the ID formatter and server check, focus and keyboard-action checks
     * on the ID, and email checks. Mirrors the outsider ID handling, but uses
     * isValidEmiratesId/validatedEmiratesId and checkValidEmiratesId, which goes on to the photo
     * check.
     */
    fun setResidentListeners(){
        // Inserts the dashes of the Emirates ID format while the user types
        residentIdWatcher?.let { requireView().findViewById<EditText>(R.id.r_emiratesId).removeTextChangedListener(it) }
        requireView().findViewById<EditText>(R.id.r_emiratesId).addTextChangedListener(object : TextWatcher {
            var length = 0
            var slength = 0

            override fun afterTextChanged(s: Editable?) {
                setSubmitButton()
                // Reaching 18 characters while unverified triggers checkValidEmiratesId after 200
                // ms; further edits clear the flag again in onTextChanged.
                if (requireView().findViewById<EditText>(R.id.r_emiratesId).text.length == 18 && !isValidEmiratesId){
                    Handler().postDelayed({
                        checkValidEmiratesId()
                    }, 200)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                length = s?.length!!
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isValidEmiratesId = false
                slength = s?.length!!
                // Dashes go in when the text grows to 4, 9 or 17 characters, e.g.
                // "123456789012345" typed digit by digit ends as "123-4567-8901234-5".
                if(slength==4){
                    if(length<4){
                        requireView().findViewById<EditText>(R.id.r_emiratesId).setText(
                            s.subSequence(0,slength-1).toString()+"-"+ s.subSequence(slength-1,s.length)
                        )
                        requireView().findViewById<EditText>(R.id.r_emiratesId).setSelection(s.length+1)
                    }
                }
                else if(slength==9){
                    if(length<9){
                        requireView().findViewById<EditText>(R.id.r_emiratesId).setText(
                            s.subSequence(0,slength-1).toString()+"-"+ s.subSequence(slength-1,s.length)
                        )
                        requireView().findViewById<EditText>(R.id.r_emiratesId).setSelection(s.length+1)
                    }
                }
                else if(slength==17){
                    if(length<17){
                        requireView().findViewById<EditText>(R.id.r_emiratesId).setText(
                            s.subSequence(0,slength-1).toString()+"-"+ s.subSequence(slength-1,s.length)
                        )
                        requireView().findViewById<EditText>(R.id.r_emiratesId).setSelection(s.length+1)
                    }
                }
            }
        }.also { residentIdWatcher = it })

        requireView().findViewById<EditText>(R.id.r_emiratesId).setOnFocusChangeListener { _, b ->
            if (!b && !isValidEmiratesId && !requireView().findViewById<EditText>(R.id.r_emiratesId).text.isNullOrEmpty()) {
                if (validatedEmiratesId == requireView().findViewById<EditText>(R.id.r_emiratesId).text.toString().replace("-","")){
                    isValidEmiratesId = true
                }
                else{
                    if (requireView().findViewById<EditText>(R.id.r_emiratesId).text.length < 18)
                        showToast("".plus(context.resources?.getString(R.string.msg_validEmiratesID)))
                }
            }
        }

        requireView().findViewById<EditText>(R.id.r_emiratesId).setOnEditorActionListener { _, id, _ ->
            if (id ==  EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_ACTION_NEXT) {
                 if (!isValidEmiratesId) {
                     if (validatedEmiratesId == requireView().findViewById<EditText>(R.id.r_emiratesId).text.toString().replace("-","")) {
                         isValidEmiratesId = true
                         return@setOnEditorActionListener false
                     } else if (requireView().findViewById<EditText>(R.id.r_emiratesId).text.length < 18) {
                         showToast("".plus(context.resources?.getString(R.string.msg_validEmiratesID)))
                         return@setOnEditorActionListener false
                     } else
                         Handler().postDelayed({
                             checkValidEmiratesId()
                         }, 200)
                 }
            }
            setSubmitButton()
            false
        }

        requireView().findViewById<EditText>(R.id.r_email).setOnEditorActionListener { _, id, _ ->
            if (id ==  EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_ACTION_NEXT) {
                if (!isValidEmail(requireView().findViewById<EditText>(R.id.r_email).text))
                    showToast("".plus(context.resources?.getString(R.string.entervalidemail)))

                setSubmitButton()
            }
            setSubmitButton()
            false
        }

        requireView().findViewById<EditText>(R.id.r_email).setOnFocusChangeListener { _, b ->
            if (!b && !requireView().findViewById<EditText>(R.id.r_email).text.isNullOrEmpty()) {
                if (!isValidEmail(requireView().findViewById<EditText>(R.id.r_email).text)) {
                    showToast("".plus(context.resources?.getString(R.string.entervalidemail)))

                    setSubmitButton()
                }
            }
        }
    }

    /**
     * Enables submit exactly when the current type's validator passes. With no recognised type the
     * button keeps its current state.
     */
    fun setSubmitButton(){
        if (selectedViewID == ID_RESIDENT) requireView().findViewById<GreenButton>(R.id.submit).isEnabled = validateResident()
        else if (selectedViewID == ID_VISITOR) requireView().findViewById<GreenButton>(R.id.submit).isEnabled = validateVisitor()
        else if (selectedViewID == ID_OUTSIDE) requireView().findViewById<GreenButton>(R.id.submit).isEnabled = validateOutside()
    }

    /**
     * Shows the three applicant types as a single-choice spinner. The selection listener uses only
     * the first selected item.
     */
    fun selectApplicantTypes(){
        val spinnerUtils = DPSpinnerUtils()
        spinnerUtils.showSpinner(
            context,
            deviceUtils,
            resourceUtils,
            getString(R.string.gcc_usertype),
            applicantTypes,
            false,
            object : DPSpinnerAdapter.SpinnerSelectionListener {
                override fun onSpinnerItemsSelected(spinnerItems: ArrayList<DPSpinnerItem>) {
                    // Choosing the type already shown returns early, so entered data is not wiped
                    // by setApplicantTypeView.
                    if (selectedViewID == spinnerItems[0].id) return
                    requireView().findViewById<EditText>(R.id.applicantType)?.setText(spinnerItems[0].title)
                    selectedViewID = spinnerItems[0].id
                    setApplicantTypeView(selectedViewID)
                }
            }
        )
    }

    fun showPurposeList(){
        val type = SEARCH_PURPOSE
        val intent = Intent(context, PCCSearchActivity::class.java)
        intent.putExtra("type", type)

        startActivityForResult(intent, type)
    }
    fun setPurposeList(){
        // The task runs through Anko's doAsync, off the main thread.
        doAsync(task = PCCSetPurposeListTask(this, Ref.ObjectRef()))
    }

    /**
     * Government sector has id "1", and showTypeOfRequestedParty compares against that id; private
     * sector has id "2".
     */
    fun setTypeOfRequestedParty(){
        typeOfRequestedPartyData  = arrayListOf(
            DPSpinnerItem("1", getString(R.string.gcc_governmentSector), -1),
            DPSpinnerItem("2", getString(R.string.gcc_privateSector), -1)
        )
    }

    /**
     * Lets a resident or visitor pick the party type. The choice clears required-by and sets the
     * certificate language: government ("1") fixes Arabic and hides the language row, private
     * shows the row and defaults to English.
     */
    fun showTypeOfRequestedParty(){
        val spinnerUtils = DPSpinnerUtils()
        spinnerUtils.showSpinner(
            context,
            deviceUtils,
            resourceUtils,
            getString(R.string.typeRequestedParty),
            typeOfRequestedPartyData,
            false,
            object : DPSpinnerAdapter.SpinnerSelectionListener {
                override fun onSpinnerItemsSelected(spinnerItems: ArrayList<DPSpinnerItem>) {
                    selectedTypeOfRequestedParty = spinnerItems[0]
                    requireView().findViewById<EditText>(R.id.typeOfRequestedParty).setText(spinnerItems[0].title)

                    // Required-by lists differ per party type, so an earlier pick is dropped.
                    selectedRequireBy    = null
                    requireView().findViewById<EditText>(R.id.requiredBy).setText("")

                    if ("1" == selectedTypeOfRequestedParty?.id){
                        requireView().findViewById<LinearLayout>(R.id.languageParent).visibility = View.GONE
                        selectedLanguageId = 1
                        setLanguageOptions(LanguageUtils.ARABIC_SPECIFIER)
                    }else {
                        requireView().findViewById<LinearLayout>(R.id.languageParent).visibility = View.VISIBLE
                        selectedLanguageId = 2
                        setLanguageOptions(LanguageUtils.ENGLISH_SPECIFIER)
                    }

                    // Same reveal rule as after a purpose result: required-by appears only when
                    // both purpose and party are set.
                    if (selectedPurpose!=null && selectedTypeOfRequestedParty!=null){
                        requireView().findViewById<RelativeLayout>(R.id.requiredByParent).visibility = View.VISIBLE
                    }
                    setSubmitButton()
                }
            }
        )
    }

    /**
     * Validates the current type once more, warns and stops on failure, then fills the
     * type-specific request subclass and the shared fields before sending. With no recognised
     * type, validation is skipped and a plain PCCRequest carries only the shared fields.
     */
    fun submitPCCRequest(){
        var validation  = false

        if (selectedViewID == ID_RESIDENT) {
            validation = validateResident()
        }
        else if (selectedViewID == ID_OUTSIDE) {
            validation = validateOutside()
            // An outsider's typed mobile number is saved before the request is built, in place of
            // any number stored by an ID lookup.
            if (validation && requireView().findViewById<EditText>(R.id.o_mobilenumber).text.isNullOrEmpty().not()){
                saveMobileNo(requireView().findViewById<EditText>(R.id.o_mobilenumber).text.toString())
            }
        }
        else if (selectedViewID == ID_VISITOR){
            validation = validateVisitor()
        }
        else {
            validation = true
        }

        if (!validation){
            context.showToast(getString(R.string.native_mandatorywarning))
            return
        }

        // Replaced below by the subclass for the current type. The common fields are set on
        // whichever object ends up here.
        var request = PCCRequest()

        if (selectedViewID == ID_RESIDENT) {
            request = PCCRequest_Resident()

            (request as PCCRequest_Resident).emiratesId = validatedEmiratesId
            request.email = requireView().findViewById<EditText>(R.id.r_email).text.toString()

            if (isPhotoRequired)
                request.attachmentIds = personalPhotoAttachmentId
        }
        else if (selectedViewID == ID_OUTSIDE) {
            // The ID is sent only when the applicant said they have one, and otherwise as "0".
            // mobileNo falls back to "0" when empty, though validateOutside already requires it.
            request                       = PCCRequest_Outsider()

            (request as PCCRequest_Outsider).emiratesId = if (doesHaveEmiratesId) validatedEmiratesId_Outside.ifEmpty { "0" } else "0"
            request.email = requireView().findViewById<EditText>(R.id.o_email).text.toString()
            request.mobileNo = if (requireView().findViewById<EditText>(R.id.o_mobilenumber).text.isNullOrEmpty()) "0" else requireView().findViewById<EditText>(R.id.o_mobilenumber).text.toString()
            request.natId = selectedNationality?.id.toString()
            request.name = requireView().findViewById<EditText>(R.id.o_name).text.toString()
            // Example: personal "a1", passport "b2" and, with no ID, residency "c3" give
            // "a1,b2,c3"; with an ID the result is "a1,b2".
            request.attachmentIds = personalPhotoAttachmentId + "," + passportPhotoAttachmentId
            if (!doesHaveEmiratesId){
                request.attachmentIds =   request.attachmentIds + "," + previousResidencyPhotoAttachmentId
            }
        }
        else if (selectedViewID == ID_VISITOR){
            request  = PCCRequest_Visitor()
            (request as PCCRequest_Visitor).personUnifiedNumber = validatedPersonUnifiedNumber
            request.email = requireView().findViewById<EditText>(R.id.v_email).text.toString()

            if (isPhotoRequired)
                request.attachmentIds = personalPhotoAttachmentId
        }
        // requiredBy is sent as the text shown in the field (the chosen title), not an id.
        request.purpose = selectedPurpose?.ids.toString()
        request.requiredBy = requireView().findViewById<EditText>(R.id.requiredBy).text.toString()
        request.isRequiredByOther = isRequiredByOther
        // The !! holds here because every validator requires a party type, and for outsiders it is
        // set by the required-by lookup.
        request.requiredByType = selectedTypeOfRequestedParty?.id!!
        request.certLangId = selectedLanguageId
        savePCCRequest(request)
    }

    /**
     * Returns false for null, otherwise whether the whole text matches Android's
     * Patterns.EMAIL_ADDRESS; an empty text does not match.
     */
    fun isValidEmail(target : CharSequence?) : Boolean{
        if (target == null) return false
        return Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    fun isValidMobile(mobile : String?) : Boolean{
        if (mobile != null){
            if (mobile.length == 10 && mobile.startsWith("05")) return true
            if (mobile.length == 12 && mobile.startsWith("9715")) return true
        }
        return false
    }

    /**
     * All conditions must hold: verified non-empty ID, a non-empty valid email, purpose, party and
     * required-by chosen, terms accepted, and a personal photo only when checkPersonPhoto asked
     * for one.
     */
    fun validateResident()  : Boolean{
        return (isValidEmiratesId
                && validatedEmiratesId.isNotEmpty()
                && !requireView().findViewById<EditText>(R.id.r_email).text.isNullOrEmpty()
                && isValidEmail(requireView().findViewById<EditText>(R.id.r_email).text.toString())
                && selectedPurpose  != null
                && selectedTypeOfRequestedParty != null
                && selectedRequireBy != null
                && acceptedTerms
                && if (isPhotoRequired) personalPhotoAttachmentId.isNotEmpty() else true)
    }

    /**
     * Unlike the other types, the Emirates ID is needed only when the applicant has one. The personal photo and passport
     * copy are always required, and the residency photo is required only without an ID.
     */
    fun validateOutside()  : Boolean{
        return (!requireView().findViewById<EditText>(R.id.o_name).text.isNullOrEmpty()
                && selectedNationality != null
                && !requireView().findViewById<EditText>(R.id.o_mobilenumber).text.isNullOrEmpty()
                && !requireView().findViewById<EditText>(R.id.o_email).text.isNullOrEmpty()
                && isValidEmail(requireView().findViewById<EditText>(R.id.o_email).text.toString())
                && selectedPurpose  != null
                && selectedTypeOfRequestedParty != null
                && selectedRequireBy != null
                && personalPhotoAttachmentId.isNotEmpty()
                && passportPhotoAttachmentId.isNotEmpty()
                && (if (!doesHaveEmiratesId) previousResidencyPhotoAttachmentId.isNotEmpty() else isValidEmiratesId_Outside && validatedEmiratesId_Outside.isNotEmpty())
                && acceptedTerms)
    }

    /**
     * Same rules as validateResident, with the verified unified number in place of the Emirates
     * ID.
     */
    fun validateVisitor()  : Boolean{
        return (isValidPersonUnifiedNumber
                && validatedPersonUnifiedNumber.isNotEmpty()
                && !requireView().findViewById<EditText>(R.id.v_email).text.isNullOrEmpty()
                && isValidEmail(requireView().findViewById<EditText>(R.id.v_email).text.toString())
                && selectedPurpose  != null
                && selectedTypeOfRequestedParty != null
                && selectedRequireBy != null
                && acceptedTerms
                && if (isPhotoRequired) personalPhotoAttachmentId.isNotEmpty() else true)
    }

    /**
     * Verifies the visitor's unified number with the same lookup endpoint, sent without
     * reformatting. Success is keyed on result.personNationID, and a mobile number is optional
     * here. On success it records the number and goes on to checkPersonPhoto.
     */
    fun checkValidPersonUnifiedNumber(){
        showLoading()
        isValidPersonUnifiedNumber = false
        dpRequest.build().getMobNumberById( requireView().findViewById<EditText>(R.id.v_personUnifiedNumber).text.toString(), object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                hideLoading()

                isValidPersonUnifiedNumber = false
                validatedPersonUnifiedNumber = ""
                showToast(error!!.errorDesc!!)
                setSubmitButton()
            }

            override fun requestRecieved(response: JSONObject?) {
                hideLoading()
                if (response != null){
                    val resposeStr = response.toString()
                    if (resposeStr.isNotEmpty())          {
                        System.out.println(" UNIFIED NUMBER RESPONSE : " + response.toString())

                        val jsonObject = JSONObject(response.toString())
                        // This response code has its own message and marks the number invalid
                        // before the result is looked at.
                        if (jsonObject.has("responseCode") && "1294" == jsonObject.optString("responseCode")){
                            showToast(getString(R.string.errorCode_1294))
                            isValidPersonUnifiedNumber = false
                            validatedPersonUnifiedNumber = ""
                            setSubmitButton()
                            return
                        }

                        val result = jsonObject.optJSONObject("result")
                        if (result != null && result.has("personNationID")){
                            val mobileNumber = result.optString("mobileNumber")
                            if (mobileNumber.isNullOrEmpty().not()){
                                if ("{\"@nil\":\"true\"}" == mobileNumber){
                                    saveMobileNo(null)
                                }
                                else{
                                    saveMobileNo(mobileNumber)
                                }
                            }

                            isValidPersonUnifiedNumber = true
                            validatedPersonUnifiedNumber = requireView().findViewById<EditText>(R.id.v_personUnifiedNumber).text.toString()

                            // The loader was already hidden above; checkPersonPhoto hides it again
                            // and re-evaluates the button when it completes.
                            checkPersonPhoto(false,validatedPersonUnifiedNumber)
                            return
                        }
                    }
                }

                showToast("".plus(context.resources?.getString(R.string.gcc_invalidpersonunifiednumber)))
                isValidPersonUnifiedNumber = false
                validatedPersonUnifiedNumber = ""
                setSubmitButton()
            }
        })
    }

    /**
     * Wires the visitor view. Unlike the Emirates ID fields there is no formatter and no length
     * rule, so any non-empty value that differs from the last validated one goes to the server on
     * Done/Next or loss of focus.
     */
    fun setVisitorListeners(){
        requireView().findViewById<EditText>(R.id.v_personUnifiedNumber).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isValidPersonUnifiedNumber = false
            }
        })

        // Returning false lets the keyboard action continue whether or not a check was started.
        requireView().findViewById<EditText>(R.id.v_personUnifiedNumber).setOnEditorActionListener { _, id, _ ->
            if (id ==  EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_ACTION_NEXT) {
                if (!isValidPersonUnifiedNumber) {
                    if (validatedPersonUnifiedNumber == requireView().findViewById<EditText>(R.id.v_personUnifiedNumber).text.toString()) {
                        isValidPersonUnifiedNumber = true
                        return@setOnEditorActionListener false
                    }
                    else Handler().postDelayed({
                        checkValidPersonUnifiedNumber()
                    }, 200)
                }
            }
            setSubmitButton()
            false
        }

        // On losing focus, a value equal to the last verified number is accepted again without a
        // request; any other non-empty value starts a check 200 ms later.
        requireView().findViewById<EditText>(R.id.v_personUnifiedNumber).setOnFocusChangeListener { _, b ->
            if (!b && !isValidPersonUnifiedNumber && !requireView().findViewById<EditText>(R.id.v_personUnifiedNumber).text.isNullOrEmpty()) {
                if (validatedPersonUnifiedNumber == requireView().findViewById<EditText>(R.id.v_personUnifiedNumber).text.toString()){
                    isValidPersonUnifiedNumber = true
                }
                else Handler().postDelayed({
                    checkValidPersonUnifiedNumber()
                }, 200)
            }
        }

        requireView().findViewById<EditText>(R.id.v_email).setOnEditorActionListener { _, id, _ ->
            if (id ==  EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_ACTION_NEXT) {
                if (!isValidEmail(requireView().findViewById<EditText>(R.id.v_email).text))
                    showToast("".plus(context.resources?.getString(R.string.entervalidemail)))

                setSubmitButton()
            }
            setSubmitButton()
            false
        }

        requireView().findViewById<EditText>(R.id.v_email).setOnFocusChangeListener { _, b ->
            if (!b && !requireView().findViewById<EditText>(R.id.v_email).text.isNullOrEmpty()) {
                if (!isValidEmail(requireView().findViewById<EditText>(R.id.v_email).text)) {
                    showToast("".plus(context.resources?.getString(R.string.entervalidemail)))

                    setSubmitButton()
                }
            }
        }
    }

    /**
     * Sends the built request. A failure shows a generic server error. A response with referenceNo
     * saves it and advances the host activity, and a response with only responseDesc shows that
     * text.
     */
    fun savePCCRequest(pccrequest : PCCRequest){
        showLoading()

        dpRequest.build().saveNativeServiceRequest(pccrequest, object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                hideLoading()

                showToast(getString(R.string.serverErrorDesc))
            }

            override fun requestRecieved(response: JSONObject?) {
                hideLoading()
                if (response != null){
                    val resposeStr = response.toString()
                    if (resposeStr.isNotEmpty())            {
                        val responseJson = JSONObject(resposeStr)
                        // A reference number marks success. Responses with neither key leave the
                        // screen as it is, with the loader already hidden.
                        if (responseJson.has("referenceNo")){
                            saveReferenceNo(responseJson.optString("referenceNo"))
                            // Outsiders go straight to payment: CURRENT_SCREEN_INDEX is advanced
                            // by one before goToNextScreen(NativeScreens.PAYMENT). Other types
                            // take the default next screen.
                            if (ID_OUTSIDE == selectedViewID){
                                context.CURRENT_SCREEN_INDEX += 1
                                goToNextScreen(NativeScreens.PAYMENT)
                            }
                            else goToNextScreen()
                        }
                        else if (responseJson.has("responseDesc")){
                            // The server's own description is shown as is when no reference number
                            // came back.
                            showToast("".plus(responseJson.optString("responseDesc")))
                        }
                    }
                }
            }
        })
    }

}
