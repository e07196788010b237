/*
 * Collects the values for a traffic fine search and steps the user through them one at a time,
 * under four tabs: plate, traffic file number, license and ticket. getNextInput drives the flow.
 * It reads CURRENT_INPUT_TYPE and the selected* fields, picks the next step, and then does one of
 * three things: fills the picker wheel (the show* methods), opens the soft keyboard
 * (showKeyboard), or builds and submits the request once the active tab has every value. Moving
 * the wheel comes back through onWheelItemSelected into the on*Selected handlers, which store the
 * chosen lookup and its index and update the field text. Text fields keep their selected* strings
 * current through TextWatchers, and the suggestions panel is rebuilt for every step. Picking a
 * saved suggestion skips the steps and submits the stored JSON directly.
 */
package com.alraro.app.ui.finepayment.fragments

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider

import com.alraro.app.R
import com.alraro.app.data.model.db.FineSource
import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.data.model.others.FineYear
import com.alraro.app.ui.base.BaseFragment
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.customviews.wheel.OnWheelItemSelectedListener
import com.alraro.app.ui.customviews.wheel.WheelView
import com.alraro.app.ui.finepayment.FinePaymentActivity
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.ui.finepayment.models.Lookup
import com.alraro.app.ui.finepayment.rest.SearchFineRequest
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.Entity
import com.alraro.app.utils.SoftKeyboardStateHelper
import com.alraro.app.utils.SuggestionsManager
import com.alraro.app.utils.ResourceUtils

import java.util.Locale

import javax.inject.Inject

import dagger.hilt.android.AndroidEntryPoint

import org.json.JSONObject

/**
 * The fragment is its own touch listener so that taps on the text fields go through the step flow
 * instead of the EditText's own handling. It also listens for picks from the suggestions panel.
 */
@AndroidEntryPoint
class FPInquiryFragment: Hilt_FPInquiryFragment(), View.OnTouchListener, SuggestionsManager.SuggestionSelectionListener {

    /**
     * Each value names one input step. NONE means no step is active on screen, and when
     * getNextInput resolves to NONE it means every value is present and the search is submitted.
     */
    enum class INPUT_TYPE {
        NONE,
        PLATE_SOURCE,
        PLATE_CODE,
        PLATE_NUMBER,
        TFN,
        LICENSE_SOURCE,
        LICENSE_NO,
        TICKET_SOURCE,
        TICKET_YEAR,
        TICKET_NUMBER
    }

    /**
     * Obtained in getViewModel with the host activity as the owner, so it is the activity-scoped
     * instance rather than one private to this fragment.
     */
    lateinit var finePaymentViewModel: FinePaymentViewModel
    /**
     * Set in onCreate by casting the host activity. The cast throws if the fragment is hosted by
     * any other activity type.
     */
    lateinit var context: FinePaymentActivity

    lateinit var tabIndicator: View
    /**
     * A quarter of the screen width, one slot per tab. The indicator offset is tab index ×
     * tabWidth; a 1080 px screen gives 270, so TICKET sits at 810.
     */
    var tabWidth: Float = 0f
    /**
     * Where the indicator currently rests. Each switchTab animation starts from here, and the
     * field is updated once the animation starts.
     */
    var currentTabIndicatorPosition = 0f
    var newTabIndicatorPosition = 0f

    enum class TAB {
        PLATE, TFN, LICENSE, TICKET
    }

    lateinit var tabPlate: TextView
    lateinit var tabTfn: TextView
    lateinit var tabLicense: TextView
    lateinit var tabTicket: TextView
    /**
     * Stays null until the first switchTab. While it is null, getSearchParams returns null and
     * nothing is submitted.
     */
    var CURRENT_TAB: TAB? = null

    /**
     * The step whose input is currently shown. getNextInput, onWheelItemSelected, getInputField,
     * updateSuggestions and the keyboard listener all branch on it, so show* and showKeyboard set
     * it before anything else.
     */
    var CURRENT_INPUT_TYPE: INPUT_TYPE = INPUT_TYPE.NONE

    lateinit var contentsLayout: ConstraintLayout
    lateinit var inputDetailsLayout: ConstraintLayout
    lateinit var wheelLayout: LinearLayout

    lateinit var plateFormLayout: View

    lateinit var plateUAE: View
    lateinit var plateBahrain: View
    lateinit var plateOman: View
    lateinit var plateQatar: View
    lateinit var plateKuwait: View
    lateinit var plateKSA: View

    lateinit var plateNumberUAE: EditText
    lateinit var plateNumberBahrain: EditText
    lateinit var plateNumberOman: EditText
    lateinit var plateNumberQatar: EditText
    lateinit var plateNumberKuwait: EditText
    lateinit var plateNumberKSA: EditText
    /**
     * Trimmed text of the visible plate number field, written by its TextWatcher. When null or
     * empty, getNextInput stays on the number step.
     */
    var selectedPlateNumber: String? = null
    /**
     * Points at whichever of the six per-country number fields onPlateSourceSelected made visible.
     * It is unassigned until a plate source has been applied.
     */
    lateinit var plateNumber: EditText

    /**
     * Here -1 means nothing is picked. The show methods raise it to 0 before positioning the
     * wheel.
     */
    var selectedPlateSourceIndex: Int = -1
    /**
     * Points at the source image of the visible plate layout, and is reassigned together with
     * plateNumber and plateCode.
     */
    lateinit var plateSource: ImageView
    lateinit var plateSourceUAE: ImageView
    lateinit var plateSourceBahrain: ImageView
    lateinit var plateSourceOman: ImageView
    lateinit var plateSourceQatar: ImageView
    lateinit var plateSourceKuwait: ImageView
    lateinit var plateSourceKSA: ImageView
    var selectedPlateSource: PlateSource? = null

    var selectedPlateCodeIndex: Int = -1
    lateinit var plateCode: TextView
    lateinit var plateCodeUAE: TextView
    lateinit var plateCodeBahrain: TextView
    lateinit var plateCodeOman: TextView
    lateinit var plateCodeQatar: TextView
    lateinit var plateCodeKuwait: TextView
    lateinit var plateCodeKSA: TextView
    /**
     * Cleared, along with its index and the plate number, every time a different plate source is
     * applied, so a code never outlives its source.
     */
    var selectedPlateCode: PlateCode? = null

