/*
 * Shows a lost item's status from two arguments, EXTRA_LOST_ITEM_PASSPORT_STATUS and
 * EXTRA_LOST_ITEM_PS. When they describe no displayable state, the screen finishes the activity.
 */
package com.alraro.app.customviews.fragments

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import app.databinding.FragmentLostItemStatusBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DPLostItemStatusFragment : Hilt_DPLostItemStatusFragment() {

    private lateinit var binding: FragmentLostItemStatusBinding

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): androidx.viewbinding.ViewBinding {
        binding = FragmentLostItemStatusBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        val passportStatus = arguments?.getString("EXTRA_LOST_ITEM_PASSPORT_STATUS")
        val ps = arguments?.getString("EXTRA_LOST_ITEM_PS") ?: ""

        when {
            passportStatus == "LOST_ITEM_ON_HOLD" -> {
                binding.statusImg.setImageResource(R.drawable.on_hold_icon)
                binding.statusTitle.text = getString(R.string.native_lost_found_item_onhold)
                binding.statusMessage.text = getString(R.string.native_lost_found_item_onhold_message)
            }

            // A found item needs a non-empty PS value, which is appended after a space to the
            // collect message.
            passportStatus == "LOST_ITEM_FOUND" && ps.isNotEmpty() -> {
                binding.statusImg.setImageResource(R.drawable.dp_icon_thumb)
                binding.statusTitle.text = getString(R.string.native_lost_found_item_found_title)
                binding.statusMessage.text = TextUtils.concat(
                    getString(R.string.native_lost_found_item_collect_message),
                    " ",
                    ps
                )
            }

            else -> {
                // Reached for a missing or unknown status, or for LOST_ITEM_FOUND without PS. For
                // example, status LOST_ITEM_FOUND with ps "" finishes the activity.
                requireActivity().finish()
            }
        }
    }

    /**
     * This screen ignores every view model action.
     */
    override fun handleViewModelAction(action: DPServicesViewModel.ViewModelAction) {
    }

}
