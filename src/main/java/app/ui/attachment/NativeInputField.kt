/*
 * Shows one labelled text-entry form field, checks what the user types, optionally has the view
 * model verify it, and writes the outcome into the shared form data. Edits arrive through the text
 * watcher in onInputChange, and focus loss and the keyboard's Next or Done action also lead here.
 * Each of these calls refreshState, which runs validateInput and then submits the value with
 * putValue, starts a view-model verification, or shows an error. Verification results come back
 * later through handleEvent, which sets the verified flag and runs refreshState again.
 * onDependenciesReady sets paramType and attaches the watcher and listeners, so input events only
 * reach this class after it has run.
 */
package app.ui.attachment

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.ui.dialogs.EmiratesIdVerificationDialog
import com.alraro.app.ui.liveness.LivenessActivity
import com.alraro.app.ui.liveness.LivenessFaceConfig
import com.alraro.app.ui.spinner.DPSpinnerDialog
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppLanguage
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.ValidationUtils.isValidCreditCardNo
import com.alraro.app.utils.ValidationUtils.isValidEmail
import com.alraro.app.utils.ValidationUtils.isValidEmiratesId
import com.alraro.app.utils.ValidationUtils.isValidLandline
import com.alraro.app.utils.ValidationUtils.isValidMakaniNumber
import com.alraro.app.utils.ValidationUtils.isValidMobile
import com.alraro.app.utils.ValidationUtils.isValidNumbersString
import com.alraro.app.utils.ValidationUtils.isValidText
import com.alraro.app.utils.edittextwatcher.BaseTextWatcher
import com.alraro.app.utils.getActivity
import com.alraro.app.utils.isoCodeToFlagEmoji
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showCustomToast
import com.alraro.app.utils.showDialogFragment
import dynamicform.PccFormBuilder
import fields.EditTextType
import s6.LookupType
import fields.PrePopulateType
import app.model.DpViewDependency
import model.FormData.DataKey
import app.spinner.Entity2 as Entity

/**
 * The gap dimensions are turned into padding in onDependenciesReady, where a value of 0 gives no
 * padding at all. maxLength and regex are handed to editTextType.configure. The default of
 * showCounter is worked out from the editTextType argument passed in, so a Comment field gets a
 * counter unless the caller says otherwise.
 */
