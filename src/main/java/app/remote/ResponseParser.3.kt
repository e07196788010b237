package app.remote

import android.content.Context
import android.os.Bundle
import app.model.FinancialRecord
import app.model.GovernmentMapping
import app.model.TransactionResponse
import app.model.VolunteerProfile
import app.questions.FccQuestion
import app.questions.FccQuestionLookup
import app.spinner.Entity2
import app.util.CollectionSorter
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.UserManager
import com.alraro.app.data.model.db.AppNotification
import com.alraro.app.data.model.db.PaymentLocationItem
import com.alraro.app.data.model.others.Plate
import com.alraro.app.data.model.others.PlateScore
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.SuggestionsManager
import repository.DataRepository
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject

// Turns decoded JSON payloads into API results, with their sorting and saving side effects.
class ResponseParser(
        private val context: Context,
        private val apiRepository: DataRepository,
        private val userStore: UserManager,
        private val suggestionsManager: SuggestionsManager
) {

    /**
     * A missing container or array yields a success with an empty list, never a failure. The same
     * holds for the other list parsers here.
     */
    fun parseCriminalCaseTypes(json: JSONObject): ApiResponse {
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
                                                if (AlraRo.instance.isArabic())
                                                        "caseTypeAR"
                                                else "caseTypeEN"
                                        ),
                                        -1
                                )

                        // The image name is built from the id, e.g. id "7" looks up
                        // fcc_case_type_7. A result of 0 means no such drawable.
                        val drawableId =
                                apiRepository
                                        .resourceUtils()
                                        .getResourceID(
                                                "fcc_case_type_${entity.id}",
                                                ResourceUtils.ResourceType.DRAWABLE
                                        )
                        // Each image falls back on its own. A type can have its own normal image
                        // while using the default selected image.
                        entity.drawableResId =
                                if (drawableId != 0) drawableId else R.drawable.fcc_case_type_2

                        val selectedId =
                                apiRepository
                                        .resourceUtils()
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
        return ApiResponse.ApiSuccess(json, entities)
    }

    fun parsePrivateEntities(json: JSONObject): ApiResponse {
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
        return ApiResponse.ApiSuccess(json, listPrivateEntities)
    }

    fun attachPlateScore(jsonPlateScore: JSONObject, metaData: Bundle?) {
        // Get User Traffic info
        val plate: Plate? =
                AppUser.instance().trafficAsset?.listOfPLates?.firstOrNull {
                    // With no metaData or no "plate" entry, the comparison is against null, so
                    // only a plate whose key is null can match.
                    it.key == metaData?.get("plate")
                }

        plate?.plateScore = PlateScore(context, apiRepository, jsonPlateScore)
        // The user is saved even when no plate matched and nothing was attached.
        userStore.saveUser(AppUser.instance())
    }

    fun parseChargeTypes(json: JSONObject): ApiResponse {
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
                                                if (AlraRo.instance.isArabic())
                                                        "descriptionAR"
                                                else "descriptionEN"
                                        ),
                                        -1
                                )

                        // Charge types look up the same fcc_case_type_ names. A charge id equal to
                        // a case type id therefore shows that case type's images.
                        val drawableId =
                                apiRepository
                                        .resourceUtils()
                                        .getResourceID(
                                                "fcc_case_type_${entity.id}",
                                                ResourceUtils.ResourceType.DRAWABLE
                                        )
                        entity.drawableResId =
                                if (drawableId != 0) drawableId else R.drawable.fcc_case_type_2

                        val selectedId =
                                apiRepository
                                        .resourceUtils()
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
        return ApiResponse.ApiSuccess(json, listEntity2)
    }

    fun parseEntries(json: JSONObject): ApiResponse {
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
        return ApiResponse.ApiSuccess(json, listGovernmentMapping)
    }

    fun saveTrafficAssets(jsonTrafficAssets: JSONObject) {
        AppUser.instance()
                .parseTrafficAssets(
                        jsonTrafficAssets,
                        apiRepository,
                        suggestionsManager
                )
        // The user is saved right after the assets are parsed into the shared instance.
        userStore.saveUser(AppUser.instance())
    }

    fun parseReferenceData(json: JSONObject): ApiResponse {
        val datagroup = FccQuestion.parseQuestions(json)
        return ApiResponse.ApiSuccess(json, datagroup)
    }

    fun parseTotalAmount(json: JSONObject): ApiResponse {
        val totalAmount = json.optInt("totalAmount")
        // A zero, negative or missing totalAmount counts as failure, since optInt gives 0 for
        // absent or non-numeric values. Success carries no JSON.
        return if (totalAmount > 0) ApiResponse.ApiSuccess(null, totalAmount)
        else ApiResponse.ApiFailure(parseErrorResponse(json))
    }

    fun parseCarFlag(json: JSONObject): ApiResponse {
        // The match is case-insensitive, so "YES" and "Yes" count. A missing or different value
        // gives false.
        val flag = json.optString("car").lowercase()

        return ApiResponse.ApiSuccess(json, flag == "yes")
    }

    fun parseQuestionList(json: JSONObject): ApiResponse {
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
                            if (AlraRo.instance.isArabic()) "descAR" else "descEN"
                        ).trim()

                        val appEntityQuestionList = FccQuestionLookup(id, listId, descAR)
                        listQuestionLookups.add(appEntityQuestionList)
                    }
                }
            }
        }

        // Sorting is skipped for empty or single-item lists, where order cannot change.
        if (listQuestionLookups.size > 1) {
            CollectionSorter.sort(listQuestionLookups, NamedRecordComparator())
        }
        return ApiResponse.ApiSuccess(json, listQuestionLookups)
    }

    fun savePaymentLocations(listPaymentLocations: JSONArray) {
        val paymentLocations = mutableListOf<PaymentLocationItem>()

        for (i in 0 until listPaymentLocations.length()) {
            val jsonPaymentLocation = listPaymentLocations.optJSONObject(i)
            if (jsonPaymentLocation != null) {
                val location = PaymentLocationItem(jsonPaymentLocation)
                paymentLocations.add(location)
            }
        }
        // The whole parsed list is handed over in one call. Entries that are not objects are
        // skipped.
        apiRepository.dataStore().savePaymentLocations(paymentLocations)
    }

    fun parseVehicleColors(json: JSONObject): ApiResponse {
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
            CollectionSorter.sort(entries, NumericIdComparatorFive())
        }
        return ApiResponse.ApiSuccess(json, entries)
    }

    fun parseQuestionSteps(json: JSONObject): ApiResponse {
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
                                    if (AlraRo.instance.isArabic()) "descAR"
                                    else "descEN"
                                )
                            )

                        listEntity2.add(entity)
                    }
                }
            }
        }
        if (listEntity2.size > 1) {
            CollectionSorter.sort(listEntity2, ItemKeyComparatorSixteen())
        }
        return ApiResponse.ApiSuccess(json, listEntity2)
    }

    fun parsePaymentStatus(json: JSONObject): ApiResponse {
        val error = parseErrorResponse(json)

        // The status may come wrapped in paymentStatusResponse or as the top-level object. Both
        // shapes are parsed the same way.
        val paymentStatus = json.optJSONObject("paymentStatusResponse") ?: json

        val paymentStatusResponse = TransactionResponse(paymentStatus)
        // Success depends only on a non-empty messageCode. Otherwise a non-empty messageDesc
        // becomes a ServerError with code 0, and the error parsed from the whole body is the
        // fallback.
        return if (paymentStatusResponse.messageCode.isNullOrEmpty()) {
            val detailedError =
                    if (paymentStatusResponse.messageDesc.isNotEmpty()) {
                        ApiError.ServerError(0, paymentStatusResponse.messageDesc)
                    } else {
                        error
                    }
            ApiResponse.ApiFailure(detailedError)
        } else {
            // The success payload carries the inner status object as its JSON, not the full body.
            ApiResponse.ApiSuccess(paymentStatus, paymentStatusResponse)
        }
    }

    fun parseCurrentColor(json: JSONObject): ApiResponse {
        val currentColor =
                json.optJSONObject("currentColorDetails")
                        ?.optString(
                                if (AlraRo.instance.isArabic()) "vehicleColorAr"
                                else "vehicleColorEn"
                        )
        // Fails both when currentColorDetails is missing and when the color for the current
        // language is empty.
        return if (currentColor.isNullOrEmpty()) {
            ApiResponse.ApiFailure(parseErrorResponse(json))
        } else {
            ApiResponse.ApiSuccess(json, currentColor)
        }
    }

    fun parseFinancialCirculars2(json: JSONObject): ApiResponse {
        // A whitespace-only referenceNo counts as missing and fails.
        val referenceNo = json.optString("referenceNo").trim()
        return if (referenceNo.isEmpty()) {
            ApiResponse.ApiFailure(parseErrorResponse(json))
        } else {
            // The success payload maps "no" to the reference and "list" to the records. The list
            // may be empty when getFinancialCirculars is absent.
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

            ApiResponse.ApiSuccess(json, map)
        }
    }

    fun parsePaymentUrl(json: JSONObject): ApiResponse {
        val paymentUrl = json.optString("paymentURL")
        // A missing or empty paymentURL is a failure, so callers never receive an empty URL.
        return if (paymentUrl.isEmpty())
            ApiResponse.ApiFailure(parseErrorResponse(json))
        else ApiResponse.ApiSuccess(json, paymentUrl)
    }

    fun saveVerifyIdentityNotifications(json: JSONObject) {
        if (json.has("verifyidentitylist")) {
            // If the key is present but not an array, the method returns before the delete, so
            // stored notifications stay. An empty array still reaches the delete and clears them.
            val jsonNotis = json.optJSONArray("verifyidentitylist") ?: return

            val notis = mutableListOf<AppNotification>()
            for (i in 0 until jsonNotis.length()) {
                val jsonNoti = jsonNotis.optJSONObject(i)
                if (jsonNoti != null) {
                    val noti =
                            AppNotification().apply {
                                navType = AppNotification.TYPE_NOTIFICATION.REVIEW.notiType
                                // This must equal the id passed to deleteNotifications below. That
                                // keeps each call replacing the previous batch instead of piling
                                // up duplicates.
                                serviceId = "101119"
                                subServiceId = "0"
                                itemId = "0"
                                titleEn =
                                        apiRepository
                                                .resourceUtils()
                                                .getLocalizedString(R.string.pcc_title_en)
                                titleAr =
                                        apiRepository
                                                .resourceUtils()
                                                .getLocalizedString(R.string.pcc_title_ar)
                                description =
                                        jsonNoti.optString(
                                                if (AlraRo.instance.isArabic()) "appStatusAr"
                                                else "appStatusEn"
                                        )
                                url = ""
                                field1 = jsonNoti.optString("referenceNo")
                                // Keeps at most the first 10 characters. "YYYY-MM-DDThh:mm"
                                // becomes "YYYY-MM-DD", and shorter values pass unchanged.
                                createdDate = jsonNoti.optString("appStartDate").take(10)
                            }

                    notis.add(noti)
                }
            }

            // Insert Notifications into DB
            apiRepository.dataStore().deleteNotifications("101119")
            apiRepository.dataStore().saveNotifications(notis)
        }
    }

    fun parseBankInstallments(json: JSONObject, metaData: Bundle?): ApiResponse {
        // Bundle.getInt returns 0 for an absent key, so a null bundle and a bundle without
        // EXTRA_MIN_AMOUNT both give a threshold of 0.
        val installmentMinAmount = metaData?.getInt("EXTRA_MIN_AMOUNT") ?: 0

        val entries = mutableListOf<Entity2>()
        val jsonEntries = json.optJSONObject("BanksDetails")

        if (jsonEntries != null) {
            val jsonEntries2 = jsonEntries.optJSONArray("Details")

            if (jsonEntries2 != null) {
                for (i in 0 until jsonEntries2.length()) {
                    val jsonEntry = jsonEntries2.optJSONObject(i) ?: continue
                    val minAmount = jsonEntry.optInt("installmentMinAmount")
                    // A bank is kept only when its installmentMinAmount is strictly below the
                    // threshold. With a threshold of 500, a bank at 300 is kept and one at 500 is
                    // dropped. A missing field reads as 0.
                    if (minAmount < installmentMinAmount) {
                        val bank = Entity2(jsonEntry, Entity2.EntryType.FINE_PAYMENT_BANK)

                        entries.add(bank)
                    }
                }
            }
        }
        if (entries.size > 1) {
            CollectionSorter.sort(entries, ItemKeyComparatorEighteen())
        }
        return ApiResponse.ApiSuccess(json, entries)
    }

    fun parsePersonTypes(json: JSONObject): ApiResponse {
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
            CollectionSorter.sort(entries, ItemKeyComparatorThree())
        }
        return ApiResponse.ApiSuccess(json, entries)
    }

    fun parseVolunteerDashboard(json: JSONObject): ApiResponse {
        val volunteerDashboard = json.optJSONObject("VolunteerDashboardResponseDTO")
        // Both nested objects must be present. Otherwise the error parsed from the body is
        // returned.
        if (volunteerDashboard != null) {
            val volunteerProfile = volunteerDashboard.optJSONObject("volunteerDetailDTO")
            if (volunteerProfile != null) {
                return ApiResponse.ApiSuccess(json, VolunteerProfile(volunteerProfile, apiRepository))
            }
        }
        return ApiResponse.ApiFailure(parseErrorResponse(json))
    }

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
                        // Every row with this bankId contributes its periods, so duplicate rows
                        // for one bank are merged.
                        if (id == bankId) {
                            val periods =
                                    jsonEntry.optString("installmentPeriod").split(",")

                            for (v in periods) {
                                val entry = Entity2(v, v, -1)
                                entries.add(entry)
                            }
                        }
                    }
                }
            }
        }
        if (entries.size > 1) {
            CollectionSorter.sort(entries, NumericKeyComparator())
        }
        return entries
    }

    fun parsePoliceStations(json: JSONObject): ApiResponse {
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
            CollectionSorter.sort(policeStations, ItemKeyComparatorFour())
        }
        return ApiResponse.ApiSuccess(json, policeStations)
    }

    fun parseDisabilityTypes(json: JSONObject): ApiResponse {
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
        return ApiResponse.ApiSuccess(json, disabilities)
    }

    fun parseFineInquiry(json: JSONObject): ApiResponse {
        // A responseCode of 0 or 1131 is always reported as code 1131 with the
        // invalid-transaction-id message, before transactionDetailById is read. A body with no
        // responseCode skips this check.
        if (json.has("responseCode") && json.optInt("responseCode") in arrayOf(0, 1131)) {
            return ApiResponse.ApiFailure(
                    ApiError.ServerError(
                            1131,
                            apiRepository
                                    .resourceUtils()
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
            // Still a success when fineInquiryLog is absent, because optString then yields an
            // empty string.
            return ApiResponse.ApiSuccess(json, transactionDetailByIdTransaction)
        } else return ApiResponse.ApiFailure(parseErrorResponse(json))
    }

    fun parsePoliceStationAppStatus(json: JSONObject): ApiResponse {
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
            CollectionSorter.sort(listEntity2, ItemKeyComparatorSix())
        }
        return ApiResponse.ApiSuccess(json, listEntity2)
    }

}
