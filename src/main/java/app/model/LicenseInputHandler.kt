/*
 * Drives entry of a licence source and licence number, keeping every choice in the immutable
 * LicenseInquiryResult `state`, which setSource, setPlateNumber and setCountry replace with
 * copies. The init block builds plateSources from the view model, binds the number field and
 * clears both inputs. Suggestions of inquiryType 2, or previousSearch on reset, are parsed back
 * into a state and replayed through restoreState. getDefaultInputType picks and highlights
 * whichever input is still missing. submitInput then stores the value as a suggestion and hands it
 * to resultListener, or shows an error when no usable number was entered.
 */
package app.model

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import app.chart.Identifiable
import plate.PlateSourceType as LicenseSourceType
import app.remote.ApiError
import app.spinner.Entity2

import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppConstants.PlateSourceCode
import com.alraro.app.utils.SuggestionsManager
import com.alraro.app.utils.setOnSafeClickListener

import org.json.JSONObject

class LicenseInputHandler(
    context: BaseActivity,
    suggestionsManager: SuggestionsManager,
    wheelLayout: View,
    private val finePaymentViewModel: FinePaymentViewModel,
    private val licenseLayout: View,
    private val licenseSourceType: LicenseSourceType,
    private val resultListener: ItemCallback,
    autoAdvance: Boolean = false,
    private val previousSearch: LicenseValue? = null,
) : BaseInputHandler(context, suggestionsManager, wheelLayout, autoAdvance),
        SuggestionsManager.SuggestionSelectionListener {

    private val enabled = autoAdvance
    /**
     * Starts empty; each setter below swaps in a copy, so other code always reads the latest
     * source, number and country together.
     */
    private var state = LicenseInquiryResult()
    private val plateSources = ArrayList<PlateSource>()

    /**
     * Keyed by view id so that binding the same field again removes its previous watcher instead
     * of stacking a second one.
     */
    private val textWatchers = HashMap<Int, TextWatcher>()

    init {
        plateSources.addAll(finePaymentViewModel.licenseSources)
        if (licenseSourceType.includesOtherCountries) {
            val othersJson = finePaymentViewModel.dataRepository.resources.readRawResource(R.raw.plate_others)
            if (othersJson != null) {
                try {
                    // If the raw resource is null or its JSON fails to parse, the exception is
                    // caught and plateSources keeps only the view model's sources.
                    val otherSrc = PlateSource(JSONObject(othersJson))
                    // Insert the other-countries source right after the last emirate source
                    val index = plateSources.indexOfLast { it.emirate == 1 }
                    // With no emirate source, indexOfLast returns -1 and the entry goes to
                    // position 0; with emirate sources at indices 0 to 6 it lands at 7.
                    plateSources.add(index + 1, otherSrc)
                    // Fills the country list that selectInputType later shows in its lookup
                    // dialog.
                    finePaymentViewModel.loadTrafficCountries()
                } catch (e: Exception) {

                }
            }
        }

        // Bound before setPlateNumber(""), so the cleared text also flows through the watcher;
        // equal text means setPlateNumber skips setText and no loop occurs.
        licenseNumberField.bindTextWatcher()
        // Also clears any country, since setSource resets it.
        setSource(null)
        setPlateNumber("")

        licenseSource.setOnSafeClickListener {
            advanceToInput(InputType.LicenseSource)
        }

        updateNextButton()

    }

    /**
     * Looked up from licenseLayout on every access rather than cached.
     */
    private val licenseNumberField: EditText
        get() = licenseLayout.findViewById(R.id.licenseNumberField)

    private val licenseSource: TextView
        get() = licenseLayout.findViewById(R.id.licenseSource)

    override fun handleSuggestionJson(json: JSONObject) {
        // Only type 2 is handled; other types, or a parse returning null, leave the state
        // unchanged.
        val inquiryType = json.optInt("inquiryType")

        when (inquiryType) {
            2 -> {
                json.parseLicenseInquiry(plateSources)?.let { restoreState(it) }
            }
        }
    }

    /**
     * setSource runs first because it clears the country; the country is applied afterwards so it
     * survives and replaces the source title shown in licenseSource.
     */
    private fun restoreState(state: LicenseInquiryResult?) {
        state?.let {
            this.setSource(it.source)
            this.setPlateNumber(it.number)
            if(it.country != null) {
                setCountry(it.country)
            }
        }
    }

    override fun getEditText(): EditText {
        return licenseNumberField
    }

    override fun getSuggestionType(): SuggestionsManager.SuggestionType {
        return SuggestionsManager.SuggestionType.License(licenseSourceType)
    }

    override fun onInputTypeShown(inputType: InputType) {
        // Preselects the current source or Dubai, and passes the picked wheel index back to
        // applySelection.
        showWheelView(getWheelView(), getOptions(inputType), getSelectedItem(inputType)) { index ->
            applySelection(inputType, index)
        }
    }

    override fun isLastInput(): Boolean {
        return state.isValid()
    }

    /**
     * Highlights the missing input's field green and the other dark; when nothing is missing, the
     * styling is left as is and null is returned.
     */
    override fun getDefaultInputType(): InputType? {
        val missing = state.findMissingInputType()
        when (missing) {
            InputType.LicenseSource -> {
                styleAsGreenTfnField(licenseSource)
                styleAsDarkTfnField(licenseNumberField)
            }
            InputType.LicenseNumber -> {
                styleAsGreenTfnField(licenseNumberField)
                styleAsDarkTfnField(licenseSource)
            }
            else -> {}
        }
        return missing
    }

    override fun selectInputType(inputType: InputType) {
        // Ignores inputType and always opens the country lookup; the first picked country, or null
        // if none, is stored before advancing.
        showLookupsDialog(getText(R.string.other_country_dialog_title), finePaymentViewModel.trafficCountries.filterIsInstance<Entity2>(), true, false) {
            setCountry(it.firstOrNull())
            advanceToInput()
        }
    }

    override fun onReset() {
        // Without a previousSearch, restored is null and restoreState changes nothing, but the
        // flow still returns to source selection.
        val json = previousSearch?.toJson()
        val restored = json?.parseLicenseInquiry(plateSources)
        restoreState(restored)
        advanceToInput(InputType.LicenseSource)
    }

    override fun getSuggestionFilter(): String? {
        return if (finePaymentViewModel.isDirectDebit) "licFrom" else null
    }

    override fun getSuggestionSecondaryFilter(): String? {
        return if (finePaymentViewModel.isDirectDebit) AppConstants.PlateSourceCode.Dubai.id else null
    }

    private fun getSelectedItem(inputType: InputType): Identifiable? {
        return when (inputType) {
            InputType.LicenseSource -> {
                // Falls back to the Dubai entry only if it is among the current options; otherwise
                // nothing is preselected.
                state.source ?: getOptions(inputType).firstOrNull { it.id == PlateSourceCode.Dubai.id }
            }
            else -> null
        }
    }

    private fun applySelection(inputType: InputType, index: Int) {
        val options = getOptions(inputType)
        // An out-of-range index selects nothing but still refreshes the next button.
        if (index >= 0 && index < options.size) {
            val item = options[index]

            when (inputType) {
                InputType.LicenseSource -> {
                    val src = state.source
                    // Picking the source already chosen returns early, so a country chosen for it
                    // is kept and the next button is not refreshed.
                    if (src?.id == item.id) {
                        return
                    }
                    // The cast holds because source options come from plateSources.
                    setSource(item as PlateSource)
                }
                else -> {}
            }
        }

        updateNextButton()
    }

    override fun submitInput() {
        // A null, empty or "0" number is rejected with server error 1104 instead of being
        // submitted.
        if (!state.number.isNullOrEmpty() && state.number != "0") {
            val value = state.toLicenseValue()
            // If toLicenseValue yields null, nothing is stored or reported.
            value?.let {
                suggestionsManager.addSuggestion(
                    it.toJson(),
                    SuggestionsManager.SuggestionType.License(),
                    false
                )
                resultListener.onItem(it)
            }
        } else {
            activity.showApiError(ApiError.ServerError(1104,""), true)
        }
    }

    private fun getOptions(inputType: InputType): List<Identifiable> {
        return when (inputType) {
            // Dubai type offers only the Dubai source, emirate type every source with emirate ==
            // 1, and any other type the whole list; the other-countries source is added to the
            // first two only when includesOtherCountries is set.
            InputType.LicenseSource -> if (licenseSourceType is LicenseSourceType.DubaiSourceType){
                plateSources.filter {
                    (it.id == PlateSourceCode.Dubai.id) ||
                            (licenseSourceType.includesOtherCountries &&
                                    it.id == PlateSourceCode.OtherCountries.id)
                }
            } else if (licenseSourceType is LicenseSourceType.EmirateSourceType) {
                plateSources.filter {
                    (it.emirate == 1) ||
                            (licenseSourceType.includesOtherCountries &&
                                    it.id == PlateSourceCode.OtherCountries.id)
                }
            } else {
                plateSources
            }
            else -> emptyList()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun EditText.bindTextWatcher() {
        val id = this.id
        textWatchers[id]?.let { watcher ->
            this.removeTextChangedListener(watcher)
            textWatchers.remove(id)
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit is copied into state; because the field already holds this text,
                // setPlateNumber does not call setText again.
                setPlateNumber(s.toString())
                updateNextButton()
            }
        }
        this.addTextChangedListener(watcher)
        textWatchers[id] = watcher

        // Returning true consumes ACTION_DOWN, so the field's own touch handling does not get it;
        // the touch just moves the flow to the number input.
        this.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                advanceToInput(InputType.LicenseNumber)
                true
            } else {
                false
            }
        }
    }

    private fun setCountry(country: Entity2?) {
        state = state.copy(country = country)
        // Shows the country's name in the app's current language in place of the source title; a
        // null country empties the text.
        licenseSource.text = if (AlraRo.getInstance().isArabic) {
            country?.arabicName
        } else {
            country?.englishName
        }
    }

    private fun setPlateNumber(plateNo: String?) {
        state = state.copy(number = plateNo)
        // Writes to the field only when it differs, then moves the cursor to the end of the new
        // text.
        if (licenseNumberField.text.toString() != state.number) {
            licenseNumberField.setText(state.number)
            licenseNumberField.setSelection(licenseNumberField.length())
        }
    }

    private fun setSource(source: PlateSource?) {
        // Changing the source always drops any previously chosen country.
        state = state.copy(source = source, country = null)
        licenseSource.text = source?.title
    }
}