    lateinit var tfnFormLayout: View
    lateinit var tfn: EditText
    /**
     * Trimmed TFN text, written by the field's watcher and required to be non-empty before the TFN
     * search is submitted.
     */
    var selectedTFN: String? = null

    lateinit var licenseFormLayout: View
    var selectedLicenseSourceIndex: Int = -1
    lateinit var licenseSource: TextView
    var selectedLicenseSource: PlateSource? = null
    /**
     * Trimmed license number text. getNextInput checks it before the source index.
     */
    var selectedLicenseNumber: String? = null
    lateinit var licenseNumber: EditText

    lateinit var ticketFormLayout: View
    var selectedFineSourceIndex: Int = -1
    lateinit var ticketSource: TextView
    var selectedFineSource: FineSource? = null
    /**
     * Index into the view model's fineYears. switchTab resets it to -1 each time the ticket tab
     * opens.
     */
    var selectedFineYearIndex: Int = -1
    lateinit var ticketYear: TextView
    /**
     * Its title is sent as the year value in the ticket search.
     */
    var selectedFineYear: FineYear? = null
    var selectedFineNumber: String? = null
    lateinit var ticketNumber: EditText

    lateinit var wheelView: WheelView

    lateinit var suggestionsLayout: View
    lateinit var suggestionsTitle: TextView
    lateinit var suggestionsNext: Button
    lateinit var suggestions: LinearLayout

