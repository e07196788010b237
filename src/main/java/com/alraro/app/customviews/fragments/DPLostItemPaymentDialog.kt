/*
 * A dialog that hosts LostItemPaymentFragment and feeds it payment terms built from the
 * activity-scoped DPServicesViewModel. newInstance stores the service id under EXTRA_PAGE_ID.
 * onInitialized reads it back before anything uses dpServiceId, then builds the terms, wires the
 * fragment's callbacks to view model calls and embeds the fragment in fragmentContainer. The
 * dialog closes when the view model emits DISMISS_LOST_ITEM_PAYMENT_DIALOG, or after a skipped
 * payment's customer update calls back.
 */
package com.alraro.app.customviews.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.attachment.BaseFieldView
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showFragment
import app.databinding.DialogLostItemPaymentBinding
import app.dynamicform.LostAndFoundFormBuilder
import app.dynamicform.LostAndFoundSubItemKeys
import model.FormData.DataKey
import screens.ServiceScreen
import org.json.JSONArray

@dagger.hilt.android.AndroidEntryPoint
class DPLostItemPaymentDialog : Hilt_DPLostItemPaymentDialog() {

    private lateinit var binding: DialogLostItemPaymentBinding

    val nativeServicesViewModel: DPServicesViewModel by activityViewModels()


    var dpServiceId: String = ""

    /**
     * Filled by addSelectedCategoriesPaymentTerms. getTerms hands the child fragment this same
     * list object.
     */
    private val lostItemPaymentTerms = ArrayList<LostItemPaymentFragment.LostItemPaymentTerm>()

    private fun addSelectedCategoriesPaymentTerms() {
        val entities = nativeServicesViewModel.data.getMasterEntities()
        val lostItemParams = nativeServicesViewModel.data.getJsonObject(DataKey.LostItemParams)

        val lostItemDTO = lostItemParams?.optJSONObject(LostAndFoundFormBuilder.FormKeys.lostItemDTO.key)
        val arrSubItems = lostItemDTO?.optJSONArray(LostAndFoundFormBuilder.FormKeys.listSubItems.key)
        val references = nativeServicesViewModel.data.getJsonArray(DataKey.LostItemReferences)
        // Sub-items and references are paired by index, so terms are built only when both arrays
        // exist and have equal length. For example, 3 sub-items with 2 references yields no terms
        // at all.
        if (arrSubItems != null && references != null && arrSubItems.length() == references.length()) {
            for (i in 0 until arrSubItems.length()) {
                val subItem = arrSubItems.optJSONObject(i) ?: continue
                val categoryId = subItem.optString(LostAndFoundSubItemKeys.Key.categoryId.key)
                // A sub-item that is not a JSON object, or whose categoryId matches no master
                // entity, is skipped. Pairing still follows index i, so later sub-items keep their
                // own reference.
                val entity = entities?.firstOrNull { it.id == categoryId } ?: continue
                val referenceNo = references.optString(i)
                // Shows as "<entity name> / <sub-category value>". The sub-category is read under
                // the key that BaseFieldView.displayKey derives.
                val title = "%s / %s".format(
                    entity.name,
                    subItem.optString(
                        BaseFieldView.displayKey(
                            LostAndFoundSubItemKeys.Key.subCategoryId.key
                        )
                    )
                )
                // For example, sub-item 0 with categoryId "7" matching an entity named N gives the
                // term (references[0], "N / subcategory", that entity's value).
                lostItemPaymentTerms.add(
                    LostItemPaymentFragment.LostItemPaymentTerm(
                        referenceNo,
                        title,
                        entity.value
                    )
                )
            }
        }
    }

    override val animationType: BaseDialogFragment.AnimationType get() {
        return BaseDialogFragment.AnimationType.NONE
    }

    companion object {
        fun newInstance(serviceId: String): DPLostItemPaymentDialog {
            val dialog = DPLostItemPaymentDialog()
            val args = Bundle()
            args.putString("EXTRA_PAGE_ID", serviceId)
            dialog.arguments = args
            return dialog
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): androidx.viewbinding.ViewBinding {
        binding = DialogLostItemPaymentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        // Falls back to an empty id when the arguments lack EXTRA_PAGE_ID.
        dpServiceId = arguments?.getString("EXTRA_PAGE_ID") ?: ""
        nativeServicesViewModel.nativeAction.observe(viewLifecycleOwner) { action ->
            when (action.actionType) {
                DPServicesViewModel.ViewModelActionType.DISMISS_LOST_ITEM_PAYMENT_DIALOG -> {
                    dismiss()
                }

                else -> {

                }
            }
        }

        // The close button is hidden, although it still keeps a dismiss listener.
        binding.close.visibility = View.GONE
        binding.close.setOnSafeClickListener {
            dismiss()
        }
        addSelectedCategoriesPaymentTerms()

        val lostItemPaymentFragment = LostItemPaymentFragment(
            object : LostItemPaymentFragment.LostItemPaymentTermsSource {
                override fun getTerms(): List<LostItemPaymentFragment.LostItemPaymentTerm>
                    = lostItemPaymentTerms

                override fun submitLostItems(lostItemReferences: JSONArray) {
                    nativeServicesViewModel.updateLostItemReferenceNumber(
                        dpServiceId,
                        lostItemReferences
                    )
                }

                override fun skipPayment() {
                    val referenceNumber = nativeServicesViewModel.data.getString(DataKey.ReferenceNumber)
                    // Nothing happens when no reference number is stored. Otherwise the dismiss
                    // and the move to the Success screen happen only inside the update's callback.
                    if (referenceNumber != null) {
                        nativeServicesViewModel.updateCustomerByReferenceNo(
                            dpServiceId,
                            referenceNumber,
                            {
                                dismiss()
                                nativeServicesViewModel.goToNextScreen(
                                    dpServiceId,
                                    ServiceScreen.Success
                                )
                            }
                        )
                    }
                }

                // Always reports the certificate as unlocked.
                override fun isCertificateLocked(): Boolean {
                    return false
                }
            }
        )
        showFragment(
            this, lostItemPaymentFragment, binding.fragmentContainer.id
        )
    }
}
