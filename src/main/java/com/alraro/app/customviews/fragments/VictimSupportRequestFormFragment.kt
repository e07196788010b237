/*
 * Runs the victim support request form. It loads inquiry categories when the form is shown, fills
 * the category and sub-category dropdowns, and maps the form values onto the case creation
 * request. onFormDisplayed fetches the categories on the IO dispatcher and fills both categories
 * and subCategories. onViewUpdated then reads subCategories when a category is chosen.
 * customizeFormParameters adds the current user's contact and identity data and renames the
 * comment and category keys.
 */
package com.alraro.app.customviews.fragments

import androidx.lifecycle.lifecycleScope
import com.alraro.app.data.model.apiresponse.InquiryCategory
import com.alraro.app.utils.AppUser
import app.dynamicform.ServiceFormBase
import app.dynamicform.VictimSupportFormBuilder
import app.dynamicform.VictimSupportFormBuilder.VictimSupportField
import app.forms.callbacks.JsonFormHandler
import app.ui.attachment.BaseFieldView
import app.ui.attachment.DropdownField
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.remote.ApiError
import app.remote.ApiResult
import app.spinner.Entity2
import kotlinx.coroutines.Dispatchers

class VictimSupportRequestFormFragment : DPFormFragment(), JsonFormHandler {

    /**
     * Holds the top-level category entities in the order the fetch returned them. They are
     * appended on each successful fetch.
     */
    val categories = ArrayList<Entity2>()
    /**
     * Maps each category's id to its children, which become the sub-category dropdown items once
     * that category is picked.
     */
    val subCategories = HashMap<String, ArrayList<Entity2>>()

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        // These values are read before the keys are removed below. optString gives an empty string
        // for a missing key, so ServiceDescription is always sent.
        val comments = json.optString(VictimSupportField.comments.key())
        val category = json.optString(VictimSupportField.category.key())
        val subCategory = json.optString(VictimSupportField.subCategory.key())
        // Customize the parameters according to the requirement
        json.put("PhoneNo", AppUser.instance().mobile ?: "")
        // Null user fields are sent as empty strings so that each key is always present.
        json.put("EmiratesId", AppUser.instance().emiratesId ?: "")
        json.put("PersonuNo", AppUser.instance().uuid ?: "")
        json.put("EmailAddress", AppUser.instance().email ?: "")
        json.put("Origin", "Portal")
        json.put("Channel", "2")

        json.put("ServiceDescription", comments)
        // Category and SubCategory are added only when they are non-empty.
        if (category.isNotEmpty()) {
            json.put("Category", category)
        }
        if (subCategory.isNotEmpty()) {
            json.put("SubCategory", subCategory)
        }

        // The form's own keys are dropped so that only the renamed keys remain.
        json.remove(VictimSupportField.comments.key())
        json.remove(VictimSupportField.category.key())
        json.remove(VictimSupportField.subCategory.key())

        return json
    }

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

    override fun getFormBuilder(): ServiceFormBase {
        return VictimSupportFormBuilder(
            requireContext(),
            viewModel,
            formActionListener = this,
            formFragment = this
        )
    }

    override fun getUrl(): String {
        return "crmcase/createCase"
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        return false
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

    override fun onFormDisplayed() {
        super.onFormDisplayed()
        // The fetch runs in the fragment's lifecycleScope, with loading shown around it. A result
        // that is not a success only hides loading and leaves the dropdown unfilled.
        lifecycleScope.launch {
            showLoading()
            val result = withContext(Dispatchers.IO) {
                dataRepository.serviceRepository.fetchCategories()
            }
            hideLoading()
            if (result is ApiResult.Success) {
                // The cast is unchecked. Any response that is not a list gives an empty list, so
                // both collections stay unchanged.
                val inquiryCategories = (result.peekParsedResponse() as? List<InquiryCategory>) ?: emptyList()
                inquiryCategories.forEach {
                    categories.add(it.item)
                    subCategories[it.item.id] = ArrayList(it.children)
                }
                activeViewsList.find { it?.requestParamName == VictimSupportField.category.key() }
                    ?.let { it as? DropdownField }?.also {
                        it.items = categories
                        // When there is exactly one category, it is selected automatically through
                        // onItemsSelected.
                        if (categories.size == 1) {
                            it.onItemsSelected(categories)
                        }
                    }
            }
        }
    }

    override fun onViewUpdated(updatedView: BaseFieldView) {
        super.onViewUpdated(updatedView)
        when (updatedView.requestParamName) {
            VictimSupportField.category.key() -> {
                val id = updatedView.value as? String
                inputViewsList
                    .find { it?.requestParamName == VictimSupportField.subCategory.key() }
                    ?.let { it as? DropdownField }?.also {
                        // The sub-category dropdown is shown only while a category id is set. If
                        // the map has no entry for that id, the dropdown keeps its previous items.
                        it.applyVisibilityUpdates(!id.isNullOrEmpty())
                        if (!id.isNullOrEmpty()) {
                            subCategories[id]?.let { items -> it.items = items }
                        }
                    }
            }
        }
    }
}
