/*
 * Drives the accident-report flow: each public method sends one request through
 * dpRequestFactory.api or the repository. Its callback stores any returned ids or lists in fields,
 * then posts an integer code from the companion object to the action LiveData. Screens observe
 * action, react to each code, and read the matching field (referenceId, uploadId,
 * enabledPoliceStations, polyLineOptionsList, fuelStations, pictureDeleted); every method writes
 * that field before posting its code. Most failures also put text into errorMessage.
 * saveCarLicenseDetails falls back to the referenceId saved by saveAccidentLocation, while
 * uploads, deletes and the final submit take a reference id as an argument.
 */
package com.alraro.app.ui.reportaccident

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import app.endpoints.UploadProgressListener
import com.alraro.app.utils.LocationUtils
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.connection.ProgressListener
import com.alraro.app.mymap.MapMarker2
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.norvevik.g.maps.model.LatLng
import org.norvevik.g.maps.model.PolylineOptions
import repository.DataRepository

/**
 * Hilt injects the repository, which is handed to BaseViewModel, and the LocationUtils that
 * getFuelStations passes to each marker when it updates the marker's distance.
 */
@HiltViewModel
class RAViewModel @Inject constructor(dataRepository: DataRepository, val locationUtils: LocationUtils) : BaseViewModel(dataRepository) {
    /**
     * Reference id the server returns when saveAccidentLocation succeeds. It keeps its earlier
     * value when the response code is not "1", and saveCarLicenseDetails falls back to it when the
     * vehicle has no id of its own.
     */
    var referenceId: String? = null
    /**
     * Ids of the most recent upload. uploadAttachment sets both to null before sending, so after
     * its completed action a null uploadId means the upload did not succeed.
     */
    var uploadId: String? = null
    var uploadEncId: String? = null
    /**
     * Single event channel for the screens: methods post companion codes here, and it starts at
     * NONE. Values are set with LiveData.setValue, which must run on the main thread. An observer
     * that is not active only receives the latest value, so codes posted back to back can collapse
     * into the last one.
     */
    var action = MutableLiveData<Int>().apply { value = NONE }
    /**
     * Starts empty. Failure paths write either the server's description or a localized message
     * looked up by error code.
     */
    var errorMessage = MutableLiveData<String>().apply { value = "" }
    /**
     * Replaced by getEnabledPoliceStation whenever the response holds a policeStationsResults
     * object.
     */
    var enabledPoliceStations: ArrayList<PoliceStation>? = null
    /**
     * Result of the last delete: true only when the server answered responseCode "1".
     */
    var pictureDeleted : Boolean = false
    /**
     * One PolylineOptions per route from the last getDirections response that had at least one
     * route.
     */
    var polyLineOptionsList: ArrayList<PolylineOptions>? = null
    /**
     * At most three markers, nearest first, filled by getFuelStations.
     */
    var fuelStations: List<MapMarker2.FuelStationMarker>? = null

    fun saveAccidentLocation(
        addressEn: String,
        addressAr: String,
        nearestPStationID: String,
        lattitude: String,
        longitude: String,
        caseInJourney: Boolean
    ) {
        // The loader shown here is not hidden on success. Only the failure path posts
        // HIDE_LOADING, after SAVE_ACCIDENTLOCATION.
        action.value = SHOW_LOADING
        dpRequestFactory.api.saveAccidentLocation(
            addressEn,
            addressAr,
            nearestPStationID,
            lattitude,
            longitude,
            caseInJourney,
            object : ResultCallback {
                override fun onSuccess(response: JSONObject?) {
                    if (response != null && response.optString("responseCode") == "1") {
                        referenceId = response.optString("referenceId")
                    }
                    // Posted whether or not the code was "1", so observers check referenceId to
                    // tell success apart.
                    action.value = SAVE_ACCIDENTLOCATION
                }

                override fun onFailure(error: CodedDescription?) {
                    // Posting SAVE_ACCIDENTLOCATION first lets the screen move on the same way as
                    // on success. The loader is then hidden and the description shown.
                    action.value = SAVE_ACCIDENTLOCATION
                    action.value = HIDE_LOADING
                    errorMessage.value = error?.description
                }
            })
    }

