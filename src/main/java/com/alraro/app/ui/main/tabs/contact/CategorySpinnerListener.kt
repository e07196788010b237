/*
 * Stores the first chosen spinner item as the fragment's category, shows its display name, then
 * re-checks whether feedback can be submitted.
 */
package com.alraro.app.ui.main.tabs.contact

import app.databinding.ContactUsFeedbackBinding
import spinner.SpinnerItem
import com.alraro.app.ui.spinner.DPSpinnerDialog

class CategorySpinnerListener(
    private val fragment: ContactUsFragment,
    private val binding: ContactUsFeedbackBinding,
) : DPSpinnerDialog.SpinnerSelectionListener {
    override fun onItemsSelected(spinnerItems: java.util.ArrayList<SpinnerItem>) {
        // An empty selection leaves the earlier category unchanged.
        if (spinnerItems.isNotEmpty()) {
            fragment.category = spinnerItems[0]
            binding.categoryField.text = fragment.category?.displayName
            fragment.updateSubmitFeedbackButton()
        }
    }
}
