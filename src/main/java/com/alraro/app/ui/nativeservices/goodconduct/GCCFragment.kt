/*
 * Collects and submits an application for a good conduct certificate: an ID number, an email, a
 * purpose, an optional requested party, a "required by" value and, when the server asks for one,
 * an uploaded photo. The ID field formats itself as the user types. When the email field gains
 * focus, the ID is checked with the server, which is followed by a check for whether a person
 * photo is on file. The purpose, requested party and required-by fields share one wheel picker,
 * and selectedSpinnerType records which of them it is serving until Done is tapped. Submit is
 * enabled only after a valid email and accepted terms, and submitButtonClicked rechecks every
 * input before sending.
 */
package com.alraro.app.ui.nativeservices.goodconduct

import android.content.DialogInterface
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
import android.widget.RelativeLayout
import android.widget.Toast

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
import dagger.hilt.android.AndroidEntryPoint
import wheel.Concepts
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.ui.nativeservices.ApplyForNativeServiceActivity
import com.alraro.app.ui.nativeservices.common.NativeBaseFragment
import com.alraro.app.ui.nativeservices.rest.GCCRequest
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.utils.LogHelper
import com.alraro.app.utils.ResourceUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File
import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_gccnative.*

import org.jetbrains.anko.doAsync
import org.json.JSONObject

@AndroidEntryPoint
class GCCFragment : Hilt_GCCFragment(), View.OnClickListener {

    /**
     * Host activity, assigned in onCreate. getViewModel and the resource lookups depend on it, so
     * none of them may run before onCreate.
     */
    lateinit var context: BaseActivity

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    @Inject
    lateinit var dataManager: AppDataManager

    @Inject
    lateinit var dpRequest: DPRequest

    @Inject
    lateinit var languageUtils: LanguageUtils

    @Inject
    lateinit var resourceUtils: ResourceUtils

    /**
     * Scopes the view model to the host activity, not to this fragment, so it uses context and
     * must not be called before onCreate.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProviders.of(context, viewModelProviderFactory).get(BaseViewModel::class.java)
    }

    /**
     * Filled on a background thread by getPurposeList. It stays null until loading finishes, and
     * until then tapping the purpose field does nothing.
     */
    var purposeList: List<PurposeList>? = null
    //Secondary Spinner
    var requiredBySpinner = false
    /**
     * Parsed from the government_sector.txt asset in getRequiredByList. It is the source of
     * filteredRequiredBy.
     */
    var requiredBySpinnerList: List<RequiredBySpinner>? = null
    /**
     * Subset of requiredBySpinnerList last shown in the wheel. The TYPE_REQUIREDBY branch of Done
     * indexes it with the wheel position.
     */
    var filteredRequiredBy: List<RequiredBySpinner>? = null
    //Select Options
    var selectedPurpose: PurposeList? = null
    /**
     * Set only when a value is picked from the fixed requiredByList / requiredByListArabic pair.
     * updateRequiredByField clears it.
     */
    var selectedRequiredBy: RequiredBy? = null
    /**
     * Caption chosen for the requested party, taken from the list that matches the app language.
     */
    var selectedRequestedParty: TypeRequested? = null
    /**
     * Language the certificate is requested in. It starts from the app language and is changed by
     * the english/arabic buttons. It decides which script the typed required-by text may use and
     * the certLangId that is sent.
     */
    private var language = LanguageUtils.ENGLISH_SPECIFIER
    /**
     * Toggled by the check icon. enableSubmitButton does nothing while this is false.
     */
    var acceptedTerms = false
    /**
     * Set true only by a successful server check in checkValidEmiratesId. Any edit to the ID field
     * resets it to false.
     */
    var isValidEmiratesId = false
    /**
     * Set by checkPersonPhoto. While true, submit needs a non-empty photoAttachId.
     */
    var isPhotoRequired = false

    //Attachment Id
    var photoAttachId = ""

    //Check entered information
    var emiratesIdText = ""
    /**
     * Updated on every keystroke by the email watcher, so it can hold text that has not passed
     * isValidEmail.
     */
    var emailText = ""
    /**
     * Last typed required-by text. It is set only while the field is in free-text mode, and
     * cleared by updateRequiredByField.
     */
    var requiredByText = ""
    /**
     * Last required-by text that passed the language check. The watcher restores it when a
     * character from the wrong script is typed.
     */
    var previousRequiredByText = ""
    /**
     * ID text, still hyphenated, that was last sent for checking. It is reset to "" after a failed
     * request so the same ID can be checked again.
     */
    var previousEmiratesId = ""


    /**
     * Values for selectedSpinnerType. Each one names the field the wheel picker is currently
     * filling.
     */
    companion object {
        const val TYPE_PURPOSE = 100
        const val TYPE_REQUESTEDPARTY = 101
        const val TYPE_REQUIREDBY = 102
    }

