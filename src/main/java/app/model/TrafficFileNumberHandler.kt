/*
 * Drives a single traffic file number field inside the shared input-handler flow. Typing passes
 * through a text watcher into an immutable TfnInquiryResult that is replaced on each change, and
 * the next button is then refreshed from it. Picked suggestions write into the same result. On
 * submit the number is saved as a suggestion and the result goes to the callback. The overrides
 * tell the base handler which field, default input and completeness state apply.
 */
package app.model

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.SuggestionsManager
import inquiry.InquiryTypes
import org.json.JSONObject

class TrafficFileNumberHandler(
    context: BaseActivity,
    suggestionsManager: SuggestionsManager,
    wheelLayout: View,
    private val tfnLayout: View,
    private val resultListener: ValueCallback,
    private val enabled: Boolean = false
) : BaseInputHandler(context, suggestionsManager, wheelLayout, enabled),
    SuggestionsManager.SuggestionSelectionListener {

    private var inquiryResult: TfnInquiryResult = TfnInquiryResult()
    /**
     * Watchers are keyed by view id so attachWatcher can find and detach the one it added before.
     */
    private val textWatchers = mutableMapOf<Int, TextWatcher?>()

    init {
        attachWatcher(getTfnField())
        // Starting from an empty number keeps the result and the field in step before the button
        // state is first computed.
        setTrafficFileNumber("")
        updateNextButton()
    }

    private fun getTfnField(): EditText = tfnLayout.findViewById(R.id.tfnField)

    private fun setTrafficFileNumber(tfn: String?) {
        inquiryResult = inquiryResult.copy(tfn)
        // Writing only when the text differs stops afterTextChanged from calling back into this
        // method in a loop. After the write, the cursor moves to the end of the field.
        if (getTfnField().text.toString() != inquiryResult.getTfnValue()) {
            getTfnField().setText(inquiryResult.getTfnValue())
            getTfnField().setSelection(getTfnField().length())
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attachWatcher(text: EditText) {
        // Detaching the previous watcher first means repeated calls never stack duplicate
        // listeners on one field.
        textWatchers[text.id]?.let {
            text.removeTextChangedListener(it)
            textWatchers.remove(text.id)
        }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                setTrafficFileNumber(s.toString())
                updateNextButton()
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }

        text.addTextChangedListener(watcher)
        textWatchers[text.id] = watcher

        // Only ACTION_DOWN is consumed, after moving the flow to the traffic file number input.
        // Other touch events return false and reach the field's default handling.
        text.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                advanceToInput(InputType.TrafficFileNumber)
                true
            } else false
        }
    }

    override fun getEditText(): EditText = getTfnField()

    override fun getDefaultInputType(): InputType? = inquiryResult.findMissingInputType()

    override fun getSuggestionFilter(): String? = null

    override fun getSuggestionSecondaryFilter(): String? = null

    override fun getSuggestionType(): SuggestionsManager.SuggestionType =
        SuggestionsManager.SuggestionType.TrafficFileNumber

    override fun onReset() {
        advanceToInput(InputType.TrafficFileNumber)
    }

    /**
     * Input counts as finished as soon as the number is non-empty.
     */
    override fun isLastInput(): Boolean = inquiryResult.isValid()

    override fun selectInputType(inputType: InputType) {
    }

    override fun handleSuggestionJson(json: JSONObject) {
        // Only suggestions whose inquiryType is 1 fill the number; any other JSON is ignored. When
        // the text changes, the watcher then refreshes the next button.
        if (json.optInt("inquiryType") == 1) {
            setTrafficFileNumber(json.optString("trafficFileNo"))
        }
    }

    override fun onInputTypeShown(inputType: InputType) {
    }

    override fun submitInput() {
        // Nothing is saved or reported while the number is null; an empty string still passes this
        // check.
        inquiryResult.getTfnValue()?.let { tfnValue ->
            val inquiry = InquiryTypes.buildTrafficFileInquiry(tfnValue)
            suggestionsManager.addSuggestion(inquiry, SuggestionsManager.SuggestionType.TrafficFileNumber, false)
            resultListener.onValue(inquiryResult)
        }
    }
}
