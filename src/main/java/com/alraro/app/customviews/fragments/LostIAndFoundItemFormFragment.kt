/*
 * Adjusts a dynamic lost-and-found item form by supplying its form builder, intercepting field
 * updates and rewriting the outgoing JSON parameters. Field changes arrive in onViewUpdated, which
 * stores the chosen category and sub-category strings in this fragment's fields. It then passes
 * each update to the base handler through handleViewUpdate, either at once or only after a terms
 * dialog is accepted. customizeFormParameters changes the attrValues object in place so that the
 * flat plate attributes match the nested plate details.
 */
package com.alraro.app.customviews.fragments

import app.dynamicform.LostAndFoundSubItemKeys
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.ObjectFormHandler
import app.ui.attachment.BaseFieldView
import com.alraro.app.customviews.dialogs.LostPassportTermsDialog
import com.alraro.app.utils.showDialogFragment
import org.json.JSONObject

class LostIAndFoundItemFormFragment :
    DPFormFragment(), ObjectFormHandler {
    /**
     * Calls the base class's onViewUpdated directly, skipping this class's override so the
     * category checks are not run again; the dialog's accept callback uses it too.
     */
    private fun handleViewUpdate(updatedView: BaseFieldView) {
        super.onViewUpdated(updatedView)
    }

    // Copies the plate details into the flat attribute fields once all of them are filled in
    override fun customizeFormParameters(json: JSONObject): Any {
        // Every nested level must be present and non-empty, otherwise json is returned untouched;
        // optJSONObject gives null and optString gives an empty string instead of throwing when a
        // key is absent.
        val attrValues = json.optJSONObject("attrValues")
        if (attrValues != null) {
            val plateDetails =
                attrValues.optJSONObject(LostAndFoundSubItemKeys.Key.plateDetails.key)
            if (plateDetails != null) {
                val plateSource =
                    plateDetails.optJSONObject(LostAndFoundSubItemKeys.Key.plateSource.key)
                if (plateSource != null) {
                    val plateCategory =
                        plateDetails.optJSONObject(LostAndFoundSubItemKeys.Key.plateCategory.key)
                    if (plateCategory != null) {
                        val plateCode =
                            plateDetails.optJSONObject(LostAndFoundSubItemKeys.Key.plateCode.key)
                        if (plateCode != null) {
                            val plateNo =
                                plateDetails.optString(LostAndFoundSubItemKeys.Key.plateNo.key)
                            if (plateNo.isNotEmpty()) {
                                val numberOfPlates =
                                    attrValues.optString(LostAndFoundSubItemKeys.Key.numberOfPlates.key)
                                if (numberOfPlates.isNotEmpty()) {
                                    // The lookup objects contribute only their lookupTitle text,
                                    // while plateNo and numberOfPlates are copied as plain
                                    // strings; put replaces any value already under the same key.
                                    attrValues.put("attribute_1356", plateSource.optString("lookupTitle"))
                                    attrValues.put("attribute_1544", plateCategory.optString("lookupTitle"))
                                    attrValues.put("attribute_1355", plateCode.optString("lookupTitle"))
                                    attrValues.put("attribute_592", plateNo)
                                    attrValues.put("attribute_1403", numberOfPlates)
                                }
                            }
                        }
                    }
                }
            }
        }
        // The same JSONObject that came in is returned, with attrValues changed inside it.
        return json
    }

    override fun getFormBuilder(): ServiceFormBase {
        return LostAndFoundSubItemKeys(requireContext(), viewModel, arguments, this, this)
    }

    /**
     * Latest String values of the category and sub-category fields, kept between updates so the
     * sub-category branch can test the pair; they stay null until those fields send a String
     * value.
     */
    var category: String? = null
    var subCategory: String? = null
    override fun onViewUpdated(updatedView: BaseFieldView) {
        val selectedItem = viewModel.data.getSelectedItem()
        // The item "101408" skips the category checks
        if (selectedItem?.id == "101408") {
            handleViewUpdate(updatedView)
        } else {
            // A value that is not a String becomes null, which clears the stored category or
            // sub-category.
            val value: String? = if (updatedView.value is String) updatedView.value as String? else null
            when (updatedView.requestParamName) {
                LostAndFoundSubItemKeys.Key.categoryId.key -> {
                    category = value
                    handleViewUpdate(updatedView)
                }

                LostAndFoundSubItemKeys.Key.subCategoryId.key -> {
                    subCategory = value
                    // Example: category "5" then sub-category "42" opens the dialog, while "5"
                    // with "7" is forwarded at once. If sub-category changes before category is
                    // set, the check uses whatever category was stored earlier.
                    if (category?.isNotEmpty() == true && subCategory?.isNotEmpty() == true) {
                        // Category "5" with sub-category "42" needs the lost passport terms accepted first
                        if (category == "5" && subCategory == "42") {
                            showDialogFragment(
                                this,
                                LostPassportTermsDialog.create(object :
                                    LostPassportTermsDialog.TermsListener {
                                    override fun onDeclined() {
                                        // On decline the update is not forwarded to the base
                                        // handler; only refreshState is called on the view.
                                        updatedView.refreshState()
                                    }

                                    override fun onAccepted() {
                                        handleViewUpdate(updatedView)
                                    }
                                })
                            )
                        } else {
                            handleViewUpdate(updatedView)
                        }
                    } else {
                        handleViewUpdate(updatedView)
                    }
                }

                else -> {
                    handleViewUpdate(updatedView)
                }
            }
        }
    }

    override fun validateParams(json: JSONObject): Boolean {
        return false
    }
}