    /**
     * Injected. Fills the suggestions panel for each step and records every search built in
     * getSearchParams.
     */
    @Inject
    lateinit var suggestionsManager: SuggestionsManager

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /*
     * Fine Payment Lifecycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before anything else because getViewModel reads it. The activity is already
        // attached when onCreate runs.
        context = activity as FinePaymentActivity
        super.onCreate(savedInstanceState)
        getViewModel()
    }

    override fun getViewModel(): BaseViewModel {
        // ViewModelProvider keyed on the activity returns the same FinePaymentViewModel for every
        // fragment of that activity.
        finePaymentViewModel = ViewModelProvider(context).get(FinePaymentViewModel::class.java)
        return finePaymentViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        val view = inflater.inflate(R.layout.fragment_fp_inquiry, container, false)

        AppTracker.startScreen(activity as Activity, "FinePayment-Search", Entity.TRAFFIC_FINE)

        // Screen width split four ways to match the four tabs. Used only for the indicator offset.
        tabWidth = finePaymentViewModel.deviceUtils.screenWidth / 4f
        tabIndicator = view.findViewById(R.id.tabIndicator)
        tabPlate = view.findViewById(R.id.tabPlate)
        tabPlate.setOnClickListener { switchTab(TAB.PLATE) }
        tabTfn = view.findViewById(R.id.tabTfn)
        tabTfn.setOnClickListener { switchTab(TAB.TFN) }
        tabLicense = view.findViewById(R.id.tabLicense)
        tabLicense.setOnClickListener { switchTab(TAB.LICENSE) }
        tabTicket = view.findViewById(R.id.tabTicket)
        tabTicket.setOnClickListener { switchTab(TAB.TICKET) }

        contentsLayout = view.findViewById(R.id.contents)
        inputDetailsLayout = view.findViewById(R.id.inputDetailsLayout)
        wheelLayout = view.findViewById(R.id.wheelLayout)
        wheelLayout.visibility = View.GONE

        // Measured heights are zero until the first layout pass, so the wheel height is set from
        // this listener. It removes itself so the height is set once per view. Example: contents
        // 1200 px and inputs 400 px give a wheel area of 800 px.
        contentsLayout.viewTreeObserver.addOnGlobalLayoutListener( object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val layoutParams: ViewGroup.LayoutParams = wheelLayout.layoutParams
                layoutParams.height = contentsLayout.measuredHeight - inputDetailsLayout.measuredHeight
                wheelLayout.layoutParams = layoutParams

                contentsLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Plate View
        plateFormLayout = view.findViewById(R.id.plateInputDetailsLayout)

        plateUAE = view.findViewById(R.id.plateUAE)
        plateNumberUAE = view.findViewById(R.id.plateNumberUAE)
        plateCodeUAE = view.findViewById(R.id.plateCodeUAE)
        plateSourceUAE = view.findViewById(R.id.plateSourceUAE)

        plateBahrain = view.findViewById(R.id.plateBahrain)
        plateNumberBahrain = view.findViewById(R.id.plateNumberBahrain)
        plateCodeBahrain = view.findViewById(R.id.plateCodeBahrain)
        plateSourceBahrain = view.findViewById(R.id.plateSourceBahrain)

        plateOman = view.findViewById(R.id.plateOman)
        plateNumberOman = view.findViewById(R.id.plateNumberOman)
        plateCodeOman = view.findViewById(R.id.plateCodeOman)
        plateSourceOman = view.findViewById(R.id.plateSourceOman)

        plateQatar = view.findViewById(R.id.plateQatar)
        plateNumberQatar = view.findViewById(R.id.plateNumberQatar)
        plateCodeQatar = view.findViewById(R.id.plateCodeQatar)
        plateSourceQatar = view.findViewById(R.id.plateSourceQatar)

        plateKuwait = view.findViewById(R.id.plateKuwait)
        plateNumberKuwait = view.findViewById(R.id.plateNumberKuwait)
        plateCodeKuwait = view.findViewById(R.id.plateCodeKuwait)
        plateSourceKuwait = view.findViewById(R.id.plateSourceKuwait)

        plateKSA = view.findViewById(R.id.plateKSA)
        plateNumberKSA = view.findViewById(R.id.plateNumberKSA)
        plateCodeKSA = view.findViewById(R.id.plateCodeKSA)
        plateSourceKSA = view.findViewById(R.id.plateSourceKSA)

        // TFN View
        tfnFormLayout = view.findViewById(R.id.tfnInputDetailsLayout)
        tfn = view.findViewById(R.id.tfnField)
        // Touches on the TFN field go to onTouch, which consumes them and starts the TFN step.
        tfn.setOnTouchListener(this)
        tfn.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                // Trimmed, so text made only of spaces counts as empty when getNextInput checks
                // it.
                selectedTFN = editable.toString().trim()
            }
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // License View
        licenseFormLayout = view.findViewById(R.id.licenseInputDetailsLayout)
        licenseSource = view.findViewById(R.id.licenseSource)
        // Tapping the license source jumps straight to the source wheel, whatever step is active.
        licenseSource.setOnClickListener { getNextInput(INPUT_TYPE.LICENSE_SOURCE) }
        licenseNumber = view.findViewById(R.id.licenseNumberField)
        licenseNumber.setOnTouchListener(this)
        licenseNumber.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                selectedLicenseNumber = editable.toString().trim()
            }
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Ticket View
        ticketFormLayout = view.findViewById(R.id.ticketInputDetailsLayout)
        ticketSource = view.findViewById(R.id.ticketSource)
        // The ticket source and year fields jump straight to their wheel steps when tapped.
        ticketSource.setOnClickListener { getNextInput(INPUT_TYPE.TICKET_SOURCE) }
        ticketYear = view.findViewById(R.id.ticketYear)
        ticketYear.setOnClickListener { getNextInput(INPUT_TYPE.TICKET_YEAR) }
        ticketNumber = view.findViewById(R.id.ticketNumberField)
        ticketNumber.setOnTouchListener(this)
        ticketNumber.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                selectedFineNumber = editable.toString().trim()
            }
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })


        // WheelView
        wheelView = view.findViewById(R.id.wheelView)
        // The wheel reports positions here. Positions outside the wheel's current item count are
        // dropped, and onWheelItemSelected checks again against the list that belongs to the
        // active step.
        wheelView.setListener(object: OnWheelItemSelectedListener{
            override fun onItemSelected(pos: Int) {
                if(pos >= 0 && pos < wheelView.getItemsCount()){
                    onWheelItemSelected(pos)
                }
            }
        })

        //Suggestions
        suggestionsLayout = view.findViewById(R.id.suggestionsLayout)
        suggestionsTitle = view.findViewById(R.id.suggestionsTitle)
        suggestionsNext = view.findViewById(R.id.nextFromSuggestions)
        // The Next/Done button passes no step, so getNextInput works out the next one from
        // CURRENT_INPUT_TYPE.
        suggestionsNext.setOnClickListener { getNextInput() }
        suggestions = view.findViewById(R.id.suggestions)

        // Watches the root view for keyboard open and close. softKeyboardStateListener shows or
        // hides the wheel area on the text steps.
        SoftKeyboardStateHelper(context, view.getRootView()).addSoftKeyboardStateListener(softKeyboardStateListener)


        // Opens on the plate tab. CURRENT_TAB is still null on the first pass, so the same-tab
        // check does not stop it.
        switchTab(TAB.PLATE)

        return view
    }

    fun switchTab(tab: TAB) {
        // Tab changes are dropped while getNextInput's 500 ms lock is held, so a tab tap cannot
        // interleave with a step change.
        if(!handleNextInput) return

        // Tapping the already active tab does nothing, which keeps the values already entered.
        if(CURRENT_TAB == tab) return

        CURRENT_TAB = tab

        // Reset Fields
        tabPlate.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
        tabTfn.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
        tabLicense.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
        tabTicket.setTextColor(ContextCompat.getColor(context, R.color.text_dark))

        plateFormLayout.visibility = View.GONE
        tfnFormLayout.visibility = View.GONE
        licenseFormLayout.visibility = View.GONE
        ticketFormLayout.visibility = View.GONE

        // plateNumberUAE is the view passed to hideSoftwareKeyboard whichever tab is active.
        context.hideSoftwareKeyboard(plateNumberUAE)

        when(CURRENT_TAB){

            TAB.PLATE -> {
                newTabIndicatorPosition = tabWidth * 0
                tabPlate.setTextColor(ContextCompat.getColor(context, R.color.white))
                plateFormLayout.visibility = View.VISIBLE

                // Preselects the view model's default plate source index. The source step then
                // scrolls the wheel to that item and applies it, which also picks the plate
                // layout.
                selectedPlateSourceIndex = finePaymentViewModel.dubaiPlateSourceIndex
                getNextInput(INPUT_TYPE.PLATE_SOURCE)
            }

            TAB.TFN -> {
                // Clearing the text fires the watcher, so selectedTFN becomes empty and the TFN
                // must be typed again before submitting.
                tfn.text = null

                newTabIndicatorPosition = tabWidth * 1
                tabTfn.setTextColor(ContextCompat.getColor(context, R.color.white))
                tfnFormLayout.visibility = View.VISIBLE

                getNextInput(INPUT_TYPE.TFN)
            }

            TAB.LICENSE -> {
                licenseNumber.text = null

                newTabIndicatorPosition = tabWidth * 2
                tabLicense.setTextColor(ContextCompat.getColor(context, R.color.white))
                licenseFormLayout.visibility = View.VISIBLE

                // The license tab starts from the same default source index as the plate tab, on
                // the same list of plate sources.
                selectedLicenseSourceIndex = finePaymentViewModel.dubaiPlateSourceIndex
                getNextInput(INPUT_TYPE.LICENSE_SOURCE)
            }

            TAB.TICKET -> {
                // The year is cleared so this tab always asks for it again. The source goes back
                // to alraRoSourceIndex.
                selectedFineYear = null
                selectedFineYearIndex = -1
                ticketYear.text = null
                ticketNumber.text = null
                newTabIndicatorPosition = tabWidth * 3
                tabTicket.setTextColor(ContextCompat.getColor(context, R.color.white))
                ticketFormLayout.visibility = View.VISIBLE

                selectedFineSourceIndex = finePaymentViewModel.alraRoSourceIndex
                getNextInput(INPUT_TYPE.TICKET_SOURCE)
            }

            null -> {}

        }

        // The offset is multiplied by the flip integer resource before animating, so a
        // per-configuration resource value sets the sign and scale of the travel.
        newTabIndicatorPosition *= resources.getInteger(R.integer.flip).toFloat()
        // Animates translationX over 200 ms from the stored position to the new one. Storing the
        // new value afterwards makes the next animation start where this one ends.
        val animator = ObjectAnimator.ofFloat(tabIndicator, View.TRANSLATION_X, currentTabIndicatorPosition, newTabIndicatorPosition)
        animator.duration = 200
        animator.start()

        currentTabIndicatorPosition = newTabIndicatorPosition
    }

    /**
     * Returning true consumes the touch, so the EditText never reacts to it directly. Only
     * ACTION_DOWN starts a step, and showKeyboard then opens the keyboard for the field. Views not
     * listed return false.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when(v?.id){

            // All six plate number fields lead to the same step. Only the one made visible by
            // onPlateSourceSelected can actually be touched.
            R.id.plateNumberUAE, R.id.plateNumberBahrain, R.id.plateNumberKSA, R.id.plateNumberKuwait, R.id.plateNumberOman, R.id.plateNumberQatar ->{
                if(event?.action == MotionEvent.ACTION_DOWN) getNextInput(INPUT_TYPE.PLATE_NUMBER)
                return true
            }

            R.id.tfnField ->{
                if(event?.action == MotionEvent.ACTION_DOWN) getNextInput(INPUT_TYPE.TFN)
                return true
            }

            R.id.licenseNumberField ->{
                if(event?.action == MotionEvent.ACTION_DOWN) getNextInput(INPUT_TYPE.LICENSE_NO)
                return true
            }

            R.id.ticketNumberField ->{
                if(event?.action == MotionEvent.ACTION_DOWN) getNextInput(INPUT_TYPE.TICKET_NUMBER)
                return true
            }

        }
        return false
    }



    /**
     * Used for the four text steps. It sets the step first so updateSuggestions and getInputField
     * see it, keeps the wheel area visible but hides the wheel itself, and opens the keyboard on
     * the matching field.
     */
    fun showKeyboard(inputType: INPUT_TYPE){
        CURRENT_INPUT_TYPE = inputType
        updateSuggestions()

        wheelLayout.visibility = View.VISIBLE
        wheelView.visibility = View.GONE

        getInputField(inputType)?.let { context.showSoftwareKeyboard(it) }

        // Only the license and ticket number fields get the selected and unselected styling here.
        // The plate and TFN fields are left as they are.
        when(inputType){
            INPUT_TYPE.LICENSE_NO ->{
                fieldSelected(licenseNumber)
                fieldUnselected(licenseSource)
            }

            INPUT_TYPE.TICKET_NUMBER ->{
                fieldSelected(ticketNumber)
                fieldUnselected(ticketSource)
                fieldUnselected(ticketYear)
            }

            else -> {}
        }


    }

