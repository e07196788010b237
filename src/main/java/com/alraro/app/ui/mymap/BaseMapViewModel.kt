/*
 * Gathers the places shown on the map into LiveData lists and turns them into MapMarkerItem lists
 * ordered by distance from the current location. There are seven lists: smart police stations,
 * police stations, hospitals, pharmacies, kiosks and payment locations come from AppDataManager,
 * and accidents come from a DPRequest call. loadMarkers fills every list, and getMarkerList later
 * reads whatever value each LiveData holds at that moment, so a list that has not been delivered
 * yet gives no markers. getMarkerItem maps one raw item to a marker, and getMarkerList filters,
 * sorts and trims the results. Loading and error states go through one action LiveData in the
 * companion object, which every instance shares.
 */
package com.alraro.app.ui.mymap

import androidx.lifecycle.MutableLiveData
import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.data.AppDataManager
import com.alraro.app.data.model.db.GenDepartmentItem
import com.alraro.app.data.model.db.HospitalItem
import com.alraro.app.data.model.db.KioskLocationItem
import com.alraro.app.data.model.db.PaymentLocationItem
import com.alraro.app.data.model.db.PharmacyItem
import com.alraro.app.data.model.db.TrafficAccident
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.mymap.mymapfrag.MapMarkerItem
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.ACCIDENTS
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.ALL
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.ALL_MARKER
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.HOSPITALS
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.KIOSK
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.NONE
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.PAYMENTS
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.PHARMACY
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.POLICE_STATION
import com.alraro.app.ui.mymap.utils.MyMapUtils.Companion.SPS
import com.alraro.app.AlraRo
import com.alraro.app.utils.LocationUtils
import com.google.gson.Gson
import com.alraro.app.utils.doAsync
import org.json.JSONObject
import javax.inject.Inject

/**
 * Both dependencies are lateinit injected fields, so injection must finish before fetchAccidents,
 * getMarkerItem or getMarkerList runs; reading either one earlier throws
 * UninitializedPropertyAccessException.
 */
abstract class BaseMapViewModel(dataManager: AppDataManager) : BaseViewModel(dataManager) {

    /**
     * Used only by fetchAccidents to request the accident list.
     */
    @Inject
    lateinit var dpRequest: DPRequest

    /**
     * Supplies the distance, time to reach and nothing else for every marker built in
     * getMarkerItem.
     */
    @Inject
    lateinit var mLocationUtil: LocationUtils

    /**
     * Each list holds the raw items for one marker type; value stays null until loadMarkers posts,
     * and getMarkerList treats null as no items.
     */
    var smartPoliceStationList = MutableLiveData<List<GenDepartmentItem>>()
    var policeStationList = MutableLiveData<List<GenDepartmentItem>>()
    var hospitalList = MutableLiveData<List<HospitalItem>>()
    var pharmaciesList = MutableLiveData<List<PharmacyItem>>()
    var kiosLocationList = MutableLiveData<List<KioskLocationItem>>()
    var paymentLocationList = MutableLiveData<List<PaymentLocationItem>>()
    /**
     * An ArrayList rather than a List, because fetchAccidents builds a new ArrayList for every
     * successful response.
     */
    var accidentList = MutableLiveData<ArrayList<TrafficAccident>>()

    var markerTypeCounter = MutableLiveData<Int>(0)


    fun fetchAccidents() {

        // Posted before the request, and both callbacks post HIDE_LOADING first, so the indicator
        // is cleared whichever way the request ends.
        action.postValue(ACTIONS.SHOW_LOADING)

        dpRequest.getAccidentList(object : DPRequestHandler {
            // On failure, the loading indicator is cleared and API_ERROR is posted. accidentList is left untouched.
            override fun requestFailed(error: DPRequestError?) {
                action.postValue(ACTIONS.HIDE_LOADING)
                action.postValue(ACTIONS.API_ERROR)
            }

            // HIDE_LOADING is posted before parsing, so a response that cannot be used still
            // clears the indicator.
            override fun requestRecieved(response: JSONObject?) {
                action.postValue(ACTIONS.HIDE_LOADING)
                // Expects the shape {"accidents": {"trafficaccident": [ ... ]}}; if the response
                // is null or either key is missing, nothing is posted and accidentList keeps its
                // previous value.
                if (response != null && response.has("accidents")) {
                    if (response.optJSONObject("accidents") != null)
                        if (response.optJSONObject("accidents").has("trafficaccident")) {
                            // Gson parses the array text into an array, which is then copied into
                            // a fresh ArrayList, so each success replaces the whole list instead
                            // of appending to it.
                            val arrTrafficAccidents = Gson().fromJson(
                                response.optJSONObject("accidents").optJSONArray("trafficaccident").toString(),
                                Array<TrafficAccident>::class.java
                            )
                            val list = ArrayList<TrafficAccident>()
                            list.addAll(arrTrafficAccidents)
                            accidentList.postValue(list)
                        }
                }

            }
        })
    }

