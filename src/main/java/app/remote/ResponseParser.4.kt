package app.remote

import android.content.Context
import android.util.Base64
import app.location.LocationUtils
import app.model.AttendanceSummary
import app.model.GMAttachment
import app.model.VolunteerEvent
import app.spinner.SpinnerItem
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.UserManager
import com.alraro.app.data.model.db.FuelStation
import com.alraro.app.data.model.db.GenDepartmentItem
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.data.model.db.Nationality
import com.alraro.app.data.model.db.Promotion
import com.alraro.app.ui.followup.FollowupItem
import com.alraro.app.utils.AppConstants.SharedPreferenceKey
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.Entity
import java.util.Date
import org.json.JSONObject
import repository.DataRepository

// Turns JSON responses into parsed results.
class ResponseParser(val context: Context, val apiRepository: DataRepository,
                     val userStore: UserManager) {

    // ========================== Parsing Helpers ==========================

    fun parseFirebaseString(jsonString: String?) {
        // A null string does nothing. Text that is not valid JSON is caught and dropped, so
        // nothing is stored.
        if (jsonString == null) return
        try {
            val jsonObject = JSONObject(jsonString)
            parseFirebaseData(jsonObject)
        } catch (ex: Exception) { }
    }

    /**
     * Each section has its own try, so a failure in one section never stops the sections after it.
     * Sections whose key is absent are skipped and leave their stored data as it was.
     */
    fun parseFirebaseData(jsonObject: JSONObject) {
        try {
            var obj = jsonObject
            val key = AlraRo.currentLanguage.id
            if (jsonObject.has("lan$key")) {
                // If "lan<id>" is present but not an object, parsing runs against an empty object
                // and every section is skipped.
                obj = jsonObject.optJSONObject("lan$key") ?: JSONObject()
            }

            // App Variables
            try {
                val appVariables = obj.optJSONObject("AppVariables")
                appVariables?.let {
                    // optInt gives 0 for a missing or non-numeric key, so an AppVariables object
                    // without a fee stores 0 for that fee.
                    apiRepository.preferences().putInt(SharedPreferenceKey.LOST_ITEM_CERTIFICATE_FEE, it.optInt("lostItemCertificateFee"))
                    apiRepository.preferences().putInt(SharedPreferenceKey.LOST_ITEM_INNOVATION_FEE, it.optInt("lostItemInnovationFee"))
                    apiRepository.preferences().putInt(SharedPreferenceKey.LOST_ITEM_KNOWLEDGE_FEE, it.optInt("lostItemKnowledgeFee"))
                    apiRepository.preferences().putInt(SharedPreferenceKey.UNKNOWN_ACCIDENT_FEE, it.optInt("unknownReportAccidentFees"))
                    apiRepository.preferences().putInt(SharedPreferenceKey.BARRIERS_QUANTITY, it.optInt("numberOfBarriers"))
                }
            } catch (ex: Exception) { val msg = ex.localizedMessage; "Error in parsing AppVariables: $msg" }

            // Promotions
            try {
                obj.optJSONArray("Promotion")?.let {
                    val promotions = ArrayList<Promotion>()
                    for (i in 0 until it.length()) {
                        // There is no per-item catch here, so one failing element drops the whole
                        // Promotion set.
                        val item = it.optJSONObject(i)
                        promotions.add(Promotion(item))
                    }
                    apiRepository.database().insertPromotions(promotions)
                }
            } catch (ex: Exception) {
                val msg = ex.localizedMessage
                "Error in parsing Promotion: $msg"
            }

            // Traffic
            try {
                obj.optJSONObject("Traffic")?.let {
                    saveLookupData(it.toString())
                }
            } catch (ex: Exception) {
                val msg = ex.localizedMessage
                "Error in parsing Traffic: $msg"
            }

            // GeoZones
            try {
                obj.optJSONObject("GeoZones")?.let {
                    // Both polylines are decoded before either is stored. An invalid Base64 value
                    // in either one leaves both preferences unchanged.
                    val dubai = String(Base64.decode(it.optString("dubaiZonePolyline"), Base64.DEFAULT))
                    val hatta = String(Base64.decode(it.optString("hattaZonePolyline"), Base64.DEFAULT))
                    apiRepository.preferences().putString(SharedPreferenceKey.DUBAI_POLYLINE, dubai)
                    apiRepository.preferences().putString(SharedPreferenceKey.HATTA_POLYLINE, hatta)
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
                        items.add(HomeCard(item))
                    }
                    apiRepository.database().insertHomeCards(items)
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
                        try {
                            val item = it.optJSONObject(i)
                            // Each department is caught on its own, so a bad entry is left out and
                            // the rest are still inserted.
                            departments.add(GenDepartmentItem(item))
                        } catch (ex: Exception) {
                            val msg = ex.localizedMessage
                            "Error in parsing departmentItem: $msg"
                        }
                    }
                    apiRepository.database().insertDepartments(departments)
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
                        // Each element may hold Emarat, Adnoc and Enoc arrays. Their stations are
                        // tagged 1, 2 and 3 in that order, and entries that are not objects are
                        // skipped.
                        item?.let { obj2 ->
                            obj2.optJSONArray("Emarat")?.let { emarat ->
                                for (j in 0 until emarat.length()) {
                                    emarat.optJSONObject(j)?.let { oo ->
                                        stations.add(FuelStation(oo, 1))
                                    }
                                }
                            }
                            obj2.optJSONArray("Adnoc")?.let { adnoc ->
                                for (j in 0 until adnoc.length()) {
                                    adnoc.optJSONObject(j)?.let { oo ->
                                        stations.add(FuelStation(oo, 2))
                                    }
                                }
                            }
                            obj2.optJSONArray("Enoc")?.let { enoc ->
                                for (j in 0 until enoc.length()) {
                                    enoc.optJSONObject(j)?.let { oo ->
                                        stations.add(FuelStation(oo, 3))
                                    }
                                }
                            }
                        }
                    }
                    apiRepository.database().insertFuelStations(stations)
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
                            cards.add(MasterItem(item))
                        } catch (ex: Exception) {
                            val msg = ex.localizedMessage
                            "Error in parsing departmentItem: $msg"
                        }
                    }

                    // Set last used times
                    val filteredCards = cards.filter { item -> item.type != 9 }
                    // now is read once so the offsets below are taken from the same base.
                    val now = Date().time
                    // This runs one database lookup per card. A card that is already stored keeps
                    // its lastUsedTime, so a refresh never resets usage order.
                    val mappedCards = filteredCards.map { item ->
                        val usedCards = apiRepository.database().getMasterItems(item.id)
                        if (usedCards != null && !usedCards.isEmpty()) {
                            item.lastUsedTime = usedCards.first().lastUsedTime
                        } else {
                            // New cards listed in MOST_USED_SERVICES get now minus their index, so
                            // earlier entries count as more recent. With now = 1000, index 0 gives
                            // 1000 and index 2 gives 998. Other new cards keep whatever
                            // lastUsedTime MasterItem gives them.
                            if (Entity.MOST_USED_SERVICES.contains(item.id)) {
                                item.lastUsedTime = now - Entity.MOST_USED_SERVICES.indexOf(item.id)
                            }
                        }
                        item
                    }

                    apiRepository.database().insertMasterItems(mappedCards)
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
                    apiRepository.database().insertNationalities(nationalities)
                }
            } catch (ex: Exception) {
                val msg = ex.localizedMessage
                "Error in parsing Hospitals: $msg"
            }
        } catch (ex: Exception) {
            val msg = ex.localizedMessage
            "Error creating json for Firebase data: $msg"
        }
    }

    // ========================== SpinnerItem Parsers ==========================

    fun parseRbcCurrencyEntries(json: JSONObject): ApiResult {
        // Entries that are not objects are skipped. A missing Entries or Entry gives an empty list
        // and still returns Success.
        val results: MutableList<SpinnerItem> = json.optJSONObject("Entries")
            ?.optJSONArray("Entry")
            ?.let { array ->
                (0 until array.length()).mapNotNullTo(ArrayList()) { i -> array.optJSONObject(i)
                    ?.let { obj -> SpinnerItem(obj, SpinnerItem.EntryType.RBC_CURRENCY) } }
            } ?: ArrayList()

        // Currency and bank lists are sorted by itemKey. Question lists keep the server order.
        if (results.size > 1)
            results.sortBy { it.itemKey }
        return ApiResult.Success(json, results)
    }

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

    fun parseRbcQuestionEntries(json: JSONObject): ApiResult {
        val results: List<SpinnerItem> = json.optJSONObject("Entries")
            ?.optJSONArray("Entry")
            ?.let { array -> (0 until array.length()).mapNotNull { i -> array.optJSONObject(i)
                ?.let { obj -> SpinnerItem(obj,SpinnerItem.EntryType.RBC_QUESTION) } } }
            ?: listOf()

        // Unlike the currency and bank lists, an empty question list is returned as a Failure
        // built from the response's error fields.
        return if (!results.isEmpty()) ApiResult.Success(json, results)
        else ApiResult.Failure(parseErrorResponse(json))
    }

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

        // The parsed user is saved before the location check. The registration data is kept even
        // when availability is then turned off.
        AppUser.instance().parseVolunteerResponse(json)
        userStore.saveUser(AppUser.instance())

        // An available volunteer is made unavailable when the location check fails
        var dontSendRequest = false
        // A registered, available volunteer without location permission is made unavailable and
        // saved again. true is returned so the caller does not send its request.
        if (AppUser.instance().isRegisteredForVolunteer && AppUser.instance().isAvailableForVolunteer) {
            if (!LocationUtils.hasLocationPermission(context)) {
                AppUser.instance().isAvailableForVolunteer = false
                userStore.saveUser(AppUser.instance())
                dontSendRequest = true
            }
        }
        return ApiResult.Success(json, dontSendRequest)
    }

    /**
     * Message precedence is: a message for this code from getErrorMessage, then responseDesc, then
     * the generic serverErrorDesc. A missing responseCode reads as 0.
     */
    fun parseErrorResponse(json: JSONObject): ApiError {
        val errorCode = json.optInt("responseCode")
        var errorMessage = json.optString("responseDesc")
        // optString returns an empty string, not null, for a missing key, so the fallback is used
        // in that case.
        if (errorMessage!!.isEmpty())
            errorMessage = apiRepository.appResources().getLocalizedString(R.string.serverErrorDesc)
        val codeMsg = apiRepository.appResources().getErrorMessage(errorCode)
        if (codeMsg != null) errorMessage = codeMsg
        return ApiError.ServerError(errorCode, errorMessage)
    }

    fun parseVolunteerHours(json: JSONObject): ApiResult {
        json.optJSONObject("volunteerHours")?.let {
            // A missing volunteerHours object is treated as a server error.
            return ApiResult.Success(json, AttendanceSummary(it, apiRepository.preferences().language(), apiRepository)) }
        return ApiResult.Failure(parseErrorResponse(json))
    }

    fun parseEventInfoDetails(json: JSONObject): ApiResult {

        val infoDetails = json.optJSONObject("eventInfoDetails")
        val events: List<VolunteerEvent> = if (infoDetails == null) listOf()
            else infoDetails.optJSONArray("volunteerEventInfoDTO")
                ?.let { array -> (0 until array.length()).mapNotNull { i -> array.optJSONObject(i)
                    ?.let { obj -> VolunteerEvent(obj, apiRepository.preferences().language(), apiRepository) } } }
                ?: listOf()

        // A missing eventInfoDetails or volunteerEventInfoDTO still returns Success with an empty
        // list.
        return ApiResult.Success(json, events)
    }

    fun parseEventInfo(json: JSONObject): ApiResult {
        // A missing getEventInfoById builds a VolunteerEvent from an empty object rather than
        // returning a Failure.
        return ApiResult.Success(json, VolunteerEvent(json.optJSONObject("getEventInfoById") ?: JSONObject(), apiRepository.preferences().language(), apiRepository))
    }

    // ========================== Gold Management Parsers ==========================

    fun parseGoldItemCategories(json: JSONObject): ApiResult {
        // getJSONArray, unlike the opt calls, throws when goldSystemItemCatList lacks this array,
        // and the exception leaves this method. A missing goldSystemItemCatList gives an empty
        // list.
        val results: List<SpinnerItem> = json.optJSONObject("goldSystemItemCatList")
            ?.getJSONArray("goldSystemItemCat")
            ?.let { array -> (0 until array.length()).mapNotNull { i -> array.optJSONObject(i)
                ?.let { obj -> SpinnerItem(obj,
                    SpinnerItem.EntryType.GOLD_MANAGEMENT_ITEM_CAT) } } }
            ?: listOf()

        return ApiResult.Success(json, results)
    }

    fun parseGoldAttachments(json: JSONObject): ApiResult {
        val results = ArrayList<GMAttachment>()
        // When the directory cannot be created, no attachments are parsed and an empty Success is
        // returned.
        val dir = apiRepository.fileManager().createInternalDirectory(apiRepository.appResources().context, "GoldManagement")
        if (dir != null) {
            // The directory is emptied before each parse, so files from an earlier response are
            // removed even if this one has no attachments.
            apiRepository.fileManager().emptyDirectory(dir)
            json.optJSONArray("attachments")?.let { array ->
                for (i in 0 until array.length())
                    array.optJSONObject(i)?.let { obj ->
                        results.add(GMAttachment(obj, dir, apiRepository))
                    }
            }
        }
        return ApiResult.Success(json, results)
    }

    // ========== Bounced Cheques Parsers ==========

    fun parseTransactions(json: JSONObject): ApiResult {
        val results = ArrayList<FollowupItem.BouncedChequeItem>()
        // A missing transList returns Success with an empty list. Elements that are not objects
        // are skipped.
        json.optJSONArray("transList")?.let { array ->
            for (i in 0 until array.length())
                array.optJSONObject(i)?.let { obj ->
                    results.add(FollowupItem.BouncedChequeItem.fromJson(obj))
                }
        }
        return ApiResult.Success(json, results)
    }
}
