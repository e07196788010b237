/*
 * Hosts the payment step of a lost-item follow-up. It inflates its own layout, turns the lost item
 * references held in the view model into payment terms, and places a LostItemPaymentFragment in
 * the layout's container. The child fragment reads the terms and reports back through an anonymous
 * source object. On submit, the selected references are saved to the view model and the flow moves
 * to the OTP mobile screen.
 */
package com.alraro.app.customviews.fragments

import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentLostItemFollowupBinding
import model.FormData.DataKey
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.utils.showFragment
import androidx.viewbinding.ViewBinding
import org.json.JSONArray
import screens.ServiceScreen

@AndroidEntryPoint
class LostItemFollowupFragment :
    Hilt_LostItemFollowupFragment() {
    /**
     * Assigned in getViewBinding, so that must run before onInitialized reads binding.
     */
    private lateinit var binding: FragmentLostItemFollowupBinding
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        return FragmentLostItemFollowupBinding.inflate(inflater, parent, false)
            .also { binding = it }
    }

    override fun handleViewModelAction(action: DPServicesViewModel.ViewModelAction) {

    }

    override fun onInitialized() {
        // The terms are filled before the child fragment is created, because getTerms hands out
        // this same list; nothing here clears it, so each call appends the references again.
        addSelectedCategoriesPaymentTerms()
        binding.apply {
            showFragment(
                this@LostItemFollowupFragment,
                LostItemPaymentFragment(object : LostItemPaymentFragment.LostItemPaymentTermsSource {
                    override fun submitLostItems(lostItemReferences: JSONArray) {
                        viewModel.data.setValue(
                            DataKey.LostItemReferencesSelected, lostItemReferences
                        )
                        // The selection is stored under a key separate from the LostItemReferences
                        // it came from, then the flow advances with an empty first argument.
                        viewModel.goToNextScreen("", ServiceScreen.OTPMobile)
                    }

                    override fun skipPayment() {

                    }

                    override fun getTerms(): List<LostItemPaymentFragment.LostItemPaymentTerm> {
                        return lostItemPaymentTerms
                    }

                    override fun isCertificateLocked(): Boolean {
                        // The child fragment is always told the certificate is locked.
                        return true
                    }
                }),
                fragmentContainer.id
            )
        }
    }

    /**
     * Filled by addSelectedCategoriesPaymentTerms and returned as the same list instance by the
     * payment source's getTerms.
     */
    private val lostItemPaymentTerms = arrayListOf<LostItemPaymentFragment.LostItemPaymentTerm>()
    private fun addSelectedCategoriesPaymentTerms() {
        // Nothing is added when the array is absent, entries that are not JSON objects are
        // skipped, and missing fields become empty strings. Example: an array of two objects
        // yields two terms in array order.
        viewModel.data.getJsonArray(DataKey.LostItemReferences)?.let { json ->
            for (i in 0 until json.length()) {
                json.optJSONObject(i)?.let { item ->
                    lostItemPaymentTerms.add(
                        LostItemPaymentFragment.LostItemPaymentTerm(
                            item.optString("lostItemRefNo"),
                            item.optString("lostItemName"),
                        )
                    )
                }
            }
        }
    }
}
