/*
 * Runs the vehicle color change request form. It looks up the vehicle's current color either by
 * chassis number or by complete plate details, and flattens the plate data before the request is
 * sent. onFormDisplayed attaches an editor listener to the chassis field, and onViewUpdated tracks
 * the chassis text or starts a plate lookup. The color comes back through handleViewModelAction as
 * a HANDLE_VEHICLE_COLOR action and is written into the current color field. That field is cleared
 * whenever a lookup input changes.
 */
package com.alraro.app.customviews.fragments

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import app.dynamicform.ServiceFormBase
import app.dynamicform.VehicleColorFormBuilder
import app.forms.callbacks.JsonFormHandler
import app.ui.attachment.BaseFieldView
import app.ui.attachment.NativeInputField
import org.json.JSONObject
import app.remote.ApiError

class VehicleColorChangeRequestFormFragment : DPFormFragment(), JsonFormHandler {

    /**
     * The last chassis text seen by onViewUpdated. While it is empty, pressing Next or Done starts
     * no lookup.
     */
    private var chassisNumber: String = ""
    private var chassisNumberView: NativeInputField? = null

    /**
     * Only the Next and Done IME actions are consumed, and returning true marks them as handled.
     * All other actions return false and fall through.
     */
    private val editorActionListener = TextView.OnEditorActionListener { _, actionId, event ->
        return@OnEditorActionListener if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            if (chassisNumber.isNotEmpty()) {
                viewModel.getVehicleColor(chassisNumber, dpServiceId)
            }
            true
        } else {
            false
        }
    }

    /**
     * Replaces the nested plate details object with top-level entries keyed by each field's key().
     * Plate source, category and code each become their nested "lookupId" string, and the plate
     * number is copied as it is. For example, a plateDetails holding plateCode {lookupId "5"} and
     * plateNo "123" yields top-level plateCode "5" and plateNo "123".
     */
    override fun customizeFormParameters(json: JSONObject): JSONObject {
        VehicleColorFormBuilder.VehicleColorField.plateDetails.apply {
            // Inside each apply block, key() resolves to that block's field, so the same call
            // gives a different key at each level.
            json.optJSONObject(key())?.let { plateDetails ->
                VehicleColorFormBuilder.VehicleColorField.plateSource.apply {
                    plateDetails.optJSONObject(key())?.let {
                        json.put(key(), it.optString("lookupId"))
                    }
                }
                VehicleColorFormBuilder.VehicleColorField.plateCatId.apply {
                    plateDetails.optJSONObject(key())?.let {
                        json.put(key(), it.optString("lookupId"))
                    }
                }
                VehicleColorFormBuilder.VehicleColorField.plateCode.apply {
                    plateDetails.optJSONObject(key())?.let {
                        json.put(key(), it.optString("lookupId"))
                    }
                }
                VehicleColorFormBuilder.VehicleColorField.plateNo.apply {
                    // The plate number is a plain string rather than a lookup object. A missing
                    // number becomes an empty string.
                    json.put(key(), plateDetails.optString(key()))
                }
                // The nested apply blocks have closed, so this key() is plateDetails' own key. The
                // nested object is removed after its values have been copied out.
                json.remove(key())
            }
        }
        // These two keys are removed whether or not plate details were present.
        VehicleColorFormBuilder.VehicleColorField.currentColor.apply { json.remove(key()) }
        VehicleColorFormBuilder.VehicleColorField.vehicleIdentifier.apply { json.remove(key()) }

        return json
    }

    /**
     * No extra checks are made, so every request passes.
     */
    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

    override fun getFormBuilder(): ServiceFormBase {
        return VehicleColorFormBuilder(
            this.requireContext(),
            viewModel,
            formActionListener = this,
            formFragment = this
        )
    }

    override fun getUrl(): String {
        return "changevehiclecolor/saveVehicleColorRequest"
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        return false
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

    override fun onFormDisplayed() {
        super.onFormDisplayed()
        // If the chassis field is absent or is not a NativeInputField, no listener is attached and
        // chassis lookups never start.
        chassisNumberView =
            inputViewsList.find { it?.requestParamName == VehicleColorFormBuilder.VehicleColorField.chassisNo.key() } as? NativeInputField
        chassisNumberView?.editorActionListener = editorActionListener
    }

    override fun onViewUpdated(updatedView: BaseFieldView) {
        super.onViewUpdated(updatedView)
        when (updatedView.requestParamName) {
            VehicleColorFormBuilder.VehicleColorField.chassisNo.key() -> {
                // A non-string value resets the stored number to empty. The current color is
                // cleared so that a color from an earlier vehicle is not left on screen.
                chassisNumber = (updatedView.value as? String) ?: ""
                (inputViewsList.find { it?.requestParamName == VehicleColorFormBuilder.VehicleColorField.currentColor.key() } as? NativeInputField)?.editTextField?.setText(
                    ""
                )
            }

            VehicleColorFormBuilder.VehicleColorField.plateDetails.key() -> {
                (updatedView.value as? JSONObject)?.run {
                    // A plate lookup runs only when the category lookupId, the code lookupId and
                    // the plate number are all non-empty. If any is missing, the chain stops and
                    // the current color is left as it is.
                    optJSONObject(VehicleColorFormBuilder.VehicleColorField.plateCatId.key())?.optString(
                        "lookupId"
                    )?.takeIf { it.isNotEmpty() }?.let { plateCategoryId ->
                        optJSONObject(VehicleColorFormBuilder.VehicleColorField.plateCode.key())?.optString(
                            "lookupId"
                        )?.takeIf { it.isNotEmpty() }?.let { plateCode ->
                            optString(VehicleColorFormBuilder.VehicleColorField.plateNo.key()).takeIf { it.isNotEmpty() }?.let { plateNumber ->
                                (inputViewsList.find { it?.requestParamName == VehicleColorFormBuilder.VehicleColorField.currentColor.key() } as? NativeInputField)?.editTextField?.setText(
                                    ""
                                )
                                // The arguments are passed in the order code, number, category,
                                // service id.
                                viewModel.getVehicleColor(
                                    plateCode,
                                    plateNumber,
                                    plateCategoryId,
                                    dpServiceId
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun handleViewModelAction(action: DPServicesViewModel.ViewModelAction) {
        super.handleViewModelAction(action)
        when (action.type) {
            // The base class sees every action first. Here, only string values of this type are
            // written into the current color field.
            DPServicesViewModel.ViewModelActionType.HANDLE_VEHICLE_COLOR -> {
                (action.value as? String)?.let { color ->
                    (inputViewsList.find { it?.requestParamName == VehicleColorFormBuilder.VehicleColorField.currentColor.key() } as? NativeInputField)?.editTextField?.setText(
                        color
                    )
                }
            }

            else -> {}
        }
    }
}
