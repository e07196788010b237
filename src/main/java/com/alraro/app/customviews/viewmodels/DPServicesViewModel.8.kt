package com.alraro.app.customviews.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.alraro.app.R
import com.alraro.app.utils.AppConstants
import g7.ApiError
import g7.ApiParser
import g7.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import q6.FormBuilder
import s6.DataRepository
import t7.BaseViewModel
import w6.FormData
import x6.ServicesManager

/**
 * Each loader posts its results as events tagged with observerId, so several views can share this
 * model; network and form work runs on IO, events are posted from Main.
 */
class DPServicesViewModel(
    val context: Context,
    val servicesManager: ServicesManager,
    val apiParser: ApiParser,
) : BaseViewModel() {
  lateinit var dataRepository2: DataRepository
  /**
   * Must be assigned before submitLostItemPayment, or reading it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var formData: FormData

  fun loadHqDepartments(observerId: String?) {
    viewModelScope.launch(Dispatchers.Main) {
      // Turns false once a cached list is shown, so the refresh then runs without a spinner.
      var showLoading: Boolean = true

      // Show the cached (or bundled) list first, then refresh it from the server.
      val localPrefValue =
          dataRepository.preferences().getString(AppConstants.SharedPreferenceKey.HQ_DEPARTMENTS, null)
      // A stored empty string counts as no cache and falls back to the bundled raw list.
      val localJsonString =
          if (localPrefValue.isNullOrEmpty()) {
            dataRepository.resourceProvider().readRawResource(R.raw.hq_departments)
          } else {
            localPrefValue
          }

      if (localJsonString != null) {
        // Unparsable cached JSON is ignored; the code then shows the spinner and relies on the
        // server.
        try {
          val json = apiParser.parseHqDepartments(JSONObject(localJsonString))
          if (json is ApiResult.Success) {
            val list = (json as? ApiResult.Success<*>)?.data() as? ArrayList<*>
            if (list != null) {
              showLoading = false
              postEvent(
                  ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                  observerId,
                  list,
              )
              postSimpleEvent(ViewModelEvent.HIDE_LOADING, observerId)
            }
          }
        } catch (exception: Exception) { }
      }

      if (showLoading) {
        postSimpleEvent(ViewModelEvent.SHOW_LOADING, observerId)
      }

      // If this call fails, whatever list was already posted stays on screen.
      val onlineJson =
          withContext(Dispatchers.IO) { dataRepository.getHqDepartments() }
      if (onlineJson is ApiResult.Success) {
        val list = (onlineJson as? ApiResult.Success<*>)?.data() as? ArrayList<*>
        if (list != null) {
          // Only a response that produced a list overwrites the cache, so a failed call never
          // erases the last good copy.
          dataRepository.preferences().putString(
              AppConstants.SharedPreferenceKey.HQ_DEPARTMENTS,
              (onlineJson as? ApiResult.Success<*>)?.json()?.toString(),
          )
          // Observers can receive the list twice: once from cache, once fresh.
          postEvent(
              ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
              observerId,
              list,
          )
          postSimpleEvent(ViewModelEvent.HIDE_LOADING, observerId)
        }
      }

      // Ensures the spinner shown above is hidden even when the server call failed.
      if (showLoading) {
        postSimpleEvent(ViewModelEvent.HIDE_LOADING, observerId)
      }
    }
  }

  fun loadVolunteerLocations(observerId: String?) {
    viewModelScope.launch(Dispatchers.Main) {
      var showLoading: Boolean = true

      // Show the cached list first, then refresh it from the server.
      val localPrefValue =
          dataRepository.preferences().getString(AppConstants.SharedPreferenceKey.VOLUNTEER_LOCATIONS, null)
      // No bundled fallback here; an empty string makes JSONObject throw, which the catch absorbs.
      if (localPrefValue != null) {
        try {
          val json = apiParser.parseVolunteerLocations(JSONObject(localPrefValue))
          if (json is ApiResult.Success) {
            val list = (json as? ApiResult.Success<*>)?.data() as? ArrayList<*>
            if (list != null) {
              showLoading = false
              postEvent(
                  ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                  observerId,
                  list,
              )
              postSimpleEvent(ViewModelEvent.HIDE_LOADING, observerId)
            }
          }
        } catch (exception: Exception) { }
      }

      if (showLoading) {
        postSimpleEvent(ViewModelEvent.SHOW_LOADING, observerId)
      }

      val listData = withContext(Dispatchers.IO) { dataRepository.getVolunteerLocations() }
      if (listData is ApiResult.Success) {
        val list = (listData as? ApiResult.Success<*>)?.data() as? ArrayList<*>
        if (list != null) {
          dataRepository.preferences().putString(
              AppConstants.SharedPreferenceKey.VOLUNTEER_LOCATIONS,
              (listData as? ApiResult.Success<*>)?.json()?.toString(),
          )
          postEvent(
              ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
              observerId,
              list,
          )
          postSimpleEvent(ViewModelEvent.HIDE_LOADING, observerId)
        }
      }

      if (showLoading) {
        postSimpleEvent(ViewModelEvent.HIDE_LOADING, observerId)
      }
    }
  }

  fun updateDiplomaticServiceStatus(referenceNo: String) {
    viewModelScope.launch(Dispatchers.Main) {
      val result =
          withContext(Dispatchers.IO) { dataRepository.updateDiplomaticServiceReadStatus(referenceNo) }
      if (result is ApiResult.Success) {
        postSimpleEvent(ViewModelEvent.DIPLOMATIC_SERVICE_READ_STATUS_UPDATED, "")
      }
    }
  }

  fun loadCategoryItems(categoryId: String, observerId: String) {
    viewModelScope.launch(Dispatchers.Main) {
      postSimpleEvent(ViewModelEvent.SHOW_LOADING, observerId)
      val list =
          withContext(
              Dispatchers.IO,
          ) { dataRepository.getCategoryItems(categoryId) }
      if (list is ApiResult.Success) {
        val listItems = (list as? ApiResult.Success<*>)?.data() as? ArrayList<*>
        if (listItems != null) {
          postEvent(
              ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
              observerId,
              listItems,
          )
          postSimpleEvent(ViewModelEvent.HIDE_LOADING, observerId)
        }
      }
      // Runs on every outcome so the spinner never stays up; on success HIDE_LOADING arrives
      // twice.
      postSimpleEvent(ViewModelEvent.HIDE_LOADING, observerId)
    }
  }

  fun loadDropdownItems(observerId: String?) {
    viewModelScope.launch(Dispatchers.Main) {
      val list =
          withContext(
              Dispatchers.IO,
          ) { dataRepository.getDropdownItems() }
      // The result is posted unchecked, so observers must handle whatever getDropdownItems
      // returns.
      postEvent(
          ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
          observerId,
          list,
      )
    }
  }

  fun loadFormView(observerId: String, formBuilder: FormBuilder) {
    viewModelScope.launch(Dispatchers.Main) {
      val formViews =
          withContext(
              Dispatchers.IO,
          ) { formBuilder.build() }
      postEvent(
          ViewModelEvent.HANDLE_DP_FORM_VIEW,
          observerId,
          formViews,
      )
    }
  }

  fun submitLostItemPayment(observerId: String, lostItemReferences: JSONArray) {
    // Without a reference number nothing happens at all: no spinner, no error event.
    formData.getFieldValue(FormData.DataField.ReferenceNumber)?.let { referenceNumber ->
      viewModelScope.launch(Dispatchers.Main) {
        postSimpleEvent(ViewModelEvent.SHOW_LOADING, observerId)
        val result =
            withContext(
                Dispatchers.IO,
            ) { dataRepository.submitLostItemReferences(referenceNumber, lostItemReferences) }
        // Hidden before branching so every outcome below clears the spinner.
        postSimpleEvent(ViewModelEvent.HIDE_LOADING, observerId)
        if (result is ApiResult.Success) {
          val response = (result as? ApiResult.Success<*>)?.json()
          if (response != null) {
            val responseDesc = response.optString("responseDesc")
            // Exact, case-sensitive match; any other text is treated as an error.
            if (responseDesc.contentEquals("SUCCESS")) {
              postSimpleEvent(
                  ViewModelEvent.DISMISS_LOST_ITEM_PAYMENT_DIALOG, observerId)
              navigate(observerId, DataRepository.Payment)
            } else {
              // optString gives "" for a missing key, so has() separates a missing description
              // (generic message) from a server-supplied one.
              if (response.has("responseDesc")) {
                val errorMessage =
                    response.optString("responseDesc")
                postEvent(
                    ViewModelEvent.HANDLE_ERROR,
                    observerId,
                    ApiError.Message(0, errorMessage),
                )
              } else {
                val serverError =
                    dataRepository.resourceProvider().getLocalizedString(R.string.serverErrorDesc)
                postEvent(
                    ViewModelEvent.HANDLE_ERROR,
                    observerId,
                    ApiError.Message(0, serverError),
                )
              }
            }
          } else {
            postEvent(
                ViewModelEvent.HANDLE_ERROR,
                observerId,
                ApiError.Unknown,
            )
          }
        } else {
          // A result that is neither Success nor Failure posts a null error.
          postEvent(
              ViewModelEvent.HANDLE_ERROR,
              observerId,
              (result as? ApiResult.Failure)?.error(),
          )
        }
      }
    }
  }
}
