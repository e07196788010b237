/*
 * Runs a sail permit form. A filled plate number plus a chosen plate code (or a typed other code)
 * starts a crew-details lookup by plate through the view model, and the result comes back through
 * handleViewModelAction. That handler shows or hides the crew and passenger lists, flags the plate
 * fields, and may store a masked mobile number. onFormDisplayed must run first to find the field
 * views, and onViewUpdated keeps the cached plate values that the lookup reads. Before submission,
 * the JSON is reshaped; after success, the stored mobile picks the next screen.
 */
package com.alraro.app.customviews.fragments

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import model.FormData.DataKey
import app.model.PlateDetails
import app.remote.ApiError
import app.dynamicform.SailPassengerFormBuilder
import dynamicform.SailPermitFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import app.ui.attachment.BaseFieldView
import app.ui.attachment.DropdownField
import app.ui.attachment.NativeInputField
import app.ui.attachment.ServiceListField
import com.alraro.app.customviews.dialogs.SailPermitTermsDialog
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.showCustomToast
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.R
import org.json.JSONObject
import screens.ServiceScreen

class SailPermitFormFragment : DPFormFragment(), JsonFormHandler {

    /**
     * Found by request parameter name in onFormDisplayed. These stay null until then, or when the
     * form has no such field or the view has a different type, so every use goes through a safe
     * call.
     */
    private var plateNumberView: NativeInputField? = null
    private var plateCodeView: DropdownField? = null
    private var plateCodeOtherView: NativeInputField? = null
    private var plateSuffixView: DropdownField? = null

    private var crewMemAddMoreView: ServiceListField? = null
    private var passengerAddMoreView: ServiceListField? = null

    /**
     * Latest plate values copied in onViewUpdated, which fetchCrewDetails reads instead of the
     * views. Cleared code and suffix values become null, while number and other code keep whatever
     * the view gave.
     */
    private var plateCode: String? = ""
    private var plateCodeOther: String? = ""
    private var plateNumber: String? = ""
    private var plateSuffix: String? = ""

    override fun getFormBuilder(): ServiceFormBase
        = SailPermitFormBuilder(requireContext(), viewModel, this, this)

    override fun getUrl(): String
        = "sailpermit/save"

