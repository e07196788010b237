/*
 * Runs the contact-and-code check of fine payment. It shows the total of the tickets picked
 * earlier and collects an email and a mobile number. It then asks the activity-scoped
 * FinePaymentViewModel to send a one-time code and checks the code the user types. UI events from
 * that view model drive the order: OTP_SENT reveals the code field, VALIDATION_SUCCESSFUL stores
 * the contact details and fetches tickets, and TICKETS_SAVED moves the activity on. Touches on the
 * three fields are intercepted so that a suggestions bar above the keyboard follows the active
 * field through CURRENT_INPUT_TYPE, and keyboard open and close events from
 * SoftKeyboardStateHelper reset it.
 */
package com.alraro.app.ui.finepayment.fragments

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alraro.app.R
import com.alraro.app.ui.base.BaseFragment
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.finepayment.FinePaymentActivity
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.SoftKeyboardStateHelper
import com.alraro.app.utils.SuggestionsManager

import javax.inject.Inject

@AndroidEntryPoint
class FPOTPFragment : Hilt_FPOTPFragment(), View.OnTouchListener, SuggestionsManager.SuggestionSelectionListener {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Assigned by getViewModel during onCreate; onCreateView reads it straight away, so that
     * assignment must come first.
     */
    lateinit var finePaymentViewModel: FinePaymentViewModel

    @Inject
    lateinit var suggestionsManager: SuggestionsManager
    /**
     * Host activity, cast in onCreate; any other host makes that cast throw.
     */
    lateinit var context:FinePaymentActivity
    /**
     * email, mobile and otp are trimmed copies of the three fields, rewritten by the text watchers
     * on every edit and read when sending, validating and storing.
     */
    var email:String = ""
    var mobile:String = ""
    var otp:String = ""

    lateinit var emailField: EditText
    lateinit var mobileField: EditText
    lateinit var otpField:EditText
    lateinit var otpLayout:View
    lateinit var sendOTP: GreenButton
    /**
     * Set only by the keyboard listener; showKeyboard uses it to choose between opening the
     * keyboard and just moving focus.
     */
    var isKeyboardVisible = false
    lateinit var suggestionsLayout:View
    lateinit var suggestions:LinearLayout
    lateinit var suggestionsNext:View
    lateinit var suggestionsTitle:TextView

    /**
     * Field that suggestions, the next button and getInputField act on; it returns to NONE
     * whenever the keyboard closes.
     */
    var CURRENT_INPUT_TYPE:INPUT_TYPE = INPUT_TYPE.NONE
    enum class INPUT_TYPE{
        NONE,EMAIL,MOBILE,OTP
    }

    private fun isValidEmail(target: CharSequence?): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Accepts a 10-character value starting with "05" or a 12-character value starting with
     * "9715". Only the length and prefix are checked, so "05abcdefgh" passes and "0512" fails.
     */
    private fun isValidMobile(mobile: String?): Boolean {
        return (mobile != null &&
                ((mobile.length == 10 && mobile.startsWith("05"))
                        || (mobile.length == 12 && mobile.startsWith("9715"))))
    }
    /**
     * Maps the active input type to its EditText, or null for NONE, so callers skip work when no
     * field is active.
     */
    fun getInputField(): EditText? {
        return when(CURRENT_INPUT_TYPE){
            INPUT_TYPE.EMAIL -> {
                emailField
            }
            INPUT_TYPE.MOBILE -> {
                mobileField
            }
            INPUT_TYPE.OTP -> {
                otpField
            }
            else -> {
                null
            }
        }
    }
    /**
     * Next button on the suggestions bar: from email it moves to mobile; from mobile or OTP it
     * hides the keyboard; with NONE it does nothing.
     */
    fun getNextInput(){
        when(CURRENT_INPUT_TYPE){
            INPUT_TYPE.EMAIL -> {
                showKeyboard(INPUT_TYPE.MOBILE)
            }
            INPUT_TYPE.MOBILE -> {
                context.hideSoftwareKeyboard(mobileField)
            }
            INPUT_TYPE.OTP -> {
                context.hideSoftwareKeyboard(otpField)
            }
            else -> {
            }
        }
    }

