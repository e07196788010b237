/*
 * Dialog callback that calls ContactUsFragment.resetFeedback on the positive button; the negative
 * button changes nothing.
 */
package com.alraro.app.ui.main.tabs.contact

import com.alraro.app.utils.DialogUtils

class ResetFeedbackListener(
    private val fragment: ContactUsFragment,
) : DialogUtils.DPDialogButtonClickListener {

    override fun onClickPositiveButton() {
        fragment.resetFeedback()
    }

    override fun onClickNegativeButton() {
        // No-op
    }
}
