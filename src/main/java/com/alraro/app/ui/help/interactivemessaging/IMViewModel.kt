/*
 * Drives an interactive-messaging help chat: Emirates ID validation and authorization, OTP request
 * and verification, and fetching and sending messages and attachments. Each public method emits
 * SHOW_LOADING, calls an adapter from dpRequestFactory with a ResultCallback, then emits
 * HIDE_LOADING followed by one outcome event on action. Results that outlive an event are kept in
 * incomingMessages and verificationId, which the observer reads after the matching event.
 * requestOtp has to succeed before verifyOtp is called, and appInstance has to be assigned before
 * verifyOtp can succeed.
 */
package com.alraro.app.ui.help.interactivemessaging

import androidx.lifecycle.MutableLiveData
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppUser
import com.google.firebase.messaging.FirebaseMessaging
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import com.alraro.app.UserManager
import repository.DataRepository
import org.json.JSONObject
import com.alraro.app.ui.base.BaseViewModel

class IMViewModel(dataRepository: DataRepository): BaseViewModel(dataRepository) {
    /**
     * setValue dispatches synchronously to active observers, so HIDE_LOADING and the outcome event
     * that follows it both arrive, in that order, and neither is coalesced.
     */
    val action = MutableLiveData<IMViewModelEvent>()

    /**
     * Holds the full response of the last successful fetchMessages; null means that fetch failed
     * or is still running.
     */
    var incomingMessages: JSONObject? = null
    /**
     * Set by requestOtp and read by verifyOtp, which sends it back with the code.
     */
    var verificationId: String? = null
    /**
     * lateinit, so verifyOtp's success path throws UninitializedPropertyAccessException if this
     * was never assigned.
     */
    lateinit var appInstance: UserManager

    enum class IMViewModelEvent {
        SHOW_LOADING,
        HIDE_LOADING,
        MESSAGE_SENT,
        HANDLE_ATTACHMENT,
        HANDLE_INCOMING_MESSAGES,
        EID_VALID,
        EID_INVALID,
        EID_AUTHORIZED,
        MOBILE_INVALID,
        OTP_SENT,
        OTP_VERIFIED,
        OTP_INVALID,
        ERROR;
    }

    /**
     * Only responseCode 1 counts as authorized, and then the chat profile is saved before
     * EID_AUTHORIZED is emitted; other codes and a null response both end in ERROR.
     */
    fun authorizeEid(eid: String) {
        action.setValue(IMViewModelEvent.SHOW_LOADING)
        dpRequestFactory.createAdapter().authorizeChatUser(eid, object: ResultCallback {
            override fun onSuccess(response: JSONObject?) {
                action.setValue(IMViewModelEvent.HIDE_LOADING)
                response?.let { res ->
                    if (res.optInt("responseCode") != 1) {
                        action.setValue(IMViewModelEvent.ERROR)
                        return
                    }
                    val resp = res.optJSONObject("response")
                    // Written before EID_AUTHORIZED so an observer reacting to that event can
                    // already read the stored reference id and names.
                    dataRepository.preferences.apply {
                        putString(
                            AppConstants.SharedPreferenceKey.IM_CHAT_ID,
                            resp.optString("referenceId")
                        )
                        putString(
                            AppConstants.SharedPreferenceKey.IM_NAME_AR,
                            resp.optString("nameAr")
                        )
                        putString(
                            AppConstants.SharedPreferenceKey.IM_NAME_EN,
                            resp.optString("nameEn")
                        )
                        putString(
                            AppConstants.SharedPreferenceKey.IM_AUTHORIZED_EID,
                            eid
                        )
                    }
                    action.setValue(IMViewModelEvent.EID_AUTHORIZED)
                    return
                }
                // Reached only when the response itself is null.
                action.setValue(IMViewModelEvent.ERROR)
            }

            override fun onFailure(error: CodedDescription?) {
                action.setValue(IMViewModelEvent.HIDE_LOADING)
                action.setValue(IMViewModelEvent.ERROR)
            }

        })
    }

