package com.alraro.app.customviews.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import api.ApiParser
import api.ApiResult
import base.BaseViewModel
import com.alraro.app.utils.AppConstants.SharedPreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.FormData
import models.ServiceFilter
import navigation.ServicePage
import org.json.JSONArray
import org.json.JSONObject
import repository.ServicesRepository

/**
 * Runs each request on Dispatchers.IO and sends the resulting events from Dispatchers.Main, so
 * observers always receive them on the main thread.
 */
class DPServicesViewModel(
    val context: Context,
    private val repository: ServicesRepository,
    val apiParser: ApiParser
) : BaseViewModel() {

    lateinit var servicePage: ServicePage
    /**
     * Must be assigned before updateTwimcCaseId is called, which reads it straight away and throws
     * if it is still unset.
     */
    lateinit var formData: FormData

    fun updateRacReference(observerId: String, reportRefNo: String, referenceNo: String) {
        viewModelScope.launch(Dispatchers.Main) {
            sendEvent(type = ViewModelEvent.SHOW_LOADING, observerId = observerId)
            val result = withContext(Dispatchers.IO) {
                dataRepository.runJob(
                    UpdateRacReferenceJob(this@DPServicesViewModel, reportRefNo, referenceNo)
                )
            }

            if (result is ApiResult.Success<*>) {
                // Navigation to PaymentTerms happens before the success event is sent.
                navigate(
                    observerId,
                    ServicePage.PaymentTerms
                )
                sendEvent(type = ViewModelEvent.HANDLE_UPDATE_RAC_REFERENCE_SUCCESS, observerId = observerId)
            } else {
                sendEvent(type = ViewModelEvent.HANDLE_UPDATE_RAC_REFERENCE_FAILURE, observerId = observerId)

                postEvent(
                    ViewModelEvent.HANDLE_ERROR,
                    observerId,
                    (result as? ApiResult.Failure<*>)?.error
                )
            }
        }
    }

    fun loadDropdownItems(observerId: String, sharedPreferenceKey: SharedPreferenceKey) {
        viewModelScope.launch(Dispatchers.Main) {
            // Cached items are shown first; the loading indicator is only used when nothing was cached.
            var hideLoading = true
            dataRepository.preferences.getString(sharedPreferenceKey, null)?.let { cachedResponse ->
                try {
                    // A malformed cached value throws here. The empty catch then falls through to
                    // the network fetch, as if nothing were cached.
                    val jsonObject = JSONObject(cachedResponse)

                    // The cache is parsed with the same key-specific parser the fetch uses. Keys
                    // not listed give null here and at the fetch below, so nothing is posted for
                    // them.
                    val apiResponse: ApiResult<*>? = when (sharedPreferenceKey) {
                        SharedPreferenceKey.VOLUNTEER_TYPES -> apiParser.parseVolunteerTypes(jsonObject)

                        SharedPreferenceKey.VOLUNTEER_EMIRATES -> apiParser.parseVolunteerEmirates(jsonObject)

                        SharedPreferenceKey.VOLUNTEER_QUALIFICATIONS -> apiParser.parseVolunteerQualifications(jsonObject)

                        SharedPreferenceKey.VOLUNTEER_OCCUPATIONS -> apiParser.parseVolunteerOccupations(jsonObject)

                        SharedPreferenceKey.VOLUNTEER_DISABILITIES -> apiParser.parseVolunteerDisabilities(jsonObject)

                        SharedPreferenceKey.VOLUNTEER_LANGUAGES -> apiParser.parseVolunteerLanguages(jsonObject)

                        SharedPreferenceKey.VOLUNTEER_MEDICAL_ISSUES -> apiParser.parseVolunteerMedicalIssues(jsonObject)

                        SharedPreferenceKey.VOLUNTEER_SKILLS -> apiParser.parseVolunteerSkills(jsonObject)

                        SharedPreferenceKey.VOLUNTEER_PREFERRED_AREA -> apiParser.parseVolunteerPreferredAreas(jsonObject)

                        else -> null
                    }

                    if (apiResponse is ApiResult.Success<*>) {
                        apiResponse.data?.let {
                            if (it is ArrayList<*>) {
                                // Cleared before posting so the loading indicator is neither shown
                                // nor hidden later. The fresh fetch then replaces the cached items
                                // quietly.
                                hideLoading = false
                                postEvent(
                                    ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                    observerId,
                                    it
                                )
                                sendEvent(
                                    type = ViewModelEvent.HIDE_LOADING,
                                    observerId = observerId
                                )
                            }
                        }
                    }
                } catch (e: Exception) {}
            }

            // The loading indicator is shown only when no usable cached list was posted.
            if (hideLoading) {
                sendEvent(
                    type = ViewModelEvent.SHOW_LOADING,
                    observerId = observerId
                )
            }

            val result: ApiResult<*>? = when (sharedPreferenceKey) {
                SharedPreferenceKey.VOLUNTEER_TYPES -> withContext(Dispatchers.IO) {
                    dataRepository.runJob(FetchVolunteerTypesJob(this@DPServicesViewModel))
                }

                SharedPreferenceKey.VOLUNTEER_EMIRATES -> withContext(Dispatchers.IO) {
                    dataRepository.runJob(FetchVolunteerEmiratesJob(this@DPServicesViewModel))
                }

                SharedPreferenceKey.VOLUNTEER_QUALIFICATIONS -> withContext(Dispatchers.IO) {
                    dataRepository.runJob(FetchVolunteerQualificationsJob(this@DPServicesViewModel))
                }

                SharedPreferenceKey.VOLUNTEER_OCCUPATIONS -> withContext(Dispatchers.IO) {
                    dataRepository.runJob(FetchVolunteerOccupationsJob(this@DPServicesViewModel))
                }

                SharedPreferenceKey.VOLUNTEER_DISABILITIES -> withContext(Dispatchers.IO) {
                    dataRepository.runJob(FetchVolunteerDisabilitiesJob(this@DPServicesViewModel))
                }

                SharedPreferenceKey.VOLUNTEER_LANGUAGES -> withContext(Dispatchers.IO) {
                    dataRepository.runJob(FetchVolunteerLanguagesJob(this@DPServicesViewModel))
                }

                SharedPreferenceKey.VOLUNTEER_MEDICAL_ISSUES -> withContext(Dispatchers.IO) {
                    dataRepository.runJob(FetchVolunteerMedicalIssuesJob(this@DPServicesViewModel))
                }

                SharedPreferenceKey.VOLUNTEER_SKILLS -> withContext(Dispatchers.IO) {
                    dataRepository.runJob(FetchVolunteerSkillsJob(this@DPServicesViewModel))
                }

                SharedPreferenceKey.VOLUNTEER_PREFERRED_AREA -> withContext(Dispatchers.IO) {
                    dataRepository.runJob(FetchVolunteerPreferredAreasJob(this@DPServicesViewModel))
                }

                else -> null
            }

            // A failed fetch posts no error event. Any cached items already posted stay on screen.
            if (result is ApiResult.Success<*>) {
                result.data?.let {
                    if (it is ArrayList<*>) {
                        val preferences = dataRepository.preferences
                        val jsonObject = result.json
                        // Stores the raw response JSON rather than the parsed list, so the next
                        // call can rebuild it through the parser switch above. The cache is only
                        // refreshed when data is an ArrayList.
                        preferences.putString(sharedPreferenceKey, jsonObject?.toString())
                        postEvent(
                            ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            observerId,
                            it
                        )
                        sendEvent(
                            type = ViewModelEvent.HIDE_LOADING,
                            observerId = observerId
                        )
                    }
                }
            }

            // This pairs with the SHOW_LOADING above, so the indicator is hidden whether or not
            // the fetch succeeded.
            if (hideLoading) {
                sendEvent(
                    type = ViewModelEvent.HIDE_LOADING,
                    observerId = observerId
                )
            }
        }
    }

    fun loadCachedDropdown(sharedPreferenceKey: SharedPreferenceKey, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            dataRepository.preferences.getString(sharedPreferenceKey, null)?.let { cachedResponse ->
                try {
                    // The cached value must be a JSON array. Anything else throws, is swallowed,
                    // and posts nothing.
                    val jsonArray = JSONArray(cachedResponse)

                    val apiResponse = apiParser.parseDropdownItems(jsonArray)

                    if (apiResponse is ApiResult.Success<*>) {
                        apiResponse.data?.let {
                            if (it is ArrayList<*>) {
                                postEvent(
                                    ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                    observerId,
                                    it
                                )
                                sendEvent(
                                    type = ViewModelEvent.HIDE_LOADING,
                                    observerId = observerId
                                )
                            }
                        }
                    }
                } catch (e: Exception) {}
            }
        }
    }

    /**
     * The result is posted as returned, without loading events, error handling or caching.
     */
    fun fetchDropdownItems(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val responseArray: ArrayList<*> = withContext(Dispatchers.IO) {
                FetchDropdownItemsJob().execute()
            }

            postEvent(
                ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                observerId,
                responseArray
            )
        }
    }

    fun updateTwimcCaseId(observerId: String, twimcWantedCase: ServiceFilter) {
        // Without a ReferenceNumber field value, nothing is launched and no event is sent.
        formData.getFieldValue(FormData.DataField.ReferenceNumber)?.let { referenceNo ->
            viewModelScope.launch(Dispatchers.Main) {
                sendEvent(
                    type = ViewModelEvent.SHOW_LOADING,
                    observerId = observerId
                )

                val result = withContext(Dispatchers.IO) {
                    dataRepository.runJob(
                        UpdateTwimcCaseIdJob(this@DPServicesViewModel, referenceNo, twimcWantedCase)
                    )
                }

                // Hidden before branching so that both the success and error outcomes leave the
                // indicator off.
                sendEvent(
                    type = ViewModelEvent.HIDE_LOADING,
                    observerId = observerId
                )

                if (result is ApiResult.Success<*>) {
                    sendEvent(
                        type = ViewModelEvent.HANDLE_TWIMC_CERTIFICATE_UPDATE_CASEID,
                        observerId = observerId
                    )
                } else {
                    postEvent(
                        ViewModelEvent.HANDLE_ERROR,
                        observerId,
                        (result as? ApiResult.Failure<*>)?.error
                    )
                }
            }
        }
    }

    fun getRepository(): ServicesRepository {
        return repository
    }
}