class NativeInputField(
    context: Context,
    layoutResId: Int = R.layout.native_edittext,
    viewId: Int = View.NO_ID,
    viewModel: DPServicesViewModel,
    @param:DimenRes val gapStart: Int = R.dimen.dp_native_horizontal_margin,
    @param:DimenRes val gapEnd: Int = R.dimen.dp_native_horizontal_margin,
    @param:DimenRes val gapTop: Int = R.dimen.dp_native_top_margin,
    @param:DimenRes val gapBottom: Int = R.dimen.dp_native_bottom_margin,
    @param:ColorRes val labelTextColor: Int = R.color.dp_text_dark,
    @param:DimenRes val labelTextSize: Int = R.dimen.text_14,
    @param:StyleRes val labelTextAppearance: Int = R.style.TextStyle_DPTextBold,
    val minLines: Int = 1,
    val maxLines: Int = 6,
    val maxLength: Int = -1,
    val label: String = "",
    val hint: String,
    val useMobileForOTP: Boolean = false,
    var editTextType: EditTextType = EditTextType.Text,
    val showCounter: Boolean = editTextType in listOf(EditTextType.Comment, EditTextType.CommentInquiry),
    var regex: String? = null,
    var prePopulateType: PrePopulateType = PrePopulateType.None,
    requestParameterName: String = "",
    parentRequestParameterName: String = "",
    val requestParameterLatitude: String? = null,
    val requestParameterLongitude: String? = null,
    val requestParameterAddress: String? = null,
    visibleInitially: Boolean = true,
    optional: Boolean = false,
    ignoreIfInvisible: Boolean = false,
    val alphaForDisabled: Float = 0.5f,
    visibilityDependencySatisfied: Boolean = true,
    dependencies: List<DpViewDependency> = ArrayList(),
    updateListener: ViewUpdateListener
) :
    BaseFieldView(
        context = context,
        layoutId = layoutResId,
        parentId = viewId,
        viewModel = viewModel,
        requestParamName = requestParameterName,
        parentRequestParamName = parentRequestParameterName,
        ignoreIfInvisible = visibilityDependencySatisfied,
        visibleInitially = visibleInitially,
        optional = optional,
        disabled = ignoreIfInvisible,
        dependencies = dependencies,
        updateListener = updateListener
    ), TextView.OnEditorActionListener, View.OnFocusChangeListener,
    BaseTextWatcher.EditTextListener {

    // The nullable views are reached only through safe calls, so a layout passed as layoutResId
    // that leaves them out still works; findViewById returns null for an id the layout lacks.
    val parentView: View
    val labelTitle: TextView
    val countryCodeLayout: View?
    val countryCodeView: TextView?
    val countryCodeFlag: TextView?
    val inputFieldLayout: View
    val inputFieldInnerLayout: LinearLayout?
    val editTextInputLayout: View?
    val editTextField: EditText
    val verifyEID: View
    val errorMessage: TextView
    val asterisk: View?

    private var makaniDetails: HashMap<String, String>? = null
    // Set to true only by a verification result or by the own-ID shortcut in refreshState, and
    // reset to false on every edit. validateInput needs it for the Makani, EidApi, EidScan,
    // EidScanOrOTP, SailingLicense and UnifiedNumber types.
    private var verified: Boolean = false
    // Holds the previous result of validateInput. validateInput reads it before it is overwritten,
    // to tell when a value that was valid has stopped being valid.
    private var inputValid: Boolean = false
    // True when viewModel.data.updateValue reports the value back in persistValue. In that case
    // validateInput returns false, and refreshState shows the required-field message in place of
    // the invalid-value message.
    private var verificationPending: Boolean = false
    var textWatcher: BaseTextWatcher? = null
    var editorActionListener: TextView.OnEditorActionListener? = null
    // Holds the raw input handed over by the watcher. For international mobiles this excludes the
    // country code, which is kept apart in countryCode and joined on only when the value is
    // submitted.
    private var inputText = ""
    private var countryCode = ""
    // Stays Text until onDependenciesReady derives it from editTextType. Its name is the key used
    // in viewModel.data and the validation extra sent with every submitted value.
    private var paramType: EditTextType = EditTextType.Text
    // This list is checked against paramType, not editTextType, so membership depends on what
    // toParamType returns for the field's type.
    var validAlreadyUsedInputTypes: ArrayList<EditTextType> =
        arrayListOf(
            EditTextType.Eid,
            EditTextType.Email,
            EditTextType.MobileLocal,
            EditTextType.Landline,
        )

    // Every view lookup happens here, before any listener is attached, so the non-null fields are
    // set before any callback can read them.
    init {
        parentView = findViewById(R.id.parent)
        labelTitle = findViewById(R.id.label)
        countryCodeLayout = findViewById(R.id.countryCodeLayout)
        countryCodeView = findViewById(R.id.countryCode)
        countryCodeFlag = findViewById(R.id.flag)
        inputFieldLayout = findViewById(R.id.inputFieldLayout)
        inputFieldInnerLayout = findViewById(R.id.inputFieldInnerLayout)
        editTextInputLayout = findViewById(R.id.editTextInputLayout)
        editTextField = findViewById(R.id.editTextField)
        verifyEID = findViewById(R.id.verifyEID)
        errorMessage = findViewById(R.id.errorMessage)
        asterisk = findViewById(R.id.asterisk)
    }

    // Stays empty until the HANDLE_NATIVE_DROPDOWN_ITEMS event delivers the lookup. Until then the
    // picker has no entries and selectCountryCode leaves the flag blank.
    var countryCodes: List<Entity> = ArrayList()

    // If updateValue returns true, the value is marked as pending and nothing is inserted. Only a
    // false result leads to insertValue with the same text, type name and view id.
    private fun persistValue() {
        verificationPending = viewModel.data.updateValue(
            inputText, paramType.name, inputViewId
        )

        if (!verificationPending) {
            viewModel.data.insertValue(inputText, paramType.name, inputViewId)
        }
    }

    // An empty optional field passes whatever its type, so none of the checks below run. Examples:
    // AgeChild accepts "17" but rejects "18", and rejects "abc" because isDigitsOnly fails.
    // MobileInternational with code "971" checks "971" + "501234567" as one mobile number, while
    // any other code accepts any non-empty text.
    private fun validateInput(): Boolean {
        var valid = isOptional && inputText.isEmpty()
        if (!valid) {
            valid = when (editTextType) {
                EditTextType.MobileLocal ->
                    isValidMobile(inputText)

                EditTextType.Landline, EditTextType.Fax ->
                    isValidLandline(inputText)

                EditTextType.Makani ->
                    isValidMakaniNumber(inputText) && verified

                EditTextType.MobileInternational -> {
                    if (countryCodeLayout?.visibility == View.VISIBLE) {
                        if (countryCode.startsWith("971")) {
                            isValidMobile(countryCode + inputText)
                        } else {
                            inputText.isNotEmpty()
                        }
                    } else {
                        inputText.isNotEmpty()
                    }
                }

                EditTextType.Email ->
                    isValidEmail(inputText)

                EditTextType.Eid ->
                    isValidEmiratesId(inputText)

                EditTextType.EidApi, EditTextType.EidScan, EditTextType.EidScanOrOTP ->
                    isValidEmiratesId(inputText) && verified

                EditTextType.SailingLicense, EditTextType.UnifiedNumber, EditTextType.UnifiedNumberNotLinkedToEmiratesId ->
                    isValidNumbersString(inputText) && verified

                EditTextType.Text, EditTextType.TextArabic, EditTextType.TextEnglish, EditTextType.Comment, EditTextType.CommentInquiry ->
                    isValidText(inputText)

                EditTextType.AgeChild ->
                    TextUtils.isDigitsOnly(inputText) && inputText.toIntOrNull()?.let { it < 18 } == true

                EditTextType.CreditCardNumber ->
                    isValidCreditCardNo(inputText)

                else ->
                    isValidText(inputText)
            }
        }

        // Cleared before the persistence step so that only a persistValue call made during this
        // validation can mark the value as pending.
        verificationPending = false

        // Storage happens only for these types. A valid, non-empty value is persisted. A value
        // that was valid last time but fails now triggers persistPrefill.
        if (validAlreadyUsedInputTypes.contains(paramType)) {
            if (valid && inputText.isNotEmpty()) {
                persistValue()
            } else if (inputValid) {
                when (editTextType) {
                    EditTextType.Makani -> {
                        if (!isValidMakaniNumber(inputText)) {
                            persistPrefill()
                        }
                    }

                    EditTextType.Eid, EditTextType.EidScan, EditTextType.EidScanOrOTP, EditTextType.EidApi -> {
                        if (!isValidEmiratesId(inputText)) {
                            persistPrefill()
                        }
                    }

                    else -> {
                        persistPrefill()
                    }
                }
            }
        }

        // A value that is valid but that persistValue marked as pending still counts as not valid
        // to the caller.
        return valid && !verificationPending
    }

    // An empty message hides the error line. Unless saveUnconditionally is false, the raw text is
    // still stored through putOptionalValue, so an invalid entry is kept.
    fun showError(validationError: String, saveUnconditionally: Boolean = true) {
        errorMessage.visibility =
            if (validationError.isEmpty()) View.GONE else View.VISIBLE
        errorMessage.text = validationError

        if (saveUnconditionally) {
            // Save the value, even in case of invalid value.
            putOptionalValue(inputText)
        }
    }

    // With passable false, this only clears the error and stores nothing. Empty text is stored as
    // null. Otherwise the text is stored with an extras map that always carries paramType's name
    // under validationParameterName.
    private fun submitValue(removeOnEmpty: Boolean = false, passable: Boolean = true) {
        errorMessage.visibility = View.GONE
        errorMessage.text = null

        if (passable) {
            if (inputText.isNotEmpty()) {
                val params = HashMap<String?, Any?>()
                params[validationParameterName] = paramType.name

                if (editTextType == EditTextType.Makani) {
                    // The Makani coordinates and address are added only when all three details are
                    // present; one missing key skips all three. Each one is then added only if its
                    // request parameter name was configured.
                    makaniDetails?.let { details ->
                        val latitude = details["MAKANI_LATITUDE"] ?: return@let
                        val longitude = details["MAKANI_LONGITUDE"] ?: return@let
                        val address = details["MAKANI_ADDRESS"] ?: return@let

                        requestParameterLatitude?.let { params.put(it, latitude) }
                        requestParameterLongitude?.let { params.put(it, longitude) }
                        requestParameterAddress?.let { params.put(it, address) }
                    }
                } else if (editTextType == EditTextType.MobileInternational) {
                    if (countryCodeLayout?.visibility == View.VISIBLE) {
                        params[BaseFieldView.countryCodeKey(requestParamName)] = countryCode
                    }
                }

                // When the picker is shown, the stored id joins code and number. For example,
                // "971" and "501234567" become "971501234567", and the code is also sent on its
                // own under countryCodeKey.
                putValue(
                    id = if (editTextType == EditTextType.MobileInternational && countryCodeLayout?.visibility == View.VISIBLE) {
                        countryCode + inputText
                    } else {
                        inputText
                    },
                    extras = params
                )
            } else {
                putValue(null)
            }
        }
    }

    // Does nothing unless the current value is a String. It records that value's validation under
    // the field's paramType and view id.
    fun persistPrefill() {
        (value as? String)?.let {
            viewModel.data.saveValidation(it, paramType.name, inputViewId)
        }
    }

    // The camera result counts only with a non-empty face token. On success, the token is saved to
    // preferences and verified is set before refreshState(false) runs, so the Eid check now
    // passes. A null or empty token shows a server-error toast and leaves verified false.
    private fun openLivenessCamera() {
        getActivity()?.navigationManager?.openLivenessCamera(
            inputText,
            false,
            object : LivenessActivity.LivenessResultListener {
                override fun onLivenessVerified(config: LivenessFaceConfig?) {
                    if (config?.faceIdnToken.isNullOrEmpty()) {
                        getActivity()?.showCustomToast(
                            dataRepository.localizer().getLocalizedString(R.string.serverErrorDesc)
                        )
                    } else {
                        verified = true
                        dataRepository.preferences().putString(
                            AppConstants.SharedPreferenceKey.LIVENESS_FACE_ID_TOKEN,
                            config?.faceIdnToken
                        )
                        refreshState(false)
                    }
                }
            }
        )
    }

    // EidScan goes straight to the camera. The other types open a dialog that lets the user pick
    // the camera or an OTP. The OTP path asks the view model to verify, and its result comes back
    // as HANDLE_NATIVE_VIEW_VERIFY_EID_RESULT in handleEvent.
    private fun verifyEmiratesId2() {
        when (editTextType) {
            EditTextType.EidScan -> {
                openLivenessCamera()
            }

            else -> {
                val verificationDialog = EmiratesIdVerificationDialog.create(
                    object : EmiratesIdVerificationDialog.VerificationListener {
                        override fun onFaceRecognitionSelected() {
                            openLivenessCamera()
                        }

                        override fun onOtpSelected() {
                            viewModel.verifyEmiratesId(
                                observerId, inputText, false
                            )
                        }
                    }
                )

                getActivity()?.showDialogFragment(verificationDialog)
            }
        }
    }

    // The flag comes from the loaded countryCodes. If the list is still empty or has no entry with
    // this phone code, the flag text is set to empty while the code itself is still shown.
    private fun selectCountryCode(code: String) {
        countryCode = code
        this@NativeInputField.countryCodeView?.text = this@NativeInputField.countryCode

        this@NativeInputField.countryCodeFlag?.let {
            it.text =
                countryCodes.firstOrNull { item -> item.phoneCode == code }?.isoCode?.isoCodeToFlagEmoji()
                    ?: ""
        }
    }

    // A String value is taken as the text. A Pair is taken as text and country code, with the code
    // stripped from the front: ("971501234567", "971") gives inputText "501234567" and countryCode
    // "971". If either half is not a String, only prefilledValue is kept. The EditText is not
    // touched here; fillFromProfile writes it for the Edit type.
    override fun bindValue(value: Any?) {
        this.prefilledValue = value
        if (value is String) {
            this.prePopulateType = PrePopulateType.Edit
            inputText = value
        } else if (value is Pair<*, *>) {
            val first = value.first as? String ?: return
            val second = value.second as? String ?: return
            prePopulateType = PrePopulateType.Edit
            inputText = first
            countryCode = second
            inputText = inputText.removePrefix(second)
        }
    }

    // Each verification result sets verified to true whatever the payload's Boolean says. That
    // Boolean is passed on as refreshState's submitOnly flag.
    override fun handleEvent(action: DPServicesViewModel.ViewModelAction) {
        when (action.actionType) {
            DPServicesViewModel.ViewModelActionType.HANDLE_NATIVE_VIEW_VERIFY_EID_RESULT -> {
                (action.payload as? Pair<String, Boolean>)?.let { (eid, verified) ->
                    if (useMobileForOTP) {
                        // When the field is used for OTP, the first value of the result pair is
                        // copied into the form's mobile entry.
                        viewModel.data.putValue(DataKey.Mobile, eid)
                    }

                    this.verified = true
                    refreshState(verified)
                }
            }

            DPServicesViewModel.ViewModelActionType.HANDLE_NATIVE_VIEW_VERIFY_UID_RESULT -> {
                (action.payload as? Pair<String, Boolean>)?.let { (value, verified) ->
                    if (useMobileForOTP && value.isNotEmpty()) {
                        viewModel.data.putValue(DataKey.Mobile, value)
                    }

                    this.verified = true
                    refreshState(verified)
                }
            }

            // This payload is a bare Boolean, which is used only as submitOnly.
            DPServicesViewModel.ViewModelActionType.HANDLE_SAIL_PERMIT_LICENSE_RESULT -> {
                (action.payload as? Boolean)?.let { verified ->
                    this.verified = true
                    refreshState(verified)
                }
            }

            // The details map is kept for submitValue, which copies its coordinates and address
            // into the request extras.
            DPServicesViewModel.ViewModelActionType.HANDLE_NATIVE_VIEW_VERIFY_MAKANI_RESULT -> {
                (action.payload as? Pair<*, *>)?.let { (details, verified) ->
                    this.makaniDetails = details as HashMap<String, String>
                    this.verified = true
                    refreshState(verified as Boolean)
                }
            }

            // This call resolves to the public submitValue(validate) overload, because Kotlin
            // prefers the candidate that needs no default arguments. A true payload therefore
            // submits only when isValid() holds.
            DPServicesViewModel.ViewModelActionType.PCC_CHECKPERSON_PHOTO -> {
                (action.payload as? Boolean)?.let { submitOnly ->
                    submitValue(submitOnly)
                }
            }

            DPServicesViewModel.ViewModelActionType.HANDLE_NATIVE_VIEW_ERROR -> {
                (action.payload as? String)?.let { error ->
                    showError(error)
                }
            }

            // After the lookup arrives, the code that is already set is selected again, so its
            // flag appears and the value is submitted once more with refreshState(true).
            DPServicesViewModel.ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS -> {
                (action.payload as? ArrayList<Entity>)?.let { codeEntities ->
                    countryCodes = codeEntities
                    val selectedCountry = codeEntities.firstOrNull { it.phoneCode == countryCode }
                    selectedCountry?.let {
                        selectCountry(it)
                    }
                }
            }

            else -> {}
        }
    }

    // Marks exactly one entry as selected so the picker can pre-check it the next time it opens.
    // Then the value is submitted again with the new code.
    private fun selectCountry(country: Entity) {
        countryCodes.forEach { entity ->
            entity.isSelected = entity.phoneCode == country.phoneCode
        }

        selectCountryCode(country.phoneCode)
        refreshState(true)
    }

    override fun onClickDependencyChanged(visibilityDependencySatisfied: Boolean) {
        // Do nothing on dependency change, leave as is.
    }

    // Clears the visible text and then restores inputText and countryCode from prefilledValue.
    override fun onStateRefresh() {
        editTextField.setText("")
        bindValue(prefilledValue)
    }

    // A hidden field is not prefilled. It is filled when it becomes visible again, through
    // onVisibilityChanged.
    override fun onStateReset() {
        if (visibility == View.VISIBLE) {
            fillFromProfile()
        }
    }

    // Picks the starting text based on prePopulateType. Setting it on the EditText passes it
    // through the attached watcher like typed text. The MobileInternational case and the fallback
    // case default the code to "971" when the picker is visible, and leave the number empty.
    private fun fillFromProfile() {
        val prefilledValue = when (prePopulateType) {
            PrePopulateType.Email -> AppUser.instance().email ?: ""
            PrePopulateType.Mobile -> AppUser.instance().mobile ?: ""
            PrePopulateType.Eid -> AppUser.instance().emiratesId ?: ""
            PrePopulateType.Passport -> AppUser.instance().passportNo ?: ""
            PrePopulateType.MobileInternational -> {
                countryCodeLayout?.let {
                    if (it.visibility == View.VISIBLE) {
                        selectCountryCode("971")
                    }
                }

                ""
            }

            PrePopulateType.FineInstallmentAmount -> {
                // getNumber's result is turned into a string as it is, so its formatting depends
                // on that number's type.
                viewModel.data.getNumber(DataKey.FineInstallmentAmount).toString()
            }

            PrePopulateType.FineInstallmentTransactionId -> {
                viewModel.data.getString(DataKey.FineInstallmentTransactionId)
                    ?: ""
            }

            PrePopulateType.UserProfileIdForDiplomaticUser -> {
                dataRepository.preferences().getDiplomaticUser()?.street ?: ""
            }

            PrePopulateType.RBCBankName -> {
                viewModel.data.getString(DataKey.RBCBankName)
            }

            PrePopulateType.UserProfileId -> {
                AppUser.instance().userProfileId ?: ""
            }

            // Restores the code that bindValue split off and returns the number part as the text.
            PrePopulateType.Edit -> {
                countryCodeLayout?.let {
                    if (it.visibility == View.VISIBLE) {
                        selectCountryCode(countryCode)
                    }
                }

                inputText
            }

            else -> {
                if (editTextType == EditTextType.MobileInternational) {
                    countryCodeLayout?.let {
                        if (it.visibility == View.VISIBLE) {
                            selectCountryCode("971")
                        }
                    }
                }

                ""
            }
        }
        editTextField.setText(prefilledValue)

        // A prefilled Makani number is checked at once with submitOnly false, so a valid number
        // starts verifyMakani without waiting for the user.
        if (editTextType == EditTextType.Makani) {
            refreshState(false)
        }
    }

    // The external listener is called first. Returning false leaves the default keyboard handling
    // in place. On Next or Done, a visible verify button opens verification; otherwise
    // refreshState(false) runs, which allows the server checks that typing skips.
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        editorActionListener?.onEditorAction(v, actionId, event)
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            editTextField.clearFocus()
            if (verifyEID.visibility == View.VISIBLE) {
                verifyEmiratesId2()
            } else {
                refreshState(false)
            }
        }
        return false
    }

    // For local mobiles and landlines, focusing an empty field seeds a fixed prefix, and leaving
    // it with only that prefix clears it again. This way an untouched field is stored as empty,
    // not as an incomplete number.
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (editTextType) {
            EditTextType.MobileLocal -> {
                if (hasFocus) {
                    if (inputText.isEmpty()) {
                        editTextField.setText("9715")
                    }
                } else {
                    if (inputText == "9715") {
                        editTextField.setText("")
                    }
                }
            }

            EditTextType.Landline -> {
                if (hasFocus) {
                    if (inputText.isEmpty()) {
                        editTextField.setText("9714")
                    }
                } else {
                    if (inputText == "9714") {
                        editTextField.setText("")
                    }
                }
            }

            else -> {

            }
        }

        if (!hasFocus) {
            // hasFocus is false here, so this passes submitOnly as false and lets server
            // verification start when the user leaves the field.
            refreshState(hasFocus)
        }
    }

    // Any edit drops an earlier verification and hides the verify button. refreshState(true) then
    // skips the Makani, SailingLicense and UnifiedNumber server checks while the user is typing,
    // although EidApi still asks for verification. The hint is shown only while the field is
    // empty.
    override fun onInputChange(
        text: EditText?, actualInput: String, formattedInput: String, isVpsPaste: Boolean
    ) {
        inputText = actualInput
        verified = false
        verifyEID.visibility = View.GONE
        refreshState(true)

        if (inputText.isEmpty()) {
            editTextField.hint = hint
        } else {
            editTextField.hint = ""
        }
    }

    override fun onDependencyUpdated(updatedView: BaseFieldView) {
        val item = viewModel.data.getMasterItem()
        // For the master item "101119", a change of the certificate-language field swaps the
        // watcher. The old one is removed first so that two watchers never filter the same text.
        if (item?.id == "101119" && updatedView.requestParamName == PccFormBuilder.Keys.certLangId.paramName) {
            textWatcher?.let {
                editTextField.removeTextChangedListener(it)
            }

            // Switch the allowed script with the selected certificate language.
            editTextType = if ((updatedView.value as? String) == AppLanguage.Arabic.id) {
                EditTextType.TextArabic
            } else {
                EditTextType.TextEnglish
            }

            textWatcher = editTextType.createWatcher(editTextField, this)
            editTextField.addTextChangedListener(textWatcher)
            return
        }

        // A MakaniAddress field copies the address that a verified Makani field stored under its
        // address parameter.
        if (updatedView is NativeInputField) {
            when (updatedView.editTextType) {
                EditTextType.Makani -> {
                    when (editTextType) {
                        EditTextType.MakaniAddress -> {
                            updatedView.requestParameterAddress?.let { addressKey ->
                                editTextField.setText(updatedView.parameters[addressKey] as? String)
                            }
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }

    // The order matters here. paramType must be set before configure and before the watcher is
    // attached, because validation and persistence read it.
    override fun onDependenciesReady() {
        parentView.setPadding(
            if (gapStart == 0) 0 else dimenPx(gapStart),
            if (gapTop == 0) 0 else dimenPx(gapTop),
            if (gapEnd == 0) 0 else dimenPx(gapEnd),
            if (gapBottom == 0) 0 else dimenPx(gapBottom)
        )

        // Only MobileInternational shows the code picker. Because the layouts and fields checked
        // below all depend on that visibility, the lookup load and the right-to-left handling
        // apply only to that type.
        countryCodeLayout?.visibility =
            if (editTextType == EditTextType.MobileInternational) View.VISIBLE
            else View.GONE
        countryCodeLayout?.setOnSafeClickListener {
            val countryCodePicker = DPSpinnerDialog.newInstance(
                "", countryCodes, listOf(countryCode), true, false,
                object : DPSpinnerDialog.SpinnerSelectionListener {
                    override fun onItemsSelected(spinnerItems: ArrayList<Entity>) {
                        spinnerItems.firstOrNull()?.let { country ->
                            selectCountry(country)
                        }
                    }
                })

            getActivity()?.showDialogFragment(countryCodePicker)
        }

        // Load the country codes when the country code picker is shown.
        countryCodeLayout?.let {
            if (it.visibility == View.VISIBLE) {
                viewModel.loadLookupItems(
                    LookupType.CountryCode,
                    observerId
                )
            }
        }

        // In Arabic, the picker row is forced left-to-right and aligned to the end, so the code
        // stays before the number.
        if (AlraRo.instance().isArabic()) {
            countryCodeLayout?.let {
                if (it.visibility == View.VISIBLE) {
                    inputFieldInnerLayout?.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    inputFieldInnerLayout?.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    editTextInputLayout?.layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    editTextField.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                }
            }
        }

        paramType = editTextType.toParamType()

        editTextType.configure(this, regex, maxLength)

        // Add text update listener to edittext field.
        textWatcher = editTextType.createWatcher(editTextField, this)
        editTextField.addTextChangedListener(textWatcher)
        editTextField.setOnEditorActionListener(this)
        editTextField.onFocusChangeListener = this

        verifyEID.setOnSafeClickListener {
            verifyEmiratesId2()
        }

        labelTitle.apply {
            visibility = if (label.isNotEmpty()) View.VISIBLE
            else View.GONE

            setTextAppearance(labelTextAppearance)
            setTextColor(ContextCompat.getColor(context, labelTextColor))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenPx(labelTextSize).toFloat())
            text = label
        }

        // When the layout has an asterisk view, it marks required fields. Without it, optional
        // fields get a localized suffix after the label. For example, with label "Name" the suffix
        // starts at index 5 and is drawn smaller in the hint colour, while the label part keeps
        // labelTextColor.
        asterisk?.let {
            it.visibility = if (!isOptional) View.VISIBLE else View.GONE
        } ?: run {
            if (isOptional) {
                val optional = String.format(
                    "%s", dataRepository.localizer().getLocalizedString(R.string.fcc_optional)
                )

                val optionalLabel = String.format("%s %s", label, optional)

                val spannable = SpannableString(optionalLabel)
                val startIndex = optionalLabel.indexOf(optional)
                val endIndex = startIndex + optional.length

                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, labelTextColor)),
                    0,
                    startIndex,
                    0
                )

                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.native_input_field_hint)),
                    startIndex,
                    endIndex,
                    0
                )

                spannable.setSpan(
                    RelativeSizeSpan(0.8f), startIndex, endIndex, 0
                )

                labelTitle.setText(spannable, TextView.BufferType.SPANNABLE)
            }
        }

        editTextField.apply {
            this.setHint(this@NativeInputField.hint)
            this.gravity = Gravity.START
            // The field stays editable unless BaseFieldView marks it disabled. refreshState
            // applies this again each time it runs, after the own-ID shortcut may have locked the
            // field.
            this.isEnabled = !isDisabled
        }

        errorMessage.visibility = View.GONE
        verifyEID.visibility = View.GONE


        // A disabled field is dimmed by alphaForDisabled, and the country picker is switched off
        // so its code can't be changed.
        if (isDisabled) {
            editTextField.alpha = alphaForDisabled
            countryCodeLayout?.isEnabled = false
        }
    }

    // Becoming visible runs the profile prefill. Becoming hidden clears the text and restores the
    // bound value, so hiding doesn't keep partly typed input.
    override fun onVisibilityChanged() {
        if (visibility == View.VISIBLE) {
            onStateReset()
        } else {
            editTextField.setText("")
            bindValue(prefilledValue)
        }
    }

    // The value is validated first, then one of these paths runs. Empty text is submitted as null.
    // A valid value is submitted. A pending value shows the required message. Anything else may
    // start a verification or show an error. submitOnly true skips the Makani, SailingLicense and
    // UnifiedNumber server checks and their errors.
    private fun refreshState(submitOnly: Boolean) {
        inputValid = validateInput()
        editTextField.isEnabled = !isDisabled
        if (inputText.isEmpty()) {
            submitValue()
        } else if (inputValid) {
            when (editTextType) {
                EditTextType.Email -> {
                    if (prePopulateType == PrePopulateType.Email) {
                        viewModel.data.putValue(DataKey.Email, inputText)
                    }
                    verifyEID.visibility = View.GONE
                    submitValue()
                }

                EditTextType.MobileLocal -> {
                    if (useMobileForOTP) {
                        viewModel.data.putValue(DataKey.Mobile, inputText)
                    }
                    verifyEID.visibility = View.GONE
                    submitValue()
                }

                EditTextType.Eid, EditTextType.EidApi, EditTextType.EidScan, EditTextType.EidScanOrOTP -> {
                    if (prePopulateType == PrePopulateType.Eid) {
                        viewModel.data.putValue(DataKey.EID, inputText)
                    }
                    verifyEID.visibility = View.GONE
                    submitValue()
                }

                else -> {
                    verifyEID.visibility = View.GONE
                    submitValue()
                }
            }
        } else if (verificationPending) {
            // getRequiredMessage may return null, and in that case no error is shown at all.
            verifyEID.visibility = View.GONE
            paramType.getRequiredMessage(dataRepository)?.let {
                showError(it)
            }
        } else {
            val invalidMessage = editTextType.getInvalidMessage(dataRepository)
            when (editTextType) {
                // A well-formed EidApi ID that is not yet verified goes to the view model, not to
                // the user. The result later re-enters through handleEvent.
                EditTextType.EidApi -> {
                    if (isValidEmiratesId(inputText) && !verified) {
                        viewModel.verifyEmiratesId(
                            observerId,
                            inputText,
                            submitOnly
                        )
                    } else {
                        showError(invalidMessage)
                    }
                }

                EditTextType.EidScan, EditTextType.EidScanOrOTP -> {
                    if (isValidEmiratesId(inputText) && !verified) {
                        // An EidScan ID that matches the signed-in user's own ID is accepted
                        // without the camera and locked against editing. Any other well-formed ID
                        // shows the verify button and a prompt to use it.
                        if (editTextType == EditTextType.EidScan && AppUser.instance().emiratesId == inputText) {
                            verified = true
                            inputValid = true
                            verifyEID.visibility = View.GONE
                            editTextField.isEnabled = false
                            submitValue()
                        } else {
                            verifyEID.visibility = View.VISIBLE
                            showError(context.getString(R.string.dialog_emiratesid_click_verify))
                        }
                    } else {
                        verifyEID.visibility = View.GONE
                        showError(invalidMessage)
                    }
                }

                EditTextType.UnifiedNumber -> {
                    if (!submitOnly) {
                        if (isValidNumbersString(inputText) && !verified) {
                            viewModel.verifyUniNumber(
                                observerId,
                                inputText,
                                submitOnly
                            )
                        } else {
                            showError(invalidMessage)
                        }
                    }
                }

                EditTextType.UnifiedNumberNotLinkedToEmiratesId -> {
                    if (!submitOnly) {
                        if (isValidNumbersString(inputText) && !verified) {
                            viewModel.verifyPersonUnifiedNumberNotLinkedToEmiratesId(
                                observerId,
                                inputText,
                                submitOnly
                            )
                        } else {
                            showError(invalidMessage)
                        }
                    }
                }

                EditTextType.SailingLicense -> {
                    if (!submitOnly) {
                        if (isValidNumbersString(inputText) && !verified) {
                            viewModel.checkSailPermitLicense(
                                observerId,
                                inputText,
                                submitOnly
                            )
                        } else {
                            showError(invalidMessage)
                        }
                    }
                }

                EditTextType.Makani -> {
                    if (!submitOnly) {
                        if (isValidMakaniNumber(inputText) && !verified) {
                            viewModel.verifyMakani(
                                observerId,
                                inputText,
                                submitOnly
                            )
                        } else {
                            showError(invalidMessage)
                        }
                    }
                }

                else -> {
                    showError(invalidMessage)
                }
            }
        }
    }

    /** Sends the text as it stands, as a screen does when the server has accepted it. */
    fun submitValue(validate: Boolean) {
        // With validate false, the text is submitted as it stands. With validate true, it is
        // submitted only when isValid() returns true; otherwise the error line is cleared and
        // nothing is stored.
        submitValue(removeOnEmpty = false, passable = !validate || isValid())
    }
}
