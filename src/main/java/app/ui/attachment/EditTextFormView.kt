package app.ui.attachment

import android.widget.EditText

/**
 * A form field whose input is an EditText. BaseFieldView clears its focus when another field is
 * touched, and does not ask for that when this field itself is touched.
 */
interface EditTextFormView {
    val editTextField: EditText
}
