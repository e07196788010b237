package com.alraro.app.customviews.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.alraro.app.utils.AppConstants
import g7.ApiParser
import g7.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import s6.DataRepository
import t7.BaseViewModel
import x6.Repository

// Runs the vehicle colour, installment bank, vehicle detail, customer update, dropdown and
// diplomatic reply requests on coroutines and reports each outcome to its observer as an event.
class DPServicesViewModel(
    private val context: Context,
    private val repository: Repository,
    private val apiParser: ApiParser
) : BaseViewModel()   {

    lateinit var requestResult: DataRepository

    fun loadVehicleColors(observerId: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            // Stays true unless the cache yields a list. Once cached items are shown, the spinner
            // is never raised and the network result silently replaces them.
            var shouldHideLoading = true

            // Load from cache first
            dataRepository.preferences().getString(AppConstants.SharedPreferenceKey.VEHICLE_COLORS, null)?.let { cache ->
                try {
                    val cachedJson = JSONObject(cache)
                    // The cache holds the raw JSON of an earlier successful fetch, so it goes
                    // through the same parser as a network response.
                    when (val response = getApiParser().parseVehicleColors(cachedJson)) {
                        is ApiResult.Success -> {
                            (response.data as? ArrayList<*>)?.let { items ->
                                shouldHideLoading = false
                                postEvent(
                                    ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                    observerId,
                                    items
                                )
                                sendEvent(
                                    ViewModelEvent.HIDE_LOADING,
                                    observerId
                                )
                            }
                        }

                        else -> {}
                    }
                } catch (e: Exception) {
                    // A cache that cannot be parsed is skipped
                }
            }

            if (shouldHideLoading) {
                sendEvent(ViewModelEvent.SHOW_LOADING, observerId)
            }

            // Then fetch the current list
            when (val result = withContext(
                Dispatchers.IO, ServicesLoader(this@DPServicesViewModel))) {
                is ApiResult.Success -> {
                    (result.data as? ArrayList<*>)?.let { freshItems ->
                        dataRepository.preferences().putString(
                            AppConstants.SharedPreferenceKey.VEHICLE_COLORS,
                            result.json?.toString()
                        )
                        // The cache is overwritten only when the fetch returns a list. A failed
                        // fetch keeps the old cache, and no error event is sent from this method.
                        postEvent(
                            ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            observerId,
                            freshItems
                        )
                        sendEvent(ViewModelEvent.HIDE_LOADING, observerId)
                    }
                }
                else -> {
                }
            }

            // Paired with the SHOW_LOADING above, so the spinner comes down even when the fetch
            // fails or returns no list. On success HIDE_LOADING is therefore sent twice.
            if (shouldHideLoading) {
                sendEvent(ViewModelEvent.HIDE_LOADING, observerId)
            }
        }
    }


    fun loadCategoryItems(observerId: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            // Same cache-then-network order as loadVehicleColors, keyed on GM_ITEM_CATEGORIES.
            // Cached items suppress the spinner.
            var shouldHideLoading = true

            // Load from cache first
            dataRepository.preferences().getString(AppConstants.SharedPreferenceKey.GM_ITEM_CATEGORIES, null)?.let { cache ->
                try {
                    val cachedJson = JSONObject(cache)
                    when (val response = getApiParser().parseItemCategories(cachedJson)) {
                        is ApiResult.Success -> {
                            (response.data as? ArrayList<*>)?.let { items ->
                                shouldHideLoading = false
                                postEvent(
                                    ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                    observerId,
                                    items
                                )
                                sendEvent(
                                    ViewModelEvent.HIDE_LOADING,
                                    observerId
                                )
                            }
                        }

                        else -> {}
                    }
                } catch (e: Exception) {
                    // A cache that cannot be parsed is skipped
                }
            }

            if (shouldHideLoading) {
                sendEvent(ViewModelEvent.SHOW_LOADING, observerId)
            }

            // Then fetch the current list
            when (val result = withContext(
                Dispatchers.IO, LatestServicesLoader(this@DPServicesViewModel))) {
                is ApiResult.Success -> {
                    (result.data as? ArrayList<*>)?.let { freshItems ->
                        dataRepository.preferences().putString(
                            AppConstants.SharedPreferenceKey.GM_ITEM_CATEGORIES,
                            result.json?.toString()
                        )
                        postEvent(
                            ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            observerId,
                            freshItems
                        )
                        sendEvent(ViewModelEvent.HIDE_LOADING, observerId)
                    }
                }
                else -> {
                }
            }

            // Hides the spinner raised above whether the fetch succeeded or not.
            if (shouldHideLoading) {
                sendEvent(ViewModelEvent.HIDE_LOADING, observerId)
            }
        }
    }

    fun updateCustomer(observerId: String, referenceNo: String, onSuccess: (() -> Unit)?) {
        viewModelScope.launch(Dispatchers.Main) {
            sendEvent(ViewModelEvent.SHOW_LOADING, observerId)
            when (val result = withContext(Dispatchers.IO, ItemFetcherByQuery(this@DPServicesViewModel, referenceNo))) {
                is ApiResult.Success -> {
                    // The success status is reported before either the callback or the event,
                    // regardless of which one runs.
                    reportStatus(observerId, DataRepository.Success)
                    // invoke() returns Unit, which is never null, so the success event is sent
                    // only when no onSuccess callback is given.
                    onSuccess?.invoke() ?: sendEvent(
                        ViewModelEvent.HANDLE_UPDATE_CUSTOMER_SUCCESS,
                        observerId
                    )
                }
                else -> {
                    sendEvent(
                        ViewModelEvent.HANDLE_UPDATE_CUSTOMER_FAILURE,
                        observerId
                    )
                    // A safe cast, so HANDLE_ERROR may carry a null error when the result is not a
                    // Failure.
                    postEvent(
                        ViewModelEvent.HANDLE_ERROR,
                        observerId,
                        (result as? ApiResult.Failure)?.error
                    )
                }
            }
        }
    }
    fun fetchVehicleDetails(
        plateCode: String,
        plateNumber: String,
        plateCategory: String,
        observerId: String
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            sendEvent(ViewModelEvent.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO,
                FetchServiceDetailsJob(
                    this@DPServicesViewModel,
                    plateCode,
                    plateCategory,
                    plateNumber
                )
            )
            // Loading is hidden before the outcome is posted, so observers see the result with the
            // spinner already down.
            sendEvent(ViewModelEvent.HIDE_LOADING, observerId)
            when (result) {
                is ApiResult.Success -> postEvent(
                    ViewModelEvent.HANDLE_VEHICLE_COLOR,
                    observerId,
                    result.data
                )

                else -> postEvent(
                    ViewModelEvent.HANDLE_ERROR,
                    observerId,
                    (result as ApiResult.Failure).error
                )
            }
        }
    }

    fun submitDiplomaticReply(params: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.Main) {
            // Uses an empty observer id for every event, so this call is not tied to a particular
            // observer.
            sendEvent(ViewModelEvent.SHOW_LOADING, "")
            val result = withContext(Dispatchers.IO, SubmitMapLambda(this@DPServicesViewModel, params))
            when (result) {
                is ApiResult.Success -> {
                    sendEvent(ViewModelEvent.DIPLOMATIC_SERVICE_REPLY_SUBMITTED, "")
                }
                else -> {
                    postEvent(ViewModelEvent.HANDLE_ERROR, "", (result as? ApiResult.Failure)?.error)
                }
            }
            // Sent after the outcome event, unlike the fetch methods, which hide loading first.
            sendEvent(ViewModelEvent.HIDE_LOADING, "")
        }
    }

    /**
     * Follows the same flow as fetchVehicleDetails but looks the vehicle up by chassis number
     * alone.
     */
    fun fetchVehicleColor(chassisNumber: String, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            sendEvent(ViewModelEvent.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO,
                FetchServiceByIdJob(
                    this@DPServicesViewModel,
                    chassisNumber
                )
            )
            sendEvent(ViewModelEvent.HIDE_LOADING, observerId)
            when (result) {
                is ApiResult.Success -> {
                    postEvent(
                        ViewModelEvent.HANDLE_VEHICLE_COLOR,
                        observerId,
                        result.data
                    )
                }

                else -> {
                    postEvent(
                        ViewModelEvent.HANDLE_ERROR,
                        observerId,
                        (result as ApiResult.Failure).error
                    )
                }
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread, reads only the stored list and never fetches. It
     * sends no loading events, and with no stored entry it does nothing.
     */
    fun loadInstallmentBanks(bankId: String, observerId: String) {
        // Builds the dropdown items of the given bank from the stored installment banks list
        dataRepository.preferences().getString(AppConstants.SharedPreferenceKey.INSTALLMENT_BANKS, null)?.let { json ->
            try {
                val jsonObject = JSONObject(json)
                val itemsForBank = apiParser.parseInstallmentOptions(jsonObject, bankId)

                // setEvent is used here rather than postEvent, which the coroutine-based methods
                // use.
                setEvent(
                    ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                    observerId,
                    itemsForBank
                )
            } catch (e: Exception) {
                // Nothing is shown when the stored list cannot be parsed
            }
        }
    }
}
