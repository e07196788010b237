/*
 * Drives a traffic training course form whose course-time dropdown depends on both the request
 * type and the chosen course. After the form is shown, onFormDisplayed looks up the request type
 * toggle and the two timing dropdowns by parameter name. When the course field changes,
 * onViewUpdated picks the person or company dropdown from the toggle, clears it and asks the view
 * model for timings. The timings action then fills whichever dropdown was picked. Before
 * submission, the company timing value is sent under the course time parameter.
 */
package com.alraro.app.customviews.fragments

import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import app.dynamicform.ServiceFormBase
import app.dynamicform.TrafficTrainingFormBuilder
import app.dynamicform.TrafficTrainingFormBuilder.TrafficTrainingField
import app.forms.callbacks.JsonFormHandler
import app.remote.ApiError
import app.spinner.Entity2 as DropdownItem
import app.ui.attachment.BaseFieldView
import app.ui.attachment.BooleanChoiceView
import app.ui.attachment.DropdownField
import org.json.JSONObject

class TrafficTrainingCourseFormFragment : DPFormFragment(), JsonFormHandler {

    /**
     * These stay null until onFormDisplayed finds them, and remain null if no field has that name
     * and type.
     */
    private var requestTypeView: BooleanChoiceView? = null
    private var courseTimingsView: DropdownField? = null
    private var courseTimingsPersonView: DropdownField? = null
    /**
     * courseTimingsView points at one of these two dropdowns and is reassigned on every course
     * change.
     */
    private var courseTimingsCompanyView: DropdownField? = null

    override fun getUrl(): String = "traffictraining/save"

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

    override fun getFormBuilder(): ServiceFormBase {
        return TrafficTrainingFormBuilder(requireContext(), viewModel, this, this)
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {

        // The company dropdown's value is moved onto courseTime and its own key dropped, so the
        // request carries one course time key whichever dropdown was used.
        if (json.has(TrafficTrainingField.courseTimeCompany.paramName)) {
            json.put(TrafficTrainingField.courseTime.paramName, json.optString(TrafficTrainingField.courseTimeCompany.paramName))
            json.remove(TrafficTrainingField.courseTimeCompany.paramName)
        }

        return json
    }

    override fun handleViewModelAction(action: DPServicesViewModel.ViewModelAction) {
        // Base handling runs first for every action, including the timings action.
        super.handleViewModelAction(action)

        when (action.type) {
            DPServicesViewModel.ViewModelActionType.HANDLE_TRAFFIC_TRAINING_COURSE_TIMINGS -> {
                // as? only checks that the payload is an ArrayList; any other payload is ignored.
                val list = action.payload as? ArrayList<DropdownItem>
                list?.let {
                    courseTimingsView?.setItems(it)
                }
            }
            else -> {}
        }

    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        return false
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

    override fun onFormDisplayed() {
        super.onFormDisplayed()

        requestTypeView = inputViewsList.find { it.requestParamName == TrafficTrainingField.requestType.paramName } as? BooleanChoiceView
        courseTimingsPersonView = inputViewsList.find { it.requestParamName == TrafficTrainingField.courseTime.paramName } as? DropdownField
        courseTimingsCompanyView = inputViewsList.find { it.requestParamName == TrafficTrainingField.courseTimeCompany.paramName } as? DropdownField

    }

    override fun onViewUpdated(updatedView: BaseFieldView) {
        super.onViewUpdated(updatedView)

        val value = updatedView.value as? String
        if (updatedView.requestParamName == TrafficTrainingField.courseId.paramName) {
            requestTypeView?.apply {
                // Pick the timings list that matches the selected request type
                if (valuePositive == this.value as? String) {
                    // A toggle value equal to valuePositive selects the person dropdown; anything
                    // else, including no selection, selects the company one.
                    courseTimingsView = courseTimingsPersonView
                } else {
                    courseTimingsView = courseTimingsCompanyView
                }

                // Without a course id string nothing is cleared or fetched, though the target
                // dropdown has already been switched.
                if (value != null) {
                    courseTimingsView?.refreshState()
                    // Existing items are cleared before the new request, so timings from a
                    // previously chosen course are not kept.
                    courseTimingsView?.items?.clear()
                    getCourseTimings(value)
                }

            }
        }
    }

    /**
     * Returns nothing; the dropdown is filled only in handleViewModelAction's timings branch.
     */
    private fun getCourseTimings(courseId: String) {
        viewModel.getTrafficTrainingCourseTimings(courseId, dpServiceId)
    }
}
