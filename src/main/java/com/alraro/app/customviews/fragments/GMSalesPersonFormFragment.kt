/*
 * Collects a sales person's name and Emirates ID in a form and, when both are filled, asks the
 * shared GMViewModel to add that person to the current shop. After the view model reports
 * SALES_PERSON_ADDED, the fragment clears the form.
 */
package com.alraro.app.customviews.fragments

import androidx.fragment.app.activityViewModels
import com.alraro.app.customviews.viewmodels.GMViewModel
import com.alraro.app.customviews.viewmodels.GMViewModel.GMViewModelAction
import com.alraro.app.dynamicform.ActivityFeedViolationDao_Impl
import com.alraro.app.dynamicform.ActivityFeedViolationDao_Impl.SalesPersonFields
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import app.model.UserInfo
import app.remote.ApiError
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class GMSalesPersonFormFragment : Hilt_GMSalesPersonFormFragment(), JsonFormHandler {

    val gmViewModel: GMViewModel by activityViewModels()

    /**
     * Both values must be non-empty and a current shop must exist, otherwise nothing is added; a
     * name with an empty ID is skipped. The JSON is returned unchanged either way.
     */
    override fun customizeFormParameters(json: JSONObject): JSONObject {
        val contactName = json.optString(SalesPersonFields.shopUserName.key)
        val contactEmiratesId = json.optString(SalesPersonFields.shopUserEmiratesId.key)
        if (contactName.isNotEmpty() && contactEmiratesId.isNotEmpty()) {
            gmViewModel.currentShop?.let {
                gmViewModel.addSalePerson(it, UserInfo().apply {
                    name = contactName
                    eid = contactEmiratesId
                })
            }
        }
        return json
    }

    override fun getFormBuilder(): ServiceFormBase =
        ActivityFeedViolationDao_Impl(requireContext(), viewModel, this, this)

    override fun getUrl(): String = ""

    override fun isAPIFailureHandled(error: ApiError): Boolean = false

    override fun onInitialized() {
        super.onInitialized()
        // Tied to viewLifecycleOwner, so the observer stops with the view. Unlike the item form,
        // it resets on any SALES_PERSON_ADDED without a service id check.
        gmViewModel.action.observe(viewLifecycleOwner) {
            when (it) {
                GMViewModelAction.SALES_PERSON_ADDED -> {
                    resetForm()
                }
                else -> {}
            }
        }
    }

    /**
     * Returning true marks every success response as handled by this fragment.
     */
    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean = true

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }
}
