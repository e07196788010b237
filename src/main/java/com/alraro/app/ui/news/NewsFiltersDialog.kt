/*
 * Shows a dialog where the user picks one news filter (AlraRo, Hemaya or OfficersClub) and passes
 * it back through a listener when done is tapped. Callers build it with create or newInstance,
 * which set the listener and the starting selection before it is shown. onInitialized then wires
 * the clicks, shows only the options whose ids appear in the stored preference, and marks the
 * starting selection. Option taps change only selectedFilter and the checkmarks, and cancel closes
 * the dialog without calling the listener.
 */
package com.alraro.app.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NewsFilterDialogBinding

@AndroidEntryPoint
class NewsFiltersDialog : Hilt_NewsFiltersDialog() {

    /**
     * Set in getViewBinding, so onFilterSelected and onInitialized must not run before the view is
     * inflated.
     */
    private lateinit var binding : NewsFilterDialogBinding

    /**
     * This field is not saved when the dialog is recreated, and while it is null, done only
     * dismisses the dialog.
     */
    var listener: FilterSelectionListener? = null

    /**
     * AlraRo stands for the "all" option (binding.all and binding.checkAll).
     */
    var selectedFilter = AppConstants.ParasiteApp.AlraRo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system rebuilt (rotation, process restore) has lost the caller's listener,
        // so it closes instead of taking a filter that done could not deliver.
        if (savedInstanceState != null && listener == null)
            dismiss()
    }

    interface FilterSelectionListener {
        fun onFilterChosen(selectedFilter : AppConstants.ParasiteApp)
    }

    /**
     * Keeps exactly one checkmark visible, the one matching the chosen value. For example,
     * choosing Hemaya shows checkHemaya and hides checkAll and checkOfficersClub. The choice
     * reaches the listener only when done is tapped.
     */
    private fun onFilterSelected(selectedFilter: AppConstants.ParasiteApp) {
        this.selectedFilter = selectedFilter
        binding.checkAll.visibility = if(selectedFilter == AppConstants.ParasiteApp.AlraRo) View.VISIBLE else View.GONE
        binding.checkHemaya.visibility = if (selectedFilter == AppConstants.ParasiteApp.Hemaya) View.VISIBLE else View.GONE
        binding.checkOfficersClub.visibility = if (selectedFilter == AppConstants.ParasiteApp.OfficersClub) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Because listener comes after a parameter with a default, a caller who keeps the AlraRo
         * default must pass the listener as a named argument.
         */
        fun create(selectedFilter : AppConstants.ParasiteApp = AppConstants.ParasiteApp.AlraRo, listener : FilterSelectionListener): NewsFiltersDialog {
            val dialog = NewsFiltersDialog()
            dialog.listener = listener
            dialog.selectedFilter = selectedFilter
            return dialog
        }

        /**
         * Same as create, except that both arguments are required.
         */
        fun newInstance(selectedFilter: AppConstants.ParasiteApp, listener: FilterSelectionListener) = create(selectedFilter, listener)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = NewsFilterDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        binding.outsideArea.setOnSafeClickListener {  }
        binding.cancel.setOnSafeClickListener {
            dismiss()
        }
        binding.done.setOnSafeClickListener {
            listener?.onFilterChosen(selectedFilter)
            dismiss()
        }
        binding.all.setOnSafeClickListener {
            onFilterSelected(AppConstants.ParasiteApp.AlraRo)
        }
        binding.hemaya.setOnSafeClickListener {
            onFilterSelected(AppConstants.ParasiteApp.Hemaya)
        }
        binding.officersClub.setOnSafeClickListener {
            onFilterSelected(AppConstants.ParasiteApp.OfficersClub)
        }

        // Both options start hidden, so with no stored ids only the all option is offered.
        binding.hemaya.visibility = View.GONE
        binding.officersClub.visibility = View.GONE

        // Only the parasite apps whose ids are stored in preferences get a filter option
        val parasiteAppIdsStr = dataRepository.preferences().getString(AppConstants.SharedPreferenceKey.PARASITE_APP_IDS, null)
        if(!parasiteAppIdsStr.isNullOrEmpty()) {
            val parasiteAppIds: MutableList<Int> = mutableListOf()
            // Each comma-separated piece goes through toInt, so "3,7" becomes [3, 7], and a piece
            // that is not a number throws NumberFormatException.
            parasiteAppIdsStr.split(",").forEach { parasiteAppIds.add(it.toInt()) }
            binding.hemaya.visibility =
                if (parasiteAppIds.contains(AppConstants.ParasiteApp.Hemaya.id)) View.VISIBLE else View.GONE
            binding.officersClub.visibility =
                if (parasiteAppIds.contains(AppConstants.ParasiteApp.OfficersClub.id)) View.VISIBLE else View.GONE
        }

        // Runs after the visibility setup so the selection passed to create gets its checkmark. A
        // preselected option whose row is hidden still stays the value sent on done.
        onFilterSelected(selectedFilter)
    }

    override val animationType: BaseDialogFragment.AnimationType = BaseDialogFragment.AnimationType.SLIDE
}