    /**
     * A 500 ms lock shared by getNextInput and switchTab. Each accepted getNextInput call takes it
     * and posts its release, and calls arriving before the release are ignored.
     */
    var handleNextInput = true
    /**
     * An explicit step is used as given. With no argument, the next step comes from
     * CURRENT_INPUT_TYPE and the values collected so far. Example: on PLATE_NUMBER with number
     * "1234", source index 3 and code index -1, the result is PLATE_CODE, so the code wheel opens.
     * A null result leaves the screen unchanged, and NONE submits.
     */
    fun getNextInput(inputType: INPUT_TYPE? = null){

        if(!handleNextInput) return

        var next = inputType

        handleNextInput = false
        // Handler() binds to the calling thread's looper, here the main thread, so the release
        // runs on the UI thread.
        Handler().postDelayed({ handleNextInput = true }, 500)

        if(next == null){

            when(CURRENT_INPUT_TYPE){

                INPUT_TYPE.NONE ->{
                    next = null
                }

                INPUT_TYPE.PLATE_SOURCE ->{
                    next = INPUT_TYPE.PLATE_CODE
                }

                INPUT_TYPE.PLATE_CODE ->{
                    // showPlateCodes only applies a code when one was already picked. If Next is
                    // pressed without moving the wheel, the index is still -1, so the first code
                    // is applied here before moving on.
                    if(selectedPlateCodeIndex < 0){
                        onWheelItemSelected(0)
                    }
                    next = INPUT_TYPE.PLATE_NUMBER
                }

                INPUT_TYPE.PLATE_NUMBER ->{
                    // An empty number keeps the keyboard step. Otherwise the flow returns to
                    // whichever of source or code is still missing, checking the source first, and
                    // submits only when both are set.
                    if(selectedPlateNumber.isNullOrEmpty()){
                        next = null
                    }else if(selectedPlateSourceIndex < 0){
                        next = INPUT_TYPE.PLATE_SOURCE
                    }else if(selectedPlateCodeIndex < 0){
                        next = INPUT_TYPE.PLATE_CODE
                    }else{
                        next = INPUT_TYPE.NONE
                    }
                }

                INPUT_TYPE.TFN ->{
                    // The TFN tab needs only the number, so any non-empty text goes straight to
                    // submission.
                    if(selectedTFN.isNullOrEmpty()){
                        next = null
                    }else{
                        next = INPUT_TYPE.NONE
                    }
                }

                INPUT_TYPE.LICENSE_SOURCE ->{
                    // The source step always moves on to the number, because showLicenseSources
                    // applies an item as soon as it opens.
                    next = INPUT_TYPE.LICENSE_NO
                }

                INPUT_TYPE.LICENSE_NO ->{
                    if(selectedLicenseNumber.isNullOrEmpty()){
                        next = null
                    }else if(selectedLicenseSourceIndex < 0){
                        next = INPUT_TYPE.LICENSE_SOURCE
                    }else{
                        next = INPUT_TYPE.NONE
                    }
                }

                INPUT_TYPE.TICKET_SOURCE ->{
                    // Source and year always advance. Their show methods apply an item on opening,
                    // so the index is 0 or more once the step has been shown.
                    next = INPUT_TYPE.TICKET_YEAR
                }

                INPUT_TYPE.TICKET_YEAR ->{
                    next = INPUT_TYPE.TICKET_NUMBER
                }

                INPUT_TYPE.TICKET_NUMBER ->{
                    // Checked in order: number, then source, then year. The first one missing
                    // becomes the next step.
                    if(selectedFineNumber.isNullOrEmpty()){
                        next = null
                    }else if(selectedFineSourceIndex < 0){
                        next = INPUT_TYPE.TICKET_SOURCE
                    }else if(selectedFineYearIndex < 0){
                        next = INPUT_TYPE.TICKET_YEAR
                    }else{
                        next = INPUT_TYPE.NONE
                    }

                }

            }

        }

        // A null next step changes nothing on screen. The lock is still taken for 500 ms.
        if(next != null){
            when(next){

                INPUT_TYPE.PLATE_SOURCE ->{
                    showPlateSources()
                }

                INPUT_TYPE.PLATE_CODE ->{
                    showPlateCodes()
                }

                INPUT_TYPE.PLATE_NUMBER ->{
                    showKeyboard(INPUT_TYPE.PLATE_NUMBER)
                }

                INPUT_TYPE.TFN ->{
                    showKeyboard(INPUT_TYPE.TFN)
                }

                INPUT_TYPE.LICENSE_SOURCE ->{
                    showLicenseSources()
                }

                INPUT_TYPE.LICENSE_NO ->{
                    showKeyboard(INPUT_TYPE.LICENSE_NO)
                }

                INPUT_TYPE.TICKET_YEAR ->{
                    showTicketyears()
                }

                INPUT_TYPE.TICKET_SOURCE ->{
                    showTicketSources()
                }

                INPUT_TYPE.TICKET_NUMBER ->{
                    showKeyboard(INPUT_TYPE.TICKET_NUMBER)
                }

                INPUT_TYPE.NONE ->{

                    // Builds the request for the active tab and submits it. Nothing is sent if no
                    // tab has been chosen.
                    makeSearchRequest()
                }

            }
        }

    }