    /**
     * Nothing is sent, and no loader is shown, when the vehicle or its licenseNumber is null.
     */
    fun saveCarLicenseDetails(vehicle: AccidentVehicle?, vehicleType: Int) {
        vehicle?.licenseNumber?.let { licenseNumber ->
            action.value = SHOW_LOADING
            // The reference id falls back from the vehicle's own to the one saved by
            // saveAccidentLocation, then to an empty string. With usesPlateCode, the third
            // argument is the plate code's id and the category and code slots are null. Without
            // it, the third argument is the plate source's id, the slots carry plateCode's
            // category and id, and the first flag near the end is 1. Driver presence and ownership
            // are true only for TriState.True.
            dpRequestFactory.api.saveCarLicenseDetails(
                vehicle.referenceId ?: referenceId ?: "",
                vehicle.number.toString(),
                if (vehicle.usesPlateCode) (vehicle.plateCode?.id ?: "") else vehicle.plateSource?.id
                    ?: "",
                if (!vehicle.usesPlateCode) vehicle.plateCode?.plateCategory ?: "" else null,
                if (!vehicle.usesPlateCode) vehicle.plateCode?.id ?: "" else null,
                vehicle.plateNumber ?: "",
                vehicle.liability.toString(),
                "",
                if (vehicle.usesSourceId) vehicle.sourcePlate?.sourceId.toString() else vehicle.sourcePlate?.code
                    ?: "",
                licenseNumber,
                vehicle.mobile,
                vehicle.email,
                "",
                vehicle.driverPresence == AccidentVehicle.TriState.True,
                vehicle.vehicleOwnership == AccidentVehicle.TriState.True,
                vehicleType,
                if (!vehicle.usesPlateCode) 1 else 0,
                if (!vehicle.usesSourceId) 1 else 0,
                object : ResultCallback {
                    override fun onFailure(error: CodedDescription?) {
                        // Codes 1102 and 1103 map to an invalid plate, and 1104 and 1111 to an
                        // invalid license. Any other code posts only HIDE_LOADING.
                        when {
                            error?.code == 1102 -> {
                                action.value = SAVE_CARLICENSEDETAILS_INVALIDPLATE
                            }
                            error?.code == 1104 -> {
                                action.value = SAVE_CARLICENSEDETAILS_INVALIDLICENSE
                            }
                            error?.code == 1103 -> {
                                action.value = SAVE_CARLICENSEDETAILS_INVALIDPLATE
                            }
                            error?.code == 1111 -> {
                                action.value = SAVE_CARLICENSEDETAILS_INVALIDLICENSE
                            }
                        }
                        action.value = HIDE_LOADING
                        // The message is looked up by the numeric code, falling back to the
                        // generic server error text when the table has none. A null error leaves
                        // errorMessage unchanged.
                        error?.code?.let {
                            errorMessage.value =
                                dataRepository.localization.getErrorMessage(it)
                                    ?: dataRepository.localization.getLocalizedString(
                                        R.string.serverErrorDesc
                                    )
                        }
                    }

                    override fun onSuccess(response: JSONObject?) {
                        // Success needs result "0" plus a referenceId key; the returned
                        // referenceId itself is not stored. Anything else, including a null
                        // response, goes to the else branch.
                        if (response != null && response.has("result") && response.optString("result") == "0" && response.has(
                                "referenceId"
                            )
                        ) {
                            action.value = SAVE_CARLICENSEDETAILS
                            action.value = HIDE_LOADING
                        } else {
                            // Same code mapping as onFailure, read from responseCode. For example,
                            // responseCode "1111" posts SAVE_CARLICENSEDETAILS_INVALIDLICENSE,
                            // then HIDE_LOADING, then the message for 1111.
                            when {
                                response?.optString("responseCode") == "1102" -> {
                                    action.value = SAVE_CARLICENSEDETAILS_INVALIDPLATE
                                }
                                response?.optString("responseCode") == "1104" -> {
                                    action.value = SAVE_CARLICENSEDETAILS_INVALIDLICENSE
                                }
                                response?.optString("responseCode") == "1103" -> {
                                    action.value = SAVE_CARLICENSEDETAILS_INVALIDPLATE
                                }
                                response?.optString("responseCode") == "1111" -> {
                                    action.value = SAVE_CARLICENSEDETAILS_INVALIDLICENSE
                                }
                            }
                            action.value = HIDE_LOADING
                            // A missing responseCode reads as an empty string, which, like any
                            // non-numeric value, fails toIntOrNull, so no message is set.
                            response?.optString("responseCode")?.toIntOrNull()?.let {
                                errorMessage.value =
                                    dataRepository.localization.getErrorMessage(it)
                                        ?: dataRepository.localization.getLocalizedString(
                                            R.string.serverErrorDesc
                                        )
                            }
                        }
                    }
                })
        }
    }

