/*
 * Collects a vehicle plate's source, code, letter prefix and number, keeps them in one immutable
 * PlateInquiryResult that is replaced by copy on every change, and mirrors them into the
 * per-country plate panels inside plateLayout. Choices arrive from wheel pickers via
 * onInputTypeShown and applyWheelSelection, from the number field's TextWatcher, from a country
 * lookup dialog, or from stored suggestions through restoreState. Every view lookup depends on the
 * currently selected source, so setPlateSource must run before the other setters: it rebuilds the
 * state, toggles panels and rebinds listeners. submitInput rejects an empty or "0" number;
 * otherwise it stores the summary as a suggestion and passes it to resultListener.
 */
package app.model

import android.annotation.SuppressLint
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.chart.Identifiable
import app.chart.SaudiPlateNumber
import com.alraro.app.R
import com.alraro.app.customviews.views.wheel.DPWheelView
import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.SuggestionsManager
import com.alraro.app.utils.englishDigitsToArabic
import com.alraro.app.utils.englishPlateNumberPrefixToArabicOman
import com.alraro.app.utils.englishPlateNumberPrefixToArabicSaudia
import com.alraro.app.utils.setOnSafeClickListener
import plate.PlateSourceType as LicenseSourceType
import org.json.JSONObject
import app.remote.ApiError
import app.spinner.Entity2

/**
 * Handles UI input for vehicle plate details including number, code and source.
 * This class manages interactions with the plate-related views and triggers state updates.
 */
