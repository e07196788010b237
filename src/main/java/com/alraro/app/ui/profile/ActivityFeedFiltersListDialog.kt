/*
 * Slide-in dialog listing activity feed filters. Callers obtain it from createInstance, which sets
 * the listener and the preselected filter id before the dialog is shown. onInitialized builds the
 * adapter with that preselection. Done passes the selected item's id to the listener and closes.
 * Cancel closes without notifying, and taps on the outside area do nothing.
 */
package com.alraro.app.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.databinding.DialogActivityFeedFilterListBinding
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityFeedFiltersListDialog : Hilt_ActivityFeedFiltersListDialog() {

    /**
     * Filter ids as strings. ActivityFeedActivity treats "-1" as no filtering and compares any
     * other id with an item's parentServiceId.
     */
    companion object {
        const val ActivityFeedFilterAll = "-1"
        const val ActivityFeedFilterOthers = "0"
        const val ActivityFeedFilterFeedback = "2"

        fun createInstance(selectedFilter: String = ActivityFeedFilterAll, listener: OnFilterSelectedListener): ActivityFeedFiltersListDialog {
            val dialog = ActivityFeedFiltersListDialog()
            dialog.listener = listener
            dialog.selectedFilter = selectedFilter
            return dialog
        }
    }

    // region "Variables"

    lateinit var adapter: ActivityFeedFilterAdapter
    /**
     * Nullable, so Done still closes the dialog if no listener was set.
     */
    var listener: OnFilterSelectedListener? = null
    var selectedFilter = ActivityFeedFilterAll
    private lateinit var binding: DialogActivityFeedFilterListBinding

    // endregion

    // region "Overrides"

    override val animationType: BaseDialogFragment.AnimationType
            get() = BaseDialogFragment.AnimationType.SLIDE

    override fun getViewBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        binding = DialogActivityFeedFilterListBinding.inflate(inflater, group, false)
        return binding
    }

    /**
     * The Done handler reads adapter, which is assigned further down. This works because a tap can
     * only happen after onInitialized has finished.
     */
    override fun onInitialized() {
        // Taps on the outside area are swallowed without closing the dialog
        binding.outsideArea.setOnSafeClickListener({ })
        binding.cancel.setOnSafeClickListener { dismiss() }
        binding.done.setOnSafeClickListener {
            // If getItem returns null for the selected position, the listener is not called and
            // the dialog stays open.
            val filter = adapter.getItem(adapter.selectedPosition)
            if (filter != null) {
                listener?.onFilterSelected(filter.id)
                dismiss()
            }
        }
        // The adapter receives selectedFilter so the current choice is already marked when the
        // list appears.
        adapter = ActivityFeedFilterAdapter(dataRepository, selectedFilter =  selectedFilter)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
    }

    // endregion

    // region "Listener Interface"

    interface OnFilterSelectedListener {
        fun onFilterSelected(filter: String)
    }

    // endregion
}
