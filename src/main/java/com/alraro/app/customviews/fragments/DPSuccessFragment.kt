/*
 * Fills a result screen after a service transaction from the shared form data. First, it records
 * an advertisement-completed event when both an advertisement id and a service id exist. It then
 * chooses a failed or titled status from the arguments and shows the reference and transaction
 * numbers. A done button appears only for one service. Last, it opens the happiness rating dialog.
 */
package com.alraro.app.customviews.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.FragmentSuccessBinding
import model.FormData.DataKey
import ae.telvetro.happiness.HappinessRating
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DPSuccessFragment: Hilt_DPSuccessFragment() {

    private lateinit var binding: FragmentSuccessBinding

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        binding = FragmentSuccessBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun onInitialized() {
        // AppTracker: External Advertisement Completed
        viewModel.data.getString(DataKey.AdvertisementId)?.let { advertisementId ->
            viewModel.data.masterItem?.id?.let { serviceId ->
                AppTracker.trackExternalAdvertisement(
                    AppTracker.Page.externalAdvertisementCompleted,
                    advertisementId,
                    serviceId
                )
            }
        }

        // The failed state needs EXTRA_ID present and not "0". For example, an absent key or "0"
        // leads to the title branch, while a key stored with a null value still fails because null
        // != "0".
        if (arguments?.containsKey("EXTRA_ID") == true && arguments?.getString("EXTRA_ID") != "0") {
            binding.statusTitle.text = getString(R.string.failed)
            binding.statusIcon.setImageResource(R.drawable.dp_icon_payment_failed)
        } else {
            arguments?.getString("EXTRA_TITLE")?.let {
                binding.statusTitle.setText(it)
            }
        }

        binding.referenceNo.text = viewModel.data.getString(DataKey.ReferenceNumber)
        // For this service, the general reference number is replaced, even when the lost-item
        // value is null.
        if (viewModel.data.masterItem?.id == "101375") {
            binding.referenceNo.text = viewModel.data.getString(DataKey.LostItemReferenceNumber)
        }

        val transactionNumber: String? = viewModel.data.getString(DataKey.TransactionNumber)
        binding.transactionNo.text = transactionNumber
        // A null or empty transaction number hides the whole row.
        binding.transactionNumberLayout.visibility = if (transactionNumber.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.done.visibility = if (viewModel.data.masterItem?.id == "101386") View.VISIBLE else View.GONE
        // The cast assumes the host is a BaseActivity. The button opens that same service and then
        // finishes the current activity.
        binding.done.setOnSafeClickListener {
            (requireActivity() as BaseActivity).openService("101386")
            requireActivity().finish()
        }

        // The rating dialog opens every time onInitialized runs with a master item, and it is
        // skipped when none is set.
        viewModel.data.masterItem?.let { masterItem ->
            (requireActivity() as BaseActivity).showHappinessRatingDialog(
                HappinessRating.VotingType.TRANSACTION,
                masterItem.id,
                eid = viewModel.data.getString(DataKey.EID),
                mobile = viewModel.data.getString(DataKey.Mobile),
                email = viewModel.data.getString(DataKey.Email)
            )
        }
    }

    /**
     * View-model actions are not handled on this screen.
     */
    override fun handleViewModelAction(action: DPServicesViewModel.ViewModelAction) {
    }
}
