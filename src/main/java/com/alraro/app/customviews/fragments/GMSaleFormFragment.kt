/*
 * Shows a GM sale form that either creates a sale or edits the one passed in the fragment
 * arguments, and reacts to results published by a GMViewModel shared with the host activity.
 * onCreate reads the optional sale details, getFormBuilder passes them to the form builder, and
 * onFormDisplayed starts observing view-model actions and, when editing, requests the sale's
 * attachments. customizeFormParameters completes the request JSON and submits it, choosing
 * registerSale or updateSale by whether sale details exist. A success action opens a dialog whose
 * OK button finishes the activity with RESULT_OK.
 */
package com.alraro.app.customviews.fragments

import com.alraro.app.utils.getHashMap
import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.forms.callbacks.JsonFormHandler
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.GMViewModel
import com.alraro.app.customviews.viewmodels.GMViewModel.GMViewModelAction
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import app.dynamicform.GmSaleForm.GmSaleFields
import dynamicform.GmSaleFormBuilder
import dynamicform.GmSaleFormBuilder.GmSaleRequestFields
import app.dynamicform.ServiceFormBase
import app.ui.attachment.AttachmentFieldView
import app.model.GMAttachment
import app.model.GMSaleDetails
import org.json.JSONObject
import app.remote.ApiError

@AndroidEntryPoint
class GMSaleFormFragment : Hilt_GMSaleFormFragment(), JsonFormHandler {

    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance and
     * the same action stream.
     */
    val gmViewModel: GMViewModel by activityViewModels()

    /**
     * Null means a new sale is being entered, and non-null means an existing sale is being
     * modified; the submit path and attachment loading both branch on this.
     */
    var saleDetails: GMSaleDetails? = null

    override fun getUrl(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and later the typed getSerializable is used; older versions use the untyped
        // call with a safe cast, so a value of another type gives null. Missing arguments also
        // give null.
        saleDetails = arguments?.run {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                getSerializable("EXTRA_SALE_DETAILS", GMSaleDetails::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable("EXTRA_SALE_DETAILS") as? GMSaleDetails
            }
        }
    }

    override fun getFormBuilder(): ServiceFormBase {
        return GmSaleFormBuilder(requireContext(), viewModel, saleDetails, this, this)
    }

    override fun onFormDisplayed() {
        super.onFormDisplayed()

        // Because the view model is shared, actions meant for other services reach this observer
        // too; the serviceId check drops every action whose id differs from this form's
        // dpServiceId.
        gmViewModel.action.observe(this) {
            if (it.serviceId != dpServiceId)
                return@observe

            when (it) {
                GMViewModelAction.HANDLE_ERROR -> {
                    (it.value as? ApiError)?.let { apiError ->
                        (activity as? BaseActivity)?.showApiError(apiError)
                    }
                }

                GMViewModelAction.SHOW_ATTACHMENTS_LOADING -> {
                    // Only the first attachment field in the form is affected; if the form has
                    // none, nothing happens.
                    activeViewsList.firstOrNull { view -> view is AttachmentFieldView }
                        ?.let { view -> (view as AttachmentFieldView).showLoading() }
                }

                GMViewModelAction.HIDE_ATTACHMENTS_LOADING -> {
                    activeViewsList.firstOrNull { view -> view is AttachmentFieldView }
                        ?.let { view -> (view as AttachmentFieldView).hideLoading() }
                }

                GMViewModelAction.HANDLE_ATTACHMENTS -> {
                    // A value that is not a list leaves tempList null, so the attachment field is
                    // left unchanged.
                    val tempList = (it.value as? ArrayList<*>)

                    tempList?.let { attachments ->
                        val filesList = attachments.mapNotNull { file ->
                            (file as GMAttachment).filePath
                        }

                        val serviceAttachmentList = ArrayList<ServiceAttachment>()

                        filesList.forEach { file ->
                            serviceAttachmentList.add(ServiceAttachment(1, file))
                        }

                        activeViewsList.firstOrNull { view -> view is AttachmentFieldView }
                            ?.let { field ->
                                field.apply {
                                    // The field is disabled only when editing an existing sale
                                    // whose modifRequired is false; a new sale (null details) or
                                    // modifRequired true keeps it enabled.
                                    isDisabled = saleDetails != null && saleDetails?.modifRequired == false
                                    onValueChanged(serviceAttachmentList)
                                    reset()
                                }
                            }
                    }
                }

                // For example, reference X produces the requestSubmitted text, a line break, then
                // "ReferenceNo label: X".
                GMViewModelAction.SALE_REGISTERED -> {
                    (it.value as? String)?.let { referenceNo ->
                        showSuccessDialog(String.format("%s\n%s: %s", getString(R.string.requestSubmitted), getString(R.string.msg_ReferenceNo), referenceNo))
                    }
                }

                GMViewModelAction.SALE_UPDATED -> {
                    showSuccessDialog(getString(R.string.requestSubmitted))
                }

                else -> {
                }
            }
        }

        // Attachments are requested only when both a current shop and existing sale details are
        // present, so a new sale loads none.
        gmViewModel.currentShop?.let { shop ->
            saleDetails?.let { detail ->
                gmViewModel.getGMSaleAttachments(
                    referenceNo = detail.referenceNo,
                    tradeLicNo = shop.readTradeLicNo(),
                    shopId = shop.readShopId(),
                    dpServiceId = dpServiceId
                )
            }
        }
    }

    override fun validateParams(jsonParams: JSONObject): Boolean {
        // nothing to validate
        return true
    }

    override fun customizeFormParameters(jsonParams: JSONObject): JSONObject {
        // When editing, referenceNo goes at the top level of the request and is removed from each
        // transItems entry, along with modifyReason; a missing array or non-object entries are
        // skipped.
        saleDetails?.let { sale ->
            jsonParams.put(GmSaleFields.referenceNo.key, sale.referenceNo)

            jsonParams.optJSONArray(GmSaleRequestFields.transItems.key)?.let { transItems ->
                for (i in 0 until transItems.length()) {
                    transItems.optJSONObject(i)?.let { item ->
                        item.remove(GmSaleFields.referenceNo.key)
                        item.remove(GmSaleFields.modifyReason.key)
                    }
                }
            }
        }

        jsonParams.getHashMap()

        if (gmViewModel.currentShop != null) {
            gmViewModel.currentShop?.let { shop ->
                jsonParams.put(GmSaleRequestFields.shopId.key, shop.readShopId())
                jsonParams.put(GmSaleRequestFields.tradeLicNo.key, shop.readTradeLicNo())
            }
        }

        // Submission happens here, after all fields have been added, so the map sent includes the
        // reference number and shop fields; the result reaches the fragment later through the
        // observed actions.
        if (saleDetails == null) {
            gmViewModel.registerSale(dpServiceId, jsonParams.getHashMap())
        } else {
            gmViewModel.updateSale(dpServiceId, jsonParams.getHashMap())
        }
        return jsonParams
    }

    override fun isAPISuccessResponseHandled(response: JSONObject): Boolean {
        // results are delivered through the GMViewModel actions observed above
        return true
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        // errors are delivered through the GMViewModel actions observed above
        return false
    }

    private fun showSuccessDialog(message: String) {
        // Only the positive button acts, returning RESULT_OK and closing the host activity; the
        // negative button does nothing.
        DialogUtils.showDialog(requireActivity() as BaseActivity, getString(R.string.success), message,
            getString(R.string.ok), listener = object : DialogUtils.DPDialogButtonClickListener {
                override fun onClickPositiveButton() {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }

                override fun onClickNegativeButton() {

                }
            })
    }
}
