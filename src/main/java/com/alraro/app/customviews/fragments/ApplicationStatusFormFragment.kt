/*
 * Looks up an application's status from the reference or case number entered in the form, then
 * opens the matching status screen. customizeFormParameters stores both numbers, getUrl picks the
 * endpoint from them, and isAPISuccessResponseHandled parses the reply with AppStatus.fromJson and
 * routes it. An OCC service triggers a second request by reference number, and a service with a
 * status journey triggers a journey request. Any other service opens AppStatusActivity, and a case
 * opens AppStatusForOccActivity. getUrl reads caseNumber, so it picks the case endpoint only if
 * customizeFormParameters has already stored it.
 */
package com.alraro.app.customviews.fragments

import app.forms.callbacks.JsonFormHandler
import com.alraro.app.R
import com.alraro.app.ui.appstatus.AppStatus
import com.alraro.app.ui.appstatus.AppStatus.CaseStatus
import com.alraro.app.ui.appstatus.AppStatus.StatusDetails as JourneyStatus
import com.alraro.app.ui.appstatus.AppStatus.ServiceStatus
import com.alraro.app.ui.appstatus.AppStatusActivity
import com.alraro.app.ui.appstatus.AppStatusForOccActivity
import com.alraro.app.ui.base.BaseActivity
import dynamicform.ApplicationStatusFormBuilder
import app.dynamicform.ServiceFormBase
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import org.json.JSONObject
import app.remote.ApiError

class ApplicationStatusFormFragment : DPFormFragment(), JsonFormHandler {

    /**
     * Both numbers start empty, are set by customizeFormParameters, and are read by getUrl, the
     * success handler and the follow-up requests.
     */
    private var referenceNumber = ""
    private var caseNumber = ""

    override fun getFormBuilder(): ServiceFormBase {
        return ApplicationStatusFormBuilder(
            context = requireContext(),
            dpServicesViewModel = viewModel,
            formHandler = this,
            validationListener = this)
    }

    override fun getUrl(): String {
        val url: String
        // Case number wins: caseNumber "C1" with referenceNumber "R1" picks the case endpoint and
        // blanks referenceNumber, while an empty caseNumber picks the inquiry endpoint.
        if (caseNumber.isNotEmpty()) {
            url = "opencase/getCaseActivitiesByCaseInfo"
            this.referenceNumber = ""
        } else {
            url = "inquirystatus/getInquiryStatus"
            this.caseNumber = ""
        }
        return url
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        // Parses the nested caseDetails object when the reply has one, otherwise the whole reply.
        val appStatus = AppStatus.fromJson(
            referenceNumber = referenceNumber,
            caseNumber = caseNumber,
            json = json.optJSONObject("caseDetails") ?: json
        )
        if (appStatus is ServiceStatus) {
            // A null serviceCode makes this comparison false, and the match is case-sensitive, so
            // only exactly "OCC" takes the re-query path.
            if (appStatus.serviceCode?.equals("OCC") == true) {
                getAppStatusByCaseReferenceNumber()
            } else if (appStatus.showStatusJourney) {
                val serviceId = appStatus.serviceId ?: ""
                getAppStatusJourney(serviceId)
            } else {
                openAppStatus(appStatus)
            }
        } else if (appStatus is CaseStatus) {
            openAppStatusForOCC(appStatus)
        }
        // Reports the reply handled whatever its parsed type, so an AppStatus that is neither
        // ServiceStatus nor CaseStatus opens no screen.
        return true
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

    private fun getAppStatusByCaseReferenceNumber() {
        // The cast throws if the fragment is detached or its activity is not a BaseActivity; both
        // callbacks hide the loader before anything else.
        showLoading()
        (activity as BaseActivity).dpRequestFactory.createAdapter().getCaseActivities(
            referenceNumber,
            object : ResultCallback {
                override fun onSuccess(responseObject: JSONObject?) {
                    responseObject?.toString()
                    hideLoading()
                    // A null response ends here with the loader hidden and no message.
                    val jsonObject = responseObject ?: return
                    // Only responseCode 1 counts as success; a missing code reads as 0 and shows
                    // the generic server error.
                    if (responseObject.optInt("responseCode") == 1) {
                        val appStatus = AppStatus.fromJson(
                            referenceNumber = referenceNumber,
                            caseNumber = "",
                            json = jsonObject.optJSONObject("caseDetails") ?: JSONObject()
                        )
                        // Any other parsed type leaves the form open with nothing shown.
                        if (appStatus is CaseStatus) {
                            openAppStatusForOCC(appStatus)
                            activity?.finish()
                        }
                    } else {
                        val errorMsg = getString(R.string.serverErrorDesc)
                        showToast(errorMsg)
                    }
                }

                override fun onFailure(codedDescription: CodedDescription?) {
                    hideLoading()
                    // The server's description is preferred, falling back to the generic server
                    // error text.
                    val errorMsg = codedDescription?.description
                        ?: getString(R.string.serverErrorDesc)
                    showToast(errorMsg)
                }
            }
        )
    }

    private fun getAppStatusJourney(status: String) {
        showLoading()
        (activity as BaseActivity).dpRequestFactory.createAdapter().getInquiryStatusJourney(
            referenceNumber,
            object : ResultCallback {
                override fun onSuccess(responseObject: JSONObject?) {
                    responseObject?.toString()
                    hideLoading()
                    val jsonObject = responseObject ?: return
                    if (responseObject.optInt("responseCode") == 1) {
                        // Unlike the other parses, this passes the whole reply rather than its
                        // caseDetails object, with the service id as the first argument.
                        val appStatus = AppStatus.fromJson(
                            status,
                            referenceNumber,
                            "",
                            jsonObject
                        )
                        if (appStatus is CaseStatus || appStatus is JourneyStatus) {
                            openAppStatusForOCC(appStatus)
                            activity?.finish()
                        }
                    } else {
                        val errorMsg = getString(R.string.serverErrorDesc)
                        showToast(errorMsg)
                    }
                }

                override fun onFailure(codedDescription: CodedDescription?) {
                    hideLoading()
                    val errorMsg = codedDescription?.description
                        ?: getString(R.string.serverErrorDesc)
                    showToast(errorMsg)
                }
            }
        )
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        // optString yields an empty string for a missing key, so an absent case number sends
        // getUrl to the inquiry endpoint.
        this.referenceNumber =
            json.optString(ApplicationStatusFormBuilder.ApplicationStatusField.referenceNumber.key)
        this.caseNumber = json.optString(ApplicationStatusFormBuilder.ApplicationStatusField.caseNumber.key)
        return json
    }

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

    /**
     * Both openers start the screen and then finish the hosting activity, if it is still attached.
     */
    private fun openAppStatus(serviceStatus: ServiceStatus) {
        AppStatusActivity.start(context = requireContext(), appStatus = serviceStatus)
        activity?.finish()
    }

    private fun openAppStatusForOCC(appStatus: AppStatus) {
        AppStatusForOccActivity.start(context = requireContext(), appStatus = appStatus)
        activity?.finish()
    }

}
