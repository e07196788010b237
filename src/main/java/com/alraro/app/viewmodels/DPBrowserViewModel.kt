/*
 * Runs attachment delete and upload calls on the IO dispatcher and reports each outcome through
 * one LiveData of typed actions. Each public method launches on the main dispatcher, switches to
 * IO for the repository call, and then returns to main to post an Action, so every setValue call
 * runs on the main thread. Upload progress is re-posted by launching a new main coroutine for each
 * percent update.
 */
package com.alraro.app.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import repository.DataRepository
import app.remote.ApiError
import app.remote.ResponseParser
import app.remote.ApiResult
import g7.ProgressCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alraro.app.ui.base.BaseViewModel

class DPBrowserViewModel(dataRepository: DataRepository, val apiParser: ResponseParser) : BaseViewModel(dataRepository) {

    /**
     * LiveData keeps only the latest Action, so an observer that becomes active later sees just
     * the most recent one.
     */
    val action: MutableLiveData<DPBrowserViewModel.Action> = MutableLiveData()

    fun deleteAttachment(attachmentId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Only an ApiResult.Success counts as success; any other result is reported as
            // HANDLE_DELETE_FAILURE with ApiError.Unknown, and the specific error is dropped.
            val success = withContext(Dispatchers.IO) {
                (dataRepository.services().deleteAttachment(attachmentId, apiParser) is ApiResult.Success<*>)
            }
            when (success) {
                true -> sendAction(DPBrowserViewModel.ActionType.HANDLE_DELETE_SUCCESS)
                else -> sendAction(DPBrowserViewModel.ActionType.HANDLE_DELETE_FAILURE, ApiError.Unknown)
            }
        }
    }

    fun uploadFile(serviceId: String, contentType: String, filePath: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                dataRepository.services().uploadAttachment(serviceId, contentType, filePath, object : ProgressCallbacks.Listener {
                    override fun onProgress(percent: Int) {
                        // The progress listener runs inside the IO block, and setValue must run on
                        // the main thread, so each percent is posted from its own main coroutine.
                        viewModelScope.launch(Dispatchers.Main) {
                            sendAction(ActionType.HANDLE_UPLOAD_PROGRESS, percent)
                        }
                    }
                }, apiParser)
            }
            // The upload succeeded only if the server returned a non-empty attachment id
            val id = (result as? ApiResult.Success<*>)?.value as? String
            when {
                !id.isNullOrEmpty() -> {
                    // The success payload maps "id" to the server id and "path" to the local file
                    // path, for example {id=42, path=/tmp/a.pdf}.
                    val data = HashMap<String, String>()
                    data["id"] = id
                    data["path"] = filePath
                    sendAction(ActionType.HANDLE_UPLOAD_SUCCESS, data)
                }
                else -> sendAction(DPBrowserViewModel.ActionType.HANDLE_UPLOAD_FAILURE, ApiError.Unknown)
            }
        }
    }

    /**
     * The value defaults to null, which is what delete success sends.
     */
    private fun sendAction(type: DPBrowserViewModel.ActionType, value: Any? = null) {
        action.setValue(Action(type, value))
    }

    enum class ActionType { HANDLE_UPLOAD_SUCCESS, HANDLE_UPLOAD_PROGRESS, HANDLE_UPLOAD_FAILURE, HANDLE_DELETE_SUCCESS, HANDLE_DELETE_FAILURE }
    data class Action(val type: DPBrowserViewModel.ActionType, val value: Any?)

}
