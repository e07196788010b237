/*
 * Presents a form for an ask-a-scientist request, with fields for name, nationality, mobile, email
 * and details, and sends it to the server. A text watcher on each field re-checks that field on
 * every edit. Valid values are stored in mobileNumber, emailAddress or nationality, and invalid
 * ones set them to null. Each watcher then calls setSubmitButton, which enables submitting only
 * when all five inputs pass. bindNations loads nationality names from a raw JSON resource into the
 * autocomplete adapter and nationMap. That map checks typed nationalities and turns the chosen
 * name back into a country code on submit.
 */
package com.alraro.app.ui.askscientist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.Gravity
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.smartcamera.SCSuccessDialog
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.utils.showToast

import java.util.regex.Matcher
import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_askscientist.*

import org.json.JSONObject

class AskScientistActivity : BaseActivity() {

    /**
     * Assigned inside getViewModel. Because it is lateinit, reading it before that call throws.
     */
    lateinit var baseViewModel: BaseViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var languageUtils: LanguageUtils

    /**
     * Fetches the view model through the injected factory, so viewModelFactory must be injected
     * before this runs.
     */
    override fun getViewModel(): BaseViewModel {
        baseViewModel = ViewModelProviders.of(this, viewModelFactory).get(BaseViewModel::class.java)
        return baseViewModel
    }

    /**
     * Mirrors the submit button's enabled state. The click listener checks it again before
     * sending.
     */
    var submitEnabled = false