    /**
     * type picks the branch and decides which class inVal is cast to, so the caller must pass the
     * matching item or the cast throws ClassCastException. Every branch except ALL swaps the
     * default for a new item with its own icon, label and type. It then fills name, address,
     * distance, time to reach and location, using the item's coordinates against the current
     * location. Any type with no branch gets the default police-style item tagged NONE.
     */
    fun <T> getMarkerItem(type: Int, inVal:T): MapMarkerItem {
        var item = MapMarkerItem(R.drawable.ic_police_large, dataManager.context.getString(R.string.policeStation), NONE)

        when(type){
            // ALL adds no data, so the default item is returned unchanged.
            ALL -> {
            }
            ACCIDENTS -> {
                val mItem = (inVal as TrafficAccident)
                item = MapMarkerItem(
                    R.drawable.ic_accident_small,
                    dataManager.mContext.getString(R.string.accidents), ACCIDENTS)
                item.address = mItem.accidentDescription
                item.address = mItem.accidentDescription
                item.imagePath = null
                // Accident coordinates are turned into strings because the LocationUtils calls and
                // setLocation here take string coordinates.
                item.setDistance(mLocationUtil.getDistanceFromCurrentLoc(mItem.latitude.toString(),mItem.longitude.toString()))
                item.timeToReach = mLocationUtil.getTimeToReachFromCurrentLoc(mItem.latitude.toString(),mItem.longitude.toString())
                item.setLocation(mItem.latitude.toString(), mItem.longitude.toString())
                item.phoneNumber = null
                item.website = null
            }
            PAYMENTS -> {
                val mItem = (inVal as PaymentLocationItem)
                item = MapMarkerItem(
                    R.drawable.ic_payment_small,
                    dataManager.mContext.getString(R.string.payments),
                    PAYMENTS
                )
                // The address follows the app language; the name is copied as it is for both
                // languages.
                if (AlraRo.currentLanguage.isArabic){
                    item.address = mItem.addressAr
                }else{
                    item.address = mItem.addressEn
                }

                item.imagePath = null
                item.name = mItem.name
                item.setDistance(mLocationUtil.getDistanceFromCurrentLoc(mItem.latitude,mItem.longitude))
                item.timeToReach = mLocationUtil.getTimeToReachFromCurrentLoc(mItem.latitude,mItem.longitude)
                item.setLocation(mItem.latitude,mItem.longitude)
                item.phoneNumber = null
                item.website = null
            }
            KIOSK -> {
                val mItem = (inVal as KioskLocationItem)
                item = MapMarkerItem(R.drawable.ic_kios_small, dataManager.context.getString(R.string.kiosk), KIOSK)

                // Kiosks have no separate name, so the localized location text fills both name and
                // address.
                if (AlraRo.currentLanguage.isArabic) {
                    item.address = mItem.locationAr
                    item.name = mItem.locationAr
                } else {
                    item.address = mItem.locationEn
                    item.name = mItem.locationEn
                }
                item.imagePath = null
                // The kiosk count goes into the phoneNumber slot of the marker.
                item.phoneNumber = mItem.numberOfKiosks
                item.setDistance(mLocationUtil.getDistanceFromCurrentLoc(mItem.latitude,mItem.longitude))
                item.timeToReach = mLocationUtil.getTimeToReachFromCurrentLoc(mItem.latitude,mItem.longitude)
                item.setLocation(mItem.latitude,mItem.longitude)
                item.website = null
            }
            PHARMACY -> {
                val mItem = (inVal as PharmacyItem)
                item = MapMarkerItem(
                    R.drawable.ic_pharmay_small,
                    dataManager.context.getString(R.string.pharmacies), PHARMACY)
                // Joins three fields with ", ", for example building "Tower A", street "Main St",
                // area "Downtown" gives "Tower A, Main St, Downtown".
                item.address = "${mItem.buildingName}, ${mItem.streetName}, ${mItem.areaEnglish}"
                // The English name is used whatever the current language is.
                item.name = mItem.nameEnglish
                item.imagePath = null
                item.setDistance(mLocationUtil.getDistanceFromCurrentLoc(mItem.latitude,mItem.longitude))
                item.timeToReach = mLocationUtil.getTimeToReachFromCurrentLoc(mItem.latitude,mItem.longitude)
                item.setLocation(mItem.latitude,mItem.longitude)

                item.phoneNumber = mItem.phoneNumber
                item.website = null
            }
            HOSPITALS -> {
                val mItem = (inVal as HospitalItem)
                item = MapMarkerItem(
                    R.drawable.ic_hospital_small,
                    dataManager.context.getString(R.string.hospitals), HOSPITALS)
                item.address = mItem.address
                item.name = mItem.name
                item.imagePath = null
                item.setDistance(mLocationUtil.getDistanceFromCurrentLoc(mItem.latitude,mItem.longitude))
                item.timeToReach = mLocationUtil.getTimeToReachFromCurrentLoc(mItem.latitude,mItem.longitude)
                item.setLocation(mItem.latitude,mItem.longitude)
                item.phoneNumber = mItem.phoneNumber
                item.website = mItem.website
            }
            POLICE_STATION -> {
                val mItem = (inVal as GenDepartmentItem)
                item = MapMarkerItem(
                    R.drawable.ic_police_small,
                    dataManager.context.getString(R.string.policeStation), POLICE_STATION)
                // The numeric id is stored as a string, and only the police and SPS branches set
                // an id.
                item.id = mItem.id.toString()
                item.shortName = mItem.shortName
                item.address = mItem.address
                item.name = mItem.name
                item.mgrName = mItem.managerName
                item.imagePath = mItem.image
                item.setDistance(mLocationUtil.getDistanceFromCurrentLoc(mItem.latitude.toString(),mItem.longitude.toString()))
                item.timeToReach = mLocationUtil.getTimeToReachFromCurrentLoc(mItem.latitude.toString(),mItem.longitude.toString())
                item.setLocation(mItem.latitude.toString(),mItem.longitude.toString())
                // The direct line becomes the marker phone number, and webImage fills the
                // website slot.
                item.phoneNumber = mItem.directLine
                item.website = mItem.webImage

            }
            SPS -> {
                val mItem = (inVal  as GenDepartmentItem)
                // Apart from its icon, label and type, this branch fills the same fields from
                // GenDepartmentItem as the police station branch.
                item = MapMarkerItem(R.drawable.ic_sps_small, dataManager.context.getString(R.string.SPS), SPS)
                item.id = mItem.id.toString()
                item.shortName = mItem.shortName
                item.address = mItem.address
                item.name = mItem.name
                item.mgrName = mItem.managerName
                item.imagePath = mItem.image
                item.setDistance(mLocationUtil.getDistanceFromCurrentLoc(mItem.latitude.toString(),mItem.longitude.toString()))
                item.timeToReach = mLocationUtil.getTimeToReachFromCurrentLoc(mItem.latitude.toString(),mItem.longitude.toString())
                item.setLocation(mItem.latitude.toString(),mItem.longitude.toString())

                item.phoneNumber = mItem.directLine
                item.website = mItem.webImage
            }
        }

        return item
    }