    /**
     * Cleared first so a failed call cannot leave the previous page visible to the observer.
     */
    fun fetchMessages(referenceID: String, pageNo: String, sessionToken: String) {
        incomingMessages = null
        action.setValue(IMViewModelEvent.SHOW_LOADING)
        dpRequestFactory.createAdapter().getAllMessageRequests(referenceID, pageNo, sessionToken, object: ResultCallback {
            override fun onSuccess(response: JSONObject?) {
                action.setValue(IMViewModelEvent.HIDE_LOADING)
                response?.let { res ->
                    if (res.optInt("responseCode") == 1) {
                        incomingMessages = res
                    }
                }
                // Emitted on success, on a non-1 code and on failure alike; the observer tells
                // them apart by whether incomingMessages is null.
                action.setValue(IMViewModelEvent.HANDLE_INCOMING_MESSAGES)
            }

            override fun onFailure(error: CodedDescription?) {
                action.setValue(IMViewModelEvent.HIDE_LOADING)
                action.setValue(IMViewModelEvent.HANDLE_INCOMING_MESSAGES)
            }

        })
    }

    /**
     * MESSAGE_SENT only for responseCode 1; any other code, a null response or a failure gives
     * ERROR.
     */
    fun sendMessage(referenceID: String, msgText: String, attachmentId: String, deviceToken: String) {
        action.setValue(IMViewModelEvent.SHOW_LOADING)
        dpRequestFactory.createAdapter().sendMessage(referenceID, msgText, attachmentId, deviceToken, object: ResultCallback {
            override fun onSuccess(response: JSONObject?) {
                action.setValue(IMViewModelEvent.HIDE_LOADING)
                response?.let { res ->
                    if (res.optInt("responseCode") == 1) {
                        action.setValue(IMViewModelEvent.MESSAGE_SENT)
                        return
                    }
                }
                action.setValue(IMViewModelEvent.ERROR)
            }

            override fun onFailure(error: CodedDescription?) {
                action.setValue(IMViewModelEvent.HIDE_LOADING)
                action.setValue(IMViewModelEvent.ERROR)
            }
        })
    }

    /**
     * Example: "0501234567" is sent as "971501234567", while "971501234567" passes unchanged.
     */
    fun requestOtp(mobile: String) {
        var mobileNo = mobile
        // Local "05" prefix becomes the international "9715" prefix
        if (mobileNo.startsWith("05")) {
            mobileNo = mobileNo.replaceFirst("05", "9715")
        }
        action.setValue(IMViewModelEvent.SHOW_LOADING)
        dpRequestFactory.createAdapter().sendOtp(mobileNo, mobileNo, null, null, null, object : ResultCallback {
            override fun onSuccess(response: JSONObject?) {
                action.setValue(IMViewModelEvent.HIDE_LOADING)
                // A verificationId in the response means success whatever its responseCode says.
                if (response != null && response.has("verificationId")) {
                    verificationId = response.optString("verificationId")
                    action.setValue(IMViewModelEvent.OTP_SENT)
                    return
                }
                // Without a verificationId, a non-1 code means the number was rejected, while code
                // 1 without an id falls through to ERROR.
                if (response != null && response.optInt("responseCode") != 1) {
                    action.setValue(IMViewModelEvent.MOBILE_INVALID)
                    return
                }
                action.setValue(IMViewModelEvent.ERROR)
            }

            override fun onFailure(error: CodedDescription?) {
                action.setValue(IMViewModelEvent.HIDE_LOADING)
                action.setValue(IMViewModelEvent.ERROR)
            }

        })
    }

