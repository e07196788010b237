/*
 * Turns the certificate held by AppUser.instance() from base64 into a PDF under the app's private
 * files directory and reports progress to the UI through the action LiveData. saveCertificatePdf
 * runs on the main dispatcher and switches to IO only for the write. It then emits PDF_SAVED with
 * the File, or PDF_NOT_SAVED. certificateFile keeps the written path so onCleared can delete it
 * when the ViewModel goes away.
 */
package com.alraro.app.ui.ads

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.SDCardMgr
import repository.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.remote.ResponseParser
import java.io.File

class AppreciationCertificateViewModel(dataRepository: DataRepository, private val apiParser: ResponseParser) :
    BaseViewModel(dataRepository) {

    /**
     * Enum constants are singletons, so value is shared by every emission of a constant and holds
     * whatever the last emitAction call stored.
     */
    enum class CertificateAction(var value: Any? = null) {
        SHOW_LOADING,
        HIDE_LOADING,
        PDF_SAVED,
        PDF_NOT_SAVED;
    }

    var certificateFile: File? = null
    val action = MutableLiveData<CertificateAction>()

    fun saveCertificatePdf(context: Context) {
        viewModelScope.launch(Dispatchers.Main) {
            emitAction(CertificateAction.SHOW_LOADING)
            certificateFile = null
            val base64String = AppUser.instance().certificate.base64
            // An empty base64 string skips the write and yields PDF_NOT_SAVED.
            val result: Boolean = if (base64String.isNotEmpty()) {
                val certificateFolder = File(context.filesDir, "appStatus").apply {
                    if (!exists()) {
                        mkdir()
                    }
                }
                certificateFile = File(certificateFolder, "zero_bureaucracy_certificate.pdf")
                certificateFile?.let {
                    SDCardMgr.deleteFile(it.absolutePath)
                    // The Boolean from saveBase64File becomes result. The write runs on IO, and
                    // the coroutine resumes on Main, where setValue is allowed.
                    withContext(Dispatchers.IO) {
                        dataRepository.fileHelper().saveBase64File(base64String, it)
                    }
                } ?: false
            } else {
                false
            }
            if (result) {
                emitAction(CertificateAction.PDF_SAVED, certificateFile)
            } else {
                emitAction(CertificateAction.PDF_NOT_SAVED)
            }
        }
    }

    private fun emitAction(certificateAction: CertificateAction, value: Any? = null) {
        certificateAction.value = value
        action.setValue(certificateAction)
    }

    override fun onCleared() {
        certificateFile?.let {
            try {
                SDCardMgr.deleteFile(it.absolutePath)
            } catch (e: Exception) {
                // ignore
            }
        }
        super.onCleared()
    }
}
