/*
 * Reformats and validates an EditText after every edit. The subclass's formatText splits the text
 * into a raw value and an optional display value, and the field is rewritten only when a display
 * value is returned. The listener then receives both values trimmed, plus the result of
 * isValidInput. Each time, the error is cleared and then set again from getErrorMessage.
 */
package com.alraro.app.utils.edittextwatcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference

abstract class BaseTextWatcher(
    editText: EditText,
    val listener: EditTextListener
) : TextWatcher {

    /**
     * Weak, so the watcher does not keep the view alive. Once the view is collected, edits are
     * ignored.
     */
    private val editTextReference: WeakReference<EditText> = WeakReference(editText)
    private var actualValue: String = ""
    private var formattedValue: String = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        editTextReference.get()?.apply {
            val text = this.text.toString()
            val result = formatText(text)
            // On a deletion, where the text is shorter than the last formatted value, the cursor
            // position is kept. Otherwise -1 moves the cursor to the end.
            val selectionPosition = if (text.length < formattedValue.length)
                selectionStart
            else
                -1
            actualValue = result.first
            formattedValue = result.first
            result.second?.let {
                formattedValue = it
                // The watcher is detached around setText so the rewrite does not re-enter
                // afterTextChanged. Any exception from the clamped setSelection is swallowed.
                this.removeTextChangedListener(this@BaseTextWatcher)
                this.setText(formattedValue)
                try {
                    this.setSelection(
                        if (selectionPosition >= 0 && selectionPosition < formattedValue.length)
                            selectionPosition
                        else formattedValue.length
                    )
                } catch (e: Exception) {
                }
                this.addTextChangedListener(this@BaseTextWatcher)
            }
            listener.onInputChange(
                this,
                actualValue.trim(),
                formattedValue.trim(),
                isValidInput(actualValue.trim())
            )
            setError(null)
            val errorMessage = getErrorMessage(actualValue)
            errorMessage?.let { setError(it) }

        }
    }

    @Suppress("Unused")
    open fun getErrorMessage(value: String) : String? = null

    abstract fun formatText(text: String): Pair<String, String?>
    abstract fun isValidInput(value: String): Boolean
    interface EditTextListener {
        fun onInputChange(editText: EditText?, actual: String, formatted: String, isValid: Boolean)
    }

}
