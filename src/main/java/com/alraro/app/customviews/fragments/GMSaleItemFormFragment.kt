/*
 * Shows a form for one sale item that can be opened pre-filled from a JSON string in the arguments
 * and that manages an attachment field through the activity-scoped GMViewModel. onCreate reads the
 * reference number, item id and modify reason, and customizeFormParameters later writes them back
 * into the submitted JSON. Once the form is displayed, the fragment observes the view model's
 * actions for its own service and drives the first attachment field from them. It also requests
 * the item's existing attachments when that field is empty and both the reference number and the
 * item id are known.
 */
package com.alraro.app.customviews.fragments

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.alraro.app.customviews.viewmodels.GMViewModel
import com.alraro.app.customviews.viewmodels.GMViewModel.GMViewModelAction
import com.alraro.app.dynamicform.ActivityFeedViolationDao
import app.dynamicform.GmSaleForm.GmSaleFields
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.ObjectFormHandler
import app.model.GMAttachment
import app.remote.ApiError
import app.ui.attachment.AttachmentFieldView
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import org.json.JSONObject

class GMSaleItemFormFragment : DPFormFragment(), ObjectFormHandler {

    val gmViewModel: GMViewModel by activityViewModels()

    var referenceNo = ""
    var itemId = ""
    var modifyReason = ""

    override fun customizeFormParameters(json: JSONObject): Any {
        // The three keys are added only when both referenceNo and itemId are non-empty, so a new
        // item with no EXTRA_DATA submits the form JSON unchanged.
        if (referenceNo.isNotEmpty() && itemId.isNotEmpty()) {
            json.put(GmSaleFields.referenceNo.key, referenceNo)
            json.put(GmSaleFields.itemId.key, itemId)
            json.put(GmSaleFields.modifyReason.key, modifyReason)
        }
        return json
    }

    override fun getFormBuilder(): ServiceFormBase =
        ActivityFeedViolationDao(requireContext(), viewModel, arguments, this, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("EXTRA_DATA")
            ?.let {
                // optString yields "" for a missing key, so EXTRA_DATA without an item id leaves
                // itemId empty; malformed JSON is swallowed and keeps whatever fields were already
                // set.
                try {
                    val json = JSONObject(it)
                    referenceNo = json.optString(GmSaleFields.referenceNo.key)
                    itemId = json.optString(GmSaleFields.itemId.key)
                    modifyReason = json.optString(GmSaleFields.modifyReason.key)
                } catch (_: Exception) {
                }
            }
    }

    override fun onFormDisplayed() {
        super.onFormDisplayed()
        gmViewModel.action.observe(this) {
            // The view model is shared across the activity, so actions whose serviceId differs
            // from this form's dpServiceId are ignored.
            if (it.serviceId != dpServiceId) {
                return@observe
            }
            when (it) {
                GMViewModelAction.SHOW_LOADING -> {
                    activeViewsList.filterIsInstance<AttachmentFieldView>().firstOrNull()?.showLoading()
                }

                GMViewModelAction.HIDE_LOADING -> {
                    activeViewsList.filterIsInstance<AttachmentFieldView>().firstOrNull()?.hideLoading()
                }

                GMViewModelAction.HANDLE_ATTACHMENTS -> {
                    // Items without a filePath are dropped, and every element is cast to
                    // GMAttachment; for example, three attachments with one null path become two
                    // ServiceAttachment entries.
                    if (it.value is ArrayList<*>) {
                        val serverAttachments = arrayListOf<ServiceAttachment>()
                        (it.value as ArrayList<*>).filter { attach ->
                            (attach as GMAttachment).filePath != null
                        }.onEach { gmAttachment ->
                            serverAttachments.add(ServiceAttachment(1, (gmAttachment as GMAttachment).filePath!!))
                        }
                        val attachmentView = activeViewsList.filterIsInstance<AttachmentFieldView>().firstOrNull()
                        // The field is enabled and given the server list before reset() is called
                        // on it.
                        attachmentView?.apply {
                            this.isDisabled = false
                            this.onValueChanged(serverAttachments)
                            reset()
                        }
                    }
                }

                GMViewModelAction.HANDLE_ERROR -> {
                    if (it.value is ApiError) {
                        (activity as? BaseActivity)?.showApiError(it.value as ApiError)
                    }
                }

                else -> {}
            }
        }

        // The fetch runs only when the first attachment field has no attachments, both ids are set
        // and a current shop exists. It passes dpServiceId, the value the observer above compares
        // against.
        activeViewsList.filterIsInstance<AttachmentFieldView>().firstOrNull()?.takeIf { it.attachments.isEmpty() && referenceNo.isNotEmpty() && itemId.isNotEmpty() }
            ?.let {
                gmViewModel.currentShop?.let {
                    gmViewModel.getGMSaleAttachments(
                        referenceNo,
                        tradeLicNo = it.readTradeLicNo(),
                        shopId = it.readShopId(),
                        itemId,
                        dpServiceId = dpServiceId
                    )
                }
            }
    }

    override fun validateParams(json: JSONObject): Boolean = false
}