    /**
     * Holds the normalized number while the field is valid, and null otherwise.
     */
    var mobileNumber: String? = null
    var emailAddress: String? = null
    var nationality: String? = null
    var nationArray: Array<String?>? = null
    /**
     * Maps each country code to its display name in the current language.
     */
    var nationMap = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_askscientist)
        // Fills nationMap and the adapter before the nationality watcher can check any text
        // against them.
        bindNations()
        val submitBtn = findViewById<GreenButton>(R.id.submitBtn)
        // Starts disabled because every field is empty at this point.
        submitBtn.isEnabled = false
        // In Arabic, labels and free-text fields are right-aligned.
        if (languageUtils.getCurrentLanguage().isArabic()) {
            val nameLbl = findViewById<TextView>(R.id.nameLbl)
            nameLbl.gravity = Gravity.RIGHT
            val nationalityLbl = findViewById<TextView>(R.id.nationalityLbl)
            nationalityLbl.gravity = Gravity.RIGHT
            val mobileLbl = findViewById<TextView>(R.id.mobileLbl)
            mobileLbl.gravity = Gravity.RIGHT
            val emailLbl = findViewById<TextView>(R.id.emailLbl)
            emailLbl.gravity = Gravity.RIGHT
            val detaillbl = findViewById<TextView>(R.id.detaillbl)
            detaillbl.gravity = Gravity.RIGHT
            val nationalityEdt = findViewById<AutoCompleteTextView>(R.id.nationalityEdt)
            nationalityEdt.gravity = Gravity.RIGHT
            val detailEdt = findViewById<EditText>(R.id.detailEdt)
            detailEdt.gravity = Gravity.RIGHT
        }

        mobileEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Example: "0501234567" passes and is stored as "971501234567"; "050123" fails and
                // clears the value.
                val valid: Boolean = checkMobileNumberValidation(editable.toString())
                if (valid) {
                    mobileNumber = mobileEdt.text.toString()
                    // The check for a leading "0" makes replaceFirst swap exactly that first
                    // character for the country prefix.
                    if (mobileNumber?.startsWith("0") == true) {
                        mobileNumber = mobileNumber?.replaceFirst("0".toRegex(), "971")
                    }
                } else {
                    // Clearing the value makes setSubmitButton disable submitting until the number
                    // is valid again.
                    mobileNumber = null
                }
                setSubmitButton()

            }
        })

        emailEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val valid: Boolean = isValidEmail(editable.toString())
                if (valid) {
                    emailAddress = emailEdt.text.toString()
                } else {
                    emailAddress = null
                }
                setSubmitButton()

            }
        })
        nameEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The name only needs to be non-empty, so this watcher just recomputes the button
            // state.
            override fun afterTextChanged(editable: Editable?) {
                setSubmitButton()
            }
        })
        detailEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                setSubmitButton()
            }
        })

        nationalityEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only an exact, case-sensitive match with a loaded display name counts. Partly
                // typed text leaves nationality null.
                val valid = validateNatioinality(s.toString())
                if (valid) {
                    nationality = s.toString()
                } else {
                    nationality = null
                }
                setSubmitButton()
            }
        })
        submitBtn.setOnClickListener {
            if (submitEnabled) {
                // The loading indicator is hidden in both the failure and the response callbacks
                // of the request.
                showLoading()
                saveAskScientstRequest()
            }
        }

        val backBtn = findViewById<ImageView>(R.id.back)
        backBtn.setOnClickListener { finish() }

    }

    /**
     * Requires the whole string to be "05" followed by exactly eight digits, ten characters in
     * all. Spaces, "+971" or extra digits fail.
     */
    fun checkMobileNumberValidation(mobile: String?): Boolean {
        //Assuming UAE So Only Checking For 05 Mobile Number
        val pattern: Pattern
        val match: Matcher


        val MOBILE_PATTERN = "(05)[\\d]{8}"
        pattern = Pattern.compile(MOBILE_PATTERN)
        match = pattern.matcher(mobile)
        return match.matches()
    }

    @SuppressWarnings("squid:S1149")
    fun bindNations() {
        val obj: JSONObject
        // Reads the whole raw resource into a buffer sized by available(), then parses it as one
        // JSON object. The use block closes the stream.
        obj = resources.openRawResource(R.raw.national).use { inputStream ->
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            JSONObject(String(buffer))
        }
        // Expects an array of objects carrying countryCode, CountryDesAr and nationaltyDesEn keys.
        val CountryDetail = obj.getJSONObject("CountryResults")
                .getJSONArray("CountryResult")
        val entries = arrayOfNulls<String>(CountryDetail.length())
        nationArray = entries
        // The same localized string goes into both the adapter array and the map. A picked
        // suggestion therefore passes validateNatioinality. If a country code repeats, the later
        // name replaces the earlier one in the map, but both stay in the array.
        for (i in 0 until CountryDetail.length()) {
            val CountryDetailObject = CountryDetail.getJSONObject(i)

            if (languageUtils.getCurrentLanguage().isArabic()) {
                entries[i] = CountryDetailObject.optString("CountryDesAr")
                nationMap.put(CountryDetailObject.optString("countryCode"), CountryDetailObject.optString("CountryDesAr")!!)


            } else {
                entries[i] = CountryDetailObject.optString("nationaltyDesEn")
                nationMap.put(CountryDetailObject.optString("countryCode"), CountryDetailObject.optString("nationaltyDesEn")!!)


            }
        }
        val adapter = ArrayAdapter(
                this, android.R.layout.simple_list_item_1,
                entries)
        val categoryView = findViewById<AutoCompleteTextView>(R.id.nationalityEdt)
        // Suggestions appear after the first typed character.
        categoryView.threshold = 1
        nationalityEdt.setAdapter(adapter)

    }

    fun setSubmitButton() {
        // All five conditions must hold. A single invalid field disables the button and clears
        // submitEnabled.
        if (mobileNumber != null && emailAddress != null && nameEdt.text.isNotEmpty() && detailEdt.text.isNotEmpty() && nationality != null) {
            submitEnabled = true
            val submitBtn = findViewById<GreenButton>(R.id.submitBtn)

            (submitBtn as Button).isEnabled = true
        } else {
            submitEnabled = false
            val submitBtn = findViewById<GreenButton>(R.id.submitBtn)
            (submitBtn as Button).isEnabled = false
        }
    }

    /**
     * Matches the whole string against the platform email pattern. A null input returns false.
     */
    fun isValidEmail(target: String?): Boolean {
        return if (target == null)
            false
        else
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * The non-null assertions rely on this method being reached only when submitEnabled is true,
     * which requires a non-null email and mobile.
     */
    fun saveAskScientstRequest() {
        val requestData = dpRequest.build()
        requestData.saveAskScientist(
                nameEdt.text.toString(),
                emailAddress!!,
                findNationID(nationality),
                mobileNumber!!,
                detailEdt.text.toString(),
                object : DPRequestHandler {

                    override fun requestFailed(error: DPRequestError?) {
                        hideLoading()
                        // If error is null, the toast shows the text "null".
                        showToast("" + error?.errorDesc)
                    }

                    override fun requestRecieved(response: JSONObject?) {
                        // The contact details are saved on any received response, before checking
                        // for a reference number.
                        preferenceHelper.setString("SERVICE_USERNAME", nameEdt.text.toString())
                        preferenceHelper.setString("SERVICE_EMAIL", emailAddress)
                        preferenceHelper.setString("SERVICE_MOBILE", mobileNumber)
                        // A response counts as success only if it carries a ReferenceNo key.
                        // Otherwise a technical error message is shown.
                        if (response != null && response.has("ReferenceNo")) {
                            callSuccessDialog(resources.getString(R.string.ASK_ThankYou_Msg))
                        } else {
                            showToast("" + getString(R.string.technicalError))
                        }

                        hideLoading()
                    }
                })
    }

    /**
     * Shows the success message. Dismissing the dialog with cancel closes this screen.
     */
    fun callSuccessDialog(message: String?) {
        val successDialog = SCSuccessDialog.getInstance(message)
        successDialog.setSuccessListener(object : SCSuccessDialog.SuccessListener {
            override fun onCancelled() {
                finish()
            }
        })
        successDialog.show(supportFragmentManager, successDialog.tag)
    }

    /**
     * Reverse lookup by linear scan over nationMap. Returns an empty string when no name matches.
     * If several codes share a name, the first one in HashMap iteration order wins.
     */
    fun findNationID(nationName: String?): String {
        var countryID = ""
        for ((key, value) in nationMap) {
            if (value.equals(nationName)) {
                countryID = key
                break
            }
        }
        return countryID
    }

    /**
     * Same scan as findNationID, but it only reports whether the name exists.
     */
    fun validateNatioinality(nationName: String): Boolean {
        var isValid = false
        for ((_, value) in nationMap) {
            if (value.equals(nationName)) {
                isValid = true
                break
            }
        }
        return isValid
    }

}
