/*
 * Loads pages of RBCTransaction records for Android Paging by calling getRBCTransactions with the
 * stored filter. loadInitial fetches the first page, starting from startingPage, and returns the
 * key of the next page. loadAfter then uses that key and returns key + 1 until a short page
 * arrives. Both methods report progress through networkState, while initialLoading tracks only the
 * first load. A response counts only when responseCode is 1; any other outcome posts FAILED and
 * leaves the callback uncalled.
 */
package com.alraro.app.ui.nativeservices.rbc

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler

import org.json.JSONArray
import org.json.JSONObject

class RBCTransactionsDataSource(var dpRequest: DPRequest, var filter: String, var startingPage: Int) : PageKeyedDataSource<Long, RBCTransaction>() {
    /**
     * Takes LOADING, LOADED or FAILED for every load. It uses postValue, so the request callbacks
     * can update it from any thread.
     */
    var networkState: MutableLiveData<RBCAPIState> = MutableLiveData()
    /**
     * Set only by loadInitial, so observers can tell the first load apart from later pages.
     */
    var initialLoading: MutableLiveData<RBCAPIState> = MutableLiveData()
    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, RBCTransaction>
    ) {
        initialLoading.postValue(RBCAPIState.LOADING)
        networkState.postValue(RBCAPIState.LOADING)
        dpRequest.build().getRBCTransactions(startingPage, params.requestedLoadSize, filter, object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                initialLoading.postValue(RBCAPIState.FAILED)
                networkState.postValue(RBCAPIState.FAILED)
            }
            override fun requestRecieved(response: JSONObject?) {
                // A null response or any responseCode other than 1 goes to the else branch, where
                // onResult is never called.
                if (response != null && response.optInt("responseCode") == 1) {
                    val array = response.optJSONArray("transList")
                    val transactions = mutableListOf<RBCTransaction>()
                    // A missing transList gives an empty page, which also ends paging.
                    if (array != null) {
                        for (idx in 0 until array.length()) {
                            val jsonObject = array.optJSONObject(idx)
                            val transaction = RBCTransaction(jsonObject)
                            transactions.add(transaction)
                        }
                    }

                    // With requestedLoadSize 30 and startingPage 0, a full page of 30 gives next
                    // key 1. A page of 12 gives null, so loadAfter is never called.
                    val nextPage = if (transactions.size < params.requestedLoadSize) null else startingPage + 1
                    // The previous key is null, so nothing is treated as lying before the first
                    // page.
                    callback.onResult(transactions, null, nextPage?.toLong())
                    initialLoading.postValue(RBCAPIState.LOADED)
                    networkState.postValue(RBCAPIState.LOADED)
                }
                else {
                    initialLoading.postValue(RBCAPIState.FAILED)
                    networkState.postValue(RBCAPIState.FAILED)
                }
            }
        })
    }

    /**
     * Left empty, so paging only moves forward.
     */
    override fun loadBefore(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, RBCTransaction>
    ) {
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, RBCTransaction>) {
        networkState.postValue(RBCAPIState.LOADING)
        // The page key times the page size gives the offset of the first record to fetch
        dpRequest.build().getRBCTransactions((params.key * params.requestedLoadSize).toInt(), params.requestedLoadSize, filter, object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                networkState.postValue(RBCAPIState.FAILED)
            }
            override fun requestRecieved(response: JSONObject?) {
                if (response != null && response.optInt("responseCode") == 1) {
                    val array = response.optJSONArray("transList")
                    val transactions = mutableListOf<RBCTransaction>()
                    if (array != null) {
                        for (idx in 0 until array.length()) {
                            val transaction = RBCTransaction(array.optJSONObject(idx))
                            transactions.add(transaction)
                        }
                    }
                    // With key 1 and requestedLoadSize 20, the offset above is 20. A full page of
                    // 20 returns key 2, and a shorter page ends paging.
                    val nextPage = if (transactions.size < params.requestedLoadSize) null else params.key + 1
                    callback.onResult(transactions, nextPage)
                    networkState.postValue(RBCAPIState.LOADED)
                }
                else {
                    networkState.postValue(RBCAPIState.FAILED)
                }
            }
        })
    }
}
