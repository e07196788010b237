/*
 * Loads traffic offences for display from a cached API response in preferences or, when nothing is
 * cached, from a bundled asset. It then refreshes them from the API. Both sources fill one private
 * list, using the language-specific fields that match the app's Arabic setting. visibleOffences
 * shows either that list or a filtered copy, and successful API replies are cached and parsed
 * again.
 */
package com.alraro.app.ui.profile.whatsnew

import androidx.lifecycle.MutableLiveData
import repository.DataRepository
import com.alraro.app.AlraRo
import com.alraro.app.utils.AppConstants
import com.alraro.app.ui.profile.infoproc.TrafficViolation
import app.endpoints.ResultCallback
import app.endpoints.CodedDescription
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.alraro.app.ui.base.BaseViewModel
import java.util.Locale

class InfoProcedureViewModel(dataRepository: DataRepository): BaseViewModel(dataRepository) {

    enum class ViewState {
        NONE, SHOW_LOADING, HIDE_LOADING, API_ERROR, ERROR
    }
    val action = MutableLiveData<ViewState>()
    /**
     * The master list: every parse clears and refills this same instance, so visibleOffences may
     * point at it directly.
     */
    private val offences = arrayListOf<TrafficViolation>()
    val visibleOffences = MutableLiveData<ArrayList<TrafficViolation>>()

    /**
     * Get the traffic from local otherwise api call
     */
    fun loadOffences() {
        val trafficStoredObj: String? = dataRepository.getPreferences().getString(AppConstants.SharedPreferenceKey.TRAFFIC_FINE_KEY,null)
        //check is there any traffic fine data or not
        if(trafficStoredObj == null){
            // The asset is a bare array with snake_case keys, unlike the cached API object, so it
            // goes through a separate parser.
            val jsonArray = JSONArray(readOffencesFromAssets())
            parseOffencesArray(jsonArray)
        }else{
            parseOffences(JSONObject(trafficStoredObj))
        }
        visibleOffences.value = offences

        //fetch latest traffic fines
        fetchTrafficFines()
    }

    fun fetchTrafficFines() {
        dpRequestFactory.createAdapter().getTrafficViolationList(object : ResultCallback {
            override fun onSuccess(response: JSONObject?) {
                val offencesArray = response?.optJSONObject("Offences")?.optJSONArray("Offence")
                // Only a non-empty Offence array is cached and applied, so an empty reply keeps
                // the previous data.
                if (offencesArray != null && offencesArray.length() > 0) {
                    dataRepository.getPreferences().putString(
                        AppConstants.SharedPreferenceKey.TRAFFIC_FINE_KEY,
                        response.toString()
                    )
                    applyOffences(response as JSONObject)
                } else {
                    action.postValue(ViewState.API_ERROR)
                }
            }

            override fun onFailure(error: CodedDescription?) {
                action.value = ViewState.API_ERROR
            }

        })
    }

    /**
     * Expects the API shape Offences.Offence[]; getJSONObject and getJSONArray throw JSONException
     * if either level is missing. Entries that are not objects are skipped, and missing fields
     * become empty strings through optString.
     */
    fun parseOffences(jsonObj: JSONObject) {
        val jsonArray: JSONArray = jsonObj.getJSONObject("Offences").getJSONArray("Offence")
        offences.clear()
        for (index in 0 until jsonArray.length()) {
            val itemObj = jsonArray.optJSONObject(index)
            if (itemObj != null) {
                val offence = TrafficViolation()
                offence.blackPoint = itemObj.optString("blackPoint")
                if (AlraRo.getInstance().isArabic()) {
                    offence.fineAmount = itemObj.optString("fineAmountAR")
                    offence.description = itemObj.optString("descAR")
                    offence.vehiclePeriod =
                        itemObj.optString("vehicleConfiscationPeriodAr")
                } else {
                    offence.fineAmount = itemObj.optString("fineAmountEN")
                    offence.description = itemObj.optString("descEN")
                    offence.vehiclePeriod =
                        itemObj.optString("vehicleConfiscationPeriodEn")
                }
                offences.add(offence)
            }
        }
    }

    /**
     * Same mapping as parseOffences, for the flat array read from the asset.
     */
    fun parseOffencesArray(jsonArray: JSONArray) {
        offences.clear()
        for (index in 0 until jsonArray.length()) {
            val itemObj = jsonArray.optJSONObject(index)
            if (itemObj != null) {
                val offence = TrafficViolation()
                offence.blackPoint = itemObj.optString("black_point")
                if (AlraRo.getInstance().isArabic()) {
                    offence.fineAmount = itemObj.optString("fine_amount_ar")
                    offence.description = itemObj.optString("description_ar")
                    offence.vehiclePeriod =
                        itemObj.optString("vehicle_confistication_period_ar")
                } else {
                    offence.fineAmount = itemObj.optString("fine_amount_en")
                    offence.description = itemObj.optString("description_en")
                    offence.vehiclePeriod =
                        itemObj.optString("vehicle_confistication_period_en")
                }
                offences.add(offence)
            }
        }
    }

    /**
     * Case-insensitive substring match on description, for example "speed" matches "Exceeding
     * SPEED limit". An empty text keeps every offence whose description is non-null, and the new
     * list leaves offences untouched.
     */
    fun filterOffences(text: String) {
        val filterOffences = arrayListOf<TrafficViolation>()
        offences.forEach { offence ->
            if (offence.description?.lowercase(Locale.ROOT)
                    ?.contains(text.lowercase(Locale.ROOT)) == true
            ) {
                filterOffences.add(offence)
            }
        }
        visibleOffences.value = filterOffences
    }

    /**
     * A JSONException during the read leaves the result null.
     */
    fun readOffencesFromAssets(): String? {
        var data: String? = null;
        try {
          data = dataRepository.resourceProvider().readFileFromAssets("Traffic_old.txt")
        }catch (exception: JSONException){}
        return data
    }

    fun clearOffences() {
        // The identity check clears only a filtered copy, so the master list is never emptied
        // while it is the one shown.
        if (visibleOffences.value !== offences) visibleOffences.value!!.clear()
        visibleOffences.value = offences
    }

    fun applyOffences(offenceObj: JSONObject) {
        parseOffences(offenceObj)
        visibleOffences.value = offences
    }
}
