/*
 * Prepares a to-whom-it-may-concern request. It records in the view model data whether the
 * certificate type is a case-detail one, and it flattens the nested plate details into top-level
 * fields. It also stops disaster type "2" by clearing the choice and offering a call to 901.
 * Response handling is left entirely to the base class.
 */
package com.alraro.app.customviews.fragments

import model.FormData.DataKey
import app.dynamicform.ServiceFormBase
import dynamicform.TWIMCRequestFormBuilder
import app.forms.callbacks.JsonFormHandler
import app.remote.ApiError
import app.ui.attachment.BaseFieldView
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.DialogUtils
import com.alraro.app.R
import org.json.JSONObject

class TWIMCRequestFormFragment : DPFormFragment(), JsonFormHandler {
    override fun getFormBuilder(): ServiceFormBase
        {
            TWIMCRequestFormBuilder.defaults
            return TWIMCRequestFormBuilder(requireContext(), viewModel, this, this)
        }

    override fun getUrl(): String
        = "whommayconcern/saveWhomMayConcernRequest"

    override fun validateParams(json: JSONObject): Boolean = true
    override fun customizeFormParameters(json: JSONObject): JSONObject {
        // Stored before submission. It is true only for certificate types "3", "4" or "5"; a
        // missing type gives an empty string and so false.
        viewModel.data.put(
            DataKey.TWIMCCertificateIsCaseDetail,
            json.optString(TWIMCRequestFormBuilder.Field.certificateType.key) in listOf("3", "4", "5")
        )
        // Flatten the plate details into separate request fields
        val plateDetailsJson =
            json.optJSONObject(TWIMCRequestFormBuilder.Field.plateDetails.key)
        // Each lookup object gives its lookupId, or an empty string when the object or id is
        // missing. For example, a plate code object with lookupId "12" becomes a top-level
        // plateCodeId of "12". The nested object is removed after the copy, and the number reuses
        // the same key at top level.
        plateDetailsJson?.let {
            val plateNo = it.optString(TWIMCRequestFormBuilder.Field.plateNo.key)
            val plateSourceCodeId =
                it.optJSONObject(TWIMCRequestFormBuilder.Field.plateSrcCode.key)
                    ?.optString("lookupId") ?: ""
            val plateCategoryId = it.optJSONObject(TWIMCRequestFormBuilder.Field.plateCat.key)
                ?.optString("lookupId") ?: ""
            val plateCodeId = it.optJSONObject(TWIMCRequestFormBuilder.Field.plateCodeId.key)
                ?.optString("lookupId") ?: ""

            json.put(TWIMCRequestFormBuilder.Field.plateNo.key, plateNo)
            json.put(TWIMCRequestFormBuilder.Field.plateSrcCode.key, plateSourceCodeId)
            json.put(TWIMCRequestFormBuilder.Field.plateCat.key, plateCategoryId)
            json.put(TWIMCRequestFormBuilder.Field.plateCodeId.key, plateCodeId)

            json.remove(TWIMCRequestFormBuilder.Field.plateDetails.key)
        }
        return json
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean = false
    override fun isAPIFailureHandled(error: ApiError): Boolean = false
    override fun onViewUpdated(updatedView: BaseFieldView) {
        // Only this field with the value "2" is stopped. In that case super.onViewUpdated is not
        // called, so the base class skips its usual update handling for the change.
        if (updatedView.requestParamName == TWIMCRequestFormBuilder.Field.disasterType.key &&
            updatedView.value == "2"
        ) {
            updatedView.putValue(null)

            DialogUtils.showDialog(
                requireActivity() as BaseActivity,
                getString(R.string.call_centre),
                getString(R.string.disaster_other_error),
                getString(R.string.calll_901),
                getString(R.string.cancel),
                object : DialogUtils.DPDialogButtonClickListener {
                    override fun onClickPositiveButton() {
                        // The positive button dials 901 through the navigation manager, if one is
                        // present; the negative button does nothing.
                        navigationManager()?.call(
                            number = "901",
                            typeFinished = false
                        )
                    }

                    override fun onClickNegativeButton() = Unit
                }
            )
        } else {
            super.onViewUpdated(updatedView)
        }
    }
}