    /**
     * Reads the current value of the list that matches type, keeps only items with both
     * coordinates present, and builds a marker for each one. It then sorts the markers by distance
     * and, if asked, cuts the result down to the nearest reqNoItems. ALL and unknown types give an
     * empty list.
     */
    fun getMarkerList(type: Int, reqNoItems: Int): ArrayList<MapMarkerItem> {
        val list = ArrayList<MapMarkerItem>()
        when(type){
            ALL -> {
            }
            ACCIDENTS -> {
                accidentList.value?.forEach {
                    // Department and accident coordinates are turned into strings so they can go
                    // through the same isLocationValid check as the string-coordinate types.
                    if (isLocationValid(it.latitude.toString(),it.longitude.toString())){
                        list.add(getMarkerItem(ACCIDENTS,it))
                    }
                }
            }
            PAYMENTS -> {
                paymentLocationList.value?.forEach {
                    if (isLocationValid(it.latitude,it.longitude)){
                        list.add(getMarkerItem(PAYMENTS,it))
                    }
                }
            }
            KIOSK -> {
                kiosLocationList.value?.forEach {
                    if (isLocationValid(it.latitude,it.longitude)){
                        list.add(getMarkerItem(KIOSK,it))
                    }
                }

            }
            PHARMACY -> {
                pharmaciesList.value?.forEach {
                    if (isLocationValid(it.latitude,it.longitude)){
                        list.add(getMarkerItem(PHARMACY,it))
                    }
                }
            }
            HOSPITALS -> {
                hospitalList.value?.forEach {
                    if (isLocationValid(it.latitude,it.longitude)){
                        list.add(getMarkerItem(HOSPITALS,it))
                    }
                }
            }
            POLICE_STATION -> {
                policeStationList.value?.forEach {
                    if (isLocationValid(it.latitude.toString(),it.longitude.toString())){
                        list.add(getMarkerItem(POLICE_STATION,it))
                    }
                }
            }
            SPS -> {
                smartPoliceStationList.value?.forEach {
                    if (isLocationValid(it.latitude.toString(),it.longitude.toString())){
                        list.add(getMarkerItem(SPS,it))
                    }
                }
            }

        }
        // Sorts in ascending order, nearest first; lists with zero or one item are left as they
        // are.
        try {
            if (list.size>1)
                list.sortBy { it.getDistance() }
        }catch (e : Exception){
            e.localizedMessage
        }

        // Keep only the nearest reqNoItems markers unless every marker was requested
        if (reqNoItems <= list.size && reqNoItems != ALL_MARKER ){
            val nearest =  ArrayList<MapMarkerItem>()
            // subList only gives a view of the list, so it is copied into a new ArrayList. For
            // example, with 10 markers and reqNoItems 3, the three nearest are returned; with
            // reqNoItems 12 the condition fails and all 10 are returned.
            nearest.addAll(list.subList(0,reqNoItems))
            return nearest
        }

        return list
    }

