package app.remote

import android.content.Context
import app.spinner.Entity2
import com.alraro.app.AlraRo
import com.alraro.app.UserManager
import com.alraro.app.data.model.db.Campaign
import com.alraro.app.data.model.db.Event
import com.alraro.app.data.model.db.Explore
import com.alraro.app.data.model.db.Magazine
import com.alraro.app.data.model.db.MagazineIssue
import com.alraro.app.data.model.db.MagazineYear
import com.alraro.app.data.model.db.NewService
import com.alraro.app.data.model.db.News
import com.alraro.app.data.model.db.TrafficAccident
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.DateTimeUtils
import location.LocationUtils
import app.model.RequirementsSummary
import app.model.Shop
import app.model.UserProfile
import org.json.JSONObject
import repository.DataRepository

/**
 * This class turns JSON responses into model objects and ApiResult values. saveOuterContent writes
 * straight to the repository and preferences instead of returning a result.
 */
class ResponseParser(private val context: Context,
                     private val apiRepository: DataRepository,
                     private val userStore: UserManager,
                     private val dataStore: LocationUtils,
                     private val baseUrl: String
) {

    /**
     * Each section has its own try, so a failure in one still lets the later sections run. If
     * "Outer" is missing, nothing is saved. If a section's array is missing, Campaign, Explore,
     * NewService, Events and News still save an empty list.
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
                    // An empty array gives the range 0..-1, which does not iterate.
                    for (i in 0..jsonArray.length() - 1)
                    {
                        val jsonObject = jsonArray.optJSONObject(i)

                        val campaign = Campaign(jsonObject)

                        campaigns.add(campaign)
                    }
                }

                // The save sits inside the same try as the loop, so an exception from any element
                // skips saving the whole Campaign batch.
                apiRepository.getAppRepository().saveCampaigns(campaigns)

            } catch (e: Exception) {
                // The exception is swallowed so the Explore section still runs.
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

                apiRepository.getAppRepository().saveExplore(explores)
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
                        val service = apiRepository.getAppRepository().getMasterItem(newService.serviceId)
                        service?.let {
                            newService.parentId = service.parentId
                            newService.iconUrl = service.iconUrl ?: ""

                            newServices.add(newService)
                        }

                    }
                }
                apiRepository.getAppRepository().saveNewServices(newServices)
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
                apiRepository.getAppRepository().saveEvents(events)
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
                apiRepository.getAppRepository().saveNews(news)
            }catch (e: Exception) {
                e.localizedMessage
            }

            //Social
            try {
                val jsonArray = outerObject?.optJSONArray("Social")
                if (jsonArray != null) {
                    for (i in 0..jsonArray.length() - 1) {
                        val jsonObject = jsonArray.optJSONObject(i)
                        if (jsonObject != null) {
                            val name = jsonObject.optString("title")
                            val likes = jsonObject.optString("likes")

                            // Each like count is stored under its title, so a later entry with the
                            // same title overwrites an earlier one.
                            apiRepository.getAppPreferences().putString(name, likes)
                        }
                    }
                }
            } catch(e: Exception) {
                e.localizedMessage
            }

            //Magazine
            try {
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
                                        // Each year keeps a reference to its magazine, and each
                                        // issue stores the magazine's itemId.
                                        val magazineYear = MagazineYear(magazineYearJsonObject, magazine)

                                        val magazineIssueJsonArray = magazineYearJsonObject.optJSONArray("children")
                                        if (magazineIssueJsonArray != null) {
                                            for (k in 0..magazineIssueJsonArray.length() - 1) {
                                                val magazineIssueJsonObject = magazineIssueJsonArray.optJSONObject(k)
                                                if (magazineIssueJsonObject != null) {
                                                    // Issues without an "id" are neither saved nor
                                                    // counted.
                                                    if (magazineIssueJsonObject.has("id")) {
                                                        val magazineIssue = MagazineIssue(magazineIssueJsonObject, magazine.itemId)
                                                        magazineIssueListTemp.add(magazineIssue)
                                                        magazineYear.noOfIssues = magazineYear.noOfIssues + 1
                                                    }
                                                }
                                            }
                                            // The year's count is added to the magazine total. For
                                            // example, years with 2 and 3 counted issues add 5. A
                                            // year without an issue array adds nothing.
                                            magazine.noOfIssues = magazine.noOfIssues + magazineYear.noOfIssues
                                        }
                                        // A year is kept even when it has no issues.
                                        magazineYearList.add(magazineYear)
                                    }
                                }
                            }

                            // This guard keeps first() from throwing on a magazine with no counted
                            // issues; such a magazine keeps the imgSrc and latestRelease its own
                            // constructor set.
                            if (!magazineIssueListTemp.isEmpty()) {
                                // The issues are copied into the combined list before the sort
                                // below, so the saved list keeps server order while only this
                                // magazine's copy is reordered.
                                magazineIssueList.addAll(magazineIssueListTemp)

                                // After sorting, whichever issue the comparator puts first
                                // supplies the cover image and latest release date for the whole
                                // magazine.
                                if (magazineIssueListTemp.size > 1) magazineIssueListTemp.sortWith(MagazineIssueReleaseDateComparator())
                                magazine.imgSrc = magazineIssueListTemp.first().imgSrc
                                magazine.latestRelease = magazineIssueListTemp.first().releaseDate
                            }

                            magazineList.add(magazine)
                        }
                    }
                    // Unlike the other sections, nothing is saved when the "Magazine" array is
                    // absent, so stored magazines are left as they were.
                    apiRepository.getAppRepository().saveMagazines(magazineList, magazineYearList, magazineIssueList)
                }
            } catch(e: Exception) {
                e.localizedMessage
            }
        }
    }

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

        // A missing wrapper or array still gives Success with an empty list, never Failure. The
        // same holds for the other Entity2 parsers.
        return ApiResult.Success(json, list)
    }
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
                        // The language is read at parse time, so names parsed before a language
                        // switch stay in the old language.
                        val name = obj.optString(if (AlraRo.appInstance().isArabic) "descAr" else "descEn")
                        list.add(Entity2(id, name, -1))

                    }
                }
            }
        }

        return ApiResult.Success(json, list)
    }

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
                        val name = obj.optString(if (AlraRo.appInstance().isArabic) "ACTIVITY_TYPE_AR" else "ACTIVITY_TYPE_EN")
                        list.add(Entity2(id, name))
                    }
                }
            }
        }

        return ApiResult.Success(json, list)
    }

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

        // Sorting is skipped for zero or one entries, where order cannot change.
        if (list.size > 1) list.sortWith(ItemKeyComparatorTwelve())

        return ApiResult.Success(json, list)
    }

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
                        // In this response "entityName" is the Arabic field and "entityNameEn" the
                        // English one.
                        val name = obj.optString(if (AlraRo.appInstance().isArabic) "entityName" else "entityNameEn")
                        list.add(Entity2(id, name))
                    }
                }
            }
        }

        return ApiResult.Success(json, list)
    }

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

        // As with the other sorted lists, the comparator decides the display order. Server order
        // is not kept.
        if (list.size > 1) list.sortWith(NumericIdComparatorTwo())

        return ApiResult.Success(json, list)
    }

    fun parseShopDetails(json: JSONObject): ApiResult {
        val list = ArrayList<Shop>()
        val listObject = json.optJSONArray("shopDetailsList")
        if (listObject != null) {
            for (i in 0..listObject.length() - 1) {
                // Unlike the other loops, elements are cast rather than skipped, so a non-object
                // element throws ClassCastException out of this method.
                val obj = listObject[i] as JSONObject
                list.add(Shop(obj))
            }
        }

        return ApiResult.Success(json, list)
    }

    private fun parseServiceList(json: JSONObject): ApiResult {
        val serviceList = UserProfile(json)
        return ApiResult.Success(json, serviceList)
    }

    private fun parseResponseDto(json: JSONObject): ApiResult {
        json.optJSONObject("responseDTO")?.let {
            // The local cache is passed into RequirementsSummary together with the DTO.
            return ApiResult.Success(json, RequirementsSummary(it, apiRepository.getLocalCache()))
        }

        // A missing "responseDTO" still succeeds, with a summary built from an empty object.
        return ApiResult.Success(json, RequirementsSummary(JSONObject(), apiRepository.getLocalCache()))
    }

    private fun parseShopId(json: JSONObject): ApiResult {
        // This always succeeds. A missing or non-numeric shopId comes back as 0.
        val shopId = json.optInt("shopId")
        return ApiResult.Success(json, shopId)
    }

    private fun parseTransactionId(json: JSONObject): ApiResult {
        val transId = json.optInt("transactionId")
        // optInt returns 0 for a missing or non-numeric value, so anything not above zero is
        // treated as an error response.
        if (transId > 0) {
            return ApiResult.Success(json, transId)
        }

        return ApiResult.Failure(parseErrorResponse(json))
    }

    private fun parseMobileNo(json: JSONObject): ApiResult {
        val mobileNo = json.optString("mobileNo")
        // A missing or empty mobileNo is treated as an error response.
        if (mobileNo.isEmpty()) {
            return ApiResult.Failure(parseErrorResponse(json))
        }

        return ApiResult.Success(json, mobileNo)
    }

    private fun parseSuccess(json: JSONObject): ApiResult {
        // The payload is always the literal "success", whatever the body contains.
        return ApiResult.Success(json, "success")
    }

    private fun parseAccidentList(json: JSONObject): ApiResult {
        val list = ArrayList<TrafficAccident>()
        val topTag = json.optJSONObject("accidents")
        if (topTag != null) {
            val jArray = topTag.optJSONArray("trafficaccident")
            if (jArray != null) {
                for (i in 0..jArray.length() - 1) {
                    val obj = jArray.optJSONObject(i)
                    if (obj != null) {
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

        // Unlike the other list parsers, an empty result is reported as Failure. This covers both
        // a missing "accidents" wrapper and an empty array.
        if (!list.isEmpty()) {
            return ApiResult.Success(json, list)
        }

        return ApiResult.Failure(parseErrorResponse(json))
    }

    private fun markRegisteredForVolunteer(json: JSONObject) {
        // The flag is set before saving so the persisted user includes it. The whole AppUser
        // instance is written, not just this field.
        AppUser.instance().isRegisteredForVolunteer = true
        userStore.saveUser(AppUser.instance())
    }
}
