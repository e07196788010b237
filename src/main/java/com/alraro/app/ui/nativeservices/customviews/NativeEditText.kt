/*
 * Renders one JSON-described form text field, keeps its trimmed content in text and checks it
 * against the validation rule on each edit, on the Done action and on focus loss. isValid decides
 * the result and also records or drops the value in a used-values object shared through the
 * resource provider, so fields of one kind reject each other's values. validate turns that result
 * into an error or clears it. For eid-api and makani, validate starts a server check that stores
 * the answer and calls validate again, and each edit clears stored answers first.
 */
package com.alraro.app.ui.nativeservices.customviews

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.alraro.app.R
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.ui.nativeservices.common.ValueChangeListener
import com.alraro.app.ui.nativeservices.interfaces.NativeResourceProvider
import com.alraro.app.ui.nativeservices.interfaces.NativeViewUpdateListener
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.Entity
import com.alraro.app.utils.LanguageUtils
import com.google.android.material.textfield.TextInputLayout

import java.util.HashMap
import java.util.Locale

import org.json.JSONObject

class NativeEditText(context: Context, json: JSONObject, nativeResourceProvider: NativeResourceProvider, nativeViewUpdateListener: NativeViewUpdateListener) : BaseNativeView(context, json, nativeResourceProvider, nativeViewUpdateListener), ValueChangeListener {
    /**
     * Trimmed current content, with the 05/04 prefixes rewritten for mobile, landline and fax. It
     * stays null until the watcher first fires.
     */
    var text: String? = null
    /**
     * Set by isValid when the value equals another field's entry in the used-values store.
     * validate reads it to pick the duplicate message instead of the format message.
     */
    var alreadyInUse = false
    /**
     * Filled only by a successful checkValidMakaniNumber and cleared on every text change. All
     * three must be non-empty for verifiedMakaniFromAPI to hold.
     */
    var makaniLat: String? = null
    var makaniLon: String? = null
    var makaniAddress: String? = null
    /**
     * True only after the server accepted the current text in checkValidEmiratesId. The watcher
     * resets it on each edit.
     */
    var verifiedEIDFromAPI = false
    /**
     * Bucket name inside the used-values object. It equals validation, except that eid-api fields
     * use the eid bucket, so both kinds are compared with each other.
     */
    var alreadyUsedKey: String = ""
    /**
     * Put in front of requestParamName to form this field's own key inside its bucket.
     */
    var alreadyUsedValuePrefix: String
    /**
     * Length cap for text and number fields that have no fixed-length rule. It is 200 unless the
     * JSON has the key spelled maxLenght.
     */
    var maxLenght: Int
    /**
     * From use_mobile_for_otp. When set, a valid mobile number, or the mobile returned for a
     * confirmed EID, is handed to saveMobileFromEID.
     */
    var useMobileNoForOTP = false

