/*
 * Turns the JSON replies of the app's remote services into ApiResult values and model lists, and
 * writes some replies straight into the database, the preferences or the AppUser singleton.
 * parseResponse is the router: it takes a request path and a successful reply, chooses one of two
 * tables by whether responseCode is 1, and hands the JSON to the matching parser or save method.
 * Most list parsers read a wrapper object and an inner array, skip entries that are not objects,
 * and sort with one of the comparators declared at the end of the file. Failures are usually built
 * by parseErrorResponse from responseCode and responseDesc. The save methods write through
 * dataRepository, appInstance and AppUser, and several of them clear a service's stored rows
 * before saving the new ones.
 */
package app.remote

import android.content.Context
import android.os.Bundle
import android.util.Base64
import app.dashboard.ServiceUsage
import app.dashboard.TicketStatus
import app.dashboard.TrafficFineCategory
import app.model.AttendanceSummary
import app.model.CaseSummary
import app.model.CommunicationDetail
import app.model.ContactDetails
import app.model.EntityItem
import app.model.FinancialRecord
import app.model.GMAttachment
import app.model.GMSaleDetails
import app.model.GovernmentMapping
import app.model.InquiryRecord
import app.model.NeighbourhoodReport
import app.model.PlateDetails
import app.model.RACAccidentObject
import app.model.ReferenceRecord
import app.model.RequirementsSummary
import app.model.ServiceInquiry
import app.model.Shop
import app.model.TransactionResponse
import app.model.UserProfile
import app.model.VolunteerEvent
import app.model.VolunteerProfile
import app.questions.FccQuestion
import app.questions.FccQuestionLookup
import app.spinner.Entity
import app.spinner.Entity.EntryType
import app.spinner.Entity2
import app.spinner.LookupItem
import app.spinner.SpinnerItem
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.UserManager
import com.alraro.app.data.model.apiresponse.InmateDetaineeSchedule
import com.alraro.app.data.model.db.ActivityFeedTransaction
import com.alraro.app.data.model.db.ActivityFeedViolation
import com.alraro.app.data.model.db.AppNotification
import com.alraro.app.data.model.db.Campaign
import com.alraro.app.data.model.db.Event
import com.alraro.app.data.model.db.Explore
import com.alraro.app.data.model.db.FinancialCase
import com.alraro.app.data.model.db.FineReason
import com.alraro.app.data.model.db.FineSource
import com.alraro.app.data.model.db.FuelStation
import com.alraro.app.data.model.db.GenDepartmentItem
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.data.model.db.KioskLocationItem
import com.alraro.app.data.model.db.Magazine
import com.alraro.app.data.model.db.MagazineIssue
import com.alraro.app.data.model.db.MagazineYear
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.data.model.db.Nationality
import com.alraro.app.data.model.db.NewService
import com.alraro.app.data.model.db.News
import com.alraro.app.data.model.db.PCCPurpose
import com.alraro.app.data.model.db.PaymentHistory
import com.alraro.app.data.model.db.PaymentLocationItem
import com.alraro.app.data.model.db.PlateCategory
import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.data.model.db.Promotion
import com.alraro.app.data.model.db.ServiceAdsItem
import com.alraro.app.data.model.db.TrafficAccident
import com.alraro.app.data.model.others.Plate
import com.alraro.app.data.model.others.PlateScore
import com.alraro.app.ui.followup.FollowupItem
import com.alraro.app.ui.followup.FollowupItem.CriminalCaseItem
import com.alraro.app.ui.followup.FollowupSigningResponse
import com.alraro.app.ui.followup.FollowupStartSigningResponse
import com.alraro.app.ui.liveness.LivenessSDKConfig
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppConstants.SharedPreferenceKey
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.DateTimeUtils
import com.alraro.app.utils.LocationUtils
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.SuggestionsManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import network.DownloadableResponse
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import repository.DataRepository

/**
 * Turns service JSON into ApiResult results or model lists. Missing objects, arrays or items are
 * skipped rather than reported, so an incomplete response usually yields an empty list.
 */
