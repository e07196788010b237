/*
 * Backs the smart-camera screens. It loads the Police Eye and COVID category lists, and it sends
 * Police Eye, public-violation and vehicle-obstruction reports and their attachments through the
 * adapter from dpRequestFactory. Results go out on two LiveData fields: action carries the integer
 * codes from the companion object, and errorMessage carries failure descriptions. Most requests
 * post SHOW_LOADING before the call, and their callbacks post HIDE_LOADING followed by a success
 * code. Police Eye reports take two steps: savePoliceEyeReport obtains a ReportId and stores it on
 * the PoliceEye, and the later submit or update call sends it. attachmentId is shared state,
 * written by each upload callback that receives an id.
 */
package com.alraro.app.ui.smartcamera

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import app.endpoints.UploadProgressListener
import app.model.plate.PlateInfo
import app.model4.LocalizedItem
import com.alraro.app.ui.smartcamera.policeeye.PoliceEye
import com.alraro.app.ui.smartcamera.policeeye.PoliceEyeCategory
import weareallpolice.WeAreAllPoliceReport
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.ui.reportaccident.RAViewModel
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppUser
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import org.json.JSONObject
import repository.DataRepository
import javax.inject.Inject

@HiltViewModel
public class SmartCameraViewModel @Inject constructor(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    /**
     * One stream carries every outcome of this ViewModel. Observers tell the outcomes apart only
     * by comparing the posted value against the companion codes.
     */
    public var action: MutableLiveData<Int> = MutableLiveData()
    /**
     * Set from error?.description in every onFailure below, so it becomes null when the failure
     * carries no description.
     */
    public var errorMessage: MutableLiveData<String> = MutableLiveData()
    public var peCategories: ArrayList<PoliceEyeCategory> = ArrayList()
    public var covidCategories: ArrayList<LocalizedItem> = ArrayList()

    /**
     * Holds the id from the most recent upload response that contained one.
     * uploadPoliceEyeAttachment, uploadViolationPic and submitVehicleObstructionReport all
     * overwrite it. A response without an id leaves the earlier value in place.
     */
    public var attachmentId: String? = null

    init {
        // Starting from RAViewModel.NONE gives observers a defined first value instead
        // of null.
        action.value = RAViewModel.NONE
        errorMessage.value = ""
    }

    /** Action codes posted to [action]. */
    public companion object {
        /**
         * NONE (-1) and UPLOAD_DONE (0) are separate codes, so a reset is never mistaken for a
         * finished upload.
         */
        var NONE: Int = -1
        var SHOW_LOADING: Int = 1
        var HIDE_LOADING: Int = 2
        var SUBMIT_VO: Int = 3
        var SUBMIT_WEAREALLPOLICE: Int = 4
        var SAVE_PEREPORT: Int = 5
        var UPLOAD_POLICEEYE: Int = 6
        var UPDATE_REPORT: Int = 7
        var SUBMIT_POLICEEYE: Int = 8
        var HANDLE_PE_CATEGORIES: Int = 9
        var SUBMIT_COVID19: Int = 10
        var HANDLE_COVID_CATEGORIES: Int = 11
        var UPLOAD_DONE: Int = 0
    }

    /**
     * Prefers the server copy cached in preferences and falls back to the bundled raw resource
     * when that copy is null or empty. The expected shape is {"Entries":{"Entry":[...]}}. For
     * example, an Entry array with three objects yields three PoliceEyeCategory items.
     */
    public fun parsePECategories() {
        // Clearing first lets this method run twice, once from the cache and once after a refresh,
        // without duplicating entries.
        peCategories.clear()
        var template = dataRepository.preferences.getString(AppConstants.SharedPreferenceKey.PE_CATEGORIES, null)
        if (template.isNullOrEmpty()) template = dataRepository.resourceReader.readRawResource(R.raw.pe_categories)
        if (!template.isNullOrEmpty()) {
            val mainJsonObject = JSONObject(template).optJSONObject("Entries")
            val jsonArray = mainJsonObject.optJSONArray("Entry")
            // A missing Entry array leaves the list empty, but HANDLE_PE_CATEGORIES is still
            // posted below.
            if (jsonArray != null) {
                for (i in 0 until jsonArray.length()) {
                    val stateJson = jsonArray.optJSONObject(i)
                    peCategories.add(PoliceEyeCategory(stateJson))
                }
            }
        }
        // Posted even when nothing was parsed, so observers must cope with an empty peCategories.
        action.value = HANDLE_PE_CATEGORIES
    }

    /**
     * Same cache-then-bundled-resource lookup as parsePECategories. The shape expected here is
     * {"categoryDtls":{"category":[...]}}, and each element becomes a LocalizedItem.
     */
    public fun parseCOVIDCategories() {
        covidCategories.clear()
        var template = dataRepository.preferences.getString(AppConstants.SharedPreferenceKey.PE_COVID_CATEGORIES, null)
        if (template.isNullOrEmpty()) template = dataRepository.resourceReader.readRawResource(R.raw.pe_covid_categories)
        if (!template.isNullOrEmpty()) {
            val mainJsonObject = JSONObject(template).optJSONObject("categoryDtls")
            val jsonArray = mainJsonObject.optJSONArray("category")
            if (jsonArray != null) {
                for (i in 0 until jsonArray.length()) {
                    val stateJson = jsonArray.optJSONObject(i)
                    covidCategories.add(LocalizedItem(stateJson))
                }
            }
        }
        // Like HANDLE_PE_CATEGORIES, this is posted whether or not any category was read.
        action.value = HANDLE_COVID_CATEGORIES
    }

    public fun getMasterByID(masterID: String): LiveData<MasterItem> {
        return dataRepository.dbHelper.observeMasterItem(masterID)
    }

    /**
     * Parses straight away, so the screen gets the cached or bundled list before the network
     * answers. The request then refreshes it, so observers can receive HANDLE_PE_CATEGORIES twice.
     */
    public fun getPECategories() {
        parsePECategories()
        dpRequestFactory.createAdapter().getReportCategories(object : ResultCallback {
            override fun onSuccess(response: JSONObject?) {
                response?.let {
                    // Only a response containing Entries is cached. Any other reply leaves the
                    // stored copy and the current list untouched.
                    if (response.has("Entries")) {
                        dataRepository.preferences.putString(AppConstants.SharedPreferenceKey.PE_CATEGORIES, response.toString())
                        parsePECategories()
                    }
                }
            }

            // Failures are ignored, and the list parsed at the start of getPECategories stays in
            // use.
            override fun onFailure(error: CodedDescription?) {
            }
        })
    }

    /**
     * Works the same way as getPECategories, but stores and re-parses the COVID list under
     * PE_COVID_CATEGORIES.
     */
    public fun getCOVIDCategories() {
        parseCOVIDCategories()
        dpRequestFactory.createAdapter().getPoliceEyeSubCategories(object : ResultCallback {
            override fun onSuccess(response: JSONObject?) {
                response?.let {
                    // A reply without categoryDtls is not cached, so the earlier list survives.
                    if (response.has("categoryDtls")) {
                        dataRepository.preferences.putString(AppConstants.SharedPreferenceKey.PE_COVID_CATEGORIES, response.toString())
                        parseCOVIDCategories()
                    }
                }
            }

            override fun onFailure(error: CodedDescription?) {
            }
        })
    }

    /**
     * The location and address arguments are required, while subcategory and category default to
     * null. This overload shows loading itself and reports success only when the server's
     * responseCode is "1".
     */
    public fun submitPoliceEyeReport(comments: String,
                                     attachments: ArrayList<ServiceAttachment>?,
                                     mobile: String,
                                     crimeLocation: Location,
                                     crimeAddress: String,
                                     userLocation: Location,
                                     userAddress: String,
                                     subcategory: String? = null,
                                     category: LocalizedItem? = null) {
        action.value = SHOW_LOADING
        dpRequestFactory.createAdapter().logPoliceEyeReport(comments,
                attachments,
                mobile,
                crimeLocation,
                crimeAddress,
                userLocation,
                userAddress,
                subcategory,
                category,
                object : ResultCallback {
                    override fun onSuccess(response: JSONObject?) {
                        action.value = HIDE_LOADING
                        response?.let {
                            // optString gives "" for a missing responseCode. Any code other than
                            // "1" therefore ends with HIDE_LOADING and nothing else, with no error
                            // message.
                            if (it.optString("responseCode") == "1") {
                                action.value = SUBMIT_POLICEEYE
                            }
                        }
                    }

                    override fun onFailure(error: CodedDescription?) {
                        action.value = HIDE_LOADING
                        errorMessage.value = error?.description
                    }
                })
    }

    /**
     * Uploads one attachment on its own, with a no-op progress listener. Success is signalled by
     * UPLOAD_POLICEEYE, and the new id is read from attachmentId.
     */
    public fun uploadPoliceEyeAttachment(attachment: ServiceAttachment?) {
        // The attachment must be non-null. The !! check runs after SHOW_LOADING has already been
        // posted.
        action.value = SHOW_LOADING
        dpRequestFactory.createAdapter().saveAttachmentTemp(
                attachment!!,
                "-",
                UploadProgressListener { },
                object : ResultCallback {

                    override fun onSuccess(response: JSONObject?) {
                        action.value = HIDE_LOADING
                        response?.let {
                            if (response.has("attachmentId")) {
                                attachmentId = response.optString("attachmentId")
                                action.value = UPLOAD_POLICEEYE
                                // setValue delivers UPLOAD_POLICEEYE to active observers before
                                // this line runs. Resetting to NONE keeps an observer that
                                // subscribes later from receiving the upload event again.
                                action.value = NONE
                            }
                        }
                    }

                    override fun onFailure(error: CodedDescription?) {
                        action.value = HIDE_LOADING
                        errorMessage.value = error?.description
                    }
                })
    }

    /**
     * Unlike uploadPoliceEyeAttachment, a successful call posts UPLOAD_DONE rather than
     * HIDE_LOADING.
     */
    public fun uploadViolationPic(attachment: ServiceAttachment?) {
        action.value = SHOW_LOADING
        dpRequestFactory.createAdapter().saveAttachmentTemp(
                attachment!!,
                "-",
                UploadProgressListener { },
                object : ResultCallback {

                    override fun onSuccess(response: JSONObject?) {
                        response?.let {
                            if (response.has("attachmentId"))
                                attachmentId = response.optString("attachmentId")
                        }
                        // Posted even when the response has no attachmentId. In that case
                        // attachmentId still holds whatever an earlier upload stored.
                        action.value = UPLOAD_DONE
                    }

                    override fun onFailure(error: CodedDescription?) {
                        action.value = HIDE_LOADING
                        errorMessage.value = error?.description
                    }
                })
    }

    /**
     * This overload posts no SHOW_LOADING itself. It relies on reportId holding the ReportId set
     * by savePoliceEyeReport.
     */
    public fun submitPoliceEyeReport(policeEye: PoliceEye) {
        // A null reportId is sent as "", which happens when savePoliceEyeReport has not succeeded
        // for this PoliceEye.
        dpRequestFactory.createAdapter().savePoliceEyeTransaction(policeEye.mobileNumber,
                policeEye.geoLocationTxt,
                policeEye.attachmentIds,
                policeEye.latitude,
                policeEye.longitude,
                policeEye.reportId ?: "",
                object : ResultCallback {
                    override fun onSuccess(response: JSONObject?) {
                        action.value = HIDE_LOADING
                        response?.let {
                            if (it.optString("responseCode") == "1") {
                                action.value = SUBMIT_POLICEEYE
                            }
                        }
                    }

                    override fun onFailure(error: CodedDescription?) {
                        action.value = HIDE_LOADING
                        errorMessage.value = error?.description
                    }
                })
    }

    /**
     * Sends the full report together with the stored reportId, which becomes "" when it is null.
     * On success only UPDATE_REPORT is posted, and only when responseCode is "1". No HIDE_LOADING
     * is posted on that path.
     */
    public fun updatePoliceEyeReport(policeEye: PoliceEye) {
        action.value = SHOW_LOADING
        dpRequestFactory.createAdapter().updatePoliceEyeReport(policeEye.reportType ?: "",
                policeEye.reportCategory ?: "",
                policeEye.latitude,
                policeEye.longitude,
                policeEye.comments,
                policeEye.geoLocationTxt,
                policeEye.reportId ?: "",
                policeEye.mobileNumber,
                object : ResultCallback {
                    override fun onSuccess(response: JSONObject?) {
                        response?.let {
                            if (it.optString("responseCode") == "1") {
                                action.value = UPDATE_REPORT
                            }
                        }
                    }

                    override fun onFailure(error: CodedDescription?) {
                        action.value = HIDE_LOADING
                        errorMessage.value = error?.description
                    }
                })
    }

    /**
     * First step of the Police Eye flow. It sends the type, category, coordinates and comments.
     * Null type or category is sent as "".
     */
    public fun savePoliceEyeReport(policeEye: PoliceEye) {
        action.value = SHOW_LOADING
        dpRequestFactory.createAdapter().submitPoliceEyeReport(policeEye.reportType ?: "",
                policeEye.reportCategory ?: "",
                policeEye.latitude,
                policeEye.longitude,
                policeEye.comments,
                object : ResultCallback {
                    override fun onSuccess(response: JSONObject?) {
                        action.value = HIDE_LOADING
                        response?.let {
                            if (it.optString("responseCode") == "1") {
                                // The ReportId returned by the save is written into this
                                // report's reportId. The later submit and update calls send
                                // reportId, so they only carry the id if this save succeeded
                                // first. Otherwise they send "".
                                policeEye.reportId = response.optString("ReportId")
                                // Posted only after reportId has been set, so an observer reacting
                                // to SAVE_PEREPORT can pass this same PoliceEye straight on to
                                // submit or update.
                                action.value = SAVE_PEREPORT
                            }
                        }
                    }

                    override fun onFailure(error: CodedDescription?) {
                        action.value = HIDE_LOADING
                        errorMessage.value = error?.description
                    }
                })
    }

    /**
     * Forwards the report's fields to reportPublicViolation unchanged, including its attachment
     * list. Success needs responseCode "1" to post SUBMIT_WEAREALLPOLICE.
     */
    public fun reportWeAreAllPolice(report: WeAreAllPoliceReport) {
        action.value = SHOW_LOADING
        dpRequestFactory.createAdapter().reportPublicViolation(report.location,
                report.lat,
                report.date,
                report.manualUserLocation,
                report.comment,
                report.fineType,
                report.employeeID,
                report.verified,
                report.mobile,
                report.lng,
                report.policeReportAttachments,
                object : ResultCallback {
                    override fun onSuccess(response: JSONObject?) {
                        action.value = HIDE_LOADING
                        response?.let {
                            if (it.optString("responseCode") == "1") {
                                action.value = SUBMIT_WEAREALLPOLICE
                            }
                        }
                    }

                    override fun onFailure(error: CodedDescription?) {
                        action.value = HIDE_LOADING
                        errorMessage.value = error?.description
                    }
                })
    }

    /**
     * Runs in two steps: it uploads vehicleObstruction.service, then calls
     * reportVehicleObstruction. service must be non-null, because the !! throws after SHOW_LOADING
     * has already been posted.
     */
    public fun submitVehicleObstructionReport(vehicleObstruction: PlateInfo) {
        action.value = SHOW_LOADING
        dpRequestFactory.createAdapter().saveAttachmentTemp(
                vehicleObstruction.service!!,
                "-",
                UploadProgressListener { },
                object : ResultCallback {
                    override fun onSuccess(response: JSONObject?) {
                        // On a successful upload the returned id is stored in both attachmentId
                        // and the plate's emirate field. reportVehicleObstruction sends that field
                        // as its fifth argument.
                        if (response != null && response.has("attachmentId")) {
                            attachmentId = response.optString("attachmentId")
                            vehicleObstruction.emirate = attachmentId
                            reportVehicleObstruction(vehicleObstruction)
                            // The return skips HIDE_LOADING, so loading stays shown while
                            // reportVehicleObstruction runs. That call's own callback hides it.
                            return
                        }
                        // Reached when the response is null or lacks attachmentId. Loading is
                        // hidden but no error message is posted.
                        action.value = HIDE_LOADING
                    }

                    override fun onFailure(error: CodedDescription?) {
                        action.value = HIDE_LOADING
                        errorMessage.value = error?.description
                    }
                })
    }

    /**
     * Posts no SHOW_LOADING itself and relies on the caller having done so, as
     * submitVehicleObstructionReport does. The user's mobile and every listed plate field must be
     * non-null, because each !! throws NullPointerException before the request is built.
     */
    public fun reportVehicleObstruction(plateInfo: PlateInfo?) {
        dpRequestFactory.createAdapter().notifyBlockingVehicleOwner(AppUser.instance().mobile!!,
                plateInfo?.plateSource?.code!!,
                plateInfo?.plateNumber!!,
                plateInfo?.plateCode?.id!!,
                plateInfo?.emirate!!,
                plateInfo?.color!!,
                plateInfo?.model!!,
                object : ResultCallback {
                    override fun onSuccess(response: JSONObject?) {
                        action.value = HIDE_LOADING
                        response?.let {
                            if (it.optString("responseCode") == "1") {
                                // SUBMIT_VO follows HIDE_LOADING only when responseCode is "1".
                                // Any other code just hides loading.
                                action.value = SUBMIT_VO
                            }
                        }
                    }

                    override fun onFailure(error: CodedDescription?) {
                        action.value = HIDE_LOADING
                        errorMessage.value = error?.description
                    }
                })
    }
}