class PlateInputController(
    context: BaseActivity,
    suggestionsManager: SuggestionsManager,
    wheelLayout: View,
    private val finePaymentViewModel: FinePaymentViewModel,
    private val plateLayout: View,
    private val plateSourceType: LicenseSourceType,
    private val resultListener: StateCallback,
    private val enableSuggestions: Boolean = false,
    private val savedSelection: PlateValue? = null
) : BaseInputHandler(
    context,
    suggestionsManager,
    wheelLayout,
    enableSuggestions
), SuggestionsManager.SuggestionSelectionListener{

    // Current plate details entered by the user
    private var plateState = PlateInquiryResult()

    // Lists of plate sources and codes available for selection
    private val plateSources: ArrayList<PlateSource> = ArrayList()

    /**
     * Holds the codes of every source; buildOptionList narrows them to the selected source each
     * time the code wheel is built.
     */
    private val plateCodes: ArrayList<PlateCode> = ArrayList()
    /**
     * Filled only for GccSourceType. Entry 0 is always SaudiPlateNumber.EMPTY, which
     * getWheelSelection falls back to when a stored letter is not found.
     */
    private val saudiPrefixes: ArrayList<SaudiPlateNumber> = ArrayList()
    /**
     * Same layout as saudiPrefixes, used by the two Oman prefix wheels.
     */
    private val omanPrefixes: ArrayList<SaudiPlateNumber> = ArrayList()
    // Input watchers for plate number fields, keyed by view id
    private val textWatchers = HashMap<Int, TextWatcher>()

    /**
     * The steps run in order: prefix lists, then the source and code lists, then the optional
     * "Other" entry. Last comes setPlateSource(null), which hides every country panel and binds
     * the UAE number field as the starting state.
     */
    init {
        // Prepare lists of possible prefixes for Saudi and Omani plates
        if (plateSourceType is LicenseSourceType.GccSourceType) {
            // Saudi plate prefix characters
            saudiPrefixes.add(SaudiPlateNumber.EMPTY)
            // One entry per map key, in the map's iteration order. When a key maps to null, the
            // key itself is used as the second value.
            for(key in AppConstants.SaudiPlateCharactersMap.keys){
                saudiPrefixes.add(SaudiPlateNumber(key, AppConstants.SaudiPlateCharactersMap[key]?:key))
            }
            // Omani plate prefix characters
            omanPrefixes.add(SaudiPlateNumber.EMPTY)
            // Built the same way as the Saudi list, from the Oman character map.
            for (key in AppConstants.OmanPlateCharactersMap.keys) {
                omanPrefixes.add(SaudiPlateNumber(
                    key,
                    AppConstants.OmanPlateCharactersMap[key] ?: key
                ))
            }
        }

        // Load all available plate sources and codes from the view model
        plateSources.addAll(finePaymentViewModel.plateSources)
        // addAll copies the elements at construction time. Anything the view model adds to its
        // lists later does not reach this controller.
        plateCodes.addAll(finePaymentViewModel.allPlateCodes)

        // If other countries are allowed, add an extra source entry
        if (plateSourceType.includesOtherCountries) {
            // Raw resource describing the "Other" plate source
            val response = finePaymentViewModel.dataRepository.getResources().readRawResource(R.raw.plate_others)
            // Any exception from parsing or from building PlateSource is swallowed. The list then
            // keeps no "Other" entry, and loadTrafficCountries is not called.
            try {
                // A null resource skips the whole block, so no "Other" entry is added.
                response?.apply {
                    // Parse the string content into a JSON object and build
                    // the corresponding PlateSource instance that will be
                    // inserted into the available list of plate sources.
                    val json = JSONObject(this)
                    // Worked insert: with sources [A(emirate 1), B(emirate 1), C(emirate 0)],
                    // findLast gives index 1 and "Other" goes to index 2, giving [A, B, Other, C].
                    // With no emirate-1 source, index is -1 and "Other" goes first.
                    val plateSource = PlateSource(json)

                    // Determine the index of the last plate source that belongs to emirate type "1".
                    var index = plateSources.withIndex().findLast { it.value.emirate == 1 }?.index ?:-1

                    // Position the "Other" plate source right after the last emirate1 plate source.
                    plateSources.add(index + 1, plateSource)

                    // Load the traffic countries
                    finePaymentViewModel.loadTrafficCountries()
                }
            } catch (e: Exception) {
                // Ignore exceptions while preparing the "Other" plate source
            }
        }

        // Start with no plate source selected
        setPlateSource(null)
    }

    /**
     * Builds the option list for a wheel. applyWheelSelection rebuilds it to resolve the wheel's
     * index, so both calls must produce the same list in the same order for the index to point at
     * the item that was shown.
     */
    private fun buildOptionList(selectedInput: InputType): List<Identifiable> {
        return when (selectedInput) {
            // DubaiSourceType keeps only Dubai, EmirateSourceType keeps every emirate-1 source,
            // and both also keep "Other" when includesOtherCountries is set. Any other type shows
            // the full list.
            InputType.PlateSource -> when (plateSourceType) {
                is LicenseSourceType.DubaiSourceType -> plateSources.filter { it.id == AppConstants.PlateSourceCode.Dubai.id || (plateSourceType.includesOtherCountries && it.id == AppConstants.PlateSourceCode.OtherCountries.id) }
                is LicenseSourceType.EmirateSourceType -> plateSources.filter { it.emirate == 1 || (plateSourceType.includesOtherCountries && it.id == AppConstants.PlateSourceCode.OtherCountries.id) }
                else -> plateSources
            }

            // Codes are matched against the selected source's id. With no source chosen, the
            // comparison is against null.
            InputType.PlateCode -> {
                plateCodes.filter {
                    it.plateSource == plateState.plateSource?.id
                }
            }

            // All three Saudi wheels, and both Oman wheels, share the same list, so a position
            // means the same entry on each wheel.
            InputType.PlateNumberPrefixSaudiArabia -> saudiPrefixes
            InputType.PlateNumberPrefixOman -> omanPrefixes
            else -> emptyList()
        }
    }


    /**
     * Turns a wheel index into a state change. An index outside the list changes nothing, but
     * updateNextButton still runs.
     */
    private fun applyWheelSelection(selectedInput: InputType, position: Int) {
        val list = buildOptionList(selectedInput)
        if (position in list.indices) {
            val selected = list[position]
            when (selectedInput) {
                InputType.PlateSource -> {
                    // Re-selecting the current source returns early. Otherwise setPlateSource
                    // would wipe the code, number and prefix the user already entered.
                    if (plateState.plateSource?.id == selected.id) return
                    setPlateSource(selected as PlateSource)
                }

                InputType.PlateCode -> {
                    // Re-selecting the current code returns early, skipping the view refresh and
                    // updateNextButton.
                    if (plateState.plateCode?.id == selected.id) return
                    setPlateCode(selected as PlateCode)
                }

                InputType.PlateNumberPrefixSaudiArabia -> {
                    // The position argument is not used here. The prefix is rebuilt from the
                    // current positions of all three wheels and joined with single spaces, e.g.
                    // entries whose en values are a, b and c give "a b c". getWheelSelection
                    // splits on those spaces to restore the wheels.
                    val prefix = String.format(
                        "%s %s %s",
                        saudiPrefixes[getWheelView().selectedPosition].en,
                        saudiPrefixes[getWheelView1().selectedPosition].en,
                        saudiPrefixes[getWheelView2().selectedPosition].en
                    )
                    // Stores the English prefix together with its Arabic conversion, so both
                    // prefix views stay in step.
                    setPrefixes(prefix, prefix.englishPlateNumberPrefixToArabicSaudia())
                }

                InputType.PlateNumberPrefixOman -> {
                    // Two parts joined by one space, matching the two-part check in
                    // getWheelSelection's Oman branch.
                    val prefix = String.format(
                        "%s %s",
                        omanPrefixes[getWheelView().selectedPosition].en,
                        omanPrefixes[getWheelView1().selectedPosition].en
                    )
                    setPrefixes(prefix, prefix.englishPlateNumberPrefixToArabicOman())
                }

                else -> {}
            }
        }
        updateNextButton()
    }

    /**
     * Attach text change listener to a plate number field.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindPlateNumberInput(editText: EditText) {
        // Removes any watcher this controller attached earlier to a field with this id.
        // setPlateSource calls this each time the source changes, and without the removal watchers
        // would pile up and fire setPlateNumber several times.
        textWatchers[editText.id]?.let {
            editText.removeTextChangedListener(it)
            textWatchers.remove(editText.id)
        }
        // Each edit is written back through setPlateNumber. That method only calls setText when
        // the text differs, so this watcher does not re-trigger itself endlessly.
        textWatchers[editText.id] = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setPlateNumber(s.toString())
                updateNextButton()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        }
        editText.addTextChangedListener(textWatchers[editText.id])
        // Replaces any earlier touch listener. A press moves the flow to the plate number input.
        editText.setOnTouchListener { _, event -> onPlateNumberTouch(event) }
    }

    /**
     * Switch to plate number input when a plate number field is touched.
     */
    private fun onPlateNumberTouch(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is consumed. Returning true keeps that event from the EditText's own
        // touch handling, while later events of the gesture return false and pass through.
        if (event.action != MotionEvent.ACTION_DOWN) return false
        advanceToInput(InputType.PlateNumber)
        return true
    }

    /**
     * Adjust the font size of the plate code text when it spans multiple lines.
     */
    private fun updateAutoSizeText() {
        // lineCount is only meaningful after layout, which is why setPlateCode posts this call
        // rather than running it directly.
        if (getPlateCodeView().lineCount > 1) {
            getPlateCodeView().setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        } else {
            getPlateCodeView().setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
        }
    }

    /**
     * Handler invoked when the plate source button is pressed.
     */
    private fun onPlateSourceClicked(v: View) {
        // The clicked view is not used; the handler only switches the input type.
        advanceToInput(InputType.PlateSource)
    }

    /**
     * Handler invoked when the plate code button is pressed.
     */
    private fun onPlateCodeClicked(v: View) {
        advanceToInput(InputType.PlateCode)
    }

    /**
     * Handler invoked when the English prefix view is pressed.
     */
    private fun onSaudiPrefixClicked(v: View) {
        // Both prefix views lead to the same prefix input type.
        advanceToInput(InputType.PlateNumberPrefixSaudiArabia)
    }

    /**
     * Handler invoked when the Arabic prefix view is pressed.
     */
    private fun onSaudiPrefixAltClicked(v: View) {
        advanceToInput(InputType.PlateNumberPrefixSaudiArabia)
    }

    /**
     * Applies the given plate details to the state and views.
     */
    fun restoreState(state: PlateInquiryResult?) {
        // Source is applied first because setPlateSource replaces the whole state and picks which
        // views the later setters write to. A null state leaves everything unchanged.
        state?.let {
            // Reapply previously entered plate details

            setPlateSource(it.plateSource)
            setPlateCode(it.plateCode)
            setPlateNumber(it.plateNumber)
            setPrefixes(it.platePrefixEn, it.platePrefixAr)
        }
    }

    /**
     * Returns the item that should be selected on the wheel for the given input type.
     */
    fun getWheelSelection(wheelView: DPWheelView, selectedInput: InputType): Identifiable? {
        // Gives the item each wheel should start on. For prefixes, the answer depends on which of
        // the wheels asks.
        return when (selectedInput) {
            // Without a chosen source, the Dubai entry of the filtered list is preselected, or
            // null if the filter dropped it.
            InputType.PlateSource ->
                plateState.plateSource ?: buildOptionList(selectedInput)
                    .find { it.id == AppConstants.PlateSourceCode.Dubai.id }

            InputType.PlateCode -> plateState.plateCode

            InputType.PlateNumberPrefixSaudiArabia -> {
                // Stored prefix parts are looked up by id. A missing part gives -1, which is
                // clamped to 0, the EMPTY entry. A prefix that does not split into exactly three
                // parts leaves all three wheels at index 0.
                val items = plateState.platePrefixEn?.split(" ")
                var idx1 = 0
                var idx2 = 0
                var idx3 = 0
                if (items?.size == 3) {
                    idx1 = kotlin.math.max(0, saudiPrefixes.indexOfFirst { it.id == items[0] })
                    idx2 = kotlin.math.max(0, saudiPrefixes.indexOfFirst { it.id == items[1] })
                    idx3 = kotlin.math.max(0, saudiPrefixes.indexOfFirst { it.id == items[2] })
                }


                // The wheel's view id picks its part. A wheel other than these three gets null.
                when(wheelView.id){
                    R.id.wheelView -> {
                        saudiPrefixes[idx1]
                    }
                    R.id.wheelView1 -> {
                        saudiPrefixes[idx2]
                    }
                    R.id.wheelView2 -> {
                        saudiPrefixes[idx3]
                    }
                    else -> {
                        null
                    }
                }

            }

            // Same as the Saudi branch, but with two parts and two wheels.
            InputType.PlateNumberPrefixOman -> {
                val items = plateState.platePrefixEn?.split(" ")
                var idx1 = 0
                var idx2 = 0
                if (items?.size == 2) {
                    idx1 = kotlin.math.max(0, omanPrefixes.indexOfFirst { it.id == items[0] })
                    idx2 = kotlin.math.max(0, omanPrefixes.indexOfFirst { it.id == items[1] })
                }

                when(wheelView.id){
                    R.id.wheelView -> {
                        omanPrefixes[idx1]
                    }
                    R.id.wheelView1 -> {
                        omanPrefixes[idx2]
                    }
                    else -> {
                        null
                    }
                }

            }

            else -> null
        }
    }

    /**
     * Null or any unlisted source id falls to the UAE view. For "Other", the plateSourceOther view
     * is where the chosen country's code is shown.
     */
    fun getPlateCodeView(): TextView {
        // Returns the plate code view based on the selected plate source
        return when (plateState.plateSource?.id) {
            AppConstants.PlateSourceCode.SaudiArabia.id -> plateLayout.findViewById(R.id.plateCodeKSA)
            AppConstants.PlateSourceCode.Oman.id -> plateLayout.findViewById(R.id.plateCodeOman)
            AppConstants.PlateSourceCode.Kuwait.id -> plateLayout.findViewById(R.id.plateCodeKuwait)
            AppConstants.PlateSourceCode.Bahrain.id -> plateLayout.findViewById(R.id.plateCodeBahrain)
            AppConstants.PlateSourceCode.Qatar.id -> plateLayout.findViewById(R.id.plateCodeQatar)
            AppConstants.PlateSourceCode.OtherCountries.id -> plateLayout.findViewById(R.id.plateSourceOther)
            else -> plateLayout.findViewById(R.id.plateCodeUAE)
        }
    }

    /**
     * The base handler works on whichever number field belongs to the current source.
     */
    override fun getEditText(): EditText = getActivePlateNumberInput()


    /**
     * Resolved from the current source on every call, so it changes as soon as plateState gets a
     * new source.
     */
    private fun getActivePlateNumberInput():EditText{
        return when (plateState.plateSource?.id) {
            AppConstants.PlateSourceCode.SaudiArabia.id -> plateLayout.findViewById<EditText>(R.id.plateNumberKSA)
            AppConstants.PlateSourceCode.Oman.id -> plateLayout.findViewById(R.id.plateNumberOman)
            AppConstants.PlateSourceCode.Kuwait.id -> plateLayout.findViewById<EditText>(R.id.plateNumberKuwait)
            AppConstants.PlateSourceCode.Bahrain.id -> plateLayout.findViewById<EditText>(R.id.plateNumberBahrain)
            AppConstants.PlateSourceCode.Qatar.id -> plateLayout.findViewById<EditText>(R.id.plateNumberQatar)
            AppConstants.PlateSourceCode.OtherCountries.id -> plateLayout.findViewById<EditText>(R.id.plateNumberOther)
            else -> plateLayout.findViewById(R.id.plateNumberUAE)
        }
    }

    /**
     * Only the Saudi panel has a separate Arabic-digit number view; other sources get null.
     */
    private fun getKsaArabicPlateNumberView():TextView?{
        return if (plateState.plateSource?.id == AppConstants.PlateSourceCode.SaudiArabia.id) {
            plateLayout.findViewById(R.id.plateNumberKSAArabic)
        } else {
            null
        }
    }

    /**
     * Prefix views exist only for Saudi and Oman. Null elsewhere lets callers skip them with ?.
     */
    private fun getEnglishPrefixView():TextView?{
        return if (plateState.plateSource?.id == AppConstants.PlateSourceCode.SaudiArabia.id) {
            plateLayout.findViewById(R.id.plateNumberPrefixKSAEnglish)
        } else if(plateState.plateSource?.id == AppConstants.PlateSourceCode.Oman.id){
            plateLayout.findViewById(R.id.plateNumberPrefixOmanEnglish)
        }else{
            null
        }
    }

    private fun getArabicPrefixView():TextView?{
        return if (plateState.plateSource?.id == AppConstants.PlateSourceCode.SaudiArabia.id) {
            plateLayout.findViewById(R.id.plateNumberPrefixKSAArabic)
        } else if(plateState.plateSource?.id == AppConstants.PlateSourceCode.Oman.id){
            plateLayout.findViewById(R.id.plateNumberPrefixOmanArabic)
        }else{
            null
        }
    }

    /**
     * "Other" has no source image, so this returns null. Callers use ?. for that reason.
     */
    fun getPlateSourceImage(): ImageView? {
        return when (plateState.plateSource?.id) {
            AppConstants.PlateSourceCode.SaudiArabia.id -> plateLayout.findViewById<View>(R.id.plateSourceKSA) as ImageView?
            AppConstants.PlateSourceCode.Oman.id -> plateLayout.findViewById<View>(R.id.plateSourceOman) as ImageView?
            AppConstants.PlateSourceCode.Kuwait.id -> plateLayout.findViewById<View>(R.id.plateSourceKuwait) as ImageView?
            AppConstants.PlateSourceCode.Bahrain.id -> plateLayout.findViewById<View>(R.id.plateSourceBahrain) as ImageView?
            AppConstants.PlateSourceCode.Qatar.id -> plateLayout.findViewById<View>(R.id.plateSourceQatar) as ImageView?
            AppConstants.PlateSourceCode.OtherCountries.id -> {null}
            else -> plateLayout.findViewById<View>(R.id.plateSourceUAE) as ImageView?
        }
    }

    /**
     * A null code returns the UAE panel, which setPlateSource uses as the default emirate panel.
     */
    private fun getPlateSourceLayout(plateSourceCode: AppConstants.PlateSourceCode?): View {
        return when(plateSourceCode){
            AppConstants.PlateSourceCode.SaudiArabia -> plateLayout.findViewById(R.id.plateKSA)
            AppConstants.PlateSourceCode.Oman -> plateLayout.findViewById(R.id.plateOman)
            AppConstants.PlateSourceCode.Kuwait -> plateLayout.findViewById(R.id.plateKuwait)
            AppConstants.PlateSourceCode.Bahrain -> plateLayout.findViewById(R.id.plateBahrain)
            AppConstants.PlateSourceCode.Qatar -> plateLayout.findViewById(R.id.plateQatar)
            AppConstants.PlateSourceCode.OtherCountries -> plateLayout.findViewById(R.id.plateOthers)
            else -> plateLayout.findViewById(R.id.plateUAE)
        }
    }

    /**
     * The input to open first is whatever input the current state reports as failing validation.
     */
    override fun getDefaultInputType(): InputType? = plateState.validationError



    /**
     * Update state with the selected plate code and refresh the view.
     */
    fun setPlateCode(code: PlateCode?) {
        // copy keeps source, number and prefixes, and replaces only the code.
        plateState = plateState.copy(plateCode = code)
        getPlateCodeView().text = code?.description

        // Outside Saudi and Oman, the code view is hidden while no code is set. For those two
        // sources, its visibility is not touched here.
        if (plateState.plateSource?.id !in listOf(AppConstants.PlateSourceCode.SaudiArabia.id, AppConstants.PlateSourceCode.Oman.id)) {
            if (plateState.plateCode == null) {
                getPlateCodeView().visibility = View.GONE
            } else {
                getPlateCodeView().visibility = View.VISIBLE
            }
        }
        // setAutoSizeTextTypeWithDefaults on TextView needs API 26, so older devices skip
        // autosizing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getPlateCodeView().post { updateAutoSizeText() }
        }
        updateNextButton()
    }

    /**
     * Suggestions are filtered by plate source code only in the direct debit flow, and then to
     * Dubai.
     */
    override fun getSuggestionFilter(): String? =
        if (finePaymentViewModel.isDirectDebit) "plateSrcCode" else null
    override fun getSuggestionSecondaryFilter(): String? =
        if (finePaymentViewModel.isDirectDebit) AppConstants.PlateSourceCode.Dubai.id else null

    /**
     * Update state with the provided plate number and sync with views.
     */
    fun setPlateNumber(number: String?) {
        // The Arabic-digit form is derived from the same input, so the two can never disagree.
        plateState = plateState.copy(plateNumber = number, plateNumberAr = number?.englishDigitsToArabic())
        // setText fires the watcher, which calls back into this method. On that second pass the
        // texts match, so the loop stops after one round.
        if (getActivePlateNumberInput().text.toString() != plateState.plateNumber) {
            getActivePlateNumberInput().setText(plateState.plateNumber)
            // also set the cursor to the end of the text
            getActivePlateNumberInput().setSelection(getActivePlateNumberInput().length())
        }
        getKsaArabicPlateNumberView()?.text = plateState.plateNumberAr
        // Outside Saudi and Oman, the number field is hidden while the number is null or empty.
        if (plateState.plateSource?.id !in listOf(AppConstants.PlateSourceCode.SaudiArabia.id, AppConstants.PlateSourceCode.Oman.id)) {
            if (plateState.plateNumber.isNullOrEmpty()) {
                getActivePlateNumberInput().visibility = View.GONE
            } else {
                getActivePlateNumberInput().visibility = View.VISIBLE
            }
        }
    }

    /**
     * The suggestion type carries this controller's source type.
     */
    override fun getSuggestionType(): SuggestionsManager.SuggestionType =
        SuggestionsManager.SuggestionType.Plate(plateSourceType)

    /**
     * Update state with the provided prefixes in both languages.
     */
    fun setPrefixes(finePrefix: String?, finePrefixAr: String?) {
        // Null prefixes clear both views where they exist.
        plateState = plateState.copy(platePrefixEn = finePrefix, platePrefixAr = finePrefixAr)
        getEnglishPrefixView()?.text = finePrefix
        getArabicPrefixView()?.text = finePrefixAr
        updateNextButton()
    }

    /**
     * Builds a new state from the source alone, so code, number and prefixes from the previous
     * state are not carried over.
     */
    fun setPlateSource(plateSource: PlateSource?) {

        plateState = PlateInquiryResult(plateSource)

        // Each of the six country panels is shown only when its id equals the new source's id. A
        // null source hides them all.
        for (plateSourceCode in listOf(
            AppConstants.PlateSourceCode.SaudiArabia,
            AppConstants.PlateSourceCode.Oman,
            AppConstants.PlateSourceCode.Qatar,
            AppConstants.PlateSourceCode.Kuwait,
            AppConstants.PlateSourceCode.Bahrain,
            AppConstants.PlateSourceCode.OtherCountries
        )) {
            getPlateSourceLayout(plateSourceCode).visibility =
                if (plateSource?.id == plateSourceCode.id) View.VISIBLE else View.GONE
        }
        // default plate source panel
        getPlateSourceLayout(null).visibility = if(plateSource?.emirate == 1) View.VISIBLE else View.GONE

        // The number field differs per source, so the watcher and touch listener are bound to the
        // field for the new source.
        bindPlateNumberInput(getActivePlateNumberInput())

        // Click listeners are set on the views for the new source, since each source has its own
        // views.
        getPlateSourceImage()?.setOnSafeClickListener { onPlateSourceClicked(it) }
        getPlateCodeView().setOnSafeClickListener { onPlateCodeClicked(it) }
        getEnglishPrefixView()?.setOnSafeClickListener { onSaudiPrefixClicked(it) }
        getArabicPrefixView()?.setOnSafeClickListener { onSaudiPrefixAltClicked(it) }
        // Runs the fresh state back through the setters so the newly visible panel's views are
        // refreshed and their visibility rules applied.
        setPlateCode(plateState.plateCode)
        setPlateNumber(plateState.plateNumber)
        setPrefixes(plateState.platePrefixEn, plateState.platePrefixAr)
        updateNextButton()

        // For emirate-1 sources, the image drawable is looked up by name from the lowercased id,
        // e.g. id "ABC" gives "plate_abc".
        if (plateState.plateSource?.emirate == 1) {
            val id = if(plateSource != null && plateSource.emirate == 1) plateSource.id else AppConstants.PlateSourceCode.Dubai.id
            val emirate = id.lowercase()
            getPlateSourceImage()?.setImageResource(finePaymentViewModel.dataRepository.getResources().getResourceID("plate_${emirate.lowercase()}", ResourceUtils.ResourceType.DRAWABLE))
        }
    }

    /**
     * The flow is complete once the state reports itself valid.
     */
    override fun isLastInput(): Boolean = plateState.isValid

    /**
     * The saved selection is round-tripped through JSON and parsed against the current source and
     * code lists. With no saved selection, restoreState gets null and the current state is kept.
     * Either way, input then restarts at the source.
     */
    override fun onReset() {
        // Restore the saved plate selection, if any
        restoreState(savedSelection?.toJson()?.let {
            it.parsePlateDetails(plateSources, plateCodes)
        })
        advanceToInput(InputType.PlateSource)
    }

    override fun selectInputType(inputType: InputType) {
        // The argument is not used. This opens the traffic-countries lookup, and the first chosen
        // country becomes a PlateCode.
        showLookupsDialog(
            getText(R.string.other_country_dialog_title),
            finePaymentViewModel.trafficCountries.filterIsInstance<Entity2>(),
            true,
            false
        ) { selectedItems ->
            selectedItems.firstOrNull()?.let { item ->
                val plateCode = PlateCode().apply {
                    descriptionAr= item.arabicName
                    descriptionEn = item.englishName
                    descriptionWithCategoryAr = item.arabicName
                    descriptionWithCategoryEn = item.englishName
                    // The country's id becomes the code, and its names fill both the plain and
                    // category descriptions.
                    code = item.id
                }
                // Applying the code updates the code view, then the flow moves to the next input.
                setPlateCode(plateCode)
                advanceToInput()
            }
        }
    }

    /**
     * Each wheel gets the same option list, plus a starting item chosen by that wheel's id. Every
     * wheel change goes through applyWheelSelection.
     */
    override fun onInputTypeShown(inputType: InputType) {
        when (inputType) {
            InputType.PlateCode, InputType.PlateSource -> {
                showWheelView(getWheelView(), buildOptionList(inputType), getWheelSelection(getWheelView(), inputType)) { index ->
                    applyWheelSelection(inputType, index)
                }
            }

            InputType.PlateNumberPrefixSaudiArabia -> {
                showWheelView(getWheelView(), buildOptionList(inputType), getWheelSelection(getWheelView(), inputType)) { index ->
                    applyWheelSelection(inputType, index)
                }
                showWheelView(getWheelView1(), buildOptionList(inputType), getWheelSelection(getWheelView1(), inputType)) { index ->
                    applyWheelSelection(inputType, index)
                }
                showWheelView(getWheelView2(), buildOptionList(inputType), getWheelSelection(getWheelView2(), inputType)) { index ->
                    applyWheelSelection(inputType, index)
                }
            }

            InputType.PlateNumberPrefixOman -> {
                showWheelView(getWheelView(), buildOptionList(inputType), getWheelSelection(getWheelView(), inputType)) { index ->
                    applyWheelSelection(inputType, index)
                }
                showWheelView(getWheelView1(), buildOptionList(inputType), getWheelSelection(getWheelView1(), inputType)) { index ->
                    applyWheelSelection(inputType, index)
                }
            }


            else -> {}
        }
    }


    /**
     * Only suggestions whose inquiryType is 3 are treated as plates. optInt gives 0 when the key
     * is missing, so such entries are ignored.
     */
    override fun handleSuggestionJson(json: JSONObject) {
        // If suggestion contains plate data, restore state
        if (json.optInt("inquiryType") == 3) {
            restoreState(json.parsePlateDetails(plateSources, plateCodes))
        }
    }

    /**
     * Only an empty number or exactly "0" is rejected, with server error 1102. A number such as
     * "00" passes this check.
     */
    override fun submitInput() {
        if (plateState.plateNumber.isNullOrEmpty() || plateState.plateNumber == "0"){
            activity.showApiError(ApiError.ServerError(1102, ""), true)
            return
        }
        // When the state yields no summary, nothing is stored and the listener is not called.
        val data = plateState.toPlateSummary()
        if (data != null) {
            // Save the user's plate details as a suggestion for future use
            suggestionsManager.addSuggestion(data.toJson(), SuggestionsManager.SuggestionType.Plate(), false)
            resultListener.onState(data)
        }
    }

}
