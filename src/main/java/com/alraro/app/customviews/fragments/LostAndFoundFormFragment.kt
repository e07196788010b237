/*
 * Drives the lost-and-found form, where the selected master item's id chooses both the endpoint
 * and the item DTO key. customizeFormParameters reshapes the builder's flat JSON into the nested
 * request, maps cmsId to a cmsUserDTO and records the choice in submittingAsEntity, which the
 * success handler reads. Editing the Emirates ID on the "101408" form asks the view model for an
 * entity, and HANDLE_CMS_ENTITY then fills the cmsId dropdown.
 */
package com.alraro.app.customviews.fragments

import android.os.Bundle
import app.dynamicform.ElementsLoader
import app.dynamicform.LostAndFoundFormBuilder
import app.dynamicform.LostAndFoundSubItemKeys
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import model.FormData.DataKey
import app.remote.ApiError
import app.spinner.Entity2
import app.ui.attachment.BaseFieldView
import app.ui.attachment.DropdownField
import com.alraro.app.AlraRo
import com.alraro.app.customviews.viewmodels.DPServicesViewModel.ViewModelAction
import com.alraro.app.customviews.viewmodels.DPServicesViewModel.ViewModelActionType
import org.json.JSONArray
import org.json.JSONObject

class LostAndFoundFormFragment: DPFormFragment(), JsonFormHandler {
    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        // Reads submittingAsEntity as left by the last customizeFormParameters call, so mobile
        // changes are allowed only for individual submissions.
        val bundle = Bundle().apply {
            putBoolean("MOBILE_CHANGE_ALLOWED", !submittingAsEntity)
        }
        viewModel.goToNextScreen(dpServiceId, bundle = bundle)
        return true
    }

    override fun getFormBuilder(): ServiceFormBase =
        LostAndFoundFormBuilder(requireContext(), viewModel, this, this)

    override fun getUrl(): String {
        val masterItem = viewModel.data.getSelectedItem()

        // Id "101408" selects the found-item endpoint; any other id, or no selected item at all,
        // selects the lost-item one.
        return if (masterItem?.id == "101408") {
            "lostandfound/saveFoundItem"
        } else {
            "lostandfound/saveLostItem"
        }
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

    override fun validateParams(json: JSONObject): Boolean {
        val masterItem = viewModel.data.getSelectedItem()

        // For master id "101375" the payload is also kept under DataKey.LostItemParams; validation
        // itself never rejects anything.
        if (masterItem?.id == "101375") {
            viewModel.data[DataKey.LostItemParams] = json
        }

        return true
    }

    /**
     * The success bundle and DataKey.ShowDropZones are both derived from this flag.
     */
    var submittingAsEntity = false
    override fun customizeFormParameters(json: JSONObject): JSONObject {

        val masterItem = viewModel.data.getSelectedItem()

        // This uses the same id test as getUrl, so the endpoint and the DTO key always agree.
        val key = if (masterItem?.id == "101408") {
            LostAndFoundFormBuilder.FormKeys.foundItemDTO
        } else {
            LostAndFoundFormBuilder.FormKeys.lostItemDTO
        }

        json.remove(LostAndFoundFormBuilder.FormKeys.terms.key)

        // All the restructuring below needs the item DTO. Without it the JSON goes on with only
        // terms removed and the cmsId step applied.
        val subJson = json.optJSONObject(key.key)

        if (subJson != null) {
            val locationDtoKey = LostAndFoundFormBuilder.FormKeys.locationDTO

            // The location is read from the top level of the JSON and moved inside the item DTO as
            // a one-element array.
            val locationDtoObj = json.optJSONObject(locationDtoKey.key)

            if (locationDtoObj != null) {
                val radius = locationDtoObj.optInt("radius")
                // This is integer division: a radius of 2500 becomes 2 and anything under 1000
                // becomes 0. A missing radius reads as 0.
                locationDtoObj.put("radius", radius / 1000)
                val array = JSONArray()
                array.put(locationDtoObj)
                subJson.put(locationDtoKey.key, array)
                json.remove(locationDtoKey.key)
            }

            val listSubItems = subJson.optJSONArray(LostAndFoundFormBuilder.FormKeys.listSubItems.key)

            if (listSubItems != null) {

                for (i in 0 until listSubItems.length()) {
                    val firstItem = listSubItems.optJSONObject(i)
                    if (firstItem != null) {
                        val listImageDTOs = firstItem.optString(LostAndFoundSubItemKeys.Key.imageDTO.key)
                        // A comma-separated string such as "a, b" becomes [{tempId: "a"}, {tempId:
                        // "b"}], with the spaces trimmed.
                        if (listImageDTOs.isNotEmpty()) {
                            val imageDtoListArray = JSONArray()
                            val tempIds =
                                listImageDTOs.split(",").map { it.trim() }
                            tempIds.forEach {
                                val tempImageObj = JSONObject().apply {
                                    put(LostAndFoundSubItemKeys.Key.tempId.key, it)
                                }
                                imageDtoListArray.put(tempImageObj)
                            }

                            firstItem.put(LostAndFoundSubItemKeys.Key.imageDTO.key, imageDtoListArray)
                        }

                        val listAttributeDTOs = JSONArray()
                        val attrValues = firstItem.optJSONObject(ElementsLoader.AttributeKeys.attrValues.key)

                        if (attrValues != null) {
                            // Only keys that start with attribute_ produce entries. Each entry
                            // holds the id from ElementsLoader.getAttributeId, the raw value and
                            // the sub-item's subCategoryId.
                            for (keyInAttr in attrValues.keys()) {
                                if (keyInAttr.startsWith("attribute_")) {
                                    val obj = JSONObject()
                                    val attributeId = ElementsLoader.getAttributeId(keyInAttr)
                                    val attributeIdObj = JSONObject().apply {
                                        this.put("id", attributeId)
                                    }
                                    obj.put(ElementsLoader.AttributeKeys.attributeId.key, attributeIdObj)
                                    obj.put(ElementsLoader.AttributeKeys.attributeValue.key, attrValues.optString(keyInAttr))
                                    obj.put(ElementsLoader.AttributeKeys.subCategoryId.key, firstItem.optString(LostAndFoundSubItemKeys.Key.subCategoryId.key))
                                    listAttributeDTOs.put(obj)
                                }
                            }
                        }

                        // The original attrValues object is always dropped. It is put back, as an
                        // array, only if at least one attribute_ key produced an entry.
                        firstItem.remove(ElementsLoader.AttributeKeys.attrValues.key)

                        if (listAttributeDTOs.length() > 0) {
                            firstItem.put(
                                    ElementsLoader.AttributeKeys.attrValues.key,
                                    listAttributeDTOs
                            )
                        }
                    }
                }

                // The first sub-item's fields are moved into the parent DTO
                if (listSubItems.length() > 0) {
                    // This runs after the loop, so the lifted fields already have their array
                    // forms, and any key the parent DTO shares is overwritten. With three
                    // sub-items, the parent gains the first one's fields and the list keeps the
                    // other two.
                    val firstItem = listSubItems.optJSONObject(0)
                    val parentKeys = firstItem?.keys()
                    if (parentKeys != null) {
                        while (parentKeys.hasNext()) {
                            val keyStr = parentKeys.next()
                            val value = firstItem.get(keyStr)
                            subJson.put(keyStr, value)
                        }
                    }
                    listSubItems.remove(0)
                }
            }
        }

        // The flag is reset before the check, so a form without a cmsId counts as an individual
        // submission.
        submittingAsEntity = false
        val cmsIdKey = LostAndFoundFormBuilder.FormKeys.cmsId
        val cmsId = json.optString(cmsIdKey.key)
        if (cmsId.isNotEmpty()) {
            // "-1" is the "Individual" option
            if (cmsId != "-1") {
                json.put(LostAndFoundFormBuilder.FormKeys.cmsUserDTO.key,
                        JSONObject().apply {
                            put(LostAndFoundFormBuilder.FormKeys.cmsUserDTOId.key, cmsId)
                        })
                submittingAsEntity = true
            }

            // cmsId is never sent as it stands: it is either turned into cmsUserDTO or, for "-1",
            // simply removed.
            json.remove(cmsIdKey.key)
        }
        // Drop zones are shown for individual submissions and hidden when an entity is chosen.
        viewModel.data[DataKey.ShowDropZones] = !submittingAsEntity
        return json
    }

    /**
     * Holds the last Emirates ID seen, so the entity lookup runs only when the value changes; a
     * non-string value is stored as null.
     */
    var cmsEid : String? = null
    override fun onViewUpdated(updatedView: BaseFieldView) {
        super.onViewUpdated(updatedView)

        val masterItem = viewModel.data.getSelectedItem()

        // Only the Emirates ID field on the form for master id "101408" triggers this handling.
        if (masterItem?.id == "101408" && updatedView.requestParamName == LostAndFoundFormBuilder.FormKeys.emiratesId.key) {
            if (cmsEid != updatedView.value) {
                cmsEid = updatedView.value as? String

                val cmsIdField = inputViewsList.find {
                    it.requestParamName == LostAndFoundFormBuilder.FormKeys.cmsId.key
                }

                // The cmsId field is reset and hidden until the HANDLE_CMS_ENTITY branch below
                // makes it visible again with options.
                if (cmsIdField != null) {
                    cmsIdField.refreshState()
                    cmsIdField.applyVisibility(false)
                }

                // An invalid or non-string ID still clears and hides the cmsId field, but no
                // lookup is started.
                if (updatedView.isValid()) {
                    val cid = updatedView.value as? String
                    if (cid != null) {
                        viewModel.getCMSEntity(cid, dpServiceId)
                    }
                }
            }
        }
    }

    override fun handleViewModelAction(action: ViewModelAction) {
        super.handleViewModelAction(action)

        when(action.type){
            ViewModelActionType.HANDLE_CMS_ENTITY -> {
                val entity = action.payload as? Entity2

                // Nothing happens unless the payload is an Entity2 and the cmsId field exists as a
                // DropdownField.
                if (entity != null) {
                    val cmsIdField = inputViewsList.find {
                        it.requestParamName == LostAndFoundFormBuilder.FormKeys.cmsId.key
                    }

                    if (cmsIdField != null) {
                        if (cmsIdField is DropdownField) {
                            cmsIdField.applyVisibility(true)
                            val items = arrayListOf<Entity2>()
                            items.add(entity)
                            // The dropdown offers exactly two items: the fetched entity and a "-1"
                            // option labelled in the app language, which customizeFormParameters
                            // treats as no entity.
                            items.add(Entity2("-1", if (AlraRo.instance().isArabic)  "شخصي" else  "Individual" , -1))
                            cmsIdField.setItems(items)
                        }
                    }
                }
            }
            else -> {

            }
        }
    }

}
