/*
 * Builds one volunteer event from a server JSON object in a single constructor pass. Plain fields
 * are copied with opt* defaults, and Arabic text replaces English when the app language is Arabic
 * and the Arabic key exists. Nested arrays become lists of requirement sets, locations and
 * check-in logs. Base64 attachments are saved as files through the repository's storage utilities,
 * and only files that were saved are kept. Date and time strings are checked against the clock
 * once, at construction, to set the past-date flags and 12-hour time texts.
 */
package app.model

import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppLanguage
import com.alraro.app.utils.ResourceUtils
import org.json.JSONObject
import repository.DataRepository
import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * All state is filled in init, and nothing reads the JSON again later. appLanguage only decides
 * which localized text is stored, and dataRepository is used only to create and write attachment
 * files.
 */
class VolunteerEvent(json: JSONObject, appLanguage: AppLanguage, dataRepository: DataRepository) : Serializable {

    /**
     * optLong gives 0 when "veiId" is missing or not numeric, so an id of 0 means the server sent
     * none.
     */
    val eventId: Long
    var name = ""
        private set
    var description = ""
        private set
    val startDate: String
    val endDate: String
    val regDate: String
    val deptId: Int
    /**
     * Never null: a missing "dept" object still yields a RequirementSet built from an empty
     * JSONObject.
     */
    val dept: RequirementSet
    val reqGender: Int
    val minAge: Int
    val maxAge: Int
    val reqVolType: Int
    val reqGoal: Int
    var organizer = ""
        private set
    val organizerMobile: String
    var radius = 0
    var hours = 0
    var createdDate = ""
    var eventCert = ""
    /**
     * Holds paths to files on disk, not the base64 data itself.
     */
    val attachments = arrayListOf<ServiceAttachment>()
    /**
     * Holds only the entries that passed the coordinate check in init, so it can be shorter than
     * the server array.
     */
    val locations = arrayListOf<LocationInfo>()
    val dresses = arrayListOf<RequirementSet>()
    val requiredLanguages = arrayListOf<RequirementSet>()
    val nationalities = arrayListOf<RequirementSet>()
    val requiredSkills = arrayListOf<RequirementSet>()
    val trainings = arrayListOf<RequirementSet>()
    val checkInOuts = arrayListOf<EventLog>()
    val totalLoggedHours: Int
    /**
     * Keeps this default only when "eventType" is absent. If the object is present but lacks "id",
     * optInt replaces the default with 0.
     */
    var eventTypeId = AppConstants.VolunteerEventType.Volunteer.id
    var eventTypeDesc = ""
    val checkInStatus: Int
    val locationAssigned: Int
    /**
     * These flags are computed once against the clock at construction, so an object kept across
     * midnight does not update them.
     */
    var endDatePast = false
    var regDatePast = false
    var registered = false
    val startTimeFormatted: String
    val endTimeFormatted: String
    var eventApproved = 0

