/*
 * Shows a bottom-style dialog listing lookup filters for one entity type and reports the chosen
 * one to a listener. `newInstance` stores the type and an optional preselected id in the
 * arguments. `onInitialized` reads them, loads the saved lookups through the view model, inflates
 * one row per filter and marks the current choice. Row taps only move the check mark, and the
 * listener hears of the choice when Done is pressed.
 */
package com.alraro.app.customviews.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import app.databinding.DiplomaticFilterBinding
import dagger.hilt.android.AndroidEntryPoint
import app.spinner.Entity2
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.setOnSafeClickListener
import enums.EntityType

@AndroidEntryPoint
class DiplomaticLookupFiltersDialog : Hilt_DiplomaticLookupFiltersDialog() {

    fun interface FilterSelectionListener {
        fun onFilterChosen(filter: Entity2)
    }

    val viewModel : DPServicesViewModel by viewModels()

    private lateinit var binding : DiplomaticFilterBinding

    var listener: FilterSelectionListener? = null
    var selectedFilter : Entity2? = null
    var type : EntityType? = null
    val tagCheck = "check_%s"
    val filters = arrayListOf<Entity2>()

    companion object {
        // The listener is set on the instance rather than in the arguments, so it is not in the
        // Bundle and is null if the fragment is recreated from its arguments.
        fun newInstance(id: String? = null, type: EntityType, listener: FilterSelectionListener): DiplomaticLookupFiltersDialog {
            return DiplomaticLookupFiltersDialog().also {
                it.listener = listener
                val args = Bundle()
                args.putSerializable(
                    "EXTRA_FILTER",
                    type
                )
                id?.let { t ->
                    args.putString(
                        "EXTRA_ID",
                        t
                    )
                }
                it.arguments = args
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?) = DiplomaticFilterBinding.inflate(inflater, parent, false).also { binding = it }

    override val animationType: AnimationType get() = AnimationType.SLIDE

    /**
     * The order matters: `type` must be read before `populateFilters`, filters must exist before
     * rows are inflated, and rows must exist before `onFilterSelected` can find their check views.
     */
    override fun onInitialized() {
        type = arguments?.let {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("EXTRA_FILTER", EntityType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("EXTRA_FILTER") as? EntityType
            }
        }

        binding.outsideArea.setOnSafeClickListener { }

        binding.cancel.setOnSafeClickListener { this.dismiss() }
        // With no selection, Done only dismisses and the listener is not called.
        binding.done.setOnSafeClickListener {
            selectedFilter?.let {
                listener?.onFilterChosen(it)
            }
            this.dismiss()
        }

        populateFilters()
        addFilterViews()
        onFilterSelected(selectedFilter)
    }

    /**
     * Each row carries its filter id as its tag, and its check view carries the formatted check
     * tag, so both can be found later by tag lookup.
     */
    private fun addFilterViews() {
        filters.forEach {
            val myInflater = LayoutInflater.from(this.requireContext())
            val view: View = myInflater.inflate(R.layout.row_diplomatic_inquiry_filter, null)
            view.findViewById<TextView>(R.id.title)?.run {
                text = it.name
            }

            view.findViewById<View>(R.id.check).run {
                tag = getCheckTagForFilter(it)
            }

            view.run {
                tag = it.id
                // The click handler reads the id back from the row's tag, so a row with a
                // non-String tag or an id that no longer matches any filter changes nothing.
                setOnSafeClickListener {
                    (this.tag as? String)?.let { tagId ->
                        onFilterSelected(filters.firstOrNull { s -> s.id == tagId })
                    }
                }
            }

            binding.filtersLayout.addView(view)
        }
    }

    private fun getCheckForFilter(filter: Entity2?): View? {
        return filter?.let {
            binding.filtersLayout.findViewWithTag<View?>(getCheckTagForFilter(it))
        }
    }

    /**
     * For example, a filter with id "7" gives the tag "check_7".
     */
    private fun getCheckTagForFilter(filter: Entity2): String {
        return String.format(tagCheck, filter.id)
    }

    /**
     * Every check is hidden except the one whose id equals the selection; passing null hides them
     * all.
     */
    private fun onFilterSelected(filter: Entity2?) {
        selectedFilter = filter
        filters.forEach {
            getCheckForFilter(it)?.isGone = it.id != selectedFilter?.id
        }
    }

    private fun populateFilters() {
        val list : ArrayList<Entity2>? = when(type) {
            EntityType.Entity -> {
                viewModel.loadSavedDiplomaticLookups(AppConstants.SharedPreferenceKey.DIPLOMATIC_SERVICE_ENTITY_TYPES)
            }
            EntityType.RequestType -> {
                viewModel.loadSavedDiplomaticLookups(AppConstants.SharedPreferenceKey.DIPLOMATIC_SERVICE_REQUEST_TYPES)
            }
            else -> {
                null
            }
        }

        // The "All" entry with id "-1" is added only when a list was loaded, so an unknown type
        // leaves `filters` empty and no rows appear.
        list?.let {
            filters.add(Entity2(id = "-1", name = getString(R.string.all), order = -1))
            filters.addAll(it)
        }

        // A preselected id of "-1" picks "All", and an id not in the list leaves `selectedFilter`
        // null.
        arguments?.getString("EXTRA_ID")?.let {
            selectedFilter = filters.firstOrNull { s -> s.id == it }
        }
    }

}