    /**
     * context is assigned before super.onCreate, so it is already available to anything the
     * superclass triggers during creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        context = activity as BaseActivity
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gccnative, container, false)
    }

    /**
     * Loads both lookup lists, wires every click target to onClick, sets up the watchers and, for
     * a logged-in user, pre-fills the form and starts the ID check.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getPurposeList()
        getRequiredByList()

        // Submit starts disabled. It is enabled only through enableSubmitButton, after a valid
        // email action while the terms are accepted.
        disableSubmitButton()
        //Setup OnClick Listeners
        purpose.setOnClickListener(this)
        removeAttachment.setOnClickListener(this)
        uploadPhotoHolderParent.setOnClickListener(this)
        requiredBy.setOnClickListener(this)

        nextFromSuggestions.text =
            resources.getString(R.string.done)
        nextFromSuggestions.setOnClickListener(this)

        typeOfRequestedParty.setOnClickListener(this)
        submit.setOnClickListener(this)
        english.setOnClickListener(this)
        arabic.setOnClickListener(this)

        //Language Selection
        if (languageUtils.getCurrentLanguage().isArabic) {
            language = LanguageUtils.ARABIC_SPECIFIER
            setLanguageButtons_Arabic()
        } else {
            setLanguageButtons()
        }

        iaccept.setOnClickListener(this)
        termsandconditions.setOnClickListener(this)
        check.setOnClickListener(this)

        // Applies the initial unchecked state, which shows the empty box and disables submit
        // again.
        setTermsCheck()

        //Auto format Emirates Id
        emiratesId.addTextChangedListener(object : TextWatcher {
            // Text length before the current change. Comparing it with the new length tells typing
            // apart from deleting, so hyphens are added only while the text grows.
            var length = 0
            var slength = 0
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                length = s.length
            }

            // Inserts a hyphen before the character that makes the text 4, 9 or 17 long. For
            // example, typing 1231 becomes "123-1". Later "123-4567" plus 1 becomes "123-4567-1",
            // and the seventeenth character gives "123-4567-1234567-1", which is 18 long. setText
            // calls this watcher again with the longer text. That text matches none of the three
            // lengths, so nothing more is inserted, and that call stores the hyphenated text in
            // emiratesIdText.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                emiratesIdText = s.toString()
                isValidEmiratesId = false

                slength = s.length
                if (slength == 4) {
                    if (slength > length) {
                        emiratesId!!.setText(
                            s.subSequence(0, slength - 1).toString() + "-" +
                                    s.subSequence(slength - 1, s.length).toString()
                        )
                        // Moves the cursor to s.length + 1, the length of the text once the hyphen
                        // is added, so typing continues at the end.
                        emiratesId!!.setSelection(s.length + 1)
                    }
                } else if (slength == 9) {
                    if (slength > length) {
                        emiratesId!!.setText(
                            s.subSequence(0, slength - 1).toString() + "-" +
                                    s.subSequence(slength - 1, s.length).toString()
                        )
                        emiratesId!!.setSelection(s.length + 1)
                    }
                } else if (slength == 17) {
                    if (slength > length) {
                        emiratesId!!.setText(
                            s.subSequence(0, slength - 1).toString() + "-" +
                                    s.subSequence(slength - 1, s.length).toString()
                        )
                        emiratesId!!.setSelection(s.length + 1)
                    }
                }
            }
        })

        // Checks the ID when the email field gains focus, but only if an ID is entered and not yet
        // validated. It skips text equal to the one last sent, and shows a toast when the text is
        // shorter than the 18 characters of a fully hyphenated ID. Otherwise it hides the keyboard
        // and starts checkValidEmiratesId after 200 ms.
        email.setOnFocusChangeListener { v, hasFocus ->
            if (emiratesIdText.isNotEmpty()) {
                if (!isValidEmiratesId) {
                    if (v!!.hasFocus()) {
                        if (emiratesIdText == previousEmiratesId)
                            return@setOnFocusChangeListener
                        else if (emiratesIdText.length < 18) {
                            showToast("${context.resources?.getString(R.string.msg_validEmiratesID)}")
                            return@setOnFocusChangeListener
                        }

                        context.hideSoftwareKeyboard(email!!)
                        Handler().postDelayed({ this.checkValidEmiratesId() }, 200)
                    }
                }
            }
        }

        // Validates the email only on the Next or Done keyboard action. A valid address enables
        // submit, which still needs accepted terms. Returning false lets the keyboard carry out
        // its normal action as well.
        email.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                if (isValidEmail(email.text.toString())) {
                    emailText = email.text.toString()
                    enableSubmitButton()
                } else {
                    showToast("${context.resources?.getString(R.string.entervalidemail)}")
                    disableSubmitButton()
                    emailText = ""
                }
            }
            false
        }

        email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Keeps emailText in step with every keystroke. The "" written by the
                // invalid-email branch above is therefore replaced on the next edit.
                emailText = s.toString()
            }
        })

        requiredBy.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Runs only in free-text mode. Text containing a character outside the chosen language
            // is replaced with previousRequiredByText. That setText calls this watcher again: the
            // restored text passes and hides the error, and then this outer call shows the error
            // and returns, so the message stays visible.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!requiredBySpinner) {
                    requiredByText = s.toString()

                    //Check Language only english
                    if (LanguageUtils.ENGLISH_SPECIFIER == language && !isEnglishString(requiredByText)) {
                        requiredBy.setText(previousRequiredByText)
                        requiredBy.setSelection(previousRequiredByText.length)
                        languageErrorMessage.text = resources.getString(R.string.PLS_enterEN)
                        languageErrorMessage.visibility = View.VISIBLE
                        return
                    }
                    //Check Language only Arabic
                    if (LanguageUtils.ARABIC_SPECIFIER == language && !isArabicString(requiredByText)) {
                        requiredBy.setText(previousRequiredByText)
                        requiredBy.setSelection(previousRequiredByText.length)
                        languageErrorMessage.text = resources.getString(R.string.PLS_enterAR)
                        languageErrorMessage.visibility = View.VISIBLE
                        return
                    }

                    languageErrorMessage.visibility = View.GONE
                    previousRequiredByText = requiredByText
                }
            }
        })

        //Setup listener for the wheelView
        wheelView.setListener(object : Concepts {
            // Negative positions are ignored. Each valid position is also saved as the index of
            // the field being filled, so reopening that picker starts at the last choice.
            override fun onPositionSelected(position: Int) {
                if (position >= 0) {
                    // Store the current Position
                    selectedWheelViewPosition = position

                    // Remember the selection of the spinner that is currently shown
                    when (selectedSpinnerType) {
                        TYPE_PURPOSE -> selectedPurposeIndex = selectedWheelViewPosition
                        TYPE_REQUESTEDPARTY -> selectedRequestedPartyIndex = selectedWheelViewPosition
                        TYPE_REQUIREDBY -> selectedRequiredByIndex = selectedWheelViewPosition
                    }
                }
            }
        })

        // Applies padding to the required-by field only when the app language is Arabic.
        if (languageUtils.getCurrentLanguage().isArabic) {
            requiredBy.setPadding(
                this.context.resources.getDimension(R.dimen.dialog_fp_row_elements_margin)
                    .toInt(),
                0,
                this.context.resources.getDimension(R.dimen.margin_small)
                    .toInt(),
                this.context.resources.getDimension(R.dimen.margin_normal)
                    .toInt()
            )
        }

        // Logged-in users get the ID and email from the stored profile. The ID check is posted 500
        // ms later instead of waiting for the email field to gain focus.
        if (AppUser.instance().isLoggedIn()) {
            emiratesId.setText(AppUser.instance().emiratesId)
            email.setText(AppUser.instance().email)
            emiratesIdText = emiratesId.text.toString()
            emailText = email.text.toString()

            Handler().postDelayed({ this.checkValidEmiratesId() }, 500)
        }
    }

    private fun disableSubmitButton() {
        submit.isClickable = false
        submit.isEnabled = false
    }

    /**
     * Does nothing while the terms are unaccepted. It does not look at the email or ID state,
     * because submitButtonClicked checks those again.
     */
    private fun enableSubmitButton() {
        if (!acceptedTerms) return
        submit.isClickable = true
        submit.isEnabled = true
    }

