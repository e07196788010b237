/*
 * Abstract base dialog that reports a subclass-computed height when created and signals the
 * listener when the dialog closes.
 */
package com.alraro.app.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

abstract class GamnaBaseDialog : BaseDialog() {

    var gamnaDialogAppearanceListener: AppearanceListener? = null

    /**
     * Runs on a cancel, such as a back press. The listener's onClosed runs after the base
     * handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        gamnaDialogAppearanceListener?.onClosed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (gamnaDialogAppearanceListener != null) {
            // The height comes from the context alone, before any view exists, so the listener
            // must be set before onCreate.
            gamnaDialogAppearanceListener!!.onHeightMeasured(getHeight(context!!))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        gamnaDialogAppearanceListener?.onClosed()
    }

    abstract fun getHeight(context: Context): Int

    interface AppearanceListener {
        fun onHeightMeasured(height: Int)

        fun onClosed()
    }
}