    /**
     * Picks the field from CURRENT_INPUT_TYPE, not from the argument. showKeyboard sets
     * CURRENT_INPUT_TYPE to its argument just before calling, so both agree there. The plate step
     * returns the plateNumber alias. Wheel steps return null.
     */
    fun getInputField(inputType: INPUT_TYPE): EditText? {
        var editText: EditText? = null

        when(CURRENT_INPUT_TYPE){
            INPUT_TYPE.PLATE_NUMBER -> editText = plateNumber

            INPUT_TYPE.TFN -> editText = tfn

            INPUT_TYPE.LICENSE_NO -> editText = licenseNumber

            INPUT_TYPE.TICKET_NUMBER -> editText = ticketNumber

            else -> {}
        }

        return editText
    }

    /**
     * Labels the button Done on text steps and Next on wheel steps, then clears the panel and asks
     * suggestionsManager to fill it for the step's family. If that call returns true, the method
     * ends with the title hidden. Otherwise a title naming the current step is shown.
     */
    fun updateSuggestions(){
        if(CURRENT_INPUT_TYPE == INPUT_TYPE.PLATE_NUMBER
            || CURRENT_INPUT_TYPE == INPUT_TYPE.TFN
            || CURRENT_INPUT_TYPE == INPUT_TYPE.LICENSE_NO
            || CURRENT_INPUT_TYPE == INPUT_TYPE.TICKET_NUMBER){
            suggestionsNext.text = getString(R.string.done)
        }else{
            suggestionsNext.text = getString(R.string.next)
        }

        suggestionsTitle.visibility = View.GONE
        suggestions.removeAllViews()

        when(CURRENT_INPUT_TYPE){

            // All three plate steps use the same Plate suggestion type, so saved plates are
            // offered on any of them. License and ticket steps are grouped the same way.
            INPUT_TYPE.PLATE_SOURCE,
            INPUT_TYPE.PLATE_CODE,
            INPUT_TYPE.PLATE_NUMBER -> {
                if(suggestionsManager.updateSuggestionsView(context, this, suggestions, SuggestionsManager.SuggestionType.Plate())) return
            }

            INPUT_TYPE.TFN -> {
                if(suggestionsManager.updateSuggestionsView(context, this, suggestions, SuggestionsManager.SuggestionType.TrafficFileNumber)) return
            }

            INPUT_TYPE.LICENSE_SOURCE,
            INPUT_TYPE.LICENSE_NO ->{
                if(suggestionsManager.updateSuggestionsView(context, this, suggestions, SuggestionsManager.SuggestionType.License())) return
            }

            INPUT_TYPE.TICKET_SOURCE,
            INPUT_TYPE.TICKET_YEAR,
            INPUT_TYPE.TICKET_NUMBER ->{
                if(suggestionsManager.updateSuggestionsView(context, this, suggestions, SuggestionsManager.SuggestionType.Ticket)) return
            }

            else -> {}

        }

        // Reached only when the manager's call returned false, or for NONE. NONE matches no title
        // branch, so the title is shown empty.
        suggestionsTitle.visibility = View.VISIBLE

        var title = ""
        when(CURRENT_INPUT_TYPE){
            INPUT_TYPE.PLATE_SOURCE ->{
                title = getString(R.string.choosePlateSource)
            }

            INPUT_TYPE.PLATE_CODE ->{
                title = getString(R.string.PlateCode)
            }

            INPUT_TYPE.PLATE_NUMBER ->{
                title = getString(R.string.plateNumber)
            }

            INPUT_TYPE.TFN ->{
                title = getString(R.string.fp_tcNo)
            }

            INPUT_TYPE.LICENSE_SOURCE ->{
                title = getString(R.string.chooseLicenceSource)
            }

            INPUT_TYPE.LICENSE_NO ->{
                title = getString(R.string.licenceNumber)
            }

            INPUT_TYPE.TICKET_SOURCE ->{
                title = getString(R.string.ticketSource)
            }

            INPUT_TYPE.TICKET_YEAR ->{
                title = getString(R.string.fineYear)
            }

            INPUT_TYPE.TICKET_NUMBER ->{
                title = getString(R.string.ticketNo)
            }

            else -> {}

        }

        suggestionsTitle.setText(title)
    }

    /**
     * With a field, the keyboard is hidden at once, then hidden again 300 ms later, and only then
     * are the wheel area and the wheel shown. With null, the wheel appears immediately.
     */
    fun hideKeyboard(editText: EditText?){
        if(editText != null){
            context.hideSoftwareKeyboard(editText)

            Handler().postDelayed({
                run {
                    context.hideSoftwareKeyboard(editText)
                    wheelLayout.visibility = View.VISIBLE
                    wheelView.visibility = View.VISIBLE
                }
            }, 300)
        }else{
            wheelLayout.visibility = View.VISIBLE
            wheelView.visibility = View.VISIBLE
        }
    }