    /**
     * Walks the string by code point, so surrogate pairs are checked as single characters. Only
     * code points from 0x0600 to 0x06E0 and the plain space pass. An empty string returns true.
     */
    private fun isArabicString(str: String): Boolean {
        var i = 0
        while (i < str.length) {
            val codePoint = str.codePointAt(i)
            if ((codePoint < 0x0600 || codePoint > 0x06E0) && codePoint != 0x20) {
                return false
            }
            i += Character.charCount(codePoint)
        }
        return true
    }

    /**
     * Accepts only code points from 0x20 to 0xA0, so control characters such as newline fail. An
     * empty string returns true.
     */
    private fun isEnglishString(str: String): Boolean {
        var i = 0
        while (i < str.length) {
            val codePoint = str.codePointAt(i)
            if (codePoint < 0x20 || codePoint > 0xA0) {
                return false
            }
            i += Character.charCount(codePoint)
        }
        return true
    }

    /**
     * Adds a bold span for each single digit matched. Each span runs from the digit to one
     * character past its end.
     */
    private fun modifyText(text: String, fontText: SpannableString) {
        //Highlight any numbers with bold
        val p = Pattern.compile("(\\d)")
        val m = p.matcher(text)

        while (m.find()) {
            fontText.setSpan(
                StyleSpan(Typeface.BOLD),
                m.start(),
                m.end() + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }


    /**
     * Uploads the photo at item.path. The file size and a pixel width are passed to
     * GCCProgressListener for the progress display. photoAttachId is cleared first, so a
     * photo-required submit is refused until this upload succeeds.
     */
    internal fun sendFile(item: AttachmentItem?) {
        val progressWidth =
            resources.getDimensionPixelSize(R.dimen.PE_attachment_progress_width)
        val bytes = File(item?.path!!).length()
        photoAttachId = ""
        dpRequest.build().also { requestObject ->
            requestObject.uploadNativeAttachment(
                item?.getFileType()!!,
                item?.path!!,
                item?.thumb!!,
                GCCProgressListener(this, bytes, progressWidth), object : DPRequestHandler {
                    override fun requestFailed(error: DPRequestError?) {
                        //Show error message
                        showToast(error?.getErrorDesc()!!)
                        clearPassportPhoto()
                    }

                    override fun requestRecieved(response: JSONObject?) {
                        // Stops when the fragment's view, or the progress view inside it, is gone,
                        // so no views are touched after the screen has been left.
                        if (view?.findViewById<RelativeLayout>(R.id.progressAttachment) == null)
                            return

                        if (response != null) {
                            var respId: String = ""
                            try {
                                val jsonResponse = JSONObject(response.toString())
                                // optString returns "" when the key is absent, so a response
                                // without an attachmentId goes to the technical-error branch.
                                respId = jsonResponse.optString("attachmentId")
                            } catch (ex: Exception) {
                            }

                            if (respId.isNotEmpty()) {
                                photoAttachId = respId
                                progressAttachment.visibility = View.GONE
                            } else {
                                val msg = getString(R.string.technicalError)
                                showToast(msg)
                                clearPassportPhoto()
                            }
                        } else {
                            val msg = context.resources?.getString(R.string.technicalError) + ""
                            showToast(msg)
                            clearPassportPhoto()
                        }
                    }
                })
        }
    }

    /**
     * Styles the language toggle for a left-to-right app layout: English uses the left-rounded
     * drawables and Arabic the right-rounded ones. Typed required-by text that does not fit the
     * newly chosen language is cleared. Clearing calls the required-by watcher again, and in
     * free-text mode that resets requiredByText to "".
     */
    private fun setLanguageButtons() {
        languageErrorMessage.visibility = View.GONE

        if (LanguageUtils.ARABIC_SPECIFIER == language) {
            english.setBackgroundResource(R.drawable.left_rounded_bg_white_blue_border)
            english.setTextColor(ContextCompat.getColor(context, R.color.green))
            arabic.setBackgroundResource(R.drawable.right_rounded_bg_blue)
            arabic.setTextColor(resources.getColor(R.color.white))
            //Clear the required field if required by is filled in English

            if (!isArabicString(requiredByText))
                requiredBy.setText("")

        } else {
            english.setBackgroundResource(R.drawable.left_rounded_bg_blue)
            english.setTextColor(ContextCompat.getColor(context, R.color.white))
            arabic.setBackgroundResource(R.drawable.right_rounded_bg_white_blue_border)
            arabic.setTextColor(ContextCompat.getColor(context, R.color.green))
            //Clear the required field if required by is filled in Arabic

            if (!isEnglishString(requiredByText))
                requiredBy.setText("")
        }
    }

    /**
     * Same as setLanguageButtons, but with the left and right drawables swapped. It is called when
     * the app language is Arabic.
     */
    private fun setLanguageButtons_Arabic() {
        languageErrorMessage.visibility = View.GONE

        if (LanguageUtils.ARABIC_SPECIFIER == language) {
            english.setBackgroundResource(R.drawable.right_rounded_bg_white_blue_border)
            english.setTextColor(ContextCompat.getColor(context, R.color.green))
            arabic.setBackgroundResource(R.drawable.left_rounded_bg_blue)
            arabic.setTextColor(resources.getColor(R.color.white))
            //Clear the required field if required by is filled in English

            if (!isArabicString(requiredByText))
                requiredBy.setText("")

        } else {
            english.setBackgroundResource(R.drawable.right_rounded_bg_blue)
            english.setTextColor(ContextCompat.getColor(context, R.color.white))
            arabic.setBackgroundResource(R.drawable.left_rounded_bg_white_blue_border)
            arabic.setTextColor(ContextCompat.getColor(context, R.color.green))
            //Clear the required field if required by is filled in Arabic

            if (!isEnglishString(requiredByText))
                requiredBy.setText("")
        }
    }

    // turn ON or OFF the checkbox icon
    private fun setTermsCheck() {
        if (acceptedTerms) {
            check.setImageResource(R.drawable.check_terms)
            enableSubmitButton()
        } else {
            check.setImageResource(R.drawable.uncheck)
            disableSubmitButton()
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops: required fields,
     * then the requested party (only while it is shown), then the ID check result, then the photo
     * (only when required). The required-by value is read from the view text rather than
     * requiredByText, so values picked from the wheel are included.
     */
    private fun submitButtonClicked() {
        ///Check and collect all the input
        if (emiratesIdText.isEmpty() ||
            emailText.isEmpty() ||
            requiredBy.text.isEmpty() ||
            purpose.text.isEmpty()
        ) {
            showToast("${context.resources?.getString(R.string.requiredField)}")
            return
        }

        if (requestedPartyParent.visibility == View.VISIBLE && typeOfRequestedParty.text.isEmpty()) {
            showToast("${context.resources?.getString(R.string.requiredField)}")
            return
        }

        if (!isValidEmiratesId) {
            showToast("${context.resources?.getString(R.string.msg_validEmiratesID)}")
            return
        }

        if (isPhotoRequired && photoAttachId.isEmpty()) {
            showToast("${context.resources?.getString(R.string.GCC_UploadPhoto)}")
            return
        }

        val gccRequest = GCCRequest()
        gccRequest.emiratesId = emiratesIdText
        gccRequest.email = emailText

        // Sends the ids of the picked purpose. This stays null if no purpose was picked from the
        // wheel.
        gccRequest.purpose = selectedPurpose?.ids

        //Used to send the selection to the server.
        gccRequest.requiredBy = requiredBy.text.toString()
        // English certificates are sent as "2" and Arabic ones as "1".
        gccRequest.certLangId = if (LanguageUtils.ENGLISH_SPECIFIER == language) "2" else "1"
        gccRequest.outside = "1" //Its always 1

        //Set guest values
        if (!AppUser.instance().isLoggedIn()) {
            gccRequest.userProfileId = "0"
        }

        //Set Photo Attach Id
        if (isPhotoRequired && photoAttachId.isNotEmpty())
            gccRequest.photoAttachId = photoAttachId

        saveGoodConductCertificate(gccRequest)
    }

    /**
     * Stores the ID and email on the host activity before sending, and casts activity to
     * ApplyForNativeServiceActivity, so this fragment must be hosted by that activity. A response
     * with referenceNo is saved and the flow moves to the next screen. A response with only
     * responseDesc shows it. Any other response does nothing beyond hiding the loader.
     */
    fun saveGoodConductCertificate(gccRequest: GCCRequest) {
        (activity as ApplyForNativeServiceActivity).serviceEID = emiratesIdText
        (activity as ApplyForNativeServiceActivity).serviceEmail = emailText
        showLoading()
        dpRequest.build().saveNativeServiceRequest(gccRequest, object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                hideLoading()
                Toast.makeText(context, getString(R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
            }

            override fun requestRecieved(response: JSONObject?) {
                hideLoading()
                if (response != null) {
                    val responseObj = response.toString()
                    if (responseObj.isNotEmpty()) {
                        val serverResponse = JSONObject(responseObj)
                        if (serverResponse.has("referenceNo")) {
                            saveReferenceNo(serverResponse.optString("referenceNo"))
                            goToNextScreen()
                        } else if (serverResponse.has("responseDesc")) {
                            showToast("${serverResponse.optString("responseDesc")}")
                        }
                    }
                }
            }
        })
    }

    /**
     * Uses Android's built-in email pattern and requires the whole text to match. null returns
     * false.
     */
    fun isValidEmail(target: CharSequence?): Boolean {
        return if (target == null) false else Patterns.EMAIL_ADDRESS.matcher(target)
            .matches()
    }

    override fun onClick(v: View?) {
        when (v) {
            // The picker opens only after purposeList has loaded. It starts at the last chosen
            // purpose, or at 0 if none has been chosen.
            purpose    -> {
                purposeList?.let { purposeList ->
                    hideKeyboard()
                    selectedWheelViewPosition = 0
                    wheelView.setItems(purposeList)
                    suggestionsTitle.text = resources.getString(R.string.msg_certi_purpose)
                    wheelLayout.visibility = View.VISIBLE
                    wheelView.setCurrentPosition(
                        if (selectedPurposeIndex == -1) selectedWheelViewPosition else selectedPurposeIndex
                    )
                    selectedSpinnerType = TYPE_PURPOSE
                }
            }
            // Hides the picker and commits the current wheel position to the field recorded in
            // selectedSpinnerType.
            nextFromSuggestions    -> {
                wheelLayout.visibility = View.GONE
                when (selectedSpinnerType) {
                    TYPE_PURPOSE    -> {
                        purposeList?.let { purposeList ->
                            //PRO card Value
                            if ("PRO Card".equals(purposeList[selectedWheelViewPosition]?.descEn, true)) {
                                requestedPartyParent.visibility = View.GONE
                                requiredBySpinner = true
                            } else {
                                requestedPartyParent.visibility = View.VISIBLE
                                //Based on government or private
                                requiredBySpinner =
                                    "Government Sector".equals(typeOfRequestedParty.text.toString()) ||
                                            requestedTypePartyArabic[0].caption.equals(typeOfRequestedParty.text.toString())
                            }
                            selectedPurpose = purposeList[selectedWheelViewPosition]
                            if (LanguageUtils.getCurrentLanguage().isArabic)
                                purpose.setText(selectedPurpose?.descAr)
                            else
                                purpose.setText(selectedPurpose?.descEn)
                            // Clears required-by and switches its mode, so any earlier required-by
                            // choice is lost whenever the purpose changes.
                            updateRequiredByField()
                        }
                    }
                    TYPE_REQUESTEDPARTY    -> {
                        // Government is tested against the English list even when the Arabic list
                        // was shown. Both lists keep government at index 0, so the same position
                        // refers to the same entry in either list.
                        requiredBySpinner = "Government Sector".equals(
                            requestedTypeParty[selectedWheelViewPosition]?.caption, true
                        )
                        if (LanguageUtils.getCurrentLanguage().isArabic)
                            selectedRequestedParty = requestedTypePartyArabic[selectedWheelViewPosition]
                        else
                            selectedRequestedParty = requestedTypeParty[selectedWheelViewPosition]

                        typeOfRequestedParty.setText(selectedRequestedParty?.caption)

                        updateRequiredByField()
                    }
                    TYPE_REQUIREDBY    -> {
                        // While the requested-party row is shown and a filtered list exists, the
                        // title is taken from that filtered list. Otherwise the position indexes
                        // the fixed list for the app language, which is the list
                        // onClick(requiredBy) put in the wheel.
                        if (requestedPartyParent.visibility == View.VISIBLE && filteredRequiredBy != null) {
                            requiredBy.setText(filteredRequiredBy?.get(selectedWheelViewPosition)?.title)
                        } else if (requiredByList != null) {
                            if (LanguageUtils.getCurrentLanguage().isArabic)
                                selectedRequiredBy = requiredByListArabic[selectedWheelViewPosition]
                            else
                                selectedRequiredBy = requiredByList[selectedWheelViewPosition]

                            requiredBy.setText(selectedRequiredBy?.requireByTitle)
                        }
                    }
                }
            }
            english    -> {
                language = LanguageUtils.ENGLISH_SPECIFIER
                if (languageUtils.getCurrentLanguage().isArabic)
                    setLanguageButtons_Arabic()
                else
                    setLanguageButtons()
            }
            arabic    -> {
                language = LanguageUtils.ARABIC_SPECIFIER
                if (languageUtils.getCurrentLanguage().isArabic)
                    setLanguageButtons_Arabic()
                else
                    setLanguageButtons()
            }
            // Tapping the box flips the acceptance and updates both the icon and the submit state.
            check    -> {
                acceptedTerms = !acceptedTerms
                setTermsCheck()
            }
            iaccept    -> {
                acceptTerms()
            }
            termsandconditions    -> {
                acceptTerms()
            }
            submit    -> {
                submitButtonClicked()
            }
            // Opens the camera only when no photo is attached. While removeAttachment is visible,
            // the attached photo must be removed first. GCCCameraListener receives this fragment.
            uploadPhotoHolderParent    -> {
                if (removeAttachment.visibility == View.GONE) {
                    val takePictureClicked = activity as BaseActivity
                    takePictureClicked.openCamera(
                        true,
                        false,
                        0,
                        false,
                        resources.getString(R.string.Take_Picture),
                        false,
                        GCCCameraListener(this)
                    )
                }
            }
            removeAttachment    -> {
                clearPassportPhoto()
            }
            // The picker opens only in picker mode. In free-text mode the field is typed into
            // instead.
            requiredBy    ->{
                if (requiredBySpinner) {
                    selectedWheelViewPosition = 0
                    hideKeyboard()

                    if (requestedPartyParent.visibility == View.VISIBLE && requiredBySpinnerList != null && selectedPurpose != null) {
                        // Purposes with id 9 or 10 show the entries whose purposeId matches, and
                        // every other purpose shows the entries with purposeId 0. For example,
                        // purpose id 9 shows the entries tagged 9, while purpose id 3 shows those
                        // tagged 0.
                        filteredRequiredBy = if (selectedPurpose?.id?.toInt() == 9 
                            || selectedPurpose?.id?.toInt() == 10) {
                            requiredBySpinnerList!!.filter { it.purposeId == selectedPurpose?.id?.toInt() }
                        } else {
                            requiredBySpinnerList!!.filter { it.purposeId == 0 }
                        }
                        wheelView.setItems(filteredRequiredBy)
                    } else {
                        if (languageUtils.getCurrentLanguage().isArabic)
                            wheelView.setItems(requiredByListArabic)
                        else
                            wheelView.setItems(requiredByList)
                    }
                    wheelView.setCurrentPosition(
                        if (selectedRequiredByIndex == -1) selectedWheelViewPosition else selectedRequiredByIndex
                    )
                    suggestionsTitle.text = resources.getString(R.string.msg_cert_required)
                    wheelLayout.visibility = View.VISIBLE
                    selectedSpinnerType = TYPE_REQUIREDBY
                }
            }
            typeOfRequestedParty    -> {
                if (requestedTypeParty != null) {
                    hideKeyboard()

                    selectedWheelViewPosition = 0
                    if (languageUtils.getCurrentLanguage().isArabic)
                        wheelView.setItems(requestedTypePartyArabic)
                    else
                        wheelView.setItems(requestedTypeParty)
                    wheelView.setCurrentPosition(
                        if (selectedRequestedPartyIndex == -1) selectedWheelViewPosition else selectedRequestedPartyIndex
                    )
                    suggestionsTitle.text = resources.getString(R.string.typeRequestedParty)
                    wheelLayout.visibility = View.VISIBLE
                    selectedSpinnerType = TYPE_REQUESTEDPARTY
                }
            }
        }
    }

    /**
     * Shows the terms text with the first line unindented and later lines indented by
     * margin_medium. The string of the built text is passed to the dialog. Done re-applies the
     * current acceptedTerms state through setTermsCheck and does not change it.
     */
    fun acceptTerms() {
        val dialogTitle = getString(R.string.TERMSCONDITIONS)
        val message = resources.getString(R.string.bp_gcc_terms)
        val textStartMargin = context.resources.getDimension(R.dimen.margin_medium)
        val dialog = DialogUtils.getDialog(
            context, dialogTitle, createIndentedText(message, 0, textStartMargin.toInt()).toString()
        )
        dialog.setPositiveButton(getString(R.string.done), DialogInterface.OnClickListener { dialog, which ->
            setTermsCheck()
        })
        dialog.show()
    }

    /**
     * Runs only after a successful ID check and ends the loader that checkValidEmiratesId started.
     * An upload is required only when responseCode is 1 and photoAvailable is false. Every other
     * response, and any failure, leaves the photo optional.
     */
    fun checkPersonPhoto() {

        dpRequest.build().also { requestObj ->
            requestObj.checkPersonPhoto(true, emiratesIdText, object : DPRequestHandler {
                override fun requestFailed(error: DPRequestError?) {
                    hideLoading()
                    isPhotoRequired = false
                    LogHelper.LogI("MOBILE Failed : ", "${error?.getErrorDesc()}")
                }

                override fun requestRecieved(response: JSONObject?) {
                    response?.let {
                        val responseObj = response.toString()
                        if (responseObj.isNotEmpty()) {
                            val serverResponse = JSONObject(responseObj)
                            val responseCode = serverResponse.optInt("responseCode")
                            if (responseCode == 1) {
                                if (!serverResponse.optBoolean("photoAvailable")) {
                                    uploadPhotoParent.visibility = View.VISIBLE
                                    isPhotoRequired = true
                                } else {
                                    uploadPhotoParent.visibility = View.GONE
                                    isPhotoRequired = false
                                    context.showSoftwareKeyboard(email!!)
                                }
                            } else {
                                //No Photo found or error. We can continue
                                uploadPhotoParent.visibility = View.GONE
                                isPhotoRequired = false
                                context.showSoftwareKeyboard(email!!)
                            }
                        }
                    }

                    hideLoading()
                }
            })
        }
    }

    /**
     * Saves the hyphenated ID in previousEmiratesId, then removes the hyphens before sending. For
     * example, "123-4567-1234567-1" is sent as "123456712345671". After success emiratesIdText
     * keeps the digits-only form, and that form goes into the request. A failed request, or an
     * empty response, puts the hyphenated text back and clears previousEmiratesId, so the same ID
     * can be checked again.
     */
    fun checkValidEmiratesId() {
        previousEmiratesId = emiratesIdText
        showLoading()
        isValidEmiratesId = false
        emiratesIdText = emiratesIdText.replace("-", "")
        dpRequest.build().getMobNumberById(emiratesIdText, object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                hideLoading()
                isValidEmiratesId = false
                emiratesIdText = previousEmiratesId
                previousEmiratesId = ""
                showToast(error?.getErrorDesc()!!.toString())
                disableSubmitButton()
            }

            override fun requestRecieved(response: JSONObject?) {
                LogHelper.LogI("MOBILE Response : ", "$response")
                response?.let {
                    val responseObj = response.toString()
                    if (responseObj.isNotEmpty()) {
                        val serverResponse = JSONObject(response.toString())
                        if (serverResponse.optJSONObject("result") != null) {
                            val mobNum = serverResponse.optJSONObject("result").optString("mobileNumber")
                            // A mobileNumber that equals this literal marker string is saved as
                            // null instead of being saved as text.
                            if ("{\"@nil\":\"true\"}" == mobNum)
                                saveMobileNo(null)
                            else
                                saveMobileNo(mobNum)

                            isValidEmiratesId = true
                            enableSubmitButton()
                            // The loader stays on here: checkPersonPhoto hides it when its own
                            // request ends.
                            checkPersonPhoto()

                        } else {
                            hideLoading()
                            showToast("${context.resources?.getString(R.string.msg_validEmiratesID)}")
                            isValidEmiratesId = false
                            uploadPhotoParent.visibility = View.GONE
                            context.showSoftwareKeyboard(email!!)
                            disableSubmitButton()
                        }
                        // Returns so the error handling below, which is meant for a null or empty
                        // response, does not run after a parsed one.
                        return
                    }
                }
                hideLoading()
                isValidEmiratesId = false
                emiratesIdText = previousEmiratesId
                previousEmiratesId = ""
                uploadPhotoParent.visibility = View.GONE
                showToast("${context.resources?.getString(R.string.serverErrorDesc)}")
                disableSubmitButton()
            }
        })
    }

    /**
     * Resets the photo views and the attachment id. isPhotoRequired is left unchanged, so a
     * required photo must be uploaded again before submitting.
     */
    fun clearPassportPhoto() {
        removeAttachment.visibility = View.GONE
        progressAttachment.visibility = View.GONE
        photoAttachId = ""
        userPassportImg.setImageResource(0)
        userPlaceholderImg.visibility = View.VISIBLE
        addCameraImg.visibility = View.VISIBLE
    }

    /**
     * Puts a leading-margin span over the whole text, using one margin for the first line and
     * another for every later line, then adds bold spans for digits through modifyText.
     */
    fun createIndentedText(text: String, marginFirstLine: Int, marginNextLines: Int): SpannableString {
        val fontText = SpannableString(text)

        fontText.setSpan(
            LeadingMarginSpan.Standard(marginFirstLine, marginNextLines),
            0, text.length, 0
        )

        modifyText(text, fontText)
        return fontText
    }

    private fun getPurposeList() {
        // Loads on a background thread. purposeList is assigned when the load completes, and the
        // purpose picker only opens after that.
        doAsync {
            purposeList = dataManager.getPurposeList()
        }

    }

    /**
     * Fixed required-by choices. Each English entry has its Arabic counterpart at the same index
     * in requiredByListArabic, so a wheel position selects the same choice in either list.
     */
    var requiredByList =
        listOf(
            RequiredBy(0, "Ministry of Labour"),
            RequiredBy(1, "General Directorate of Residence & Foreigners Affairs")
        )

    var requiredByListArabic =
        listOf(
            RequiredBy(0, "وزارة العمل"),
            RequiredBy(1, "الإدارة العامة للإقامة و شؤون الأجانب")
        )

    /**
     * Government stays at index 0 in both language lists. The purpose branch of onClick and the
     * TYPE_REQUESTEDPARTY branch depend on that order.
     */
    var requestedTypeParty =
        listOf(TypeRequested(0, "Government Sector"), TypeRequested(1, "Private Sector"))

    var requestedTypePartyArabic =
        listOf(TypeRequested(0, "القطاع الحكومي"), TypeRequested(1, "قطاع خاص"))

    /**
     * Reads the asset synchronously and parses it with Gson into the list that
     * requiredBySpinnerList holds.
     */
    fun getRequiredByList() {
        val jsonString = resourceUtils.readFileFromAssets("government_sector.txt")

        requiredBySpinnerList =
            Gson().fromJson<List<RequiredBySpinner>>(jsonString, object : TypeToken<List<RequiredBySpinner>>() {}.type)
    }

    /**
     * Switches required-by between picker mode and free-text mode, and clears it in both modes. In
     * picker mode the field cannot take focus and the language toggle is hidden, because the
     * watcher skips picked values. In free-text mode the field takes focus and the toggle is
     * shown, because typed text must match the chosen language.
     */
    fun updateRequiredByField() {
        if (requiredBySpinner) {
            selectedRequiredBy = null
            requiredByText = ""
            requiredBy.setText(requiredByText)
            mandatoryRequiredBy.visibility = View.GONE
            arrowRequriedBy.visibility = View.VISIBLE
            requiredBy.isFocusable = false
            requiredBy.isFocusableInTouchMode = false
            requiredBy.isClickable = true
            languageParent.visibility = View.GONE
        } else {
            arrowRequriedBy.visibility = View.GONE
            mandatoryRequiredBy.visibility = View.VISIBLE
            requiredBy.isFocusable = true
            requiredBy.isFocusableInTouchMode = true
            requiredBy.isClickable = false
            requiredByText = ""
            requiredBy.setText(requiredByText)
            languageParent.visibility = View.VISIBLE
        }
    }

    /**
     * -1 means the picker has not been opened yet.
     */
    var selectedSpinnerType = -1
    var selectedWheelViewPosition = 0
    /**
     * Last chosen index for each picker. -1 means nothing has been chosen yet, so that picker
     * opens at position 0.
     */
    var selectedPurposeIndex = -1
    var selectedRequiredByIndex = -1
    var selectedRequestedPartyIndex = -1
}