    // A location counts as valid when both of its coordinates are present
    fun isLocationValid(kiosCurrentLat: String?, kiosCurrentLon: String?) = (
            (!kiosCurrentLat.isNullOrBlank()))&&
            (!kiosCurrentLon.isNullOrBlank())

    /**
     * Runs the loading block through doAsync. Each postValue hands its list to the main thread
     * later, so observers, and getMarkerList calls made after delivery, see the lists appear one
     * by one. fetchAccidents is started last, from inside the same block, and fills accidentList
     * only when its response arrives.
     */
    fun loadMarkers(){
        doAsync {
            smartPoliceStationList.postValue( dataManager.getSPS())
            policeStationList.postValue( dataManager.getPoliceStations())
            hospitalList.postValue( dataManager.getAllHospitalList())
            pharmaciesList.postValue( dataManager.getAllPharmacies())
            kiosLocationList.postValue( dataManager.getAllKiosLocationList())
            paymentLocationList.postValue( dataManager.getAllPaymentsList())
            fetchAccidents()
        }
    }

    /**
     * UI states sent through action: NONE is the starting value, SHOW_LOADING and HIDE_LOADING
     * bracket the accident request, and API_ERROR reports that it failed.
     */
    enum class ACTIONS {
        NONE, SHOW_LOADING, HIDE_LOADING, API_ERROR
    }

    companion object{
        /**
         * Kept in the companion object, so one LiveData is shared by every map view model. An
         * observer of any instance also sees the loading and error states posted by the others.
         */
        var action: MutableLiveData<ACTIONS> = MutableLiveData<ACTIONS>(ACTIONS.NONE)

    }
}
