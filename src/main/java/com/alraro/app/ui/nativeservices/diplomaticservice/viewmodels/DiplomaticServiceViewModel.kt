/*
 * Drives the diplomatic service screens through the action LiveData. Each public method emits
 * SHOW_LOADING, starts one request on a freshly built DPRequest, and on reply fills a shared field
 * before emitting HIDE_LOADING and a completion action. Observers read the login attributes,
 * inquiries, inquiry or notifications after that completion action arrives, so the fields are set
 * before it is posted. A failed request only hides the loader and shows a toast, and no completion
 * action follows, so the fields keep their previous contents.
 */
package com.alraro.app.ui.nativeservices.diplomaticservice.viewmodels

import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.data.AppDataManager
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.nativeservices.diplomaticservice.models.DiplomaticInquiry
import com.alraro.app.ui.nativeservices.diplomaticservice.models.DiplomaticNotification
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.ResourceUtils

import javax.inject.Inject

import org.json.JSONObject

class DiplomaticServiceViewModel
@Inject
constructor(dataManager: AppDataManager) :
    BaseViewModel(dataManager) {

    // HIDE_LOADING comes just before each completion action. The inquiry list, inquiry detail and
    // notification requests all finish with INQUIRY_SUCCESSFUL, so an observer must know which
    // request it started.
    enum class ACTIONS {
        SHOW_LOADING, HIDE_LOADING, HANDLE_DIPLOMATIC_LOGIN, INQUIRY_SUCCESSFUL
    }

    // It is assigned with value =, which LiveData requires on the main thread, including inside
    // the request handlers.
    var action: MutableLiveData<ACTIONS> = MutableLiveData()
    // getInquiries fills this with summary objects built with isDetail = false, while inquiry
    // holds the single detailed record.
    var inquiries: ArrayList<DiplomaticInquiry> = arrayListOf()
    var notifications: ArrayList<DiplomaticNotification> = arrayListOf()
    // This is set only when the detail response contains getDashboardDetailByRefId. Otherwise it
    // keeps its earlier value, even though INQUIRY_SUCCESSFUL is still posted.
    var inquiry: DiplomaticInquiry? = null

    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var dpRequest: DPRequest

    @Inject
    lateinit var resourceUtils: ResourceUtils

    // Diplomatic Attribute
    var userType: String? = null
    var diplomatuserid: String? = null
    var diplomatAccessToken: String? = null

    fun getInquiryDetails(referenceNo: String) {
        action.value = ACTIONS.SHOW_LOADING

        dpRequest.build().getDiplomaticServiceInquiryDetails(
            referenceNo,
            object : DPRequestHandler {
                override fun requestFailed(error: DPRequestError?) {
                    action.value = ACTIONS.HIDE_LOADING
                    // This falls back to the generic server error string when there is no error
                    // object or no description.
                    Toast.makeText(dataManager.context, error?.errorDesc ?: dataManager.context.getString(
                        R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
                }

                override fun requestRecieved(response: JSONObject?) {
                    response?.let {
                        val detail = it.optJSONObject("getDashboardDetailByRefId")
                        detail?.let { data ->
                            inquiry = DiplomaticInquiry(jsonObject = data, isDetail = true)
                        }
                    }
                    // This is posted even when the response is null or has no detail object, so
                    // the observer must check inquiry itself.
                    action.value = ACTIONS.HIDE_LOADING
                    action.value = ACTIONS.INQUIRY_SUCCESSFUL
                }
            }
        )
    }

    // Login
    fun login(username: String, password: String) {

        // Clearing these first means a failed login, or a reply without a data object, leaves them
        // null for the HANDLE_DIPLOMATIC_LOGIN observer to detect.
        userType = null
        diplomatuserid = null
        diplomatAccessToken = null

        action.value = ACTIONS.SHOW_LOADING

        dpRequest.build().diplomaticLogin(username, password, object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                action.value = ACTIONS.HIDE_LOADING
                Toast.makeText(
                    dataManager.context,
                    error?.errorDesc ?: dataManager.context.getString(R.string.serverErrorDesc),
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun requestRecieved(response: JSONObject?) {
                response?.let {
                    val data = it.optJSONObject("data")
                    data?.let { info ->
                        userType = info.optString("userType")
                        diplomatuserid = info.optString("diplomatuserid")
                        diplomatAccessToken = info.optString("access_token")
                    }
                }
                action.value = ACTIONS.HIDE_LOADING
                action.value = ACTIONS.HANDLE_DIPLOMATIC_LOGIN
            }

        })
    }

    fun getInquiries() {
        action.value = ACTIONS.SHOW_LOADING

        dpRequest.build().getDiplomaticServiceInquiries(
            object : DPRequestHandler {
                override fun requestFailed(error: DPRequestError?) {
                    action.value = ACTIONS.HIDE_LOADING
                    Toast.makeText(dataManager.context, error?.errorDesc ?: dataManager.context.getString(
                        R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
                }

                override fun requestRecieved(response: JSONObject?) {
                    response?.let {
                        val diplomaticDashboard = response.optJSONObject("diplomaticDashboard")

                        diplomaticDashboard?.let { dict ->
                            val diplomticRequestList = dict.optJSONArray("diplomticRequestList")

                            diplomticRequestList?.let { list ->
                                inquiries.clear()
                                for (i in 0..list.length()) {
                                    // Elements that are not JSON objects are skipped, so the list
                                    // can be shorter than the array.
                                    list.optJSONObject(i)?.let { inquiry ->
                                        inquiries.add(
                                            DiplomaticInquiry(
                                                jsonObject = inquiry,
                                                isDetail = false
                                            )
                                        )
                                    }
                                }

                            }
                        }
                    }

                    action.value = ACTIONS.HIDE_LOADING
                    action.value = ACTIONS.INQUIRY_SUCCESSFUL
                }
            }
        )
    }

    fun getNotifications() {
        action.value = ACTIONS.SHOW_LOADING

        dpRequest.build().getDiplomaticServiceNotifications(
            object : DPRequestHandler {
                override fun requestFailed(error: DPRequestError?) {
                    action.value = ACTIONS.HIDE_LOADING
                    Toast.makeText(dataManager.context, error?.errorDesc ?: dataManager.context.getString(
                        R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
                }

                override fun requestRecieved(response: JSONObject?) {
                    response?.let {
                        // Notifications come from the personDetails array of the
                        // diplomaticDetainee object and are parsed the same way as inquiries.
                        val diplomaticDashboard = response.optJSONObject("diplomaticDetainee")

                        diplomaticDashboard?.let { dict ->
                            val diplomticRequestList = dict.optJSONArray("personDetails")

                            diplomticRequestList?.let { list ->
                                notifications.clear()
                                for (i in 0..list.length()) {
                                    list.optJSONObject(i)?.let { notification ->
                                        notifications.add(
                                            DiplomaticNotification(jsonObject = notification)
                                        )
                                    }
                                }

                            }
                        }
                    }
                    action.value = ACTIONS.HIDE_LOADING
                    // Notifications reuse INQUIRY_SUCCESSFUL as their completion signal.
                    action.value = ACTIONS.INQUIRY_SUCCESSFUL
                }
            }
        )
    }
}
