/*
 * Drives the RBC screen through one action LiveData that the UI observes. Each request that goes
 * out posts SHOW_LOADING, and later HIDE_LOADING followed by exactly one result action.
 * Transactions load with offset paging into an accumulating list, tracked by page and hasMore. A
 * statement PDF downloads into pdfBytes. Signing runs in two steps: a start step stores processId
 * and signingUrl, then a complete step confirms. Result fields are set before their action is
 * posted, so an observer can read pdfBytes, transactinos or signingUrl as soon as the matching
 * action arrives.
 */
package com.alraro.app.ui.nativeservices.rbc

import androidx.lifecycle.MutableLiveData

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.OkHttpResponseListener
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.data.AppDataManager
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.utils.AppUser

import java.io.IOException
import javax.inject.Inject

import okhttp3.Response

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONObject

class RBCViewModel @Inject
constructor(dataManager: AppDataManager) : BaseViewModel(dataManager) {
    val PER_PAGE = 20
    enum class ACTIONS {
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

    @Inject
    lateinit var dpRequest: DPRequest
    var page = 0
    var pdfBytes: ByteArray? = null
    var processId: String? = null
    var signingUrl: String? = null
    var action: MutableLiveData<ACTIONS> = MutableLiveData()
    var transactinos = arrayListOf<RBCTransaction>()
    var filter = ""
    var hasMore = true

    // Posts HANDLE_PDF only after pdfBytes holds the body. A network error, a non-2xx status, a
    // missing body or an IOException while reading all end in ERROR.
    fun getPDF(referenceNo: String) {
        action.setValue(ACTIONS.SHOW_LOADING)

        // The system property alraro.backend, when set, replaces the gateway base.
        val url = System.getProperty("alraro.backend", "https://esb.gateway.example/dpservices/v1.1/") + "bouncedcheque/getBouncedChequeStatementPDF"
        val requestBody = JSONObject()
        requestBody.put("referenceNo", referenceNo)
        requestBody.put("userProfileId", AppUser.instance().userProfileId ?: "")
        // The body parameter is named after the last path segment of the endpoint
        AndroidNetworking
                .post(url)
                .addBodyParameter(url.split("/").last(),requestBody.toString())
                .build()
                .getAsOkHttpResponse(object : OkHttpResponseListener {
                    override fun onError(anError: ANError?) {
                        action.setValue(ACTIONS.HIDE_LOADING)
                        action.setValue(ACTIONS.ERROR)
                    }

                    override fun onResponse(response: Response?) {
                        // Reading the body is blocking I/O, so it runs on a background thread. The
                        // actions are posted back through uiThread because LiveData.setValue may
                        // only be called on the main thread.
                        doAsync {
                            (try { response?.takeIf { it.isSuccessful }?.body?.bytes() } catch (e: IOException) { null })?.let {
                                pdfBytes = it
                                uiThread {
                                    action.setValue(ACTIONS.HIDE_LOADING)
                                    action.setValue(ACTIONS.HANDLE_PDF)
                                }
                                // Leaves the block early so the error actions below are not also
                                // posted after a successful read.
                                return@doAsync
                            }
                            uiThread {
                                action.setValue(ACTIONS.HIDE_LOADING)
                                action.setValue(ACTIONS.ERROR)
                            }
                        }
                    }

                })

    }


    // Starts a new listing for a filter: it resets the page and hasMore and clears accumulated
    // items before loading page 0.
    fun getTransactionsList(selectedFilter: String) {
        page = 0
        hasMore = true
        filter = selectedFilter
        transactinos.clear()
        getTransactionsList()
    }

    // Does nothing once a short page has set hasMore to false. Otherwise it advances the page that
    // getTransactionsList turns into an offset.
    fun getMoreTransactions() {
        if (hasMore) {
            page += 1
            getTransactionsList()
        }
    }

    fun getTransactionsList() {
        val emiratesId = AppUser.instance().emiratesId
        // The id only gates the request and is not passed on. This path posts ERROR without
        // SHOW_LOADING, so no HIDE_LOADING is needed.
        if (emiratesId.isNullOrEmpty()) {
            action.setValue(ACTIONS.ERROR)
            return
        }
        action.setValue(ACTIONS.SHOW_LOADING)

        // Example: page 2 with PER_PAGE 20 requests 20 items starting at offset 40.
        val offset = page * PER_PAGE
        dpRequest.build().getRBCTransactions(offset, PER_PAGE, filter, object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                // Rolls back the increment made by getMoreTransactions, so a retry asks for the
                // same offset. Page 0 stays 0.
                if (page > 0) page -= 1
                action.setValue(ACTIONS.HIDE_LOADING)
                action.setValue(ACTIONS.ERROR)

            }

            override fun requestRecieved(response: JSONObject?) {
                action.setValue(ACTIONS.HIDE_LOADING)
                if (response != null && response.optInt("responseCode") == 1) {
                    val array = response.optJSONArray("transList")
                    val temp = arrayListOf<RBCTransaction>()

                    array?.run {
                        (0 until this.length()).forEach {
                            val obj = optJSONObject(it)
                            temp.add(RBCTransaction(obj))
                        }
                    }

                    // A page shorter than PER_PAGE marks the end. A full last page leaves hasMore
                    // true, so the next call gets zero items, sets hasMore false and still posts
                    // HANDLE_TRANSACTIONS_LIST.
                    if (temp.size < PER_PAGE) {
                        hasMore = false
                    }
                    // New items are appended, so the list holds every page loaded since the last
                    // reset.
                    transactinos.addAll(temp)
                    action.setValue(ACTIONS.HANDLE_TRANSACTIONS_LIST)
                } else {
                    // Applies the same rollback as requestFailed when responseCode is not 1.
                    // optInt yields 0 for a missing code, which also lands here.
                    if (page > 0) page -= 1
                    action.setValue(ACTIONS.ERROR)
                }
            }
        })


    }

    fun startSignProcess(referenceNo: String, code: String) {
        action.setValue(ACTIONS.SHOW_LOADING)

        dpRequest.build().startSignProcess(referenceNo, code, object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                action.setValue(ACTIONS.HIDE_LOADING)
                // Two error codes map to their own signing actions. Any other code, or a null
                // error, gives ERROR.
                when (error?.errorCode) {
                    1252 -> {
                        action.setValue(ACTIONS.SIGN_AUTH_FAILED)
                    }
                    1292 -> {
                        action.setValue(ACTIONS.SIGN_QUALIFICATION_FAILED)
                    }
                    else -> {

                        action.setValue(ACTIONS.ERROR)
                    }
                }
            }

            override fun requestRecieved(response: JSONObject?) {
                action.setValue(ACTIONS.HIDE_LOADING)
                if (response != null && response.optInt("responseCode") == 1) {
                    // optString returns an empty string for a missing key, so the emptiness check
                    // below catches absent fields as well as blank ones.
                    processId = response.optString("processId")
                    signingUrl = response.optString("signUrl")
                    if (!processId.isNullOrEmpty() && !signingUrl.isNullOrEmpty()) {
                        action.setValue(ACTIONS.SIGN_DOCUMENT)
                    } else {
                        action.setValue(ACTIONS.ERROR)
                    }
                } else {
                    action.setValue(ACTIONS.ERROR)
                }
            }
        })
    }

    // Second signing step, taking a processId such as the one startSignProcess stored. A response
    // without responseCode 1 gives SIGNING_FAILED, while a request failure gives ERROR.
    fun completeSignProcess(referenceNo: String, processId: String) {
        action.setValue(ACTIONS.SHOW_LOADING)

        dpRequest.build().completeSignProcess(referenceNo, processId, object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                action.setValue(ACTIONS.HIDE_LOADING)
                action.setValue(ACTIONS.ERROR)
            }

            override fun requestRecieved(response: JSONObject?) {
                action.setValue(ACTIONS.HIDE_LOADING)
                if (response != null && response.optInt("responseCode") == 1) {
                    action.setValue(ACTIONS.SIGNED)
                } else {
                    action.setValue(ACTIONS.SIGNING_FAILED)
                }
            }
        })
    }


}
