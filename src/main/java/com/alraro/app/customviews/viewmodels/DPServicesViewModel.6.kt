package com.alraro.app.customviews.viewmodels

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.z_2
import com.alraro.app.R
import com.alraro.app.data.model.db.FinancialCase
import com.alraro.app.utils.AppConstants.SharedPreferenceKey
import com.alraro.app.utils.AppUser
import g7.ApiParser
import g7.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import s6.ViewSection
import t7.BaseViewModel
import w6.FormData
import w6.FormItem
import x6.DataRepository

class DPServicesViewModel(
    private val context: Context,
    private val repository: DataRepository,
    val apiParser: ApiParser
) : BaseViewModel() {

    private lateinit var liveData: z_2
    lateinit var formData: FormData

    private var lastState = 0
    private var currentSection: ViewSection? = null

    fun isExitDialogNeeded(): Boolean {
        val mainService = formData.getSelectedItem()
        // Only the service with id "101420" can skip the exit dialog, and only once its
        // NEIGHBOURHOODExitDialog flag is true; a missing or non-Boolean flag counts as false, so
        // the dialog is shown.
        val isNeighbourhoodService = mainService?.id == "101420"

        return !(isNeighbourhoodService && (formData.getValue(FormData.Key.NEIGHBOURHOODExitDialog) as? Boolean ?: false))
    }

    fun loadFinancialCases(observerId: String) {

        // The account lookup runs only for a logged-in user whose FinancialCasesIsOther text is
        // exactly "0"; any other value, null included, takes the EID lookup below.
        if (AppUser.instance().isLoggedIn() && formData.getText(FormData.Key.FinancialCasesIsOther).equals("0")) {
            //fetch users financial cases
            viewModelScope.launch(Dispatchers.Main) {

                //show loading
                updateView(ViewModelEvent.SHOW_LOADING, observerId)

                val apiResult = withContext(Dispatchers.IO) {
                    repository.fetchFinancialCases(context)
                }

                //hide loading
                updateView(ViewModelEvent.HIDE_LOADING, observerId)

                // Here a failed call is not reported as an error: it falls through to the no-case
                // message, just like an empty list or data of another type.
                when (apiResult) {
                    is ApiResult.Success<*> -> {
                        ((apiResult.data as? ArrayList<FinancialCase>)?.let { financialCases ->
                            if (financialCases.isNotEmpty()) {
                                //prefill case
                                formData.setValue(
                                    FormData.Key.FinancialCases, financialCases.map {
                                        // Each case is wrapped in a FormItem here, whereas the EID
                                        // lookup stores its list unchanged.
                                        FormItem(internalObj = it)
                                    })

                                // Returning skips the no-case event below, so a non-empty list
                                // never shows both.
                                return@launch showSection(
                                    observerId, ViewSection.FinancialCasesList
                                )
                            }
                        })
                    }
                    else -> {}
                }

                //show error
                postEvent(
                    ViewModelEvent.HANDLE_NO_FINANCIAL_CASES, observerId,
                    String.format(
                        "%s\n%s", dataRepository.localization().getLocalizedString(
                            R.string.native_fc_no_case_found
                        ), AppUser.instance().emiratesId
                    )
                )
            }
        } else {
            //fetch users financial cases
            (formData.getText(FormData.Key.EID))?.let { nid ->
                val tid = formData.getText(FormData.Key.OTPVerificationId)
                (formData.getText(FormData.Key.FinancialCasesIsOther))?.let { receiptNo ->
                    viewModelScope.launch(Dispatchers.Main) {

                        //show loading
                        updateView(ViewModelEvent.SHOW_LOADING, observerId)

                        val apiResult = withContext(Dispatchers.IO) {
                            repository.fetchFinancialCases(
                                context, nid, tid, receiptNo
                            )
                        }

                        //hide loading
                        updateView(ViewModelEvent.HIDE_LOADING, observerId)

                        // True means an error was already posted, which suppresses the no-case
                        // message.
                        val isNoCaseShown = when (apiResult) {
                            is ApiResult.Success<*> -> {
                                (apiResult.data as? HashMap<*, *>)?.let { map ->
                                    (map["no"] as? String)?.let { number ->
                                        formData.setValue(FormData.Key.ReferenceNumber, number)
                                        (map["list"] as? ArrayList<*>)?.let { list ->
                                            if (list.isNotEmpty()) {
                                                // ReferenceNumber is set before the list check, so
                                                // it stays filled even when no cases come back.
                                                formData.setValue(FormData.Key.FinancialCases, list)
                                                showSection(
                                                    observerId,
                                                    ViewSection.FinancialCasesList
                                                )
                                                return@launch
                                            }
                                        }
                                    }
                                }
                                false
                            }
                            else -> {
                                // Only this path shows the failure itself; success with a missing
                                // "no", a missing "list" or an empty list ends in the no-case
                                // message instead.
                                postEvent(
                                    ViewModelEvent.HANDLE_ERROR, observerId,
                                    (apiResult as? ApiResult.Failure)?.error
                                )
                                true
                            }
                        }

                        if (!isNoCaseShown) {
                            //show error
                            postEvent(
                                ViewModelEvent.HANDLE_NO_FINANCIAL_CASES, observerId,
                                String.format(
                                    "%s\n%s", dataRepository.localization().getLocalizedString(
                                        R.string.native_fc_no_case_found
                                    ), nid
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    fun loadDisasterTypes(observerId: String?) {

        // The cached list is posted first and the list is then always fetched again, so the
        // observer may get dropdown items twice.
        viewModelScope.launch(Dispatchers.Main) {

            var showLoader = true
            dataRepository.preferenceStore.getString(
                SharedPreferenceKey.TWIMC_DISASTER_TYPES,
                null
            )?.let { disasterData ->
                try {
                    val result = apiParser.parseResult(JSONObject(disasterData))

                    when (result) {
                        is ApiResult.Success<*> -> {
                            (result.data as? ArrayList<*>)?.let { disasterTypes ->
                                showLoader = false
                                postEvent(
                                    ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                    observerId,
                                    disasterTypes
                                )
                            }
                        }
                        else -> {}
                    }
                } catch (_: Exception) { }
            }

            //show loading
            if (showLoader)
                // The loader appears only when nothing was served from cache, so a refresh of
                // cached data is silent.
                updateView(ViewModelEvent.SHOW_LOADING, observerId)

            val apiResult = withContext(Dispatchers.IO) {
                repository.fetchDisasterTypes()
            }

            // On failure the old cache is kept and nothing is posted to the observer.
            when (apiResult) {
                is ApiResult.Success<*> -> {
                    (apiResult.data as? ArrayList<*>)?.let { disasterTypes ->
                        dataRepository.preferenceStore.setString(
                            SharedPreferenceKey.TWIMC_DISASTER_TYPES,
                            apiResult.json?.toString()
                        )
                        postEvent(
                            ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId,
                            disasterTypes
                        )
                    }
                }
                else -> {}
            }

            //hide loading
            if (showLoader)
                updateView(ViewModelEvent.HIDE_LOADING, observerId)
        }
    }

    /**
     * onSuccess runs on the main thread after the loader is hidden; on failure it is never called.
     */
    fun verifyReference(observerId: String, referenceNo: String, onSuccess: () -> Unit) {

        viewModelScope.launch(Dispatchers.Main) {

            //show loading
            updateView(ViewModelEvent.SHOW_LOADING, observerId)

            //api call
            val apiResult = withContext(Dispatchers.IO) {
                repository.verifyReferenceNumber(referenceNo)
            }

            //hide loading
            updateView(ViewModelEvent.HIDE_LOADING, observerId)

            when (apiResult) {
                is ApiResult.Success<*> -> {
                    onSuccess()
                }
                else -> {
                    postEvent(
                        ViewModelEvent.HANDLE_ERROR, observerId,
                        (apiResult as? ApiResult.Failure)?.error
                    )
                }
            }
        }
    }

    fun loadInstallmentBanks(observerId: String?) {

        viewModelScope.launch(Dispatchers.Main) {

            var showLoader = true
            val extra = Bundle()
            // A null installment amount is sent as 0.
            extra.putInt("EXTRA_MIN_AMOUNT", formData.getInt(FormData.Key.FineInstallmentAmount) ?: 0)

            dataRepository.preferenceStore.getString(
                SharedPreferenceKey.INSTALLMENT_BANKS,
                null
            )?.let { bankData ->
                try {
                    // The same bundle is used for parsing the cached banks and for the fetch, so
                    // both are read with the current amount.
                    val result = apiParser.parseWithBundle(JSONObject(bankData), extra)

                    when (result) {
                        is ApiResult.Success<*> -> {
                            (result.data as? ArrayList<*>)?.let { banks ->
                                showLoader = false
                                postEvent(
                                    ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                    observerId,
                                    banks
                                )
                                // HIDE_LOADING is sent after cached banks are posted even though
                                // the loader was skipped.
                                updateView(ViewModelEvent.HIDE_LOADING, observerId)
                            }
                        }
                        else -> {}
                    }
                } catch (_: Exception) { }
            }

            //show loading
            if (showLoader)
                updateView(ViewModelEvent.SHOW_LOADING, observerId)

            val apiResult = withContext(Dispatchers.IO) {
                repository.fetchInstallmentBanks(extra)
            }

            when (apiResult) {
                is ApiResult.Success<*> -> {
                    (apiResult.data as? ArrayList<*>)?.let { banks ->
                        dataRepository.preferenceStore.setString(
                            SharedPreferenceKey.INSTALLMENT_BANKS,
                            apiResult.json?.toString()
                        )
                        postEvent(
                            ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId,
                            banks
                        )
                        // When the loader was shown, a successful fetch sends HIDE_LOADING here
                        // and again below.
                        updateView(ViewModelEvent.HIDE_LOADING, observerId)
                    }
                }
                else -> {}
            }

            //hide loading
            if (showLoader)
                updateView(ViewModelEvent.HIDE_LOADING, observerId)
        }
    }

}
