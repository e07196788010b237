/*
 * Records the first chosen item as the fragment's feedback type and shows its name, clearing any
 * chosen category and showing the category field only for suggestions.
 */
package com.alraro.app.ui.main.tabs.contact

import android.view.View
import app.databinding.ContactUsFeedbackBinding
import spinner.SpinnerItem
import com.alraro.app.ui.spinner.DPSpinnerDialog

class TypeSpinnerListener(
    private val binding: ContactUsFeedbackBinding,
    private val fragment: ContactUsFragment,
) : DPSpinnerDialog.SpinnerSelectionListener {

    override fun onItemsSelected(spinnerItems: ArrayList<SpinnerItem>) {
        if (spinnerItems.isNotEmpty()) {
            // Category is cleared first so that one picked under the old type never survives a
            // type change.
            binding.categoryField.setText("")
            fragment.category = null
            fragment.type = spinnerItems[0]
            binding.typeField.text = fragment.type?.displayName

            // Only the Suggestion code makes the category picker visible; any other type code
            // hides it.
            binding.categoryLayout.visibility =
                if (fragment.type?.code != ContactUsFragment.TypeKind.Suggestion.code)
                    View.GONE
                else
                    View.VISIBLE

            // Re-evaluated because clearing the category may change whether submission is allowed.
            fragment.updateSubmitFeedbackButton()
        }
    }
}
