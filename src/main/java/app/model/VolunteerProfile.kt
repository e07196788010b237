/*
 * Builds a volunteer's profile from one JSON object, reading every field once in the constructor.
 * Keys with Arabic and English variants are picked by AlraRo.currentLanguage at that moment, so a
 * later language switch needs a new instance. Nested objects and arrays are wrapped in
 * LocalizedText, VolunteerAttachment and VolunteerEvent. dataRepository is handed only to skill
 * and event entries.
 */
package app.model

import com.alraro.app.AlraRo
import org.json.JSONObject
import repository.DataRepository

class VolunteerProfile(json: JSONObject, dataRepository: DataRepository) {
    val volunteerId: String = json.optString("volId")
    val name: String = json.optString(if (AlraRo.currentLanguage.isArabic()) "nameAr" else "nameEn")
    /**
     * optInt gives 0 for a missing or non-numeric key.
     */
    val age = json.optInt("age")
    val nationalId = json.optInt("natId")
    val nationality: String = json.optString(if (AlraRo.currentLanguage.isArabic()) "natAr" else "natEn")
    val emiratesId: String = json.optString("emiratesId")
    val emirateId = json.optInt("emirateId")
    val emiratesDesc: String = json.optString(if (AlraRo.currentLanguage.isArabic()) "emiratesDescAr" else "emiratesDescEn")
    val institute: String = json.optString("institute")
    val emergencyContactName: String = json.optString("emergencyContactName")
    val emergencyContactNo: String = json.optString("emergencyContactNo")
    val address: String = json.optString("address")
    /**
     * optDouble gives NaN, not 0, when a coordinate is missing.
     */
    val latitude = json.optDouble("latitude")
    val longitude = json.optDouble("longitude")
    val hasInsurance = json.optInt("hasInsurance")
    /**
     * A missing nested object becomes an empty JSONObject, so these fields are never null.
     */
    val volType = LocalizedText(json.optJSONObject("volType") ?: JSONObject())
    val qualification = LocalizedText(json.optJSONObject("qual") ?: JSONObject())
    val occupation = LocalizedText(json.optJSONObject("occupation") ?: JSONObject())
    val residenceLocation = LocalizedText(json.optJSONObject("resiLocation") ?: JSONObject())
    val totalRewardPoints: String = json.optString("totolRewardPoints")
    /**
     * Entries that are not JSON objects are dropped, and a missing array gives an empty list. For
     * example, [{...}, 5] yields one item.
     */
    val disabilities = json.optJSONArray("disability")?.let { array ->
        (0 until array.length()).mapNotNull { index -> array.optJSONObject(index)?.let { LocalizedText(it) } }
    } ?: emptyList()
    val medicalIssues = json.optJSONArray("medicalIssues")?.let { array ->
        (0 until array.length()).mapNotNull { index -> array.optJSONObject(index)?.let { LocalizedText(it) } }
    } ?: emptyList()
    val skills = json.optJSONArray("skills")?.let { array ->
        (0 until array.length()).mapNotNull { index ->
            array.optJSONObject(index)?.let { VolunteerAttachment(it, dataRepository) }
        }
    } ?: emptyList()
    val languages = json.optJSONArray("langs")?.let { array ->
        (0 until array.length()).mapNotNull { index -> array.optJSONObject(index)?.let { LocalizedText(it) } }
    } ?: emptyList()
    /**
     * The app language is read again for every event entry.
     */
    val events = json.optJSONArray("events")?.let { array ->
        (0 until array.length()).mapNotNull { index ->
            array.optJSONObject(index)?.let { VolunteerEvent(it, dataRepository.preferences.appLanguage(), dataRepository) }
        }
    } ?: emptyList()
    val eventTotalHours = json.optInt("eventTotalHrs")
    /** The dashboard's header: type 1 shows the police logo beside the title. */
    val info = Info(json.optJSONObject("info") ?: JSONObject())

    /**
     * The title follows the same language rule as name.
     */
    class Info(json: JSONObject) {
        val type = json.optInt("type")
        val title: String = json.optString(if (AlraRo.currentLanguage.isArabic()) "titleAr" else "titleEn")
    }
}
