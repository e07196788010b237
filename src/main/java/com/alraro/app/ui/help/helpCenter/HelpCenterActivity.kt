/*
 * Runs a help-center flow built from chained alert dialogs: mobile-number entry, sending an OTP,
 * entering and validating it, then asking the help desk to call back. onCreate reads the intent
 * extras and picks the first dialog. After that, each button handler and each network callback
 * either opens the next dialog or finishes the activity, so control moves through callbacks rather
 * than a loop. Shared fields carry state between the steps: mobileNumber holds the number being
 * verified, userVerifyId holds the id returned by the last OTP send, and referenceNo and
 * maskedNumber decide which send request is used. In isOTP mode a successful validation returns
 * RESULT_OK to the caller; in other modes it goes on to the call dialog.
 */
package com.alraro.app.ui.help.helpCenter

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

import com.alraro.app.AppInstance
import com.alraro.app.R
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.utils.AnimationUtils
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.showToast
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import org.json.JSONObject

/**
 * Extends the Hilt-generated base, so appInstance and viewModelProviderFactory are injected during
 * super.onCreate, before any dialog can use them.
 */
@AndroidEntryPoint
class HelpCenterActivity : Hilt_HelpCenterActivity() {

    /**
     * Reference sent with OTP send and validate requests; wherever it is null, mobileNumber is
     * sent in its place.
     */
    var referenceNo : String? = null
    /**
     * Read from the extras only in isOTP mode and passed to both OTP send requests.
     */
    var email : String? = null
    private lateinit var context : Context
    /**
     * Set to an empty string outside isOTP mode. Any non-empty value sends OTPs through
     * sendTrafficVerificationCode, and a value of exactly 12 characters is pre-filled into the
     * number field.
     */
    var maskedNumber : String? = null
    /**
     * Source of the serviceId for the help-desk request; makeHelpDeskCall sends "0" when this is
     * null.
     */
    var masterObject: MasterItem? = null
    /**
     * verificationId from the latest successful OTP send; it is stringified and sent back with
     * validateOTP.
     */
    private var userVerifyId : String? = null
    /**
     * Updated on every keystroke in the number dialog and when a number is confirmed. It is shown
     * in the OTP prompt and stored on AppUser after validation.
     */
    private var mobileNumber : String = ""
    /**
     * Number supplied by the caller; when it passes mobileValidated, the entry dialog is skipped
     * and only a confirmation is shown.
     */
    var existingMobileNumber : String = ""
    var isNumberChange : Boolean = false
    internal var isFromSafetrx : Boolean = false
    /**
     * Controls whether the number field is enabled, whether the keyboard opens automatically, and
     * whether the verification dialog offers an Edit button.
     */
    var isNumberEditable : Boolean = true
    @Inject lateinit var appInstance: AppInstance

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Returns a plain BaseViewModel for the base class; nothing in this activity reads state from
     * it.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(this, viewModelProviderFactory)[BaseViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_center)
        context = this

        // Fades the progress image from alpha 0 to 1 over 500 ms; alpha is zeroed before it is
        // made visible so the fade starts from nothing.
        val progressBar: ImageView = findViewById(R.id.progress_bar)
        val progressAnim = AnimationUtils.ALPHA(progressBar, 0f, 1f, 500)
        progressBar.alpha = 0f
        progressBar.visibility = View.VISIBLE
        progressAnim.start()

        hideLoading()

        // isFromSafetrx and master are read whenever extras exist, whether or not isOTP is set;
        // the safe cast leaves masterObject null if the extra is not a MasterItem.
        if (intent.extras != null) {
            isFromSafetrx = intent.extras!!.getBoolean("isFromSafetrx")
            masterObject = intent.extras?.getSerializable("master") as? MasterItem
        }

        // isOTP mode. A valid existing number gets a confirmation, an empty maskedNumber gets the
        // default number-entry dialog, and any other maskedNumber gets the send-to-owner dialog.
        // The early returns keep the help and call dialogs below from opening on top.
        if (intent.extras != null && intent.extras!!.getBoolean("isOTP", false)) {
            referenceNo = intent.extras!!.getString("referenceNo", null)
            email = intent.extras!!.getString("email", null)
            isNumberChange = intent.extras!!.getBoolean("isNumberChange")
            isNumberEditable = intent.extras!!.getBoolean("isNumberEditable", true)
            maskedNumber = intent.extras!!.getString("maskedNumber", "")


            // Example: "0501234567" has 10 digits and matches the pattern, so the confirmation
            // dialog opens with that number.
            existingMobileNumber = intent.extras!!.getString("mobileNumber", "")
            if (existingMobileNumber.isNotEmpty() && mobileValidated(existingMobileNumber)) {
                OTPConfirmationDialog(referenceNo, existingMobileNumber)
                return
            }

            // Bundle.getString with a default returns the default for a missing or null entry, so
            // maskedNumber is non-null here.
            if (maskedNumber!!.isEmpty()) {
                showDefaultOTPDialog()
            } else {
                showOTPDialog(getString(R.string.SendOTP), getString(R.string.sendOTPToOwner))
            }
            return

        }else
        {
            // Clearing it outside OTP mode makes every later send and resend use
            // sendVerificationCode.
            maskedNumber = ""
        }

