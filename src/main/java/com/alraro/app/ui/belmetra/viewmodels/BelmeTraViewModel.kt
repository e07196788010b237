/*
 * Fetches the signed-in user's profile with an access token and reports progress and outcome to
 * the screen through the action LiveData. fetchUserProfile builds an OkHttp client carrying
 * AuthHeaderInterceptor and sends the request through AndroidNetworking. Its callbacks fill the
 * shared AppUser, then either store it in appInstance or clear the user. The error field is set
 * before the matching action is posted, so an observer of HANDLE_PROFILE_API_FAIL_RESPONSE can
 * read it.
 */
package com.alraro.app.ui.belmetra.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import repository.DataRepository
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.alraro.app.utils.AppUser
import app.belmetra.BelmeTraConfig
import com.alraro.app.AppInstance
import app.endpoints.HttpClientBuilderFactory
import org.json.JSONObject
import com.alraro.app.ui.base.BaseViewModel

class BelmeTraViewModel(
    applicationContext: Context,
    dataRepository: DataRepository,
    appInstance: AppInstance,
    httpClientBuilderFactory: HttpClientBuilderFactory
) : BaseViewModel(dataRepository){

    private val context: Context
    private val httpClientBuilderFactory: HttpClientBuilderFactory
    /**
     * Carries one event at a time: the loading actions bracket each fetch, and a profile action
     * reports its result.
     */
    var action: MutableLiveData<BelmeTraAction> = MutableLiveData()

    val appInstance: AppInstance
    var userToken: String? = null
    /**
     * Reset to null at the start of each fetch, and it stays null on any failure other than the
     * two listed cases.
     */
    var error: BelmeTraError? = null

    enum class BelmeTraAction {
        SHOW_LOADING,
        HIDE_LOADING,
        HANDLE_ACCESS_TOKEN_API_RESPONSE,
        HANDLE_PROFILE_API_SUCCESS_RESPONSE,
        HANDLE_PROFILE_API_FAIL_RESPONSE
    }

    enum class BelmeTraError {
        NO_CONNECTIVITY,
        EID_NOT_VERIFIED
    }

    init {
        this.context = applicationContext
        this.appInstance = appInstance
        this.httpClientBuilderFactory = httpClientBuilderFactory
    }

    fun fetchUserProfile(accessToken: String) {
        action.setValue(BelmeTraAction.SHOW_LOADING)
        error = null
        val url = BelmeTraConfig.getServiceUrl(
            context,
            dataRepository,
            BelmeTraConfig.BelmeTraService.GET_USER_PROFILE
        )

        // A new builder is made on each call, so every fetch carries the token it was given.
        val clientBuilder = httpClientBuilderFactory.createBuilder()
        clientBuilder.addInterceptor(AuthHeaderInterceptor(accessToken))
        AndroidNetworking.get(url)
            .setOkHttpClient(clientBuilder.build())
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject?) {
                    if (response != null) {
                        AppUser.instance().parseBelmeTraUserInfo(response)
                        AppUser.instance().userProfileType = "4"
                        val eid = AppUser.instance().emiratesId
                        // A profile is accepted only when the user type is exactly SOP3 and
                        // emiratesId is non-empty; for example, SOP3 with an empty emiratesId
                        // still fails as EID_NOT_VERIFIED.
                        if (AppUser.instance().userType.equals("SOP3") && !eid.isNullOrEmpty()) {
                            appInstance.setAppUser(AppUser.instance())
                            action.setValue(BelmeTraAction.HANDLE_PROFILE_API_SUCCESS_RESPONSE)
                        } else {
                            error = BelmeTraError.EID_NOT_VERIFIED
                            appInstance.clearUser()
                            action.setValue(BelmeTraAction.HANDLE_PROFILE_API_FAIL_RESPONSE)
                        }
                    }
                    // Runs after the result action. When the response is null it runs alone, and
                    // no profile action is posted at all.
                    action.setValue(BelmeTraAction.HIDE_LOADING)
                }

                override fun onError(anError: ANError?) {
                    action.setValue(BelmeTraAction.HIDE_LOADING)
                    appInstance.clearUser()
                    // Only an unresolved host counts as lost connectivity; any other error reports
                    // the failure with error left null.
                    if (anError != null && anError.localizedMessage != null && anError
                            .localizedMessage
                            .contains("java.net.UnknownHostException")
                    ) {
                        error = BelmeTraError.NO_CONNECTIVITY
                    }
                    action.setValue(BelmeTraAction.HANDLE_PROFILE_API_FAIL_RESPONSE)
                }
            })
    }
}