    /**
     * Returns whether text meets the validation rule, with side effects: it updates the shared
     * used-values store and may save a mobile number. It runs on every keystroke, not only before
     * submit. An optional field that is empty passes and is taken out of the store.
     */
    override fun isValid(): Boolean {
        if (isOptional && (text == null || text!!.isEmpty())) {
            removeFromAlreadyUsedViews()
            return true
        }
        var valid = false
        when (validation) {
            VALIDATION_TEXT -> valid = !text.isNullOrEmpty()
            VALIDATION_EMAIL -> valid = isValidEmail(text)
            // The mobile branch returns at once, so it skips the used-values bookkeeping below.
            VALIDATION_MOBILE -> {
                valid = isValidMobile(text)
                if(valid && useMobileNoForOTP) nativeResourceProvider.saveMobileFromEID(text!!)
                return valid
            }
            VALIDATION_LANDLINE -> valid = isValidLandline(text)
            // Fax uses the landline rule, so "041234567" and "97141234567" both pass.
            VALIDATION_FAX -> valid = this.text?.let { isValidLandline(it) } ?: false
            VALIDATION_CREDIT_CARD -> valid =  this.text?.let { isValidCreditCardNo(it) } ?: false
            VALIDATION_EID -> {
                valid = isValidEID(text)
            }
            // The elvis operator binds tighter than &&, so this needs both a well-formed EID and a
            // server confirmation for the current text.
            VALIDATION_EID_FROM_API -> valid = this.text?.let { isValidEID(it) } ?: false && verifiedEIDFromAPI
            VALIDATION_AMOUNT -> valid = this.text?.let { isValidAmount(it) } ?: false
            VALIDATION_ACCOUNT_NO -> valid = this.text?.let { isValidAccountNo(it) } ?: false
            VALIDATION_CHEQUE_NO -> valid = this.text?.let { isValidChequeNo(it) } ?: false
            // Needs non-empty text plus lat, lon and address from a finished server check.
            VALIDATION_MAKANI -> {
                valid = this.text?.let { isValidMakani(it) } == true && verifiedMakaniFromAPI()
            }
            else -> valid = !this.text.isNullOrEmpty()
        }
        // Reset before each check, so a flag left from an earlier duplicate never shows the
        // duplicate message for a value that is now only malformed.
        alreadyInUse = false
        if (valid) {
            // Only these buckets are shared between fields; values of other kinds are never
            // recorded.
            when (alreadyUsedKey) {
                VALIDATION_LANDLINE, VALIDATION_MOBILE, VALIDATION_EID, VALIDATION_EMAIL -> {
                    // The same value must not be entered in another field of the same kind
                    var alreadyUsedValuesJSONObject = nativeResourceProvider.getUsedValues()
                    if (alreadyUsedValuesJSONObject != null) {
                        var childAlreadyUsedValuesJSONObject = alreadyUsedValuesJSONObject.optJSONObject(alreadyUsedKey)
                        if (childAlreadyUsedValuesJSONObject != null) {
                            var childIterator = childAlreadyUsedValuesJSONObject.keys()
                            while (childIterator.hasNext()) {
                                var key = childIterator.next()
                                if (!key.equals(alreadyUsedValuePrefix + requestParamName)) {
                                    if (childAlreadyUsedValuesJSONObject.optString(key) == text) {
                                        alreadyInUse = true
                                        valid = false
                                    }
                                }
                            }
                        }
                    }
                    // Runs even when a duplicate was found. The !valid step below then removes the
                    // entry again, so the store ends up holding this field's value only when it
                    // passed.
                    addInAlreadyUsedViews()
                }
            }
        }
        // Any failure withdraws this field's entry, so other fields stop treating its old value as
        // taken.
        if (!valid) {
            removeFromAlreadyUsedViews()
        }
        return valid
    }

    /**
     * Writes text under this field's key in its bucket, creating the top-level and bucket objects
     * when missing, and hands the whole object back through setUsedValues. Requires text to be
     * non-null.
     */
    fun addInAlreadyUsedViews() {
        var alreadyUsedValuesJSONObject = nativeResourceProvider.getUsedValues()
        if(alreadyUsedValuesJSONObject == null) {
            alreadyUsedValuesJSONObject = JSONObject()
        }
        var childAlreadyUsedValuesJSONObject = alreadyUsedValuesJSONObject.optJSONObject(alreadyUsedKey)
        if(childAlreadyUsedValuesJSONObject == null) {
            childAlreadyUsedValuesJSONObject = JSONObject()
        }
        childAlreadyUsedValuesJSONObject.put(alreadyUsedValuePrefix + requestParamName, text!!)
        alreadyUsedValuesJSONObject.put(alreadyUsedKey, childAlreadyUsedValuesJSONObject)
        nativeResourceProvider.setUsedValues(alreadyUsedValuesJSONObject)
    }

    /**
     * Drops this field's key from its bucket and writes the object back. It does nothing when the
     * store or bucket is absent.
     */
    fun removeFromAlreadyUsedViews() {
        var alreadyUsedValuesJSONObject = nativeResourceProvider.getUsedValues()
        if(alreadyUsedValuesJSONObject != null) {
            var childAlreadyUsedValuesJSONObject = alreadyUsedValuesJSONObject.optJSONObject(alreadyUsedKey)
            if(childAlreadyUsedValuesJSONObject != null) {
                childAlreadyUsedValuesJSONObject.remove(alreadyUsedValuePrefix + requestParamName)
                alreadyUsedValuesJSONObject.put(alreadyUsedKey, childAlreadyUsedValuesJSONObject)
                nativeResourceProvider.setUsedValues(alreadyUsedValuesJSONObject)
            }
        }
    }

