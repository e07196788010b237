/*
 * Loads the data a profile screen shows: the activity feed (transactions and fines), the payment
 * history and the side-menu entries. Each result goes into its own LiveData for observers. The two
 * fetch methods give dpRequest a callback, read JSON arrays with Gson, turn date strings into
 * epoch millis and sort newest first before posting. getSideMenuServices reads menu rows from
 * dataManager on a background thread and posts a map from parents to children. postValue is used
 * throughout, so results can be published from any thread, and the three calls need no fixed
 * order.
 */
package com.alraro.app.ui.main.tabs.profile

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.data.AppDataManager
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.data.model.others.FineTransactionItem
import com.alraro.app.data.model.others.PaymentHistoryItem
import com.alraro.app.data.model.others.TransactionItem
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONObject

class ProfileViewModel @Inject constructor(
    dataManager: AppDataManager,
    var context: Context,
    var dpRequest: DPRequest
) : BaseViewModel(
    dataManager
) {

    /**
     * Keys are top-level menu items in the order getAllSideMenu returns them, since LinkedHashMap
     * keeps insertion order; each value holds that item's children.
     */
    var sideMenuItems = MutableLiveData<LinkedHashMap<MasterItem, Array<MasterItem>>>()
    var transactionItems = MutableLiveData<List<Any>>()
    var fineTransactions = MutableLiveData<List<Any>>()
    /**
     * Holds a mix of TransactionItem and FineTransactionItem, merged into one list ordered newest
     * first.
     */
    var allItems = MutableLiveData<Array<Any>>()
    var paymentHistory = MutableLiveData<Array<PaymentHistoryItem>>()

    fun fetchActivityFeeds(){


        dpRequest.getTransactionsTypeList(object : DPRequestHandler {
            override fun requestRecieved(response: JSONObject?) {
                if (response != null) {
                    val fullList = ArrayList<Any>()
                    // Transactions are read only when both the outer object and its
                    // transactionList key exist. Otherwise an empty list is posted, so observers
                    // still get a value.
                    if (response.has("transactions") && response.optJSONObject("transactions").has("transactionList")) {
                        val array = Gson().fromJson(
                            response.optJSONObject("transactions").optJSONArray("transactionList")
                                .toString(), Array<TransactionItem>::class.java)
                        // Expects day/month/year with a 24-hour time; Locale.US keeps parsing the
                        // same on any device locale.
                        val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
                        for (item in array) {
                            try {
                                // If parsing throws, the item keeps its existing
                                // transactionTimeLong and sorts by that value.
                                val date = formatter.parse(item.createdDate)
                                item.transactionTimeLong = date.time
                            } catch (e: Exception) {
                                // Items with an unparseable date keep their default time
                            }
                        }
                        // Sorting is skipped for zero or one item, where the order cannot change.
                        if (array.size > 1) {
                            array.sortByDescending { it.transactionTimeLong }
                        }
                        transactionItems.postValue(array.toMutableList())
                        fullList.addAll(array)
                    }else{
                        transactionItems.postValue(ArrayList<Any>())
                    }

                    if (response.has("fineTransactions")) {
                        val array = Gson().fromJson(
                            response.optJSONArray("fineTransactions")
                                .toString(), Array<FineTransactionItem>::class.java)
                        // Fines use a different pattern: an abbreviated English month name and a
                        // 12-hour clock with an AM/PM marker.
                        val formatter = SimpleDateFormat("MMM dd, yyyy h:mm:ss a", Locale.US)
                        for (item in array) {
                            try {
                                val date = formatter.parse(item.ticketDt)
                                item.transactionTimeLong = date.time
                            } catch (e: Exception) {
                                // Items with an unparseable date keep their default time
                            }
                        }
                        if (array.size > 1) {
                            array.sortByDescending { it.transactionTimeLong }
                        }
                        fineTransactions.postValue(array.toMutableList())
                        fullList.addAll(array)
                    }else{
                        fineTransactions.postValue(ArrayList<Any>())
                    }

                    // Each half was sorted on its own, so the merged list is sorted again. The
                    // when chooses the time field by type, and anything that is not a
                    // TransactionItem is cast to FineTransactionItem.
                    if(fullList.size > 1){
                        fullList.sortByDescending { when (it) {
                            is TransactionItem -> it.transactionTimeLong
                            else -> (it as FineTransactionItem).transactionTimeLong
                        } }
                    }

                    // Posted only on this path. A null response posts nothing to any of the three
                    // LiveData fields.
                    allItems.postValue(fullList.toTypedArray())

                }
            }

            // On failure only transactionItems is cleared, so fineTransactions and allItems keep
            // their earlier values. The loading indicator is hidden only when context is a
            // BaseActivity; otherwise the safe cast gives null and nothing happens.
            override fun requestFailed(error: DPRequestError?) {
                transactionItems.postValue(ArrayList<Any>())
                (context as? BaseActivity)?.hideLoading()

            }
        })
    }
    fun fetchPaymentHistory(){
        dpRequest.getPaymentHistory(object: DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                paymentHistory.postValue(arrayOf<PaymentHistoryItem>())
            }

            override fun requestRecieved(response: JSONObject?) {
                // A null response, or a missing transactionMap or transactionList, posts an empty
                // array, so observers always get a value.
                if(response != null && response.has("transactionMap")){
                    if (response.optJSONObject("transactionMap")
                            .has("transactionList")) {
                        val array = Gson().fromJson(
                            response.optJSONObject("transactionMap").optJSONArray("transactionList")
                                .toString(), Array<PaymentHistoryItem>::class.java)
                        // Uses the same day/month/year 24-hour pattern as the transaction list.
                        val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
                        for (item in array) {
                            try {
                                val date = formatter.parse(item.transactionDateTime)
                                item.transactionTimeLong = date.time
                            } catch (e: Exception) {
                                // Items with an unparseable date keep their default time
                            }
                        }
                        if (array.size > 1) {
                            array.sortByDescending { it.transactionTimeLong }
                        }
                        paymentHistory.postValue(array)
                    } else {
                        paymentHistory.postValue(arrayOf())
                    }
                }else{
                    paymentHistory.postValue(arrayOf())
                }
            }

        })
    }

    fun getSideMenuServices(){
        val items = LinkedHashMap<MasterItem, Array<MasterItem>>()
        // The database reads run in the background, with one child lookup per parent, and the map
        // is posted only after every parent has been added.
        doAsync {
            // Each top-level entry becomes a key, and its id selects the child rows stored under
            // it.
            dataManager.getAllSideMenu().forEach {
                val innerItems = dataManager.getSideMenuitemsByParentId(it.id)
                items[it] = innerItems
            }
            uiThread {
                sideMenuItems.postValue(items)
            }
        }
    }

}
