/*
 * Collects an Emirates ID, an impound branch, a start date and an email for a smart impound
 * request, then runs OTP verification through the activity-scoped FinePaymentViewModel. onCreate
 * must set finePaymentActivity and the view model before onCreateView uses them. Field edits copy
 * values into smartImpound and call updateSendButtonState. The send button submits the request. An
 * available-date reply opens a dialog that requests an email OTP, and OTP_SENT reveals the OTP
 * field. A five-character OTP is validated, and success moves to the payment step.
 * CURRENT_INPUT_TYPE and isKeyboardVisible together decide which field the keyboard and
 * suggestions bar serve.
 */
package com.alraro.app.ui.finepayment.fragments

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.ui.base.BaseFragment
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.customviews.wheel.OnWheelItemSelectedListener
import com.alraro.app.ui.customviews.wheel.WheelView
import com.alraro.app.ui.finepayment.FinePaymentActivity
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.ui.finepayment.models.Branch
import com.alraro.app.ui.finepayment.models.ImpoundTicket
import com.alraro.app.ui.finepayment.models.SmartImpound
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.SoftKeyboardStateHelper
import com.alraro.app.utils.SuggestionsManager
import com.alraro.app.utils.SuggestionsManager.SuggestionType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@dagger.hilt.android.AndroidEntryPoint
class FPClearImpoundFragment : Hilt_FPClearImpoundFragment(), View.OnTouchListener, SuggestionsManager.SuggestionSelectionListener {
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    @set:JvmName("setContext")
    lateinit var finePaymentActivity: FinePaymentActivity
    lateinit var finePaymentViewModel: FinePaymentViewModel
    lateinit var emailField: EditText
    lateinit var otpField: EditText
    lateinit var sendOTP: GreenButton
    lateinit var wheelLayout: LinearLayout
    lateinit var wheelView: WheelView
    /**
     * Tracks which field the keyboard is serving. It is reset to NONE whenever the soft keyboard
     * closes, and inputField and updateSuggestions read it.
     */
    var CURRENT_INPUT_TYPE =
            INPUT_TYPE.NONE
    var isKeyboardVisible = false
    var selectedDate: Calendar? = null
    /**
     * True only after the view model confirms the ID or the typed digits match emiratesIdText. Any
     * edit to the ID field sets it back to false.
     */
    var isValidEmiratesId = false
    lateinit var emiratesIdEdt: EditText
    lateinit var smartImpound: SmartImpound
    var email: String = ""
    var mobile: String = ""
    var otp: String = ""
    lateinit var otpLayout: View
    lateinit var suggestionsLayout: View
    lateinit var suggestions: LinearLayout
    lateinit var suggestionsTitle: TextView
    lateinit var suggestionsNext: Button
    lateinit var locationTxt: TextView
    lateinit var dateTxt: TextView
    var branchList: List<Branch>? = null
    /**
     * Index into branchList of the branch last picked on the wheel; -1 means nothing has been
     * picked yet.
     */
    var locationPos = -1
    /**
     * Dash-free Emirates ID last confirmed by the view model. validateEmiratesId compares against
     * it to skip a repeat request for the same digits.
     */
    var emiratesIdText: String = ""

    @Inject
    lateinit var dpRequest: DPRequest

    @Inject
    lateinit var suggestionsManager: SuggestionsManager

    private fun isValidEmail(target: CharSequence): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Accepts a 10-character number starting with "05" or a 12-character number starting with
     * "9715". For example, "0501234567" passes and "501234567" fails. A null argument returns
     * false.
     */
    private fun isValidMobile(mobile: String?): Boolean {
        return if (mobile != null) {
            if (mobile.length == 10 && mobile.startsWith("05")) {
                true
            } else {
                mobile.length == 12 && mobile.startsWith("9715")
            }
        } else false
    }