class ResponseParser @Inject constructor(@ApplicationContext val context: Context,
                                         val dataRepository: DataRepository,
                                         val appInstance : UserManager,
                                         val suggestionsManager: SuggestionsManager,
                                         val locationUtils: LocationUtils
) {
    private val baseUrl : String = ResponseParser::class.java.simpleName

    /**
     * Stores traffic lookups held in a JSON text. Under a top-level "lookup" object it looks for
     * five sections (Reasons, FineSources, plateSourceList, plateCategoryList, plateCodeList) and
     * saves each section that is present through dbHelper. A section that is absent is not saved
     * at all, while a section that is present but empty is saved as an empty list.
     * parseFirebaseData calls this with the text of its "Traffic" object.
     */
    fun saveLookupData(optString: String?) {

        try {
            // A null text skips everything. A JSONException raised after some sections were saved
            // stops the remaining sections, and the ones already saved stay saved.
            optString?.apply {
                val lookUpRoot = JSONObject(this)
                val lookup = lookUpRoot.optJSONObject("lookup")
                // Without a "lookup" object the call stores nothing and returns normally.
                if(null != lookup){
                    val reasonJObj = lookup.optJSONObject("Reasons")
                    val fineSourceJObj = lookup.optJSONObject("FineSources")
                    val plateSourceJObj = lookup.optJSONObject("plateSourceList")
                    val plateCategoryJObj = lookup.optJSONObject("plateCategoryList")
                    val plateCodeJObj = lookup.optJSONObject("plateCodeList")

                    if(null != reasonJObj) {
                        // A section's entries may come as an array or, for a single entry, as a
                        // bare object under the same key. A bare object is wrapped into a
                        // one-element array, and a missing key gives an empty array. For example
                        // {"Reason":{...}} yields one FineReason and {"Reason":[{...},{...}]}
                        // yields two. The same three-way fallback is repeated for each section
                        // below.
                        val fineReasonJAry = reasonJObj.optJSONArray("Reason")
                            ?: reasonJObj.optJSONObject("Reason")?.let { JSONArray().put(it) }
                            ?: JSONArray()
                        val reasonList: ArrayList<FineReason> = ArrayList()
                        for (i in 0 until fineReasonJAry.length()) {
                            val fineReasonJObj = fineReasonJAry.optJSONObject(i)
                            // Array entries that are not objects, such as numbers, strings or
                            // nulls, are skipped rather than failing the section.
                            if(null != fineReasonJObj) {
                                reasonList.add(FineReason(fineReasonJObj))
                            }
                        }
                        // Runs whenever the Reasons object exists, so an object with no "Reason"
                        // entries saves an empty list.
                        dataRepository.dbHelper().saveFineReasons(reasonList)
                    }

                    if(null != fineSourceJObj) {
                        val fineSourceJAry = fineSourceJObj.optJSONArray("FineSource")
                            ?: fineSourceJObj.optJSONObject("FineSource")?.let { JSONArray().put(it) }
                            ?: JSONArray()
                        val sourceList: ArrayList<FineSource> = ArrayList()
                        for (i in 0 until fineSourceJAry.length()) {
                            val fineSourceJObj = fineSourceJAry.optJSONObject(i)
                            if(null != fineSourceJObj) {
                                sourceList.add(FineSource(fineSourceJObj))
                            }
                        }
                        dataRepository.dbHelper().saveFineSources(sourceList)
                    }

                    if(null != plateSourceJObj){
                        val plateSourceJAry = plateSourceJObj.optJSONArray("plateSource")
                            ?: plateSourceJObj.optJSONObject("plateSource")?.let { JSONArray().put(it) }
                            ?: JSONArray()
                        val plateSourceList: ArrayList<PlateSource> = ArrayList()
                        for(i in 0 until plateSourceJAry.length()){
                            val plateSourceJObj = plateSourceJAry.optJSONObject(i)
                            if(null != plateSourceJObj) {
                                plateSourceList.add(PlateSource(plateSourceJObj))
                            }
                        }
                        dataRepository.dbHelper().savePlateSources(plateSourceList)
                    }

                    if(null != plateCategoryJObj){
                        val plateCategoryJAry = plateCategoryJObj.optJSONArray("plateCategory")
                            ?: plateCategoryJObj.optJSONObject("plateCategory")?.let { JSONArray().put(it) }
                            ?: JSONArray()
                        val plateCategoryList: ArrayList<PlateCategory> = ArrayList()
                        for(i in 0 until plateCategoryJAry.length()){
                            val plateCatJObj = plateCategoryJAry.optJSONObject(i)
                            if(null != plateCatJObj) {
                                plateCategoryList.add(PlateCategory(plateCatJObj))
                            }
                        }
                        dataRepository.dbHelper().savePlateCategories(plateCategoryList)
                    }

                    if(null != plateCodeJObj){
                        val plateCodeJAry = plateCodeJObj.optJSONArray("plateCode")
                            ?: plateCodeJObj.optJSONObject("plateCode")?.let { JSONArray().put(it) }
                            ?: JSONArray()
                        val plateCodeList: ArrayList<PlateCode> = ArrayList()
                        for(i in 0 until plateCodeJAry.length()){
                            val plateCodeJObj = plateCodeJAry.optJSONObject(i)
                            if(null != plateCodeJObj) {
                                // Unlike the other four models, PlateCode is built with
                                // dataRepository as well as its JSON object.
                                plateCodeList.add(PlateCode(dataRepository,plateCodeJObj))
                            }
                        }
                        dataRepository.dbHelper().savePlateCodes(plateCodeList)
                    }
                }
            }
        } catch (e: JSONException) {
        } catch (th: Throwable) {
            // Only JSONException is swallowed. Any other throwable, including one raised by a
            // database save, is rethrown to the caller.
            throw th
        }
    }

    /**
     * Reads result.mobileNumber and always returns Success. The data is the number, or "" when
     * result is missing or the number is the nil marker.
     */
    fun parseMobileNumber(response: JSONObject): ApiResult {
        var mobNum = ""
        val responseJObj = response.optJSONObject("result")
        if (null != responseJObj) {
            var mobileNumber = responseJObj.optString("mobileNumber")
            // When the server sends the object {"@nil":"true"} in place of a number, optString
            // returns that object's JSON text. The comparison is on that exact text.
            if (mobileNumber != "{\"@nil\":\"true\"}") {
                mobNum = mobileNumber
            }
        }
        return ApiResult.Success(response,mobNum)
    }

    /**
     * Returns Success with the mobile number when result.personNationID is non-empty, using "" in
     * place of the nil marker. Otherwise a responseCode of 1294 becomes a Failure with its
     * localized message. Every other reply, including one with no responseCode, is a Success with
     * no data, so callers tell the two Success shapes apart by whether data is set.
     */
    fun parseNationIdWithMobileNumber(response: JSONObject): ApiResult {
        val parsedResult = response.optJSONObject("result")
        var errCodes: Array<Int>
        if (null != parsedResult) {
            var PersonNationId = parsedResult.optString("personNationID")
            // An empty or missing personNationID falls through to the error check, whatever
            // mobileNumber holds.
            if (PersonNationId.length > 0) {
                var MobileNo = parsedResult.optString("mobileNumber")
                MobileNo = if (MobileNo != "{\"@nil\":\"true\"}") {
                    MobileNo
                } else {
                    ""
                }

                return ApiResult.Success(response, MobileNo)
            }
        }

        if (response.has("responseCode")) {
            // Only 1294 is mapped here. Its text comes from the string resource of the same
            // number, not from responseDesc.
            errCodes = arrayOf(1294)
            val errCode: Int = response.optInt("responseCode")
            if ( errCodes.contains(errCode)) {
                val result = ApiError.ServerError(1294, dataRepository.appHelper().getLocalizedString(R.string.errorCode_1294))
                return ApiResult.Failure(result)

            }
        }
        return ApiResult.Success(response)
    }

    /**
     * Turns an address lookup reply into a map and returns Success. The map holds either
     * MAKANI_ERROR alone, or MAKANI_LATITUDE, MAKANI_LONGITUDE and MAKANI_ADDRESS. The result
     * field is itself a JSON string that is parsed a second time, and only the first MAKANI_INFO
     * entry is read. A location outside the emirate checked below gets the outside-Dubai message,
     * and anything unreadable gets the invalid-number message.
     */
    fun parseMakaniDetails(response: JSONObject): ApiResult {
        val map: HashMap<String, String> = HashMap()
        var latitude: String? = null
        var longitude: String? = null
        var address: String? = null
        val makaniResponseJObj = response.optJSONObject("GetMakaniDetailsResponse")
        if (null != makaniResponseJObj) {
            val makaniResult = makaniResponseJObj.optString("GetMakaniDetailsResult")
            // A missing or empty GetMakaniDetailsResult skips parsing and ends as the
            // invalid-number error below.
            if (null != makaniResult && makaniResult.length > 0) {
                try {
                    val makaniInfoJAry = JSONObject(makaniResult).optJSONArray("MAKANI_INFO")
                    val makaniInfoJObj = makaniInfoJAry?.optJSONObject(0)
                    if (null != makaniInfoJObj) {
                        // The emirate is lower-cased with Locale.ROOT, so the comparison does not
                        // depend on the device language. A missing EMIRATE_E reads as "" and
                        // counts as outside, returning early with only MAKANI_ERROR.
                        val emirate = makaniInfoJObj.optString("EMIRATE_E").lowercase(Locale.ROOT)
                        if (emirate != "dubai") {
                            map["MAKANI_ERROR"] = dataRepository.appHelper().getLocalizedString(R.string.outsideDXBerror)
                            return ApiResult.Success(response, map)
                        }
                        // LATLNG must split on commas into exactly two parts. "1.5,2.5" gives
                        // latitude "1.5" and longitude "2.5". A value with no comma, or with three
                        // parts, leaves both null and ends as the invalid-number error.
                        val latLng = makaniInfoJObj.optString("LATLNG").split(",")
                        if (latLng.size == 2) {
                            latitude = latLng.first()
                            longitude = latLng.last()
                            val addressParts: ArrayList<String> = ArrayList()
                            // Each part uses the Arabic or English key for the current language.
                            // The "-" fallback applies only when the key is absent, so a key
                            // present with an empty value adds an empty part.
                            addressParts.add(makaniInfoJObj.optString(if (AlraRo.currentLanguage.isArabic()) "BLDG_NAME_A" else "BLDG_NAME_E", "-"))
                            addressParts.add(makaniInfoJObj.optString(if (AlraRo.currentLanguage.isArabic()) "COMMUNITY_A" else "COMMUNITY_E", "-"))
                            addressParts.add(makaniInfoJObj.optString(if (AlraRo.currentLanguage.isArabic()) "ENT_NAME_A" else "ENT_NAME_E", "-"))
                            // joinToString uses ", " as the separator, so building, community and
                            // entity names become for example "A, B, -".
                            address = addressParts.joinToString()
                        }
                    }
                } catch (e: Exception) {
                    // a malformed result is reported as an invalid Makani number below
                }
            }
        }
        // The joined address is never empty, since three joined parts contain at least ", , ".
        // This test therefore in effect requires the LATLNG step to have run with both halves
        // non-empty. ",2.5" splits into "" and "2.5" and fails here.
        if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty() && !address.isNullOrEmpty()) {
            map["MAKANI_LATITUDE"] = latitude ?: ""
            map["MAKANI_LONGITUDE"] = longitude ?: ""
            map["MAKANI_ADDRESS"] = address ?: ""
        } else {
            map["MAKANI_ERROR"] = dataRepository.appHelper().getLocalizedString(R.string.native_home_security_invalid_makani_number)
        }
        return ApiResult.Success(response, map)
    }

    /**
     * Sets profile type "4" on the AppUser singleton, lets it read the updated profile from the
     * reply, then saves it through appInstance. parseResponse calls this for
     * userprofile/updateUserProfile and returns the reply unchanged.
     */
    fun updateUserProfile(data: JSONObject?) {
        AppUser.instance().userProfileType = "4"
        AppUser.instance().parseUpdateProfileResponse(data)
        appInstance.saveUser(AppUser.instance())
    }

    fun parseStatusResponse(response: JSONObject): ApiResult {
        return ApiResult.Success(response)
    }

    /**
     * Returns a plain list rather than an ApiResult. Each object entry becomes a currency-type
     * Entity2, other entries are skipped, and the server's order is kept.
     */
    fun parseCurrencyTypes(jsonArray: JSONArray): MutableList<Entity2> {
        val list: MutableList<Entity2> = ArrayList()
        if (null != jsonArray) {
            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.optJSONObject(i)
                if(null != item) {
                    list.add(Entity2(item, Entity2.EntryType.DIPLOMATIC_EXCHANGE_SERVICE_CURRENCY_TYPE))
                }
            }
        }
        return list
    }

    /**
     * Builds request types from requestTypeDtls.requestType. optJSONArray gives null when the key
     * holds a single object instead of an array. A one-item reply sent as an object therefore
     * yields an empty list here, whereas saveLookupData wraps such objects.
     */
    fun parseRequestTypes(response: JSONObject): ApiResult {
        val list: MutableList<Entity2> = ArrayList()
        val requestTypeDtls = response.optJSONObject("requestTypeDtls")
        if (null != requestTypeDtls) {
            val dataJAry = requestTypeDtls.optJSONArray("requestType")
            if (null != dataJAry) {
                for (i in 0 until dataJAry.length()) {
                    val item = dataJAry.optJSONObject(i)
                    if(null != item) {
                        list.add(Entity2(item, Entity2.EntryType.DIPLOMATIC_EXCHANGE_SERVICE_REQUEST_TYPE))
                    }
                }
            }
        }
        // Sorting only matters with two or more items. ItemKeyComparatorNine is an ItemKeyOrder,
        // so the list ends ascending by itemKey.
        if (list.size > 1) {
            list.sortWith(ItemKeyComparatorNine())
        }
        return ApiResult.Success(response,list)
    }

    /**
     * Same shape as parseRequestTypes, for importanceTypeDtls.importanceType. Entries are tagged
     * as importance types and sorted by itemKey.
     */
    fun parseImportanceTypes(response: JSONObject): ApiResult {
        val list: MutableList<Entity2> = ArrayList()
        val importanceTypeDtls = response.optJSONObject("importanceTypeDtls")
        if (null != importanceTypeDtls) {
            val dataJAry = importanceTypeDtls.optJSONArray("importanceType")
            if (null != dataJAry) {
                for (i in 0 until dataJAry.length()) {
                    val item = dataJAry.optJSONObject(i)
                    if(null != item) {
                        list.add(Entity2(item, Entity2.EntryType.DIPLOMATIC_EXCHANGE_SERVICE_IMPORTANCE_TYPE))
                    }
                }
            }
        }
        if (list.size > 1) {
            list.sortWith(ItemKeyComparatorSeven())
        }
        return ApiResult.Success(response,list)
    }

    /**
     * Returns the list directly, with no ApiResult and no sorting, so attachment types keep the
     * server's order.
     */
    fun parseAttachmentTypes(response: JSONObject): MutableList<Entity2> {
        val list: MutableList<Entity2> = ArrayList()
        val attachmentTypeDtls = response.optJSONObject("attachmentTypeDtls")
        if (null != attachmentTypeDtls) {
            val dataJAry = attachmentTypeDtls.optJSONArray("attachmentType")
            if (null != dataJAry) {
                for (i in 0 until dataJAry.length()) {
                    val item = dataJAry.optJSONObject(i)
                    if(null != item) {
                        list.add(Entity2(item, Entity2.EntryType.DIPLOMATIC_EXCHANGE_SERVICE_ATTACHMENT_TYPE))
                    }
                }
            }
        }
        return list
    }

    /**
     * Traffic countries from trafficCountryList.trafficCountry, sorted by itemKey. parseResponse
     * routes lookups/trafficCountryList here.
     */
    fun parseTrafficCountries(response: JSONObject): ApiResult {
        val list: MutableList<Entity2> = ArrayList()
        val trafficCountryList = response.optJSONObject("trafficCountryList")
        if (null != trafficCountryList) {
            val dataJAry = trafficCountryList.optJSONArray("trafficCountry")
            if (null != dataJAry) {
                for (i in 0 until dataJAry.length()) {
                    val item = dataJAry.optJSONObject(i)
                    if(null != item) {
                        list.add(Entity2(item, Entity2.EntryType.TRAFFIC_COUNTRY))
                    }
                }
            }
        }
        if (list.size > 1) {
            list.sortWith(ItemKeyComparatorFifteen())
        }
        return ApiResult.Success(response,list)
    }

    /**
     * Shared by the course place, course list and course language requests in parseResponse. All
     * three arrive as Entries.Entry and become TRAFFIC_TRAINING_LOOKUP items in server order.
     */
    fun parseTrafficTrainingEntries(response: JSONObject): ApiResult {
        val list: MutableList<Entity2> = ArrayList()
        val entries = response.optJSONObject("Entries")
        if (null != entries) {
            val dataJAry = entries.getJSONArray("Entry")
            if (null != dataJAry) {
                for (i in 0 until dataJAry.length()) {
                    val item = dataJAry.optJSONObject(i)
                    if(null != item) {
                        list.add(Entity2(item, Entity2.EntryType.TRAFFIC_TRAINING_LOOKUP))
                    }
                }
            }
        }

        return ApiResult.Success(response,list)
    }

    /**
     * Builds Entity2 items from the top-level "data" array, reading id and either nameAr or nameEn
     * for the current language, then sorts them by itemKey.
     */
    fun parseDataItems(response: JSONObject): ApiResult {
        val list: ArrayList<Entity2> = ArrayList()
        val dataJAry = response.optJSONArray("data")
        for (i in 0 until dataJAry.length()) {
            val item = dataJAry.optJSONObject(i)
            if(null != item) {
                val entity = Entity2(item.optString("id"), item.optString(if (AlraRo.currentLanguage.isArabic()) "nameAr" else "nameEn"), -1)
                list.add(entity)
            }
        }
        if (list.size > 1) {
            list.sortWith(DataItemComparator())
        }
        // This Success carries only the list and not the reply JSON, unlike most parsers here.
        return ApiResult.Success(data = list)
    }

    /**
     * Subcategories from subcategoryList.subcategory, named by descAR or descEN. The sort reads
     * each id as an integer, so with two or more items every id must be numeric. "10" and "9" end
     * as 9, 10 rather than in string order, while an id such as "A1" throws NumberFormatException
     * out of this method.
     */
    fun parseSubcategories(response: JSONObject): ApiResult {
        val list: ArrayList<Entity2> = ArrayList()
        val subcategoryList = response.optJSONObject("subcategoryList")
        if (null != subcategoryList) {
            val dataJAry = subcategoryList.optJSONArray("subcategory")
            if (null != dataJAry) {
                for (i in 0 until dataJAry.length()) {
                    val item = dataJAry.optJSONObject(i)
                    if(null != item) {
                        val entity = Entity2(item.optString("id"), item.optString(if (AlraRo.currentLanguage.isArabic()) "descAR" else "descEN"), -1)
                        list.add(entity)
                    }
                }
            }
        }
        if (list.size > 1) {
            list.sortWith(NumericIdComparatorEight())
        }
        return ApiResult.Success(response,list)
    }

    /**
     * Takes the array itself and returns a sorted ArrayList, with no ApiResult around it.
     */
    fun parseTrafficClassCodes(jsonArray: JSONArray): ArrayList<Entity2> {
        val list: ArrayList<Entity2> =  ArrayList()
        for (i in 0 until jsonArray.length()) {
            val item = jsonArray.optJSONObject(i)
            if(null != item) {
                list.add(Entity2(item, Entity2.EntryType.TRAFFIC_CLASS_CODE))
            }
        }
        if (list.size > 1) {
            list.sortWith(ItemKeyComparatorSixteen())
        }
        return list
    }

    /**
     * Accident subcategories from a bare array, sorted by itemKey. Non-object entries are skipped.
     */
    fun parseTrafficAccidentSubcategories(jsonArray: JSONArray): MutableList<Entity2> {
        val list: MutableList<Entity2> =  ArrayList()
        for (i in 0 until jsonArray.length()) {
            val item = jsonArray.optJSONObject(i)
            if(null != item) {
                list.add(Entity2(item, Entity2.EntryType.TRAFFIC_ACCIDENT_LOOKUP))
            }
        }
        if (list.size > 1) {
            list.sortWith(ItemKeyComparatorSeventeen())
        }
        return list
    }

    /**
     * Entity types from entityTypes.entity, sorted by itemKey. Routed from
     * diplomaticserv/getEntityTypes.
     */
    fun parseEntityTypes(response: JSONObject): ApiResult {
        val list: MutableList<Entity2> = ArrayList()
        val entityTypes = response.optJSONObject("entityTypes")
        if (null != entityTypes) {
            val dataJAry = entityTypes.optJSONArray("entity")
            if (null != dataJAry) {
                for (i in 0 until dataJAry.length()) {
                    val item = dataJAry.optJSONObject(i)
                    if(null != item) {
                        list.add(Entity2(item, Entity2.EntryType.DIPLOMATIC_SERVICE_ENTITY_TYPE))
                    }
                }
            }
        }
        if (list.size > 1) {
            list.sortWith(ItemKeyComparatorEleven())
        }
        return ApiResult.Success(response,list)
    }

    /**
     * Returns the attributes as a raw JSONArray, not as models. The array form of
     * subCategoryAttributes.subCategoryAttribute is tried first. If it is absent, a single object
     * under the same key is wrapped into a one-element array. If neither exists, the Success
     * carries null.
     */
    fun parseSubCategoryAttributes(response: JSONObject): ApiResult {
        var dataJAry : JSONArray ? = null
        val subAttributes = response.optJSONObject("subCategoryAttributes")
        if (null != subAttributes) {
            dataJAry = subAttributes.optJSONArray("subCategoryAttribute")
        }
        if (null == dataJAry) {
            val subAttribute = response.optJSONObject("subCategoryAttributes")?.let {
                it.optJSONObject("subCategoryAttribute")
            }
            if (null != subAttribute) {
                dataJAry = JSONArray()
                dataJAry.put(subAttribute)
            }
        }
        return ApiResult.Success(response,dataJAry)
    }

    /**
     * Disaster types from disasterTypeList.disasterType, kept in server order.
     */
    fun parseDisasterTypes(response: JSONObject): ApiResult {
        val list: MutableList<Entity2> = ArrayList()
        val disasterTypeList = response.optJSONObject("disasterTypeList")
        if (null != disasterTypeList) {
            val dataJAry = disasterTypeList.optJSONArray("disasterType")
            if (null != dataJAry) {
                for (i in 0 until dataJAry.length()) {
                    val item = dataJAry.optJSONObject(i)
                    if(null != item) {
                        list.add(Entity2(item, Entity2.EntryType.TWIMC_DISASTER_TYPES))
                    }
                }
            }
        }

        return ApiResult.Success(response,list)
    }

    /**
     * Diplomatic requests from diplomaticDashboard.diplomticRequestList, built as ServiceInquiry
     * rows without the detail flag that parseDashboardDetailWithAttachment passes.
     */
    fun parseDiplomaticRequests(result: JSONObject): ApiResult {
        val list: MutableList<ServiceInquiry> = ArrayList()
        val parentJObj = result.optJSONObject("diplomaticDashboard")
        if (null != parentJObj) {
            val dataJAry = parentJObj.optJSONArray("diplomticRequestList")
            if (null != dataJAry) {
                for (i in 0 until dataJAry.length()) {
                    val item = dataJAry.optJSONObject(i)
                    if(null != item) {
                        val inquiry = ServiceInquiry(item)
                        list.add(inquiry)
                    }
                }
            }
        }

        // sortedWith returns a new list ordered with the largest createdTimestamp first; it runs
        // for empty and single-item lists too.
        val sortedList = list.sortedWith(ReverseRankedRecordComparator() )
        return ApiResult.Success(result,sortedList)
    }

    /**
     * Reads the communicationEntry array of listInfoDetails. The three parsers below read other
     * arrays of the same wrapper into the same CommunicationDetail model, all in server order.
     */
    fun parseCommunications(result: JSONObject): ApiResult {
        val list: MutableList<CommunicationDetail> = ArrayList()
        val parentJObj = result.optJSONObject("listInfoDetails")
        if (null != parentJObj) {
            val dataJAry = parentJObj.optJSONArray("communicationEntry")
            if (null != dataJAry) {
                for (i in 0 until dataJAry.length()) {
                    val item = dataJAry.optJSONObject(i)
                    if(null != item) {
                        val detail = CommunicationDetail(item)
                        list.add(detail)
                    }
                }
            }
        }
        return ApiResult.Success(result,list)
    }

    /**
     * The diplomaticCommunication array of listInfoDetails. Routed from
     * diplomaticcomm/listDipCommServiceRequest when responseCode is 1.
     */
    fun parseDiplomaticCommunications(result: JSONObject): ApiResult {
        val list: MutableList<CommunicationDetail> = ArrayList()
        val parentJObj = result.optJSONObject("listInfoDetails")
        if (null != parentJObj) {
            val dataJAry = parentJObj.optJSONArray("diplomaticCommunication")
            if (null != dataJAry) {
                for (i in 0 until dataJAry.length()) {
                    val item = dataJAry.optJSONObject(i)
                    if(null != item) {
                        val detail = CommunicationDetail(item)
                        list.add(detail)
                    }
                }
            }
        }
        return ApiResult.Success(result,list)
    }

    /**
     * The noteVerbaleCommunication array of listInfoDetails, read like parseCommunications.
     */
    fun parseNoteVerbaleCommunications(result: JSONObject): ApiResult {
        val list: MutableList<CommunicationDetail> = ArrayList()
        val parentJObj = result.optJSONObject("listInfoDetails")
        if (null != parentJObj) {
            val dataJAry = parentJObj.optJSONArray("noteVerbaleCommunication")
            if (null != dataJAry) {
                for (i in 0 until dataJAry.length()) {
                    val item = dataJAry.optJSONObject(i)
                    if(null != item) {
                        val detail = CommunicationDetail(item)
                        list.add(detail)
                    }
                }
            }
        }
        return ApiResult.Success(result,list)
    }

    /**
     * The consularCommunication array of listInfoDetails, read like parseCommunications.
     */
    fun parseConsularCommunications(result: JSONObject): ApiResult {
        val list: MutableList<CommunicationDetail> = ArrayList()
        val parentJObj = result.optJSONObject("listInfoDetails")
        if (null != parentJObj) {
            val dataJAry = parentJObj.optJSONArray("consularCommunication")
            if (null != dataJAry) {
                for (i in 0 until dataJAry.length()) {
                    val item = dataJAry.optJSONObject(i)
                    if(null != item) {
                        val detail = CommunicationDetail(item)
                        list.add(detail)
                    }
                }
            }
        }
        return ApiResult.Success(result,list)
    }

    /**
     * Detainees from diplomaticDetainee.personDetails as ReferenceRecord items, ordered newest
     * createdTimestamp first by ReverseTimedRecordComparator.
     */
    fun parseDetainees(result: JSONObject): ApiResult {
        val list: MutableList<ReferenceRecord> = ArrayList()
        val parentJObj = result.optJSONObject("diplomaticDetainee")
        if (null != parentJObj) {
            val dataJAry = parentJObj.optJSONArray("personDetails")
            if (null != dataJAry) {
                for (i in 0 until dataJAry.length()) {
                    val item = dataJAry.optJSONObject(i)
                    if(null != item) {
                        list.add(ReferenceRecord(item))
                    }
                }
            }
        }
        val sortedList = list.sortedWith(ReverseTimedRecordComparator())
        return ApiResult.Success(result,sortedList)
    }

    /**
     * Diplomats from persons.person. Each name gets its place of birth appended after " , " in
     * both languages. fullName "X" with placeOfBirth "Y" becomes "X , Y", and an empty place still
     * leaves the trailing " , ".
     */
    fun parseDiplomats(result: JSONObject): ApiResult {
        val list: MutableList<ReferenceRecord> = ArrayList()
        val parentJObj = result.optJSONObject("persons")
        if (null != parentJObj) {
            val dataJAry = parentJObj.optJSONArray("person")
            if (null != dataJAry) {
                for (i in 0 until dataJAry.length()) {
                    val item = dataJAry.optJSONObject(i)
                    if(null != item) {
                        val record = ReferenceRecord(item)
                        // The record is changed in place before it is added, so the returned list
                        // holds only the joined names.
                        record.fullName = record.fullName + " , " + record.placeOfBirth
                        record.fullNameArabic = record.fullNameArabic + " , " + record.placeOfBirthArabic
                        list.add(record)
                    }
                }
            }
        }
        val sortedList = list.sortedWith(ReverseTimedRecordComparator())
        return ApiResult.Success( result,sortedList)
    }

    /**
     * Reads getDashboardDetailByRefId into a detailed ServiceInquiry. When the inquiry carries a
     * Base64 picture, it writes the picture as a file in the app's internal DiplomaticService
     * folder and points the inquiry's service at that file. The folder is emptied at the start of
     * each call, so files written by an earlier call are gone afterwards. The Success carries null
     * when the folder cannot be created or the object is missing.
     */
    fun parseDashboardDetailWithAttachment(response: JSONObject): ApiResult {
        val directory: File? = dataRepository.fileHelper()
                .createInternalDirectory(dataRepository.appHelper().context, "DiplomaticService")
        if (null != directory) {
            dataRepository.fileHelper().emptyDirectory(directory)
            val dashDetailJObj = response.optJSONObject("getDashboardDetailByRefId")
            if(null != dashDetailJObj) {
                // Built with the extra true flag, unlike the dashboard rows of
                // parseDiplomaticRequests.
                val serviceInquiry = ServiceInquiry(dashDetailJObj, true)
                val b64Data = serviceInquiry.pictureBase64
                if (null != b64Data && b64Data.length > 0) {
                    val fileName = dashDetailJObj.optString("attachmentName")
                    // The file name comes from the reply, so it is checked below before anything
                    // is written. An empty name makes file equal to the folder itself, which fails
                    // that check and saves nothing.
                    val file = File(directory, fileName)
                    // The path check runs before the write. When either fails, the inquiry is
                    // still returned, keeping its Base64 text and no attachment.
                    if (isInsideDirectory(directory, file) && dataRepository.fileHelper().saveBase64File(b64Data, file)) {
                        val filePath = file.absolutePath
                        val attachment = ServiceAttachment(1, filePath)
                        serviceInquiry.service = attachment
                        // Once the file exists the Base64 text is cleared, so the result carries
                        // the path instead of the encoded bytes.
                        serviceInquiry.pictureBase64 = ""
                    }
                }
                return ApiResult.Success(response, serviceInquiry)
            }
        }
        return ApiResult.Success(response, null)
    }

    /**
     * Compares canonical paths, which resolves ".." and symbolic links. The separator is appended
     * so that a file in a sibling folder whose name only starts with the same text, such as
     * DiplomaticService2/x, does not pass. An IOException while resolving counts as outside.
     */
    private fun isInsideDirectory(directory: File, file: File): Boolean {
        return try {
            val basePath = directory.canonicalPath + File.separator
            file.canonicalPath.startsWith(basePath)
        } catch (e: IOException) {
            false
        }
    }


    /** Apply `isAvailable` flag from the bundle to the local AppUser singleton and save it. */
    fun applyVolunteerAvailability(json: JSONObject?, bundle: Bundle?) {
        // The reply JSON is not read. With no bundle the stored flag is left as it is, and a
        // bundle without "isAvailable" sets the flag to false.
        if (bundle == null) return
        AppUser.instance().isAvailableForVolunteer = bundle.getBoolean("isAvailable", false)
        appInstance.saveUser(AppUser.instance())
    }

    // -------------------------------------------------------------------------
    // NWP
    // -------------------------------------------------------------------------

    /** Parses the `centerList.center` array into commercial centers. */
    fun parseCenterList(json: JSONObject): ApiResult {
        // Commercial centers from centerList.center, sorted by itemKey. parseResponse routes
        // nightworkpermit/getCommercialCenters here.
        val centers = mutableListOf<Entity2>()
        json.optJSONObject("centerList")
            ?.optJSONArray("center")
            ?.let { arr ->
                for (i in 0 until arr.length()) {
                    arr.optJSONObject(i)?.let { node ->
                        centers += Entity2(node, Entity2.EntryType.NWP_COMMERCIAL_CENTERS)
                    }
                }
            }
        if (centers.size > 1) {
            centers.sortWith(CenterComparator())
        }
        return ApiResult.Success(json, centers)
    }

    /**
     * Work categories from workCategoryList.workCategory, sorted by itemKey.
     */
    fun parseWorkCategories(json: JSONObject): ApiResult {
        val categories = mutableListOf<Entity2>()
        json.optJSONObject("workCategoryList")
            ?.optJSONArray("workCategory")
            ?.let { arr ->
                for (i in 0 until arr.length()) {
                    arr.optJSONObject(i)?.let { node ->
                        categories += Entity2(node, Entity2.EntryType.NWP_WORK_CATEGORY)
                    }
                }
            }
        if (categories.size > 1) {
            categories.sortWith(WorkCategoryComparator())
        }
        return ApiResult.Success(json, categories)
    }

    /**
     * Work types from workTypes.workType, sorted by itemKey.
     */
    fun parseWorkTypes(json: JSONObject): ApiResult {
        val types = mutableListOf<Entity2>()
        json.optJSONObject("workTypes")
            ?.optJSONArray("workType")
            ?.let { arr ->
                for (i in 0 until arr.length()) {
                    arr.optJSONObject(i)?.let { node ->
                        types += Entity2(node, Entity2.EntryType.NWP_WORK_TYPE)
                    }
                }
            }
        if (types.size > 1) {
            types.sortWith(WorkTypeComparator())
        }
        return ApiResult.Success(json, types)
    }

    /**
     * User types from userTypeList.userType. Each is built from id and descAr or descEn for the
     * current language, and the list keeps server order. Routed from goodconduct/getUserTypesList.
     */
    fun parseUserTypes(json: JSONObject): ApiResult {
        val out = mutableListOf<Entity2>()
        json.optJSONObject("userTypeList")
            ?.optJSONArray("userType")
            ?.let { arr ->
                for (i in 0 until arr.length()) {
                    val node = arr.optJSONObject(i) ?: continue
                    out += Entity2(
                        node.optString("id"),
                        node.optString(if (AlraRo.currentLanguage.isArabic) "descAr" else "descEn"),
                        -1,
                    )
                }
            }
        return ApiResult.Success(json, out)
    }

    /**
     * Emirates from emirates.emirate as EMIRATES_CITIES items, sorted by itemKey. parseEmirates2
     * reads the same keys into SpinnerItems without sorting.
     */
    fun parseEmirates(json: JSONObject): ApiResult {
        val places = mutableListOf<Entity2>()
        json.optJSONObject("emirates")
            ?.optJSONArray("emirate")
            ?.let { arr ->
                for (i in 0 until arr.length()) {
                    arr.optJSONObject(i)?.let { node ->
                        places += Entity2(node, Entity2.EntryType.EMIRATES_CITIES)
                    }
                }
            }
        if (places.size > 1) {
            places.sortWith(EmirateComparator())
        }
        return ApiResult.Success(json, places)
    }

    /**
     * Nationalities from CountryResults.CountryResult, sorted by itemKey. Routed from
     * lookups/getNationalitiesList.
     */
    fun parseNationalities(json: JSONObject): ApiResult {
        val nations = mutableListOf<Entity2>()
        json.optJSONObject("CountryResults")
            ?.optJSONArray("CountryResult")
            ?.let { arr ->
                for (i in 0 until arr.length()) {
                    arr.optJSONObject(i)?.let { node ->
                        nations += Entity2(node, Entity2.EntryType.NATIONALITY)
                    }
                }
            }
        if (nations.size > 1) {
            nations.sortWith(NationalityComparator())
        }
        return ApiResult.Success(json, nations)
    }

    // -------------------------------------------------------------------------
    // Diplomatic services
    // -------------------------------------------------------------------------

    fun parseDiplomaticLogin(json: JSONObject): ApiResult {
        // Copies three fields of "data" into a ContactDetails whose fields carry other names:
        // title holds userType, street holds diplomatuserid and phone holds access_token. Readers
        // of this result must look in those fields. A missing "data" gives an empty
        // ContactDetails, still as Success.
        val contact = ContactDetails()

        json.optJSONObject("data")?.let { block ->
            contact.title  = block.optString("userType")
            contact.street = block.optString("diplomatuserid")
            contact.phone  = block.optString("access_token")
        }
        return ApiResult.Success(json, contact)
    }

    // -------------------------------------------------------------------------
    // PCC
    // -------------------------------------------------------------------------

    fun parsePccDepartments(json: JSONObject): ApiResult {
        // Government departments from Entries.Entry, in server order. Routed from
        // goodconduct/getGovtDeptByPurposeID/.
        val depts = mutableListOf<Entity2>()
        json.optJSONObject("Entries")
            ?.optJSONArray("Entry")
            ?.let { arr ->
                for (i in 0 until arr.length()) {
                    arr.optJSONObject(i)?.let { node ->
                        depts += Entity2(node, Entity2.EntryType.PCC_GOVERNMENT_DEPARTMENT)
                    }
                }
            }
        return ApiResult.Success(json, depts)
    }

    /**
     * Only the presence of the referenceId key decides. A key holding "" or null still builds a
     * NeighbourhoodReport, while a reply without the key becomes the error from
     * parseErrorResponse.
     */
    fun parseReferenceItem(json: JSONObject): ApiResult {
        return if (json.has("referenceId")) {
            val item = NeighbourhoodReport(json, dataRepository)
            ApiResult.Success(json, item)
        } else {
            ApiResult.Failure(parseErrorResponse(json))
        }
    }

    /**
     * Reports from the top-level "data" array, each built with dataRepository. A missing array
     * gives an empty list.
     */
    fun parseDataList(json: JSONObject): ApiResult {
        val items = ArrayList<NeighbourhoodReport>()
        json.optJSONArray("data")?.let { arr ->
            for (i in 0 until arr.length()) {
                arr.optJSONObject(i)?.let { node ->
                    items.add(NeighbourhoodReport(node, dataRepository))
                }
            }
        }
        return ApiResult.Success(json, items)
    }

    // -------------------------------------------------------------------------
    // Car Block Service
    // -------------------------------------------------------------------------

    fun handleCarBlockResponse(json: JSONObject, bundle: Bundle?): ApiResult {
        // Removes the notification tied to the bundle's referenceNo and returns the localized
        // success message as data, without reading the reply. With no bundle or no referenceNo,
        // the delete is called with "". parseResponse calls this for common/updatePersonVerified
        // when responseCode is 1.
        val repo = dataRepository.appDataRepository()
        val refNo = bundle?.getString("referenceNo") ?: ""
        repo.deleteNotificationByReference(refNo)
        val localizedMsg = dataRepository.localization().getLocalizedString(R.string.car_block_success)
        return ApiResult.Success(json, localizedMsg)
    }

    /**
     * Builds FinancialCase items from the top-level getFinancialCirculars array and saves them
     * before returning them. An empty or missing array still saves an empty list.
     */
    fun parseFinancialCirculars(json: JSONObject): ApiResult {
        val items = ArrayList<FinancialCase>()
        json.optJSONArray("getFinancialCirculars")?.let { arr ->
            for (i in 0 until arr.length()) {
                arr.optJSONObject(i)?.let { node ->
                    items.add(FinancialCase(node))
                }
            }
        }
        dataRepository.appDataRepository().saveFinancialCases(items)
        return ApiResult.Success(json, items)
    }

    /**
     * EntityItem rows from the top-level "entities" array. 0..<n is the same half-open range as
     * until. Routed from lostandfound/nearByDropZones.
     */
    fun parseEntities(json: JSONObject): ApiResult {
        val items = ArrayList<EntityItem>()
        json.optJSONArray("entities")?.let { arr ->
            for (i in 0..<arr.length()) {
                arr.optJSONObject(i)?.let { node ->
                    items.add(EntityItem(node))
                }
            }
        }
        return ApiResult.Success(json, items)
    }

    /**
     * Service request types from Entries.Entry, sorted by itemKey.
     */
    fun parseDiplomaticServiceRequests(json: JSONObject): ApiResult {
        val items = mutableListOf<Entity2>()
        json.optJSONObject("Entries")
            ?.optJSONArray("Entry")
            ?.let { arr ->
                for (i in 0 until arr.length()) {
                    arr.optJSONObject(i)?.let { node ->
                        items += Entity2(node, Entity2.EntryType.DIPLOMATIC_SERVICE_REQUEST_TYPE)
                    }
                }
            }
        if (items.size > 1) {
            items.sortWith(ServiceRequestTypeComparator())
        }
        return ApiResult.Success(json, items)
    }

    /* =========================================================================
       MORE FIELD / PERSIST / FEED HELPERS
       ========================================================================= */

    fun parseVolunteerId(json: JSONObject): ApiResult {
        // A non-empty volunteerId is the Success data. A missing or empty one becomes the parsed
        // server error.
        val id = json.optString("volunteerId")
        return if (id.isNotEmpty()) {
            ApiResult.Success(json, id)
        } else {
            ApiResult.Failure(parseErrorResponse(json))
        }
    }

    /**
     * When attachmentId is missing or empty, this fails with code 0 and the generic localized
     * message, not the reply's responseDesc. Routed from common/saveAttachmentTemp.
     */
    fun parseAttachmentId(json: JSONObject): ApiResult {
        val id = json.optString("attachmentId")
        return if (id.isEmpty()) {
            ApiResult.Failure(
                ApiError.ServerError(
                    0,
                    dataRepository.localization()
                        .getLocalizedString(R.string.somethingWentWrong)
                )
            )
        } else {
            ApiResult.Success(json, id)
        }
    }

    /**
     * Fills the contact returned by currentContact(), or a new one when there is none, with the
     * profile fields in differently named slots: street is dpUserId, title is userType, city is
     * userName and zip is countryAffiliated.
     */
    fun parseDpUser(json: JSONObject): ApiResult {
        val contact = appInstance.currentContact() ?: ContactDetails()
        val dpUserId = json.optString("dpUserId")
        val userType = json.optString("userType")
        return if (dpUserId != null && userType != null) {
            contact.street = dpUserId
            contact.title = userType
            contact.city = json.optString("userName")
            contact.zip = json.optString("countryAffiliated")
            ApiResult.Success(json, contact)
        } else {
            ApiResult.Failure(parseErrorResponse(json))
        }
    }

    /**
     * Rebuilds the stored notification history from the notificationHistory array. Each entry's
     * "message" object becomes an AppNotification, entries whose serviceId is "7" are dropped, and
     * the rest get the icon of their master item. A reply without the key changes nothing.
     */
    fun saveNotificationHistory(json: JSONObject) {
        if (!json.has("notificationHistory")) return

        val notificationsArray = json.optJSONArray("notificationHistory")
        val notifications = ArrayList<AppNotification>()
        for (i in 0 until notificationsArray.length()) {
            val entry = notificationsArray.optJSONObject(i) ?: continue
            val message = entry.optJSONObject("message")
            val notification = AppNotification(message)
            val createdDate = entry.optString("createdDate")
            // A non-empty createdDate on the wrapper entry replaces whatever date the message
            // carried.
            if (createdDate != null && createdDate.isNotEmpty()) {
                notification.createdDate = entry.optString("createdDate")
            }
            if (notification.serviceId != "7") {
                val masterItem =
                    dataRepository.appDataRepository().getMasterItem(notification.serviceId)
                // Without a matching master item, the notification keeps its own icon URL. A
                // master item with a null icon sets "".
                if (masterItem != null) {
                    notification.serviceIconUrl = masterItem.iconUrl ?: ""
                }
                notifications.add(notification)
            }
        }
        // The rows of service "101119" are cleared before saving, even when nothing new is saved.
        // A reply with an empty history therefore still removes them.
        dataRepository.appDataRepository().clearNotificationsByService("101119")
        dataRepository.appDataRepository().saveNotifications(notifications)
    }

    /**
     * Collects transactions and fine transactions into two lists and saves both in one call. Each
     * transaction gets a parentServiceId: "101117" maps to "2", ids listed in POLICE_EYE_SERVICES
     * map to "101345", and the rest take the id of their category from findCategory, or "0" when
     * none is found.
     */
    fun saveActivityFeed(json: JSONObject) {
        val transactionsList = ArrayList<ActivityFeedTransaction>()
        val transactionsObj = json.optJSONObject("transactions")
        if (transactionsObj != null) {
            val trArray = transactionsObj.optJSONArray("transactionList")
            if (trArray != null) {
                for (i in 0 until trArray.length()) {
                    val entry = trArray.optJSONObject(i) ?: continue
                    val transaction = ActivityFeedTransaction(entry)
                    if ("101117" == transaction.spsId) {
                        transaction.parentServiceId = "2"
                    } else if (com.alraro.app.utils.Entity.POLICE_EYE_SERVICES.contains(transaction.spsId)) {
                        transaction.parentServiceId = "101345"
                    } else {
                        val masterItem: MasterItem? =
                            dataRepository.appDataRepository().findCategory(transaction.spsId)
                        transaction.parentServiceId = masterItem?.id ?: "0"
                    }
                    transactionsList.add(transaction)
                }
            }
        }

        val violationsList = ArrayList<ActivityFeedViolation>()
        val fineTransactions = json.optJSONArray("fineTransactions")
        if (fineTransactions != null) {
            for (i in 0 until fineTransactions.length()) {
                val entry = fineTransactions.optJSONObject(i) ?: continue
                val violation = ActivityFeedViolation(entry)
                // Every fine transaction gets the same parent id, whatever it carries.
                violation.parentServiceId = "101111"
                violationsList.add(violation)
            }
        }
        // Called even when the reply has neither list, in which case it receives two empty lists.
        dataRepository.appDataRepository().saveActivityFeed(transactionsList, violationsList)
    }

    /* -------- activity feed / payment history -------- */

    fun savePaymentHistory(json: JSONObject) {
        // Stores the payment history from transactionMap.transactionList. Each entry is built in
        // its own try, so a malformed entry is dropped while the rest are kept. Each history takes
        // the parentId of its master item when one is found.
        val historyEntries = ArrayList<PaymentHistory>()

        json.optJSONObject("transactionMap")
            ?.optJSONArray("transactionList")?.let { apiRecords ->

                for (i in 0 until apiRecords.length()) {
                    val apiEntry = apiRecords.optJSONObject(i) ?: continue

                    try {
                        val history = PaymentHistory(apiEntry)
                        val master =
                            dataRepository.appDataRepository().getMasterItem(history.spsId)
                        if (master != null) {
                            history.parentId = master.parentId
                        }
                        historyEntries.add(history)
                    } catch (ex: Exception) {
                        // a malformed entry is skipped
                    }
                }
            }

        // Called even when transactionMap or its list is missing, with an empty list.
        dataRepository.appDataRepository().savePaymentHistory(historyEntries)
    }

    /* -------- file extraction / persistence -------- */

    fun parseAttachmentUrl(response: ApiResult): ApiResult {
        // Pulls the download URL out of a Success whose data is a DownloadableResponse. Anything
        // else, including a Failure that carried a server error, comes back as
        // Failure(ApiError.NoError), so the original error is not passed on.
        var result: ApiResult = ApiResult.Failure(ApiError.NoError)

        if (response is ApiResult.Success) {
            val payload = response.data
            if (payload is DownloadableResponse) {
                // This Success carries only the URL, not any reply JSON.
                result = ApiResult.Success(data = payload.url())
            }
        }

        return result
    }

    /**
     * Streams the body of a successful DownloadableResponse into the file at fullPath in
     * WRITE_CHUNK pieces, replacing any file already there. The Success carries fullPath. A
     * response of another kind, or any error during the copy, gives Failure(ApiError.NoError), and
     * a copy that failed part way can leave a partial file at that path.
     */
    fun saveResponseToFile(
        response: ApiResult,
        fullPath: String,
    ): ApiResult {

        var success = false

        if (response is ApiResult.Success) {

            // A Success whose data is not a DownloadableResponse is treated like a failure.
            val wrapper = response.data as? DownloadableResponse

            if (wrapper != null) {
                try {
                    val target = File(fullPath)
                    var input: InputStream? = null
                    var output: FileOutputStream? = null
                    try {
                        val chunk = ByteArray(WRITE_CHUNK)
                        val totalSize = wrapper.contentLength()

                        input = wrapper.inputStream()
                        output = FileOutputStream(target)

                        var bytesWritten = 0L
                        var idx: Int
                        while (true) {
                            idx = input.read(chunk)
                            // read returns -1 only at the end of the stream, so a read of fewer
                            // bytes than the chunk just loops again.
                            if (idx == -1) {
                                output.flush()
                                break
                            }

                            // Only the idx bytes just read are written. The rest of the chunk may
                            // still hold bytes from an earlier read.
                            output.write(chunk, 0, idx)
                            bytesWritten += idx
                        }

                        // Reached only after the end of the stream was seen and the output
                        // flushed.
                        success = true
                    } catch (ioe: IOException) {
                        // a failed copy leaves success unset
                    } finally {
                        // Both streams are closed whatever happened. A close that throws is caught
                        // by the outer handler and does not undo a success already set.
                        input?.close()
                        output?.close()
                    }
                } catch (ioe: Exception) {
                    // any other failure keeps the result computed so far
                }
            }
        }

        return if (success) ApiResult.Success(data = fullPath)
        else ApiResult.Failure(ApiError.NoError)
    }

    /**
     * Case types from criminalCaseTypes.criminalCaseType, named by caseTypeAR or caseTypeEN. Each
     * gets a normal and a selected drawable, looked up by name from its id.
     */
    fun parseCriminalCaseTypes(json: JSONObject): ApiResult {
        val entities = mutableListOf<Entity2>()
        val caseTypes = json.optJSONObject("criminalCaseTypes")
        if (caseTypes != null) {
            val listBaseType = caseTypes.optJSONArray("criminalCaseType")
            if (listBaseType != null) {
                for (i2 in 0 until listBaseType.length()) {
                    val e = listBaseType.optJSONObject(i2)
                    if (e != null) {
                        val entity =
                                Entity2(
                                        e.optString("id"),
                                        e.optString(
                                                if (AlraRo.currentLanguage.isArabic())
                                                        "caseTypeAR"
                                                else "caseTypeEN"
                                        ),
                                        -1
                                )

                        // For id "5" the names tried are fcc_case_type_5 and
                        // fcc_case_type_5_selected. getResourceID gives 0 for a missing drawable,
                        // and the type 2 drawables are used instead.
                        val drawableId =
                                dataRepository
                                        .resources()
                                        .getResourceID(
                                                "fcc_case_type_${entity.id}",
                                                ResourceUtils.ResourceType.DRAWABLE
                                        )
                        entity.drawableResId =
                                if (drawableId != 0) drawableId else R.drawable.fcc_case_type_2

                        val selectedId =
                                dataRepository
                                        .resources()
                                        .getResourceID(
                                                "fcc_case_type_${entity.id}_selected",
                                                ResourceUtils.ResourceType.DRAWABLE
                                        )
                        entity.selectedDrawableResId =
                                if (selectedId != 0) selectedId
                                else R.drawable.fcc_case_type_2_selected

                        entities.add(entity)
                    }
                }
            }
        }
        return ApiResult.Success(json, entities)
    }

    /**
     * Private entities from PrivateEntities.PrivateEntity, in server order. Routed from
     * goodconduct/getPrivateEntitiesList/.
     */
    fun parsePrivateEntities(json: JSONObject): ApiResult {
        val listPrivateEntities = mutableListOf<Entity2>()
        val jsonPrivateEntities = json.optJSONObject("PrivateEntities")
        if (jsonPrivateEntities != null) {
            val listPrivateEntity = jsonPrivateEntities.optJSONArray("PrivateEntity")
            if (listPrivateEntity != null) {
                for (i in 0 until listPrivateEntity.length()) {
                    val jsonPrivateEntity = listPrivateEntity.optJSONObject(i)
                    if (jsonPrivateEntity != null) {
                        listPrivateEntities.add(
                                Entity2(jsonPrivateEntity, Entity2.EntryType.PCC_PRIVATE_DEPARTMEN)
                        )
                    }
                }
            }
        }
        return ApiResult.Success(json, listPrivateEntities)
    }

    /**
     * Attaches a PlateScore built from the reply to the user's plate whose key equals the bundle's
     * "plate" value, then saves the user. The comparison is with the raw bundle value. No bundle,
     * no traffic assets or no matching plate attaches nothing, yet the user is still saved.
     */
    fun attachPlateScore(jsonPlateScore: JSONObject, metaData: Bundle?) {
        // Get User Traffic info
        val plate: Plate? =
                AppUser.instance().trafficAsset?.listOfPLates?.firstOrNull {
                    it.getKey() == metaData?.get("plate")
                }

        plate?.plateScore = PlateScore(context, dataRepository, jsonPlateScore)
        appInstance.saveUser(AppUser.instance())
    }

    /**
     * Charge types from chargeTypes.chargeType, named by descriptionAR or descriptionEN. The
     * drawables are looked up with the same fcc_case_type names and fallbacks as
     * parseCriminalCaseTypes, keyed by the charge id.
     */
    fun parseChargeTypes(json: JSONObject): ApiResult {
        val listEntity2 = mutableListOf<Entity2>()
        val chargeTypes = json.optJSONObject("chargeTypes")
        if (chargeTypes != null) {
            val listBaseType = chargeTypes.optJSONArray("chargeType")
            if (listBaseType != null) {
                for (i2 in 0 until listBaseType.length()) {
                    val e = listBaseType.optJSONObject(i2)
                    if (e != null) {
                        val entity =
                                Entity2(
                                        e.optString("id"),
                                        e.optString(
                                                if (AlraRo.currentLanguage.isArabic())
                                                        "descriptionAR"
                                                else "descriptionEN"
                                        ),
                                        -1
                                )

                        val drawableId =
                                dataRepository
                                        .resources()
                                        .getResourceID(
                                                "fcc_case_type_${entity.id}",
                                                ResourceUtils.ResourceType.DRAWABLE
                                        )
                        entity.drawableResId =
                                if (drawableId != 0) drawableId else R.drawable.fcc_case_type_2

                        val selectedId =
                                dataRepository
                                        .resources()
                                        .getResourceID(
                                                "fcc_case_type_${entity.id}_selected",
                                                ResourceUtils.ResourceType.DRAWABLE
                                        )
                        entity.selectedDrawableResId =
                                if (selectedId != 0) selectedId
                                else R.drawable.fcc_case_type_2_selected

                        listEntity2.add(entity)
                    }
                }
            }
        }
        return ApiResult.Success(json, listEntity2)
    }

    /**
     * Purposes from Entries.Entry as GovernmentMapping rows. Routed from
     * goodconduct/getPurposeList.
     */
    fun parseEntries(json: JSONObject): ApiResult {
        val listGovernmentMapping = mutableListOf<GovernmentMapping>()
        val entries = json.optJSONObject("Entries")

        if (entries != null) {
            val listEntry = entries.optJSONArray("Entry")
            if (listEntry != null) {
                for (i1 in 0 until listEntry.length()) {
                    val jsonItem = listEntry.optJSONObject(i1)
                    if (jsonItem != null) {
                        val entry = GovernmentMapping(jsonItem)
                        listGovernmentMapping.add(entry)
                    }
                }
            }
        }
        return ApiResult.Success(json, listGovernmentMapping)
    }

    /**
     * Lets the AppUser singleton read the traffic assets, with dataRepository and
     * suggestionsManager passed along, then persists the user. attachPlateScore looks up plates
     * among these assets.
     */
    fun saveTrafficAssets(jsonTrafficAssets: JSONObject) {
        AppUser.instance()
                .parseTrafficAssets(
                        jsonTrafficAssets,
                        dataRepository,
                        suggestionsManager
                )
        appInstance.saveUser(AppUser.instance())
    }

    /**
     * FccQuestion.parseList reads the whole reply; this method only wraps its result.
     */
    fun parseReferenceData(json: JSONObject): ApiResult {
        val datagroup = FccQuestion.parseList(json)
        return ApiResult.Success(json, datagroup)
    }

    /**
     * optInt reads a missing or non-numeric amount as 0 and truncates decimals, so "12.5" gives
     * 12. An amount of 0 or less becomes the server error. The Success carries no JSON.
     */
    fun parseTotalAmount(json: JSONObject): ApiResult {
        val totalAmount = json.optInt("totalAmount")
        return if (totalAmount > 0) ApiResult.Success(null, totalAmount)
        else ApiResult.Failure(parseErrorResponse(json))
    }

    /**
     * The "car" value is compared case-insensitively with "yes". "YES" and "Yes" give true, while
     * "no", a missing key or any other text gives false.
     */
    fun parseCarFlag(json: JSONObject): ApiResult {
        val flag = json.optString("car").lowercase()

        return ApiResult.Success(json, flag == "yes")
    }

    /**
     * Builds question lookups from questionList.listType with id, listId and the trimmed
     * description in the current language, then sorts them by title.
     */
    fun parseQuestionList(json: JSONObject): ApiResult {
        val listQuestionLookups = mutableListOf<FccQuestionLookup>()
        val jsonQuestionList = json.optJSONObject("questionList")
        if (jsonQuestionList != null) {
            val listObject = jsonQuestionList.optJSONArray("listType")
            if (listObject != null) {
                for (i in 0 until listObject.length()) {
                    val jsonObject = listObject.optJSONObject(i)
                    if (jsonObject != null) {
                        val id = jsonObject.optInt("id")
                        val listId = jsonObject.optInt("listId")
                        val descAR = jsonObject.optString(
                            if (AlraRo.currentLanguage.isArabic()) "descAR" else "descEN"
                        ).trim()

                        val appEntityQuestionList = FccQuestionLookup(id, listId, descAR)
                        listQuestionLookups.add(appEntityQuestionList)
                    }
                }
            }
        }

        if (listQuestionLookups.size > 1) {
            listQuestionLookups.sortWith(NamedRecordComparator())
        }
        return ApiResult.Success(json, listQuestionLookups)
    }

    /**
     * Stores the payment locations of a bare array through dataStore, skipping non-object entries.
     * parsePaymentCenters passes the bundled centres here.
     */
    fun savePaymentLocations(listPaymentLocations: JSONArray) {
        val paymentLocations = ArrayList<PaymentLocationItem>()

        for (i in 0 until listPaymentLocations.length()) {
            val jsonPaymentLocation = listPaymentLocations.optJSONObject(i)
            if (jsonPaymentLocation != null) {
                val location = PaymentLocationItem(jsonPaymentLocation)
                paymentLocations.add(location)
            }
        }
        dataRepository.dataStore().savePaymentLocations(paymentLocations)
    }

    /**
     * Vehicle colors from vehicleColorList.vehicleColor. The sort reads ids as integers, so "12"
     * sorts after "3". With two or more colors, a non-numeric id throws NumberFormatException.
     */
    fun parseVehicleColors(json: JSONObject): ApiResult {
        val entries = mutableListOf<Entity2>()
        val vehicleColorList = json.optJSONObject("vehicleColorList")
        if (vehicleColorList != null) {
            val vehicleColor = vehicleColorList.optJSONArray("vehicleColor")
            if (vehicleColor != null) {
                for (i in 0 until vehicleColor.length()) {
                    val jsonEntry = vehicleColor.optJSONObject(i)
                    if (jsonEntry != null) {
                        val entry = Entity2(jsonEntry, Entity2.EntryType.VEHICLE_COLORS)
                        entries.add(entry)
                    }
                }
            }
        }
        if (entries.size > 1) {
            entries.sortWith(NumericIdComparatorFive())
        }
        return ApiResult.Success(json, entries)
    }

    /**
     * Question steps from questionSteps.questionStep, built from id and descAR or descEN with the
     * two-argument Entity2 constructor, then sorted by itemKey.
     */
    fun parseQuestionSteps(json: JSONObject): ApiResult {
        val listEntity2 = mutableListOf<Entity2>()
        val questionSteps = json.optJSONObject("questionSteps")
        if (questionSteps != null) {
            val listBaseType = questionSteps.optJSONArray("questionStep")
            if (listBaseType != null) {
                for (i2 in 0 until listBaseType.length()) {
                    val e = listBaseType.optJSONObject(i2)
                    if (e != null) {
                        val entity =
                            Entity2(
                                e.optString("id"),
                                e.optString(
                                    if (AlraRo.currentLanguage.isArabic()) "descAR"
                                    else "descEN"
                                )
                            )

                        listEntity2.add(entity)
                    }
                }
            }
        }
        if (listEntity2.size > 1) {
            listEntity2.sortWith(ItemKeyComparatorSixteen())
        }
        return ApiResult.Success(json, listEntity2)
    }

    /**
     * The error is built first from the top-level reply, from its responseCode and responseDesc.
     * The status may be wrapped in paymentStatusResponse or sit at the top level. An empty
     * messageCode is a Failure, and a non-empty one is a Success whose JSON is the inner status
     * object, not the whole reply.
     */
    fun parsePaymentStatus(json: JSONObject): ApiResult {
        val error = parseErrorResponse(json)

        val paymentStatus = json.optJSONObject("paymentStatusResponse") ?: json

        val paymentStatusResponse = TransactionResponse(paymentStatus)
        return if (paymentStatusResponse.getMessageCode().isNullOrEmpty()) {
            val detailedError =
                    if (paymentStatusResponse.getMessageDesc().isNotEmpty()) {
                        // messageDesc, when present, takes the place of the top-level error,
                        // always with code 0.
                        ApiError.ServerError(0, paymentStatusResponse.getMessageDesc())
                    } else {
                        error
                    }
            ApiResult.Failure(detailedError)
        } else {
            ApiResult.Success(paymentStatus, paymentStatusResponse)
        }
    }

    /**
     * Reads the current color name in the current language from currentColorDetails. A missing
     * wrapper or an empty name becomes the server error.
     */
    fun parseCurrentColor(json: JSONObject): ApiResult {
        val currentColor =
                json.optJSONObject("currentColorDetails")
                        ?.optString(
                                if (AlraRo.currentLanguage.isArabic()) "vehicleColorAr"
                                else "vehicleColorEn"
                        )
        return if (currentColor.isNullOrEmpty()) {
            ApiResult.Failure(parseErrorResponse(json))
        } else {
            ApiResult.Success(json, currentColor)
        }
    }

    /**
     * Returns a map with "no", the trimmed referenceNo, and "list", the FinancialRecord rows of
     * getFinancialCirculars. A referenceNo of only spaces trims to "" and is treated as missing,
     * giving the server error.
     */
    fun parseFinancialCirculars2(json: JSONObject): ApiResult {
        val referenceNo = json.optString("referenceNo").trim()
        return if (referenceNo.isEmpty()) {
            ApiResult.Failure(parseErrorResponse(json))
        } else {
            val map = HashMap<String, Any>()
            map["no"] = referenceNo

            val financialRecords = mutableListOf<FinancialRecord>()
            val jsonFinancialRecords = json.optJSONArray("getFinancialCirculars")
            if (jsonFinancialRecords != null) {
                for (i in 0 until jsonFinancialRecords.length()) {
                    val jsonFinancialRecord = jsonFinancialRecords.optJSONObject(i)
                    if (jsonFinancialRecord != null) {
                        val financialRecord = FinancialRecord(jsonFinancialRecord)
                        financialRecords.add(financialRecord)
                    }
                }
            }
            map["list"] = financialRecords

            ApiResult.Success(json, map)
        }
    }

    /**
     * An empty or missing paymentURL is the server error; otherwise the URL text is the data.
     */
    fun parsePaymentUrl(json: JSONObject): ApiResult {
        val paymentUrl = json.optString("paymentURL")
        return if (paymentUrl.isEmpty())
            ApiResult.Failure(parseErrorResponse(json))
        else ApiResult.Success(json, paymentUrl)
    }

    /**
     * Turns each entry of verifyidentitylist into a review notification of service "101119". Each
     * gets fixed titles from resources, the status in the current language as description, and the
     * reference number in field1. The stored notifications of that service are deleted before the
     * new ones are saved. A key that holds no array returns before anything is deleted.
     */
    fun saveVerifyIdentityNotifications(json: JSONObject) {
        if (json.has("verifyidentitylist")) {
            val jsonNotis = json.optJSONArray("verifyidentitylist") ?: return

            val notis = ArrayList<AppNotification>()
            for (i in 0 until jsonNotis.length()) {
                val jsonNoti = jsonNotis.optJSONObject(i)
                if (jsonNoti != null) {
                    val noti =
                            AppNotification().apply {
                                navType = AppNotification.TYPE_NOTIFICATION.REVIEW.notiType
                                serviceId = "101119"
                                subServiceId = "0"
                                itemId = "0"
                                titleEn =
                                        dataRepository
                                                .resources()
                                                .getLocalizedString(R.string.pcc_title_en)
                                titleAr =
                                        dataRepository
                                                .resources()
                                                .getLocalizedString(R.string.pcc_title_ar)
                                description =
                                        jsonNoti.optString(
                                                if (AlraRo.currentLanguage.isArabic()) "appStatusAr"
                                                else "appStatusEn"
                                        )
                                url = ""
                                field1 = jsonNoti.optString("referenceNo")
                                // take(10) keeps the first ten characters, the date part of a
                                // yyyy-MM-dd... timestamp. A shorter value is kept whole.
                                createdDate = jsonNoti.optString("appStartDate").take(10)
                            }

                    notis.add(noti)
                }
            }

            // Insert Notifications into DB
            dataRepository.dataStore().deleteNotificationsByService("101119")
            dataRepository.dataStore().saveNotifications(notis)
        }
    }

    /**
     * Keeps only the banks whose installmentMinAmount is strictly below the bundle's
     * EXTRA_MIN_AMOUNT, then sorts the kept banks by itemKey. Without a bundle or the key, the
     * limit is 0.
     */
    fun parseBankInstallments(json: JSONObject, metaData: Bundle?): ApiResult {
        val installmentMinAmount = metaData?.getInt("EXTRA_MIN_AMOUNT") ?: 0

        val entries = mutableListOf<Entity2>()
        val jsonEntries = json.optJSONObject("BanksDetails")

        if (jsonEntries != null) {
            val jsonEntries2 = jsonEntries.optJSONArray("Details")

            if (jsonEntries2 != null) {
                for (i in 0 until jsonEntries2.length()) {
                    val jsonEntry = jsonEntries2.optJSONObject(i) ?: continue
                    val minAmount = jsonEntry.optInt("installmentMinAmount")
                    // With 500 from the bundle, a bank with minimum 300 is kept and one with 500
                    // or 800 is dropped. A bank without the field reads 0, and with a limit of 0
                    // only minimums below 0 pass.
                    if (minAmount < installmentMinAmount) {
                        val bank = Entity2(jsonEntry, Entity2.EntryType.FINE_PAYMENT_BANK)

                        entries.add(bank)
                    }
                }
            }
        }
        if (entries.size > 1) {
            entries.sortWith(ItemKeyComparatorEighteen())
        }
        return ApiResult.Success(json, entries)
    }

    /**
     * Person types from personTypes.personType, sorted by itemKey.
     */
    fun parsePersonTypes(json: JSONObject): ApiResult {
        val entries = mutableListOf<Entity2>()
        val personTypes = json.optJSONObject("personTypes")
        if (personTypes != null) {
            val personType = personTypes.optJSONArray("personType")
            if (personType != null) {
                for (i2 in 0 until personType.length()) {
                    val e = personType.optJSONObject(i2)
                    if (e != null) {
                        val entry = Entity2(e, Entity2.EntryType.PERSON_TYPES)
                        entries.add(entry)
                    }
                }
            }
        }
        if (entries.size > 1) {
            entries.sortWith(ItemKeyComparatorThree())
        }
        return ApiResult.Success(json, entries)
    }

    /**
     * A Success only when both VolunteerDashboardResponseDTO and its volunteerDetailDTO exist. The
     * profile is built from the inner object with dataRepository.
     */
    fun parseVolunteerDashboard(json: JSONObject): ApiResult {
        val volunteerDashboard = json.optJSONObject("VolunteerDashboardResponseDTO")
        if (volunteerDashboard != null) {
            val volunteerProfile = volunteerDashboard.optJSONObject("volunteerDetailDTO")
            if (volunteerProfile != null) {
                return ApiResult.Success(json, VolunteerProfile(volunteerProfile, dataRepository))
            }
        }
        return ApiResult.Failure(parseErrorResponse(json))
    }

    /**
     * Returns the installment periods of one bank as a plain list. Every Details entry whose
     * bankId equals the argument contributes the comma-separated pieces of its installmentPeriod,
     * each used as both id and name.
     */
    fun parseInstallmentPeriods(json: JSONObject, bankId: String): ArrayList<Entity2> {
        val entries = arrayListOf<Entity2>()
        val jsonEntries = json.optJSONObject("BanksDetails")
        if (jsonEntries != null) {
            val jsonEntries2 = jsonEntries.optJSONArray("Details")

            if (jsonEntries2 != null) {
                for (i in 0 until jsonEntries2.length()) {
                    val jsonEntry = jsonEntries2.optJSONObject(i)
                    if (jsonEntry != null) {
                        val id = jsonEntry.optString("bankId")
                        if (id == bankId) {
                            val periods =
                                    jsonEntry.optString("installmentPeriod").split(",")

                            for (v in periods) {
                                // "12,3,6" yields 3, 6, 12 after the numeric sort. Pieces are not
                                // trimmed, so "3, 6" gives " 6", which toInt rejects with
                                // NumberFormatException. An empty installmentPeriod yields one
                                // item with an empty id.
                                val entry = Entity2(v, v, -1)
                                entries.add(entry)
                            }
                        }
                    }
                }
            }
        }
        if (entries.size > 1) {
            entries.sortWith(NumericKeyComparator())
        }
        return entries
    }

    /**
     * Police stations from policeStationsResults.policeStationsResult as POLICE_STATION items,
     * sorted by itemKey. parsePoliceStationAppStatus reads the same keys with a different entry
     * type.
     */
    fun parsePoliceStations(json: JSONObject): ApiResult {
        val policeStations = mutableListOf<Entity2>()
        val entries = json.optJSONObject("policeStationsResults")
        if (entries != null) {
            val listEntry = entries.optJSONArray("policeStationsResult")
            if (listEntry != null) {
                for (i1 in 0 until listEntry.length()) {
                    val jsonItem = listEntry.optJSONObject(i1)
                    if (jsonItem != null) {
                        val entry = Entity2(jsonItem, Entity2.EntryType.POLICE_STATION)
                        policeStations.add(entry)
                    }
                }
            }
        }
        if (policeStations.size > 1) {
            policeStations.sortWith(ItemKeyComparatorFour())
        }
        return ApiResult.Success(json, policeStations)
    }

    /**
     * Disability types from disabilityTypes.disabilityType, in server order.
     */
    fun parseDisabilityTypes(json: JSONObject): ApiResult {
        val disabilities = mutableListOf<Entity2>()
        val entries = json.optJSONObject("disabilityTypes")
        if (entries != null) {
            val listEntry = entries.optJSONArray("disabilityType")
            if (listEntry != null) {
                for (i1 in 0 until listEntry.length()) {
                    val jsonItem = listEntry.optJSONObject(i1)
                    if (jsonItem != null) {
                        val entry = Entity2(jsonItem, Entity2.EntryType.VOLUNTEER_DISABILITY)
                        disabilities.add(entry)
                    }
                }
            }
        }
        return ApiResult.Success(json, disabilities)
    }

    /**
     * When the key is present, a responseCode of 0 or 1131 is reported as an invalid transaction
     * id with code 1131. Otherwise the Success data is the fineInquiryLog text of
     * transactionDetailById, and a reply without that object is the server error. parseResponse
     * routes here only when responseCode is not 1.
     */
    fun parseFineInquiry(json: JSONObject): ApiResult {
        if (json.has("responseCode") && json.optInt("responseCode") in arrayOf(0, 1131)) {
            return ApiResult.Failure(
                    ApiError.ServerError(
                            1131,
                            dataRepository
                                    .resources()
                                    .getLocalizedString(
                                            R.string.native_installment_service_invalid_transaction_id
                                    )
                    )
            )
        }

        val transactionDetailById = json.optJSONObject("transactionDetailById")
        if (transactionDetailById != null) {
            val transactionDetailByIdTransaction =
                    transactionDetailById.optString("fineInquiryLog")
            return ApiResult.Success(json, transactionDetailByIdTransaction)
        } else return ApiResult.Failure(parseErrorResponse(json))
    }

    /**
     * Same keys as parsePoliceStations, tagged POLICE_STATION_APP_STATUS and sorted by itemKey.
     * Routed from lookups/getPoliceStationsList.
     */
    fun parsePoliceStationAppStatus(json: JSONObject): ApiResult {
        val listEntity2 = mutableListOf<Entity2>()
        val jsonEntries = json.optJSONObject("policeStationsResults")
        if (jsonEntries != null) {
            val jsonEntries3 = jsonEntries.optJSONArray("policeStationsResult")
            if (jsonEntries3 != null) {
                for (i3 in 0 until jsonEntries3.length()) {
                    val e3 = jsonEntries3.optJSONObject(i3)
                    if (e3 != null) {
                        val entry = Entity2(e3, Entity2.EntryType.POLICE_STATION_APP_STATUS)
                        listEntity2.add(entry)
                    }
                }
            }
        }
        if (listEntity2.size > 1) {
            listEntity2.sortWith(ItemKeyComparatorSix())
        }
        return ApiResult.Success(json, listEntity2)
    }

    // ========================== Parsing Helpers ==========================

    fun parseFirebaseString(jsonString: String?) {
        // A null text stores nothing. Text that is not JSON, and any exception that escapes
        // parseFirebaseData, is swallowed below, so the caller gets no signal that nothing was
        // stored.
        if (jsonString == null) return
        try {
            val jsonObject = JSONObject(jsonString)
            parseFirebaseData(jsonObject)
        } catch (ex: Exception) { }
    }

    // ========================== Bundled data (first start) ==========================

    /**
     * The bundled service library of one language: the same sections as the app data file
     * (masterCardListNew, HomeCard, ...), stored the same way.
     */
    fun parseAppLibrary(jsonObject: JSONObject) {
        parseFirebaseData(jsonObject)
    }

    /**
     * The bundled copy of the app data file (AppVariables and the other sections, per language
     * under "lan<id>" or for all). Text that is not JSON stores nothing.
     */
    fun parseFirebaseConfig(jsonString: String) {
        parseFirebaseString(jsonString)
    }

    /** The bundled payment centres, stored as the payment locations of the current language. */
    fun parsePaymentCenters(paymentCenters: JSONArray) {
        savePaymentLocations(paymentCenters)
    }

    /** The bundled kiosks, stored as the kiosk locations of the current language. */
    fun parseKiosks(kiosks: JSONArray) {
        saveKioskLocations(kiosks)
    }

    /**
     * Stores the app data file. It picks the section of the current language and writes each known
     * part to the preferences or the database. Every part has its own try, so a part that throws
     * stops only itself and the parts after it still run. A part whose key is missing is not
     * written.
     */
    fun parseFirebaseData(jsonObject: JSONObject) {
        try {
            var obj = jsonObject
            val key = AlraRo.currentLanguage.id
            // For a language whose id is X, the section is "lanX". If that key exists but is not
            // an object, an empty object is used and nothing is stored. Without the key, the whole
            // object is read as a single-language file.
            if (jsonObject.has("lan$key")) {
                obj = jsonObject.optJSONObject("lan$key") ?: JSONObject()
            }

            // App Variables
            try {
                val appVariables = obj.optJSONObject("AppVariables")
                appVariables?.let {
                    // Missing keys read as 0, and that 0 is written over the stored fee or count.
                    dataRepository.preferences().putInt(SharedPreferenceKey.LOST_ITEM_CERTIFICATE_FEE, it.optInt("lostItemCertificateFee"))
                    dataRepository.preferences().putInt(SharedPreferenceKey.LOST_ITEM_INNOVATION_FEE, it.optInt("lostItemInnovationFee"))
                    dataRepository.preferences().putInt(SharedPreferenceKey.LOST_ITEM_KNOWLEDGE_FEE, it.optInt("lostItemKnowledgeFee"))
                    dataRepository.preferences().putInt(SharedPreferenceKey.UNKNOWN_ACCIDENT_FEE, it.optInt("unknownReportAccidentFees"))
                    dataRepository.preferences().putInt(SharedPreferenceKey.BARRIERS_QUANTITY, it.optInt("numberOfBarriers"))
                }
            } catch (ex: Exception) { val msg = ex.localizedMessage; "Error in parsing AppVariables: $msg" }

            // Promotions
            try {
                // Entries go to Promotion without a null check. If a constructor throws, the catch
                // below ends this part and mergePromotions is not called.
                obj.optJSONArray("Promotion")?.let {
                    val promotions = ArrayList<Promotion>()
                    for (i in 0 until it.length()) {
                        val item = it.optJSONObject(i)
                        promotions.add(Promotion(item))
                    }
                    dataRepository.database().mergePromotions(promotions)
                }
            } catch (ex: Exception) {
                val msg = ex.localizedMessage
                "Error in parsing Promotion: $msg"
            }

            // Traffic
            try {
                obj.optJSONObject("Traffic")?.let {
                    // The Traffic object is turned back into text because saveLookupData takes a
                    // string. The object must hold the "lookup" wrapper that saveLookupData reads.
                    saveLookupData(it.toString())
                }
            } catch (ex: Exception) {
                val msg = ex.localizedMessage
                "Error in parsing Traffic: $msg"
            }

            // GeoZones
            try {
                obj.optJSONObject("GeoZones")?.let {
                    // Both polylines are decoded before either is stored, so invalid Base64 in
                    // either one stores neither. The decoded bytes become a String with the
                    // platform default charset.
                    val dubai = String(Base64.decode(it.optString("dubaiZonePolyline"), Base64.DEFAULT))
                    val hatta = String(Base64.decode(it.optString("hattaZonePolyline"), Base64.DEFAULT))
                    dataRepository.preferences().putString(SharedPreferenceKey.DUBAI_POLYLINE, dubai)
                    dataRepository.preferences().putString(SharedPreferenceKey.HATTA_POLYLINE, hatta)
                }
            } catch (ex: Exception) {
                val msg = ex.localizedMessage
                "Error in parsing GeoZones: $msg"
            }

            // HomeCard
            try {
                obj.optJSONArray("HomeCard")?.let {
                    val items = ArrayList<HomeCard>()
                    for (i in 0 until it.length()) {
                        val item = it.optJSONObject(i)
                        // HomeCard entries are not null-checked either, so one failing entry ends
                        // the part before saveHomeCards.
                        items.add(HomeCard(item))
                    }
                    dataRepository.database().saveHomeCards(items)
                }
            } catch (ex: Exception) {
                val msg = ex.localizedMessage
                "Error in parsing HomeCard: $msg"
            }

            // Department List
            try {
                obj.optJSONArray("departmentList")?.let {
                    val departments = ArrayList<GenDepartmentItem>()
                    for (i in 0 until it.length()) {
                        // Each department has its own try, so one bad entry is skipped and the
                        // others are still saved.
                        try {
                            val item = it.optJSONObject(i)
                            departments.add(GenDepartmentItem(item))
                        } catch (ex: Exception) {
                            val msg = ex.localizedMessage
                            "Error in parsing departmentItem: $msg"
                        }
                    }
                    dataRepository.database().saveDepartments(departments)
                }
            } catch (ex: Exception) {
                val msg = ex.localizedMessage
                "Error in parsing departmentList: $msg"
            }

            // Gas Stations
            try {
                obj.optJSONArray("gasStations")?.let {
                    val stations = ArrayList<FuelStation>()
                    for (i in 0 until it.length()) {
                        val item = it.optJSONObject(i)
                        // Each object of gasStations may hold three brand arrays. Their stations
                        // are tagged with brand 1, 2 or 3, in the order of the keys below, and all
                        // end in one list.
                        item?.let { stationsByBrand ->
                            stationsByBrand.optJSONArray("Emarat")?.let { emarat ->
                                for (j in 0 until emarat.length()) {
                                    emarat.optJSONObject(j)?.let { oo ->
                                        stations.add(FuelStation(oo, 1))
                                    }
                                }
                            }
                            stationsByBrand.optJSONArray("Adnoc")?.let { adnoc ->
                                for (j in 0 until adnoc.length()) {
                                    adnoc.optJSONObject(j)?.let { oo ->
                                        stations.add(FuelStation(oo, 2))
                                    }
                                }
                            }
                            stationsByBrand.optJSONArray("Enoc")?.let { enoc ->
                                for (j in 0 until enoc.length()) {
                                    enoc.optJSONObject(j)?.let { oo ->
                                        stations.add(FuelStation(oo, 3))
                                    }
                                }
                            }
                        }
                    }
                    dataRepository.database().saveFuelStations(stations)
                }
            } catch (ex: Exception) {
                val msg = ex.localizedMessage
                "Error in parsing departmentList: $msg"
            }

            // Master Cards
            try {
                obj.optJSONArray("masterCardListNew")?.let {
                    val cards = ArrayList<MasterItem>()
                    for (i in 0 until it.length()) {
                        try {
                            val item = it.optJSONObject(i)
                            // As with departments, a master card that fails to build is skipped on
                            // its own.
                            cards.add(MasterItem(item))
                        } catch (ex: Exception) {
                            val msg = ex.localizedMessage
                            "Error in parsing departmentItem: $msg"
                        }
                    }

                    // Set last used times
                    val filteredCards = cards.filter { item -> item.type != 9 }
                    val now = Date().time
                    // Cards of type 9 were filtered out above and are not saved. A card keeps its
                    // last-used time from the stored copy with the same id, so a refresh does not
                    // lose it. A new card listed in MOST_USED_SERVICES gets now minus its index in
                    // that list: index 0 gets now and index 2 gets now minus 2 ms, so earlier
                    // entries carry the later time.
                    val mappedCards = filteredCards.map { item ->
                        val usedCards = dataRepository.database().getMasterItemsFor(item.id)
                        if (usedCards != null && !usedCards.isEmpty()) {
                            item.lastUsedTime = usedCards.first().lastUsedTime
                        } else {
                            if (com.alraro.app.utils.Entity.MOST_USED_SERVICES.contains(item.id)) {
                                item.lastUsedTime = now - com.alraro.app.utils.Entity.MOST_USED_SERVICES.indexOf(item.id)
                            }
                        }
                        item
                    }

                    dataRepository.database().saveMasterItems(mappedCards)
                    // Runs after saveMasterItems, so the shortcuts index is built from the cards
                    // just saved.
                    dataRepository.database().indexReportShortcuts(dataRepository.localization())
                }
            } catch (ex: Exception) {
                val msg = ex.localizedMessage
                "Error in parsing masterCardList: $msg"
            }

            // Nationality
            try {
                obj.optJSONArray("nationality")?.let {
                    val nationalities = ArrayList<Nationality>()
                    for (i in 0 until it.length()) {
                        val item = it.optJSONObject(i)
                        nationalities.add(Nationality(item))
                    }
                    dataRepository.database().saveNationalities(nationalities)
                }
            } catch (ex: Exception) {
                val msg = ex.localizedMessage
                "Error in parsing Hospitals: $msg"
            }
            // The service ads come from the same language section. This call sits outside the
            // per-part tries, so an exception there is caught by the outer handler below.
            saveServiceAds(obj)
        } catch (ex: Exception) {
            val msg = ex.localizedMessage
            "Error creating json for Firebase data: $msg"
        }
    }

    // ========================== SpinnerItem Parsers ==========================

    fun parseRbcCurrencyEntries(json: JSONObject): ApiResult {
        // RBC currencies from Entries.Entry as SpinnerItems. mapNotNullTo drops non-object
        // entries, and the list is sorted by itemKey.
        val results: MutableList<SpinnerItem> = json.optJSONObject("Entries")
            ?.optJSONArray("Entry")
            ?.let { array ->
                (0 until array.length()).mapNotNullTo(ArrayList()) { i -> array.optJSONObject(i)
                    ?.let { obj -> SpinnerItem(obj, SpinnerItem.EntryType.RBC_CURRENCY) } }
            } ?: ArrayList()

        if (results.size > 1)
            results.sortBy { it.itemKey }
        return ApiResult.Success(json, results)
    }

    /**
     * RBC banks, read and sorted like the currencies.
     */
    fun parseRbcBankEntries(json: JSONObject): ApiResult {
        val results: MutableList<SpinnerItem> = json.optJSONObject("Entries")
            ?.optJSONArray("Entry")
            ?.let { array ->
                (0 until array.length()).mapNotNullTo(ArrayList()) { i -> array.optJSONObject(i)
                    ?.let { obj -> SpinnerItem(obj, SpinnerItem.EntryType.RBC_BANK) } }
            } ?: ArrayList()

        if (results.size > 1)
            results.sortBy { it.itemKey }
        return ApiResult.Success(json, results)
    }

    /**
     * Questions from Entries.Entry. An empty result, from a missing wrapper or an empty array,
     * becomes the server error. parseQuestionEntries forwards here.
     */
    fun parseRbcQuestionEntries(json: JSONObject): ApiResult {
        val results: List<SpinnerItem> = json.optJSONObject("Entries")
            ?.optJSONArray("Entry")
            ?.let { array -> (0 until array.length()).mapNotNull { i -> array.optJSONObject(i)
                ?.let { obj -> SpinnerItem(obj,SpinnerItem.EntryType.RBC_QUESTION) } } }
            ?: listOf()

        return if (!results.isEmpty()) ApiResult.Success(json, results)
        else ApiResult.Failure(parseErrorResponse(json))
    }

    /**
     * Emirates as VOLUNTEER_EMIRATE SpinnerItems in server order. Routed from lookups/getEmirates.
     */
    fun parseEmirates2(json: JSONObject): ApiResult {
        val results: List<SpinnerItem> = json.optJSONObject("emirates")
            ?.optJSONArray("emirate")
            ?.let { array -> (0 until array.length()).mapNotNull { i -> array.optJSONObject(i)
                ?.let { obj -> SpinnerItem(obj, SpinnerItem.EntryType.VOLUNTEER_EMIRATE) } } }
            ?: listOf()

        return ApiResult.Success(json, results)
    }

    // ========================== Volunteer Parsers ==========================

    fun parseVolunteerRegistration(json: JSONObject): ApiResult {

        // The reply updates the volunteer fields of the AppUser singleton, and the user is saved
        // at once, before the location check.
        AppUser.instance().parseVolunteerResponse(json)
        appInstance.saveUser(AppUser.instance())

        // An available volunteer is made unavailable when the location check fails
        var dontSendRequest = false
        // A registered, available volunteer without location permission is switched to unavailable
        // and saved a second time. The Success data is the dontSendRequest Boolean: true in that
        // case, false otherwise.
        if (AppUser.instance().isRegisteredForVolunteer && AppUser.instance().isAvailableForVolunteer) {
            if (!LocationUtils.hasLocationPermission(context)) {
                AppUser.instance().isAvailableForVolunteer = false
                appInstance.saveUser(AppUser.instance())
                dontSendRequest = true
            }
        }
        return ApiResult.Success(json, dontSendRequest)
    }

    /**
     * Builds the ApiError of a failed reply. The message is the first of these that exists: the
     * text getErrorMessage holds for the code, the reply's responseDesc, then the generic
     * serverErrorDesc. For {"responseCode":5,"responseDesc":"X"} the result is ServerError(5, "X")
     * unless getErrorMessage(5) has its own text. A missing responseCode reads as 0.
     */
    fun parseErrorResponse(json: JSONObject): ApiError {
        val errorCode = json.optInt("responseCode")
        var errorMessage = json.optString("responseDesc")
        if (errorMessage!!.isEmpty())
            errorMessage = dataRepository.appResources().getLocalizedString(R.string.serverErrorDesc)
        val codeMsg = dataRepository.appResources().getErrorMessage(errorCode)
        if (codeMsg != null) errorMessage = codeMsg
        return ApiError.ServerError(errorCode, errorMessage)
    }

    /**
     * Success only when volunteerHours exists. The summary is built with the stored language and
     * dataRepository.
     */
    fun parseVolunteerHours(json: JSONObject): ApiResult {
        json.optJSONObject("volunteerHours")?.let {
            return ApiResult.Success(json, AttendanceSummary(it, dataRepository.preferences().language(), dataRepository)) }
        return ApiResult.Failure(parseErrorResponse(json))
    }

    /**
     * Events from eventInfoDetails.volunteerEventInfoDTO, each built with the stored language. A
     * missing wrapper or array gives an empty list, still as Success.
     */
    fun parseEventInfoDetails(json: JSONObject): ApiResult {

        val infoDetails = json.optJSONObject("eventInfoDetails")
        val events: List<VolunteerEvent> = if (infoDetails == null) listOf()
            else infoDetails.optJSONArray("volunteerEventInfoDTO")
                ?.let { array -> (0 until array.length()).mapNotNull { i -> array.optJSONObject(i)
                    ?.let { obj -> VolunteerEvent(obj, dataRepository.preferences().language(), dataRepository) } } }
                ?: listOf()

        return ApiResult.Success(json, events)
    }

    /**
     * Always a Success: a reply without getEventInfoById builds the event from an empty object.
     */
    fun parseEventInfo(json: JSONObject): ApiResult {
        return ApiResult.Success(json, VolunteerEvent(json.optJSONObject("getEventInfoById") ?: JSONObject(), dataRepository.preferences().language(), dataRepository))
    }

    // ========================== Gold Management Parsers ==========================

    fun parseGoldItemCategories(json: JSONObject): ApiResult {
        // Gold item categories from goldSystemItemCatList.goldSystemItemCat as SpinnerItems in
        // server order.
        val results: List<SpinnerItem> = json.optJSONObject("goldSystemItemCatList")
            ?.getJSONArray("goldSystemItemCat")
            ?.let { array -> (0 until array.length()).mapNotNull { i -> array.optJSONObject(i)
                ?.let { obj -> SpinnerItem(obj,
                    SpinnerItem.EntryType.GOLD_MANAGEMENT_ITEM_CAT) } } }
            ?: listOf()

        return ApiResult.Success(json, results)
    }

    /**
     * Empties the internal GoldManagement folder, then builds one GMAttachment per object of
     * "attachments", handing each the folder. If the folder cannot be created, the attachments are
     * not read and the list is empty.
     */
    fun parseGoldAttachments(json: JSONObject): ApiResult {
        val results = ArrayList<GMAttachment>()
        val dir = dataRepository.fileManager().createInternalDirectory(dataRepository.appResources().context, "GoldManagement")
        if (dir != null) {
            dataRepository.fileManager().emptyDirectory(dir)
            json.optJSONArray("attachments")?.let { array ->
                for (i in 0 until array.length())
                    array.optJSONObject(i)?.let { obj ->
                        results.add(GMAttachment(obj, dir, dataRepository))
                    }
            }
        }
        return ApiResult.Success(json, results)
    }

    // ========== Bounced Cheques Parsers ==========

    fun parseTransactions(json: JSONObject): ApiResult {
        // Bounced cheque transactions from the top-level transList, each built by
        // BouncedChequeItem.parse.
        val results = ArrayList<FollowupItem.BouncedChequeItem>()
        json.optJSONArray("transList")?.let { array ->
            for (i in 0 until array.length())
                array.optJSONObject(i)?.let { obj ->
                    results.add(FollowupItem.BouncedChequeItem.parse(obj))
                }
        }
        return ApiResult.Success(json, results)
    }

    /**
     * Routes a reply to its parser by request path. The path is matched by string equality, so a
     * caller must pass the path exactly as written in the tables, with any %s placeholder or
     * trailing slash, not the filled-in path.
     */
    fun parseResponse(url: String, response: ApiResult, extras: Bundle?): ApiResult {

        // Only a Success that carries JSON is parsed. A Failure, or a Success without JSON, is
        // returned unchanged.
        if (response is ApiResult.Success && response.json != null) {
            val json = response.json!!

            // A missing responseCode reads as 0, so lookup replies that carry no code take the
            // first table.
            val returnCode = json.optInt("responseCode")
            // Any code other than 1 uses the first table. A code of exactly 1 uses the second
            // table, so a path listed only in the first table, such as lookups/getEmirates, is
            // returned unparsed when its reply carries code 1.
            if (returnCode != 1) {

                // Several paths share one parser. saveNativeService and
                // changevehiclecolor/getVehicleColor appear in both tables, so they are parsed
                // under either code.
                when (url) {
                    "goldsystem/getItemCat" -> return parseGoldItemCategories(json)
                    "goldsystem/getItemSubCat" -> return parseGoldItemSubCategories(json)
                    "goldsystem/getStatusList" -> return parseGoldStatusList(json)
                    "diplomaticserv/diplomaticDashboard" -> return parseDiplomaticRequests(json)
                    "diplomaticserv/getDashboardDetailByRefId" -> return parseDashboardDetailWithAttachment(json)
                    "diplomaticserv/getEntityTypes" -> return parseEntityTypes(json)
                    "diplomaticserv/searchDiplomaticDetainee" -> return parseDetainees(json)
                    "diplomaticserv/getDiplomaticRequestTypes" -> return parseDiplomaticServiceRequests(json)
                    "diplomaticcomm/getImportanceType" -> return parseImportanceTypes(json)
                    "diplomaticcomm/getRequestTypes" -> return parseRequestTypes(json)
                    "neighbrhoodpolice/lookups" -> return parseIdNameList(json)

                    "releaseimpound/searchFines" -> return parseResponseCheck(json)
                    "clearancecertificate/searchFines" -> return parseInquiryLog(json)

                    "whommayconcern/getDisasterTypes" -> return parseDisasterTypes(json)

                    "detaineevisit/getRecentDetaineeVisitDetails" -> return parseVisitSchedule(json)

                    /**lookups*/

                    "otp/sendOTPByEmiratesID" -> return parseVerificationId(json)

                    "lookups/getPoliceStationsList" -> return parsePoliceStationAppStatus(json)
                    "lookups/getGeneralDepartmentList/0/HQV" -> return parseDepartments(json)
                    "lookups/getNationalitiesList" -> return parseNationalities(json)
                    "lookups/getEmirates" -> return parseEmirates2(json)
                    "lookups/getRelativeList" -> return parseRelatives(json)
                    "lookups/policeStationsList/%s" -> return parsePoliceStations(json)
                    "lookups/trafficCountryList" -> return parseTrafficCountries(json)
                    "common/getMobNumberByID/%s" -> return parseNationIdWithMobileNumber(json)
                    "common/getMobNumberByPersonNo/%s" -> return parseMobileNumber(json)
                    "common/saveAttachmentTemp" -> return parseAttachmentId(json)

                    "sailpermit/getArrivalPortList" -> return parseArrivalPorts(json)
                    "sailpermit/getDeparturePortList" -> return parseDeparturePorts(json)
                    "barriersrequest/getRequestReasons" -> return parseBarrierReasons(json)
                    "barriersrequest/getRequestedTypes" -> return parseBarrierTypes(json)
                    "sailpermit/getPlatePrefix" -> return parseStringList(json)
                    "sailpermit/getPlateSuffix" -> return parseStringList(json)

                    "deadbodypermit/getHandlingMethods" -> return parseHandlingMethods(json)

                    "womenProtection/getRequestTypes" -> return parseRequestTypes2(json)
                    "womenProtection/getAccusedRelationsTypes" -> return parseAccusedTypes(json)
                    "womenProtection/getApplicantRelationTypes" -> return parseApplicantTypes(json)
                    "womenProtection/getFrequencyTypes" -> return parseFrequencyTypes(json)

                    "childprotection/getRelationTypes" -> return parseRelationTypes(json)
                    "childprotection/getIncidentTypes" -> return parseIncidentTypes(json)
                    "childprotection/getIncidentSubTypes" -> return parseIncidentSubtypes(json)

                    "financialCircular/getCircularsByProfileIdAndSession" -> return parseFinancialCirculars(json)
                    "financialCircular/getCircularsByEmiratesId" -> return parseFinancialCirculars2(json)

                    "publicvolunteer/getVolunteerTypes" -> return parseVolunteerTypes(json)
                    "publicvolunteer/getLangTypes" -> return parseVolunteerLanguages(json)
                    "publicvolunteer/getQualifications" -> return parseQualifications(json)
                    "publicvolunteer/getMedicalIssues" -> return parseMedicalIssues(json)
                    "publicvolunteer/getOccupationTypes" -> return parseOccupationTypes(json)
                    "publicvolunteer/getSkillSet" -> return parseSkills(json)
                    "publicvolunteer/getDisabililtyTpes" -> return parseDisabilityTypes(json)
                    "publicvolunteer/getLocations" -> return parseLocations(json)

                    "volunteer/info" -> return parseVolunteerRegistration(json)

                    "destroyexplosives/getCategories" -> return parseCategories(json)
                    "lostandfound/getSubCategoryAttributes" -> return parseSubCategoryAttributes(json)
                    "lostandfound/getCategories" -> return parseLostItemCategories(json)
                    "lostandfound/getSubCategories" -> return parseSubCategories(json)
                    "lostandfound/nearByDropZones" -> return parseEntities(json)
                    "lostandfound/validateEmiratesId/" -> return parseEntity(json)

                    "violencecomplaint/getComplaintTypes/%s" -> return parseComplaintTypes(json)
                    "violencecomplaint/getPersonTypes" -> return parsePersonTypes(json)
                    "violencecomplaint/getReligions" -> return parseReligions(json)

                    "finepayment/getBanks" -> return parseBankInstallments(json, extras)
                    "finepayment/makePayment" -> return parsePaymentUrl(json)
                    "finepayment/getTransactionDetailById" -> return parseFineInquiry(json)

                    "humantrafficking/getAssitanceTypes" -> return parseAssistanceTypes(json)

                    "refrainpayment/getRefrainQuestionsById" -> return parseRefrainQuestions(json)

                    "hemayalecture/lookups" -> return saveLookups(json)

                    "payment/getPaymentStatusByRefNo" -> return parsePaymentStatus(json)
                    "finepayment/getPaymentStatusByInquiryLogId" -> return parsePaymentStatus(json)
                    "payment/generateTransAndGetPaymentURL" -> return parsePaymentUrl(json)

                    "nightworkpermit/getWorkTypes" -> return parseWorkTypes(json)
                    "nightworkpermit/getWorkCategories" -> return parseWorkCategories(json)
                    "nightworkpermit/getCommercialCenters" -> return parseCenterList(json)

                    "releaseimpound/createTransaction" -> return parseTransactionId(json)
                    "changevehiclecolor/vehicleResponse" -> return parseCarFlag(json)
                    "changevehiclecolor/getVehicleColor" -> return parseCurrentColor(json)
                    "lookups/vehilceColorList" -> return parseVehicleColors(json)

                    "retiredinfo/getRetiredReqTypes" -> return parseRetiredRequestTypes(json)
                    "retiredinfo/getRetiredReqSubTypes" -> return parseRequestSubTypes(json)

                    "accidents/getaccidentlist" -> return parseTrafficAccidents(json)
                    "reissuereport/getAccidentsByRefNo" -> return parseAccidentList(json)

                    "opencase/getCaseTypes" -> return parseCriminalCaseTypes(json)
                    "opencase/getQuestList" -> return parseRecords(json)
                    "opencase/getCaseQuestions" -> return parseReferenceData(json)
                    "opencase/getQuestSteps" -> return parseQuestionSteps(json)
                    "opencase/getChargeTypes" -> return parseChargeTypes(json)

                    "saveNativeService" -> return parseReferenceNumber(json)
                    "neighbrhoodpolice/activity-report-details/%s" -> return parseReferenceItem(json)
                    "neighbrhoodpolice/all-activities-reports" -> return parseDataList(json)

                    "detaineevisit/getRelationShips" -> return parseRelationShips(json)

                    "goodconduct/getPurposeList" -> return parseEntries(json)
                    "goodconduct/getUserTypesList" -> return parseUserTypes(json)
                    "goodconduct/getGovtDeptByPurposeID/" -> return parsePccDepartments(json)
                    "goodconduct/getPrivateEntitiesList/" -> return parsePrivateEntities(json)

                    "diplomaticcomm/getCaseType" -> return parseImportanceTypes2(json)

                    "trfscorecard/getInfo" -> {
                        // The score is attached as a side effect, and the original reply is
                        // returned.
                        attachPlateScore(json, extras)
                        return response
                    }

                    "activities/getEntityList" -> return parseEntities2(json)
                    "activities/getRequestedActivities" -> return parseActivityTypes(json)

                    "activityfeed/getTranasctionsTypeList" -> {
                        // The feed is stored and the reply returned as it came. The other
                        // side-effect branches below follow the same pattern.
                        saveActivityFeed(json)
                        return response
                    }

                    "data" -> {
                        // The app data file, stored through parseFirebaseData.
                        parseFirebaseData(json)
                        return response
                    }

                    "cms/webportal" -> {
                        // Portal content, stored by saveOuterContent.
                        saveOuterContent(json)
                        return response
                    }

                    "makani/getMakaniDetails/%s" -> return parseMakaniDetails(json)

                    "bouncedcheque/getBanksList" -> return parseRbcBankEntries(json)
                    "bouncedcheque/getCurrenciesList" -> return parseRbcCurrencyEntries(json)
                    "bouncedcheque/getQuestionsList" -> return parseQuestionEntries(json)

                    "crmcase/createCase" -> return parseTicketNumber(json)

                    "socialeventpermit/getSocialEventTypes" -> return parseSocialEvents(json)
                    "traffictraining/getCoursePlace" -> return parseTrafficTrainingEntries(json)
                    "traffictraining/getCourseList" -> return parseTrafficTrainingEntries(json)
                    "traffictraining/getCourseLanguage" -> return parseTrafficTrainingEntries(json)

                    "portalapi/authenticate" -> return parseDiplomaticLogin(json)

                    "dpvolunteer/locationlist" -> return parseVolunteerLocations(json)
                }
                // Reached only when no case returned, meaning a code other than 1 on an unlisted
                // path. The result is a Failure built from the reply.
                return ApiResult.Failure(parseErrorResponse(json))
            } else {

                // These branches handle replies whose responseCode is 1. The three login cases
                // have no return, so after saveLoginResponse they fall through to return the reply
                // unchanged.
                when (url) {

                    "otp/getMobileNoByRefNo" ->
                        return parseMobileNo(json)

                    "common/getNotificationHistory" -> {
                        // Stores the history. The caller receives the reply itself, not a list.
                        saveNotificationHistory(json)
                        return response
                    }

                    "common/updatePersonVerified" ->
                        return handleCarBlockResponse(json, extras)

                    "diplomaticcomm/getDipCommAttachment" ->
                        return parseDiplomaticAttachments(json)
                    "diplomaticcomm/getReplies" ->
                        return parseDiplomaticReplies(json)

                    "bouncedcheque/getReadyForSignTrans" ->
                        return parseTransactions(json)

                    "whommayconcern/getWantedCasesByRefNo" ->
                        return parseWantedCases(json)

                    "publicvolunteer/getEventInfoById" ->
                        return parseEventInfo(json)
                    "publicvolunteer/checkRegistration" ->
                        return parseRegistrationCheck(json)
                    "publicvolunteer/register" ->
                        return parseVolunteerId2(json)

                    "volunteer/register" -> {
                        // Sets the registered flag and saves the user; the reply is not read.
                        markRegisteredForVolunteer(json)
                        return response
                    }
                    "volunteer/availability" -> {
                        // Availability comes from extras, not from the reply.
                        applyVolunteerAvailability(json, extras)
                        return response
                    }

                    "facerecog/detectLiveness" ->
                        return parseDataString(json)
                    "facerecog/identityByFace" ->
                        return parseFaceIdnToken(json)
                    "facerecog/getSDKConfig" ->
                        return parseLivenessConfig(json)

                    "payment/getServiceFeeByRefNo" ->
                        return parseTotalAmount(json)

                    "saveNativeService" ->
                        return parseReferenceNumber(json)

                    "sailpermit/validateLicense" ->
                        return parseNoData(json)

                    "sailpermit/getPortList" ->
                        return parsePortList(json)

                    "sailpermit/getCrewDtlsByPlate" ->
                        return parseCrewDetailsByPlate(json)

                    "detaineevisit/getUserType" ->
                        return parseUserTypeList(json)
                    "detaineevisit/updateDetaineeVisitDetails" ->
                        return parseSuccessStatus(json)
                    "detaineevisit/cancelDetaineeVisit" ->
                        return parseCancelVisit(json)

                    "changevehiclecolor/getVehicleColor" ->
                        return parseCurrentColor(json)

                    "goodconduct/verifyidentitylist" -> {
                        // The notifications are stored, and the caller receives the reply itself.
                        saveVerifyIdentityNotifications(json)
                        return response
                    }
                    "goodconduct/checkPersonPhoto" ->
                        return parsePhotoAvailability(json)

                    "diplomaticcomm/listDipCommServiceRequest" ->
                        return parseDiplomaticCommunications(json)

                    "opencase/getCaseActivitiesByCaseInfo" ->
                        return parseCaseActivities(json)
                    "opencase/getReadyForSignTrans" ->
                        return parseReadyForSignTrans(json)

                    "officerroadclosure/getCurrentRecords" ->
                        return parseCurrentRecords(json)
                    "officerroadclosure/getDetails" ->
                        return parseDataRecord(json)

                    "goldsystem/saveShopDetails" ->
                        return parseShopId(json)
                    "goldsystem/getSaleTransAttachments" ->
                        return parseGoldAttachments(json)
                    "goldsystem/getUserProfile" ->
                        return parseServiceList(json)
                    "goldsystem/getShopsList" ->
                        return parseShopDetails(json)

                    "publicvolunteer/getActiveRegisteredEvents" ->
                        return parseRegisteredEvents(json)
                    "publicvolunteer/getEventInfo" ->
                        return parseEventInfoDetails(json)
                    "publicvolunteer/updateVolunteerInfo" ->
                        return parseUpdateVolunteerInfo(json)
                    "publicvolunteer/getVolunteerHours" ->
                        return parseVolunteerHours(json)
                    "publicvolunteer/volunteerDashboard" ->
                        return parseVolunteerDashboard(json)
                    "publicvolunteer/registerForEvent" ->
                        return parseResponseDto(json)

                    "appmaster/saveSettings" -> {
                        // Stores the API key carried in the settings reply.
                        saveSettings(json)
                        return response
                    }

                    "userprofile/getZeroBureauCertificate" -> {
                        // The certificate is stored on the user and saved; the reply is returned
                        // unchanged.
                        saveCertificate(json)
                        return response
                    }
                    "userprofile/updateUserProfile" -> {
                        updateUserProfile(json)
                        return response
                    }
                    "userprofile/getPaymentHistory" -> {
                        // Payment history is stored in the repository; the reply is returned
                        // unchanged.
                        savePaymentHistory(json)
                        return response
                    }
                    "userprofile/getUserTrafficAssets" -> {
                        // Traffic assets are parsed into the user and saved; the reply is returned
                        // unchanged.
                        saveTrafficAssets(json)
                        return response
                    }
                    "userprofile/getUserProfileByAccessToken" ->
                        return parseDpUser(json)
                    "userprofile/loginByEmiratesId" ->
                        saveLoginResponse("userprofile/loginByEmiratesId", json)
                    "userprofile/loginByBelmeTra" ->
                        saveLoginResponse("userprofile/loginByBelmeTra", json)
                    "userprofile/loginByFaceIdentity" ->
                        saveLoginResponse("userprofile/loginByFaceIdentity", json)

                    "serviceusage/getServiceInsightInfo" -> {
                        // The insight lists are set on AppUser; the reply is returned unchanged.
                        saveServiceInsights(json)
                        return response
                    }

                    "goldsystem/getSaleHistory" ->
                        return parseGoldSaleHistory(json)
                    "goldsystem/saveSaleTrans" ->
                        return parseSaveSaleTrans(json)
                    "goldsystem/updateSaleTrans" ->
                        return parseEmptyResponse(json)

                    "clearancecertificate/createTransaction" ->
                        return parseCreateTransaction(json)
                }
            }
        }

        // Unmatched paths with code 1, login replies, and replies that are not a Success with JSON
        // all end here unchanged.
        return response
    }

    /**
     * Gold item subcategories from goldSysItemSubCatList.goldSysItemSubCat, in server order.
     */
    private fun parseGoldItemSubCategories(jsonObject: JSONObject): ApiResult {
        val list = mutableListOf<Entity2>()
        jsonObject.optJSONObject("goldSysItemSubCatList")?.getJSONArray("goldSysItemSubCat")
            ?.let { jsonArray ->
                for (i in 0 until jsonArray.length()) jsonArray.optJSONObject(i)?.let { item ->
                    list.add(
                        Entity2(
                            item,
                            Entity2.EntryType.GOLD_MANAGEMENT_ITEM_SUB_CAT
                        )
                    )
                }
            }

        return ApiResult.Success(jsonObject, list)
    }

    /**
     * Reads currencies from a raw resource in the Entries.Entry shape. Any failure, from reading
     * the resource to parsing, returns the items gathered so far. Unlike parseRbcCurrencyEntries,
     * the list is not sorted.
     */
    fun loadRawCurrencies(resId: Int): ArrayList<Entity2> {

        val list: ArrayList<Entity2> = ArrayList()

        try {
            val response = dataRepository.resources().readRawResource(resId)
            val jsonObject = JSONObject(response)

            jsonObject.optJSONObject("Entries")?.optJSONArray("Entry")?.let { jsonArray ->
                for (i in 0 until jsonArray.length()) jsonArray.optJSONObject(i)?.let { item ->
                    list.add(Entity2(item, Entity2.EntryType.RBC_CURRENCY))
                }
            }

        } catch (ignore: Exception) {
        }

        return list
    }

    private fun parseRegistrationCheck(jsonObject: JSONObject): ApiResult {
        // Both flags are reset to false first, so a reply without checkRegistration leaves the
        // user unregistered and not an employee. The flags are changed on the singleton only; this
        // method does not call saveUser.
        AppUser.instance().isRegisteredForVolunteer = false
        AppUser.instance().isDPEmployee = false

        jsonObject.optJSONObject("checkRegistration")?.let { registration ->
            AppUser.instance().isRegisteredForVolunteer = registration.optBoolean("isRegistered")
            AppUser.instance().isDPEmployee = registration.optBoolean("isDpEmployee")
        }

        return ApiResult.Success(jsonObject)
    }

    /**
     * Sale history from the top-level transList, sorted ascending by orderId.
     */
    private fun parseGoldSaleHistory(jsonObject: JSONObject): ApiResult {
        val list = ArrayList<GMSaleDetails>()
        jsonObject.optJSONArray("transList")?.let { array ->
            for (i in 0 until array.length()) array.optJSONObject(i)?.let { item ->
                list.add(GMSaleDetails(item))
            }
        }

        if (list.size > 1) list.sortWith(OrderedRecordComparator())

        return ApiResult.Success(jsonObject, list)
    }

    /**
     * Refrain questions from RefrainQuestionsList.QuestionsList. An empty result is the server
     * error.
     */
    private fun parseRefrainQuestions(jsonObject: JSONObject): ApiResult {
        val list = mutableListOf<Entity2>()
        jsonObject.optJSONObject("RefrainQuestionsList")?.optJSONArray("QuestionsList")
            ?.let { jsonArray ->
                for (i in 0 until jsonArray.length()) {
                    jsonArray.optJSONObject(i)?.let { item ->
                        list.add(
                            Entity2(
                                item,
                                Entity2.EntryType.REFRAIN_PAYMENT_QUESTION
                            )
                        )
                    }
                }
            }

        return if (list.isNotEmpty()) {
            ApiResult.Success(jsonObject, list)
        } else {
            val errorResponse = parseErrorResponse(jsonObject)
            ApiResult.Failure(errorResponse)
        }
    }

    /**
     * Volunteer languages from languageTypes.languageType, in server order. The list is built
     * inside apply and returned as the Success data.
     */
    fun parseVolunteerLanguages(json: JSONObject): ApiResult =
        ApiResult.Success(json, mutableListOf<Entity2>().apply {
            json.optJSONObject("languageTypes")?.optJSONArray("languageType")
                ?.let { jsonArray ->
                    for (i in 0 until jsonArray.length()) {
                        jsonArray.optJSONObject(i)?.let { json ->
                            add(Entity2(json, Entity2.EntryType.VOLUNTEER_LANGUAGES))
                        }
                    }
                }
        })

    /**
     * Builds RACAccidentObject rows from the top-level "accidentListDTOs" array. A missing array
     * and an array with no objects are both handled the same way.
     */
    private fun parseAccidentList(jsonObject: JSONObject): ApiResult {
        val list = mutableListOf<RACAccidentObject>()
        jsonObject.optJSONArray("accidentListDTOs")?.let { array ->
            for (i in 0 until array.length()) {

                array.optJSONObject(i)?.let { item ->
                    val referenceNo = item.optString("referenceNo")
                    val accidentDate = item.optString("accidentDate")
                    val accidentTime = item.optString("accidentTime")
                    val plateNumber = item.optString("plateNO")
                    val plateLocation = item.optString("platePlace")
                    val plateColor = item.optString("plateColor")
                    val responsible = item.optString("responsible")

                    // Every field is read as text, so missing ones become "" and still produce a
                    // row.
                    list.add(
                        RACAccidentObject(
                            referenceNo,
                            accidentDate,
                            accidentTime,
                            plateNumber,
                            plateLocation,
                            plateColor,
                            responsible
                        )
                    )
                }
            }

        }

        return if (list.isNotEmpty()) {
            ApiResult.Success(jsonObject, list)
        } else {
            val errorResponse = parseErrorResponse(jsonObject)
            ApiResult.Failure(errorResponse)
        }
    }

    /**
     * Statuses from statusList.statusDtls. Entries are cast with as JSONObject instead of
     * optJSONObject, so every entry must be an object; any other value throws ClassCastException
     * out of this method.
     */
    private fun parseGoldStatusList(jsonObject: JSONObject) =

        ApiResult.Success(jsonObject, mutableListOf<Entity2>().apply {
            jsonObject.optJSONObject("statusList")?.optJSONArray("statusDtls")
                ?.let { jsonArray ->
                    for (i in 0 until jsonArray.length()) add(
                        Entity2(
                            jsonArray[i] as JSONObject,
                            Entity2.EntryType.GOLD_MANAGEMENT_TRANS_STATUS
                        )
                    )
                }
        })

    /**
     * The referenceNo text is the data. A missing value gives "" and is still a Success.
     */
    private fun parseSaveSaleTrans(jsonObject: JSONObject): ApiResult {
        return ApiResult.Success(jsonObject, jsonObject.optString("referenceNo"))
    }

    /**
     * Volunteer locations from locations.location as VOLUNTEER_LOCATION items, sorted by itemKey.
     * parseLocations reads the same keys into id and descAr or descEn items without sorting.
     */
    fun parseVolunteerLocations(json: JSONObject): ApiResult {
        val list = mutableListOf<Entity2>()

        json.optJSONObject("locations")?.optJSONArray("location")?.let { jsonArray ->
            for (i in 0 until jsonArray.length()) jsonArray.optJSONObject(i)?.let { json ->
                list.add(Entity2(json, Entity2.EntryType.VOLUNTEER_LOCATION))
            }
        }

        if (list.size > 1) list.sortWith(ItemKeyComparatorSeventeen())

        return ApiResult.Success(json, list)
    }

    /**
     * Stores the portal content found under "Outer": campaigns, explore items, new services,
     * events, news, social likes and magazines. Each part has its own try, so one part failing
     * stops only that part. Without "Outer" nothing is stored.
     */
    fun saveOuterContent(jsonObject: JSONObject) {
        val outerObject = jsonObject.optJSONObject("Outer")
        if (outerObject != null)
        {
            //campaigns
            try
            {
                val campaigns = ArrayList<Campaign>()
                val jsonArray = outerObject.optJSONArray("Campaign")
                if (jsonArray != null)
                {
                    // 0..length-1 is empty for a zero-length array. Entries go to Campaign without
                    // a null check, so a non-object entry is passed on as null, and anything that
                    // throws ends this part.
                    for (i in 0..jsonArray.length() - 1)
                    {
                        // This local shadows the method's jsonObject parameter inside the loop.
                        val jsonObject = jsonArray.optJSONObject(i)

                        val campaign = Campaign(jsonObject)

                        campaigns.add(campaign)
                    }
                }

                // Called even without a Campaign array, with an empty list.
                dataRepository.getAppRepository().saveCampaigns(campaigns)

            } catch (e: Exception) {
                e.localizedMessage
            }

            //Explore
            try {
                val explores = ArrayList<Explore>()
                val jsonArray = outerObject.optJSONArray("Explore")
                if (jsonArray != null) {
                    for (i in 0..jsonArray.length() - 1) {
                        val jsonObject = jsonArray.optJSONObject(i)

                        val explore = Explore(jsonObject)

                        explores.add(explore)
                    }
                }

                dataRepository.getAppRepository().saveExplore(explores)
            }catch (e: Exception) {
                e.localizedMessage
            }

            //New Services
            try {
                val newServices = ArrayList<NewService>()
                val jsonArray = outerObject.optJSONArray("NewService")
                if (jsonArray != null) {
                    for (i in 0..jsonArray.length() - 1) {
                        val jsonObject = jsonArray.optJSONObject(i)

                        val newService = NewService(jsonObject)

                        // Only services known to the master list are kept
                        val service = dataRepository.getAppRepository().getMasterItem(newService.serviceId)
                        // A new service is kept only when the master list knows its serviceId. It
                        // then takes the parent id and icon of that master item, with "" for a
                        // null icon.
                        service?.let {
                            newService.parentId = service.parentId
                            newService.iconUrl = service.iconUrl ?: ""

                            newServices.add(newService)
                        }

                    }
                }
                // Saved even when every new service was dropped.
                dataRepository.getAppRepository().saveNewServices(newServices)
            } catch(e: Exception) {
                e.localizedMessage
            }

            //Events
            try {
                val events = ArrayList<Event>()
                val jsonArray = outerObject.optJSONArray("Events")
                if (jsonArray != null) {
                    for (i in 0..jsonArray.length() - 1) {
                        val jsonObject = jsonArray.optJSONObject(i)

                        val event = Event(jsonObject)
                        events.add(event)
                    }
                }
                dataRepository.getAppRepository().saveEvents(events)
            } catch (e: Exception) {
                e.localizedMessage
            }

            //News
            try {
                val news = ArrayList<News>()
                val jsonArray = outerObject.optJSONArray("News")
                if (jsonArray != null) {
                    for (i in 0..jsonArray.length() - 1) {
                        val jsonObject = jsonArray.optJSONObject(i)

                        val item = News(jsonObject)
                        news.add(item)
                    }
                }
                dataRepository.getAppRepository().saveNews(news)
            }catch (e: Exception) {
                e.localizedMessage
            }

            //Social
            try {
                // Each social entry's likes text is stored in the preferences under the entry's
                // title. Two entries with the same title leave the later value.
                val jsonArray = outerObject?.optJSONArray("Social")
                if (jsonArray != null) {
                    for (i in 0..jsonArray.length() - 1) {
                        val jsonObject = jsonArray.optJSONObject(i)
                        if (jsonObject != null) {
                            val name = jsonObject.optString("title")
                            val likes = jsonObject.optString("likes")

                            dataRepository.preferences().putString(name, likes)
                        }
                    }
                }
            } catch(e: Exception) {
                e.localizedMessage
            }

            //Magazine
            try {
                // Builds a three-level tree: each Magazine's children are years, and each year's
                // children are issues. Magazines, years and issues are collected into three flat
                // lists and saved together.
                val magazineJsonArray = outerObject?.optJSONArray("Magazine")
                if (magazineJsonArray != null) {
                    val magazineList = ArrayList<Magazine>()
                    val magazineYearList = ArrayList<MagazineYear>()
                    val magazineIssueList = ArrayList<MagazineIssue>()
                    for (i in 0..magazineJsonArray.length() - 1) {
                        val magazineJsonObject = magazineJsonArray.optJSONObject(i)
                        if (magazineJsonObject != null) {
                            val magazine = Magazine(magazineJsonObject)

                            val magazineIssueListTemp = ArrayList<MagazineIssue>()
                            val magazineYearJsonArray = magazineJsonObject.optJSONArray("children")
                            if (magazineYearJsonArray != null) {
                                for (j in 0..magazineYearJsonArray.length() - 1) {
                                    val magazineYearJsonObject = magazineYearJsonArray.optJSONObject(j)
                                    if (magazineYearJsonObject != null) {
                                        val magazineYear = MagazineYear(magazineYearJsonObject, magazine)

                                        val magazineIssueJsonArray = magazineYearJsonObject.optJSONArray("children")
                                        if (magazineIssueJsonArray != null) {
                                            for (k in 0..magazineIssueJsonArray.length() - 1) {
                                                val magazineIssueJsonObject = magazineIssueJsonArray.optJSONObject(k)
                                                if (magazineIssueJsonObject != null) {
                                                    // Only children that carry an id count as issues.
                                                    // For a year whose children are two with an id and
                                                    // one without, noOfIssues grows by 2.
                                                    if (magazineIssueJsonObject.has("id")) {
                                                        val magazineIssue = MagazineIssue(magazineIssueJsonObject, magazine.itemId)
                                                        magazineIssueListTemp.add(magazineIssue)
                                                        magazineYear.noOfIssues = magazineYear.noOfIssues + 1
                                                    }
                                                }
                                            }
                                            // A year's count is added to its magazine only when
                                            // the year has a children array. A year without one
                                            // still goes into the year list.
                                            magazine.noOfIssues = magazine.noOfIssues + magazineYear.noOfIssues
                                        }
                                        magazineYearList.add(magazineYear)
                                    }
                                }
                            }

                            if (!magazineIssueListTemp.isEmpty()) {
                                // The issues go into the saved list before the sort below, so the
                                // saved order is the server's. The sort only decides which issue
                                // is taken as newest.
                                magazineIssueList.addAll(magazineIssueListTemp)

                                if (magazineIssueListTemp.size > 1) magazineIssueListTemp.sortWith(MagazineIssueReleaseDateComparator())
                                // The magazine takes its cover image and latest release date from
                                // that issue.
                                magazine.imgSrc = magazineIssueListTemp.first().imgSrc
                                magazine.latestRelease = magazineIssueListTemp.first().releaseDate
                            }

                            magazineList.add(magazine)
                        }
                    }
                    dataRepository.getAppRepository().saveMagazines(magazineList, magazineYearList, magazineIssueList)
                }
            } catch(e: Exception) {
                e.localizedMessage
            }
        }
    }

    /**
     * Medical issues from medicalIssuRecs.medicalIssuRec, in server order.
     */
    fun parseMedicalIssues(json: JSONObject): ApiResult {
        val list = ArrayList<Entity2>()
        val listObject = json.optJSONObject("medicalIssuRecs")
        if (listObject != null) {
            val jArray = listObject.optJSONArray("medicalIssuRec")
            if (jArray != null) {
                for (i in 0..jArray.length() - 1) {
                    val obj = jArray.optJSONObject(i)
                    if (obj != null) {
                        list.add(Entity2(obj, Entity2.EntryType.VOLUNTEER_MEDICAL_ISSUES))
                    }
                }
            }
        }

        return ApiResult.Success(json, list)
    }
    /**
     * Qualifications from qualificationRecs.qualificationRec, in server order.
     */
    fun parseQualifications(json: JSONObject): ApiResult {
        val list = ArrayList<Entity2>()
        val listObject = json.optJSONObject("qualificationRecs")
        if (listObject != null) {
            val jArray = listObject.optJSONArray("qualificationRec")
            if (jArray != null) {
                for (i in 0..jArray.length() - 1) {
                    val obj = jArray.optJSONObject(i)
                    if (obj != null) {
                        list.add(Entity2(obj, Entity2.EntryType.VOLUNTEER_QUALIFICATION))
                    }
                }
            }
        }

        return ApiResult.Success(json, list)
    }

    /**
     * Builds items from id and descAr or descEn of locations.location, in server order. Routed
     * from publicvolunteer/getLocations.
     */
    fun parseLocations(json: JSONObject): ApiResult {
        val list = ArrayList<Entity2>()
        val listObject = json.optJSONObject("locations")
        if (listObject != null) {
            val jArray = listObject.optJSONArray("location")
            if (jArray != null) {
                for (i in 0..jArray.length() - 1) {
                    val obj: JSONObject? = jArray.optJSONObject(i)
                    if (obj != null) {
                        val id = obj.optString("id")
                        val name = obj.optString(if (AlraRo.currentLanguage.isArabic) "descAr" else "descEn")
                        list.add(Entity2(id, name, -1))

                    }
                }
            }
        }

        return ApiResult.Success(json, list)
    }

    /**
     * Occupation types from occupationTypes.occupationType, in server order.
     */
    fun parseOccupationTypes(json: JSONObject): ApiResult {
        val list = ArrayList<Entity2>()
        val listObject = json.optJSONObject("occupationTypes")
        if (listObject != null) {
            val jArray = listObject.optJSONArray("occupationType")
            if (jArray != null) {
                for (i in 0..jArray.length() - 1) {
                    val obj = jArray.optJSONObject(i)
                    if (obj != null) {
                        list.add(Entity2(obj, Entity2.EntryType.VOLUNTEER_OCCUPATION))
                    }
                }
            }
        }

        return ApiResult.Success(json, list)
    }

    /**
     * Activity types from Entries.Entry, read from the upper-case keys ID and ACTIVITY_TYPE_AR or
     * ACTIVITY_TYPE_EN. Routed from activities/getRequestedActivities.
     */
    fun parseActivityTypes(json: JSONObject): ApiResult {
        val list = ArrayList<Entity2>()
        val listObject = json.optJSONObject("Entries")
        if (listObject != null) {
            val jArray = listObject.optJSONArray("Entry")
            if (jArray != null) {
                for (i in 0..jArray.length() - 1) {
                    val obj: JSONObject? = jArray.optJSONObject(i)
                    if (obj != null) {
                        val id = obj.optString("ID")
                        val name = obj.optString(if (AlraRo.currentLanguage.isArabic) "ACTIVITY_TYPE_AR" else "ACTIVITY_TYPE_EN")
                        list.add(Entity2(id, name))
                    }
                }
            }
        }

        return ApiResult.Success(json, list)
    }

    /**
     * Relatives from relativeList.relative as RELATION_TYPES items, sorted by itemKey.
     * parseRelationShips builds the same type from another wrapper without sorting.
     */
    fun parseRelatives(json: JSONObject): ApiResult {
        val list = ArrayList<Entity2>()
        val listObject = json.optJSONObject("relativeList")
        if (listObject != null) {
            val jArray = listObject.optJSONArray("relative")
            if (jArray != null) {
                for (i in 0..jArray.length() - 1) {
                    val obj: JSONObject? = jArray.optJSONObject(i)
                    if (obj != null) {
                        list.add(Entity2(obj, Entity2.EntryType.RELATION_TYPES))
                    }
                }
            }
        }

        if (list.size > 1) list.sortWith(ItemKeyComparatorTwelve())

        return ApiResult.Success(json, list)
    }

    /**
     * Barrier request reasons from Entries.Entry, in server order.
     */
    fun parseBarrierReasons(json: JSONObject): ApiResult {
        val list = ArrayList<Entity2>()
        val listObject = json.optJSONObject("Entries")
        if (listObject != null) {
            val jArray = listObject.optJSONArray("Entry")
            if (jArray != null) {
                for (i in 0..jArray.length() - 1) {
                    val obj = jArray.optJSONObject(i)
                    if (obj != null) {
                        list.add(Entity2(obj, Entity2.EntryType.BARRIER_REQ_REASONS))
                    }
                }
            }
        }

        return ApiResult.Success(json, list)
    }

    /**
     * Entities from entityList.entity. The id is entityId, and the name is entityName for Arabic
     * or entityNameEn otherwise.
     */
    fun parseEntities2(json: JSONObject): ApiResult {
        val list = ArrayList<Entity2>()
        val listObject = json.optJSONObject("entityList")
        if (listObject != null) {
            val jArray = listObject.optJSONArray("entity")
            if (jArray != null) {
                for (i in 0..jArray.length() - 1) {
                    val obj: JSONObject? = jArray.optJSONObject(i)
                    if (obj != null) {
                        val id = obj.optString("entityId")
                        val name = obj.optString(if (AlraRo.currentLanguage.isArabic) "entityName" else "entityNameEn")
                        list.add(Entity2(id, name))
                    }
                }
            }
        }

        return ApiResult.Success(json, list)
    }

    /**
     * Religions from Entries.Entry, sorted by itemKey.
     */
    fun parseReligions(json: JSONObject): ApiResult {
        val list = ArrayList<Entity2>()
        val listObject = json.optJSONObject("Entries")
        if (listObject != null) {
            val jArray = listObject.optJSONArray("Entry")
            if (jArray != null) {
                for (i in 0..jArray.length() - 1) {
                    val obj = jArray.optJSONObject(i)
                    if (obj != null) {
                        list.add(Entity2(obj, Entity2.EntryType.RELIGIONS))
                    }
                }
            }
        }

        if (list.size > 1) list.sortWith(ItemKeyComparatorThirteen())

        return ApiResult.Success(json, list)
    }

    /**
     * Barrier request types from Entries.Entry, in server order.
     */
    fun parseBarrierTypes(json: JSONObject): ApiResult {
        val list = ArrayList<Entity2>()
        val listObject = json.optJSONObject("Entries")
        if (listObject != null) {
            val jArray = listObject.optJSONArray("Entry")
            if (jArray != null) {
                for (i in 0..jArray.length() - 1) {
                    val obj = jArray.optJSONObject(i)
                    if (obj != null) {
                        list.add(Entity2(obj, Entity2.EntryType.BARRIER_REQ_TYPE))
                    }
                }
            }
        }

        return ApiResult.Success(json, list)
    }

    /**
     * Retired request subtypes from requestSubTypes.subType, sorted by id read as an integer. With
     * two or more items, a non-numeric id throws NumberFormatException.
     */
    fun parseRequestSubTypes(json: JSONObject): ApiResult {
        val list = ArrayList<Entity2>()
        val listObject = json.optJSONObject("requestSubTypes")
        if (listObject != null) {
            val jArray = listObject.optJSONArray("subType")
            if (jArray != null) {
                for (i in 0..jArray.length() - 1) {
                    val obj: JSONObject? = jArray.optJSONObject(i)
                    if (obj != null) {
                        list.add(Entity2(obj, Entity2.EntryType.RETIRED_REQ_SUB_TYPE))
                    }
                }
            }
        }

        if (list.size > 1) list.sortWith(NumericIdComparatorTwo())

        return ApiResult.Success(json, list)
    }

    /**
     * Shops from the top-level shopDetailsList. Each entry is cast to JSONObject, so a non-object
     * entry throws ClassCastException instead of being skipped.
     */
    fun parseShopDetails(json: JSONObject): ApiResult {
        val list = ArrayList<Shop>()
        val listObject = json.optJSONArray("shopDetailsList")
        if (listObject != null) {
            for (i in 0..listObject.length() - 1) {
                val obj = listObject[i] as JSONObject
                list.add(Shop(obj))
            }
        }

        return ApiResult.Success(json, list)
    }

    /**
     * The whole reply becomes a UserProfile. parseGoldUserProfile forwards here.
     */
    private fun parseServiceList(json: JSONObject): ApiResult {
        val serviceList = UserProfile(json)
        return ApiResult.Success(json, serviceList)
    }

    /**
     * Always a Success. Without responseDTO the summary is built from an empty object, and the
     * local cache is used in both cases.
     */
    private fun parseResponseDto(json: JSONObject): ApiResult {
        json.optJSONObject("responseDTO")?.let {
            return ApiResult.Success(json, RequirementsSummary(it, dataRepository.getLocalCache()))
        }

        return ApiResult.Success(json, RequirementsSummary(JSONObject(), dataRepository.getLocalCache()))
    }

    /**
     * A missing or non-numeric shopId reads as 0 and is still a Success.
     */
    private fun parseShopId(json: JSONObject): ApiResult {
        val shopId = json.optInt("shopId")
        return ApiResult.Success(json, shopId)
    }

    /**
     * Only a positive transactionId is a Success. A 0 from a missing key, or a negative id,
     * becomes the server error. parseCreateTransaction forwards here.
     */
    private fun parseTransactionId(json: JSONObject): ApiResult {
        val transId = json.optInt("transactionId")
        if (transId > 0) {
            return ApiResult.Success(json, transId)
        }

        return ApiResult.Failure(parseErrorResponse(json))
    }

    /**
     * mobileNo must be non-empty; otherwise the server error is returned.
     */
    private fun parseMobileNo(json: JSONObject): ApiResult {
        val mobileNo = json.optString("mobileNo")
        if (mobileNo.isEmpty()) {
            return ApiResult.Failure(parseErrorResponse(json))
        }

        return ApiResult.Success(json, mobileNo)
    }

    private fun parseSuccess(json: JSONObject): ApiResult {
        return ApiResult.Success(json, "success")
    }

    /**
     * The reply is not read; the flag is set and the user persisted.
     */
    private fun markRegisteredForVolunteer(json: JSONObject) {
        AppUser.instance().isRegisteredForVolunteer = true
        appInstance.saveUser(AppUser.instance())
    }

    /**
     * Skills from skillset.skill as Entity items, not Entity2, in server order.
     */
    fun parseSkills(json: JSONObject): ApiResult {
        val entries = ArrayList<Entity>()
        json.optJSONObject("skillset")?.optJSONArray("skill")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let { entries.add(Entity(it, EntryType.VOLUNTEER_SKILLS)) }
            }
        }
        return ApiResult.Success(json, entries)
    }

    /**
     * Volunteer types from volunteerTypes.volunteerType as Entity items, in server order.
     */
    fun parseVolunteerTypes(json: JSONObject): ApiResult {
        val entries = ArrayList<Entity>()
        json.optJSONObject("volunteerTypes")?.optJSONArray("volunteerType")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let { entries.add(Entity(it, EntryType.VOLUNTEER_TYPE)) }
            }
        }
        return ApiResult.Success(json, entries)
    }

    /**
     * Departments from departmentList.department. They are sorted by itemKey inside run, so the
     * sort happens only when the array exists.
     */
    fun parseDepartments(json: JSONObject): ApiResult {
        val entries = ArrayList<Entity2>()
        json.optJSONObject("departmentList")?.optJSONArray("department")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let { entries.add(Entity2(it, Entity2.EntryType.HQ_DEPARTMENT)) }
            }
            if (entries.size > 1) {
                entries.sortWith(ItemKeyComparatorNineteen())
            }
        }

        return ApiResult.Success(json, entries)
    }

    /**
     * Accused relation types from accusedTypes.accusedType, built from id and descAr or descEn.
     */
    fun parseAccusedTypes(json: JSONObject): ApiResult {
        val entries = ArrayList<Entity>()
        json.optJSONObject("accusedTypes")?.optJSONArray("accusedType")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let {
                    entries.add(
                        Entity(
                            entityId = it.optString("id"),
                            entityName = if (AlraRo.currentLanguage.isArabic) it.optString("descAr") else it.optString("descEn"),
                            -1
                        )
                    )
                }
            }
        }

        return ApiResult.Success(json, entries)
    }

    /**
     * Incident types from incidentTypes.incident, in server order.
     */
    fun parseIncidentTypes(json: JSONObject): ApiResult {
        val entries = ArrayList<Entity>()
        json.optJSONObject("incidentTypes")?.optJSONArray("incident")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let { entries.add(Entity(it, EntryType.INCIDENT_TYPES)) }
            }

        }

        return ApiResult.Success(json, entries)
    }

    /**
     * Incident subtypes from incidentSubtypes.incidentSubtype, in server order.
     */
    fun parseIncidentSubtypes(json: JSONObject): ApiResult {
        val entries = ArrayList<Entity>()
        json.optJSONObject("incidentSubtypes")?.optJSONArray("incidentSubtype")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let {
                    entries.add(
                        Entity(
                            it,
                            EntryType.INCIDENT_SUB_TYPES
                        )
                    )
                }
            }
        }

        return ApiResult.Success(json, entries)
    }

    /**
     * Child protection relation types from relationTypes.relation, in server order.
     */
    fun parseRelationTypes(json: JSONObject): ApiResult {
        val entries = ArrayList<Entity>()
        json.optJSONObject("relationTypes")?.optJSONArray("relation")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let {
                    entries.add(Entity(it, EntryType.CHILD_PROTECTION_RELATION_TYPES))
                }
            }
        }

        return ApiResult.Success(json, entries)
    }

    /**
     * Applicant relation types from applicantTypes.applicantType, built from id and descAr or
     * descEn.
     */
    fun parseApplicantTypes(json: JSONObject): ApiResult {
        val entries = ArrayList<Entity>()
        json.optJSONObject("applicantTypes")?.optJSONArray("applicantType")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let {
                    entries.add(
                        Entity(
                            entityId = it.optString("id"),
                            entityName = if (AlraRo.currentLanguage.isArabic) it.optString("descAr") else it.optString("descEn"),
                            -1
                        )
                    )
                }
            }
        }

        return ApiResult.Success(json, entries)
    }

    /**
     * Request types from requestTypes.requestType. parseRetiredRequestTypes reads the requestDtls
     * array of a wrapper with the same name.
     */
    fun parseRequestTypes2(json: JSONObject): ApiResult {
        val entries = ArrayList<Entity>()
        json.optJSONObject("requestTypes")?.optJSONArray("requestType")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let {
                    entries.add(
                        Entity(
                            entityId = it.optString("id"),
                            entityName = if (AlraRo.currentLanguage.isArabic) it.optString("descAr") else it.optString("descEn"),
                            -1
                        )
                    )
                }
            }
        }

        return ApiResult.Success(json, entries)
    }

    /**
     * Retired request types from requestTypes.requestDtls, sorted by itemKey when the array
     * exists.
     */
    fun parseRetiredRequestTypes(json: JSONObject): ApiResult {
        val entries = ArrayList<Entity>()
        json.optJSONObject("requestTypes")?.optJSONArray("requestDtls")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let { entries.add(Entity(it, EntryType.RETIRED_REQ_TYPE)) }
            }
            if (entries.size > 1) {
                entries.sortWith(ItemKeyComparatorThree())
            }
        }

        return ApiResult.Success(json, entries)
    }

    /**
     * The faceIdnToken text is the data. It is "" when missing, still as Success.
     */
    fun parseFaceIdnToken(rspJson: JSONObject): ApiResult {
        val faceIdnToken = rspJson.optString("faceIdnToken")
        return ApiResult.Success(rspJson, faceIdnToken)
    }

    /**
     * Complaint types from complaintTypes.complaintType, sorted by itemKey.
     */
    fun parseComplaintTypes(json: JSONObject): ApiResult {
        val entries = ArrayList<Entity>()
        json.optJSONObject("complaintTypes")?.optJSONArray("complaintType")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let {
                    entries.add(Entity(it, EntryType.COMPLAINT_TYPES))
                }
            }
        }

        if (entries.size > 1) {
            entries.sortWith(ItemKeyComparatorTwo())
        }
        return ApiResult.Success(json, entries)
    }

    /**
     * Records from records.record, with id and descriptionAr or descriptionEn. An exception part
     * way keeps the items read before it, and the method still returns Success.
     */
    fun parseRecords(json: JSONObject): ApiResult {
        val list = ArrayList<Entity>()
        try {
            json.optJSONObject("records")?.optJSONArray("record")?.run {
                for (i in 0 until length()) {
                    optJSONObject(i)?.let {
                        list.add(
                            Entity(
                                entityId = it.optString("id"),
                                entityName = if (AlraRo.currentLanguage.isArabic) it.optString("descriptionAr") else it.optString("descriptionEn")
                            )
                        )
                    }
                }
            }
        } catch (ex: Exception) {}
        return ApiResult.Success(json, list)
    }

    /**
     * Arrival ports from arrivalPortList.portDtls. Only entries whose active reads as 1 are kept,
     * and optInt accepts both 1 and "1". A missing active reads as 0 and drops the port.
     */
    fun parseArrivalPorts(json: JSONObject): ApiResult {
        val entries = ArrayList<Entity>()
        json.optJSONObject("arrivalPortList")?.optJSONArray("portDtls")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let {
                    val active = it.optInt("active")
                    if (active == 1) {
                        entries.add(Entity(it, EntryType.SAIL_PERMIT_ARRIVAL_PORT))
                    }
                }
            }
        }

        return ApiResult.Success(json, entries)
    }

    /**
     * Departure ports, filtered on active the same way as arrival ports.
     */
    fun parseDeparturePorts(json: JSONObject): ApiResult {
        val entries = ArrayList<Entity>()
        json.optJSONObject("departurePortList")?.optJSONArray("portDtls")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let {
                    val active = it.optInt("active")
                    if (active == 1) {
                        entries.add(Entity(it, EntryType.SAIL_PERMIT_DEPTRURE_PORT))
                    }
                }
            }
        }

        return ApiResult.Success(json, entries)
    }

    /**
     * Returns inquiryLogId when ownerInfo has a mobile number that is neither empty nor "0". An
     * empty or "0" number, or no ownerInfo at all, fails with code 0 and the localized no-mobile
     * message.
     */
    fun parseInquiryLog(json: JSONObject): ApiResult {
        json.optJSONObject("ownerInfo")?.optString("ownrMobileNo")?.let {
            if (it.isNotEmpty() && "0" != it) {
                json.optString("inquiryLogId")?.let { inquiryLogId ->
                    return ApiResult.Success(json, inquiryLogId)
                } ?: return ApiResult.Failure(parseErrorResponse(json))
            } else {
                return ApiResult.Failure(ApiError.ServerError(0, dataRepository.localizer().getLocalizedString(R.string.tcc_clearfine_nomobile_found)))
            }
        }
        return ApiResult.Failure(ApiError.ServerError(0, dataRepository.localizer().getLocalizedString(R.string.tcc_clearfine_nomobile_found)))
    }

    /**
     * Registered events from registeredEvents.regEvent, each built with the stored language. A
     * missing wrapper gives an empty list.
     */
    fun parseRegisteredEvents(json: JSONObject): ApiResult {
        val entries = json.optJSONObject("registeredEvents")?.optJSONArray("regEvent")?.run {
            ArrayList<VolunteerEvent>().also { al ->
                for (i in 0 until length()) {
                    optJSONObject(i)?.let { obj -> al.add(VolunteerEvent(obj, dataRepository.preferences().getLanguage(), dataRepository)) }
                }
            }
        } ?: run { emptyList<VolunteerEvent>() }

        return ApiResult.Success(json, entries)
    }

    /**
     * Visit schedules from appointmentDetailResponse.detaineeVisitDetailDTO, keeping referenceNo,
     * inmateName and visitDate as text. An exception part way keeps what was read.
     */
    fun parseVisitSchedule(rspJson: JSONObject): ApiResult {
        val entries = ArrayList<InmateDetaineeSchedule>()
        try {
            rspJson.optJSONObject("appointmentDetailResponse")?.optJSONArray("detaineeVisitDetailDTO")?.run {
                for (i in 0 until length()) {
                    optJSONObject(i)?.let {
                        it.run {
                            entries.add(
                                InmateDetaineeSchedule(
                                    optString("referenceNo"),
                                    optString("inmateName"),
                                    optString("visitDate")
                                )
                            )
                        }
                    }
                }
            }
        } catch (ex: Exception) {}

        return ApiResult.Success(
            rspJson,
            entries
        )
    }

    /**
     * Stores the lecture lookups in the preferences as raw JSON array text, one key per list, and
     * returns Success with no data. Only lists present in the reply are written; a missing list
     * keeps whatever was stored before.
     */
    fun saveLookups(json: JSONObject): ApiResult {
        // The loaded flag inside is set as soon as the lookup object exists, whichever of the
        // lists follow.
        json.optJSONObject("lookup")?.let { lookup ->
            dataRepository.preferences().putBoolean(AppConstants.SharedPreferenceKey.HEMAYA_LOOKUPS_LOADED, true)
            with(lookup) {
                optJSONObject("studentTypes")?.optJSONArray("studentType")?.run {
                    dataRepository.preferences().putString(AppConstants.SharedPreferenceKey.HEMAYA_LOOKUP_STUDENT_TYPES, toString())
                }
                optJSONObject("schoolLocations")?.optJSONArray("schoolLocation")?.run {
                    dataRepository.preferences().putString(AppConstants.SharedPreferenceKey.HEMAYA_LOOKUP_SCHOOL_AREA, toString())
                }
                optJSONObject("educationLevels")?.optJSONArray("educationLevel")?.run {
                    dataRepository.preferences().putString(AppConstants.SharedPreferenceKey.HEMAYA_LOOKUP_EDUCATION_LEVEL, toString())
                }
                optJSONObject("lectureTypes")?.optJSONArray("lectureType")?.run {
                    dataRepository.preferences().putString(AppConstants.SharedPreferenceKey.HEMAYA_LOOKUP_LECTURE_TYPE, toString())
                }
                optJSONObject("lectures")?.optJSONArray("lecture")?.run {
                    dataRepository.preferences().putString(AppConstants.SharedPreferenceKey.HEMAYA_LOOKUP_LECTURE_TOPIC, toString())
                }
                optJSONObject("lecturePlaces")?.optJSONArray("lecturePlace")?.run {
                    dataRepository.preferences().putString(AppConstants.SharedPreferenceKey.HEMAYA_LOOKUP_LECTURE_MODE, toString())
                }
            }
        }
        return ApiResult.Success(json)
    }

    /**
     * Turns one lookup array, in the array shape that saveLookups stores, into Entity items sorted
     * by itemKey. The Success carries an empty JSONObject because there is no reply.
     */
    fun parseHemayaLookups(list: JSONArray): ApiResult {
        val entries = ArrayList<Entity>()
        for (idx in 0 until list.length()) {
            list.optJSONObject(idx)?.let { item ->
                entries.add(Entity(item, EntryType.HEMAYA_LOOKUPS))
            }
        }
        if (entries.size > 1) {
            entries.sortWith(ItemKeyComparatorTwenty())
        }

        return ApiResult.Success(JSONObject(), entries)
    }

    /**
     * Assistance types from AsistanceTypes.type, using the upper-case keys ID, DESC_AR and
     * DESC_EN, sorted by itemKey. A missing wrapper or array returns the server error from inside
     * run. An empty array is a Success with an empty list, and the Success carries no JSON.
     */
    fun parseAssistanceTypes(json: JSONObject): ApiResult {
        val entries = ArrayList<Entity>()
        json.optJSONObject("AsistanceTypes")?.optJSONArray("type")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let {
                    entries.add(
                        Entity(
                            entityId = it.optString("ID"),
                            entityName = if (AlraRo.currentLanguage.isArabic) it.optString("DESC_AR") else it.optString("DESC_EN"),
                            -1
                        )
                    )
                }
            }
            if (entries.size > 1) {
                entries.sortWith(ItemKeyComparatorSix())
            }

        } ?: run {
            return ApiResult.Failure(parseErrorResponse(json))
        }

        return ApiResult.Success(data = entries)
    }

    /**
     * A positive transAmount is the data. Otherwise the Failure has code 0 and the reply's
     * validationMsg as its message, which may be "".
     */
    fun parseTransAmount(json: JSONObject): ApiResult {
        return json.optInt("transAmount").takeIf { it > 0 }?.let {
            ApiResult.Success(json, it)
        } ?: run {
            ApiResult.Failure(
                ApiError.ServerError(
                    0,
                    message = json.optString("validationMsg")
                )
            )
        }
    }

    /**
     * Builds one Entity from cmsId and entityNameAr or entityName.
     */
    fun parseCmsEntity(json: JSONObject): ApiResult {
        val entity = Entity(
            entityId = json.optString("cmsId"),
            entityName = if (AlraRo.currentLanguage.isArabic) json.optString("entityNameAr") else json.optString("entityName"),
            -1
        )
        return ApiResult.Success(json, entity)
    }

    // True when the server reports no photo available
    fun parsePhotoMissing(json: JSONObject): ApiResult {
        // optBoolean reads a missing key as false, so a reply without photoAvailable gives true
        // here.
        return ApiResult.Success(json, !json.optBoolean("photoAvailable"))
    }

    /**
     * The whole reply becomes PlateDetails.
     */
    fun parseRecord(json: JSONObject): ApiResult {
        return ApiResult.Success(json, PlateDetails(json))
    }

    /**
     * A "data" object becomes a RoadSegment built with locationUtils; without it the Success
     * carries null. parseDataRecord forwards here.
     */
    fun parseRoutine(json: JSONObject): ApiResult {
        return json.optJSONObject("data")
                ?.let { obj ->
                    ApiResult.Success(
                        json,
                        RoadSegment(obj, locationUtils)
                    )
                } ?: run {
            ApiResult.Success(json, null)
        }
    }

    fun parseNoData(json: JSONObject): ApiResult {
        return ApiResult.Success(json,null)
    }

    // --- Simple List Parsers (Common Patterns) ---

    fun parseStringList(json: JSONObject): ApiResult {
        // Strings from the top-level "List" array, each used as both id and label of a
        // SpinnerItem. Routed from the plate prefix and plate suffix requests.
        val resultList = ArrayList<SpinnerItem>()
        val list = json.optJSONArray("List")
        list?.let {
            for (i in 0 until it.length()) {
                // Every entry is read as a string; object entries come back as their JSON text.
                val item = it.optString(i)
                if (item != null) {
                    resultList.add(SpinnerItem(item, item, -1))
                }
            }
        }
        return ApiResult.Success(json, resultList)
    }

    /**
     * Frequency types from frequencyTypes.frequencyType, built from id and descAr or descEn.
     */
    fun parseFrequencyTypes(json: JSONObject): ApiResult {
        val resultList = ArrayList<SpinnerItem>()
        json.optJSONObject("frequencyTypes")?.optJSONArray("frequencyType")?.let {
            for (i in 0 until it.length()) {
                val item = it.optJSONObject(i)
                if (item != null) {
                    val id = item.optString("id")
                    val name = item.optString(if (AlraRo.currentLanguage.isArabic()) "descAr" else "descEn")
                    resultList.add(SpinnerItem(id, name, -1))
                }
            }
        }
        return ApiResult.Success(json, resultList)
    }

    /**
     * Replaces the data of a Success that has JSON with FollowupSigningResponse.fromJson of that
     * JSON. A Failure, or a Success without JSON, comes back unchanged.
     */
    fun applyFollowUpFormatting(result: ApiResult): ApiResult {
        return if (result is ApiResult.Success && result.json != null) {
            val formatted = FollowupSigningResponse.fromJson(result.json ?: return result)
            ApiResult.Success(result.json, formatted)
        } else result
    }

    /**
     * True only when responseCode is exactly 1. A missing code reads as 0 and gives false, still
     * as Success.
     */
    fun parseSuccessFlag(json: JSONObject): ApiResult {
        val code = json.optInt("responseCode")
        return ApiResult.Success(json, code == 1)
    }

    /**
     * The top-level List array itself, or null when it is missing.
     */
    fun parseArrayResponse(json: JSONObject): ApiResult {
        return ApiResult.Success(json, json.optJSONArray("List"))
    }

    /**
     * Stores the certificate PDF on the user. Names missing from the reply fall back to the user's
     * own Arabic and English names, then to "". setData returns the certificate, which is assigned
     * back before the user is saved.
     */
    fun saveCertificate(json: JSONObject) {
        val base64Pdf = json.optString("pdfBase64")
        var nameAr: String? = json.optString("nameAr")
        if (nameAr.isNullOrEmpty()) nameAr = AppUser.instance().fullNameAr
        val certificateCitizenNameAr = nameAr ?: ""
        var nameEn: String? = json.optString("nameEn")
        if (nameEn.isNullOrEmpty()) nameEn = AppUser.instance().fullNameEn
        val citizenNameEn = nameEn ?: ""
        val date = json.optString("date")
        val user = AppUser.instance()
        user.certificate =
            user.certificate.setData(base64Pdf, certificateCitizenNameAr, citizenNameEn, date)
        appInstance.saveUser(user)
    }

    /**
     * Like applyFollowUpFormatting, but the data becomes FollowupStartSigningResponse.parse of the
     * JSON.
     */
    fun applyKioskFormatting(result: ApiResult): ApiResult {
        return if (result is ApiResult.Success && result.json != null) {
            val formatted = FollowupStartSigningResponse.parse(result.json ?: return result)
            ApiResult.Success(result.json, formatted)
        } else result
    }

    /**
     * Same rule as parseSuccessFlag: true only for responseCode 1. parseCancelVisit forwards here.
     */
    fun parseSuccessStatus(json: JSONObject): ApiResult {
        val code = json.optInt("responseCode")
        val success = code == 1
        return ApiResult.Success(json, success)
    }

    /**
     * Ports from the top-level portList array as SAIL_PERMIT_PORT items.
     */
    fun parsePortList(json: JSONObject): ApiResult {
        val resultList = ArrayList<SpinnerItem>()
        json.optJSONArray("portList")?.let {
            for (i in 0 until it.length()) {
                val item = it.optJSONObject(i)
                if (item != null) {
                    resultList.add(SpinnerItem(item, SpinnerItem.EntryType.SAIL_PERMIT_PORT))
                }
            }
        }
        return ApiResult.Success(json, resultList)
    }

    /**
     * Handling methods from handlingMethodDtls.handlingMethod, in server order.
     */
    fun parseHandlingMethods(json: JSONObject): ApiResult {
        val resultList = ArrayList<SpinnerItem>()
        json.optJSONObject("handlingMethodDtls")?.optJSONArray("handlingMethod")?.let {
            for (i in 0 until it.length()) {
                val item = it.optJSONObject(i)
                if (item != null) {
                    resultList.add(SpinnerItem(item, SpinnerItem.EntryType.DEADBODY_HANDLING_METHODS))
                }
            }
        }
        return ApiResult.Success(json, resultList)
    }

    /**
     * Criminal case transactions from the top-level transList, each built by
     * CriminalCaseItem.parse. parseReadyForSignTrans forwards here.
     */
    fun parseTransactionList(json: JSONObject): ApiResult {
        val resultList = ArrayList<CriminalCaseItem>()
        json.optJSONArray("transList")?.let {
            for (i in 0 until it.length()) {
                val item = it.optJSONObject(i)
                if (item != null) resultList.add(CriminalCaseItem.parse(item))
            }
        }
        return ApiResult.Success(json, resultList)
    }

    /**
     * User types from getUserTypeList.userType, built from id and userTypeNameAr or
     * userTypeNameEn. An exception part way keeps the items already read.
     */
    fun parseUserTypeList(json: JSONObject): ApiResult {
        val resultList = ArrayList<SpinnerItem>()
        try {
            val outer = json.optJSONObject("getUserTypeList")
            val inner = outer?.optJSONArray("userType")
            inner?.let {
                for (i in 0 until it.length()) {
                    val obj = it.optJSONObject(i)
                    if (obj != null) {
                        resultList.add(
                            SpinnerItem(obj.optString("id"), obj.optString(if (AlraRo.currentLanguage.isArabic()) "userTypeNameAr" else "userTypeNameEn"))
                        )
                    }
                }
            }
        } catch (e: Exception) { }
        return ApiResult.Success(json, resultList)
    }

    /**
     * The TicketNumber of the Data object, using capitalised keys. It is "" when either is
     * missing, still as Success.
     */
    fun parseTicketNumber(json: JSONObject): ApiResult {
        val ticketNum = json.optJSONObject("Data")?.optString("TicketNumber") ?: ""
        return ApiResult.Success(json, ticketNum)
    }

    // --- Business Logic & Caching ---

    fun saveServiceInsights(json: JSONObject) {
        // Sets three dashboard lists on the AppUser singleton from serviceInsightInfoDetails, then
        // raises SYNC_NOTIFICATIONS. Each list is built in full before it is assigned, so a list
        // whose build throws leaves the user's earlier value in place, and a missing array assigns
        // an empty list. The user is not saved by this method.
        json.optJSONObject("serviceInsightInfoDetails")?.let { insight ->
            // Save Usage
            try {
                val list = ArrayList<ServiceUsage>()
                insight.optJSONArray("serviceUsageDetails")?.let {
                    for (i in 0..it.length() - 1) list.add(ServiceUsage(it.optJSONObject(i), dataRepository))
                }
                AppUser.instance().serviceUsage = list
            } catch (e: Exception) { e.localizedMessage }

            // Save Tickets
            try {
                val list = ArrayList<TicketStatus>()
                insight.optJSONArray("ticketCountByYear")?.let {
                    for (i in 0..it.length() - 1) list.add(TicketStatus(it.optJSONObject(i)))
                }
                AppUser.instance().trafficTicketsByYear = list
            } catch (e: Exception) { e.localizedMessage }

            // Save Fines
            try {
                val list = ArrayList<TrafficFineCategory>()
                insight.optJSONArray("amtByFineCategory")?.let {
                    for (i in 0..it.length() - 1) list.add(TrafficFineCategory(it.optJSONObject(i)))
                }
                AppUser.instance().trafficFineAmount = list
            } catch (e: Exception) { e.localizedMessage }

            // Set only when the details object exists, after all three lists.
            dataRepository.preferences().putBoolean(AppConstants.SharedPreferenceKey.SYNC_NOTIFICATIONS, true)
        }
    }

    /**
     * Null entries are skipped and the rest are stored as kiosk locations; parseKiosks calls this
     * with the bundled array.
     */
    fun saveKioskLocations(array: JSONArray) {
        val list = ArrayList<KioskLocationItem>()
        // Null entries are skipped. An empty array still calls saveKioskLocations, with an empty
        // list.
        for (i in 0..array.length() - 1) {
            array.optJSONObject(i)?.let { list.add(KioskLocationItem(it)) }
        }
        dataRepository.database().saveKioskLocations(list)
    }

    // --- Miscellaneous Parsing ---

    fun parseReferenceNumber(json: JSONObject): ApiResult {
        // Fall back through the alternative reference keys
        var ref = json.optString("ReferenceNo")
        if (ref.isNullOrEmpty()) {
            ref = json.optString("referenceNo")
        }
        if (ref.isNullOrEmpty()) {
            ref = json.optString("referenceId")
        }
        if (ref.isNullOrEmpty()) {
            ref = json.optString("inquiryLogId")
        }
        // The first non-empty of ReferenceNo, referenceNo, referenceId and inquiryLogId wins. A
        // reply with an empty ReferenceNo and referenceId "R1" yields "R1". If all four are empty,
        // the server error is returned.
        return if (!ref.isNullOrEmpty()) ApiResult.Success(json, ref)
        else ApiResult.Failure(parseErrorResponse(json))
    }

    /**
     * Categories from categoryDtls.category, using the capitalised "Id" and descAR or descEN. The
     * Success carries no JSON.
     */
    fun parseCategories(json: JSONObject): ApiResult  {
        val resultList = ArrayList<SpinnerItem>()
        val categories = json.optJSONObject("categoryDtls")
        val list = categories.optJSONArray("category")
        for (i in 0 .. list.length() - 1) {
            list.optJSONObject(i)?.let {
                resultList.add(SpinnerItem(it.optString("Id"), it.optString(if (AlraRo.currentLanguage.isArabic()) "descAR" else "descEN"), -1))
            }
        }
        // Ids compare as integers, and ids that are not numbers become null and sort first. "10",
        // "2", "x" end as "x", "2", "10".
        if (resultList.size > 1) resultList.sortWith(compareBy { it.id.toIntOrNull() })
        return ApiResult.Success(null, resultList)
    }

    /**
     * The whole reply becomes the liveness SDK configuration.
     */
    fun parseLivenessConfig(json: JSONObject): ApiResult {
        val config = LivenessSDKConfig(json)
        return ApiResult.Success(json, config)
    }

    /**
     * The apiKey text is written under API_KEY whether or not the reply carries the key.
     */
    fun saveApiKey(json: JSONObject) {
        dataRepository.preferences().putString(AppConstants.SharedPreferenceKey.API_KEY, json.optString("apiKey"))
    }

    /**
     * The "data" text of the reply, or "" when missing.
     */
    fun parseDataString(json: JSONObject): ApiResult {
        return ApiResult.Success(json, json.optString("data"))
    }

    /**
     * Lets the user read the login reply. Only if that left the user logged in does it record the
     * page for the login path and set profile type "4" for loginByBelmeTra or "3" for the face and
     * Emirates ID logins. The user is saved in every case, logged in or not.
     */
    fun saveLoginResponse(path: String, json: JSONObject) {
        val user = AppUser.instance()
        user.parseLoginWithEIDResponse(json)

        if (AppUser.instance().isLoggedIn()) {
            if (path == "userprofile/loginByBelmeTra") {
                AppTracker.trackPage(AppTracker.Page.loginByBelmeTra)
                AppUser.instance().userProfileType = "4"
            } else if (path == "userprofile/loginByFaceIdentity") {
                AppTracker.trackPage(AppTracker.Page.loginByEidFace)
                AppUser.instance().userProfileType = "3"
            } else {
                AppTracker.trackPage(AppTracker.Page.loginByEidOTP)
                AppUser.instance().userProfileType = "3"
            }
        }
        appInstance.saveUser(AppUser.instance())
    }

    /**
     * Failure only when responseCode is present and not 1; a reply without the key is a Success.
     * Routed from releaseimpound/searchFines, which parseResponse sends here only with a code
     * other than 1.
     */
    fun parseResponseCheck(json: JSONObject): ApiResult {
        return if (json.has("responseCode") && json.optInt("responseCode") != 1) {
            ApiResult.Failure(parseErrorResponse(json))
        } else {
            ApiResult.Success(json)
        }
    }

    /**
     * Empties the internal DiplomaticExchange folder, then writes each attachment's Base64 data as
     * a file. A ServiceAttachment is listed for every file that saved, and failed saves are left
     * out.
     */
    fun parseDiplomaticAttachments(json: JSONObject): ApiResult {
        val resultList = ArrayList<ServiceAttachment>()

        val folderName = "DiplomaticExchange"
        val folder = dataRepository.storageUtils().createInternalDirectory(dataRepository.appHelper().context, folderName)
        if (folder != null) {
            dataRepository.storageUtils().emptyDirectory(folder)

            val outerJson = json.optJSONObject("getDipCommAttachment")
            val detailsArray = outerJson?.optJSONArray("attachmentDetails")

            if (detailsArray != null) {
                for (i in 0 until detailsArray.length()) {
                    val itemJson = detailsArray.optJSONObject(i)
                    if (itemJson != null) {
                        val base64Data = itemJson.optString("base64Attachment")
                        // An attachmentName such as "a/b/c.pdf" is written as c.pdf directly in
                        // the folder.
                        val fileName = itemJson.optString("attachmentName")
                        // Only the last path segment is used so the file stays inside the folder
                        val file = File(folder, File(fileName).name)
                        val saved = dataRepository.storageUtils().saveBase64File(base64Data, file)
                        if (saved) resultList.add(ServiceAttachment(1, file.absolutePath))
                    }
                }
            }
        }
        return ApiResult.Success(json, resultList)
    }

    /**
     * Main lost item categories from categories.category, sorted by id as text, so "10" comes
     * before "2".
     */
    fun parseLostItemCategories(json: JSONObject): ApiResult {
        val resultList = ArrayList<SpinnerItem>()
        val categoriesJson = json.optJSONObject("categories")
        val categoryArray = categoriesJson?.optJSONArray("category")
        if (categoryArray != null) {
            for (i in 0 until categoryArray.length()) {
                val item = categoryArray.optJSONObject(i)
                if (item != null) resultList.add(SpinnerItem(item, SpinnerItem.EntryType.LOST_ITEM_MAIN_CATEGORY))
            }
        }
        if (resultList.size > 1) {
            resultList.sortWith(compareBy { it.id })
        }
        return ApiResult.Success(json, resultList)
    }

    /**
     * A non-empty verificationId is the data; otherwise the server error is returned.
     */
    fun parseVerificationId(json: JSONObject): ApiResult {
        val vid = json.optString("verificationId")
        return if (vid.isNotEmpty()) ApiResult.Success(json, vid)
        else ApiResult.Failure(parseErrorResponse(json))
    }

    /**
     * Replies from getReplies.diplomaticCommRepliestList as InquiryRecord rows, in server order.
     */
    fun parseDiplomaticReplies(json: JSONObject): ApiResult {
        val resultList = ArrayList<InquiryRecord>()
        val repliesObj = json.optJSONObject("getReplies")
        val repliesArray = repliesObj?.optJSONArray("diplomaticCommRepliestList")
        if (repliesArray != null) {
            for (i in 0 until repliesArray.length()) {
                val item = repliesArray.optJSONObject(i)
                if (item != null) resultList.add(InquiryRecord(item))
            }
        }
        return ApiResult.Success(json, resultList)
    }

    /**
     * Subcategories from subCategories.subCategory, accepting either an array or a single object.
     * Both go through parseSubCategoryArray and are sorted by id as text.
     */
    fun parseSubCategories(json: JSONObject): ApiResult {
        val resultList = ArrayList<SpinnerItem>()

        val subCatJson = json.optJSONObject("subCategories")
        val array = subCatJson?.optJSONArray("subCategory")
        if (array != null) {
            resultList.addAll(parseSubCategoryArray(array))
        }

        // The single-object form is tried only when the array form gave nothing, which also covers
        // an array with no objects.
        if (resultList.isEmpty()) {
            val subCatJson2 = json.optJSONObject("subCategories")
            val objectItem = subCatJson2?.optJSONObject("subCategory")
            if (objectItem != null) {
                val dummyArray = JSONArray()
                dummyArray.put(objectItem)
                resultList.addAll(parseSubCategoryArray(dummyArray))
            }
        }

        if (resultList.size > 1) {
            resultList.sortWith(compareBy { it.id })
        }
        return ApiResult.Success(json, resultList)
    }

    /**
     * Social event types from eventDetails.event, in server order.
     */
    fun parseSocialEvents(json: JSONObject): ApiResult {
        val resultList = ArrayList<SpinnerItem>()
        val details = json.optJSONObject("eventDetails")
        val array = details?.getJSONArray("event")
        if (array != null) {
            for (i in 0 until array.length()) {
                val item = array.optJSONObject(i)
                if (item != null) resultList.add(SpinnerItem(item, SpinnerItem.EntryType.SOCIAL_EVENT_TYPES))
            }
        }
        return ApiResult.Success(json, resultList)
    }

    /**
     * Case types from importanceTypeDtls.importanceType as SpinnerItems, sorted by id as text.
     * parseImportanceTypes reads the same keys into Entity2 items sorted by itemKey.
     */
    fun parseDiplomaticImportanceTypes(json: JSONObject): ApiResult {
        val resultList = ArrayList<SpinnerItem>()
        val dtl = json.optJSONObject("importanceTypeDtls")
        val array = dtl?.optJSONArray("importanceType")
        if (array != null) {
            for (i in 0 until array.length()) {
                val item = array.optJSONObject(i)
                if (item != null) resultList.add(SpinnerItem(item, SpinnerItem.EntryType.DIPLOMATIC_EXCHANGE_SERVICE_CASE_TYPE))
            }
        }
        if (resultList.size > 1) {
            resultList.sortWith(compareBy { it.id })
        }
        return ApiResult.Success(json, resultList)
    }

    /**
     * Shared by both forms of parseSubCategories. Non-object entries are skipped.
     */
    fun parseSubCategoryArray(jsonArray: JSONArray): ArrayList<SpinnerItem> {
        val resultList = ArrayList<SpinnerItem>()
        for (i in 0 until jsonArray.length()) {
            val itemJson = jsonArray.optJSONObject(i)
            if (itemJson != null) resultList.add(SpinnerItem(itemJson, SpinnerItem.EntryType.LOST_ITEM_SUB_CATEGORY))
        }
        return resultList
    }

    /**
     * Wanted cases from wantedCasesByRefNo.wantedCasesByTypes as CaseSummary rows.
     */
    fun parseWantedCases(json: JSONObject): ApiResult {
        val resultList = ArrayList<CaseSummary>()
        val subJson = json.optJSONObject("wantedCasesByRefNo")
        subJson?.optJSONArray("wantedCasesByTypes")?.let { array ->
            for (i in 0 until array.length()) {
                val item = array.optJSONObject(i)
                if (item != null) resultList.add(CaseSummary(item))
            }
        }
        return ApiResult.Success(json, resultList)
    }

    // ========================== Members parseResponse names ==========================

    fun parseIdNameList(json: JSONObject): ApiResult {
        // Reads like parseDataItems, with id plus nameAr or nameEn, but the reply is kept in the
        // Success and the order is the server's.
        val list = ArrayList<Entity2>()
        // A missing "data" array gives an empty list.
        json.optJSONArray("data")?.let { array ->
            for (i in 0 until array.length()) {
                array.optJSONObject(i)?.let { item ->
                    list.add(Entity2(item.optString("id"), item.optString(if (AlraRo.currentLanguage.isArabic()) "nameAr" else "nameEn"), -1))
                }
            }
        }
        return ApiResult.Success(json, list)
    }

    /**
     * The entity behind an Emirates ID, as the lost-and-found form offers it. A missing "cmsId"
     * still gives an entity, with an empty id.
     */
    fun parseEntity(json: JSONObject): ApiResult {
        val entity = Entity2(
            json.optString("cmsId"),
            if (AlraRo.currentLanguage.isArabic) json.optString("entityNameAr") else json.optString("entityName"),
            -1
        )
        return ApiResult.Success(json, entity)
    }

    /**
     * Reads "accidents" → "trafficaccident". Unlike the other list parsers, an empty result is
     * reported as Failure; this covers both a missing wrapper and an empty array.
     */
    fun parseTrafficAccidents(json: JSONObject): ApiResult {
        val list = ArrayList<TrafficAccident>()
        val topTag = json.optJSONObject("accidents")
        if (topTag != null) {
            val jArray = topTag.optJSONArray("trafficaccident")
            if (jArray != null) {
                for (i in 0..jArray.length() - 1) {
                    val obj = jArray.optJSONObject(i)
                    if (obj != null) {
                        // accidentDate is reformatted from an ISO time with offset to dd-MM-yyyy
                        // hh:mm a, a 12-hour clock. A missing locationX or locationY reads as NaN
                        // from optDouble.
                        list.add(
                            TrafficAccident(
                                obj.optString("accidentID"),
                                obj.optString("accidentDescAr"),
                                DateTimeUtils.formatDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "dd-MM-yyyy hh:mm a", obj.optString("accidentDate")),
                                obj.optDouble("locationX"),
                                obj.optDouble("locationY")
                            )
                        )
                    }
                }
            }
        }

        if (!list.isEmpty()) {
            return ApiResult.Success(json, list)
        }

        return ApiResult.Failure(parseErrorResponse(json))
    }

    /**
     * Relationships from relationShips.relationShip as RELATION_TYPES items, in server order.
     */
    fun parseRelationShips(json: JSONObject): ApiResult {
        val list = ArrayList<Entity2>()
        json.optJSONObject("relationShips")?.optJSONArray("relationShip")?.let { array ->
            for (i in 0 until array.length()) {
                array.optJSONObject(i)?.let { item ->
                    list.add(Entity2(item, Entity2.EntryType.RELATION_TYPES))
                }
            }
        }
        return ApiResult.Success(json, list)
    }

    /** The case types of the diplomatic exchange service. */
    fun parseImportanceTypes2(json: JSONObject): ApiResult = parseDiplomaticImportanceTypes(json)

    /**
     * Bounced cheque questions share the RBC question reading, including the Failure on an empty
     * list.
     */
    fun parseQuestionEntries(json: JSONObject): ApiResult = parseRbcQuestionEntries(json)

    /**
     * Unlike parseVolunteerId, an empty or missing volunteerId is still a Success, with "".
     */
    fun parseVolunteerId2(rspJson: JSONObject): ApiResult {
        val volunteerId = rspJson.optString("volunteerId")
        return ApiResult.Success(rspJson, volunteerId)
    }

    /** The vessel's plate details (crew types, passenger limit), read from plateDtls. */
    fun parseCrewDetailsByPlate(json: JSONObject): ApiResult = ApiResult.Success(json, PlateDetails(json))

    /**
     * A cancelled visit reads as true only for responseCode 1, as a Boolean in a Success.
     */
    fun parseCancelVisit(json: JSONObject): ApiResult = parseSuccessStatus(json)

    // True when the server reports a photo; a missing "photoAvailable" reads as false.
    fun parsePhotoAvailability(json: JSONObject): ApiResult {
        return ApiResult.Success(json, json.optBoolean("photoAvailable"))
    }

    /** The reply is passed on as it came; the status screens read the case details from it. */
    fun parseCaseActivities(json: JSONObject): ApiResult = ApiResult.Success(json)

    /**
     * Ready-for-sign transactions are read as criminal case items.
     */
    fun parseReadyForSignTrans(json: JSONObject): ApiResult = parseTransactionList(json)

    /**
     * Road segments from the top-level "data" array. Each is built in its own try, so a segment
     * whose constructor throws is dropped and the rest are kept.
     */
    fun parseCurrentRecords(json: JSONObject): ApiResult {
        val list = json.optJSONArray("data")?.run {
            ArrayList<RoadSegment>().apply {
                for (i in 0 until length()) {
                    optJSONObject(i)?.let {
                        try {
                            add(RoadSegment(it, locationUtils))
                        } catch (ex: Exception) {
                        }
                    }
                }
            }
        } ?: run {
            emptyList()
        }

        return ApiResult.Success(json, list)
    }

    /**
     * A single record reads like parseRoutine: a RoadSegment from "data", or null.
     */
    fun parseDataRecord(json: JSONObject): ApiResult = parseRoutine(json)

    /** The reply is passed on as it came. */
    fun parseUpdateVolunteerInfo(json: JSONObject): ApiResult = ApiResult.Success(json)

    /** The settings reply carries the device's API key. */
    fun saveSettings(json: JSONObject) {
        saveApiKey(json)
    }

    /**
     * A Success with null data.
     */
    fun parseEmptyResponse(json: JSONObject): ApiResult = parseNoData(json)

    /**
     * Needs a positive transactionId, as in parseTransactionId.
     */
    fun parseCreateTransaction(json: JSONObject): ApiResult = parseTransactionId(json)

    /** The good conduct purposes (`Entries.Entry`), as the PurposeList rows. */
    fun parsePccPurposes(json: JSONObject): ApiResult {
        // isGovtMapping reads as 0 when missing. English and Arabic names are both kept, rather
        // than chosen by language.
        val purposes = ArrayList<PCCPurpose>()
        json.optJSONObject("Entries")?.optJSONArray("Entry")?.let { arr ->
            for (i in 0 until arr.length()) {
                arr.optJSONObject(i)?.let { node ->
                    purposes.add(
                        PCCPurpose(
                            node.optString("id"),
                            node.optString("descEN"),
                            node.optString("descAR"),
                            node.optInt("isGovtMapping")
                        )
                    )
                }
            }
        }
        return ApiResult.Success(json, purposes)
    }

    /** The accidents of a reference number, for the reissue accident report. */
    fun parseRacAccidents(json: JSONObject): ApiResult = parseAccidentList(json)

    /** The refrain payment questions of a complaint type; none is a Failure. */
    fun parseRefrainPaymentQuestions(json: JSONObject): ApiResult = parseRefrainQuestions(json)

    /**
     * A dropdown list in the `Entries.Entry` form that the lookups bundled with the app use: each
     * row's id and its name in the current language.
     */
    fun parseLookupEntries(json: JSONObject): ApiResult {
        val list = ArrayList<Entity2>()
        // Names come from descAr or descEn for the current language, and entries keep server
        // order.
        json.optJSONObject("Entries")?.optJSONArray("Entry")?.let { arr ->
            for (i in 0 until arr.length()) {
                arr.optJSONObject(i)?.let { node ->
                    list.add(Entity2(node.optString("id"), node.optString(if (AlraRo.currentLanguage.isArabic) "descAr" else "descEn")))
                }
            }
        }
        return ApiResult.Success(json, list)
    }

    // --- The gold market's replies, for the requests of RemoteDataSource.
    fun parseGoldUserProfile(json: JSONObject): ApiResult = parseServiceList(json)

    /**
     * Each gold alias here only forwards, so its reading rules are those of the parser it names.
     */
    fun parseGoldShopId(json: JSONObject): ApiResult = parseShopId(json)

    fun parseGoldStatuses(json: JSONObject): ApiResult = parseGoldStatusList(json)

    fun parseGoldSaleReference(json: JSONObject): ApiResult = parseSaveSaleTrans(json)

    fun parseGoldSales(json: JSONObject): ApiResult = parseGoldSaleHistory(json)

    /** The what's-new list of the app data's section (serviceAdsAndroid), in the current language. */
    private fun saveServiceAds(appData: JSONObject) {
        // Without a serviceAdsAndroid array the stored ads are left as they are. A present array,
        // even an empty one, replaces them, with non-object entries skipped.
        val ads = appData.optJSONArray("serviceAdsAndroid") ?: return
        dataRepository.database().replaceServiceAds((0 until ads.length()).mapNotNullTo(ArrayList()) { ads.optJSONObject(it)?.let(::ServiceAdsItem) })
    }
}