    override fun handleViewModelAction(action: DPServicesViewModel.ViewModelAction) {
        super.handleViewModelAction(action)

        when (action.type) {
            DPServicesViewModel.ViewModelActionType.HANDLE_SAIL_PERMIT_CREW_DETAILS -> {
                var success = false
                // Only a PlateDetails with valid == true counts as found. It caps the passenger
                // list at maxPassengers and stores a non-empty masked mobile, which later steers
                // isAPISuccessResponseHandled.
                with(action.data as? PlateDetails) {
                    if (this?.valid == true) {
                        success = true
                        passengerAddMoreView?.maxItems = maxPassengers
                        passengerAddMoreView?.maxItemsMessage =
                                getString(R.string.sail_permit_max_passengers)
                        if (maskedMobileNo.isNotEmpty()) {
                            viewModel.data.put(DataKey.Mobile, maskedMobileNo)
                        }
                        onPlateDetailsReceived(visible = true, updateFields = true)
                    }
                }
                // Any other payload (invalid details, an ApiError, or null) hides the lists and
                // marks the filled plate fields as wrong.
                if (!success) {
                    onPlateDetailsReceived(visible = false, updateFields = true)
                }
                // A server error shows its own message and skips the generic toast. Invalid
                // details or any other error kind fall through to the plate-not-found toast.
                with(action.data as? ApiError) {
                    if (this != null) {
                        if (this is ApiError.ServerError) {
                            success = true
                            (requireActivity() as BaseActivity).showCustomToast(message)
                        }
                    }
                }
                if (!success) {
                    (requireActivity() as BaseActivity).showCustomToast(
                        getString(R.string.sail_permit_plate_not_found)
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Reshapes the collected request JSON in place and returns the same object.
     */
    override fun customizeFormParameters(json: JSONObject): JSONObject {
        // Send the other plate code under the plate code key if present
        json.optString(SailPermitFormBuilder.Field.plateCodeOther.key).let {
            // optString gives an empty string when the key is missing, so without an other code
            // the selected plate code is sent unchanged. For example, other code "Z" replaces
            // plateCode with "Z" and drops the other key.
            if (it.isNotEmpty()) {
                json.put(SailPermitFormBuilder.Field.plateCode.key, it)
                json.remove(SailPermitFormBuilder.Field.plateCodeOther.key)
            }
        }

        // Move each passenger's visitor id to the passport number or the Emirates ID field
        json.optJSONArray(SailPermitFormBuilder.Field.passengers.key)?.let {
            for (i in 0 until it.length()) {
                it.optJSONObject(i)?.let { passenger ->
                    val visitorIdNum =
                        passenger.optString(SailPermitFormBuilder.Field.visitorIdNumber.key)
                    passenger.remove(SailPermitFormBuilder.Field.visitorIdNumber.key)
                    // optInt yields 0 when hasEid is missing or not numeric, so such passengers
                    // get their id under the passport key. A hasEid of 1 sends it under the
                    // Emirates ID key.
                    if (passenger.optInt(SailPassengerFormBuilder.Field.hasEid.key) == 0) {
                        passenger.put(SailPassengerFormBuilder.Field.passportNum.key, visitorIdNum)
                    } else {
                        passenger.put(SailPassengerFormBuilder.Field.emiratesId.key, visitorIdNum)
                    }
                }
            }
        }
        return json
    }

    /**
     * Always returns true. An empty or missing stored mobile leads to the Success screen;
     * otherwise the next screen opens with MOBILE_CHANGE_ALLOWED set to false.
     */
    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        if (viewModel.data.getString(DataKey.Mobile).isNullOrEmpty()) {
            viewModel.goToNextScreen(
                dpServiceId,
                ServiceScreen.Success
            )
        } else {
            viewModel.goToNextScreen(
                dpServiceId = dpServiceId,
                bundle = Bundle().apply {
                    putBoolean("MOBILE_CHANGE_ALLOWED", false)
                }
            )
        }
        return true
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean = false

    override fun onFormDisplayed() {
        super.onFormDisplayed()
        // Each lookup takes the first view whose request parameter matches. A view of an
        // unexpected type yields null through the safe cast.
        plateNumberView =
            inputViewsList.firstOrNull { it.requestParamName == SailPermitFormBuilder.Field.plateNo.key } as? NativeInputField
        plateCodeView =
            inputViewsList.firstOrNull { it.requestParamName == SailPermitFormBuilder.Field.plateCode.key } as? DropdownField
        plateCodeOtherView =
            inputViewsList.firstOrNull { it.requestParamName == SailPermitFormBuilder.Field.plateCodeOther.key } as? NativeInputField
        plateSuffixView =
            inputViewsList.firstOrNull { it.requestParamName == SailPermitFormBuilder.Field.plateSuffix.key } as? DropdownField

        crewMemAddMoreView =
            inputViewsList.firstOrNull { it.requestParamName == SailPermitFormBuilder.Field.crewDtls.key } as? ServiceListField
        passengerAddMoreView =
            inputViewsList.firstOrNull { it.requestParamName == SailPermitFormBuilder.Field.passengers.key } as? ServiceListField

        // Text edits only cache the value, so pressing Done or Next on these two inputs is what
        // starts a lookup for typed plate data.
        plateNumberView?.editorActionListener = editorActionListener
        plateCodeOtherView?.editorActionListener = editorActionListener
    }

    override fun onInitialized() {
        super.onInitialized()

        // Cancelling the terms dialog finishes the whole activity, not just this form.
        showDialogFragment(
            SailPermitTermsDialog.newInstance(
                object : SailPermitTermsDialog.Listener {
                    override fun onConfirm() {
                    }

                    override fun onCancel() {
                        requireActivity().finish()
                    }
                }
            )
        )
    }

    /**
     * Consumes only Done and Next; any other action returns false and gets the default handling.
     */
    private val editorActionListener = TextView.OnEditorActionListener { _, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            fetchCrewDetails()
            return@OnEditorActionListener true
        }
        return@OnEditorActionListener false
    }

    /**
     * Dropdown changes (code, suffix) start a lookup right away, while text fields only update the
     * cached values.
     */
    override fun onViewUpdated(updatedView: BaseFieldView) {
        super.onViewUpdated(updatedView)

        val updatedValue = updatedView.value as? String
        when (updatedView.requestParamName) {
            SailPermitFormBuilder.Field.plateNo.key -> {
                plateNumber = updatedValue
            }

            SailPermitFormBuilder.Field.plateCode.key -> {
                plateCode = if (updatedValue.isNullOrEmpty()) null else updatedValue
                fetchCrewDetails()
            }

            SailPermitFormBuilder.Field.plateCodeOther.key -> {
                plateCodeOther = updatedValue
            }

            SailPermitFormBuilder.Field.plateSuffix.key -> {
                plateSuffix = if (updatedValue.isNullOrEmpty()) null else updatedValue
                fetchCrewDetails()
            }
        }
    }

    private fun fetchCrewDetails() {
        // A local copy of the mutable property lets the null check smart-cast.
        val plateNumber = plateNumber
        if (plateNumber?.isNotEmpty() == true) {
            // When the other-code input is visible, its value wins. For example, with other code
            // "AB" visible and plateCode "5", the lookup uses "AB".
            val plateCode =
                if (plateCodeOtherView?.visibility == View.VISIBLE) plateCodeOther else plateCode
            if (plateCode?.isNotEmpty() == true) {
                // Hides the lists and clears the stored mobile before asking again, so a result
                // from an earlier plate cannot steer navigation. The suffix is optional and may be
                // sent as null.
                onPlateDetailsReceived(visible = false)
                viewModel.data.put(DataKey.Mobile, null)
                viewModel.getSailPermitCrewDetailByPlate(
                    plateCode = plateCode,
                    plateNumber = plateNumber,
                    plateSuffix = plateSuffix,
                    dpServiceId = dpServiceId,
                )
            }
        }
    }

    /**
     * With updateFields false, as called from fetchCrewDetails, only list visibility changes and
     * the plate field styling is left alone.
     */
    private fun onPlateDetailsReceived(visible: Boolean, updateFields: Boolean = false) {
        crewMemAddMoreView?.applyVisibilityUpdates(visible)
        passengerAddMoreView?.applyVisibilityUpdates(visible)

        // Mark the filled plate fields as valid or invalid
        if (updateFields) {
            if (visible) {
                // Re-submitting without validation clears the error look on the text inputs. On
                // failure, only fields with a value get an error, and the text fields get an empty
                // message.
                plateNumberView?.submitValue(validate = false)
                plateCodeView?.showNormalBackground()
                if(plateCodeOtherView?.visibility == View.VISIBLE) {
                    plateCodeOtherView?.submitValue(validate = false)
                }
                plateSuffixView?.showNormalBackground()
            } else {
                if (!plateNumber.isNullOrEmpty()) {
                    plateNumberView?.showError("", false)
                }
                if (!plateCode.isNullOrEmpty()) {
                    plateCodeView?.showErrorBackground()
                }
                if (!plateCodeOther.isNullOrEmpty()) {
                    if(plateCodeOtherView?.visibility == View.VISIBLE) {
                        plateCodeOtherView?.showError("", false)
                    }
                }
                if (!plateSuffix.isNullOrEmpty()) {
                    plateSuffixView?.showErrorBackground()
                }
            }
        }
    }

    /**
     * No extra check is made on the JSON here.
     */
    override fun validateParams(json: JSONObject): Boolean = true
}