    fun deleteDamagePicAttachment(pictureId: String, attachEncId: String, referenceId: String) {
        action.value = SHOW_LOADING
        dpRequestFactory.api.deleteRaAttachment(pictureId, attachEncId, referenceId, object : ResultCallback {
            override fun onSuccess(response: JSONObject?) {
                pictureDeleted = response != null && response.optString("responseCode") == "1"
                // HIDE_LOADING goes first so that DELETE_DAMAGEATTACHMENT is the last value, and
                // the screen reads pictureDeleted already set.
                action.value = HIDE_LOADING
                action.value = DELETE_DAMAGEATTACHMENT
            }

            // No DELETE_DAMAGEATTACHMENT is posted here. The screen only sees the loader hidden
            // and the error text.
            override fun onFailure(error: CodedDescription?) {
                pictureDeleted = false
                action.value = HIDE_LOADING
                errorMessage.value = error?.description
            }
        })
    }

    fun finalSubmitReport(referenceId: String, email: String, onlyMyVehicleRequired: Boolean) {
        action.value = SHOW_LOADING
        dpRequestFactory.api.finalSubmitRa(referenceId, email, object : ResultCallback {
            override fun onSuccess(response: JSONObject?) {
                action.value = HIDE_LOADING

                // optInt gives 0 for a missing key, so an absent count fails the check. Example:
                // myCarCount 1, otherCarCount 0 and pictureCount 2 pass only when
                // onlyMyVehicleRequired is true; with false the call posts
                // SUBMIT_FINALREPORT_ERROR.
                if (response != null &&
                    response.optInt("myCarCount") > 0 &&
                    (onlyMyVehicleRequired || response.optInt("otherCarCount") > 0) &&
                    response.optInt("pictureCount") > 0
                ) {
                    // The server must echo the same reference id that was submitted; a different
                    // one is treated as an error.
                    if (response.optString("referenceId") != null && response.optString("referenceId") == referenceId) {
                        action.value = SUBMIT_FINALREPORT
                    } else {
                        action.value = SUBMIT_FINALREPORT_ERROR
                    }
                } else {
                    action.value = SUBMIT_FINALREPORT_ERROR
                }
            }

            // A failure posts no submit code, only HIDE_LOADING and the description.
            override fun onFailure(error: CodedDescription?) {
                action.value = HIDE_LOADING
                errorMessage.value = error?.description
            }
        })
    }

    /**
     * Shows no loader itself, yet the failure path still posts HIDE_LOADING before
     * GET_ENABLEDPOLICESTATIONS.
     */
    fun getEnabledPoliceStation(onlyEnabled: Boolean) {
        dpRequestFactory.api.getEnabledPoliceStations(onlyEnabled, object : ResultCallback {
            override fun onSuccess(response: JSONObject?) {
                // Without a policeStationsResults object, the earlier list (or null) is kept, but
                // GET_ENABLEDPOLICESTATIONS is still posted.
                response?.optJSONObject("policeStationsResults")?.let { stationsResults ->
                    val arr = stationsResults.optJSONArray("policeStationsResult")
                    enabledPoliceStations = ArrayList()
                    // Walks every index from 0 to length-1 and breaks at the last one. An empty
                    // array fails the first check (0 <= -1) and leaves an empty list.
                    var i = 0
                    while (i <= arr.length() - 1) {
                        val item = arr.getJSONObject(i)
                        // Missing fields become 0 for ossCode and empty strings for the rest, as
                        // optInt and optString return.
                        val policeStation = PoliceStation(
                            item.optInt("ossCode"),
                            item.optString("description"),
                            item.optString("descriptionEn"),
                            item.optString("latitude"),
                            item.optString("longitude"),
                            item.optString("contactAR"),
                            item.optString("contactEN"),
                            item.optString("ouCode"),
                            item.optString("fndID"),
                            item.optString("shortNameAr"),
                            item.optString("shortNameEn"),
                            item.optString("managerID"),
                            item.optString("managerNameEn"),
                            item.optString("managerNameAr"),
                            item.optString("managerEmail"),
                            item.optString("streetAr"),
                            item.optString("streetEn"),
                            item.optString("fax"),
                            item.optString("pobox"),
                            item.optString("businessHours")
                        )
                        enabledPoliceStations?.add(policeStation)

                        if (i == arr.length() - 1) {
                            break
                        }
                        i++
                    }
                }
                action.value = GET_ENABLEDPOLICESTATIONS
            }

            override fun onFailure(error: CodedDescription?) {
                action.value = HIDE_LOADING
                action.value = GET_ENABLEDPOLICESTATIONS
                errorMessage.value = error?.description
            }
        })
    }