// buffer size for byte copy
private const val WRITE_CHUNK = 4 * 1024 // 4 KiB

// Orders of the lists above. Lookup lists sort by their item key, the name shown; the NumericId
// orders read ids as integers (a non-numeric id throws NumberFormatException).
private open class ItemKeyOrder : Comparator<LookupItem> {
    /**
     * compareValues puts null keys before any other key.
     */
    override fun compare(a: LookupItem, b: LookupItem) = compareValues(a.itemKey, b.itemKey)
}
private open class NumericIdOrder : Comparator<LookupItem> {
    /**
     * Both ids must parse as Int; a null id throws as well.
     */
    override fun compare(a: LookupItem, b: LookupItem) = compareValues(a.id.toInt(), b.id.toInt())
}
/**
 * None of these subclasses adds anything, so each ItemKeyComparator and each named comparator down
 * to ServiceRequestTypeComparator sorts exactly like ItemKeyOrder.
 */
private class ItemKeyComparatorTwo : ItemKeyOrder()
private class ItemKeyComparatorThree : ItemKeyOrder()
private class ItemKeyComparatorFour : ItemKeyOrder()
private class ItemKeyComparatorSix : ItemKeyOrder()
private class ItemKeyComparatorSeven : ItemKeyOrder()
private class ItemKeyComparatorNine : ItemKeyOrder()
private class ItemKeyComparatorEleven : ItemKeyOrder()
private class ItemKeyComparatorTwelve : ItemKeyOrder()
private class ItemKeyComparatorThirteen : ItemKeyOrder()
private class ItemKeyComparatorFifteen : ItemKeyOrder()
private class ItemKeyComparatorSixteen : ItemKeyOrder()
private class ItemKeyComparatorSeventeen : ItemKeyOrder()
private class ItemKeyComparatorEighteen : ItemKeyOrder()
private class ItemKeyComparatorNineteen : ItemKeyOrder()
private class ItemKeyComparatorTwenty : ItemKeyOrder()
private class DataItemComparator : ItemKeyOrder()
private class CenterComparator : ItemKeyOrder()
private class WorkCategoryComparator : ItemKeyOrder()
private class WorkTypeComparator : ItemKeyOrder()
private class EmirateComparator : ItemKeyOrder()
private class NationalityComparator : ItemKeyOrder()
private class ServiceRequestTypeComparator : ItemKeyOrder()
/**
 * These four carry the integer order of NumericIdOrder unchanged.
 */
