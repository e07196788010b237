/*
 * Gives screen view models a shared emergency-info lookup by reference number. It signals loading
 * through sosAction, calls the request built by dpAPIRequest, and on success stores the
 * coordinates in sosLocation before signalling HANDLE_SOS_LOCATION. Which of dataRepository and
 * dataManager gets set depends on the secondary constructor a subclass calls. The injected fields
 * are filled after construction, so getEmergencyInfo works only once injection has run.
 */
package com.alraro.app.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.endpoints.ServicesAdapterFactory
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.data.AppDataManager
import com.alraro.app.data.model.db.MasterItem
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import com.alraro.app.utils.doAsync
import org.json.JSONObject
import repository.DataRepository

/**
 * Base class for screen view models; the data repository passed here is what subclasses read
 * and write through. View models of the older screens pass the data manager instead, which
 * getMaster and updateMasterRecentUsedTime use.
 */
abstract class BaseViewModel private constructor(
    repository: DataRepository?,
    manager: AppDataManager?
) : ViewModel() {

    constructor(dataRepository: DataRepository) : this(dataRepository, null)

    constructor(dataManager: AppDataManager) : this(null, dataManager)

    lateinit var dataRepository: DataRepository

    lateinit var dataManager: AppDataManager

    /**
     * Only the non-null argument is assigned, so the other lateinit property stays unset and
     * reading it throws.
     */
    init {
        repository?.let { dataRepository = it }
        manager?.let { dataManager = it }
    }

    @Inject
    lateinit var dpRequestFactory: ServicesAdapterFactory

    @Inject
    lateinit var broadcastManager: LocalBroadcastManager

    @Inject
    lateinit var dpAPIRequest: DPRequest

    enum class VOLUNTEER_ACTION {
        NONE,
        SHOW_LOADING,
        HIDE_LOADING,
        HANDLE_SOS_LOCATION
    }

    /**
     * Holds the last parsed emergency location and is read by observers after HANDLE_SOS_LOCATION;
     * it keeps its old value when a lookup fails or has no coordinates.
     */
    var sosLocation: LatLng? = null
    var sosAction = MutableLiveData<VOLUNTEER_ACTION>()

    fun getEmergencyInfo(referenceNo: String) {

        sosAction.value = VOLUNTEER_ACTION.SHOW_LOADING

        dpAPIRequest.build().getEmergencyInfo(referenceNo, object : DPRequestHandler{
            override fun requestFailed(error: DPRequestError?) {
                sosAction.value = VOLUNTEER_ACTION.HIDE_LOADING
            }

            override fun requestRecieved(response: JSONObject?) {
                // HIDE_LOADING is set before parsing, so loading ends even when no location
                // follows.
                sosAction.value = VOLUNTEER_ACTION.HIDE_LOADING
                response?.let {
                    // A location is taken only when responseCode is 1 and medicalInfo has both
                    // keys; for example, latitude 12.5 and longitude 3.0 give LatLng(12.5, 3.0).
                    if (it.optInt("responseCode") == 1) {
                        val medicalData = it.optJSONObject("medicalInfo")
                        medicalData?.let {
                            if (medicalData.has("latitude") && medicalData.has("longitude")) {
                                sosLocation = LatLng(it.optDouble("latitude"), it.optDouble("longitude"))
                                sosAction.value = VOLUNTEER_ACTION.HANDLE_SOS_LOCATION
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Needs the AppDataManager constructor, since dataManager is unset otherwise.
     */
    fun getMaster(id: String): LiveData<MasterItem?> {
        return dataManager.getMasterItem(id)
    }

    fun updateMasterRecentUsedTime(id: String) {

        doAsync {
            dataManager.updateMasterRecentUsedTime(id)
        }
    }
}