    fun uploadAttachment(
        referenceId: String,
        recordId: String,
        filePath: String,
        imageTypeId: String,
        completedAction: Int,
        listener: UploadProgressListener
    ) {
        uploadId = null
        uploadEncId = null

        dpRequestFactory.api.uploadRaAttachment(
            referenceId,
            recordId,
            filePath,
            "image/*",
            imageTypeId,
            listener,
            object : ResultCallback {
                override fun onSuccess(response: JSONObject?) {
                    // Only responseCode "1" fills the ids, so any other code leaves both null.
                    if (response != null && response.optString("responseCode") == "1") {
                        uploadId = response.optString("attachId")
                        uploadEncId = response.optString("attachEncId")
                    }
                    action.value = completedAction
                }

                override fun onFailure(error: CodedDescription?) {
                    action.value = completedAction
                    errorMessage.value = error?.description
                }
            })
    }

    fun getDirections(url: String) {
        dpRequestFactory.api.requestUrl(
            url, object : ResultCallback {
                override fun onSuccess(response: JSONObject?) {
                    // The list is replaced only when status is "OK" and routes is non-empty.
                    // Otherwise the earlier polyLineOptionsList stays.
                    response?.let { root ->
                        if (root.optString("status") == "OK") {
                            val arr = root.optJSONArray("routes")
                            arr?.let { routes ->
                                if (routes.length() > 0) {
                                    polyLineOptionsList = ArrayList()
                                    var i = 0
                                    while (i <= routes.length() - 1) {
                                        // Each route's overview_polyline points string is decoded
                                        // into coordinates and added as one polyline, in route
                                        // order.
                                        routes.optJSONObject(i).let { route ->
                                            val overview_polyline = route.optJSONObject("overview_polyline")
                                            val points = overview_polyline.optString("points")
                                            val decode = decodePolylinesToLocationList(points)
                                            val polyLineOp = PolylineOptions().addAll(decode)
                                            polyLineOptionsList?.add(polyLineOp)
                                        }
                                        if (i == routes.length() - 1) {
                                            break
                                        }
                                        i++
                                    }
                                }
                            }
                        }
                    }
                    // Both paths post HIDE_LOADING then GET_ROUTES, so the screen redraws from
                    // polyLineOptionsList whatever happened. Failures set no errorMessage.
                    action.value = HIDE_LOADING
                    action.value = GET_ROUTES
                }

                override fun onFailure(error: CodedDescription?) {
                    action.value = HIDE_LOADING
                    action.value = GET_ROUTES
                }
            })
    }

