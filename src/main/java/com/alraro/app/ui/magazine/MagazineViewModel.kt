/*
 * Downloads a magazine issue's file and reports it to the UI through one LiveData of actions.
 * downloadIssue does the fetch on the IO dispatcher, then back on Main emits HIDE_LOADING and, on
 * success, the raw bytes as the payload of ON_FILE_BYTES_DOWNLOADED. onCleared deletes whatever
 * file cachedFilePath points to.
 */
package com.alraro.app.ui.magazine

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import repository.DataRepository
import kotlinx.coroutines.Dispatchers
import com.alraro.app.data.model.db.MagazineIssue
import com.alraro.app.utils.SDCardMgr
import app.remote.ResponseParser
import app.remote.ApiResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alraro.app.ui.base.BaseViewModel

class MagazineViewModel(dataRepository: DataRepository, val apiParser: ResponseParser) : BaseViewModel(dataRepository)  {

    val action = MutableLiveData<MagazineAction>()

    var cachedFilePath: String? = null

    enum class MagazineAction(var value: Any? = null) {
        SHOW_LOADING,
        HIDE_LOADING,
        ON_FILE_DOWNLOADED,
        ON_FILE_BYTES_DOWNLOADED;
    }

    fun downloadIssue(context: Context, magazineIssue: MagazineIssue) {
        viewModelScope.launch (Dispatchers.Main) {
            postAction(MagazineAction.SHOW_LOADING)
            val result = withContext(Dispatchers.IO) {
                dataRepository.servicesRepository.fetchIssueFile(magazineIssue.link, apiParser)
            }
            postAction(MagazineAction.HIDE_LOADING)
            // A non-success result emits nothing after HIDE_LOADING.
            when(result) {
                is ApiResult.Success -> {
                    postAction(MagazineAction.ON_FILE_BYTES_DOWNLOADED, result.data as ByteArray)
                }
                else -> { }
            }
        }
    }

    /**
     * The payload is stored on the enum constant itself, so the observer reads it from the emitted
     * action's value; it stays there until the next postAction for that constant.
     */
    fun postAction(action: MagazineAction, value: Any? = null) {
        action.value = value
        this.action.setValue(action)
    }

    override fun onCleared() {
        // Errors while deleting are swallowed so super.onCleared is always reached.
        cachedFilePath?.let { path ->
            try {
                SDCardMgr.deleteFile(path)
            } catch (err: Exception) {}
        }
        super.onCleared()
    }
}
