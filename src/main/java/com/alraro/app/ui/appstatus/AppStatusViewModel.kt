/*
 * Writes one of two base64 PDFs carried by an AppStatus.ServiceStatus to a fixed file under the
 * app's private files directory: the receipt or the certificate, as chosen in the download dialog.
 * saveStatusPdf runs on the main dispatcher and switches to IO only for saveBase64File. It reports
 * the outcome through action as PDF_SAVED carrying the File, or PDF_NOT_SAVED. statusFile
 * remembers the written path so onCleared can delete it.
 */
package com.alraro.app.ui.appstatus

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.utils.SDCardMgr
import repository.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.remote.ResponseParser
import java.io.File

class AppStatusViewModel(dataRepository: DataRepository, private val apiParser: ResponseParser) :
    BaseViewModel(dataRepository) {

    enum class StatusAction(var value: Any? = null) {
        SHOW_LOADING,
        HIDE_LOADING,
        PDF_SAVED,
        PDF_NOT_SAVED;
    }

    var statusFile: File? = null
    val action = MutableLiveData<StatusAction>()

    fun saveStatusPdf(
        context: Context,
        appStatus: AppStatus.ServiceStatus,
        options: AppStatusDownloadOptionsDialog.DownloadOption
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            emitAction(StatusAction.SHOW_LOADING)
            statusFile = null
            // Any option other than RECEIPT or CERTIFICATE maps to null, which leads to
            // PDF_NOT_SAVED. Unlike the certificate screen, an empty but non-null string still
            // goes on to the write.
            val base64String: String? = when (options) {
                AppStatusDownloadOptionsDialog.DownloadOption.RECEIPT -> appStatus.receiptPdf
                AppStatusDownloadOptionsDialog.DownloadOption.CERTIFICATE -> appStatus.certificatePdf
                else -> null
            }

            val result: Boolean = if (base64String != null) {
                val folder = File(context.filesDir, "appStatus").apply {
                    if (!exists()) {
                        mkdir()
                    }
                }
                // Both options share the name appStatus.pdf, so each save replaces the previous
                // one after the delete below.
                statusFile = File(folder, "appStatus.pdf")
                statusFile?.let {
                    SDCardMgr.deleteFile(it.absolutePath)
                    withContext(Dispatchers.IO) {
                        dataRepository.fileHelper().saveBase64File(base64String, it)
                    }
                } ?: false
            } else {
                false
            }
            if (result) {
                emitAction(StatusAction.PDF_SAVED, statusFile)
            } else {
                emitAction(StatusAction.PDF_NOT_SAVED)
            }
        }
    }

    /**
     * setValue only works on the main thread, which launch(Dispatchers.Main) in saveStatusPdf
     * provides. value is set first so observers can read it from the delivered constant.
     */
    private fun emitAction(statusAction: StatusAction, value: Any? = null) {
        statusAction.value = value
        action.setValue(statusAction)
    }

    override fun onCleared() {
        statusFile?.let {
            try {
                SDCardMgr.deleteFile(it.absolutePath)
            } catch (e: Exception) {
                // ignore
            }
        }
        super.onCleared()
    }
}
