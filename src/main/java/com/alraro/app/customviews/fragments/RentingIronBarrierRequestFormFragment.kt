/*
 * Backs the iron-barrier rental request form. It supplies the submission path and the form
 * builder, and it watches the two date pickers so a derived duration field stays filled in. It
 * also reshapes the collected JSON before it is sent. Dates reach updateDuration only through
 * onViewUpdated, so the duration stays blank until both pickers have reported a Calendar.
 */
package com.alraro.app.customviews.fragments

import app.dynamicform.RentingIronBarrierFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import app.remote.ApiError
import app.ui.attachment.DatePickerField
import app.ui.attachment.BaseFieldView
import app.ui.attachment.NativeInputField
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

/**
 * Renting Iron barries Request Form Fragment.
 */
class RentingIronBarrierRequestFormFragment : DPFormFragment(), JsonFormHandler {
    /**
     * Last Calendar reported by the receiving-date picker. It stays null until that picker
     * reports, and updateDuration reads it.
     */
    private var receivingDate: Calendar? = null
    private var returningDate: Calendar? = null
    override fun getUrl(): String {
        return "barriersrequest/save"
    }

    override fun getFormBuilder(): ServiceFormBase {
        // Passes this fragment as both of the builder's last two arguments, since it is both the
        // form fragment and its JsonFormHandler.
        return RentingIronBarrierFormBuilder(requireContext(), viewModel, this, this)
    }

    /**
     * Track the selected receiving and returning dates
     */
    override fun onViewUpdated(updatedView: BaseFieldView) {
        // The base handling runs before the date tracking, whichever field changed.
        super.onViewUpdated(updatedView)

        if (updatedView.requestParamName == RentingIronBarrierFormBuilder.ParamName.receivingDate.key()) {
            //Update Receiving Date
            if (updatedView is DatePickerField)
                // A field with this param name that is not a DatePickerField leaves the stored
                // date as it was, but the duration is still recomputed.
                receivingDate = updatedView.selectedCalendar

            updateDuration()
        } else if (updatedView.requestParamName == RentingIronBarrierFormBuilder.ParamName.returningDate.key()) {
            //Update Returning Date
            if (updatedView is DatePickerField)
                returningDate = updatedView.selectedCalendar

            updateDuration()
        }
    }


    /**
     * Fill the duration field with the number of days (both dates included),
     * only when both dates are set and fall in the same year
     */
    private fun updateDuration() {
        var durationStr = ""
        // When either date is missing or the years differ, the field is set to an empty string.
        if (returningDate != null && receivingDate != null && receivingDate?.get(Calendar.YEAR) == returningDate?.get(
                Calendar.YEAR
            )
        ) {
            // Whole days between the two instants, truncated by Long division, plus one so both
            // ends count. For example, 1 March to 3 March at the same time of day gives 2 + 1 = 3,
            // and 3 March back to 1 March gives -1.
            val days =
                (returningDate!!.timeInMillis - receivingDate!!.timeInMillis) / (24 * 60 * 60 * 1000) + 1
            durationStr = days.toString()
        }

        // The field is looked up on every call. If it is not a NativeInputField, nothing is
        // written.
        val durationView =
            getInputViewsList().find { it.requestParamName == RentingIronBarrierFormBuilder.ParamName.duration.key() }

        if (durationView is NativeInputField) {
            durationView.editTextField.setText(durationStr)
        }

    }

    /*
     *  Response Handler Implementation
     */
    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        // Returns false, so the response is reported as not handled here.
        return false
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }


    /**
     * Edits the given JSONObject in place and returns that same object.
     */
    override fun customizeFormParameters(json: JSONObject): JSONObject {

        //Remove non required only for display parameters

        json.remove(RentingIronBarrierFormBuilder.ParamName.addressPickerType.key())
        // These entries are shown in the form but removed from the request.
        json.remove(RentingIronBarrierFormBuilder.ParamName.terms.key())

        // Replaces the comma-separated string with a JSON array, so "a,b" becomes ["a","b"].
        // Spaces around commas are kept in the items.
        val barrPlacements =
            json.optString(RentingIronBarrierFormBuilder.ParamName.barrPlacements.key())
        barrPlacements?.let {
            val barrPlacementArray = JSONArray()
            it.split(",").forEach {
                barrPlacementArray.put(it)
            }
            json.put(RentingIronBarrierFormBuilder.ParamName.barrPlacements.key(), barrPlacementArray)
        }

        // The reqNameGov entry is renamed to reqName. Its value is the displayValue of the active
        // view with that param name, or an empty string if there is none.
        if (json.has(RentingIronBarrierFormBuilder.ParamName.reqNameGov.key())) {
            //Handle Requestor Name
            val nameText =
                getActiveViewsList().find { it.requestParamName == RentingIronBarrierFormBuilder.ParamName.reqNameGov.key() }?.displayValue
                    ?: ""

            json.remove(RentingIronBarrierFormBuilder.ParamName.reqNameGov.key())
            json.put(RentingIronBarrierFormBuilder.ParamName.reqName.key(), nameText)
        }

        return json
    }

    /**
     * Accepts every parameter set.
     */
    override fun validateParams(json: JSONObject): Boolean {
        return true
    }
}
