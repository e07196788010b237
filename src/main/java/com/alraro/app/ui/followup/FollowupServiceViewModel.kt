/*
 * Runs a follow-up screen's signing and PDF download flows and reports each step to the view
 * through the single action LiveData. requestSignature fetches a signature request and keeps it
 * only when its token and url are both non-empty, then emits SIGN_DOCUMENT. completeSigning later
 * sends the process id and maps the reply to SIGNED, SIGNING_FAILED or ERROR. downloadPdf stores
 * the response bytes in pdfBytes before emitting HANDLE_PDF, so the view reads pdfBytes after that
 * action. Each flow emits SHOW_LOADING first and HIDE_LOADING just before its outcome.
 */
package com.alraro.app.ui.followup

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData

import repository.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.androidnetworking.error.ANError
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.uiThread

import app.remote.ResponseParser
import app.remote.ApiResult

import okhttp3.Response

import o8.SignatureRequest
import o8.SigningResult

import org.json.JSONObject

import com.androidnetworking.AndroidNetworking

import com.alraro.app.ui.base.BaseViewModel

import com.androidnetworking.interfaces.OkHttpResponseListener

class FollowupServiceViewModel(
    dataRepository: DataRepository,
    val apiParser: ResponseParser
) : BaseViewModel(dataRepository) {
    /**
     * Every emission uses setValue, so each one has to happen on the main thread.
     */
    val action = MutableLiveData<ViewAction>()
    private var statusMessage = ""
    private var isEnabled = true
    /**
     * Holds the selected status filter and starts at the dialog's default.
     */
    var code: String = FollowupTransactionFiltersDialog.defaultFilter()
    var signatureRequest: SignatureRequest? = null
    var pdfBytes: ByteArray? = null
    private val pageSize = 20


    fun completeSigning(transaction: FollowupItem, processId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            action.setValue(ViewAction.SHOW_LOADING)
            // The repository call runs on IO, and the coroutine resumes on Main, so the setValue
            // calls that follow stay legal.
            val result = withContext(Dispatchers.IO) {
                dataRepository.remote().completeSigning(transaction, processId, apiParser)
            }
            action.setValue(ViewAction.HIDE_LOADING)
            // A non-Success result, or data that is not a SigningResult, leaves this null and ends
            // in ERROR. A SigningResult with isSuccess false gives SIGNING_FAILED instead.
            var signingResult: SigningResult? = null
            if (result is ApiResult.Success) {
                (result.data as? SigningResult)?.let { signingResult = it }
            }
            signingResult?.let {
                if (it.isSuccess) {
                    action.setValue(ViewAction.SIGNED)
                } else {
                    action.setValue(ViewAction.SIGNING_FAILED)
                }
            } ?: action.setValue(ViewAction.ERROR)
        }
    }

    // Downloads the transaction's PDF and keeps its bytes in pdfBytes.
    fun downloadPdf(transaction: FollowupItem) {
        action.setValue(ViewAction.SHOW_LOADING)
        val jsonObject = JSONObject()
        jsonObject.put("referenceNo", transaction.referenceNo)
        // A missing profile id is sent as an empty string, so the JSON always carries the key.
        var userProfileId = AppUser.instance().userProfileId
        if (userProfileId == null)
            userProfileId = ""
        jsonObject.put("userProfileId", userProfileId)
        // The base comes from the alraro.backend system property, or the built-in default when it
        // is unset, and statementPdfUrl is appended to it as is.
        var url = System.getProperty("alraro.backend", "https://services.example/api/v1.1/") + transaction.statementPdfUrl

        AndroidNetworking
            .post(url)
            .addBodyParameter(url.split("/").last(), jsonObject.toString())
            .build()
            .getAsOkHttpResponse(object : OkHttpResponseListener {
                override fun onError(error: ANError?) {
                    action.setValue(ViewAction.HIDE_LOADING)
                    action.setValue(ViewAction.ERROR)
                }

                override fun onResponse(response: Response?) {
                    // The body bytes are read off the main thread, and the actions are posted back
                    // through uiThread.
                    doAsync {
                        if (response != null){
                            val pdfFilePath = response.body?.bytes()
                            if (pdfFilePath != null){
                                this@FollowupServiceViewModel.pdfBytes = pdfFilePath
                                uiThread {
                                    action.setValue(ViewAction.HIDE_LOADING)
                                    action.setValue(ViewAction.HANDLE_PDF)
                                }
                                // Returning here skips the fallback error emission below.
                                return@doAsync
                            }
                        }
                        // Reached when the response or its body is null.
                        uiThread {
                            action.setValue(ViewAction.HIDE_LOADING)
                            action.setValue(ViewAction.ERROR)
                        }
                    }
                }

            })
    }

    fun requestSignature(transaction: FollowupItem, code: String) {
        viewModelScope.launch(Dispatchers.Main) {
            action.setValue(ViewAction.SHOW_LOADING)
            // Cleared first so that a request kept from an earlier call cannot trigger
            // SIGN_DOCUMENT when this one fails.
            signatureRequest = null
            val result = withContext(Dispatchers.IO) {
                dataRepository.remote().requestSignature(transaction, code, apiParser)
            }
            action.setValue(ViewAction.HIDE_LOADING)
            if (result is ApiResult.Success) {
                (result.data as? SignatureRequest)?.let {
                    // Only a request with both values set can be used for signing
                    if (it.token.isNotEmpty() && it.url.isNotEmpty()) {
                        signatureRequest = it
                    }
                }
            }
            signatureRequest?.let {
                action.setValue(ViewAction.SIGN_DOCUMENT)
            } ?: action.setValue(ViewAction.ERROR)
        }
    }

    /** The status filter the list shows (a FollowupTransactionFiltersDialog filter). */
    fun getSelectedFilter(): String = code

    /**
     * Replaces the value getSelectedFilter returns, with no check on the string.
     */
    fun setSelectedFilter(filter: String) {
        code = filter
    }

    enum class ViewAction {
        SHOW_LOADING,
        HIDE_LOADING,
        HANDLE_TRANSACTIONS_LIST,
        HANDLE_PDF,
        SIGN_DOCUMENT,
        SIGN_AUTH_FAILED,
        SIGN_QUALIFICATION_FAILED,
        SIGNED,
        SIGNING_FAILED,
        ERROR
    }
}
