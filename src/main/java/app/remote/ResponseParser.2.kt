package app.remote

import android.content.Context
import android.os.Bundle
import app.model.ContactDetails
import app.model.EntityItem
import app.model.NeighbourhoodReport
import app.spinner.Entity2
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.UserManager
import com.alraro.app.data.model.db.ActivityFeedTransaction
import com.alraro.app.data.model.db.ActivityFeedViolation
import com.alraro.app.data.model.db.AppNotification
import com.alraro.app.data.model.db.FinancialCase
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.data.model.db.PaymentHistory
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.Entity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import network.DownloadableResponse
import org.json.JSONObject
import repository.DataRepository

// Turns decoded JSON responses into ApiResult values and stores parsed data locally.
class ResponseParser(
    @JvmField val context: Context,
    @JvmField val apiRepository: DataRepository,
    @JvmField val userStore: UserManager,
) {

    /** Apply `isAvailable` flag from the bundle to the local AppUser singleton and save it. */
    fun applyVolunteerAvailability(json: JSONObject?, bundle: Bundle?) {
        // A null bundle leaves the user unchanged and unsaved. A bundle without the key stores
        // false.
        if (bundle == null) return
        AppUser.instance().isAvailableForVolunteer = bundle.getBoolean("isAvailable", false)
        userStore.saveUser(AppUser.instance())
    }

    // -------------------------------------------------------------------------
    // NWP
    // -------------------------------------------------------------------------

    /** Parses the `centerList.center` array into commercial centers. */
    fun parseCenterList(json: JSONObject): ApiResult {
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
        // Non-object array elements are skipped. Lists of zero or one item are returned as built,
        // and longer lists are sorted by their comparator.
        if (centers.size > 1) {
            centers.sortWith(CenterComparator())
        }
        return ApiResult.Success(json, centers)
    }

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

    fun parseUserTypes(json: JSONObject): ApiResult {
        val out = mutableListOf<Entity2>()
        json.optJSONObject("userTypeList")
            ?.optJSONArray("userType")
            ?.let { arr ->
                for (i in 0 until arr.length()) {
                    // This list is not sorted. The label is picked by the current language when
                    // parsed, so a later language change does not relabel it.
                    val node = arr.optJSONObject(i) ?: continue
                    out += Entity2(
                        node.optString("id"),
                        node.optString(if (AlraRo.getInstance().isArabic) "descAr" else "descEn"),
                        -1,
                    )
                }
            }
        return ApiResult.Success(json, out)
    }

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
        // A missing "data" block still yields Success with an unfilled ContactDetails.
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
        // Not sorted, so the server's order is kept.
        return ApiResult.Success(json, depts)
    }

    fun parseReferenceItem(json: JSONObject): ApiResult {
        // Success depends only on the key being present, not on its value.
        return if (json.has("referenceId")) {
            val item = NeighbourhoodReport(json, apiRepository)
            ApiResult.Success(json, item)
        } else {
            ApiResult.Failure(parseErrorResponse(json))
        }
    }

    fun parseDataList(json: JSONObject): ApiResult {
        val items = ArrayList<NeighbourhoodReport>()
        json.optJSONArray("data")?.let { arr ->
            for (i in 0 until arr.length()) {
                arr.optJSONObject(i)?.let { node ->
                    items.add(NeighbourhoodReport(node, apiRepository))
                }
            }
        }
        return ApiResult.Success(json, items)
    }

    // -------------------------------------------------------------------------
    // Car Block Service
    // -------------------------------------------------------------------------

    fun handleCarBlockResponse(json: JSONObject, bundle: Bundle?): ApiResult {
        // The notification is deleted before the message is built. The result is always Success,
        // and json is passed through without being inspected.
        val repo = apiRepository.appDataRepository()
        val refNo = bundle?.getString("referenceNo") ?: ""
        repo.deleteNotificationByReference(refNo)
        val localizedMsg = apiRepository.localization().getLocalizedString(R.string.car_block_success)
        return ApiResult.Success(json, localizedMsg)
    }

    fun parseFinancialCirculars(json: JSONObject): ApiResult {
        val items = ArrayList<FinancialCase>()
        json.optJSONArray("getFinancialCirculars")?.let { arr ->
            for (i in 0 until arr.length()) {
                arr.optJSONObject(i)?.let { node ->
                    items.add(FinancialCase(node))
                }
            }
        }
        // Saved before returning, also when the array is absent and the list is empty.
        apiRepository.appDataRepository().saveFinancialCases(items)
        return ApiResult.Success(json, items)
    }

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
        val id = json.optString("volunteerId")
        // An empty volunteerId is treated as an error and reported from the response body.
        return if (id.isNotEmpty()) {
            ApiResult.Success(json, id)
        } else {
            ApiResult.Failure(parseErrorResponse(json))
        }
    }

    fun parseAttachmentId(json: JSONObject): ApiResult {
        val id = json.optString("attachmentId")
        // Unlike volunteerId, a missing id yields a fixed localized message with status 0 instead
        // of parsing the body.
        return if (id.isEmpty()) {
            ApiResult.Failure(
                ApiError.ServerError(
                    statusCode = 0,
                    serverMessage = apiRepository.localization()
                        .getLocalizedString(R.string.somethingWentWrong)
                )
            )
        } else {
            ApiResult.Success(json, id)
        }
    }

    fun parseDpUser(json: JSONObject): ApiResult {
        // When a current contact exists it is modified in place, so the caller sees the stored
        // object changed.
        val contact = apiRepository.userManager().currentContact() ?: ContactDetails()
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

    fun saveNotificationHistory(json: JSONObject) {
        // An absent key returns without clearing or saving anything.
        if (!json.has("notificationHistory")) return

        val notificationsArray = json.optJSONArray("notificationHistory")
        val notifications = ArrayList<AppNotification>()
        for (i in 0 until notificationsArray.length()) {
            val entry = notificationsArray.optJSONObject(i) ?: continue
            val message = entry.optJSONObject("message")
            val notification = AppNotification(message)
            val createdDate = entry.optString("createdDate")
            // The createdDate set by AppNotification is overridden only by a non-empty entry
            // value.
            if (createdDate != null && createdDate.isNotEmpty()) {
                notification.createdDate = entry.optString("createdDate")
            }
            // Entries whose serviceId is "7" are dropped and never saved. Others get the master
            // item's icon when one is found; otherwise they keep whatever AppNotification set.
            if (notification.serviceId != "7") {
                val masterItem =
                    apiRepository.appDataRepository().findMasterItem(notification.serviceId)
                if (masterItem != null) {
                    notification.serviceIconUrl = masterItem.iconUrl ?: ""
                }
                notifications.add(notification)
            }
        }
        // The stored notifications for service "101119" are cleared only after the loop has built
        // the new list, and are replaced by it. This happens even when the list is empty, but not
        // when the key is absent, because of the early return above.
        apiRepository.appDataRepository().clearNotificationsByService("101119")
        apiRepository.appDataRepository().saveNotifications(notifications)
    }

    fun saveActivityFeed(json: JSONObject) {
        val transactionsList = ArrayList<ActivityFeedTransaction>()
        val transactionsObj = json.optJSONObject("transactions")
        if (transactionsObj != null) {
            val trArray = transactionsObj.optJSONArray("transactionList")
            if (trArray != null) {
                for (i in 0 until trArray.length()) {
                    val entry = trArray.optJSONObject(i) ?: continue
                    val transaction = ActivityFeedTransaction(entry)
                    // Parent id is resolved in this order: the exact spsId "101117", then the
                    // POLICE_EYE_SERVICES set, then a category lookup. When the lookup finds
                    // nothing the parent becomes "0".
                    if ("101117" == transaction.spsId) {
                        transaction.parentServiceId = "2"
                    } else if (Entity.POLICE_EYE_SERVICES.contains(transaction.spsId)) {
                        transaction.parentServiceId = "101345"
                    } else {
                        val masterItem: MasterItem? =
                            apiRepository.appDataRepository().findCategoryForMaster(transaction.spsId)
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
                // Every fine transaction gets the same fixed parent id, with no lookup.
                violation.parentServiceId = "101111"
                violationsList.add(violation)
            }
        }
        // Both lists are always saved together, each possibly empty when its key is missing.
        apiRepository.appDataRepository().saveActivityFeed(transactionsList, violationsList)
    }

    /* -------- activity feed / payment history -------- */

    fun savePaymentHistory(json: JSONObject) {
        val historyEntries = ArrayList<PaymentHistory>()

        json.optJSONObject("transactionMap")
            ?.optJSONArray("transactionList")?.let { apiRecords ->

                for (i in 0 until apiRecords.length()) {
                    val apiEntry = apiRecords.optJSONObject(i) ?: continue

                    // The try wraps one entry at a time, so an entry that throws in its
                    // constructor or its master lookup is skipped and the rest are still saved.
                    try {
                        val history = PaymentHistory(apiEntry)
                        val master =
                            apiRepository.appDataRepository().findMasterItem(history.spsId)
                        if (master != null) {
                            history.parentId = master.parentId
                        }
                        historyEntries.add(history)
                    } catch (ex: Exception) {
                        // a malformed entry is skipped
                    }
                }
            }

        // Runs even when transactionMap or its list is absent, passing an empty list.
        apiRepository.appDataRepository().savePaymentHistory(historyEntries)
    }

    /* -------- file extraction / persistence -------- */

    fun parseAttachmentUrl(response: ApiResult): ApiResult {
        // Starts as Failure(NoError). Only a Success carrying a DownloadableResponse becomes a
        // Success holding its url.
        var result: ApiResult = ApiResult.Failure(ApiError.NoError)

        if (response is ApiResult.Success) {
            val payload = response.parsedResponse
            if (payload is DownloadableResponse) {
                result = ApiResult.Success(parsedResponse = payload.url())
            }
        }

        return result
    }

    fun saveResponseToFile(
        response: ApiResult,
        fullPath: String,
    ): ApiResult {

        var success = false

        if (response is ApiResult.Success) {

            // The safe cast turns any other payload type into the Failure below.
            val wrapper = response.parsedResponse as? DownloadableResponse

            if (wrapper != null) {
                try {
                    val target = File(fullPath)
                    var input: InputStream? = null
                    var output: FileOutputStream? = null
                    try {
                        val chunk = ByteArray(WRITE_CHUNK)
                        val totalSize = wrapper.contentLength()

                        input = wrapper.inputStream()
                        // Opening the stream truncates any existing file at fullPath before
                        // copying starts.
                        output = FileOutputStream(target)

                        var bytesWritten = 0L
                        var idx: Int
                        while (true) {
                            // read returns -1 at end of stream; otherwise it returns up to
                            // chunk.size bytes. Only idx bytes are written, because a read can
                            // fill part of the buffer. For example, 10,000 bytes arrive as 4096,
                            // 4096 and 1808.
                            idx = input.read(chunk)
                            if (idx == -1) {
                                output.flush()
                                break
                            }

                            output.write(chunk, 0, idx)
                            bytesWritten += idx
                        }

                        // Set only after end of stream is reached. Any IOException while reading
                        // or writing leaves it false, and the file at fullPath is not removed.
                        success = true
                    } catch (ioe: IOException) {
                        // a failed copy leaves success unset
                    } finally {
                        // These closes run whether or not the copy succeeded. If a close throws,
                        // the outer catch absorbs it, and a success already recorded stands.
                        input?.close()
                        output?.close()
                    }
                } catch (ioe: Exception) {
                    // any other failure keeps the result computed so far
                }
            }
        }

        // On success the caller gets the path written, not the content.
        return if (success) ApiResult.Success(parsedResponse = fullPath)
        else ApiResult.Failure(ApiError.NoError)
    }
}

// buffer size for byte copy
private const val WRITE_CHUNK = 4 * 1024 // 4 KiB