        // Users already verified go straight to the call-back offer; others must first pass OTP
        // verification, which then leads to that offer.
        if (AppUser.instance().isVerified()) {
            showDefaultCallDialog()
        } else {
            showHelpDialog()
        }
    }

    /**
     * Not cancelable: OK leads to number entry and Cancel finishes the activity.
     */
    private fun showHelpDialog() {
        val alert = makeAlertDialog(
            getString(R.string.helpcenter),
            getString(R.string.helpCenterDescription_2),
            false
        )
        alert.setPositiveButton(getString(R.string.ok),object: DialogInterface.OnClickListener{
            override fun onClick(di: DialogInterface, i: Int) {
                showDefaultOTPDialog()
            }
        })
        alert.setNegativeButton(getString(R.string.cancel),object: DialogInterface.OnClickListener{
            override fun onClick(di: DialogInterface, i: Int) {
                finishActivity(false)
            }
        })
        alert.show()
    }

    /**
     * The number is stored in mobileNumber only when the user confirms, so the OTP prompt and the
     * later AppUser.mobile both show the confirmed number.
     */
    fun OTPConfirmationDialog(referenceNo: String?, mobileNo: String) {
        val message = String.format(getString(R.string.ra_sendOTP), mobileNo)
        val alert = makeAlertDialog(getString(R.string.SendOTP), message,false)
        alert.setPositiveButton(getString(R.string.SendOTP),object: DialogInterface.OnClickListener{
            override fun onClick(di: DialogInterface, i: Int) {
                mobileNumber = mobileNo
                sendVerificationCode(true, referenceNo ?: mobileNo, mobileNo)
            }
        })
        alert.setNegativeButton(getString(R.string.cancel),object: DialogInterface.OnClickListener{
            override fun onClick(di: DialogInterface, i: Int) {
                finishActivity(false)
            }
        })
        alert.show()
    }

    /**
     * Sends the OTP with referenceNo and email through sendOTP_SM. On success it keeps the
     * verificationId and opens the code dialog. A server error text leads back to the code dialog,
     * while a failure with no text leads back to number entry.
     */
    private fun sendTrafficVerificationCode() {
        showLoading()
        getDpRequest().build().sendOTP_SM(
            referenceNo!!, email!!, object : DPRequestHandler {
                override fun requestFailed(error: DPRequestError?) {
                    hideLoading()
                    val errorDesc = error?.errorDesc

                    if(errorDesc != null && errorDesc.isNotEmpty())
                    {
                        showErrorDialog(getString(R.string.error), errorDesc,
                            object : DialogCompletionHandler{
                                override fun onDialogCompleted() {
                                    showVerificationDialog()
                                }
                            })
                    }else
                    {
                        showErrorDialog(getString(R.string.error), getString(R.string.serverErrorDesc),
                            object : DialogCompletionHandler{
                                override fun onDialogCompleted() {
                                    showDefaultOTPDialog()
                                }
                            })
                    }
                }

                override fun requestRecieved(jsonObject: JSONObject?) {
                    hideLoading()
                    if (jsonObject != null) {
                        userVerifyId = jsonObject.optString("verificationId")
                        showVerificationDialog()
                    }
                }

            }
        )
    }

    /**
     * Same callback handling as sendTrafficVerificationCode, but it calls sendOTP with the
     * reference, the number and the email.
     */
    private fun sendVerificationCode(showLoading: Boolean, refNo: String?, mobileNo: String?) {
        showLoading()
        getDpRequest().build().sendOTP(refNo!!,mobileNo,email,null,object : DPRequestHandler {

                override fun requestFailed(error: DPRequestError?) {
                    hideLoading()
                    val errorDesc = error?.errorDesc
                    if(errorDesc != null && errorDesc.isNotEmpty())
                    {
                        showErrorDialog(getString(R.string.error), errorDesc,
                            object : DialogCompletionHandler{
                                override fun onDialogCompleted() {
                                    showVerificationDialog()
                                }
                            })
                    }else
                    {
                        showErrorDialog(getString(R.string.error),
                            getString(R.string.serverErrorDesc),object : DialogCompletionHandler{
                            override fun onDialogCompleted() {
                                showDefaultOTPDialog()
                            }
                        })
                    }
                }

                override fun requestRecieved(jsonObject: JSONObject?) {
                    hideLoading()
                    if (jsonObject != null) {
                        userVerifyId = jsonObject.optString("verificationId")
                        showVerificationDialog()
                    }
                }

            })
    }

    /**
     * The default arguments are resolved through getString at each call, so every retry shows the
     * register title and the enter-number prompt.
     */
    private fun showDefaultOTPDialog(
        title: String? = getString(R.string.Register),
        msg: String? = getString(R.string.enterMobileNumber)
    ) {
        showOTPDialog(title, msg)
    }

    private fun showDefaultCallDialog(
        title: String? = getString(R.string.helpcenter),
        msg: String? = getString(R.string.helpCenterDescription)
    ) {

        showCallDialog(title, msg)
    }

    /**
     * Wraps one numeric EditText in a padded RelativeLayout, sets the container as the builder's
     * view, and returns the field so the caller can add filters, a hint and listeners. It is
     * disabled when isEditable is false.
     */
    private fun addEditTextInAlert(
        alertDialog: AlertDialog.Builder,
        isEditable: Boolean
    ): EditText {

        val padding = resources.getDimensionPixelSize(R.dimen.margin_normal)
        val lParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val container = RelativeLayout(context)
        container.setPadding(padding, padding, padding, padding)
        container.layoutParams = lParams

        val editText = EditText(context)
        editText.maxLines = 1
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.setPadding(padding, padding, padding, padding)
        editText.layoutParams = lParams
        editText.isEnabled = isEditable

        container.addView(editText)
        alertDialog.setView(container)
        return editText
    }

    private fun showOTPDialog(title: String?, msg: String?) {
        val alert = makeAlertDialog(title, msg, false)
        val editText = addEditTextInAlert(alert, isNumberEditable)
        // Caps input at 12 digits, the length of the international form such as 971501234567.
        editText.filters = arrayOf<InputFilter>(LengthFilter(12));
        editText.hint = getString(R.string.mobileFormat05XX)
        val number = maskedNumber
        // Only a 12-character maskedNumber is pre-filled; shorter or longer values leave the field
        // empty.
        if(number != null && number.length == 12)
        {
            editText.setText("")
            editText.setText(number)
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The text is trimmed and copied into mobileNumber on every change. This is what the
            // Send button reads, not the field itself.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                mobileNumber = s.toString().trim()
                // Rewrite a local "05" prefix into the international "9715" form
                if (mobileNumber.startsWith("05")) {
                    // Example: "0501234567" becomes "971501234567". Clearing and then appending
                    // fires this listener again, but the new text starts with "97", so it is not
                    // rewritten twice. Appending leaves the cursor at the end.
                    val modifiedMobileNumber = mobileNumber.replaceFirst("05", "9715")
                    editText.setText("")
                    editText.append(modifiedMobileNumber)

                }
            }
        })

        alert.setPositiveButton(getString(R.string.SendOTP), object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                hideSoftwareKeyboard(editText)
                // Any non-empty maskedNumber takes the owner path, and the typed text is ignored.
                // Otherwise the typed number must pass mobileValidated before an OTP is sent.
                if(maskedNumber != null && maskedNumber.isNullOrEmpty() == false && maskedNumber!!.length > 0)
                {
                    sendTrafficVerificationCode()
                }else
                {
                    if (mobileValidated(mobileNumber)) {
                        sendVerificationCode(true, referenceNo ?: mobileNumber, mobileNumber)
                    } else {
                        showErrorDialog(getString(R.string.error), getString(R.string.invalidMobileNumber),
                            object : DialogCompletionHandler{
                                override fun onDialogCompleted() {
                                    showDefaultOTPDialog()
                                }
                            })
                    }
                }


            }
        })
        alert.setNegativeButton(
            getString(R.string.cancel),object : DialogInterface.OnClickListener{
                override fun onClick(di: DialogInterface, i: Int) {
                    hideSoftwareKeyboard(editText)
                    finishActivity(false)
                }
            })
        alert.show()
        // The keyboard is raised only when the field can take input.
        if (isNumberEditable) {
            showSoftwareKeyboard(editText)
        }
    }

    /**
     * Checks the length first: only 10 or 12 characters pass. Then matches() requires the whole
     * string to fit the pattern. So "0501234567" (0+50+7 digits) and "971501234567" pass, but
     * "+971501234567" fails on length even though the pattern allows "+971".
     */
    private fun mobileValidated(mobileNumber: String): Boolean {
        if (mobileNumber.length != 10 && mobileNumber.length != 12) {
            return false
        }
        val pattern = "(?:\\+971|00971|971|0)?(?:50|51|52|54|55|56|58|2|3|4|6|7|9)\\d{7}$"
        return mobileNumber.matches(pattern.toRegex())
    }

    /**
     * Cancelable, so Back finishes the activity. Each retry builds a new dialog, because the error
     * handlers call this method again.
     */
    private fun showVerificationDialog() {
        val alert = makeAlertDialog(
            null,  String.format(Locale.US,"%s %s", getString(R.string.enterOTP), mobileNumber),
            true
        )
        val editText = addEditTextInAlert(alert, true)
        // Accepts up to 15 characters, but OK only proceeds when exactly 5 characters are entered;
        // any other length shows the wrong-OTP error and reopens this dialog.
        editText.filters = arrayOf<InputFilter>(LengthFilter(15));
        alert.setNegativeButton(
            getString(R.string.resend),object : DialogInterface.OnClickListener{
                override fun onClick(di: DialogInterface, i: Int) {
                    hideSoftwareKeyboard(editText)
                    // Resend follows the same branch as the number dialog, so it goes to the same
                    // send request that issued the first code.
                    if (!maskedNumber.isNullOrEmpty()) {
                        sendTrafficVerificationCode()
                    } else {
                        sendVerificationCode(true, referenceNo ?: mobileNumber, mobileNumber)
                    }
                }
            })
        alert.setPositiveButton(
            getString(R.string.ok),object : DialogInterface.OnClickListener{
                override fun onClick(di: DialogInterface, i: Int) {
                    hideSoftwareKeyboard(editText)
                    val str = editText.text.toString()
                    if (str.length == 5) {
                        verifyCode(str)
                    } else {
                        showErrorDialog(getString(R.string.error), getString(R.string.msg_WrongOTP),
                            object : DialogCompletionHandler{
                                override fun onDialogCompleted() {
                                    showVerificationDialog()
                                }
                            })
                    }
                }
            })

        if (isNumberEditable) {
            // Edit returns to the default number-entry dialog; it is offered only when the number
            // is editable.
            alert.setNeutralButton(
                getString(R.string.edit),object : DialogInterface.OnClickListener{
                    override fun onClick(di: DialogInterface, i: Int) {
                        showDefaultOTPDialog()
                    }
                })
        }

        alert.show()
        showSoftwareKeyboard(editText)
    }

    /**
     * Final step of the non-OTP flow: Call Me sends the help-desk request, and Cancel finishes the
     * activity.
     */
    private fun showCallDialog(title: String?, msg: String?) {
        val alert = makeAlertDialog(title, msg, false)
        alert.setPositiveButton(getString(R.string.callMe),object : DialogInterface.OnClickListener{
            override fun onClick(di: DialogInterface, i: Int) {
                makeHelpDeskCall()
            }
        })
        alert.setNegativeButton(getString(R.string.cancel), object : DialogInterface.OnClickListener{
            override fun onClick(di: DialogInterface, i: Int) {
                finishActivity(false)
            }
        })
        alert.show()
    }

    /**
     * Both outcomes show a toast, finish the activity and record a help_center tracking event, so
     * the activity closes whatever the server returns.
     */
    private fun makeHelpDeskCall() {
        var serviceId = "0"
        if (masterObject != null) {
            serviceId = masterObject?.serviceId.toString()
        }
        getDpRequest().build().sendHelpDeskRequest(
            serviceId,
            "1",
            "1",
            object : DPRequestHandler {

                override fun requestFailed(error: DPRequestError?) {
                    showToast(resources.getString(R.string.serverError))
                    finishActivity(false)
                    AppTracker.trackEvent("help_center", "trigger", "failure")
                }

                override fun requestRecieved(response: JSONObject?) {
                    showToast(resources.getString(R.string.helpCenterSubmitted))
                    finishActivity(false)
                    AppTracker.trackEvent("help_center", "trigger", "success")
                }

            })
    }

    private fun verifyCode(code: String) {

        // The server checks the code in every mode before the number is stored.
        run {
            showLoading()
            // Uses the same fallback as the send requests, so the reference matches the one the
            // OTP was issued for.
            val reference = referenceNo ?: mobileNumber
            getDpRequest().build().validateOTP(
                reference,
                userVerifyId.toString(),
                code,
                object : DPRequestHandler {
                    override fun requestFailed(error: DPRequestError?) {
                        hideLoading()
                        // Error code 1118 gets the wrong-OTP message. Every failure branch reopens
                        // the code dialog so the user can try again.
                        if (error != null && error.errorCode == 1118) {
                            showErrorDialog(getString(R.string.error), getString(R.string.msg_WrongOTP),
                                object : DialogCompletionHandler{
                                    override fun onDialogCompleted() {
                                        showVerificationDialog()
                                    }
                                })
                        } else {
                            val errorDesc = error?.errorDesc
                            if(errorDesc != null && errorDesc.isNotEmpty())
                            {
                                showErrorDialog(getString(R.string.error), errorDesc,
                                    object : DialogCompletionHandler{
                                        override fun onDialogCompleted() {
                                            showVerificationDialog()
                                        }
                                    })
                            }else
                            {
                                showErrorDialog(getString(R.string.error), getString(R.string.serverError),
                                    object : DialogCompletionHandler{
                                        override fun onDialogCompleted() {
                                            showVerificationDialog()
                                        }
                                    })
                            }
                        }
                    }

                    override fun requestRecieved(response: JSONObject?) {
                        hideLoading()
                        if (response != null) {
                            // Only responseCode 1 counts as success. employeeId is copied only for
                            // a user who is not logged in and whose userType is "1" or "2", while
                            // userType and mobile are always updated.
                            if (response.optInt("responseCode") == 1) {
                                if (!AppUser.instance().isLoggedIn() &&
                                    ((response.optString("userType") == "1") || (response.optString(
                                        "userType"
                                    ) == "2"))
                                ) {
                                    AppUser.instance().employeeId = response.optString("employeeId")
                                }
                                AppUser.instance().userType = response.optString("userType")
                                AppUser.instance().mobile = mobileNumber

                                // The updated user is handed to appInstance before the flow moves
                                // on and the Firebase topic subscription is made.
                                appInstance.setAppUser(AppUser.instance())


                                verificationProcessCompleted()
                                FirebaseMessaging.getInstance()
                                    .subscribeToTopic("alraro~android~mobileOTP")
                            }
                        }
                    }

                })
        }
    }

    /**
     * In isOTP mode the caller gets RESULT_OK with an empty Intent; otherwise the newly verified
     * user is offered the call-back dialog.
     */
    private fun verificationProcessCompleted() {
        if (intent.extras != null && intent.extras!!.getBoolean("isOTP", false)) {
            val intent = Intent()
            setResult(Activity.RESULT_OK, intent)
            finishActivity(false)
        } else {
            showDefaultCallDialog()
        }
    }

    private fun finishActivity(isAnimated: Boolean) {
        finish()
        // Zero animations remove the exit transition, so the activity closes without an animation.
        overridePendingTransition(0, 0)
    }

    /**
     * A dialog built here with isCancelable true finishes the activity when cancelled, e.g. by the
     * back button.
     */
    private fun makeAlertDialog(
        title: String?,
        msg: String?,
        isCancelable: Boolean
    ): AlertDialog.Builder {
        val alert: AlertDialog.Builder = DialogUtils.getDialog(this, title, msg)
        // Only showErrorDialog and showVerificationDialog pass true; all other dialogs here block
        // cancelling with Back.
        alert.setCancelable(isCancelable)
        alert.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(di: DialogInterface) {
                finishActivity(false)
            }
        })
        return alert
    }

    /**
     * OK (set as the negative button) dismisses the dialog and then runs the handler, which in
     * every caller reopens a dialog to continue the flow. Cancelling with Back finishes the
     * activity instead.
     */
    private fun showErrorDialog(title: String?, error: String?,
                                handler: DialogCompletionHandler) {
        val alert = makeAlertDialog(title, error,true)
        alert.setNegativeButton(getString(R.string.ok),object : DialogInterface.OnClickListener{
            override fun onClick(di: DialogInterface, i: Int) {
                di.dismiss()
                handler.onDialogCompleted()
            }
        })
        alert.show()
    }

    override fun onDestroy() {
        // The keyboard is hidden before super.onDestroy, while the window is still attached.
        hideKeyboard()
        super.onDestroy()
    }

    /**
     * Callback that showErrorDialog runs after OK, so each caller chooses which dialog comes next.
     */
    interface  DialogCompletionHandler {
        fun onDialogCompleted()
    }
}
