/*
 * Runs the child-protection form. Concepts builds its fields, and submissions go to
 * childprotection/save. When the incident category changes, the sub-types for that category are
 * fetched and placed in the sub-type dropdown. Before submit, any email is copied into the shared
 * view model data and sourceType is added. The response and validation hooks return fixed values:
 * false, false and true.
 */
package com.alraro.app.customviews.fragments

import androidx.lifecycle.lifecycleScope
import app.ui.attachment.BaseFieldView
import app.ui.attachment.DropdownField
import app.forms.callbacks.JsonFormHandler
import dynamicform.Concepts
import app.dynamicform.ServiceFormBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.FormData.DataKey
import org.json.JSONObject
import app.remote.ApiError
import app.remote.ApiResult
import app.spinner.Entity2

class ChildProtectionFragment : DPFormFragment(), JsonFormHandler {

    override fun getFormBuilder(): ServiceFormBase {
        return Concepts(requireContext(),viewModel,  this,this)
    }

    override fun onViewUpdated(updatedView: BaseFieldView) {
        super.onViewUpdated(updatedView)
        // This only reacts to the incident category field. A value that is not a String is
        // ignored.
        if (updatedView.requestParamName == Concepts.ConceptCategory.incidentDescId.key) {
            (updatedView.value as? String)?.let {
                getSubIncidentTypes(it)
            }
        }
    }

    /**
     * Holds the sub-types from the latest fetch. Each fetch replaces it, and any result other than
     * Success empties it.
     */
    var incidentSubTypeList = arrayListOf<Entity2>()
    private fun getSubIncidentTypes(category:String) {
        // The coroutine is tied to the fragment's lifecycleScope. The loading indicator is shown
        // before the call and hidden once the call returns, before the result is looked at.
        lifecycleScope.launch {
            showLoading()
            val apIResult = withContext(Dispatchers.Main){
                dataRepository.apiService.fetchIncidentSubTypes(category)
            }
            hideLoading()

            when(apIResult){
                is ApiResult.Success -> {
                    // If the parsed response is not an ArrayList, an empty list is used, so the
                    // dropdown ends up empty and hidden.
                    incidentSubTypeList = apIResult.peekParsedResponse() as? ArrayList<Entity2> ?:arrayListOf()

                    ( getActiveViewsList().firstOrNull {
                        it.requestParamName == Concepts.ConceptCategory.incidentSubTypeId.key
                    } as? DropdownField)?.apply {
                        setItems(incidentSubTypeList)
                        refreshState()
                        // The dropdown is shown only when the chosen category has sub-types. A
                        // failed fetch clears and hides it.
                        applyVisibilityUpdates(incidentSubTypeList.isNotEmpty())
                    }


                }
                else-> {
                    // This covers every result that is not Success.
                    incidentSubTypeList = arrayListOf()
                    ( getActiveViewsList().firstOrNull {
                        it.requestParamName == Concepts.ConceptCategory.incidentSubTypeId.key
                    } as? DropdownField)?.apply {
                        setItems(incidentSubTypeList)
                        refreshState()
                        applyVisibilityUpdates(false)
                    }
                }
            }

        }
    }
    override fun customizeFormParameters(json: JSONObject): JSONObject {
        // optString gives an empty string for a missing key. In that case the email already stored
        // in the view model is left as it is.
        val email = json.optString(Concepts.ConceptCategory.emailAddress.key)
        if( email.isNotEmpty()){
            viewModel.data[DataKey.Email] = email
        }
        // put replaces any sourceType value the form itself produced.
        json.put("sourceType","2")
        return json
    }

    override fun getUrl(): String {
       return "childprotection/save"
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
       return false
    }
    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
       return false
    }

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }



}
