package app.remote

import app.model.CommunicationDetail
import app.model.ReferenceRecord
import app.model.ServiceInquiry
import app.spinner.Entity2
import app.util.CollectionSorter
import android.content.Context
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.UserManager
import com.alraro.app.data.model.db.FineReason
import com.alraro.app.data.model.db.FineSource
import com.alraro.app.data.model.db.PlateCategory
import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.SuggestionsManager
import dagger.hilt.android.qualifiers.ApplicationContext
import location.LocationUtils
import repository.DataRepository
import javax.inject.Inject
import java.io.File
import java.io.IOException
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Turns service JSON into ApiResponse results or model lists. Missing objects, arrays or items are
 * skipped rather than reported, so an incomplete response usually yields an empty list.
 */
class ResponseParser @Inject constructor(@ApplicationContext val context: Context,
                                         val dataRepository: DataRepository,
                                         val appInstance : UserManager,
                                         val suggestionsManager: SuggestionsManager,
                                         val locationUtils: LocationUtils
) {
    /**
     * Holds the class's simple name, "ResponseParser".
     */
    private val baseUrl : String = ResponseParser::class.java.simpleName

    fun saveLookupData(optString: String?) {

        try {
            // A null string does nothing.
            optString?.apply {
                val lookUpRoot = JSONObject(this)
                val lookup = lookUpRoot.optJSONObject("lookup")
                if(null != lookup){
                    val reasonJObj = lookup.optJSONObject("Reasons")
                    val fineSourceJObj = lookup.optJSONObject("FineSources")
                    val plateSourceJObj = lookup.optJSONObject("plateSourceList")
                    val plateCategoryJObj = lookup.optJSONObject("plateCategoryList")
                    val plateCodeJObj = lookup.optJSONObject("plateCodeList")

                    // Each category is saved only if its object is present. Null array entries are
                    // skipped, so a list can be saved with fewer items than the array, or empty.
                    if(null != reasonJObj) {
                        val fineReasonJAry = reasonJObj.optJSONArray("Reason")
                        val reasonList: ArrayList<FineReason> = ArrayList()
                        for (i in 0 until fineReasonJAry.length()) {
                            val fineReasonJObj = fineReasonJAry.optJSONObject(i)
                            if(null != fineReasonJObj) {
                                reasonList.add(FineReason(fineReasonJObj))
                            }
                        }
                        dataRepository.dbHelper().saveFineReasons(reasonList)
                    }

                    if(null != fineSourceJObj) {
                        val fineSourceJAry = fineSourceJObj.optJSONArray("FineSource")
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
                        val plateCodeList: ArrayList<PlateCode> = ArrayList()
                        for(i in 0 until plateCodeJAry.length()){
                            val plateCodeJObj = plateCodeJAry.optJSONObject(i)
                            if(null != plateCodeJObj) {
                                // PlateCode is the only lookup model that also receives the
                                // repository.
                                plateCodeList.add(PlateCode(dataRepository,plateCodeJObj))
                            }
                        }
                        dataRepository.dbHelper().savePlateCodes(plateCodeList)
                    }
                }
            }
        } catch (e: JSONException) {
        } catch (th: Throwable) {
            throw th
        }
    }

    /**
     * Without "result", the number is "". The response is always returned as a success.
     */
    fun parseMobileNumber(response: JSONObject): ApiResponse {
        var mobNum = ""
        val responseJObj = response.optJSONObject("result")
        if (null != responseJObj) {
            var mobileNumber = responseJObj.optString("mobileNumber")
            // A null value arrives as the object {"@nil":"true"}. optString returns that object's
            // compact text, so it is matched here and mapped to "". A missing key also gives "".
            if (mobileNumber != "{\"@nil\":\"true\"}") {
                mobNum = mobileNumber
            }
        }
        return ApiResponse.ApiSuccess(response,mobNum)
    }

    fun parseNationIdWithMobileNumber(response: JSONObject): ApiResponse {
        val parsedResult = response.optJSONObject("result")
        var errCodes: Array<Int>
        if (null != parsedResult) {
            var PersonNationId = parsedResult.optString("personNationID")
            // Without a nation id, the mobile number is ignored and the response code decides the
            // outcome.
            if (PersonNationId.length > 0) {
                var MobileNo = parsedResult.optString("mobileNumber")
                // Same nil marker as in parseMobileNumber; it becomes "".
                MobileNo = if (MobileNo != "{\"@nil\":\"true\"}") {
                    MobileNo
                } else {
                    ""
                }
                val obj = MobileNo

                return ApiResponse.ApiSuccess(response, obj)
            }
        }

        // Only code 1294 becomes a failure with its localized message. Any other code, or none,
        // returns success with no data.
        if (response.has("responseCode")) {
            errCodes = arrayOf(1294)
            val errCode: Int = response.optInt("responseCode")
            if ( errCodes.contains(errCode)) {
                val result = ApiError.ServerError(1294, dataRepository.appHelper().getLocalizedString(R.string.errorCode_1294))
                return ApiResponse.ApiFailure(result)

            }
        }
        return ApiResponse.ApiSuccess(response)
    }

    fun parseMakaniDetails(response: JSONObject): ApiResponse {
        val map: HashMap<String, String> = HashMap()
        var latitude: String? = null
        var longitude: String? = null
        var address: String? = null
        val makaniResponseJObj = response.optJSONObject("GetMakaniDetailsResponse")
        if (null != makaniResponseJObj) {
            val makaniResult = makaniResponseJObj.optString("GetMakaniDetailsResult")
            // GetMakaniDetailsResult holds JSON encoded as a string, so it is parsed a second
            // time. A parse failure lands in the catch below.
            if (null != makaniResult && makaniResult.length > 0) {
                try {
                    val makaniInfoJAry = JSONObject(makaniResult).optJSONArray("MAKANI_INFO")
                    // Only the first MAKANI_INFO entry is used.
                    val makaniInfoJObj = makaniInfoJAry?.optJSONObject(0)
                    if (null != makaniInfoJObj) {
                        // Locale.ROOT keeps the lowercase mapping independent of the device
                        // language, so "DUBAI" always becomes "dubai".
                        val emirate = makaniInfoJObj.optString("EMIRATE_E").lowercase(Locale.ROOT)
                        // Outside Dubai, this returns early with only MAKANI_ERROR set to its own
                        // message. The invalid-number message below is not used.
                        if (emirate != "dubai") {
                            map["MAKANI_ERROR"] = dataRepository.appHelper().getLocalizedString(R.string.outsideDXBerror)
                            return ApiResponse.ApiSuccess(response, map)
                        }
                        // "25.2,55.3" splits into ["25.2", "55.3"]. Any other count, such as a
                        // missing value or an extra comma, leaves both coordinates null, and the
                        // result is reported as invalid. The parts are not trimmed.
                        val latLng = makaniInfoJObj.optString("LATLNG").split(",")
                        if (latLng.size == 2) {
                            latitude = latLng.first()
                            longitude = latLng.last()
                            val addressParts: ArrayList<String> = ArrayList()
                            // The current language picks the Arabic or English field. A missing
                            // key gives "-", so the address always has three parts.
                            addressParts.add(makaniInfoJObj.optString(if (AlraRo.getCurrentLanguage().isArabic()) "BLDG_NAME_A" else "BLDG_NAME_E", "-"))
                            addressParts.add(makaniInfoJObj.optString(if (AlraRo.getCurrentLanguage().isArabic()) "COMMUNITY_A" else "COMMUNITY_E", "-"))
                            addressParts.add(makaniInfoJObj.optString(if (AlraRo.getCurrentLanguage().isArabic()) "ENT_NAME_A" else "ENT_NAME_E", "-"))
                            // joinToString uses ", ", giving for example "Tower, Marina, Gate".
                            // The address is therefore never empty once it is built.
                            address = addressParts.joinToString()
                        }
                    }
                } catch (e: Exception) {
                    // a malformed result is reported as an invalid Makani number below
                }
            }
        }
        // All three values are needed. If any is missing, the map holds only MAKANI_ERROR.
        if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty() && !address.isNullOrEmpty()) {
            map["MAKANI_LATITUDE"] = latitude ?: ""
            map["MAKANI_LONGITUDE"] = longitude ?: ""
            map["MAKANI_ADDRESS"] = address ?: ""
        } else {
            map["MAKANI_ERROR"] = dataRepository.appHelper().getLocalizedString(R.string.native_home_security_invalid_makani_number)
        }
        // Both outcomes are returned as ApiSuccess. Callers tell them apart by the MAKANI_ERROR
        // key.
        return ApiResponse.ApiSuccess(response, map)
    }

    fun updateUserProfile(data: JSONObject?) {
        // The profile type is set before parsing, and the user is saved last, so the stored copy
        // reflects both steps.
        AppUser.instance().setUserProfileType("4")
        AppUser.instance().parseUpdateProfileResponse(data)
        appInstance.saveUser(AppUser.instance())
    }

    /**
     * Passes the response through as a success without checking it.
     */
    fun parseStatusResponse(response: JSONObject): ApiResponse {
        return ApiResponse.ApiSuccess(response)
    }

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

    fun parseRequestTypes(response: JSONObject): ApiResponse {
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
        // Sorting is skipped for empty or single-item lists. The same pattern applies to the other
        // sorted lists below.
        if (list.size > 1) {
            CollectionSorter.sortWith(list, ItemKeyComparatorNine())
        }
        return ApiResponse.ApiSuccess(response,list)
    }

    fun parseImportanceTypes(response: JSONObject): ApiResponse {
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
            CollectionSorter.sortWith(list, ItemKeyComparatorSeven())
        }
        return ApiResponse.ApiSuccess(response,list)
    }

    /**
     * Returns the list unsorted, in response order.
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

    fun parseTrafficCountries(response: JSONObject): ApiResponse {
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
            CollectionSorter.sortWith(list, ItemKeyComparatorFifteen())
        }
        return ApiResponse.ApiSuccess(response,list)
    }

    fun parseTrafficTrainingEntries(response: JSONObject): ApiResponse {
        val list: MutableList<Entity2> = ArrayList()
        val entries = response.optJSONObject("Entries")
        if (null != entries) {
            // Unlike its neighbours, this uses getJSONArray. A missing "Entry", or a value that is
            // not an array, throws JSONException to the caller instead of giving an empty list.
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

        return ApiResponse.ApiSuccess(response,list)
    }

    fun parseDataItems(response: JSONObject): ApiResponse {
        val list: ArrayList<Entity2> = ArrayList()
        val dataJAry = response.optJSONArray("data")
        // Expects a "data" array. If it is absent, optJSONArray gives null and the length() call
        // throws.
        for (i in 0 until dataJAry.length()) {
            val item = dataJAry.optJSONObject(i)
            if(null != item) {
                // The id and the language-specific name come straight from the item. Missing keys
                // give "".
                val entity = Entity2(item.optString("id"), item.optString(if (AlraRo.getCurrentLanguage().isArabic()) "nameAr" else "nameEn"), -1)
                list.add(entity)
            }
        }
        if (list.size > 1) {
            CollectionSorter.sortWith(list, DataItemComparator())
        }
        // Unlike the other parsers, the raw response is not passed back here.
        return ApiResponse.ApiSuccess(data = list)
    }

    fun parseSubcategories(response: JSONObject): ApiResponse {
        val list: ArrayList<Entity2> = ArrayList()
        val subcategoryList = response.optJSONObject("subcategoryList")
        if (null != subcategoryList) {
            val dataJAry = subcategoryList.optJSONArray("subcategory")
            if (null != dataJAry) {
                for (i in 0 until dataJAry.length()) {
                    val item = dataJAry.optJSONObject(i)
                    if(null != item) {
                        // The language decides between "descAR" and "descEN".
                        val entity = Entity2(item.optString("id"), item.optString(if (AlraRo.getCurrentLanguage().isArabic()) "descAR" else "descEN"), -1)
                        list.add(entity)
                    }
                }
            }
        }
        if (list.size > 1) {
            CollectionSorter.sortWith(list, NumericIdComparatorEight())
        }
        return ApiResponse.ApiSuccess(response,list)
    }

    fun parseTrafficClassCodes(jsonArray: JSONArray): ArrayList<Entity2> {
        val list: ArrayList<Entity2> =  ArrayList()
        for (i in 0 until jsonArray.length()) {
            val item = jsonArray.optJSONObject(i)
            if(null != item) {
                list.add(Entity2(item, Entity2.EntryType.TRAFFIC_CLASS_CODE))
            }
        }
        if (list.size > 1) {
            CollectionSorter.sortWith(list, ItemKeyComparatorSixteen())
        }
        return list
    }

    fun parseTrafficAccidentSubcategories(jsonArray: JSONArray): MutableList<Entity2> {
        val list: MutableList<Entity2> =  ArrayList()
        for (i in 0 until jsonArray.length()) {
            val item = jsonArray.optJSONObject(i)
            if(null != item) {
                list.add(Entity2(item, Entity2.EntryType.TRAFFIC_ACCIDENT_LOOKUP))
            }
        }
        if (list.size > 1) {
            CollectionSorter.sortWith(list, ItemKeyComparatorSeventeen())
        }
        return list
    }

    fun parseEntityTypes(response: JSONObject): ApiResponse {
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
            CollectionSorter.sortWith(list, ItemKeyComparatorEleven())
        }
        return ApiResponse.ApiSuccess(response,list)
    }

    fun parseSubCategoryAttributes(response: JSONObject): ApiResponse {
        var dataJAry : JSONArray ? = null
        val subAttributes = response.optJSONObject("subCategoryAttributes")
        if (null != subAttributes) {
            dataJAry = subAttributes.optJSONArray("subCategoryAttribute")
        }
        // A lone entry can come as an object instead of an array. It is wrapped into a one-element
        // array so callers always receive a JSONArray. If neither form is present, the data is
        // null.
        if (null == dataJAry) {
            val subAttribute = response.optJSONObject("subCategoryAttributes")?.let {
                it.optJSONObject("subCategoryAttribute")
            }
            if (null != subAttribute) {
                dataJAry = JSONArray()
                dataJAry.put(subAttribute)
            }
        }
        return ApiResponse.ApiSuccess(response,dataJAry)
    }

    fun parseDisasterTypes(response: JSONObject): ApiResponse {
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

        return ApiResponse.ApiSuccess(response,list)
    }

    fun parseDiplomaticRequests(result: JSONObject): ApiResponse {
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

        // sortedWith returns a new list; the unsorted list is not returned.
        val sortedList = list.sortedWith(ReverseRankedRecordComparator() )
        return ApiResponse.ApiSuccess(result,sortedList)
    }

    fun parseCommunications(result: JSONObject): ApiResponse {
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
        return ApiResponse.ApiSuccess(result,list)
    }

    fun parseDiplomaticCommunications(result: JSONObject): ApiResponse {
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
        return ApiResponse.ApiSuccess(result,list)
    }

    fun parseNoteVerbaleCommunications(result: JSONObject): ApiResponse {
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
        return ApiResponse.ApiSuccess(result,list)
    }

    fun parseConsularCommunications(result: JSONObject): ApiResponse {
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
        return ApiResponse.ApiSuccess(result,list)
    }

    fun parseDetainees(result: JSONObject): ApiResponse {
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
        // The sorted copy, not the parsed list, is what callers receive.
        val sortedList = list.sortedWith(ReverseTimedRecordComparator())
        return ApiResponse.ApiSuccess(result,sortedList)
    }

    fun parseDiplomats(result: JSONObject): ApiResponse {
        val list: MutableList<ReferenceRecord> = ArrayList()
        val parentJObj = result.optJSONObject("persons")
        if (null != parentJObj) {
            val dataJAry = parentJObj.optJSONArray("person")
            if (null != dataJAry) {
                for (i in 0 until dataJAry.length()) {
                    val item = dataJAry.optJSONObject(i)
                    if(null != item) {
                        val record = ReferenceRecord(item)
                        // The place of birth is appended to each name, giving "Name , Place". The
                        // same is done for the Arabic fields.
                        record.setFullName(record.fullName + " , " + record.placeOfBirth)
                        record.setFullNameArabic(record.fullNameArabic + " , " + record.placeOfBirthArabic)
                        list.add(record)
                    }
                }
            }
        }
        val sortedList = list.sortedWith(ReverseTimedRecordComparator())
        return ApiResponse.ApiSuccess( result,sortedList)
    }

    fun parseDashboardDetailWithAttachment(response: JSONObject): ApiResponse {
        // The same fixed "DiplomaticService" directory is used on every call.
        val directory: File? = dataRepository.fileHelper()
                .createInternalDirectory(dataRepository.appHelper().getContext(), "DiplomaticService")
        if (null != directory) {
            // The directory is emptied before writing, so files from an earlier detail response
            // are not left beside this one.
            dataRepository.fileHelper().emptyDirectory(directory)
            val dashDetailJObj = response.optJSONObject("getDashboardDetailByRefId")
            if(null != dashDetailJObj) {
                val serviceInquiry = ServiceInquiry(dashDetailJObj, true)
                val b64Data = serviceInquiry.pictureBase64
                if (null != b64Data && b64Data.length > 0) {
                    val fileName = dashDetailJObj.optString("attachmentName")
                    val file = File(directory, fileName)
                    // "attachmentName" comes from the response and can contain path segments. The
                    // file is written only if it resolves inside the directory. The attachment is
                    // linked only when both the check and the save succeed. Otherwise the inquiry
                    // keeps its inline base64 data.
                    if (isInsideDirectory(directory, file) && dataRepository.fileHelper().saveBase64File(b64Data, file)) {
                        val filePath = file.absolutePath
                        val attachment = ServiceAttachment(1, filePath)
                        serviceInquiry.setService(attachment)
                        // The picture now lives on disk, so the inline copy is dropped. This line
                        // is reached only after a successful save.
                        serviceInquiry.pictureBase64 = ""
                    }
                }
                return ApiResponse.ApiSuccess(response, serviceInquiry)
            }
        }
        // Reached when the directory cannot be created or "getDashboardDetailByRefId" is absent.
        // It is still a success, but with null data.
        return ApiResponse.ApiSuccess(response, null)
    }

    /**
     * Uses canonical paths, so ".." segments and symbolic links are resolved before the prefix
     * check. Appending the separator makes a sibling such as "DiplomaticService2/x" fail the test,
     * even though its path starts with the directory's path. Any IOException counts as outside, so
     * nothing is written.
     */
    private fun isInsideDirectory(directory: File, file: File): Boolean {
        return try {
            val basePath = directory.canonicalPath + File.separator
            file.canonicalPath.startsWith(basePath)
        } catch (e: IOException) {
            false
        }
    }

}