    /**
     * Upload progress is discarded; only the final responseCode decides between HANDLE_ATTACHMENT
     * and ERROR.
     */
    fun sendAttachment(message: ChatMessage) {
        action.setValue(IMViewModelEvent.SHOW_LOADING)
        dpRequestFactory.createAdapter().sendInteractiveAttachment(message, IgnoreStatusListener(), object : ResultCallback {
            override fun onSuccess(response: JSONObject?) {
                action.setValue(IMViewModelEvent.HIDE_LOADING)
                response?.let { res ->
                    if (res.optInt("responseCode") == 1) {
                        action.setValue(IMViewModelEvent.HANDLE_ATTACHMENT)
                        return
                    }
                }
                action.setValue(IMViewModelEvent.ERROR)
            }

            override fun onFailure(error: CodedDescription?) {
                action.setValue(IMViewModelEvent.HIDE_LOADING)
                action.setValue(IMViewModelEvent.ERROR)
            }
        })
    }

    /**
     * Valid when the "result" object has recCount above 0; a missing result or a recCount of 0
     * gives EID_INVALID, and a null response gives ERROR.
     */
    fun validateEid(eid: String) {
        action.setValue(IMViewModelEvent.SHOW_LOADING)
        dpRequestFactory.createAdapter().validateEmiratesId(eid, object: ResultCallback {
            override fun onSuccess(response: JSONObject?) {
                action.setValue(IMViewModelEvent.HIDE_LOADING)
                response?.let {res ->
                    if (res.has("result") && res.optJSONObject("result").optInt("recCount") > 0) {
                        action.setValue(IMViewModelEvent.EID_VALID)
                        return
                    }
                    action.setValue(IMViewModelEvent.EID_INVALID)
                    return
                }
                action.setValue(IMViewModelEvent.ERROR)
            }

            override fun onFailure(error: CodedDescription?) {
                action.setValue(IMViewModelEvent.HIDE_LOADING)
                action.setValue(IMViewModelEvent.ERROR)
            }

        })
    }

    /**
     * The same prefix rewrite as requestOtp keeps the number identical to the one the
     * verificationId was issued for.
     */
    fun verifyOtp(mobile: String, otpCode: String) {
        var mobileNo = mobile
        // Local "05" prefix becomes the international "9715" prefix
        if (mobileNo.startsWith("05")) {
            mobileNo = mobileNo.replaceFirst("05", "9715")
        }
        action.setValue(IMViewModelEvent.SHOW_LOADING)
        dpRequestFactory.createAdapter().validateOtp(mobileNo, verificationId!!, otpCode, object : ResultCallback {
            override fun onSuccess(response: JSONObject?) {
                action.setValue(IMViewModelEvent.HIDE_LOADING)
                response?.let { res ->
                    if (res.optInt("responseCode") == 1) {
                        // employeeId is copied only for a user not yet logged in whose userType is
                        // "1" or "2"; every other case keeps the existing value.
                        if (!AppUser.instance().isLoggedIn() && (res.optString("userType") == "1" || res.optString(
                                "userType") == "2")
                        ) {
                            AppUser.instance().employeeId = res.optString("employeeId")
                        }
                        // userType and mobile are overwritten on every successful verification,
                        // logged in or not.
                        AppUser.instance().userType = res.optString("userType")
                        AppUser.instance().mobile = mobileNo

                        // The user is persisted and subscribed to the topic before OTP_VERIFIED,
                        // so an observer sees the saved state.
                        appInstance.saveUser(AppUser.instance())
                        FirebaseMessaging.getInstance().subscribeToTopic("alraro~android~mobileOTP")

                        action.setValue(IMViewModelEvent.OTP_VERIFIED)
                        return
                    }

                    action.setValue(IMViewModelEvent.OTP_INVALID)
                    return
                }

                action.setValue(IMViewModelEvent.ERROR)
            }

            override fun onFailure(error: CodedDescription?) {
                action.setValue(IMViewModelEvent.HIDE_LOADING)
                // Failure code 1118 is reported as a wrong code; every other code, and a null
                // error, becomes ERROR.
                when(error?.code) {
                    1118 -> {
                        action.setValue(IMViewModelEvent.OTP_INVALID)
                    }
                    else -> {
                        action.setValue(IMViewModelEvent.ERROR)
                    }
                }
            }

        })
    }

}
