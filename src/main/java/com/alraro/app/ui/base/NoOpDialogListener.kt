/*
 * Dialog button listener whose positive and negative click handlers both do nothing.
 */
package com.alraro.app.ui.base

import com.alraro.app.utils.DialogUtils

internal class NoOpDialogListener : DialogUtils.DPDialogButtonClickListener {
    override fun onClickNegativeButton() = Unit
    override fun onClickPositiveButton() = Unit
}