    /**
     * Scoping to the activity means this fragment gets the same FinePaymentViewModel instance as
     * the activity and its other steps. That is how selectedTickets and inquiryLogId arrive here.
     */
    override fun getViewModel(): BaseViewModel {
        finePaymentViewModel = ViewModelProviders.of(finePaymentActivity, viewModelProviderFactory).get(FinePaymentViewModel::class.java)
        return finePaymentViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so that getViewModel, and anything the base class
        // triggers, can already use the activity reference.
        finePaymentActivity = activity as FinePaymentActivity
        super.onCreate(savedInstanceState)
        getViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Observing with viewLifecycleOwner ties the subscription to this view, so a recreated
        // view does not keep the old observer. Each UiEvent maps to one handler below.
        finePaymentViewModel.action.observe(viewLifecycleOwner, Observer { action: FinePaymentViewModel.UiEvent? ->
            when (action) {
                FinePaymentViewModel.UiEvent.SHOW_LOADING -> showLoading()
                FinePaymentViewModel.UiEvent.HIDE_LOADING -> hideLoading()
                FinePaymentViewModel.UiEvent.OTP_SENT -> otpSent()
                FinePaymentViewModel.UiEvent.VALIDATION_SUCCESSFUL -> validationSuccessful()
                FinePaymentViewModel.UiEvent.VALIDATION_FAILED -> validationFailed()
                FinePaymentViewModel.UiEvent.TICKETS_SAVED -> ticketsSaved()
                FinePaymentViewModel.UiEvent.EMIRATESID_VALIDATION -> updateEmiratesIDCheck()
                FinePaymentViewModel.UiEvent.BRANCHLIST_UPDATED -> updateBranchList()
                FinePaymentViewModel.UiEvent.SMARTIMPOUND_AVAILABLEDATE ->                 // available date received
                    if (finePaymentViewModel.availableDate != null) {
                        showAvailableDateDialog(finePaymentViewModel.availableDate!!)
                    } else {
                        showToast(finePaymentActivity.resources.getString(R.string.trylater))
                    }
                // The error dialog is shown only when the view model supplied a message; otherwise
                // the event is ignored.
                FinePaymentViewModel.UiEvent.SMARTIMPOUND_ERROR -> if (finePaymentViewModel.smartImpoundErrorMessage != null) showErrorDialog(finePaymentViewModel.smartImpoundErrorMessage.toString())
                else -> {
                }
            }
        })
        val view = inflater.inflate(R.layout.fragment_fp_clearimpound, container, false)
        locationTxt = view.findViewById(R.id.locationEdt)
        // Opening the list with branches loaded shows the wheel and provisionally selects the
        // first branch. If an earlier pick exists (locationPos >= 0), that pick is then restored
        // and overrides the first branch.
        locationTxt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (wheelView != null && wheelView.itemsCount > 0) {
                    wheelLayout.visibility = View.VISIBLE
                    suggestionsTitle.text = resources.getString(R.string.location)
                    suggestionsNext.text = resources.getString(R.string.done)
                    locationTxt.text = branchList?.get(0)?.branchEn
                    finePaymentViewModel.smartImpoundLocation = branchList?.get(0)?.branchEn
                    smartImpound.branchId = branchList?.get(0)?.id.toString()
                    updateSendButtonState()
                }
                if (locationPos >= 0 && branchList != null) {
                    wheelView.setCurrentPosition(locationPos)
                    locationTxt.text = branchList?.get(locationPos)?.branchEn
                    finePaymentViewModel.smartImpoundLocation = branchList?.get(locationPos)?.branchEn
                    smartImpound.branchId = branchList?.get(locationPos)?.id.toString()
                    updateSendButtonState()
                }
            }
        })
        dateTxt = view.findViewById(R.id.dateEdt)
        dateTxt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                showDatePicker()
            }
        })
        wheelLayout = view.findViewById(R.id.wheelLayout)
        wheelView = view.findViewById(R.id.wheelView)
        // Ignores positions outside the wheel's item range. A valid pick updates the label, the
        // view model location and smartImpound.branchId together, so all three stay in step.
        wheelView.setListener(object : OnWheelItemSelectedListener {
            override fun onItemSelected(pos: Int) {
                if (pos >= 0 && pos < wheelView.itemsCount && branchList != null) {
                    locationPos = pos
                    wheelView.setCurrentPosition(locationPos)
                    locationTxt.text = branchList?.get(locationPos)?.branchEn
                    finePaymentViewModel.smartImpoundLocation = branchList?.get(locationPos)?.branchEn
                    smartImpound.branchId = branchList?.get(locationPos)?.id.toString()
                    updateSendButtonState()
                }
            }
        })
        emailField = view.findViewById(R.id.emailField)
        emailField = view.findViewById(R.id.emailField)
        emailField.setOnTouchListener(this)
        otpField = view.findViewById(R.id.otpField)
        otpField.setOnTouchListener(this)
        otpLayout = view.findViewById(R.id.otpLayout)
        otpLayout.setVisibility(View.GONE)
        sendOTP = view.findViewById(R.id.sendOtp)
        sendOTP.setEnabled(false)
        sendOTP.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendOTPClicked()
            }
        })
        suggestionsLayout = view.findViewById(R.id.suggestionsLayout)
        suggestions = view.findViewById(R.id.suggestions)
        suggestionsTitle = view.findViewById(R.id.suggestionsTitle)
        suggestionsNext = view.findViewById(R.id.nextFromSuggestions)
        // While the wheel is showing, this button acts as "Done" and only closes the wheel.
        // Otherwise it moves to the next input.
        suggestionsNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (wheelLayout.visibility == View.VISIBLE) {
                    wheelLayout.visibility = View.GONE
                } else {
                    getNextInput()
                }
            }
        })
        emiratesIdEdt = view.findViewById<EditText>(R.id.emiratesIdEdt)
        // Inserts dashes into the Emirates ID while it is typed
        emiratesIdEdt.addTextChangedListener(object : TextWatcher {
            var length = 0
            var slength = 0
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                length = s.length
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every change, including the dash insertion itself, clears the confirmed flag, so
                // the ID must pass validation again before the send button can enable.
                isValidEmiratesId = false
                updateSendButtonState()
                slength = s.length
                if (slength == 4) {
                    if (length < 4) {
                        emiratesIdEdt.setText(s.subSequence(0, slength - 1).toString() + "-" + s.subSequence(slength - 1, s.length).toString())
                        emiratesIdEdt.setSelection(s.length + 1)
                    }
                } else if (slength == 9) {
                    if (length < 9) {
                        emiratesIdEdt.setText(s.subSequence(0, slength - 1).toString() + "-" + s.subSequence(slength - 1, s.length).toString())
                        emiratesIdEdt.setSelection(s.length + 1)
                    }
                } else if (slength == 17) {
                    if (length < 17) {
                        emiratesIdEdt.setText(s.subSequence(0, slength - 1).toString() + "-" + s.subSequence(slength - 1, s.length).toString())
                        emiratesIdEdt.setSelection(s.length + 1)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        emiratesIdEdt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning false lets the IME still move focus to the next field after validation
                // starts.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    validateEmiratesId()
                }
                return false
            }
        })
        emiratesIdEdt.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // Leaving the field also validates it, so a user who taps elsewhere rather than
                // pressing Next is still checked.
                if (!hasFocus) {
                    validateEmiratesId()
                }
            }
        }
        emailField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // The trimmed email is kept both locally, for button-state checks, and on
                // smartImpound, for submission.
                email = editable.toString().trim()
                smartImpound.email = email
                updateSendButtonState()
            }
        })
        otpField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                otp = editable.toString().trim()
                // Validation fires as soon as exactly five characters are present; shorter or
                // longer input never triggers it.
                if (otp.length == 5) {
                    validateOTP()
                }
            }
        })
        val activityRootView = view.rootView
        val softKeyboardStateHelper = SoftKeyboardStateHelper(finePaymentActivity, activityRootView)
        softKeyboardStateHelper.addSoftKeyboardStateListener(softKeyboardStateListener)
        smartImpound = SmartImpound()
        // Only the first selected ticket is used, and only if it is an ImpoundTicket. Otherwise
        // confiscationId and inquiryLogId stay unset on smartImpound.
        if (finePaymentViewModel != null && finePaymentViewModel.selectedTickets != null) {
            if (finePaymentViewModel.selectedTickets!!.size > 0) {
                if (finePaymentViewModel.selectedTickets!![0] is ImpoundTicket) {
                    smartImpound.confiscationId = (finePaymentViewModel.selectedTickets?.get(0) as ImpoundTicket).vehicleConfiscationId.toString()
                    smartImpound.inquiryLogId = finePaymentViewModel.inquiryLogId
                }
            }
        }
        // The branch request completes through the BRANCHLIST_UPDATED event, which fills the wheel
        // in updateBranchList.
        fetchBranchList()
        return view
    }

    internal var softKeyboardStateListener: SoftKeyboardStateHelper.SoftKeyboardStateListener = object : SoftKeyboardStateHelper.SoftKeyboardStateListener {
        // Clearing CURRENT_INPUT_TYPE here means the next touch on a field sets it again through
        // showKeyboard.
        override fun onSoftKeyboardClosed() {
            isKeyboardVisible = false
            CURRENT_INPUT_TYPE =
                    INPUT_TYPE.NONE
            wheelLayout.visibility = View.GONE
        }

        override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
            isKeyboardVisible = true
            wheelLayout.visibility = View.GONE
            // Posting defers the scroll until after the keyboard-driven layout pass. The view then
            // scrolls by the suggestions bar height so the focused field is not covered.
            view!!.findViewById<ScrollView>(R.id.scrollView).post(object : Runnable {
                // Scrolls so the focused field stays above the suggestions bar
                override fun run() {
                    view!!.findViewById<ScrollView>(R.id.scrollView)
                            .scrollBy(0, resources.getDimensionPixelSize(R.dimen.suggestions_layout_height))
                }
            })
        }
    }

    /**
     * EMAIL advances to MOBILE, but inputField has no field for MOBILE, so only the type changes
     * and no keyboard is shown. OTP is the last step and closes the keyboard.
     */
    fun getNextInput() {
        when (CURRENT_INPUT_TYPE) {
            INPUT_TYPE.NONE -> {
            }
            INPUT_TYPE.EMAIL -> showKeyboard(INPUT_TYPE.MOBILE)
            INPUT_TYPE.MOBILE -> {
            }
            INPUT_TYPE.OTP -> finePaymentActivity.hideSoftwareKeyboard(otpField)
        }
    }

    /**
     * Maps CURRENT_INPUT_TYPE to its EditText; NONE and MOBILE yield null, which showKeyboard
     * treats as nothing to focus.
     */
    val inputField: EditText?
        get() {
            var inputField: EditText? = null
            when (CURRENT_INPUT_TYPE) {
                INPUT_TYPE.NONE -> {
                }
                INPUT_TYPE.EMAIL -> inputField = emailField
                INPUT_TYPE.MOBILE -> {
                }
                INPUT_TYPE.OTP -> inputField = otpField
            }
            return inputField
        }

    /**
     * For email or mobile, the SuggestionsManager fills the bar. When it reports true, the method
     * returns with the title still hidden. Otherwise the title shows the name of the current
     * field, and NONE shows empty text.
     */
    fun updateSuggestions() {
        suggestionsTitle.visibility = View.GONE
        suggestions.removeAllViews()
        when (CURRENT_INPUT_TYPE) {
            INPUT_TYPE.EMAIL -> if (suggestionsManager.updateSuggestionsView(finePaymentActivity, this, suggestions, SuggestionType.Email)) return
            INPUT_TYPE.MOBILE -> if (suggestionsManager.updateSuggestionsView(finePaymentActivity, this, suggestions, SuggestionType.Mobile)) return
            else -> {
            }
        }
        suggestionsTitle.visibility = View.VISIBLE
        suggestionsTitle.text = when (CURRENT_INPUT_TYPE) {
            INPUT_TYPE.EMAIL -> getString(R.string.email)
            INPUT_TYPE.MOBILE -> getString(R.string.mobile)
            INPUT_TYPE.OTP -> getString(R.string.OTPcode)
            else -> ""
        }
    }

    /**
     * If the keyboard is hidden, the activity opens it and the opened callback handles scrolling.
     * If it is already open, that callback will not fire again, so focus and the scroll are done
     * here.
     */
    fun showKeyboard(input: INPUT_TYPE) {
        CURRENT_INPUT_TYPE = input
        wheelLayout.visibility = View.GONE
        val inputField = inputField
        if (inputField != null) {
            if (!isKeyboardVisible) {
                finePaymentActivity.showSoftwareKeyboard(inputField)
            } else {
                inputField.requestFocus()
                view!!.findViewById<ScrollView>(R.id.scrollView).post(object : Runnable {
                    // Scrolls so the focused field stays above the suggestions bar
                    override fun run() {
                        view!!.findViewById<ScrollView>(R.id.scrollView)
                                .scrollBy(0, resources.getDimensionPixelSize(R.dimen.suggestions_layout_height))
                    }
                })
            }
        }
    }

    /**
     * Locks the email so the OTP stays tied to the address it was sent to. The button becomes a
     * resend button.
     */
    fun otpSent() {
        emailField.isEnabled = false
        otpLayout.visibility = View.VISIBLE
        showKeyboard(INPUT_TYPE.OTP)
        sendOTP.text = getString(R.string.ResendOTP)
    }

    override fun onSuggestionSelected(suggestion: String, suggestionType: SuggestionType) {
        when (suggestionType) {
            SuggestionType.Email -> {
                // Clearing and then appending leaves the cursor at the end of the suggested text.
                emailField.setText("")
                emailField.append(suggestion)
            }
            SuggestionType.Mobile -> {
            }
            else -> {
            }
        }
    }

    /**
     * Returning true consumes the touch on both fields, so the EditText's default touch handling
     * does not run. Focus and the keyboard come only from showKeyboard on ACTION_DOWN.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (v?.id) {
            R.id.emailField -> {
                if (event?.action == MotionEvent.ACTION_DOWN) showKeyboard(INPUT_TYPE.EMAIL)
                return true
            }
            R.id.otpField -> {
                if (event?.action == MotionEvent.ACTION_DOWN) showKeyboard(INPUT_TYPE.OTP)
                return true
            }
            else -> {
            }
        }
        return false
    }

    /**
     * Stores the email and mobile as future suggestions, clears any old code, and asks the view
     * model to send an OTP to both.
     */
    fun sendOTP() {
        suggestionsManager.addSuggestion(email, SuggestionType.Email)
        suggestionsManager.addSuggestion(mobile, SuggestionType.Mobile)
        otpField.setText("")
        finePaymentViewModel.sendVerificationOtp(email, mobile)
    }

    /**
     * Submits the SmartImpound to the view model; the OTP request follows later from the
     * available-date dialog. If smartImpound.isValid() rejects it, only a try-later toast is
     * shown.
     */
    fun sendOTPClicked() {
        otpField.setText("")
        if (smartImpound.isValid()) {
            finePaymentViewModel.submitSmartImpound(smartImpound)
        } else {
            showToast(finePaymentActivity.resources.getString(R.string.trylater))
        }
    }

    fun showAvailableDateDialog(availableDate: String) {
        var message = finePaymentActivity.resources.getString(R.string.smartImpoundSlotMessage)
        // The string resource is a format pattern; the available date is substituted into it.
        message = String.format(message, availableDate)
        val builder = DialogUtils.getDialog(
                finePaymentActivity,
                finePaymentActivity.resources.getString(R.string.selectedDateNotAvailable),
                message
        )
        builder.setPositiveButton(finePaymentActivity.resources.getString(R.string.yes), DialogInterface.OnClickListener { dialogInterface, i ->
            dialogInterface.dismiss()
            // Accepting the offered date requests the OTP for the email stored on smartImpound.
            // The reply arrives as OTP_SENT.
            finePaymentViewModel.requestOtpByEmail(smartImpound.email)
        })
        builder.setNegativeButton(finePaymentActivity.resources.getString(R.string.no), DialogInterface.OnClickListener { dialogInterface, i ->
            dialogInterface.dismiss()
        })
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * The picker opens on the previous choice when there is one, otherwise on today.
     */
    fun showDatePicker() {
        val calendar = Calendar.getInstance()
        if (selectedDate != null) calendar.timeInMillis = selectedDate!!.timeInMillis
        val dpd = DatePickerDialog(finePaymentActivity, { _, year, monthOfYear, dayOfMonth ->
            if (selectedDate == null) selectedDate = Calendar.getInstance()
            selectedDate!![Calendar.YEAR] = year
            selectedDate!![Calendar.MONTH] = monthOfYear
            selectedDate!![Calendar.DAY_OF_MONTH] = dayOfMonth
            // The label uses a readable form such as "05 Mar 2025", while smartImpound receives
            // "05/03/2025". Locale.US keeps month names and digits fixed regardless of device
            // locale.
            val formatter = SimpleDateFormat("dd MMM yyyy", Locale.US)
            val format2 = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            dateTxt.text = formatter.format(selectedDate!!.time)
            val dateString = format2.format(selectedDate!!.time)
            smartImpound.impoundStartDate = dateString
            // availableDate is overwritten with the chosen date; the SMARTIMPOUND_AVAILABLEDATE
            // handler later reads this same field.
            finePaymentViewModel.availableDate = smartImpound.impoundStartDate
            updateSendButtonState()
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        // The selectable range is tomorrow through seven days from today. For example, on the 10th
        // only the 11th to the 17th can be chosen, because 1 day is added and then 6 more.
        val calendar_tomorrow = Calendar.getInstance()
        calendar_tomorrow.add(Calendar.DAY_OF_YEAR, 1)
        dpd.datePicker.minDate = calendar_tomorrow.timeInMillis
        calendar_tomorrow.add(Calendar.DAY_OF_YEAR, 6)
        dpd.datePicker.maxDate = calendar_tomorrow.timeInMillis
        dpd.show()
    }

    /**
     * A null or empty branch list leaves this screen through onBackPressed, since no location
     * could be chosen.
     */
    fun updateBranchList() {
        branchList = finePaymentViewModel.branches
        if (branchList != null && branchList!!.size > 0) {
            if (wheelView != null) {
                wheelView.setItems(branchList!!)
            }
        } else {
            finePaymentActivity.onBackPressed()
        }
    }

    /**
     * Handles the view model's reply to validateEmiratesId. On success, the dash-free ID is
     * remembered so re-validating the same digits needs no request. The flag is reset afterwards
     * so a later event cannot reuse a stale true.
     */
    fun updateEmiratesIDCheck() {
        if (finePaymentViewModel.emiratesIdValid) {
            isValidEmiratesId = true
            emiratesIdText = emiratesIdEdt.text.toString().replace("-", "")
            smartImpound.emiratesId = emiratesIdText
        } else {
            isValidEmiratesId = false
            showToast(finePaymentActivity.resources.getString(R.string.msg_validEmiratesID))
        }
        updateSendButtonState()
        finePaymentViewModel.emiratesIdValid = false
        showKeyborad(emailField)
    }

    /**
     * The dialog cannot be dismissed by back or outside touch; OK is the only way out, and it also
     * leaves this screen.
     */
    fun showErrorDialog(message: String) {
        val builder = DialogUtils.getDialog(finePaymentActivity,
                finePaymentActivity.resources.getString(R.string.error),
                message)
        builder.setPositiveButton(finePaymentActivity.resources.getString(R.string.ok)) { dialogInterface, i ->
            dialogInterface.dismiss()
            finePaymentActivity.onBackPressed()
        }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * The button enables only when the email matches the platform email pattern, the Emirates ID
     * is confirmed, and both location and date have text. The mobile number is not part of this
     * check.
     */
    fun updateSendButtonState() {
        sendOTP.isEnabled = isValidEmail(email) && isValidEmiratesId && locationTxt.text.isNotEmpty() && dateTxt.text.isNotEmpty()
    }

    /**
     * Disabling the button and field prevents a second submission while the check runs. The
     * VALIDATION_SUCCESSFUL or VALIDATION_FAILED event decides what happens next.
     */
    fun validateOTP() {
        sendOTP.isEnabled = false
        otpField.isEnabled = false
        finePaymentActivity.hideSoftwareKeyboard(otpField)
        finePaymentViewModel.validateOtp(otp)
    }

    fun ticketsSaved() {
        finePaymentActivity.goToStep(FinePaymentActivity.Step.FINE_SUMMARY)
    }

    /**
     * Clears the rejected code and re-enables input so the user can type or resend it.
     */
    fun validationFailed() {
        otpField.setText("")
        otpField.isEnabled = true
        sendOTP.isEnabled = true
        finePaymentActivity.showSoftwareKeyboard(otpField)
    }

    fun validationSuccessful() {
        // The flag is set before navigation so the payment step can read it from the shared view
        // model.
        finePaymentViewModel.isSmartImpound = true
        finePaymentActivity.goToStep(FinePaymentActivity.Step.PAYMENT)
    }

    /**
     * Does nothing when the ID is already confirmed or the field is empty. Eighteen characters
     * means 15 digits plus the three inserted dashes; any other length shows an error toast.
     * Matching digits reuse the last result; anything else is sent to the view model, which
     * answers with EMIRATESID_VALIDATION.
     */
    fun validateEmiratesId() {
        if (!isValidEmiratesId && emiratesIdEdt.text.isNotEmpty()) {
            if (emiratesIdEdt.text.length != 18) {
                isValidEmiratesId = false
                emiratesIdText = ""
                showToast(finePaymentActivity.resources.getString(R.string.msg_validEmiratesID))
            } else if (emiratesIdText == emiratesIdEdt.text.toString().replace("-", "")) {
                isValidEmiratesId = true
                updateSendButtonState()
            } else {
                finePaymentViewModel.validateEmiratesId(emiratesIdEdt.text.toString().replace("-", ""))
            }
        }
    }

    fun fetchBranchList() {
        finePaymentViewModel.loadBranches()
    }

    enum class INPUT_TYPE {
        NONE, EMAIL, MOBILE, OTP
    }
}
