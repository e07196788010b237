package app.model

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.chart.Identifiable
import androidx.core.content.ContextCompat as ContextColors
import app.spinner.Entity2
import androidx.core.view.ViewCompat as ViewTinting
import com.alraro.app.R
import com.alraro.app.customviews.views.wheel.DPWheelView
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.spinner.DPSpinnerDialog
import com.alraro.app.utils.SuggestionsManager
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import kotlin.math.max
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared driver for a step-by-step input panel. Subclasses say which inputs exist and in what
 * order; this class shows the wheel, text or country input for each step and can hold back steps
 * while deferral is on.
 */
abstract class BaseInputHandler(
    val activity: BaseActivity,
    val suggestionsManager: SuggestionsManager,
    val wheelLayout: View,
    val autoAdvance: Boolean
) : SuggestionsManager.SuggestionSelectionListener {

    abstract fun getSuggestionType(): SuggestionsManager.SuggestionType

    abstract fun submitInput()

    abstract fun handleSuggestionJson(suggestionJson: JSONObject)

    abstract fun onInputTypeShown(inputType: InputType)

    abstract fun onReset()

    abstract fun getSuggestionFilter(): String?

    abstract fun getSuggestionSecondaryFilter(): String?

    abstract fun getDefaultInputType(): InputType?

    abstract fun getEditText(): EditText

    abstract fun isLastInput(): Boolean

    abstract fun selectInputType(inputType: InputType)

    sealed class InputAction {
        object HideKeyboard : InputAction()
        data class GetNextInput(val inputType: InputType) : InputAction()
    }

    /**
     * This block runs before the properties declared below it are assigned, so it only registers
     * the listener. The deferral state is read when the button is clicked.
     */
    init {
        getNextButton().setOnSafeClickListener {
            if (isLastInput()) {
                // While deferred, "done" on the last input does not submit. It records
                // HideKeyboard, which applyPendingAction later turns into submitInput.
                if (deferred) {
                    pendingAction = InputAction.HideKeyboard
                    activity.hideSoftwareKeyboard(getEditText())
                } else {
                    submitInput()
                }
            } else {
                advanceToInput()
            }
        }
    }

    private val logTag = BaseInputHandler::class.java.simpleName

    var currentInputType: InputType? = null
    var pendingAction: InputAction? = null
    private var deferred: Boolean = false

    /**
     * Returns false only when there is no target and no default input. Returns true if the input
     * is already current, without showing it again. Input types not listed below become current
     * but show nothing.
     */
    fun advanceToInput(targetInputType: InputType? = null): Boolean {
        val newInputType = targetInputType ?: getDefaultInputType()
        if (newInputType == null) {
            return false
        }
        // Stops repeated calls for the same input from rebuilding the wheel and suggestions.
        if (currentInputType == newInputType) {
            return true
        }
        currentInputType = newInputType
        when (newInputType) {
            InputType.PlateSource, InputType.PlateCode, InputType.PlateNumberPrefixSaudiArabia, InputType.PlateNumberPrefixOman, InputType.LicenseSource, InputType.TicketSource, InputType.TicketYear -> {
                showSuggestionInput(newInputType)
            }

            InputType.PlateNumber, InputType.TrafficFileNumber, InputType.LicenseNumber, InputType.TicketNumber -> {
                showTextInput(newInputType)
            }

            InputType.PlateCountry, InputType.LicenseCountry -> {
                handleCountryInput(newInputType)
            }

            else -> {}
        }
        return true
    }

    fun applyPendingAction() {
        // Cleared first so the replayed advanceToInput shows the input instead of deferring it
        // again.
        deferred = false
        when (val theAction = pendingAction) {
            is InputAction.GetNextInput -> advanceToInput(theAction.inputType)
            is InputAction.HideKeyboard -> submitInput()
            null -> {}
        }
        // At most one recorded action replays per call.
        pendingAction = null
    }

    /**
     * Until applyPendingAction runs, each show call only records its input, so the last one
     * requested wins, and the keyboard is hidden.
     */
    fun beginDeferral() {
        deferred = true
    }

    fun styleAsPlateField(field: TextView) {
        field.setBackgroundResource(R.drawable.dp_rounded_bg_plate)
        field.setTextAppearance(R.style.TextStyle_DPTextMedium)
        field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        // Text starts at 15sp and auto-shrinks in 1sp steps down to 2sp to fit the plate field.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            field,
            2,
            15,
            1,
            TypedValue.COMPLEX_UNIT_SP
        )
    }

    fun styleAsBoldLabel(field: TextView) {
        field.background = null
        field.setTextAppearance(R.style.TextStyle_DPTextBold)
        field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        // Same auto-size scheme as the plate field, capped at 17sp.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            field,
            2,
            17,
            1,
            TypedValue.COMPLEX_UNIT_SP
        )
    }

    fun styleAsGreenTfnField(field: TextView) {
        field.setBackgroundResource(R.drawable.dp_rounded_bg_tfn)
        ViewTinting.setBackgroundTintList(
            field,
            ColorStateList.valueOf(ContextColors.getColor(field.context, R.color.dp_text_green))
        )
        field.setTextColor(ContextColors.getColor(field.context, R.color.dp_text_green))
    }

    fun styleAsDarkTfnField(field: TextView) {
        field.setBackgroundResource(R.drawable.dp_rounded_bg_tfn)
        ViewTinting.setBackgroundTintList(
            field,
            ColorStateList.valueOf(ContextColors.getColor(field.context, R.color.dp_line))
        )
        field.setTextColor(ContextColors.getColor(field.context, R.color.dp_text_dark))
    }

    override fun onSuggestionSelected(suggestion: String, suggestionType: SuggestionsManager.SuggestionType) {
        // A suggestion that is not valid JSON is dropped, and handleSuggestionJson is not called.
        try {
            handleSuggestionJson(JSONObject(suggestion))
        } catch (ex: JSONException) {
            ex.localizedMessage
        }
    }

    fun showTextInput(inputType: InputType) {
        if (deferred) {
            // Reset so the later advanceToInput(inputType) is not skipped by the "already current"
            // check.
            currentInputType = null
            pendingAction = InputAction.GetNextInput(inputType)
            activity.hideSoftwareKeyboard(getEditText())
        } else {
            refreshSuggestions(inputType)
            updateWheelViewVisibility(false)
            activity.showSoftwareKeyboard(getEditText())
        }
    }

    fun handleCountryInput(inputType: InputType) {
        if (deferred) {
            currentInputType = null
            pendingAction = InputAction.GetNextInput(inputType)
            activity.hideSoftwareKeyboard(getEditText())
        } else {
            selectInputType(inputType)
        }
    }

    fun showSuggestionInput(inputType: InputType) {
        if (deferred) {
            currentInputType = null
            pendingAction = InputAction.GetNextInput(inputType)
            activity.hideSoftwareKeyboard(getEditText())
        } else {
            updateWheelViewVisibility(true, inputType)
            refreshSuggestions(inputType)
            onInputTypeShown(inputType)
        }
    }

    fun updateNextButton() {
        val isLast = isLastInput()
        // A PositiveValueField always shows "done", even when more inputs follow.
        getNextButton().text = getText(if (!isLast && this !is PositiveValueField) R.string.next else R.string.done)
        // With autoAdvance, reaching the last input submits right away, without a button press.
        if (autoAdvance && isLastInput()) {
            submitInput()
        }
    }

    fun refreshSuggestions(inputType: InputType) {
        // Types with no entry here, including the Oman prefix and the country inputs, get an empty
        // title.
        val title = when (inputType) {
            InputType.PlateSource -> getText(R.string.choosePlateSource)
            InputType.PlateCode -> getText(R.string.PlateCode)
            InputType.PlateNumberPrefixSaudiArabia -> getText(R.string.plateNumber)
            InputType.LicenseSource -> getText(R.string.chooseLicenceSource)
            InputType.TicketSource-> getText(R.string.ticketSource)
            InputType.TicketYear-> getText(R.string.fineYear)
            InputType.PlateNumber -> getText(R.string.plateNumber)
            InputType.TrafficFileNumber -> getText(R.string.fp_tcNo)
            InputType.LicenseNumber -> getText(R.string.licenceNumber)
            InputType.TicketNumber -> getText(R.string.ticketNo)
            else -> ""

        }
        getSuggestionsTitle().text = title
        // Cleared here because the manager fills the layout. The title is hidden when the manager
        // reports no suggestions.
        getSuggestionsLayout().removeAllViews()
        val isEmpty = suggestionsManager.updateSuggestionsView(
            activity,
            this,
            getSuggestionsLayout(),
            getSuggestionType(),
            getSuggestionFilter() ?: "",
            getSuggestionSecondaryFilter() ?: ""
        )
        getSuggestionsTitle().visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    fun updateWheelViewVisibility(visible: Boolean, inputType: InputType? = null) {
        getWheelView().visibility = if (visible) View.VISIBLE else View.GONE
        // The second wheel is used for both the Saudi and Oman prefixes, the third only for Saudi.
        // Hiding the wheel hides all three.
        getWheelView1().visibility =
            if (visible && (inputType == InputType.PlateNumberPrefixSaudiArabia || inputType == InputType.PlateNumberPrefixOman)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        getWheelView2().visibility =
            if (visible && inputType == InputType.PlateNumberPrefixSaudiArabia) View.VISIBLE else View.GONE
    }

    fun showWheelView(wheelView: DPWheelView, items: List<Identifiable>, value:Identifiable?=null, onWheelItemSelected:(Int)->Unit) {
        wheelView.setItems(items)

        // Gives -1 when value is null or not in items, and max turns that into position 0.
        val index = items.indexOfFirst { it.getId() == value?.getId() }

        wheelView.setCurrentPosition(max(index, 0))
        // Fired once at setup so the caller's state matches the row the wheel shows, even when
        // nothing was chosen.
        onWheelItemSelected(max(index, 0))

        wheelView.setListener {
            onWheelItemSelected(it)
        }

    }

    fun showLookupsDialog(
        title: String,
        items: List<Entity2>,
        isMultiSelection: Boolean = false,
        isSearchable:Boolean=false,
        onLookupsSelected: (ArrayList<Entity2>) -> Unit
    ) {
        val dialogFragment =
            DPSpinnerDialog.newInstance(
                title,
                items,
                isMultiSelectionEnabled = isMultiSelection,
                isSearchEnabled = isSearchable,
                spinnerSelectionListener = object : DPSpinnerDialog.SpinnerSelectionListener {
                    override fun onItemsSelected(spinnerItems: ArrayList<Entity2>) {
                        onLookupsSelected(spinnerItems)
                    }
                }
            )
        activity.showDialogFragment(dialogFragment)
    }

    fun getText(resID: Int): String = activity.getString(resID)

    /**
     * Looked up on every call rather than cached, so each getter reads the current wheelLayout
     * tree.
     */
    fun getWheelView(): DPWheelView = wheelLayout.findViewById(R.id.wheelView)
    fun getWheelView1(): DPWheelView = wheelLayout.findViewById(R.id.wheelView1)
    fun getWheelView2(): DPWheelView = wheelLayout.findViewById(R.id.wheelView2)
    fun getSuggestionsLayout(): LinearLayout = wheelLayout.findViewById(R.id.suggestions)
    fun getSuggestionsTitle(): TextView = wheelLayout.findViewById(R.id.suggestionsTitle)
    fun getNextButton(): Button = wheelLayout.findViewById(R.id.nextFromSuggestions)
}