    /**
     * Runs isValid and shows the outcome. On success with pre_populate_with_logged_in_user, an
     * email or EID is saved through the provider. On failure a duplicate takes priority over the
     * format message. For eid-api and makani, a well-formed but unconfirmed value starts the
     * server check instead of showing an error, and that check calls validate again when it
     * finishes.
     */
    fun validate() {
        if (isValid()) {
            if(json.optBoolean("pre_populate_with_logged_in_user")) {
                when(validation) {
                    VALIDATION_EMAIL -> {
                        nativeResourceProvider.saveEmail(text!!)
                    }
                    VALIDATION_EID -> {
                        nativeResourceProvider.saveEID(text!!)
                    }
                }
            }
            markValid()
        } else {
            // alreadyInUse is set only for these four buckets.
            if(alreadyInUse) {
                when(alreadyUsedKey) {
                    VALIDATION_LANDLINE -> {
                        markInvalid(context.getString(R.string.native_already_used_landline))
                    }
                    VALIDATION_MOBILE -> {
                        markInvalid(context.getString(R.string.native_already_used_mobile))
                    }
                    VALIDATION_EID -> {
                        markInvalid(context.getString(R.string.native_already_used_eid))
                    }
                    VALIDATION_EMAIL -> {
                        markInvalid(context.getString(R.string.native_already_used_email))
                    }
                }
            } else {
                when (validation) {
                    VALIDATION_TEXT -> {
                        markInvalid(context.getString(R.string.hsr_requiredField))
                    }
                    VALIDATION_EMAIL -> {
                        markInvalid(context.getString(R.string.entervalidemail))
                    }
                    VALIDATION_MOBILE -> {
                        markInvalid(context.getString(R.string.entervalidMobile))
                    }
                    VALIDATION_LANDLINE -> {
                        markInvalid(context.getString(R.string.InvalidLandLineNumber))
                    }
                    VALIDATION_FAX -> {
                        markInvalid(context.getString(R.string.InvalidLandLineNumber))
                    }
                    VALIDATION_CREDIT_CARD -> {
                        markInvalid(context.getString(R.string.native_installment_service_creditCardNo_invalid))
                    }
                    VALIDATION_EID -> {
                        markInvalid(context.getString(R.string.msg_validEmiratesID))
                    }
                    VALIDATION_EID_FROM_API -> {
                        // A well-formed number the server has not confirmed yet goes to the
                        // server; a malformed one gets the error at once.
                        if (text?.let { isValidEID(it) } == true && !verifiedEIDFromAPI) {
                            checkValidEmiratesId()
                        } else {
                            markInvalid(context.getString(R.string.msg_validEmiratesID))
                        }
                    }
                    VALIDATION_AMOUNT -> {
                        markInvalid("")
                    }
                    VALIDATION_ACCOUNT_NO -> {
                        markInvalid("")
                    }
                    VALIDATION_CHEQUE_NO -> {
                        markInvalid("")
                    }
                    VALIDATION_MAKANI -> {
                        if(this.text?.let {  isValidMakani(it) } == true && !verifiedMakaniFromAPI()) {
                            checkValidMakaniNumber()
                        } else {
                            markInvalid(context.getString(R.string.native_home_security_invalid_makani_number))
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the error on the input and reports the current text through setValue. For makani
     * fields it first removes the sibling location row tagged requestParamName_location, so an old
     * address is not left next to a rejected number.
     */
    fun markInvalid(error: String) {
        if(validation.equals(VALIDATION_MAKANI)) {
            (parent as? LinearLayout)?.let { parent ->
                parent.findViewWithTag<View>(requestParamName + "_location")?.let { view ->
                    parent.removeView(view)
                }
            }
        }
        findViewById<EditText>(R.id.edittextField).error = error
        setValue(text, null, text)
    }

    /**
     * Clears the error and reports the text. For makani it also copies the server result into
     * params and shows the address as a disabled field below this one. Both callers run it only
     * after isValid passed, which for makani needs verifiedMakaniFromAPI, so the three values are
     * set here.
     */
    fun markValid() {
        findViewById<EditText>(R.id.edittextField).error = null
        setValue(text, null, text)
        if(validation.equals(VALIDATION_MAKANI)) {
            var requestParams = params
            // The request keys come from the JSON entries request_param_lat, request_param_lon and
            // request_param_address.
            requestParams[json.optString("request_param_lat")] = makaniLat!!
            requestParams[json.optString("request_param_lon")] = makaniLon!!
            requestParams[json.optString("request_param_address")] = makaniAddress!!
            // Config for the address row: empty param name, plain text rule, hint key
            // native_home_security_location, the address as value, not optional and disabled.
            var json = NativeEditText.create("", "text", VALIDATION_TEXT, "native_home_security_location", makaniAddress, null, false, true)
            (parent as? LinearLayout)?.let { parent ->
                parent.findViewWithTag<View>(requestParamName + "_location")?.let { view ->
                    parent.removeView(view)
                }
                // The old row is removed first, so repeated validation leaves at most one address
                // row. The tag is how markInvalid and later calls find it.
                val nativeEditText = NativeEditText(context, json, nativeResourceProvider, nativeViewUpdateListener)
                nativeEditText.tag = requestParamName + "_location"
                parent.addView(nativeEditText, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    /**
     * Non-empty and matching Android's Patterns.EMAIL_ADDRESS.
     */
    private fun isValidEmail(email: CharSequence?): Boolean {
        return !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * 15 characters beginning with 784; only length and prefix are checked.
     */
    private fun isValidEID(eid: String?): Boolean {
        return !eid.isNullOrEmpty() && eid.length == 15 && eid.startsWith("784")
    }

    /**
     * Only the length is checked: 16 characters.
     */
    private fun isValidCreditCardNo(creditCardNo: String?): Boolean {
        return !creditCardNo.isNullOrEmpty() && creditCardNo.length == 16
    }

    /**
     * Accepts 10 characters starting 05 or 12 starting 9715, e.g. "0501234567" or "971501234567".
     * The watcher turns the first form into the second, which still fits the length filter of 12.
     */
    private fun isValidMobile(mobile: String?): Boolean {
        return if(mobile != null) {
            (mobile.length == 10 && mobile.startsWith("05")) || (mobile.length == 12 && mobile.startsWith("9715"))
        } else false
    }

    /**
     * Accepts 9 characters starting 04 or 11 starting 9714. The watcher rewrites 04 to 9714, so
     * "041234567" becomes "97141234567", which still fits the filter of 11.
     */
    private fun isValidLandline(landline: String?): Boolean {
        return if(landline != null) {
            (landline.length == 9 && landline.startsWith("04")) || (landline.length == 11 && landline.startsWith("9714"))
        } else false
    }

    /**
     * The amount, account, cheque and makani checks only require non-empty text.
     */
    private fun isValidAmount(amount: String?): Boolean {
        return !amount.isNullOrEmpty()
    }

    private fun isValidAccountNo(accountNo: String?): Boolean {
        return !accountNo.isNullOrEmpty()
    }

    private fun isValidChequeNo(chequeNo: String?): Boolean {
        return !chequeNo.isNullOrEmpty()
    }

    private fun isValidMakani(makani: String?): Boolean {
        return !makani.isNullOrEmpty()
    }

    /**
     * True only when a server check has filled all three fields and no edit has cleared them
     * since.
     */
    fun verifiedMakaniFromAPI(): Boolean {
        return !makaniLat.isNullOrEmpty() && !makaniLon.isNullOrEmpty() && !makaniAddress.isNullOrEmpty()
    }

    /**
     * Asks the server about the current text. The flag is cleared first, so isValid fails while
     * the request is open. The text at call time is captured, and a response for older text is
     * ignored, because the watcher has already reset the flag for the new text. Requires text to
     * be non-null.
     */
    fun checkValidEmiratesId() {
        showProgress()
        verifiedEIDFromAPI = false
        val requestedEID = text
        dpRequest.build().getMobNumberById(text!!, object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                hideProgress()
                // On failure only a toast is shown. The flag stays false, so a later validate call
                // sends the request again.
                Toast.makeText(context, context.getString(R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
            }

            override fun requestRecieved(response: JSONObject?) {
                hideProgress()
                if (text != requestedEID) {
                    return
                }
                // An absent or empty response is treated like a failure.
                if (!(response != null && !response.toString().isEmpty())) {
                    Toast.makeText(context, context.getString(R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
                    return
                }
                val jsonObject = JSONObject(response.toString())
                // The ID counts as confirmed when result carries personNationID.
                if (jsonObject.optJSONObject("result") != null) {
                    val `object` = jsonObject.optJSONObject("result")
                    if (`object` != null && `object`.has("personNationID")) {
                        if(useMobileNoForOTP) {
                            // optString gives a nested JSON object as its text, so a nil entry
                            // arrives as the literal marker string compared below.
                            var value = `object`.optString("mobileNumber")
                            if("{\"@nil\":\"true\"}" == value) {
                                //No mobile number returned for this ID
                                nativeResourceProvider.saveMobileFromEID("")
                            } else {
                                //Keep the returned mobile number for OTP
                                nativeResourceProvider.saveMobileFromEID(value)
                            }
                        }
                        // With the flag set, validate's isValid now passes and markValid clears
                        // the error.
                        verifiedEIDFromAPI = true
                        validate()
                        return
                    }
                }
                // A response without personNationID marks the field invalid and leaves the flag
                // false.
                verifiedEIDFromAPI = false
                markInvalid(context.getString(R.string.msg_validEmiratesID))
            }

        })
    }

    /**
     * Same flow for makani. The three result fields are cleared so isValid fails while the request
     * is open, and a response for text that has since changed is dropped.
     */
    fun checkValidMakaniNumber() {
        showProgress()
        makaniLat = null
        makaniLon = null
        makaniAddress = null
        val requestedMakani = text
        dpRequest.build().validateMakani(text!!, object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                hideProgress()
                Toast.makeText(context, context.getString(R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
            }

            override fun requestRecieved(response: JSONObject?) {
                hideProgress()
                if (text != requestedMakani) {
                    return
                }
                // Expected shape: GetMakaniDetailsResponse.GetMakaniDetailsResult holds a JSON
                // string, which is parsed again. Only the first MAKANI_INFO entry is used.
                response?.optJSONObject("GetMakaniDetailsResponse")?.let { json ->
                    json.optString("GetMakaniDetailsResult")?.let { makaniJSONString ->
                        if(makaniJSONString.isNotEmpty()) {
                            try {
                                var makaniJSONObject = JSONObject(makaniJSONString)
                                makaniJSONObject.optJSONArray("MAKANI_INFO")?.let { makaniDetailsArray ->
                                    if(makaniDetailsArray.length() > 0) {
                                        makaniDetailsArray.optJSONObject(0)?.let { makaniDetails ->
                                            if(makaniDetails.optString("EMIRATE_E").lowercase(Locale.getDefault()) != "dubai") {
                                                markInvalid(context.getString(R.string.outsideDXBerror))
                                                return
                                            }
                                            // LATLNG "25.2,55.3" gives lat "25.2" and lon "55.3".
                                            // A value without a comma puts the same text in both.
                                            makaniDetails.optString("LATLNG")?.split(",")?.let { makaniLatLonArray ->
                                                makaniLat = makaniLatLonArray.first()
                                                makaniLon = makaniLatLonArray.last()
                                            }
                                            // The BLDG_NAME, COMMUNITY and ENT_NAME fields in the
                                            // current language are joined with ", ". A missing key
                                            // adds "-", e.g. "Tower 1, Marina, -".
                                            mutableListOf<String>().let { addressArray ->
                                                addressArray.add(makaniDetails.optString(if(LanguageUtils.getCurrentLanguage().isArabic) "BLDG_NAME_A" else "BLDG_NAME_E", "-"))
                                                addressArray.add(makaniDetails.optString(if(LanguageUtils.getCurrentLanguage().isArabic) "COMMUNITY_A" else "COMMUNITY_E", "-"))
                                                addressArray.add(makaniDetails.optString(if(LanguageUtils.getCurrentLanguage().isArabic) "ENT_NAME_A" else "ENT_NAME_E", "-"))
                                                makaniAddress = addressArray.joinToString()
                                            }
                                        }
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                // A parse failure is only logged and leaves the fields unset, so
                                // the check below marks the number invalid.
                                e.printStackTrace()
                            }
                        }
                    }
                }
                // Partial results are cleared, so a half-filled set never counts as verified
                // later.
                if(verifiedMakaniFromAPI()) {
                    validate()
                } else {
                    makaniLat = null
                    makaniLon = null
                    makaniAddress = null
                    markInvalid(context.getString(R.string.native_home_security_invalid_makani_number))
                }
            }

        })
    }

    /**
     * The order matters here. The text watcher is attached before title and value are put into the
     * EditText, so those first values already go through the prefix rewrite, set text and run
     * isValid.
     */
    init {
        alreadyUsedValuePrefix = nativeResourceProvider.getUsedValuesPrefix()
        maxLenght = 200
        // Inflates native_edittext into this view; every findViewById below depends on its ids.
        FrameLayout.inflate(context, R.layout.native_edittext, this)
        findViewById<TextView>(R.id.asterisk).visibility = View.VISIBLE
        if (isOptional) {
            findViewById<TextView>(R.id.asterisk).visibility = View.GONE
        }
        if (json.has("maxLenght")) {
            maxLenght = json.optInt("maxLenght")
        }
        useMobileNoForOTP = json.optBoolean("use_mobile_for_otp")
        // inputType picks the keyboard. All types except comment use the Done action, which the
        // editor listener below turns into validate. Comment fields are multi-line, with minLines
        // from the JSON but at least 1.
        when (json.optString("inputType")) {
            INPUT_TYPE_TEXT -> {
                findViewById<EditText>(R.id.edittextField).inputType = InputType.TYPE_CLASS_TEXT
                findViewById<EditText>(R.id.edittextField).imeOptions = EditorInfo.IME_ACTION_DONE
            }
            INPUT_TYPE_NUMBER -> {
                findViewById<EditText>(R.id.edittextField).inputType = InputType.TYPE_CLASS_NUMBER
                findViewById<EditText>(R.id.edittextField).imeOptions = EditorInfo.IME_ACTION_DONE
            }
            INPUT_TYPE_EMAIL -> {
                findViewById<EditText>(R.id.edittextField).inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                findViewById<EditText>(R.id.edittextField).imeOptions = EditorInfo.IME_ACTION_DONE
            }
            INPUT_TYPE_PASWORD -> {
                findViewById<EditText>(R.id.edittextField).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                findViewById<EditText>(R.id.edittextField).imeOptions = EditorInfo.IME_ACTION_DONE
            }
            INPUT_TYPE_COMMENT -> {
                findViewById<EditText>(R.id.edittextField).inputType = InputType.TYPE_CLASS_TEXT
                findViewById<EditText>(R.id.edittextField).minLines = Math.max(json.optInt("minLines"), 1)
                findViewById<EditText>(R.id.edittextField).isSingleLine = false
                findViewById<EditText>(R.id.edittextField).imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
            }
            INPUT_TYPE_PASSPORT -> {
                findViewById<EditText>(R.id.edittextField).inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                findViewById<EditText>(R.id.edittextField).imeOptions = EditorInfo.IME_ACTION_DONE
            }
            else ->{
                findViewById<EditText>(R.id.edittextField).inputType = InputType.TYPE_CLASS_TEXT
                findViewById<EditText>(R.id.edittextField).imeOptions = EditorInfo.IME_ACTION_DONE
            }
        }
        // eid-api is folded into eid below, so both kinds share one bucket.
        alreadyUsedKey = validation

        when(validation) {
            VALIDATION_MOBILE -> {
                // filters += appends to the filters already present. The caps match the longest
                // accepted forms: 12 for mobile, 11 for landline and fax, 15 for EID.
                findViewById<EditText>(R.id.edittextField).filters += InputFilter.LengthFilter(12)
            }
            VALIDATION_LANDLINE, VALIDATION_FAX -> {
                findViewById<EditText>(R.id.edittextField).filters += InputFilter.LengthFilter(11)
            }
            VALIDATION_EID, VALIDATION_EID_FROM_API -> {
                if (json.optBoolean("pre_populate_with_logged_in_user")) {
                    // Writing value into json here lets the value block further down fill the
                    // field with the logged-in user's data.
                    json.put("value", AppUser.instance().emiratesId ?: "")
                }
                alreadyUsedKey = VALIDATION_EID
                findViewById<EditText>(R.id.edittextField).filters += InputFilter.LengthFilter(15)
            }
            VALIDATION_PASSPORT -> {
                // Drops every character that is not a latin letter or a digit
                val passportInputFilter = InputFilter { source, _, _, _, _, _ ->
                    Regex("[^A-Za-z0-9]").replace(source, "")
                }
                // Filters apply in order: strip, uppercase, then cut to 15, so typing "ab-12"
                // enters "AB12".
                findViewById<EditText>(R.id.edittextField).filters += listOf<InputFilter>(
                    passportInputFilter,
                    InputFilter.AllCaps(),
                    InputFilter.LengthFilter(15)
                )
            }
            VALIDATION_CHEQUE_NO -> {
                findViewById<EditText>(R.id.edittextField).filters += InputFilter.LengthFilter(15)
            }
            VALIDATION_EMAIL -> {
                if (json.optBoolean("pre_populate_with_logged_in_user")) {
                    json.put("value", AppUser.instance().email ?: "")
                }
            }
            VALIDATION_ACCOUNT_NO -> {
                findViewById<EditText>(R.id.edittextField).filters += InputFilter.LengthFilter(15)
            }
            VALIDATION_AMOUNT -> {
                findViewById<EditText>(R.id.edittextField).filters += InputFilter.LengthFilter(15)
            }
            else -> {
                // Only text and number inputs without a specific rule get the maxLenght cap.
                if (json.optString("inputType") == INPUT_TYPE_TEXT || json.optString("inputType") == INPUT_TYPE_NUMBER) {
                    findViewById<EditText>(R.id.edittextField).filters += InputFilter.LengthFilter(maxLenght)
                }
            }
        }
        findViewById<EditText>(R.id.edittextField).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every edit, including the setText calls in init and the rewrite below.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                text = s.toString().trim()
                if(validation != null) {
                    // Local prefixes are rewritten to the international form
                    when(validation) {
                        VALIDATION_MOBILE -> {
                            if (text!!.startsWith("05")) {
                                text = text!!.replaceFirst("05", "9715")
                                // Clearing and appending fire this watcher again, first with empty
                                // text and then with the rewritten value. That value no longer
                                // starts with 05, so it stops there, and append leaves the cursor
                                // at the end. Typing "05" turns it into "9715" at once.
                                findViewById<EditText>(R.id.edittextField).setText("")
                                findViewById<EditText>(R.id.edittextField).append(text)
                            }
                        }
                        VALIDATION_LANDLINE, VALIDATION_FAX -> {
                            if (text!!.startsWith("04")) {
                                text = text!!.replaceFirst("04", "9714")
                                findViewById<EditText>(R.id.edittextField).setText("")
                                findViewById<EditText>(R.id.edittextField).append(text)
                            }
                        }
                    }
                }
                // Any edit discards earlier server answers, since they belonged to the old text.
                verifiedEIDFromAPI = false
                makaniLat = null
                makaniLon = null
                makaniAddress = null
                // A valid value clears the error at once, while an invalid one shows no error
                // during typing. The exception is a well-formed eid-api value, which goes through
                // validate and so starts the server check.
                if (isValid()) {
                    markValid()
                } else {
                    if (validation != null) {
                        if (validation == VALIDATION_EID_FROM_API) {
                            if (text?.let { isValidEID(it) } == true) {
                                validate()
                            }
                        }
                    }
                }
                // Reports the text whether or not it passed.
                setValue(text, null, text)
            }
        })
        findViewById<EditText>(R.id.edittextField).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validate()
                }
                // Returning false lets the default Done handling still run.
                return false
            }

        })
        // Leaving the field validates it, so error messages appear on focus loss rather than on
        // each keystroke.
        findViewById<EditText>(R.id.edittextField).onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                validate()
            }
        }
        findViewById<TextInputLayout>(R.id.edittextFieldLayout).hint = hint
        // title is set first and then replaced by value when the JSON has one.
        findViewById<EditText>(R.id.edittextField).setText(title)
        // The raw prefix entry is only a key. getStringForJsonKey resolves it, and the prefix box
        // stays hidden unless the result is non-empty.
        var prefix = json.optString("prefix")
        findViewById<TextInputLayout>(R.id.prefixFieldLayout).visibility = GONE
        if (prefix != null && !prefix.isEmpty()) {
            prefix = getStringForJsonKey("prefix")
            if (prefix != null && !prefix.isEmpty()) {
                findViewById<TextInputLayout>(R.id.prefixFieldLayout).visibility = VISIBLE
                findViewById<EditText>(R.id.prefixField).setText(prefix)
            }
        }
        if (json.has("value")) {
            // Some values name data held elsewhere. The fine amount and transaction id come from
            // the data listener, the diplomatic profile id from preferences, the profile id from
            // AppUser, and the bank name from bankId's bankId_display_temp entry. Any other value
            // is shown as it is.
            when (val preValue = json.optString("value")) {
                "fine_installment_amount" -> {
                    findViewById<EditText>(R.id.edittextField).setText((nativeResourceProvider.getDataListener()?.getData(preValue) as Int).toString())
                }
                "fine_installment_transactionId" -> {
                    findViewById<EditText>(R.id.edittextField).setText(nativeResourceProvider.getDataListener()?.getData(preValue) as String)
                }
                "userProfileIdDiplomatic" -> {
                    findViewById<EditText>(R.id.edittextField).setText(preferencesHelper.getString("DIPLOMATIC_USER_PROFILE_ID", ""))
                }
                "userProfileId" -> {
                    findViewById<EditText>(R.id.edittextField).setText(AppUser.instance().userProfileId)
                }
                "rbc_bank_name" -> {
                    nativeResourceProvider.getDataListener()?.let { dataListener ->
                        dataListener.getData("bankId")?.let { data ->
                            val bankId = data as HashMap<*, *>
                            findViewById<EditText>(R.id.edittextField).setText(bankId["bankId_display_temp"] as String)
                        }
                    }
                }
                else -> {
                    findViewById<EditText>(R.id.edittextField).setText(json.optString("value"))
                }
            }
        }
        findViewById<EditText>(R.id.edittextField).setEnabled(!json.optBoolean("disabled"))
        // dependencies is a comma-separated list of names. This field is registered as a
        // value-change listener for each, so handleValueChange runs when they change.
        var dependencies = json.optString("dependencies")
        if(dependencies != null && !dependencies.isEmpty()) {
            for (dependency in dependencies.split(",")) {
                nativeResourceProvider.addValueChangeListener(dependency, this)
            }
        }
    }

    /**
     * Reacts only to the eventTypeId dropdown under the MARRIAGE_SOCIAL_EVENT_PERMIT master item.
     * The value "20" shows the field and makes it required. Any other value hides it and makes it
     * optional, so an empty hidden field passes isValid.
     */
    override fun handleValueChange(viewChanged: BaseNativeView, value: Any?) {
        if(viewChanged is NativeDropdown) {
            if(nativeResourceProvider!!.getDataListener()!!.getMasterItem()!!.id == Entity.MARRIAGE_SOCIAL_EVENT_PERMIT) {
                if(viewChanged.requestParamName == "eventTypeId") {
                    if(viewChanged.params[viewChanged.requestParamName]!! == "20") {
                        this.visibility = View.VISIBLE
                        isOptional = false
                    } else {
                        this.visibility = View.GONE
                        isOptional = true
                    }
                }
            }
        }
    }

    /**
     * Rule names and input types share strings such as "text", "email" and "passport", but they
     * are read from different JSON keys, validation and inputType.
     */
    companion object {
        const val VALIDATION_TEXT = "text"
        const val VALIDATION_EMAIL = "email"
        const val VALIDATION_MOBILE = "mobile"
        const val VALIDATION_LANDLINE = "landline"
        const val VALIDATION_FAX = "fax"
        const val VALIDATION_CREDIT_CARD = "creditcard"
        const val VALIDATION_EID = "eid"
        const val VALIDATION_EID_FROM_API = "eid-api"
        const val VALIDATION_PASSPORT = "passport"
        const val VALIDATION_AMOUNT = "amount"
        const val VALIDATION_ACCOUNT_NO = "accountNo"
        const val VALIDATION_CHEQUE_NO = "chequeNo"
        const val VALIDATION_MAKANI = "makani"
        const val INPUT_TYPE_TEXT = "text"
        const val INPUT_TYPE_NUMBER = "number"
        const val INPUT_TYPE_EMAIL = "email"
        const val INPUT_TYPE_PASWORD = "password"
        const val INPUT_TYPE_COMMENT = "comment"
        const val INPUT_TYPE_PASSPORT = "passport"

        /**
         * Builds a config object in the format the constructor reads, as markValid does for the
         * address row. value and prefix are added only when given, so json.has("value") stays
         * false without one.
         */
        fun create(paramName: String? = null, inputType: String, validation: String, hint: String, value: String? = null, prefix: String? = null, optional: Boolean = false, disabled: Boolean = false): JSONObject {
            val json = JSONObject()
            json.put("request_param", paramName)
            json.put("type", "edittext")
            json.put("inputType", inputType)
            json.put("hint", hint)
            json.put("validation", validation)
            json.put("optional", optional)
            json.put("disabled", disabled)
            if (value != null) {
                json.put("value", value)
            }
            if (prefix != null) {
                json.put("prefix", prefix)
            }
            return json
        }
    }
}
