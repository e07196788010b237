/*
 * Runs liveness-related network calls and reports each outcome to the screen through the single
 * action LiveData. Each call launches on the main dispatcher in viewModelScope, does the
 * repository request on the IO dispatcher, then posts an Action constant whose value slot carries
 * the parsed result or error. An observer therefore reads both the kind of event and its payload
 * from one emission. validateEIDWithFace sends emiratesID, so that field must be set first.
 */
package com.alraro.app.ui.liveness

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.remote.ApiError
import app.remote.ApiResult
import app.remote.ResponseParser
import com.alraro.app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.DataRepository

@HiltViewModel
class LivenessViewModel @Inject constructor(
    dataRepository: DataRepository,
    val apiParser: ResponseParser
): BaseViewModel(dataRepository) {
    var action: MutableLiveData<Action> = MutableLiveData()
    var apiError: ApiError? = null
    var emiratesID: String = ""

    /**
     * Enum constants are single shared instances, so value is overwritten by every setAction call;
     * an observer has to read it when the emission arrives.
     */
    enum class Action(var value: Any? = null) {
        SHOW_LOADING,
        HIDE_LOADING,
        GET_SDKCONFIG,
        GET_DETECT_LIVENESS,
        GET_IDENTITY_BY_FACE,
        SHOW_ERROR
    }

    fun detectLiveness(hashData: String) {
        viewModelScope.launch(Dispatchers.Main) {
            setAction(Action.SHOW_LOADING)
            val response = withContext(Dispatchers.IO) {
                dataRepository.servicesRepository().detectLiveness(
                    hashData,
                    apiParser
                )
            }

            when(response){
                is ApiResult.Success -> {
                    // A successful body that is not a String becomes null through the safe cast
                    // and is still posted as GET_DETECT_LIVENESS.
                    val result = response.peekParsedResponse() as? String
                    setAction(Action.GET_DETECT_LIVENESS, result)
                }
                is ApiResult.Failure -> {
                    // The error is also stored in the field so it stays readable after the
                    // emission.
                    apiError = response.peekError()
                    setAction(Action.SHOW_ERROR, apiError)
                }
            }
        }
    }

    fun getSDKConfig() {
        viewModelScope.launch(Dispatchers.Main) {
            setAction(Action.SHOW_LOADING)
            val response = withContext(Dispatchers.IO) {
                dataRepository.servicesRepository().fetchSdkConfig(
                    apiParser
                )
            }

            setAction(Action.HIDE_LOADING)
            when(response){
                is ApiResult.Success -> {
                    val sdkConfig = response.peekParsedResponse() as? LivenessSDKConfig
                    setAction(Action.GET_SDKCONFIG, sdkConfig)
                }
                is ApiResult.Failure -> {
                    apiError = response.peekError()
                    setAction(Action.SHOW_ERROR, apiError)
                }
            }

        }
    }

    fun validateEIDWithFace(livenessFaceConfig: LivenessFaceConfig) {
        viewModelScope.launch(Dispatchers.Main) {
            val response = withContext(Dispatchers.IO) {
                dataRepository.servicesRepository().submitFaceImage(
                    "facerecog/identityByFace",
                    emiratesID,
                    livenessFaceConfig.imageHash,
                    livenessFaceConfig.faceImage,
                    apiParser
                )
            }

            setAction(Action.HIDE_LOADING)
            when(response){
                is ApiResult.Success -> {
                    val result = response.peekParsedResponse() as? String
                    setAction(Action.GET_IDENTITY_BY_FACE, result)
                }
                is ApiResult.Failure -> {
                    // On failure the same action is posted with a null value instead of
                    // SHOW_ERROR, and apiError is left unchanged.
                    setAction(Action.GET_IDENTITY_BY_FACE)
                }
            }
        }
    }

    /**
     * Setting LiveData.value must happen on the main thread, which holds here because every caller
     * launches on Dispatchers.Main.
     */
    private fun setAction(action: Action, value: Any? = null) {
        action.apply { this.value = value }
        this.action.value = action
    }
}
