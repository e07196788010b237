/*
 * Shows the result screen after a found-item submission, with the reference number, an optional
 * hand-over section and a drop-zones entry point. Drop zones are cached in the shared view model
 * data under DataKey.DropZones. A tap shows FoundItemDropZonesDialog from that cache, or asks the
 * view model to fetch the list. The fetched list comes back through handleViewModelAction, which
 * caches it and runs showDropZones again.
 */
package com.alraro.app.customviews.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import app.databinding.FoundItemSuccessFragmentBinding
import model.FormData.DataKey
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DPFoundItemSuccessFragment : Hilt_DPFoundItemSuccessFragment() {

    private lateinit var binding: FoundItemSuccessFragmentBinding

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): androidx.viewbinding.ViewBinding {
        binding = FoundItemSuccessFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun handleViewModelAction(action: DPServicesViewModel.ViewModelAction) {
        when (action.actionType) {
            // Only a non-empty list payload is cached and shown. An empty or non-list payload is
            // ignored, so a fetch that returns nothing opens no dialog and starts no further
            // fetch.
            DPServicesViewModel.ViewModelActionType.HANDLE_DROP_ZONES -> {
                (action.payload as? ArrayList<*>)?.takeIf { it.isNotEmpty() }?.let { drpoZones ->
                    viewModel.data.set(
                        DataKey.DropZones,
                        drpoZones
                    )
                    showDropZones()
                }
            }

            else -> {}
        }
    }

    private fun showDropZones() {
        val dropZones = (viewModel.data[DataKey.DropZones] as? ArrayList<*>)
        if (!dropZones.isNullOrEmpty()) {
            showDialogFragment(this, FoundItemDropZonesDialog())
        } else {
            viewModel.getDropZones(dpServiceId)
        }
    }

    override fun onInitialized() {
        binding.referenceNo.text = viewModel.data.getString(DataKey.ReferenceNumber)

        binding.dropZones.setOnSafeClickListener {
            showDropZones()
        }
        val master = viewModel.data.getMasterItem()


        // The rating dialog is requested only when a master item exists, and it is tied to that
        // item's id.
        master?.also {
            (requireActivity() as BaseActivity).showHappinessRatingDialog(
                ae.telvetro.happiness.HappinessRating.VotingType.TRANSACTION,
                it.id,
                eid = viewModel.data.getString(DataKey.EID),
                mobile = viewModel.data.getString(DataKey.Mobile),
                email = viewModel.data.getString(DataKey.Email)
            )
        }


        // Only a stored Boolean true shows the hand-over section. A missing key or any other value
        // hides it.
        val showDropZones = viewModel.data[DataKey.ShowDropZones] == true
        binding.handOverLayout.visibility = if (showDropZones) View.VISIBLE else View.GONE
    }
}
