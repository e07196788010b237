package com.alraro.app.ui.sos

import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import org.json.JSONObject
import com.alraro.app.ui.base.BaseViewModel
import repository.DataRepository

class SOSViewModel(
    dataRepository: DataRepository
) : BaseViewModel(dataRepository) {
    //The SOS category sent with the SOS alert ("2" women's SOS, "4" child SOS, null otherwise)
    var category: String? = null

    //The action live data that handles
    //different UI actions
    var action = MutableLiveData<SOSAction>()

    /**
     * Request for an OTP code on a mobile number.
     *
     * @param mobileNo  the mobile number
     */
    fun requestOtp(mobileNo: String) {
        // The OTP response is ignored on both outcomes, and no loading or result action is raised.
        dpRequestFactory.createAdapter().sendOtp(mobileNo, mobileNo, null, null, null, SOSNoOpCallback())
    }

    /**
     * Send an SOS alert request.
     *
     * @param location      the user location
     * @param mobileNo      the user given mobile number
     * @param liveLocation  flag to send a location update after the request
     * @param insideUAE     flag to know if addressed in UAE
     */
    fun sendSosAlert(
        location: Location,
        mobileNo: String,
        liveLocation: Boolean, insideUAE: Boolean
    ) {
        action.setValue(SOSAction.SHOW_LOADING)
        // The third flag is true only inside the UAE without live location. For example,
        // insideUAE=true with liveLocation=false gives true, while liveLocation=true always gives
        // false.
        dpRequestFactory.createAdapter()
            .sendSOS(location, mobileNo, insideUAE && !liveLocation, category,
                object : ResultCallback {
                    override fun onFailure(error: CodedDescription?) {
                        action.setValue(SOSAction.HIDE_LOADING)
                        action.setValue(SOSAction.SOS_API_ERROR)
                        // With live location on, the update is sent whether the alert failed or
                        // succeeded, after HIDE_LOADING.
                        if (liveLocation) {
                            dpRequestFactory.createAdapter().sendSOS(
                                location, mobileNo, insideUAE && !liveLocation, "3", SOSNoOpCallback())
                        }
                    }

                    override fun onSuccess(response: JSONObject?) {
                        action.setValue(SOSAction.HIDE_LOADING)
                        if (liveLocation) {
                            dpRequestFactory.createAdapter().sendSOS(
                                location, mobileNo, insideUAE && !liveLocation, "3", SOSNoOpCallback())
                        }
                        if (response != null) {
                            // optInt gives 0 for a missing key, so a response lacking either field
                            // counts as a failure. Both must equal 1 for success.
                            if (response.optInt("responseCode") == 1 &&
                                response.optInt("requestId") == 1
                            ) {
                                action.setValue(SOSAction.SOS_API_SUCCESS)
                            } else {
                                action.setValue(SOSAction.SOS_API_ERROR)
                            }
                        } else {
                            action.setValue(SOSAction.SOS_API_ERROR)
                        }
                    }
                })
    }

    /**
     * Saves the newly verified mobile number on the signed-in user's profile; the reply is not
     * used.
     */
    fun changeMobileNumber(mobileNo: String) {
        dpRequestFactory.createAdapter().saveNewMobileNumber(mobileNo, SOSNoOpCallback())
    }

    /**
     * The SOS api callback with no action
     * for responses.
     */
    class SOSNoOpCallback : ResultCallback {
        override fun onFailure(error: CodedDescription?) {}
        override fun onSuccess(response: JSONObject?) {}
    }

    /**
     * The different UI actions for handling the user interface.
     *
     */
    enum class SOSAction {
        SHOW_LOADING, HIDE_LOADING,
        SOS_API_SUCCESS, SOS_API_ERROR,
        ERROR
    }
}
