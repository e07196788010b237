package app.remote

import android.content.Context
import app.model.CaseSummary
import app.model.InquiryRecord
import app.spinner.SpinnerItem
import app.dashboard.ServiceUsage
import app.dashboard.TicketStatus
import app.dashboard.TrafficFineCategory
import com.alraro.app.AlraRo
import com.alraro.app.UserManager
import com.alraro.app.data.model.db.KioskLocationItem
import com.alraro.app.ui.followup.FollowupSigningResponse
import com.alraro.app.ui.followup.FollowupStartSigningResponse
import com.alraro.app.ui.followup.CriminalCaseItem
import com.alraro.app.ui.liveness.LivenessSDKConfig
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.AppUser
import repository.DataRepository
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

// Turns decoded JSON responses into typed lists, records and flags, and stores user data.
class ResponseParser(
    private val context: Context,
    private val dataRepository: DataRepository,
    private val userManager: UserManager
) {

    // --- Simple List Parsers (Common Patterns) ---

    fun parseStringList(json: JSONObject): ApiResult {
        val resultList = ArrayList<SpinnerItem>()
        // If "List" is missing, an empty list is returned.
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

    fun parseFrequencyTypes(json: JSONObject): ApiResult {
        val resultList = ArrayList<SpinnerItem>()
        json.optJSONObject("frequencyTypes")?.optJSONArray("frequencyType")?.let {
            for (i in 0 until it.length()) {
                val item = it.optJSONObject(i)
                if (item != null) {
                    val id = item.optString("id")
                    // The language is read once, when parsing happens. The list keeps these names
                    // even if the language changes later.
                    val name = item.optString(if (AlraRo.getInstance().isArabic()) "descAr" else "descEn")
                    resultList.add(SpinnerItem(id, name, -1))
                }
            }
        }
        return ApiResult.Success(json, resultList)
    }

    fun applyFollowUpFormatting(result: ApiResult): ApiResult {
        // Any result that is not a Success with JSON is returned unchanged. Otherwise the payload
        // is replaced with the parsed signing response, and the JSON is kept.
        return if (result is ApiResult.Success && result.json != null) {
            val formatted = FollowupSigningResponse.fromJson(result.json ?: return result)
            ApiResult.Success(result.json, formatted)
        } else result
    }

    fun parseSuccessFlag(json: JSONObject): ApiResult {
        // optInt returns 0 when "responseCode" is missing or not numeric, so that case reads as
        // false. Only a code of exactly 1 gives true.
        val code = json.optInt("responseCode")
        return ApiResult.Success(json, code == 1)
    }

    fun parseArrayResponse(json: JSONObject): ApiResult {
        // The payload is null when "List" is missing or is not an array.
        return ApiResult.Success(json, json.optJSONArray("List"))
    }

    fun saveCertificate(json: JSONObject) {
        val base64Pdf = json.optString("pdfBase64")
        var nameAr = json.optString("nameAr")
        // optString returns "" for a missing key, and in that case the name stored on the current
        // user is used instead.
        if (nameAr.isEmpty()) nameAr = AppUser.instance().getFullNameAr()
        // This guards against the stored name being null, so setData always receives a non-null
        // string.
        val certificateCitizenNameAr = nameAr ?: ""
        var nameEn = json.optString("nameEn")
        if (nameEn.isEmpty()) nameEn = AppUser.instance().getFullNameEn()
        val citizenNameEn = nameEn ?: ""
        val date = json.optString("date")
        val user = AppUser.instance()
        user.setCertificate(
            user.getCertificate().setData(base64Pdf, certificateCitizenNameAr, citizenNameEn, date)
        )
        userManager.saveUser(user)
    }

    /**
     * Follows the same rule as applyFollowUpFormatting, but parses a start-signing response.
     */
    fun applyKioskFormatting(result: ApiResult): ApiResult {
        return if (result is ApiResult.Success && result.json != null) {
            val formatted = FollowupStartSigningResponse.fromJson(result.json ?: return result)
            ApiResult.Success(result.json, formatted)
        } else result
    }

    fun parseSuccessStatus(json: JSONObject): ApiResult {
        val code = json.optInt("responseCode")
        val success = code == 1
        return ApiResult.Success(json, success)
    }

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

    fun parseTransactionList(json: JSONObject): ApiResult {
        val resultList = ArrayList<CriminalCaseItem>()
        json.optJSONArray("transList")?.let {
            for (i in 0 until it.length()) {
                val item = it.optJSONObject(i)
                if (item != null) resultList.add(CriminalCaseItem.fromJson(item))
            }
        }
        return ApiResult.Success(json, resultList)
    }

    fun parseUserTypeList(json: JSONObject): ApiResult {
        val resultList = ArrayList<SpinnerItem>()
        // If an exception is thrown partway through, it is swallowed and the items added before it
        // are still returned.
        try {
            val outer = json.optJSONObject("getUserTypeList")
            val inner = outer?.optJSONArray("userType")
            inner?.let {
                for (i in 0 until it.length()) {
                    val obj = it.optJSONObject(i)
                    if (obj != null) {
                        resultList.add(
                            SpinnerItem(obj.optString("id"), obj.optString(if (AlraRo.getInstance().isArabic()) "userTypeNameAr" else "userTypeNameEn"))
                        )
                    }
                }
            }
        } catch (e: Exception) { }
        return ApiResult.Success(json, resultList)
    }

    fun parseTicketNumber(json: JSONObject): ApiResult {
        // Gives "" both when "Data" is missing and when "TicketNumber" is missing.
        val ticketNum = json.optJSONObject("Data")?.optString("TicketNumber") ?: ""
        return ApiResult.Success(json, ticketNum)
    }

    // --- Business Logic & Caching ---

    fun saveServiceInsights(json: JSONObject) {
        json.optJSONObject("serviceInsightInfoDetails")?.let { insight ->
            // Save Usage
            try {
                val list = ArrayList<ServiceUsage>()
                insight.optJSONArray("serviceUsageDetails")?.let {
                    // For an empty array the range is 0..-1, which adds nothing and stores an
                    // empty list. Each section has its own try, so an exception in one section
                    // skips only that section's setter and leaves the other two to run.
                    for (i in 0..it.length() - 1) list.add(ServiceUsage(it.optJSONObject(i), dataRepository))
                }
                AppUser.instance().setServiceUsage(list)
            } catch (e: Exception) { e.localizedMessage }

            // Save Tickets
            try {
                val list = ArrayList<TicketStatus>()
                insight.optJSONArray("ticketCountByYear")?.let {
                    for (i in 0..it.length() - 1) list.add(TicketStatus(it.optJSONObject(i)))
                }
                AppUser.instance().setTrafficTicketsByYear(list)
            } catch (e: Exception) { e.localizedMessage }

            // Save Fines
            try {
                val list = ArrayList<TrafficFineCategory>()
                insight.optJSONArray("amtByFineCategory")?.let {
                    for (i in 0..it.length() - 1) list.add(TrafficFineCategory(it.optJSONObject(i)))
                }
                AppUser.instance().setTrafficFineAmount(list)
            } catch (e: Exception) { e.localizedMessage }

            // This flag is set whenever "serviceInsightInfoDetails" is present, even if one of the
            // sections above threw.
            dataRepository.preferences().putBoolean(AppConstants.SharedPreferenceKey.SYNC_NOTIFICATIONS, true)
        }
    }

    fun saveKioskLocations(array: JSONArray) {
        val list = ArrayList<KioskLocationItem>()
        // Null entries are skipped. An empty array still calls insertKioskLocations, with an empty
        // list.
        for (i in 0..array.length() - 1) {
            array.optJSONObject(i)?.let { list.add(KioskLocationItem(it)) }
        }
        dataRepository.database().insertKioskLocations(list)
    }

    // --- Miscellaneous Parsing ---

    fun parseReferenceNumber(json: JSONObject): ApiResult {
        // Fall back through the alternative reference keys
        var ref = json.optString("ReferenceNo")
        // The first non-empty value wins, in this order: "ReferenceNo", "referenceNo",
        // "referenceId", "inquiryLogId".
        if (ref.isNullOrEmpty()) {
            ref = json.optString("referenceNo")
        }
        if (ref.isNullOrEmpty()) {
            ref = json.optString("referenceId")
        }
        if (ref.isNullOrEmpty()) {
            ref = json.optString("inquiryLogId")
        }
        // If all four keys are empty or missing, the error is read from the same response.
        return if (!ref.isNullOrEmpty()) ApiResult.Success(json, ref)
        else ApiResult.Failure(parseErrorResponse(json))
    }

    fun parseCategories(json: JSONObject): ApiResult  {
        val resultList = ArrayList<SpinnerItem>()
        val categories = json.optJSONObject("categoryDtls")
        val list = categories.optJSONArray("category")
        for (i in 0 .. list.length() - 1) {
            list.optJSONObject(i)?.let {
                resultList.add(SpinnerItem(it.optString("Id"), it.optString(if (AlraRo.getInstance().isArabic()) "descAR" else "descEN"), -1))
            }
        }
        // Ids are compared as numbers, so "2", "10", "1" sort to "1", "2", "10". An id that is not
        // a number becomes null, and compareBy puts nulls ahead of every numeric id.
        if (resultList.size > 1) resultList.sortWith(compareBy { it.id.toIntOrNull() })
        // Unlike the other parsers, this returns the list with no response JSON.
        return ApiResult.Success(null, resultList)
    }

    fun parseLivenessConfig(json: JSONObject): ApiResult {
        val config = LivenessSDKConfig(json)
        return ApiResult.Success(json, config)
    }

    fun saveApiKey(json: JSONObject) {
        dataRepository.preferences().putString(AppConstants.SharedPreferenceKey.API_KEY, json.optString("apiKey"))
    }

    fun parseDataString(json: JSONObject): ApiResult {
        return ApiResult.Success(json, json.optString("data"))
    }

    fun saveLoginResponse(path: String, json: JSONObject) {
        val user = AppUser.instance()
        user.parseLoginWithEIDResponse(json)
        userManager.saveUser(AppUser.instance())

        // Page tracking and the profile type are set only when the parsed response leaves the user
        // logged in. UAE Pass sets type "4". Face identity and every other path set "3".
        if (AppUser.instance().isLoggedIn()) {
            if (path == "userprofile/loginByBelmeTra") {
                AppTracker.trackPage(AppTracker.Page.loginByBelmeTra)
                AppUser.instance().setUserProfileType("4")
            } else if (path == "userprofile/loginByFaceIdentity") {
                AppTracker.trackPage(AppTracker.Page.loginByEidFace)
                AppUser.instance().setUserProfileType("3")
            } else {
                AppTracker.trackPage(AppTracker.Page.loginByEidOTP)
                AppUser.instance().setUserProfileType("3")
            }
        }
    }

    fun parseResponseCheck(json: JSONObject): ApiResult {
        // A response without "responseCode" counts as success. Only a code that is present and not
        // 1 becomes a Failure, so {} passes and {"responseCode":0} fails.
        return if (json.has("responseCode") && json.optInt("responseCode") != 1) {
            ApiResult.Failure(parseErrorResponse(json))
        } else {
            ApiResult.Success(json)
        }
    }

    fun parseDiplomaticAttachments(json: JSONObject): ApiResult {
        val resultList = ArrayList<ServiceAttachment>()

        val folderName = "DiplomaticExchange"
        val folder = dataRepository.storageUtils().createInternalDirectory(dataRepository.contextHolder().getContext(), folderName)
        if (folder != null) {
            // The folder is cleared before writing, so it holds only the attachments from this
            // response.
            dataRepository.storageUtils().emptyDirectory(folder)

            val outerJson = json.optJSONObject("getDipCommAttachment")
            val detailsArray = outerJson?.optJSONArray("attachmentDetails")

            if (detailsArray != null) {
                for (i in 0 until detailsArray.length()) {
                    val itemJson = detailsArray.optJSONObject(i)
                    if (itemJson != null) {
                        val base64Data = itemJson.optString("base64Attachment")
                        val fileName = itemJson.optString("attachmentName")
                        // Only the last path segment is used so the file stays inside the folder
                        val file = File(folder, File(fileName).name)
                        val saved = dataRepository.storageUtils().saveBase64File(base64Data, file)
                        // An attachment whose file fails to save is left out of the list, so the
                        // list can be shorter than "attachmentDetails".
                        if (saved) resultList.add(ServiceAttachment(1, file.absolutePath))
                    }
                }
            }
        }
        return ApiResult.Success(json, resultList)
    }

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
            // The sort uses string order, so "10" comes before "9".
            resultList.sortWith(compareBy { it.id })
        }
        return ApiResult.Success(json, resultList)
    }

    fun parseVerificationId(json: JSONObject): ApiResult {
        val vid = json.optString("verificationId")
        // An empty or missing "verificationId" produces a Failure built from the same response.
        return if (vid.isNotEmpty()) ApiResult.Success(json, vid)
        else ApiResult.Failure(parseErrorResponse(json))
    }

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

    fun parseSubCategories(json: JSONObject): ApiResult {
        val resultList = ArrayList<SpinnerItem>()

        val subCatJson = json.optJSONObject("subCategories")
        val array = subCatJson?.optJSONArray("subCategory")
        if (array != null) {
            resultList.addAll(parseSubCategoryArray(array))
        }

        // Falls back to the case where "subCategory" is a single object instead of an array. It is
        // wrapped in a one-element array so that parseSubCategoryArray handles both shapes the
        // same way.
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
            // Ids are compared as strings here, not numbers, so "10" sorts before "9". The size
            // check skips sorting for zero or one item.
            resultList.sortWith(compareBy { it.id })
        }
        return ApiResult.Success(json, resultList)
    }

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
            // The sort uses string order, so "10" comes before "9".
            resultList.sortWith(compareBy { it.id })
        }
        return ApiResult.Success(json, resultList)
    }

    fun parseSubCategoryArray(jsonArray: JSONArray): ArrayList<SpinnerItem> {
        val resultList = ArrayList<SpinnerItem>()
        for (i in 0 until jsonArray.length()) {
            val itemJson = jsonArray.optJSONObject(i)
            if (itemJson != null) resultList.add(SpinnerItem(itemJson, SpinnerItem.EntryType.LOST_ITEM_SUB_CATEGORY))
        }
        return resultList
    }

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

}
