/*
 * Drives entry of a ticket inquiry: source and year are picked from wheel lists held by the
 * payment view model, and the number is typed into an edit field. Every change goes through the
 * setters, which replace the TicketInquiryResult in inputState with a copy and update the matching
 * view. The text watcher and touch listener route typing and taps back into those setters and into
 * advanceToInput. getDefaultInputType asks the state for the next missing field and highlights it,
 * and submitInput, once all three are set, stores the inquiry as a suggestion and passes the state
 * to resultListener.
 */
package app.model

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alraro.app.R
import app.chart.Identifiable
import com.alraro.app.data.model.db.FineSource
import com.alraro.app.data.model.others.FineYear
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.finepayment.FinePaymentViewModel
import com.alraro.app.utils.SuggestionsManager
import com.alraro.app.utils.SuggestionsManager.SuggestionType
import com.alraro.app.utils.setOnSafeClickListener
import inquiry.InquiryTypes
import org.json.JSONObject
import java.util.HashMap

class TicketInquiryView(
    context: BaseActivity,
    suggestionsManager: SuggestionsManager,
    wheelLayout: View,
    private val paymentViewModel: FinePaymentViewModel,
    private val ticketLayout: View,
    private val resultListener: EventCallback,
    private val compact: Boolean = false
) :
    BaseInputHandler(context, suggestionsManager, wheelLayout, compact),
    SuggestionsManager.SuggestionSelectionListener {
    /**
     * Watchers are keyed by view id, so binding the same field again first removes its earlier
     * watcher and each change is reported once.
     */
    private val textWatchers = HashMap<Int, TextWatcher>()
    private var inputState = TicketInquiryResult()

    init {
        // The watcher is attached before the initial setTicketNumber. If that call rewrites the
        // field, the watcher echoes the same value back, and the value is then not written a
        // second time.
        bindNumberWatcher(ticketNumberField)
        setTicketSource(null)
        setTicketYear(null)
        setTicketNumber("")
        ticketSource.setOnSafeClickListener(this@TicketInquiryView::onTicketSourceClicked)
        ticketYear.setOnSafeClickListener(this@TicketInquiryView::onTicketYearClicked)
        updateNextButton()
    }

    private fun onTicketSourceClicked(view: View) {
        advanceToInput(InputType.TicketSource)
    }

    private fun onTicketYearClicked(view: View) {
        advanceToInput(InputType.TicketYear)
    }

    private fun selectItemAt(type: InputType, index: Int) {
        applySelection(type, index)
    }

    private fun onTicketNumberChanged(value: String) {
        setTicketNumber(value)
    }

    private fun suggestionFor(type: InputType): Identifiable? = when (type) {
        InputType.TicketSource -> inputState.getSource()
        InputType.TicketYear -> inputState.getYear()
        else -> null
    }

    private fun itemsFor(type: InputType): List<Identifiable> = when (type) {
        InputType.TicketSource -> paymentViewModel.fineSources
        InputType.TicketYear -> paymentViewModel.fineYears
        else -> emptyList()
    }

    private fun applySelection(type: InputType, index: Int) {
        val items = itemsFor(type)
        // An index outside the list skips the selection but still refreshes the next button.
        if (index in items.indices) {
            val selected = items[index]
            when (type) {
                InputType.TicketSource -> {
                    // Picking the item that is already selected returns at once, leaving both the
                    // view and the next button untouched.
                    if (inputState.getSource()?.id == selected.id) return
                    // The cast relies on itemsFor returning fineSources for this type, just as the
                    // year case relies on fineYears.
                    setTicketSource(selected as FineSource)
                }

                InputType.TicketYear -> {
                    if (inputState.getYear()?.id == selected.id)
                        return
                    setTicketYear(selected as FineYear)
                }

                else -> {}
            }
        }
        updateNextButton()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindNumberWatcher(text: EditText) {
        textWatchers[text.id]?.let {
            text.removeTextChangedListener(it)
            textWatchers.remove(text.id)
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onTicketNumberChanged(s.toString())
                updateNextButton()
            }
        }
        text.addTextChangedListener(watcher)
        textWatchers[text.id] = watcher
        text.setOnTouchListener(this@TicketInquiryView::onTicketNumberTouched)
    }

    /**
     * A press on the number field makes it the active input and consumes that event, so the
     * field's own handling of the press is skipped; later events in the gesture return false and
     * pass through.
     */
    private fun onTicketNumberTouched(view: View, event: MotionEvent): Boolean = when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            advanceToInput(InputType.TicketNumber)
            true
        }

        else -> false
    }

    /**
     * These getters call findViewById on every access instead of keeping a reference.
     */
    private val ticketNumberField: EditText get() = ticketLayout.findViewById<EditText>(R.id.ticketNumberField)

    private val ticketSource: TextView get() = ticketLayout.findViewById<TextView>(R.id.ticketSource)

    private val ticketYear: TextView get() = ticketLayout.findViewById<TextView>(R.id.ticketYear)

    fun setTicketNumber(s: String?) {
        inputState = inputState.copy(ticketNumber = s)
        // Writing only when the text differs stops the watcher's call back into this method from
        // looping, and setSelection places the cursor after the new text.
        if (ticketNumberField.text.toString() != inputState.getTicketNumberText()) {
            ticketNumberField.setText(inputState.getTicketNumberText())
            ticketNumberField.setSelection(ticketNumberField.length())
        }
    }

    fun setTicketSource(source: FineSource?) {
        inputState = inputState.copy(ticketSource = source)
        ticketSource.text = source?.title
    }

    fun setTicketYear(year: FineYear?) {
        inputState = inputState.copy(ticketYear = year)
        ticketYear.text = year?.title
    }

    /**
     * The next field to fill gets the green style and the other two turn dark; when all three are
     * set the type is null and the styles stay as they were.
     */
    override fun getDefaultInputType(): InputType? {
        val type = inputState.nextInputType()
        when (type) {
            InputType.TicketNumber -> {
                styleAsGreenTfnField(ticketNumberField)
                styleAsDarkTfnField(ticketSource)
                styleAsDarkTfnField(ticketYear)
            }

            InputType.TicketSource -> {
                styleAsDarkTfnField(ticketNumberField)
                styleAsGreenTfnField(ticketSource)
                styleAsDarkTfnField(ticketYear)
            }

            InputType.TicketYear -> {
                styleAsDarkTfnField(ticketNumberField)
                styleAsDarkTfnField(ticketSource)
                styleAsGreenTfnField(ticketYear)
            }

            else -> {}
        }
        return type
    }

    override fun getEditText(): EditText = ticketNumberField

    override fun getSuggestionType(): SuggestionType = SuggestionType.Ticket

    override fun getSuggestionFilter(): String? = null

    override fun getSuggestionSecondaryFilter(): String? = null

    override fun isLastInput(): Boolean = inputState.isComplete()

    override fun selectInputType(inputType: InputType) {}

    override fun handleSuggestionJson(json: JSONObject) {
        // Only saved suggestions with inquiryType 4 are applied. The source is matched by id
        // against beneficId and the year by title, and the number is set only when both match, so
        // a known source with an unknown year fills in the source alone.
        if (json.optInt("inquiryType") == 4) {
            paymentViewModel.fineSources.find { it.id == json.optString("beneficId") }
                ?.let { source ->
                    setTicketSource(source)
                    paymentViewModel.fineYears.find {
                        it.title == json.optString(
                            "ticketYear"
                        )
                    }?.let { year ->
                        setTicketYear(year)
                        setTicketNumber(json.optString("ticketNo"))
                    }
                }
        }
    }

    override fun onReset() {
        // A reset returns the flow to source, the first field in nextInputType's order.
        advanceToInput(InputType.TicketSource)
    }

    override fun onInputTypeShown(inputType: InputType) {
        // The wheel lists the items for this field with the current choice preselected, and a
        // picked index comes back through selectItemAt.
        showWheelView(getWheelView(), itemsFor(inputType), suggestionFor(inputType)) {
            selectItemAt(inputType, it)
        }
    }

    override fun submitInput() {
        // The nested lets submit only when source, year and number are all non-null, and the
        // suggestion is stored before resultListener receives the state.
        inputState.getSource()?.let { source ->
            inputState.getYear()?.let { year ->
                inputState.getTicketNumberText()?.let { number ->
                    val json = InquiryTypes.buildTicketInquiry(number, year.title, source.id)
                    suggestionsManager.addSuggestion(json, SuggestionType.Ticket, false)
                    resultListener.onEvent(inputState)
                }
            }
        }
    }
}
