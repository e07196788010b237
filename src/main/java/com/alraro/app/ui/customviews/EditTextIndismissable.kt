/*
 * Provides an editable text field that keeps the soft keyboard from being dismissed by the Done
 * action or the back key. Each constructor installs an editor listener that reports Done as
 * handled. onKeyPreIme also reports the back key as consumed before the input method sees it. If
 * another editor listener is set later, it replaces the Done handling.
 */
package com.alraro.app.ui.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText

@SuppressLint("AppCompatCustomView")
class EditTextIndismissable : AppCompatEditText {

    constructor(context: Context) : super(context) {
        setupEditorAction()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupEditorAction()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        setupEditorAction()
    }

    /**
     * Returns true only for IME_ACTION_DONE, which marks that action as handled. Other actions
     * keep their default handling.
     */
    fun setupEditorAction() {
        setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            actionId == EditorInfo.IME_ACTION_DONE
        }
    }

    /**
     * Returning true for back consumes the key before the keyboard can close, so back no longer
     * hides it while this field has focus.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