    /**
     * The provider is built on the activity, so every step of the flow gets the same instance and
     * shares selectedTickets, payWithLicense and the contact fields.
     */
    override fun getViewModel(): BaseViewModel {
        finePaymentViewModel = ViewModelProvider(context)
            .get(FinePaymentViewModel::class.java)
        return finePaymentViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before getViewModel runs, because getViewModel passes this lateinit value to
        // ViewModelProvider.
        context = this.activity as FinePaymentActivity
        super.onCreate(savedInstanceState)
        getViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Maps each view model event to one handler below; events not listed are ignored.
        finePaymentViewModel.action
            .observe(viewLifecycleOwner,
                Observer { action ->
                    action?.let {
                        when (it) {
                            FinePaymentViewModel.UiEvent.SHOW_LOADING -> {
                                showLoading()
                            }

                            FinePaymentViewModel.UiEvent.HIDE_LOADING -> {
                                hideLoading()
                            }

                            FinePaymentViewModel.UiEvent.TICKETS_SAVED -> {
                                ticketsSaved()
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

                            else -> {
                            }
                        }

                    }
                })

        val rootView = inflater.inflate(R.layout.fragment_fp_otp, container, false)
        emailField = rootView.findViewById(R.id.emailField)
        emailField.setOnTouchListener(this)
        mobileField = rootView.findViewById(R.id.mobileField)
        mobileField.setOnTouchListener(this)
        otpField = rootView.findViewById(R.id.otpField)
        otpField.setOnTouchListener(this)
        otpLayout = rootView.findViewById(R.id.otpLayout)
        // The code section stays hidden until otpSent runs after the OTP_SENT event.
        otpLayout.visibility = View.GONE
        sendOTP = rootView.findViewById(R.id.sendOtp)
        // Disabled until updateSendButtonState sees a valid email and mobile together.
        sendOTP.isEnabled = false
        sendOTP.setOnClickListener {
            sendOTP()
        }

        suggestionsLayout = rootView.findViewById(R.id.suggestionsLayout)
        suggestionsLayout.visibility = View.GONE
        suggestions = rootView.findViewById(R.id.suggestions)
        suggestionsTitle = rootView.findViewById(R.id.suggestionsTitle)
        suggestionsNext = rootView.findViewById(R.id.nextFromSuggestions)
        suggestionsNext.setOnClickListener{
            getNextInput()
        }

        // Sums selected tickets by status: 1 into tickets, 4 into impounds, 3 into
        // pay-without-licence. Every ticket, whatever its status, also adds to totalFine, so
        // status values outside these three count only there.
        var totalFine = 0
        var totalFineForImpounds = 0
        var totalFineForPayWithoutLic = 0
        var totalFineForTickets = 0
        finePaymentViewModel.selectedTickets.forEach {
            if(it.status==1){
                totalFineForTickets += it.totalFine
            }else if(it.status==4){
                totalFineForImpounds += it.totalFine
            }else if(it.status==3){
                totalFineForPayWithoutLic += it.totalFine
                //check if opted to pay without license
                if(!finePaymentViewModel.payWithLicense){
                    // Added once per status-3 ticket, and only to the grand total, not to
                    // totalFineForPayWithoutLic.
                    totalFine +=3000
                }
            }

            totalFine += it.totalFine
        }

        val fineAmount = rootView.findViewById<TextView>(R.id.fineAmount)
        fineAmount.text = totalFine.toString()
        val totalTickets = rootView.findViewById<TextView>(R.id.totalTickets)
        totalTickets.text = finePaymentViewModel.selectedTickets.size.toString()

        // The breakdown is hidden when the whole total is one kind. Two status-1 tickets of 200
        // and 300 give totalFine 500 equal to totalFineForTickets, so it is hidden. One status-3
        // ticket of 500 with payWithLicense false gives 3500 against 500, so it is shown.
        if(totalFine == totalFineForTickets || totalFine == totalFineForPayWithoutLic) {
            val finesDivisionLayout = rootView.findViewById<LinearLayout>(R.id.finesDivisionLayout)
            finesDivisionLayout.visibility = View.GONE
        }else{
            val finesDivisionLayout = rootView.findViewById<LinearLayout>(R.id.finesDivisionLayout)
            finesDivisionLayout.visibility = View.VISIBLE

            val totalFineForTicketsView = rootView.findViewById<TextView>(R.id.totalFineForTickets)
            totalFineForTicketsView.visibility = View.GONE

            val totalFineForImpoundsView = rootView.findViewById<TextView>(R.id.totalFineForImpounds)
            totalFineForImpoundsView.visibility = View.GONE

            val totalFineForPayWithoutLicView = rootView.findViewById<TextView>(R.id.totalFineForPayWithoutLicense)
            totalFineForPayWithoutLicView.visibility = View.GONE


            // When any pay-without-licence amount exists it is the only line shown, even if ticket
            // or impound amounts are also present.
            if(totalFineForPayWithoutLic>0){
                totalFineForPayWithoutLicView.visibility = View.VISIBLE
                totalFineForPayWithoutLicView.text = java.lang.String.format(getString(R.string.FP_PayWIthOutLic), totalFineForPayWithoutLic)
            }else {

                if (totalFineForTickets > 0) {
                    totalFineForTicketsView.visibility = View.VISIBLE
                    totalFineForTicketsView.text = java.lang.String.format(
                        getString(R.string.impoundSplit1),
                        totalFineForTickets
                    )
                }

                if (totalFineForImpounds > 0) {
                    totalFineForImpoundsView.visibility = View.VISIBLE
                    totalFineForImpoundsView.text = java.lang.String.format(
                        getString(R.string.impoundSplit2),
                        totalFineForImpounds
                    )
                }
            }
        }



        emailField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit refreshes the stored email and re-checks whether sending is allowed.
            override fun afterTextChanged(s: Editable?) {
                email = s.toString().trim()
                updateSendButtonState()
            }
        })
        mobileField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // A leading "05" is rewritten to "9715". Typing "0501234567" clears the field, which
            // runs this watcher with "". The append then runs it again with "971501234567", which
            // no longer starts with "05", so the recursion stops and mobile ends as the rewritten
            // 12-character value.
            override fun afterTextChanged(s: Editable?) {
                mobile = s.toString().trim()

                var mobileNumber = mobile
                if(mobileNumber.startsWith("05")){
                    mobileNumber = mobile.replaceFirst("05","9715")

                    mobileField.setText("")
                    mobileField.append(mobileNumber)
                }
                updateSendButtonState()
            }
        })
        otpField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                otp = s.toString().trim()
                // Validation starts on its own once exactly five characters are entered; there is
                // no separate confirm action.
                if(otp.length==5){
                    validateOTP()
                }
            }
        })


        // With licence payment and a valid owner mobile, that number is filled in and locked.
        // Otherwise the signed-in user's mobile is offered if valid and the field stays editable.
        // Both paths go through the watcher, so mobile and the send button update.
        if( finePaymentViewModel.payWithLicense && isValidMobile(finePaymentViewModel.ownerMaskedMobile)){
            //disable mobile changing if opted for paying with license
            mobileField.setText("")
            mobileField.append(finePaymentViewModel.ownerMaskedMobile)
            mobileField.isEnabled = false
        }else{
            if(isValidMobile(AppUser.instance().mobile)) {
                mobileField.setText("")
                mobileField.append(AppUser.instance().mobile)
            }
            mobileField.isEnabled = true
        }

        // Registered on the top of the window's view tree so keyboard height changes are seen for
        // the whole screen.
        SoftKeyboardStateHelper(context, rootView.rootView).addSoftKeyboardStateListener(
            softKeyboardStateListener
        )
        return rootView
    }

    /**
     * Clearing and then appending runs the field's watcher, so the stored value, the "05" rewrite
     * and the send button all update; append also leaves the cursor at the end.
     */
    override fun onSuggestionSelected(suggestion: String, suggestionType: SuggestionsManager.SuggestionType) {
        when(suggestionType){
            SuggestionsManager.SuggestionType.Mobile -> {
                mobileField.setText("")
                mobileField.append(suggestion)
            }
            SuggestionsManager.SuggestionType.Email -> {
                emailField.setText("")
                emailField.append(suggestion)
            }
            else -> {
            }
        }
    }

    /**
     * Touches on the three fields are consumed (true), so the field's own focus and keyboard
     * handling does not run; showKeyboard is called only on ACTION_DOWN. Touches on other views
     * return false and pass through.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when(view?.id){
            R.id.mobileField -> {
                if (event?.action==MotionEvent.ACTION_DOWN) {
                    showKeyboard(INPUT_TYPE.MOBILE)
                }
                return true
            }
            R.id.emailField ->{
                if (event?.action==MotionEvent.ACTION_DOWN) {
                    showKeyboard(INPUT_TYPE.EMAIL)
                }
                return true
            }
            R.id.otpField ->{
                if (event?.action==MotionEvent.ACTION_DOWN) {
                    showKeyboard(INPUT_TYPE.OTP)
                }
                return true
            }
            else -> {

            }
        }
        return false

    }

    fun ticketsSaved(){
        // A direct-debit plan first takes the debtor's bank details; that step goes on to the summary
        context.goToStep(if (finePaymentViewModel.isDirectDebit) FinePaymentActivity.Step.FINE_INSTALLMENT_CUSTOMER_VALIDATION else FinePaymentActivity.Step.FINE_SUMMARY)

    }

    /**
     * Both the field and the button are locked while the view model checks the code, until
     * validationFailed unlocks them or success moves on.
     */
    fun validateOTP(){
        sendOTP.isEnabled = false
        otpField.isEnabled = false
        context.hideSoftwareKeyboard(otpField)
        finePaymentViewModel.validateOtp(otp)
    }

    /**
     * After the code is sent, email and mobile are frozen so the validated pair cannot change, and
     * the send button is relabelled for resending.
     */
    fun otpSent(){
        emailField.isEnabled = false
        mobileField.isEnabled = false
        otpLayout.visibility = View.VISIBLE
        showKeyboard(INPUT_TYPE.OTP)
        sendOTP.text = getString(R.string.ResendOTP)
    }

    /**
     * Both values are saved as suggestions before the request. Clearing the code field runs its
     * watcher, so otp becomes empty and a previous code cannot be reused.
     */
    fun sendOTP(){
        suggestionsManager.addSuggestion(email, SuggestionsManager.SuggestionType.Email)
        suggestionsManager.addSuggestion(mobile, SuggestionsManager.SuggestionType.Mobile)

        otpField.setText("")

        finePaymentViewModel.sendVerificationOtp(email, mobile)
    }
    /**
     * Clears the wrong code, unlocks entry and resending, and reopens the keyboard on the code
     * field.
     */
    fun validationFailed(){
        otpField.setText("")
        otpField.isEnabled = true
        sendOTP.isEnabled = true
        context.showSoftwareKeyboard(otpField)
    }
    /**
     * Stores the last watched values in the shared view model before fetching, because later steps
     * read them from there. A successful fetch is expected to come back as TICKETS_SAVED.
     */
    fun validationSuccessful(){
        finePaymentViewModel.mobileNumber = mobile
        finePaymentViewModel.serviceEmail = email
        finePaymentViewModel.fetchTicketsForPayment()
    }

    internal var softKeyboardStateListener: SoftKeyboardStateHelper.SoftKeyboardStateListener =
        object :
            SoftKeyboardStateHelper.SoftKeyboardStateListener {
            // The scroll is posted so it runs after the layout has resized for the keyboard. It
            // scrolls by the suggestions bar height so the bar does not cover the focused field.
            // The view is looked up again inside the runnable because it may be gone by then.
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                isKeyboardVisible = true

                suggestionsLayout.visibility = View.VISIBLE

                val rootView = view
                rootView?.let {
                    val scrollView = it.findViewById<View>(R.id.scrollView) as ScrollView?
                    scrollView?.let {
                        scrollView.post(object : Runnable {
                            override fun run() {
                                val rootView1 = view
                                rootView1?.let {
                                    val scrollView1 = it.findViewById<View>(R.id.scrollView) as ScrollView?
                                    scrollView1?.let {

                                        val height =
                                            resources.getDimensionPixelSize(R.dimen.suggestions_layout_height)
                                        scrollView1.scrollBy(0, height)
                                    }
                                }
                            }
                        })
                    }
                }
            }

            override fun onSoftKeyboardClosed() {
                isKeyboardVisible = false
                // Clearing the active type here means that the next touch always goes through the
                // full path of showKeyboard.
                CURRENT_INPUT_TYPE = INPUT_TYPE.NONE
                suggestionsLayout.visibility = View.GONE
            }
        }

    /**
     * Both checks must pass; for example, a valid email with mobile "0501" keeps the button
     * disabled.
     */
    fun updateSendButtonState(){
        sendOTP.isEnabled = isValidEmail(email) && isValidMobile(mobile)
    }

    /**
     * When the keyboard is hidden, it asks the activity to show it, and the open callback then
     * does the scrolling. When it is already open, no open event will come, so it only moves focus
     * and scrolls here.
     */
    fun showKeyboard(inputType: INPUT_TYPE){
        CURRENT_INPUT_TYPE = inputType
        updateSuggestions()

        suggestionsLayout.visibility = View.VISIBLE

        getInputField()?.let {
            if (!isKeyboardVisible) {
                context.showSoftwareKeyboard(it)
            } else {
                it.requestFocus()

                // Assumes the fragment view exists; it is only reached from touches and callbacks
                // while the view is on screen.
                val rootView = view!!
                val scrollView = rootView.findViewById<View>(R.id.scrollView) as ScrollView
                scrollView.post(object : Runnable {
                    override fun run() {
                        val rootView1 = view!!
                        val scrollView1 = rootView1.findViewById<View>(R.id.scrollView) as ScrollView
                        val height =
                            resources.getDimensionPixelSize(R.dimen.suggestions_layout_height)
                        scrollView1.scrollBy(0, height)
                    }
                })
            }
        }
    }

    /**
     * Rebuilds the bar for the active field. SuggestionsManager fills it for email and mobile and
     * reports whether it did; OTP and NONE always count as unsuccessful.
     */
    fun updateSuggestions(){
        suggestionsTitle.visibility = View.GONE
        suggestions.removeAllViews()

        val success = when(CURRENT_INPUT_TYPE){
            INPUT_TYPE.EMAIL -> {
                suggestionsManager.updateSuggestionsView(
                    context,
                    this,
                    suggestions,
                    SuggestionsManager.SuggestionType.Email)
            }
            INPUT_TYPE.MOBILE -> {
                suggestionsManager.updateSuggestionsView(
                    context,
                    this,
                    suggestions,
                    SuggestionsManager.SuggestionType.Mobile)

            }
            else -> {
                false
            }
        }

        // With no suggestions shown, a label naming the active field fills the bar instead, and
        // NONE gives an empty label.
        if(!success){
            suggestionsTitle.visibility = View.VISIBLE
            suggestionsTitle.text = when(CURRENT_INPUT_TYPE){
                INPUT_TYPE.EMAIL -> {getString(R.string.email)}
                INPUT_TYPE.MOBILE -> {getString(R.string.mobile)}
                INPUT_TYPE.OTP -> {getString(R.string.OTPcode)}
                else -> {"" }
            }
        }
    }
}
