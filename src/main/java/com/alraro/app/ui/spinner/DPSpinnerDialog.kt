/*
 * Shows a slide-in dialog that lists SpinnerItem entries in a RecyclerView, with an optional
 * search box that narrows the list by name. Callers build it through newInstance, which fills the
 * public fields before the dialog is shown. onInitialized then reads those fields to size the
 * card, wire the search field and create the adapter. The first load and every text change go
 * through filterLookups, which pushes the matching subset into the adapter and toggles the
 * empty-state view. Pressing OK hands the adapter's selected items to the listener and closes the
 * dialog.
 */
package com.alraro.app.ui.spinner

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alraro.app.R
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SpinnerDialogBinding
import app.spinner.CountrySelectAdapter
import app.spinner.Entity2 as SpinnerItem

@AndroidEntryPoint
class DPSpinnerDialog : BaseDialogFragment() {

    private lateinit var binding: SpinnerDialogBinding

    /**
     * These must be set before the view is initialized: title, search and selection mode are read
     * once there, while items is read again on every filter pass.
     */
    var titleValue: String? = null
    var items: List<SpinnerItem>? = null
    var singleSelectionList: List<String> = emptyList()
    var isSearchEnabled: Boolean = false
    var isMultiSelectionEnabled: Boolean = false
    var spinnerSelectionListener: SpinnerSelectionListener? = null

    /**
     * Created in onInitialized, so filterLookups must not run before that point.
     */
    lateinit var spinnerAdapter: CountrySelectAdapter

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = SpinnerDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override val animationType: BaseDialogFragment.AnimationType
        get() = BaseDialogFragment.AnimationType.SLIDE

    override fun onInitialized() {
        // With search enabled the card takes the full parent height; without it the card only
        // wraps its content.
        val layout = if (isSearchEnabled) {
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        } else {
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // Negative bottom margin equal to the dialog corner radius
        layout.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_dropdown_search_dialog_radius) * -1
        binding.card.layoutParams = layout
        binding.dialogTitle.text = titleValue
        binding.searchLayout.isVisible = isSearchEnabled

        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }

            override fun afterTextChanged(s: Editable?) {
                // Null text is ignored and the rest is trimmed, so input of only spaces becomes
                // empty and brings back the full list.
                s?.toString()?.trim()?.let { filterLookups(it) }
            }
        })

        // The adapter gets the selection mode and the preselected names up front; its rows arrive
        // later through setItems.
        spinnerAdapter = CountrySelectAdapter(isMultiSelectionEnabled, singleSelectionList)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = spinnerAdapter

        binding.ok.setOnSafeClickListener {
            // If the adapter reports no selection (null), the listener is skipped but the dialog
            // still closes.
            spinnerAdapter.getSelectedItems()?.let { spinnerSelectionListener?.onItemsSelected(it) }
            dismiss()
        }

        // Initial fill with no filter, so the whole list appears when the dialog opens.
        filterLookups()
    }

    private fun filterLookups(filterString: String? = null) {
        // Case-insensitive match on the item text; no filter shows all items
        val items = if (!filterString.isNullOrEmpty()) {
            // The local val shadows the items field; the items referenced inside its own
            // initializer is still the field.
            items?.filter {
                it.name.contains(filterString, true)
            }
        } else {
            items
        }

        spinnerAdapter.setItems(items)
        // The empty-state view shows when the field is null or empty, or when nothing matches; for
        // example, the filter "xyz" against names that lack it gives an empty list.
        binding.noDataFound.isVisible = items.isNullOrEmpty()
    }

    companion object {
        /**
         * Sets every field as a plain property on the new instance; nothing is stored in fragment
         * arguments.
         */
        fun newInstance(
            title: String?,
            items: List<SpinnerItem>?,
            singleSelectionList: List<String> = emptyList(),
            isSearchEnabled: Boolean,
            isMultiSelectionEnabled: Boolean,
            spinnerSelectionListener: SpinnerSelectionListener
        ): DPSpinnerDialog {
            return DPSpinnerDialog().apply {
                titleValue = title
                this.items = items
                this.singleSelectionList = singleSelectionList
                this.isSearchEnabled = isSearchEnabled
                this.isMultiSelectionEnabled = isMultiSelectionEnabled
                this.spinnerSelectionListener = spinnerSelectionListener
            }
        }
    }

    interface SpinnerSelectionListener {
        /**
         * Receives the adapter's selected items when OK is pressed.
         */
        fun onItemsSelected(items: ArrayList<SpinnerItem>)
    }
}
