/*
 * Collects a request to modify one ticket's fine. The user picks a reason on a wheel, enters
 * mobile, email and comments, and attaches a photo when the reason calls for one, then confirms
 * with an OTP before the complaint is submitted. getNextInput moves focus between the reason wheel
 * and the soft keyboard and refreshes the suggestions strip for the current INPUT_TYPE. Text
 * watchers copy each field into properties and recompute whether the send button is enabled.
 * Server work goes through the activity-scoped FinePaymentViewModel, whose UiEvent stream drives
 * the steps: OTP_SENT locks the form, VALIDATION_SUCCESSFUL submits and COMPLAINT_SENT navigates
 * on.
 */
package com.alraro.app.ui.finepayment.fragments

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alraro.app.R
import com.alraro.app.data.model.db.FineReason
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseFragment
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.customviews.views.wheel.DPWheelView
import wheel.Concepts
import com.alraro.app.ui.finepayment.FinePaymentActivity
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import app.chart.TicketBase
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.SoftKeyboardStateHelper
import com.alraro.app.utils.SuggestionsManager
import com.squareup.picasso.Picasso

import java.io.File
import java.util.ArrayList

import javax.inject.Inject

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FPModifyFragment : Hilt_FPModifyFragment(), View.OnTouchListener, SuggestionsManager.SuggestionSelectionListener {

    /**
     * Which input the user is working in. FINE_REASON means the wheel is shown instead of the
     * keyboard, and NONE means no input is active.
     */
    enum class INPUT_TYPE() {
        NONE, FINE_REASON, EMAIL, MOBILE, COMMENT, OTP
    }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    lateinit var finePaymentViewModel: FinePaymentViewModel

    /**
     * Drives getInputField, the suggestions title and list, and the default order in getNextInput,
     * so set it before calling updateSuggestions.
     */
    var CURRENT_INPUT_TYPE: INPUT_TYPE = INPUT_TYPE.NONE

    lateinit var context: FinePaymentActivity
    var ticket: TicketBase? = null

    /**
     * Kept in step by softKeyboardStateListener. showKeyboard reads it to choose between opening
     * the keyboard and only moving focus.
     */
    var isKeyboardVisible = false

    var selectedFineReason: FineReason? = null
    /**
     * Starts at -1, meaning no reason has been picked yet. Any other value is an index into
     * finePaymentViewModel.fineReasons.
     */
    var selectedFineReasonIndex = -1

    /**
     * These four hold trimmed copies of their fields and are written only by the text watchers set
     * up in onCreateView.
     */
    var email: String = ""
    var mobile: String = ""
    var comments: String = ""
    var otp: String = ""
    /**
     * Filled only from the view model's attachmentId when a HANDLE_ATTACHMENT event arrives, and
     * cleared whenever a different reason is selected.
     */
    var attachmentId: String? = null

    lateinit var modifyField: TextView
    lateinit var emailField: EditText
    lateinit var mobileField: EditText
    lateinit var commentsField: EditText
    lateinit var attachmentLayout: View
    lateinit var attachmentField: ImageView
    lateinit var otpField: EditText
    lateinit var otpLayout: View
    lateinit var sendRequest: GreenButton
    lateinit var wheelLayout: View
    lateinit var suggestionsLayout: View
    lateinit var suggestions: LinearLayout
    lateinit var suggestionsTitle: TextView
    lateinit var suggestionsNext: View
    lateinit var wheelView: DPWheelView

    @Inject
    lateinit var suggestionsManager: SuggestionsManager

    /**
     * The provider is built on the hosting activity, so this fragment shares one
     * FinePaymentViewModel instance with the activity's other steps. It needs context to be set
     * first, which onCreate does.
     */
    override fun getViewModel(): BaseViewModel {
        finePaymentViewModel =
            ViewModelProvider(context).get(
                FinePaymentViewModel::class.java
            )
        return finePaymentViewModel
    }

    /**
     * Empty or null text is rejected before the platform's email pattern is applied.
     */
    private fun isValidEmail(target: CharSequence?): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    /**
     * Accepts exactly two forms: ten characters starting with "05", or twelve characters starting
     * with "9715". Because the mobile watcher rewrites the first form, the stored value is
     * normally the second, for example "971501234567".
     */
    private fun isValidMobile(mobile: String?): Boolean {
        val isTrue = if (mobile == null) {
            false
        } else {
            if (mobile.length == 10 && mobile.startsWith("05")) {
                true
            } else if (mobile.length == 12 && mobile.startsWith("9715")) {
                true
            } else {
                false
            }
        }
        return isTrue
    }

    /**
     * Maps the current input type to its EditText. FINE_REASON and NONE have no text field and
     * give null.
     */
    fun getInputField(): EditText? = run {
        when (CURRENT_INPUT_TYPE) {
            INPUT_TYPE.EMAIL -> emailField
            INPUT_TYPE.MOBILE -> mobileField
            INPUT_TYPE.COMMENT -> commentsField
            INPUT_TYPE.OTP -> otpField
            else -> null
        }
    }

    /**
     * With a null type, the next step follows from the current one: FINE_REASON to MOBILE to EMAIL
     * to COMMENT to NONE, and OTP to NONE. NONE closes the keyboard.
     */
    fun getNextInput(type: INPUT_TYPE? = null) {
        // Calls that come within 500 ms of an accepted call are dropped, so a touch and a click
        // that arrive together move focus only once.
        if (!handleNextInput) return
        handleNextInput = false
        Handler().postDelayed(
            {
                handleNextInput = true
            },
            500
        )

        val type = type ?: run {
            when (CURRENT_INPUT_TYPE) {
                INPUT_TYPE.FINE_REASON -> INPUT_TYPE.MOBILE
                INPUT_TYPE.EMAIL -> INPUT_TYPE.COMMENT
                INPUT_TYPE.MOBILE -> INPUT_TYPE.EMAIL
                INPUT_TYPE.COMMENT -> INPUT_TYPE.NONE
                INPUT_TYPE.OTP -> INPUT_TYPE.NONE
                else -> null
            }
        }
        type?.let {
            when (it) {
                INPUT_TYPE.FINE_REASON -> showFineReasons()
                INPUT_TYPE.EMAIL -> {
                    showKeyboard(INPUT_TYPE.EMAIL)
                }
                INPUT_TYPE.MOBILE -> {
                    showKeyboard(INPUT_TYPE.MOBILE)
                }
                INPUT_TYPE.COMMENT -> {
                    showKeyboard(INPUT_TYPE.COMMENT)
                }
                INPUT_TYPE.OTP -> {
                    showKeyboard(INPUT_TYPE.OTP)
                }
                INPUT_TYPE.NONE -> {
                    context.hideSoftwareKeyboard(mobileField)
                }
            }
        }
    }

    /**
     * Debounce flag for getNextInput. It is reset to true by a delayed post on the main thread.
     */
    var handleNextInput = true

    /**
     * Switches to the reason wheel: the title is shown, the wheel is moved to the current choice,
     * and the keyboard is closed so the wheel can take its place.
     */
    fun showFineReasons() {
        this.CURRENT_INPUT_TYPE = INPUT_TYPE.FINE_REASON
        updateSuggestions()
        wheelView.setCurrentPosition(selectedFineReasonIndex)
        onWheelItemSelected(selectedFineReasonIndex)
        hideKeyboard(mobileField)
    }

    /**
     * Shows the layout that holds the wheel while keeping the wheel itself hidden. That leaves the
     * suggestions area above the keyboard.
     */
    fun showKeyboard(inputType: INPUT_TYPE) {
        CURRENT_INPUT_TYPE = inputType
        updateSuggestions()
        wheelLayout.visibility = View.VISIBLE
        wheelView.visibility = View.GONE
        val inputField = getInputField()
        inputField?.let {
            if (!isKeyboardVisible) {
                context.showSoftwareKeyboard(it)
            } else {
                it.requestFocus()
                view!!.findViewById<ScrollView>(R.id.scrollView).post {
                    view!!.findViewById<ScrollView>(R.id.scrollView)
                        .scrollBy(
                            0,
                            resources.getDimensionPixelSize(R.dimen.suggestions_layout_height)
                        )
                }
            }
        }
    }

    /**
     * Tracks the keyboard state. When the keyboard closes during text entry, the suggestions and
     * wheel area is hidden too, but not while choosing a reason, because there the keyboard is
     * closed on purpose to show the wheel.
     */
    internal var softKeyboardStateListener: SoftKeyboardStateHelper.SoftKeyboardStateListener =
        object : SoftKeyboardStateHelper.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                isKeyboardVisible = true
            }

            override fun onSoftKeyboardClosed() {
                isKeyboardVisible = false
                if (CURRENT_INPUT_TYPE != INPUT_TYPE.FINE_REASON) {
                    wheelLayout.visibility = View.GONE
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be set before super.onCreate and getViewModel, because getViewModel builds the
        // provider from this activity.
        context = activity as FinePaymentActivity
        super.onCreate(savedInstanceState)
        getViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without arguments, ticket stays null and the fragment asks the activity to go back,
        // returning no view.
        arguments?.let {
            ticket = it.getSerializable("ticket") as TicketBase
        }
        if (ticket == null) {
            context.handleBack(false)
            return null
        }

        // Every server result reaches the form through this observer. Each event below calls the
        // matching step method.
        finePaymentViewModel.action.observe(viewLifecycleOwner, Observer { event ->
            if (null != event) {
                when (event) {
                    FinePaymentViewModel.UiEvent.SHOW_LOADING -> {
                        showLoading()
                    }
                    FinePaymentViewModel.UiEvent.HIDE_LOADING -> {
                        hideLoading()
                    }
                    FinePaymentViewModel.UiEvent.OTP_SENT -> {
                        otpSent()
                    }
                    FinePaymentViewModel.UiEvent.VALIDATION_SUCCESSFUL -> {
                        validationSuccessful()
                    }
                    FinePaymentViewModel.UiEvent.VALIDATION_FAILED -> {
                        validationFailed()
                    }
                    FinePaymentViewModel.UiEvent.COMPLAINT_SENT -> {
                        // navigate to modify success screen
                        finePaymentViewModel.complaintReferenceNo?.let {
                            val bundle = Bundle()
                            bundle.putString("referenceNo", it)
                            context.navigateToStep(bundle, FinePaymentActivity.Step.MODIFY_SUCCESS)
                        }
                    }
                    FinePaymentViewModel.UiEvent.HANDLE_ATTACHMENT -> {
                        // The upload result is read back from the view model. An empty id drops
                        // the local attachment and resets the picture to the add icon, so a reason
                        // that needs an attachment keeps the send button disabled.
                        if (finePaymentViewModel.attachmentId.isNullOrEmpty()) {
                            attachmentId = null
                            // reset attachment image
                            attachmentField
                                .setImageResource(R.drawable.ic_fp_add_attachment)
                        } else {
                            attachmentId = finePaymentViewModel.attachmentId
                        }
                        updateSendButtonState()
                    }
                    else -> {
                    }
                }
            }
        })

        val view = inflater.inflate(R.layout.fragment_fp_modify, container, false)

        // Fills the read-only ticket summary: amount, date, time and location.
        ticket!!.let {
            view.findViewById<TextView>(R.id.fineAmount).apply { text = it.totalFine.toString() }
            view.findViewById<TextView>(R.id.date).apply { text = it.ticketDate }
            view.findViewById<TextView>(R.id.time).apply { text = it.ticketTime }
            view.findViewById<TextView>(R.id.location).apply { text = it.location }
        }

        modifyField = view.findViewById<TextView>(R.id.modifyField)
        modifyField.setOnClickListener {
            getNextInput(INPUT_TYPE.FINE_REASON)
        }

        emailField = view.findViewById<EditText>(R.id.emailField)
        // Each text field sends its touches to onTouch, which consumes them so that focus and
        // keyboard are always handled through getNextInput.
        emailField?.setOnTouchListener(this)

        mobileField = view.findViewById<EditText>(R.id.mobileField)
        mobileField?.setOnTouchListener(this)

        commentsField = view.findViewById<EditText>(R.id.commentsField)
        commentsField?.setOnTouchListener(this)

        attachmentLayout = view.findViewById<View>(R.id.attachmentLayout)
        // Hidden until a reason with reasonId "4" is selected; see onWheelItemSelected.
        attachmentLayout.visibility = View.GONE

        attachmentField = view.findViewById<ImageView>(R.id.attachment)
        attachmentField.setOnClickListener {
            // start camera
            (activity as BaseActivity?)?.let {
                it.openCamera(
                    true,
                    false,
                    1,
                    false,
                    getString(R.string.attachment),
                    true,
                    object : CameraActivity.AttachmentsCallback {
                        override fun onAttachmentsChanged(attachments: ArrayList<ServiceAttachment>) {
                            // Only the first attachment is used. It is previewed at once from the
                            // local file while the upload runs, and the upload's outcome comes
                            // back as HANDLE_ATTACHMENT. A null path is passed as an empty string.
                            if (!attachments.isEmpty()) {
                                attachments[0].let {
                                    Picasso.get()
                                        .load(File(it.path))
                                        .fit().centerCrop().into(attachmentField)
                                    finePaymentViewModel.uploadAttachment(AttachmentItem(it.type, it.path ?: ""))
                                }
                            }
                        }
                    }
                )
            }
        }

        otpField = view.findViewById<EditText>(R.id.otpField)
        otpField?.setOnTouchListener(this)

        otpLayout = view.findViewById<View>(R.id.otpLayout)
        otpLayout.visibility = View.GONE

        sendRequest = view.findViewById<GreenButton>(R.id.sendRequest)
        // Starts disabled. Only updateSendButtonState enables it, once every check passes.
        sendRequest.isEnabled = false
        sendRequest.setOnClickListener {
            sendRequest()
        }

        emailField?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                email = s.toString().trim()
                updateSendButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        mobileField?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mobile = s.toString().trim()
                // Rewrites a leading "05" to "9715". For example "0501234567" becomes
                // "971501234567". Clearing and appending runs this watcher again, once for the
                // empty text and once for the new text, which no longer starts with "05", so the
                // rewrite happens only once and the cursor ends up at the end.
                if (mobile.startsWith("05")) {
                    val newMobile = mobile.replaceFirst("05", "9715")
                    mobileField.setText("")
                    mobileField.append(newMobile)
                }
                updateSendButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        commentsField?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                comments = s.toString().trim()
                updateSendButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        otpField?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                otp = s.toString().trim()
                // Validation starts by itself when the fifth character is entered. Clearing the
                // field in sendRequest or validationFailed leaves it empty, so that does not
                // trigger it.
                if (otp.length == 5) {
                    validateOTP()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        wheelLayout = view.findViewById<View>(R.id.wheelLayout)
        wheelLayout.visibility = View.GONE

        suggestionsLayout = view.findViewById<View>(R.id.suggestionsLayout)
        suggestions = view.findViewById<LinearLayout>(R.id.suggestions)
        suggestionsTitle = view.findViewById<TextView>(R.id.suggestionsTitle)
        suggestionsNext = view.findViewById<View>(R.id.nextFromSuggestions)
        suggestionsNext.setOnClickListener {
            getNextInput(null)
        }

        wheelView = view.findViewById<DPWheelView>(R.id.wheelView)
        wheelView.setItems(finePaymentViewModel.fineReasons)
        wheelView.setListener(object : Concepts {
            override fun onPositionSelected(index: Int) {
                // Positions outside the reason list are ignored, so onWheelItemSelected always
                // gets a valid index.
                if (index >= 0 && index < finePaymentViewModel.fineReasons.size) {
                    onWheelItemSelected(index)
                }
            }
        })

        // Handling keyboard visibility
        val parentView = view.rootView
        // The helper watches the root view so it can report the keyboard opening and closing to
        // softKeyboardStateListener.
        val softKeyboardStateHelper = SoftKeyboardStateHelper(context, parentView)
        softKeyboardStateHelper.addSoftKeyboardStateListener(softKeyboardStateListener)

        return view
    }

    /**
     * Returns at once if the position is already selected. Otherwise it clears any attachment,
     * because an upload made for one reason must not count for another. It then records the
     * reason, shows its title, shows the attachment picker only for reasonId "4", and re-checks
     * the send button.
     */
    fun onWheelItemSelected(position: Int) {
        if (selectedFineReasonIndex == position) return
        // check if attachment option will be displayed
        attachmentId = null
        attachmentField.setImageResource(R.drawable.ic_fp_add_attachment)

        selectedFineReasonIndex = position
        selectedFineReason =
            finePaymentViewModel.fineReasons.get(selectedFineReasonIndex) as FineReason
        modifyField.setText(selectedFineReason?.title)
        if (selectedFineReason?.reasonId.equals("4")) {
            attachmentLayout.visibility = View.VISIBLE
        } else {
            attachmentLayout.visibility = View.GONE
        }
        updateSendButtonState()
    }

    fun isValidComments() = run { comments.trim().length > 0 }
    /**
     * No selected reason means invalid. Reason "4" also needs a non-empty uploaded attachment id,
     * and every other reason passes.
     */
    fun isValidRequest() =
        selectedFineReason?.let {
            if (it.reasonId.equals("4")) {
                attachmentId != null && !attachmentId.isNullOrEmpty()
            } else {
                true
            }
        } ?: run { false }


    /**
     * Called by every watcher, by reason changes and by upload results. For example, a valid
     * email, "971501234567", the comment "x" and a reason other than "4" together enable the
     * button.
     */
    fun updateSendButtonState() {
        sendRequest.isEnabled =
            isValidEmail(email) && isValidMobile(mobile) && isValidComments() && isValidRequest()
    }

    /**
     * Saves the email and mobile as future suggestions and clears any earlier OTP. It then asks
     * the view model to send a code, and the answer comes back as OTP_SENT.
     */
    fun sendRequest() {
        suggestionsManager.addSuggestion(email, SuggestionsManager.SuggestionType.Email)
        suggestionsManager.addSuggestion(mobile, SuggestionsManager.SuggestionType.Mobile)
        otpField?.let { it.setText("") }
        finePaymentViewModel.sendVerificationOtp(email, mobile)
    }

    /**
     * Locks the request so the OTP covers what was sent. Android does not call touch listeners on
     * disabled views, so the locked fields stop moving focus, and the reason row loses its click
     * handler. Focus then moves to the OTP field.
     */
    fun otpSent() {
        modifyField.setOnClickListener(null)
        emailField.isEnabled = false
        mobileField.isEnabled = false
        commentsField.isEnabled = false
        otpLayout.visibility = View.VISIBLE
        getNextInput(INPUT_TYPE.OTP)
    }

    /**
     * Disables the button and the field so no second validation starts while one is running. The
     * result arrives as VALIDATION_SUCCESSFUL or VALIDATION_FAILED.
     */
    fun validateOTP() {
        sendRequest.isEnabled = false
        otpField.isEnabled = false
        context.hideSoftwareKeyboard(otpField)
        finePaymentViewModel.validateOtp(otp)
    }

    /**
     * Runs only after OTP validation, when a reason has been chosen, because the send button
     * required one. The view model answers with COMPLAINT_SENT.
     */
    fun validationSuccessful() {
        finePaymentViewModel.submitFineComplaint(selectedFineReason!!, ticket!!, comments, attachmentId)
    }

    /**
     * Clears the wrong code and enables the field again for a new attempt. The send button is
     * enabled again as well, so a new code can be requested.
     */
    fun validationFailed() {
        otpField.setText("")
        otpField.isEnabled = true
        sendRequest.isEnabled = true
        context.showSoftwareKeyboard(otpField)
    }

    /**
     * Only ACTION_DOWN moves focus. Returning true for every event on these four fields stops the
     * EditText's own touch handling, so it cannot open the keyboard by itself.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (v?.id) {
            R.id.emailField -> {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    getNextInput(INPUT_TYPE.EMAIL)
                }
                return true
            }
            R.id.mobileField -> {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    getNextInput(INPUT_TYPE.MOBILE)
                }
                return true
            }
            R.id.commentsField -> {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    getNextInput(INPUT_TYPE.COMMENT)
                }
                return true
            }
            R.id.otpField -> {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    getNextInput(INPUT_TYPE.OTP)
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * After the keyboard is closed, the wheel is shown with a 300 ms delay so it does not appear
     * while the keyboard is still on screen. With no field, it is shown at once.
     */
    fun hideKeyboard(inputField: EditText?) {
        inputField?.let {
            context.hideSoftwareKeyboard(it)
            // show wheel
            Handler().postDelayed(
                {
                    wheelLayout.visibility = View.VISIBLE
                    wheelView.visibility = View.VISIBLE
                },
                300
            )
        }
        if (inputField == null) {
            wheelLayout.visibility = View.VISIBLE
            wheelView.visibility = View.VISIBLE
        }
    }

    /**
     * For email and mobile, the manager first tries to fill the list with saved entries, and when
     * that call returns true the title stays hidden. In every other case the list stays empty and
     * a title for the current input is shown.
     */
    fun updateSuggestions() {
        suggestionsTitle.visibility = View.GONE
        suggestions.removeAllViews()
        when (CURRENT_INPUT_TYPE) {
            INPUT_TYPE.EMAIL -> {
                if (suggestionsManager.updateSuggestionsView(
                        context,
                        this,
                        suggestions,
                        SuggestionsManager.SuggestionType.Email
                    )
                ) {
                    return
                }
            }
            INPUT_TYPE.MOBILE -> {
                if (suggestionsManager.updateSuggestionsView(
                        context,
                        this,
                        suggestions,
                        SuggestionsManager.SuggestionType.Mobile
                    )
                ) {
                    return
                }
            }
            else -> {
            }
        }
        suggestionsTitle.visibility = View.VISIBLE
        suggestionsTitle.text =
            when (CURRENT_INPUT_TYPE) {
                INPUT_TYPE.FINE_REASON -> getString(R.string.fine_modify_reason)
                INPUT_TYPE.EMAIL -> getString(R.string.email)
                INPUT_TYPE.MOBILE -> getString(R.string.mobile)
                INPUT_TYPE.COMMENT -> getString(R.string.comments)
                INPUT_TYPE.OTP -> getString(R.string.OTPcode)
                else -> ""
            }
    }

    override fun onSuggestionSelected(
        suggestion: String,
        suggestionType: SuggestionsManager.SuggestionType
    ) {
        // Clearing and appending puts the cursor at the end and runs the field's text watcher, so
        // the stored value, the mobile prefix rewrite and the send button state all update as if
        // the user had typed it.
        when (suggestionType) {
            SuggestionsManager.SuggestionType.Email -> {
                emailField.setText("")
                emailField.append(suggestion)
            }
            SuggestionsManager.SuggestionType.Mobile -> {
                mobileField.setText("")
                mobileField.append(suggestion)
            }
            else -> {
            }
        }
    }
}