    // Decodes an encoded polyline string (5 decimal places of precision) into coordinates
    fun decodePolylinesToLocationList(encoded: String?): ArrayList<LatLng> {
        // A null string yields an empty list.
        val poly = ArrayList<LatLng>()
        if (encoded == null) {
            return poly
        }
        var index = 0
        val len = encoded.length
        var lat = 0
        var lng = 0

        // Each point is two variable-length numbers, latitude then longitude, stored as
        // differences from the previous point, so lat and lng accumulate across the loop.
        while (index < len) {
            var b: Int
            var shift = 0
            var result = 0
            do {
                // Each character minus 63 gives 5 data bits plus a continuation bit 0x20, and
                // chunks are placed low bits first. Example: 'A' (65) gives b = 2, no
                // continuation, so result is 2.
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            // The low bit carries the sign. Result 2 is even and gives +1, while '@' (64) gives
            // result 1, which is odd, so (1 shr 1).inv() = -1.
            val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lat += dlat

            shift = 0
            result = 0
            do {
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lng += dlng

            // Values are in units of 1e-5 degrees: a running total of 1 becomes 0.00001.
            var p = LatLng((lat.toDouble() / 1E5), (lng.toDouble() / 1E5))
            poly.add(LatLng(p.latitude, p.longitude))
        }
        return poly
    }

    fun getFuelStations(location : Location) {
        // The marker list is built and sorted on IO, then assigned on Main, so fuelStations is set
        // before GET_FUEL_STATIONS is posted.
        viewModelScope.launch(Dispatchers.Main) {
            fuelStations = withContext(Dispatchers.IO) {
                // Every stored station gets a marker whose distance is updated from the given
                // location, and the list is sorted nearest first. With two stations, min(3, 2)
                // keeps both.
                val sorted = dataRepository.appRepository.fuelStations.map { fuelStation ->
                    MapMarker2.FuelStationMarker(fuelStation).apply {
                        updateDistance(location, locationUtils)
                    }
                }.sortedWith(
                    DistanceComparator()
                )
                // Keep only the three nearest stations
                sorted.subList(0, min(3, sorted.size))
            }

            // Posted even when no stations are stored, in which case fuelStations is empty.
            action.value = GET_FUEL_STATIONS
        }
    }

    /**
     * Orders markers by ascending distance through compareValues.
     */
    private class DistanceComparator : Comparator<MapMarker2.FuelStationMarker> {
        override fun compare(a: MapMarker2.FuelStationMarker, b: MapMarker2.FuelStationMarker): Int {
            return compareValues(a.distance, b.distance)
        }
    }

    /**
     * Returns the repository's LiveData directly; callers observe it for the item with this id.
     */
    fun getMasterByID(masterID: String): LiveData<MasterItem> {
        return dataRepository.appRepository.getMasterItemById(
            masterID
        )
    }

    companion object {
        /**
         * Vehicle slot numbers 0 to 5. They share values with the first action codes, such as
         * SHOW_LOADING (0), so the two sets are not interchangeable.
         */
        val VEHICLE0 = 0
        val VEHICLE1 = 1
        val VEHICLE2 = 2
        val VEHICLE3 = 3
        val VEHICLE4 = 4
        val VEHICLE5 = 5
        /**
         * Codes posted to action. They are var, so the getters and functions below read the
         * current value on each call.
         */
        var SHOW_LOADING = 0
        var HIDE_LOADING = 1
        var GET_ENABLEDPOLICESTATIONS = 2
        var GET_ROUTES = 3
        var SAVE_ACCIDENTLOCATION = 4
        var SAVE_DAMAGEATTACHMENT = 5
        var DELETE_DAMAGEATTACHMENT = 6
        var SAVE_CARLICENSEDETAILS = 7
        var SAVE_CARLICENSEDETAILS_INVALIDPLATE = 8
        var SAVE_CARLICENSEDETAILS_INVALIDLICENSE = 9
        var SAVE_CARLICENSEDETAILS_SERVER_ERROR = 10
        var SUBMIT_FINALREPORT = 11
        var SUBMIT_FINALREPORT_ERROR = 12
        var SAVE_VEHICLE_INSURANCE = 13
        var SAVE_OTHER_COUNTRY_LICENSE = 14
        var GET_FUEL_STATIONS = 15
        /**
         * NONE is action's initial value, and both negative codes sit apart from the positive
         * ones.
         */
        var SHOW_RESULT = -2
        var NONE = -1

        // The codes under the names the report screens read them by
        val none get() = NONE
        val showResult get() = SHOW_RESULT
        val showLoading get() = SHOW_LOADING
        val hideLoading get() = HIDE_LOADING
        val vehicle0 get() = VEHICLE0
        val vehicle1 get() = VEHICLE1
        val vehicle2 get() = VEHICLE2
        val vehicle3 get() = VEHICLE3
        val vehicle4 get() = VEHICLE4
        val DELETE_DAMAGE_ATTACHMENT get() = DELETE_DAMAGEATTACHMENT
        /**
         * Function forms of the same codes; each returns the field's current value.
         */
        fun none() = NONE
        fun showLoading() = SHOW_LOADING
        fun hideLoading() = HIDE_LOADING
        fun getEnabledPoliceStations() = GET_ENABLEDPOLICESTATIONS
        fun getFuelStations() = GET_FUEL_STATIONS
        fun getRoutes() = GET_ROUTES
        fun saveAccidentLocation() = SAVE_ACCIDENTLOCATION
        fun getSubmitFinalReport() = SUBMIT_FINALREPORT
        fun getSubmitFinalReportError() = SUBMIT_FINALREPORT_ERROR
        fun vehicle2() = VEHICLE2
        fun vehicle3() = VEHICLE3
        fun vehicle4() = VEHICLE4
        fun vehicle5() = VEHICLE5
    }

    /** A damage photo of the vehicle page; SAVE_DAMAGEATTACHMENT tells its end (uploadId null: failed). */
    fun uploadDamagePicAttachment(referenceId: String, recordId: String, filePath: String?, listener: ProgressListener) =
        uploadAttachment(referenceId, recordId, filePath!!, ServiceAttachment.AttachmentType.GENERIC.id, SAVE_DAMAGEATTACHMENT,
            UploadProgressListener { listener.percentageUploaded(it) })

    @JvmName("actionData")
    fun getAction() = action

    /**
     * Same clash, here with the pictureDeleted property's getter. The function returns the field
     * unchanged.
     */
    @JvmName("isPictureDeleted")
    fun getPictureDeleted() = pictureDeleted

    /**
     * Renamed for the same reason, since setPictureDeleted is the property's generated setter
     * name.
     */
    @JvmName("changePictureDeleted")
    fun setPictureDeleted(deleted: Boolean) {
        pictureDeleted = deleted
    }
}