    /**
     * Clamping the index to 0 and applying the item right away means a source is always chosen
     * once this step opens. The apply call comes before hideKeyboard(plateNumber) because applying
     * a new source is what assigns plateNumber.
     */
    fun showPlateSources(){
        CURRENT_INPUT_TYPE = INPUT_TYPE.PLATE_SOURCE
        updateSuggestions()

        // Plate Sources
        wheelView.setItems(finePaymentViewModel.plateSources)

        if(selectedPlateSourceIndex < 0) selectedPlateSourceIndex = 0
        wheelView.setCurrentPosition(selectedPlateSourceIndex)
        onWheelItemSelected(selectedPlateSourceIndex)

        hideKeyboard(plateNumber)
    }

    /**
     * The wheel is positioned at 0 when no code has been picked, but the index stays -1 until the
     * wheel moves or getNextInput applies the first code. Example: a fresh source gives index -1,
     * so the wheel shows item 0 and nothing is stored.
     */
    fun showPlateCodes(){
        CURRENT_INPUT_TYPE = INPUT_TYPE.PLATE_CODE
        updateSuggestions()

        // Plate Codes

        wheelView.setItems(finePaymentViewModel.plateCodes)

        val position = Math.max(0, selectedPlateCodeIndex)

        wheelView.setCurrentPosition(position)
        if(selectedPlateCodeIndex >= 0) onWheelItemSelected(selectedPlateCodeIndex)

        hideKeyboard(plateNumber)

    }

    /**
     * Like the other wheel steps, it applies the shown item at once. It highlights the source
     * field and unhighlights the year and number fields.
     */
    fun showTicketSources(){
        CURRENT_INPUT_TYPE = INPUT_TYPE.TICKET_SOURCE
        updateSuggestions()

        // Ticket Sources
        wheelView.setItems(finePaymentViewModel.fineSources)

        if(selectedFineSourceIndex < 0) selectedFineSourceIndex = 0
        wheelView.setCurrentPosition(selectedFineSourceIndex)
        onWheelItemSelected(selectedFineSourceIndex)

        fieldSelected(ticketSource)
        fieldUnselected(ticketNumber)
        fieldUnselected(ticketYear)

        hideKeyboard(ticketNumber)

    }