private class NumericIdComparatorTwo : NumericIdOrder()
private class NumericIdComparatorFive : NumericIdOrder()
private class NumericIdComparatorEight : NumericIdOrder()
private class NumericKeyComparator : NumericIdOrder()

/**
 * Ascending by title, with null titles first.
 */
private class NamedRecordComparator : Comparator<FccQuestionLookup> {
    override fun compare(a: FccQuestionLookup, b: FccQuestionLookup) = compareValues(a.title, b.title)
}

// Newest first.
private class ReverseTimedRecordComparator : Comparator<ReferenceRecord> {
    /**
     * The arguments are swapped, b before a, so the largest createdTimestamp sorts first.
     */
    override fun compare(a: ReferenceRecord, b: ReferenceRecord) = compareValues(b.createdTimestamp, a.createdTimestamp)
}

// Newest first.
private class ReverseRankedRecordComparator : Comparator<ServiceInquiry> {
    /**
     * The same swapped order, for ServiceInquiry.
     */
    override fun compare(a: ServiceInquiry, b: ServiceInquiry) = compareValues(b.createdTimestamp, a.createdTimestamp)
}

/**
 * Ascending by orderId.
 */
private class OrderedRecordComparator : Comparator<GMSaleDetails> {
    override fun compare(a: GMSaleDetails, b: GMSaleDetails) = compareValues(a.orderId, b.orderId)
}

// Latest release first, so first() is the newest issue.
private class MagazineIssueReleaseDateComparator : Comparator<MagazineIssue> {
    override fun compare(a: MagazineIssue, b: MagazineIssue) = compareValues(b.releaseDate, a.releaseDate)
}
