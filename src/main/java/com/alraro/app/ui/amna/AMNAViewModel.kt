/*
 * Holds the state for a screen that looks up traffic accidents near a location and uploads
 * attachments, and reports each finished request through one integer action LiveData.
 * fetchAccidents parses the accident list from the server callback and sorts it by distance from
 * the given location. When the nearest accident passes a distance check, it reverse-geocodes the
 * given location on the IO dispatcher before posting. uploadAttachment records the outcome on the
 * attachment and stores it in uploadedAttachment before posting. Observers read nearByAccident or
 * uploadedAttachment after the matching action code arrives, because those fields are written just
 * before the post.
 */
package com.alraro.app.ui.amna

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
import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.TrafficAccident
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.ui.reportaccident.RAViewModel
import com.alraro.app.utils.DateTimeUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import repository.DataRepository
import javax.inject.Inject
import java.util.Locale

@HiltViewModel
class AMNAViewModel @Inject constructor(dataRepository: DataRepository) :
    BaseViewModel(dataRepository) {

    /**
     * Holds the street name for the given location when an accident is close enough, or a
     * localized address-not-found text otherwise. It is reset to null at the start of each
     * successful fetch, but a failed fetch leaves the previous value.
     */
    var nearByAccident: String? = null

    /**
     * The last attachment passed to uploadAttachment, stored once its request has finished; a null
     * attachmentId on it marks a failed or empty upload.
     */
    var uploadedAttachment: ServiceAttachment? = null

    /*********************************************************************************************
     * ACTIONS
     *********************************************************************************************/
    var action = MutableLiveData<Int>().apply { this.value = RAViewModel.none }

    /**
     * Set by field injection; fetchAccidents reads it for both the nearness check and the reverse
     * geocoding, so it must be set before a success callback arrives.
     */
    @Inject
    lateinit var locationUtils: LocationUtils

    /*********************************************************************************************
     * WEB SERVICES
     *********************************************************************************************/
    fun fetchAccidents(location: Location) {
        // Every path posts getAccidents once per request: failure, a missing or empty payload, no
        // close accident, or after geocoding.
        dpRequestFactory.api
            .getAccidentList(object : ResultCallback {
                override fun onFailure(exception: CodedDescription?) {
                    // A failure does not clear nearByAccident, so an observer still sees the value
                    // from the last successful fetch.
                    action.value = getAccidents
                }

                override fun onSuccess(json: JSONObject?) {
                    nearByAccident = null
                    // Each nested key is checked before parsing; if any is missing, control falls
                    // through to the post at the bottom with nearByAccident still null.
                    if (json != null && json.has("accidents")
                        && json.optJSONObject("accidents") != null
                        && json.optJSONObject("accidents").has("trafficaccident")
                    ) {
                        json.optJSONObject("accidents")?.let { accidents ->
                            val accidentsArray = arrayListOf<TrafficAccident>()
                            accidents.optJSONArray("trafficaccident")?.let { array ->
                                for (i in 0 until array.length()) {
                                    // Non-object entries are skipped. Dates are reformatted from
                                    // ISO-8601 with offset to day-month-year with a 12-hour time,
                                    // and locationX maps to longitude while locationY maps to
                                    // latitude.
                                    array.optJSONObject(i)?.let { item ->
                                        accidentsArray.add(
                                            TrafficAccident(
                                                accidentID = item.optString("accidentID"),
                                                accidentDate = DateTimeUtils.formatDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "dd-MM-yyyy hh:mm a", item.optString("accidentDate")),
                                                accidentDescription = item.optString("accidentDescAr"),
                                                longitude = item.optDouble("locationX"),
                                                latitude = item.optDouble("locationY")
                                            )
                                        )
                                    }
                                }
                            }
                            // Sorting by Location.distanceTo, which gives meters as a Float, puts
                            // the closest accident first; with zero or one entries the order is
                            // already final.
                            if (accidentsArray.size > 1) {
                                accidentsArray.sortBy { location.distanceTo(it.getLocation()) }
                            }
                            if (accidentsArray.isNotEmpty()) {
                                val firstAccident = accidentsArray.first()
                                // Only the nearest accident is compared with the 1.5 threshold. If
                                // it is farther, nearByAccident stays null.
                                if (locationUtils.distanceTo(location, firstAccident.getLocation()) < 1.5) {
                                    // The geocoding call blocks, so it runs on the IO dispatcher,
                                    // while the assignment and post happen back on Main, where
                                    // LiveData.value may be set.
                                    viewModelScope.launch(Dispatchers.Main) {
                                        val address = withContext(Dispatchers.IO) {
                                            // Geocodes the given location rather than the
                                            // accident's coordinates, using the US locale.
                                            locationUtils.reverseGeocode(location.latitude, location.longitude, Locale.US)
                                        }
                                        // Falls back to the localized not-found text when
                                        // geocoding returns no address or an address without a
                                        // thoroughfare.
                                        nearByAccident = address?.thoroughfare ?: dataRepository.localizer.getLocalizedString(R.string.ra_addressnotfound)
                                        action.value = getAccidents
                                    }
                                    // Returning here skips the final post, so getAccidents is sent
                                    // only after nearByAccident holds its text.
                                    return
                                }
                            }
                        }
                    }
                    // This is posted on every success that does not wait for geocoding, including when "accidents" or
                    // "trafficaccident" is missing or no accident is close enough.
                    action.value = getAccidents
                }
            })
    }

    /*********************************************************************************************
     * DATABASE
     *********************************************************************************************/
    fun getMasterByID(masterID: String): LiveData<MasterItem> =
        dataRepository.appDataRepository.observeMasterItem(masterID)

    /**
     * Returns the result synchronously rather than as LiveData, unlike getMasterByID, and the
     * result may be null.
     */
    fun getPlateCode(sourceId: String, codeId: String): PlateCode? =
        dataRepository.appDataRepository.getPlateCodeByDescription(sourceId, codeId)

    /*********************************************************************************************
     * INNER CLASSES
     *********************************************************************************************/
    companion object {
        // Action codes compared against action.value: none is -1, getAccidents is 1 and
        // uploadAttachment is 2. Public setters can change them, so observers compare against
        // these properties rather than literal numbers, and the codes must stay distinct for
        // observers to tell the events apart.
        private var NONE = -1
        var none: Int
            get() = NONE
            set(value) {
                NONE = value
            }

        private var GET_ACCIDENTS = 1
        var getAccidents: Int
            get() = GET_ACCIDENTS
            set(value) {
                GET_ACCIDENTS = value
            }

        private var UPLOAD_ATTACHMENT = 2
        var uploadAttachment: Int
            get() = UPLOAD_ATTACHMENT
            set(value) {
                UPLOAD_ATTACHMENT = value
            }
    }

    /*********************************************************************************************
     * OTHER METHODS
     *********************************************************************************************/
    fun uploadAttachment(attachmentItem: ServiceAttachment) {
        // The result reaches observers through uploadAttachment whether the request succeeds or
        // fails; only the attachmentId left on the item tells the two apart, and progress updates
        // are ignored.
        dpRequestFactory.api.uploadAttachmentFile(
            attachmentItem,
            "3",
            object : UploadProgressListener {
                override fun percentageUploaded(percentage: Int) {
                }
            },
            object : ResultCallback {
                override fun onFailure(exception: CodedDescription?) {
                    // Clearing the id on failure keeps an id already set on the item from looking
                    // like a fresh upload.
                    attachmentItem.attachmentId = null
                    uploadedAttachment = attachmentItem
                    action.value = uploadAttachment
                }

                override fun onSuccess(json: JSONObject?) {
                    val attachmentId = json?.optString("attachmentId")
                    // A missing key and an empty string are both treated like a failure: optString
                    // returns an empty string for a missing key, and {"attachmentId":""} leaves
                    // attachmentId null.
                    if (attachmentId.isNullOrEmpty()) {
                        attachmentItem.attachmentId = null
                    } else {
                        attachmentItem.attachmentId = attachmentId
                    }
                    // The caller's own item object is stored, so observers get that instance with
                    // its id updated.
                    uploadedAttachment = attachmentItem
                    action.value = uploadAttachment
                }
            })
    }
}