    init {

        // The connector words are read once and reused for every language and skill set. "and" is
        // padded on both sides, while the comma only gets a trailing space.
        val resourceUtils = ResourceUtils(AlraRo.instance)
        val wordAnd = " " + resourceUtils.getLocalizedString(R.string.and) + " "
        val wordComma = resourceUtils.getLocalizedString(R.string.comma) + " "

        eventId = json.optLong("veiId")
        name = json.optString("veiName")
        // has() makes sure a user in Arabic whose event has no Arabic name keeps the English one
        // instead of an empty string.
        if (appLanguage.isArabic() && json.has("veiNameAr")) {
            name = json.optString("veiNameAr")
        }

        description = json.optString("veiDesc")
        if (appLanguage.isArabic() && json.has("veiDescAr")) {
            description = json.optString("veiDescAr")
        }

        startDate = json.optString("veiStartDate")
        endDate = json.optString("veiEndDate")

        val startTime = json.optString("veiStartTime")
        val endTime = json.optString("veiEndTime")

        regDate = json.optString("veiRegDate")
        deptId = json.optInt("veiDept")
        val jsonDept = json.optJSONObject("dept")
        if (jsonDept != null) {
            dept = RequirementSet(jsonDept)
        } else {
            dept = RequirementSet(JSONObject())
        }
        reqGender = json.optInt("veiReqGender")
        minAge = json.optInt("veiMinAge")
        maxAge = json.optInt("veiMaxAge")
        reqVolType = json.optInt("veiReqVolType")
        reqGoal = json.optInt("veiReqGoal")
        organizer = json.optString("veiOrganizer")
        if (appLanguage.isArabic() && json.has("veiOrganizerAr")) {
            organizer = json.optString("veiOrganizerAr")
        }
        organizerMobile = json.optString("veiOrganizerMobile")
        radius = json.optInt("radius")
        hours = json.optInt("veiHours")
        createdDate = json.optString("createdDate")
        eventCert = json.optString("eventCert")

        val jsonEventType = json.optJSONObject("eventType")
        if (jsonEventType != null) {
            // optInt gives 0 here if the event type object has no "id".
            eventTypeId = jsonEventType.optInt("id")
            eventTypeDesc =
                if (appLanguage.isArabic()) jsonEventType.optString("descAr")
                else jsonEventType.optString("descEn")
        }

        // If the directory cannot be created, every attachment is skipped without error.
        val attDir: File? = dataRepository.storageUtils().createInternalDirectory(dataRepository.context, "VolunteerEvents")
        if (attDir != null) {
            val jsonArrAtt = json.optJSONArray("attachments")
            if (jsonArrAtt != null) {
                for (i in 0 until jsonArrAtt.length()) {
                    val jsonAtt = jsonArrAtt.optJSONObject(i)
                    if (jsonAtt != null) {
                        val attachObjStr64 = jsonAtt.optString("attachObj")
                        if (attachObjStr64.length > 0) {
                            // The index i keeps names distinct within one pass even when the
                            // milliseconds repeat. Every construction writes new files, and each
                            // file gets a .jpg name regardless of its content.
                            val attFile = File(attDir, "${System.currentTimeMillis()}_$i.jpg")
                            // Only a successful save adds the attachment, so a bad base64 string
                            // drops just that entry.
                            if (dataRepository.storageUtils().saveBase64File(attachObjStr64, attFile)) {
                                attachments.add(ServiceAttachment(1, attFile.absolutePath))
                            }
                        }
                    }
                }
            }
        }

        // "locations" wins whenever the key exists. If its value is not an array, optJSONArray
        // returns null and "eventLocation" is not tried.
        val jsonArrLocations = if (json.has("locations")) json.optJSONArray("locations") else json.optJSONArray("eventLocation")
        if (jsonArrLocations != null) {
            for (i in 0 until jsonArrLocations.length()) {
                val jsonLocation = jsonArrLocations.optJSONObject(i)
                if (jsonLocation != null) {
                    val eventLocation = LocationInfo(jsonLocation)
                    // Both coordinates must be strictly above zero, so an entry with either value
                    // zero or negative is dropped.
                    if(eventLocation.latitude>0 && eventLocation.longitude>0){
                        locations.add(eventLocation)
                    }
                }
            }
        }

        // The dresses list holds at most one element, taken from a single object.
        val jsonDresses = json.optJSONObject("dresses")
        if (jsonDresses != null) {
            dresses.add(RequirementSet(jsonDresses))
        }

        val jsonReqLangs = json.optJSONObject("reqLangs")
        if (jsonReqLangs != null) {
            val jsonArrLangSets = jsonReqLangs.optJSONArray("langSet")
            if (jsonArrLangSets != null) {
                for (i in 0 until jsonArrLangSets.length()) {
                    val jsonLangSet = jsonArrLangSets.optJSONObject(i)
                    if (jsonLangSet != null) {

                        val langSetId = jsonLangSet.optInt("langSetId")
                        var langSetEn = StringBuilder()
                        var langSetAr = StringBuilder()

                        // Names are joined with commas, the localized "and" comes before the last one
                        val jsonArrLangs = jsonLangSet.optJSONArray("lang")
                        if (jsonArrLangs != null) {
                            for (j in 0 until jsonArrLangs.length()) {
                                val jsonLang = jsonArrLangs.optJSONObject(j)
                                if (jsonLang != null) {

                                    // Trace with languages A, B, C: at j=0 the builder is empty,
                                    // giving "A". At j=1 it is not the last index, giving "A, B".
                                    // At j=2 it is the last index, giving "A, B and C". If the
                                    // last array item is not an object, no "and" is written. Both
                                    // builders use the same connector words from the app's
                                    // resources.
                                    if (langSetEn.isNotEmpty()) { if (j == jsonArrLangs.length() - 1) langSetEn.append(wordAnd) else langSetEn.append(wordComma) }
                                    langSetEn.append(jsonLang.optString("descEn"))

                                    if (langSetAr.isNotEmpty()) { if (j == jsonArrLangs.length() - 1) langSetAr.append(wordAnd) else langSetAr.append(wordComma) }
                                    langSetAr.append(jsonLang.optString("descAr"))
                                }
                            }
                        }

                        // The joined names are packed into a fresh JSONObject with keys id, descEn
                        // and descAr. This lets them go through the same RequirementSet
                        // constructor as the other lists.
                        val jsonRS = JSONObject()
                        jsonRS.put("id", langSetId)
                        jsonRS.put("descEn", langSetEn.toString())
                        jsonRS.put("descAr", langSetAr.toString())

                        requiredLanguages.add(RequirementSet(jsonRS))
                    }
                }
            }
        }

        // Unlike languages and skills, each nationality object is passed to RequirementSet as it
        // stands, with no joining.
        val jsonArrNationalities = json.optJSONArray("nationality")
        if (jsonArrNationalities != null) {
            for (i in 0 until jsonArrNationalities.length()) {
                val jsonNat = jsonArrNationalities.optJSONObject(i)
                if (jsonNat != null) {
                    nationalities.add(RequirementSet(jsonNat))
                }
            }
        }

        // Skill sets follow the same join-and-repack steps as the language sets above.
        val jsonSkills = json.optJSONObject("reqSkills")
        if (jsonSkills != null) {
            val jsonArrSkillSets = jsonSkills.optJSONArray("skillSet")
            if (jsonArrSkillSets != null) {
                for (i in 0 until jsonArrSkillSets.length()) {
                    val jsonSkillSet = jsonArrSkillSets.optJSONObject(i)
                    if (jsonSkillSet != null) {

                        val skillSetId = jsonSkillSet.optInt("skillSetId")
                        var skillSetEn = StringBuilder()
                        var skillSetAr = StringBuilder()

                        val jsonArrSkill = jsonSkillSet.optJSONArray("skill")
                        if (jsonArrSkill != null) {
                            for (j in 0 until jsonArrSkill.length()) {
                                val jsonSkill = jsonArrSkill.optJSONObject(j)
                                if (jsonSkill != null) {

                                    // The same comma and "and" rule applies, so skills X and Y
                                    // become "X and Y".
                                    if (skillSetEn.isNotEmpty()) { if (j == jsonArrSkill.length() - 1) skillSetEn.append(wordAnd) else skillSetEn.append(wordComma) }
                                    skillSetEn.append(jsonSkill.optString("descEn"))

                                    if (skillSetAr.isNotEmpty()) { if (j == jsonArrSkill.length() - 1) skillSetAr.append(wordAnd) else skillSetAr.append(wordComma) }
                                    skillSetAr.append(jsonSkill.optString("descAr"))
                                }
                            }
                        }

                        val jsonRS = JSONObject()
                        jsonRS.put("id", skillSetId)
                        jsonRS.put("descEn", skillSetEn.toString())
                        jsonRS.put("descAr", skillSetAr.toString())

                        requiredSkills.add(RequirementSet(jsonRS))
                    }
                }
            }
        }

        val jsonArrTrainings = json.optJSONArray("trainings")
        if (jsonArrTrainings != null) {
            for (i in 0 until jsonArrTrainings.length()) {
                val jsonTr = jsonArrTrainings.optJSONObject(i)
                if (jsonTr != null) {
                    trainings.add(RequirementSet(jsonTr))
                }
            }
        }

        // Entries that are not JSON objects are skipped, so this list can be shorter than the
        // server array.
        val jsonArrCheckInOuts = json.optJSONArray("checkInOutDTO")
        if (jsonArrCheckInOuts != null) {
            for (i in 0 until jsonArrCheckInOuts.length()) {
                val jsonCheckInOut = jsonArrCheckInOuts.optJSONObject(i)
                if (jsonCheckInOut != null) {
                    checkInOuts.add(EventLog(jsonCheckInOut))
                }
            }
        }
        // The total comes straight from the server under this key and is not summed from
        // checkInOuts.
        totalLoggedHours = json.optInt("totolEventLoggedHrs")
        checkInStatus = json.optInt("volCheckInStatus")
        locationAssigned = json.optInt("volLocationAssigned")

        // The end date is moved to 23:59:59 local time, so an event ending today is not past until
        // that day is over. A blank or unparsable date gives false.
        endDatePast = try {
            val endDateObj = SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(endDate)
            if (endDateObj != null) {
                val calEndDate = Calendar.getInstance()
                calEndDate.time = endDateObj
                calEndDate.set(Calendar.HOUR_OF_DAY, 23)
                calEndDate.set(Calendar.MINUTE, 59)
                calEndDate.set(Calendar.SECOND, 59)
                calEndDate.timeInMillis < System.currentTimeMillis()
            } else {
                false
            }
        } catch (ex: Exception) {
            false
        }


        // This is the same end-of-day rule applied to the registration date. Registration counts
        // as closed only after 23:59:59 of that day.
        regDatePast = try {
            val regDateObj = SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(regDate)
            if (regDateObj != null) {
                val calRegDate = Calendar.getInstance()
                calRegDate.time = regDateObj
                calRegDate.set(Calendar.HOUR_OF_DAY, 23)
                calRegDate.set(Calendar.MINUTE, 59)
                calRegDate.set(Calendar.SECOND, 59)
                calRegDate.timeInMillis < System.currentTimeMillis()
            } else {
                false
            }
        } catch (ex: Exception) {
            false
        }

        registered = json.optBoolean("isRegistered")



        // Converts 24-hour text to 12-hour text, for example "14:30:00" becomes "02:30 PM".
        // Locale.US fixes the AM/PM letters and the digits. A missing time makes parse throw,
        // which is caught and gives "".
        startTimeFormatted = try {
            SimpleDateFormat("HH:mm:ss", Locale.US).parse(startTime)?.let {
                SimpleDateFormat("hh:mm a", Locale.US).format(it)
            } ?: ""
        } catch (ex: Exception) {
            ""
        }

        // The same conversion is applied to the end time, which also becomes "" when it is missing
        // or malformed.
        endTimeFormatted = try {
            SimpleDateFormat("HH:mm:ss", Locale.US).parse(endTime)?.let {
                SimpleDateFormat("hh:mm a", Locale.US).format(it)
            } ?: ""
        } catch (ex: Exception) {
            ""
        }

        // optInt yields 0 when the key is absent.
        eventApproved = json.optInt("eventApproved")
    }

    // The screens read the event's state under these names
    fun isRegistered() = registered
    /**
     * The value is returned as computed in init; it does not re-read the clock.
     */
    fun isRegDatePast() = regDatePast
    fun isEndDatePast() = endDatePast
    /**
     * This returns the same flag as isEndDatePast, so expired means the end date's last second has
     * passed.
     */
    fun isExpired() = endDatePast
}
