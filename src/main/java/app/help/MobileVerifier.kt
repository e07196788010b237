/*
 * Runs a one-time-password check as a chain of dialogs on the given activity. configure or
 * fetchMobileNumber picks the first dialog: either a mobile-number prompt or a send-OTP prompt.
 * From there requestOtpFromServer asks the server for an OTP, networkCallback stores the returned
 * verificationId and opens the code-entry dialog, and verifyOtpImpl validates the typed code.
 * Mutable fields carry userId, mobile, email, eid and verificationId across these asynchronous
 * steps, so each dialog reads what earlier steps wrote. Each network call shows loading first and
 * hides it in both callbacks, and outcomes reach the optional OtpListener as either validated or
 * cancelled.
 */
package app.help

import androidx.fragment.app.DialogFragment
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.dialogs.CustomDialog
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.ValidationUtils
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.showToast
import org.json.JSONObject

/**
 * Has no view of its own: every step builds a CustomDialog and shows it through
 * activity.showDialogFragment, and results go to listener, so with a null listener the flow ends
 * silently. When loginFlow is true, a successful validation can also update and save AppUser.
 */
class MobileVerifier(
    val activity: BaseActivity,
    val loginFlow: Boolean = false,
    val listener: OtpListener? = null
) {

    /**
     * Receives the end of the flow. onOTPValidated gets the current field values, and its otp
     * argument is the OTPToken from the validation response, not the code the user typed.
     */
    interface OtpListener {
        fun onOTPValidated(
            verificationId: String?,
            mobile: String?,
            email: String?,
            eid: String?,
            userId: String?,
            otp: String? = null
        )

        /**
         * Called from every Cancel button and after the error dialog that follows a failed send.
         */
        fun onOTPVerificationCancelled()
    }

    /**
     * Runs after the single OK of a message dialog, deciding where the flow resumes: a retry
     * dialog, a cancel notification, or nothing.
     */
    interface ActionCallback {
        fun onAction()
    }

    /**
     * Compared in requestOtpFromServer to choose the request variant; set only by configure.
     */
    private var flowCode: String? = null
    /**
     * Public and never null; if still empty when the user enters a mobile number, that number
     * becomes the userId.
     */
    var userId: String = ""
    private var mobile: String? = null
    /**
     * Written only by networkCallback on a successful send. The OTP dialog's OK and Resend do
     * nothing while it is null, and configure does not clear it.
     */
    private var verificationId: String? = null
    /**
     * Holds the OTPToken from the validation response, filled just before the listener is
     * notified.
     */
    private var otp: String? = null
    private var email: String? = null
    private var eid: String? = null
    /**
     * When equal to EMAIL_TYPE_CODE, the send and OTP dialogs show the email instead of the masked
     * mobile.
     */
    private var notificationType: String? = null

    companion object {
        const val KEY_EID = "EID"
        const val KEY_MOBILE_CHANGE_ALLOWED = "MOBILE_CHANGE_ALLOWED"
        const val KEY_EMAIL_REQUIRED = "EMAIL_REQUIRED"
        const val KEY_EMAIL = "EMAIL"
        const val KEY_NOTIFICATION_TYPE = "NOTIFICATION_TYPE"
        const val EMAIL_TYPE_CODE = "2"
    }

    /**
     * Overwrites flowCode, userId, mobile, eid, email and notificationType (verificationId and otp
     * keep earlier values), then picks the first dialog. For example, notificationType "2" with
     * email "a@b" opens the send dialog, while "2" with an empty email shows nothing and notifies
     * no one. Any other type with no mobile opens the mobile prompt; otherwise the send dialog
     * opens.
     */
    fun configure(flowCode: String? = null, userId: String? = null, mobile: String? = null, eid: String? = null, email: String? = null, mobileChangeAllowed: Boolean = true, emailRequired: Boolean = false, notificationType: String? = null) {
        this.flowCode = flowCode
        this.userId = userId ?: ""
        this.mobile = mobile
        this.eid = eid
        this.email = email
        this.notificationType = notificationType

        // The email branch never falls back to the mobile prompt, even when mobile is also empty.
        if (notificationType == EMAIL_TYPE_CODE) {
            if (!email.isNullOrEmpty()) {
                showSendOtpDialog(mobileChangeAllowed, emailRequired)
            }
        } else if (mobile.isNullOrEmpty()) {
            showMobileInputDialogImpl()
        } else {
            showSendOtpDialog(mobileChangeAllowed, emailRequired)
        }
    }

    fun fetchMobileForReference(referenceNo: String) {
        this.fetchMobileNumber(referenceNo)
    }

    fun reopenMobileDialog() {
        showMobileInputDialogImpl()
    }

    /**
     * Calls resendOtp with userId and the given value and keeps the existing verificationId. Both
     * outcomes reopen the OTP dialog so a code can still be entered: a null response adds a
     * server-error toast, and a failure toasts its description or an empty string.
     */
    private fun submitEmailRequest(email: String) {
        activity.showLoading()

        activity.dpRequestFactory.createAdapter().resendOtp(
            userId,
            email,
            object : ResultCallback {
                override fun onSuccess(responseJson: JSONObject?) {
                    activity.hideLoading()
                    if (responseJson == null) {
                        activity.showToast(activity.getString(R.string.serverErrorDesc))
                    }
                    showOtpDialogImpl()
                }

                override fun onFailure(error: CodedDescription?) {
                    activity.hideLoading()
                    activity.showToast(error?.description ?: "")
                    showOtpDialogImpl()
                }
            }
        )
    }

    /**
     * Chooses the send endpoint from flowCode, and both paths report to networkCallback, which
     * hides the loading shown here.
     */
    private fun requestOtpFromServer() {
        activity.showLoading()

        // Flow 101377 requests the OTP by EID when one is known
        if (flowCode == "101377" && eid != null) {
            // eid was checked non-null in the condition just above.
            activity.dpRequestFactory.createAdapter().sendOtpByEmiratesId(eid!!, networkCallback)
            return
        }

        // A mobile that ValidationUtils rejects is sent as null rather than as raw text.
        var mobileNumber: String? =
            if (ValidationUtils.isValidMobile(mobile)) mobile else null

        // These flows request the OTP without a mobile number
        mobileNumber = if (flowCode == "101379") null else mobileNumber
        // For example, flowCode "101379" with a valid mobile still sends null for the mobile,
        // while email, eid and notificationType are passed unchanged.
        mobileNumber = if (flowCode == "101317") null else mobileNumber

        activity.dpRequestFactory.createAdapter().sendOtp(
            userId,
            mobileNumber,
            email,
            eid,
            notificationType,
            networkCallback
        )
    }

    /**
     * The title and message switch on whether a mobile is already set: register wording when
     * empty, change wording otherwise. OK with a valid number stores it and moves to the send
     * dialog. An invalid number shows an error whose OK reopens this prompt, and a missing field
     * value ends the handler with no further dialog.
     */
    private fun showMobileInputDialogImpl() {

        val cancelLabel = getResourceString(R.string.cancel)
        val okLabel = getResourceString(R.string.ok)

        CustomDialog.create(
            title            = if (mobile.isNullOrEmpty()) getResourceString(R.string.Register) else getResourceString(R.string.change_mobile_dialog_title),
            message          = if (mobile.isNullOrEmpty()) getResourceString(R.string.enterMobileNumber) else getResourceString(R.string.change_mobile_dialog_msg),
            requiredFields   = listOf(
                CustomDialog.DialogAction(
                    label     = getResourceString(R.string.dp_MobileNumber),
                    fieldType = CustomDialog.FieldType.MOBILE
                )
            ),
            actions          = listOf(cancelLabel, okLabel),
            positiveAction   = okLabel,
            orientation      = CustomDialog.DialogOrientation.HORIZONTAL,
            actionListener   = object : CustomDialog.ActionListener {
                override fun onActionSelected(
                    dialog: DialogFragment,
                    action: String,
                    actions: ArrayList<CustomDialog.DialogAction>?
                ) {
                    // Dismissing before branching means each step replaces the previous dialog
                    // instead of stacking on it.
                    dialog.dismiss()

                    when (action) {
                        okLabel -> {
                            val value = actions?.firstOrNull()?.value ?: return
                            if (ValidationUtils.isValidMobile(value)) {
                                mobile = value
                                if (userId.isEmpty()) userId = value
                                // Change stays allowed and emailRequired defaults to false, so the
                                // next dialog offers Send, Change and Cancel.
                                showSendOtpDialog(true)
                            } else {
                                showMessageDialogImpl(
                                    activity.getString(R.string.error),
                                    activity.getString(R.string.invalidMobileNumber),
                                    object : ActionCallback {
                                        override fun onAction() { showMobileInputDialogImpl() }
                                    }
                                )
                            }
                        }
                        cancelLabel -> notifyCancelledImpl()
                    }
                }
            }
        ).also { dialog -> activity.showDialogFragment(dialog) }
    }

    private fun showMessageDialogImpl(title: String, message: String, actionCallback: ActionCallback) {
        CustomDialog.create(
            title          = title,
            message        = message,
            actions        = listOf(activity.getString(R.string.ok)),
            actionListener = object : CustomDialog.ActionListener {
                override fun onActionSelected(
                    dialog: DialogFragment,
                    action: String,
                    actions: ArrayList<CustomDialog.DialogAction>?
                ) {
                    dialog.dismiss()
                    actionCallback.onAction()
                }
            }
        ).also { dialog -> activity.showDialogFragment(dialog) }
    }

    /**
     * Builds the message as the base text, a space, then the target, so a null target leaves the
     * base text with a trailing space. The target is the email for the email type, otherwise the
     * masked mobile.
     */
    private fun showOtpDialogImpl() {

        val title   = activity.getString(R.string.validate_otp_dialog_title)
        val msgBase = activity.getString(R.string.validate_otp_dialog_msg)
        val target  = if (notificationType == EMAIL_TYPE_CODE) email else ValidationUtils.getMaskedMobileNumber(mobile)
        val message = String.format("%s %s", msgBase, target ?: "")

        val okLabel     = getResourceString(R.string.ok)
        val resendLabel = getResourceString(R.string.resend)
        val cancelLabel = getResourceString(R.string.cancel)

        CustomDialog.create(
            title          = title,
            message        = message,
            requiredFields = listOf(
                CustomDialog.DialogAction(
                    label     = getResourceString(R.string.OTPcode),
                    fieldType = CustomDialog.FieldType.OTP_CODE
                )
            ),
            actions        = listOf(okLabel, resendLabel, cancelLabel),
            positiveAction = okLabel,
            orientation    = CustomDialog.DialogOrientation.VERTICAL,
            actionListener = object : CustomDialog.ActionListener {
                override fun onActionSelected(
                    dialog: DialogFragment,
                    action: String,
                    actions: ArrayList<CustomDialog.DialogAction>?
                ) {
                    dialog.dismiss()

                    when (action) {
                        // Resend acts only once a verificationId exists; it then reopens this
                        // dialog through submitEmailRequest.
                        resendLabel -> verificationId?.let { submitEmailRequest(it) }
                        okLabel -> {
                            // Without a verificationId, OK just closes the dialog.
                            val vid = verificationId ?: return
                            val otpCode = actions?.firstOrNull()?.value

                            // An empty code shows the wrong-OTP message, and its OK reopens this
                            // dialog.
                            if (!otpCode.isNullOrEmpty() && otpCode.length > 0) {
                                verifyOtpImpl(otpCode, vid)
                            } else {
                                showMessageDialogImpl(
                                    activity.getString(R.string.error),
                                    activity.getString(R.string.msg_WrongOTP),
                                    object : ActionCallback {
                                        override fun onAction() { showOtpDialogImpl() }
                                    }
                                )
                            }
                        }
                        cancelLabel -> notifyCancelledImpl()
                    }
                }
            }
        ).also { dialog -> activity.showDialogFragment(dialog) }
    }

    private fun notifyCancelledImpl() {
        listener?.onOTPVerificationCancelled()
    }

    private fun notifyValidatedImpl() {
        // Sends the values as they stand now, including any mobile or email changed in dialogs
        // since configure.
        listener?.onOTPValidated(verificationId, mobile, email, eid, userId, otp)
    }

    /**
     * Any failure reopens the OTP dialog for another try. A success with a null response or a
     * responseCode other than 1 returns with no dialog and no listener call.
     */
    private fun verifyOtpImpl(otpCode: String, vid: String) {
        activity.showLoading()
        activity.dpRequestFactory.createAdapter().validateOtp(userId, vid, otpCode, object : ResultCallback {
            override fun onSuccess(responseJson: JSONObject?) {
                activity.hideLoading()

                if (responseJson == null) return
                if (responseJson.optInt("responseCode") != 1) return

                // AppUser is touched only when no one is logged in and this verifier was built for
                // the login flow. employeeId is copied only for userType "1" or "2", while
                // userType and mobile are always copied before saving through userManager.
                if (!AppUser.instance().isLoggedIn() && loginFlow) {
                    val userType = responseJson.optString("userType")
                    if (userType == "1" || userType == "2") {
                        AppUser.instance().employeeId = responseJson.optString("employeeId")
                    }
                    AppUser.instance().userType = userType
                    AppUser.instance().mobile = mobile
                    activity.userManager.saveUser(AppUser.instance())
                }

                // Set before notifying so that onOTPValidated receives the token.
                this@MobileVerifier.otp = responseJson.optString("OTPToken")
                notifyValidatedImpl()
            }

            override fun onFailure(error: CodedDescription?) {
                activity.hideLoading()

                // 1118: the server rejected the entered OTP
                if (error != null && error.code == 1118) {
                    showMessageDialogImpl(
                        activity.getString(R.string.error),
                        activity.getString(R.string.msg_WrongOTP),
                        object : ActionCallback {
                            override fun onAction() { showOtpDialogImpl() }
                        }
                    )
                    return
                }

                // description was just checked non-empty, so the forced unwrap and the later
                // errorMessage!! cannot throw.
                val errorMessage = if (!error?.description.isNullOrEmpty())
                    error!!.description
                else
                    activity.getString(R.string.serverError)

                showMessageDialogImpl(
                    activity.getString(R.string.error),
                    errorMessage!!,
                    object : ActionCallback {
                        override fun onAction() { showOtpDialogImpl() }
                    }
                )
            }
        })
    }

    fun promptChangeMobile() {
        showEditOrCancelDialog()
    }

    /**
     * Edit leads to the mobile prompt, where a valid number restarts the send step; Cancel
     * notifies the listener.
     */
    fun showEditOrCancelDialog() {
        val cancelLabel = getResourceString(R.string.cancel)
        val editLabel   = getResourceString(R.string.edit)

        CustomDialog.create(
            title          = getResourceString(R.string.ChangeMobile),
            message        = getResourceString(R.string.wantToChangeMobile),
            actions        = listOf(cancelLabel, editLabel),
            orientation    = CustomDialog.DialogOrientation.HORIZONTAL,
            actionListener = object : CustomDialog.ActionListener {
                override fun onActionSelected(
                    dialog: DialogFragment,
                    action: String,
                    actions: ArrayList<CustomDialog.DialogAction>?
                ) {
                    dialog.dismiss()

                    when (action) {
                        editLabel -> showMobileInputDialogImpl()
                        cancelLabel -> notifyCancelledImpl()
                    }
                }
            }
        ).also { dialog -> activity.showDialogFragment(dialog) }
    }

    /**
     * With mobileChangeAllowed the buttons are Send, Change and Cancel stacked vertically,
     * otherwise Cancel and Send side by side. emailRequired adds one email field. The message
     * shows the email for the email type, else the masked mobile, with an empty string when that
     * is null.
     */
    fun showSendOtpDialog(mobileChangeAllowed: Boolean, emailRequired: Boolean = false) {

        val sendLabel   = getResourceString(R.string.send)
        val changeLabel = getResourceString(R.string.change_mobile_dialog_title)
        val cancelLabel = getResourceString(R.string.cancel)

        CustomDialog.create(
            title          = getResourceString(R.string.SendOTP),
            message        = String.format("%s %s", getResourceString(R.string.ra_sendOTP), (if (notificationType == EMAIL_TYPE_CODE) email else ValidationUtils.getMaskedMobileNumber(mobile)) ?: ""),
            requiredFields = if (emailRequired) listOf(
                CustomDialog.DialogAction(
                    label     = getResourceString(R.string.email),
                    fieldType = CustomDialog.FieldType.EMAIL
                )
            ) else null,
            actions        = if (mobileChangeAllowed) listOf(sendLabel, changeLabel, cancelLabel) else listOf(cancelLabel, sendLabel),
            orientation    = if (mobileChangeAllowed) CustomDialog.DialogOrientation.VERTICAL else CustomDialog.DialogOrientation.HORIZONTAL,
            actionListener = object : CustomDialog.ActionListener {
                override fun onActionSelected(
                    dialog: DialogFragment,
                    action: String,
                    actions: ArrayList<CustomDialog.DialogAction>?
                ) {
                    dialog.dismiss()

                    // A returned field value replaces email whichever button was pressed, Cancel
                    // included, before the branch below runs.
                    actions?.firstOrNull()?.value?.let { email = it }

                    when (action) {
                        sendLabel -> requestOtpFromServer()
                        changeLabel -> showMobileInputDialogImpl()
                        cancelLabel -> notifyCancelledImpl()
                    }
                }
            }
        ).also { dialog -> activity.showDialogFragment(dialog) }
    }

    /**
     * Shared by both send variants in requestOtpFromServer. org.json optString returns an empty
     * string for a missing key, so any non-null response sets verificationId (possibly to "") and
     * opens the OTP dialog, while a null response leaves no dialog open.
     */
    private val networkCallback = object : ResultCallback {

        override fun onSuccess(responseJson: JSONObject?) {
            activity.hideLoading()

            responseJson?.optString("verificationId")?.let {
                verificationId = it
                showOtpDialogImpl()
            }
        }

        // A send failure ends the flow: after its error dialog, OK reports cancellation. The
        // server description is shown when present, else a generic message.
        override fun onFailure(error: CodedDescription?) {
            activity.hideLoading()

            if (!error?.description.isNullOrEmpty()) {
                showMessageDialogImpl(
                    activity.getString(R.string.error),
                    error!!.description!!,
                    object : ActionCallback {
                        override fun onAction() { notifyCancelledImpl() }
                    }
                )
            } else {
                showMessageDialogImpl(
                    activity.getString(R.string.error),
                    activity.getString(R.string.serverErrorDesc),
                    object : ActionCallback {
                        override fun onAction() { notifyCancelledImpl() }
                    }
                )
            }
        }
    }

    private fun getResourceString(id: Int): String {
        return activity.getString(id)
    }

    /**
     * Looks up the mobile number for a reference and restarts the flow with it. Both a non-1
     * responseCode and a missing mobileNo yield an empty string, which shows a server-error dialog
     * whose OK does nothing, so the listener is not called.
     */
    fun fetchMobileNumber(referenceNo: String) {
        activity.showLoading()

        activity.dpRequestFactory.createAdapter().getMobileNoByRefNo(referenceNo, object : ResultCallback {

            override fun onSuccess(responseJson: JSONObject?) {
                activity.hideLoading()

                val serverMobile = if (responseJson != null && responseJson.optInt("responseCode") == 1)
                    responseJson.optString("mobileNo")
                else
                    ""

                if (serverMobile.isEmpty()) {
                    showMessageDialogImpl(
                        activity.getString(R.string.error),
                        activity.getString(R.string.serverError),
                        object : ActionCallback {
                            override fun onAction() {}
                        }
                    )
                } else {
                    // Positional call: referenceNo becomes userId, and flowCode, eid, email and
                    // notificationType are cleared. mobileChangeAllowed is false, so the send
                    // dialog offers only Cancel and Send.
                    configure(null, referenceNo, serverMobile, null, null, false, false, null)
                }
            }

            override fun onFailure(error: CodedDescription?) {
                activity.hideLoading()

                // Uses the server description when present, else a generic message. The OK that
                // follows does nothing, so the listener is not called.
                val message = if (!error?.description.isNullOrEmpty())
                    error!!.description
                else
                    activity.getString(R.string.serverError)

                showMessageDialogImpl(
                    activity.getString(R.string.error),
                    message!!,
                    object : ActionCallback {
                        override fun onAction() {}
                    }
                )
            }
        })
    }
}