    /**
     * Styles a field that has a value: no background, bold text at 21 sp, and uniform auto-size
     * from 2 to 21 sp in 1 sp steps. The size is set after the appearance so it overrides any size
     * from the style. The branches differ only in the setTextAppearance overload; the one-argument
     * form needs API 23.
     */
    fun fieldFilled(field: TextView){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            field.background = null
            field.setTextAppearance(R.style.TextAppearance_Text_Robo_Bold)
            field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(field, 2, 21, 1, TypedValue.COMPLEX_UNIT_SP);
        }else{
            field.background = null
            field.setTextAppearance(context, R.style.TextAppearance_Text_Robo_Bold)
            field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(field, 2, 21, 1, TypedValue.COMPLEX_UNIT_SP);
        }
    }
    /**
     * The counterpart to fieldFilled for a field with no value: the plate background, regular text
     * at 14 sp, and auto-size capped at 14 sp.
     */
    fun fieldEmpty(field: TextView){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            field.setBackgroundResource(R.drawable.rounded_bg_plate)
            field.setTextAppearance(R.style.TextAppearance_Text_Robo_Regular)
            field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(field, 2, 14, 1, TypedValue.COMPLEX_UNIT_SP);
        }else{
            field.setBackgroundResource(R.drawable.rounded_bg_plate)
            field.setTextAppearance(context, R.style.TextAppearance_Text_Robo_Regular)
            field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(field, 2, 14, 1, TypedValue.COMPLEX_UNIT_SP);
        }
    }

    /**
     * Marks the field of the active step with a green background tint and green text.
     * fieldUnselected restores the line tint and dark text.
     */
    fun fieldSelected(field: TextView){
        field.setBackgroundResource(R.drawable.rounded_bg_tfn)
        ViewCompat.setBackgroundTintList(
            field,
            ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.text_green)
            )
        )
        field.setTextColor(ContextCompat.getColor(context, R.color.text_green))
    }

    fun fieldUnselected(field: TextView){
        field.setBackgroundResource(R.drawable.rounded_bg_tfn)
        ViewCompat.setBackgroundTintList(
            field,
            ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.line)
            )
        )
        field.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
    }

    /**
     * License sources use the view model's plateSources list, the same list as the plate tab.
     */
    fun showLicenseSources(){
        CURRENT_INPUT_TYPE = INPUT_TYPE.LICENSE_SOURCE
        updateSuggestions()

        // Plate Sources
        wheelView.setItems(finePaymentViewModel.plateSources)

        if(selectedLicenseSourceIndex < 0) selectedLicenseSourceIndex = 0
        wheelView.setCurrentPosition(selectedLicenseSourceIndex)
        onWheelItemSelected(selectedLicenseSourceIndex)
        fieldSelected(licenseSource)
        fieldUnselected(licenseNumber)

        hideKeyboard(licenseNumber)

    }

    /**
     * Fills the wheel with the view model's fine years, applies the stored or first year, and
     * highlights the year field.
     */
    fun showTicketyears(){
        CURRENT_INPUT_TYPE = INPUT_TYPE.TICKET_YEAR
        updateSuggestions()

        // Fine Years
        wheelView.setItems(finePaymentViewModel.fineYears)

        if(selectedFineYearIndex < 0) selectedFineYearIndex = 0
        wheelView.setCurrentPosition(selectedFineYearIndex)
        onWheelItemSelected(selectedFineYearIndex)
        fieldSelected(ticketYear)
        fieldUnselected(ticketSource)
        fieldUnselected(ticketNumber)

        hideKeyboard(ticketNumber)

    }

    /**
     * Routes a wheel position to the handler for the active step, after checking it against that
     * step's list. Text steps and NONE ignore it. The index is stored before the handler runs.
     */
    fun onWheelItemSelected(pos: Int){
        when(CURRENT_INPUT_TYPE){
            INPUT_TYPE.PLATE_SOURCE ->{
                if(pos >= 0 && pos < finePaymentViewModel.plateSources.size){
                    selectedPlateSourceIndex = pos
                    onPlateSourceSelected(finePaymentViewModel.plateSources[pos])
                }
            }
            INPUT_TYPE.LICENSE_SOURCE ->{
                if(pos >= 0 && pos < finePaymentViewModel.plateSources.size){
                    selectedLicenseSourceIndex = pos
                    onLicenseSourceSelected(finePaymentViewModel.plateSources[pos])
                }
            }
            INPUT_TYPE.PLATE_CODE ->{
                if(pos >= 0 && pos < finePaymentViewModel.plateCodes.size){
                    selectedPlateCodeIndex = pos
                    onPlateCodeSelected(finePaymentViewModel.plateCodes[pos])
                }
            }
            INPUT_TYPE.TICKET_SOURCE ->{
                if(pos >= 0 && pos < finePaymentViewModel.fineSources.size){
                    selectedFineSourceIndex = pos
                    onFineSourceSelected(finePaymentViewModel.fineSources[pos])
                }
            }
            INPUT_TYPE.TICKET_YEAR ->{
                if(pos >= 0 && pos < finePaymentViewModel.fineYears.size){
                    selectedFineYearIndex = pos
                    onFineYearSelected(finePaymentViewModel.fineYears[pos])
                }
            }
            else -> {}
        }
    }

    /**
     * Leaves everything alone when the same source is applied again, so reopening the source wheel
     * keeps the chosen code and number. A different source is reported to the view model and
     * stored; the cast throws if the lookup is not a PlateSource.
     */
    fun onPlateSourceSelected(lookup: Lookup){
        if(lookup == selectedPlateSource) return

        finePaymentViewModel.onPlateSourceSelected(lookup)

        selectedPlateSource = lookup as PlateSource

        // Each listed id selects one of the six plate layouts, shows it, hides the rest, and
        // points the plateNumber, plateCode and plateSource aliases at its views. An id outside
        // these cases leaves the aliases and the visible layout as they were.
        when(lookup.id){
            "AJM", "AUH", "DXB", "FUJ", "RAK", "SHJ", "UMQ" ->{
                plateNumber = plateNumberUAE
                plateCode = plateCodeUAE
                plateSource = plateSourceUAE

                plateUAE.visibility = View.VISIBLE
                plateBahrain.visibility = View.GONE
                plateOman.visibility = View.GONE
                plateQatar.visibility = View.GONE
                plateKuwait.visibility = View.GONE
                plateKSA.visibility = View.GONE
            }
            "35" ->{
                plateNumber = plateNumberBahrain
                plateCode = plateCodeBahrain
                plateSource = plateSourceBahrain

                plateUAE.visibility = View.GONE
                plateBahrain.visibility = View.VISIBLE
                plateOman.visibility = View.GONE
                plateQatar.visibility = View.GONE
                plateKuwait.visibility = View.GONE
                plateKSA.visibility = View.GONE
            }
            "103" ->{
                plateNumber = plateNumberOman
                plateCode = plateCodeOman
                plateSource = plateSourceOman

                plateUAE.visibility = View.GONE
                plateBahrain.visibility = View.GONE
                plateOman.visibility = View.VISIBLE
                plateQatar.visibility = View.GONE
                plateKuwait.visibility = View.GONE
                plateKSA.visibility = View.GONE
            }
            "118" ->{
                plateNumber = plateNumberQatar
                plateCode = plateCodeQatar
                plateSource = plateSourceQatar

                plateUAE.visibility = View.GONE
                plateBahrain.visibility = View.GONE
                plateOman.visibility = View.GONE
                plateQatar.visibility = View.VISIBLE
                plateKuwait.visibility = View.GONE
                plateKSA.visibility = View.GONE
            }
            "129" ->{
                plateNumber = plateNumberKuwait
                plateCode = plateCodeKuwait
                plateSource = plateSourceKuwait

                plateUAE.visibility = View.GONE
                plateBahrain.visibility = View.GONE
                plateOman.visibility = View.GONE
                plateQatar.visibility = View.GONE
                plateKuwait.visibility = View.VISIBLE
                plateKSA.visibility = View.GONE
            }
            "84" ->{
                plateNumber = plateNumberKSA
                plateCode = plateCodeKSA
                plateSource = plateSourceKSA

                plateUAE.visibility = View.GONE
                plateBahrain.visibility = View.GONE
                plateOman.visibility = View.GONE
                plateQatar.visibility = View.GONE
                plateKuwait.visibility = View.GONE
                plateKSA.visibility = View.VISIBLE
            }
        }

        // The drawable name is "plate_" followed by the lowercased id, so "DXB" looks up
        // plate_dxb.
        plateSource.setImageResource(finePaymentViewModel.dataRepository.resources.getResourceID("plate_"+lookup.id!!.lowercase(Locale.getDefault()), ResourceUtils.ResourceType.DRAWABLE))

        // A new source discards the chosen code and clears and restyles the code field as empty.
        selectedPlateCode = null
        selectedPlateCodeIndex = -1
        plateCode.text = null
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) plateCode.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
        fieldEmpty(plateCode)

        // Setting null clears the field, and the watchers reset their state from the now-empty
        // text.
        selectedPlateNumber = null
        plateNumber.setText(selectedPlateNumber)

        plateSource.setOnClickListener { getNextInput(INPUT_TYPE.PLATE_SOURCE) }
        plateCode.setOnClickListener { getNextInput(INPUT_TYPE.PLATE_CODE) }
        // Listeners are attached to whichever variant is now visible. The watcher keeps
        // selectedPlateNumber and the field style in step with the text: empty text gets
        // fieldEmpty, anything else fieldFilled.
        plateNumber.setOnTouchListener(this)
        plateNumber.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                selectedPlateNumber = editable.toString().trim()

                if(selectedPlateNumber.isNullOrEmpty()){
                    fieldEmpty(plateNumber)
                }else{
                    fieldFilled(plateNumber)
                }
            }
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Stores the source (the cast throws if it is not a PlateSource) and shows its title in the
     * license source field.
     */
    fun onLicenseSourceSelected(lookup: Lookup){
        selectedLicenseSource = lookup as PlateSource

        this.licenseSource.text = selectedLicenseSource!!.title

    }


    /**
     * Stores the fine source and shows its title. The cast throws for any other lookup type.
     */
    fun onFineSourceSelected(lookup: Lookup){
        selectedFineSource = lookup as FineSource
        ticketSource.text = selectedFineSource!!.title
    }

    /**
     * Stores the year and shows its title. The same title is later sent as the search year.
     */
    fun onFineYearSelected(lookup: Lookup){
        selectedFineYear = lookup as FineYear
        ticketYear.text = selectedFineYear!!.title
    }

    /**
     * Shows the code's description. lineCount is only reliable after layout, so the auto-size
     * choice is posted: text wrapping past one line gets uniform auto-size, otherwise auto-size is
     * off (API 26 and above). fieldFilled runs first, so the posted choice is applied last.
     */
    fun onPlateCodeSelected(lookup: Lookup){
        selectedPlateCode = lookup as PlateCode

        this.plateCode.text = selectedPlateCode!!.description

        this.plateCode.post {
            if(this.plateCode.lineCount > 1){
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) this.plateCode.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            }else{
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) this.plateCode.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
            }
        }

        fieldFilled(this.plateCode)
    }

    /**
     * Builds the request for the active tab from the selected values. The non-null assertions hold
     * because getNextInput reaches NONE only after checking that tab's values. Each request is
     * recorded as a suggestion before it is returned. Returns null when no tab has been chosen.
     */
    fun getSearchParams(): JSONObject? {
        CURRENT_TAB?.let{
            when(it){
                com.alraro.app.ui.finepayment.fragments.FPInquiryFragment.TAB.PLATE -> {
                    // The plate request needs the number together with the code's category, id and
                    // both descriptions and the source id. The code carries most of these fields.
                    val params = SearchFineRequest.create(
                        selectedPlateNumber!!,
                        selectedPlateCode!!.plateCategory,
                        selectedPlateSource!!.id,
                        selectedPlateCode!!.id,
                        selectedPlateCode!!.descriptionAr,
                        selectedPlateCode!!.descriptionEn
                    )
                    suggestionsManager.addSuggestion(params, SuggestionsManager.SuggestionType.Plate(), false)
                    return params
                }

                com.alraro.app.ui.finepayment.fragments.FPInquiryFragment.TAB.TFN -> {
                    val params = SearchFineRequest.create(
                        selectedTFN!!
                    )
                    suggestionsManager.addSuggestion(params, SuggestionsManager.SuggestionType.TrafficFileNumber, false)
                    return params
                }

                com.alraro.app.ui.finepayment.fragments.FPInquiryFragment.TAB.LICENSE -> {
                    val params = SearchFineRequest.create(
                        selectedLicenseNumber!!,
                        selectedLicenseSource!!.id
                    )
                    suggestionsManager.addSuggestion(params, SuggestionsManager.SuggestionType.License(), false)
                    return params
                }

                com.alraro.app.ui.finepayment.fragments.FPInquiryFragment.TAB.TICKET -> {
                    // The ticket request sends the year's title as the year, alongside the number
                    // and the fine source id.
                    val params = SearchFineRequest.create(
                        selectedFineNumber!!,
                        selectedFineYear!!.title,
                        selectedFineSource!!.id
                    )
                    suggestionsManager.addSuggestion(params, SuggestionsManager.SuggestionType.Ticket, false)
                    return params
                }
            }
        }

        return null
    }

    /**
     * Ends the step flow. Nothing happens when no request could be built.
     */
    fun makeSearchRequest(){
        val searchParams = getSearchParams()
        if(searchParams != null){
            makeSearchRequest(searchParams)
        }
    }



    /**
     * The suggestion text is parsed back into the JSON request saved by getSearchParams.
     * JSONObject throws JSONException on text it cannot parse. The request is submitted without
     * passing through the steps and without being recorded again.
     */
    override fun onSuggestionSelected(suggestion: String, suggestionType: SuggestionsManager.SuggestionType){
        when(suggestionType){

            is SuggestionsManager.SuggestionType.Plate,
            SuggestionsManager.SuggestionType.TrafficFileNumber,
            is SuggestionsManager.SuggestionType.License,
            SuggestionsManager.SuggestionType.Ticket -> {
                makeSearchRequest(JSONObject(suggestion))
            }

            else -> {}

        }
    }

    /**
     * Hides the keyboard, then after 300 ms stores the request in the view model and moves the
     * activity on. SearchFineRequest.needsExpenditure decides between the expenditures step and
     * the tickets listing.
     */
    fun makeSearchRequest(params: JSONObject){

        context.hideSoftwareKeyboard(plateNumberUAE)

        Handler().postDelayed({
            run{
                if (params != null) {
                    finePaymentViewModel.responseJson = params
                    if(SearchFineRequest.needsExpenditure(params)){
                        context.goToStep(FinePaymentActivity.Step.EXPENDITURES)
                    }else{
                        context.goToStep(FinePaymentActivity.Step.TICKETS_LISTING)
                    }
                }
            }
        }, 300)

    }

    /*
     * SoftKeyboard Callbacks
     */

    internal var softKeyboardStateListener: SoftKeyboardStateHelper.SoftKeyboardStateListener = object: SoftKeyboardStateHelper.SoftKeyboardStateListener{
        // On the text steps, the wheel area is shown only while the keyboard is open and hidden
        // again when it closes. On wheel steps the wheel area is left as the show methods set it.
        override fun onSoftKeyboardClosed() {
            when(CURRENT_INPUT_TYPE){
                INPUT_TYPE.PLATE_NUMBER,
                INPUT_TYPE.TFN,
                INPUT_TYPE.LICENSE_NO,
                INPUT_TYPE.TICKET_NUMBER -> { wheelLayout.visibility = View.GONE }
                else -> {}
            }
        }

        override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
            when(CURRENT_INPUT_TYPE){
                INPUT_TYPE.PLATE_NUMBER,
                INPUT_TYPE.TFN,
                INPUT_TYPE.LICENSE_NO,
                INPUT_TYPE.TICKET_NUMBER -> { wheelLayout.visibility = View.VISIBLE }
                else -> {}
            }
        }
    }


}
