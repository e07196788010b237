/*
 * Parses an attendance summary from JSON into a logged-hours string, an approval count and a list
 * of VolunteerEvent entries built from the nested array. formatLoggedHours then turns the hours
 * string into localized display text.
 */
package app.model

import com.alraro.app.R
import com.alraro.app.utils.AppLanguage
import com.alraro.app.utils.ResourceUtils
import org.json.JSONObject
import repository.DataRepository

class AttendanceSummary(json: JSONObject, appLanguage: AppLanguage, dataRepository: DataRepository) {

    val totalLoggedHrs = json.optString("totolLoggedHrs")
    var cidApproved = json.optInt("cidApproved")

    /**
     * Missing arrays and null elements are skipped, so the list may be empty but is never null.
     */
    val eventAttendance:List<VolunteerEvent> = mutableListOf<VolunteerEvent>().also { list ->
        json.optJSONArray("eventAttendanceDTO")?.also { a ->
            for (i in 0 until a.length()) {
                a.optJSONObject(i)?.also {
                    list.add(VolunteerEvent(it, appLanguage, dataRepository))
                }
            }
        }
    }

    fun formatLoggedHours(resourceUtils: ResourceUtils):String {
        return totalLoggedHrs.split(":").map {
            it.trim()
        }.let {
            // At least three colon-separated parts are needed. For example, "5:30:00" gives "5
            // <hours> 30 <minutes>" with seconds dropped, while "5:30" or an absent value yields
            // an empty string.
            if(it.size > 2) {
                "%s %s %s %s".format(it[0],
                    resourceUtils.getLocalizedString(R.string.v_hours),
                    it[1],
                    resourceUtils.getLocalizedString(R.string.v_minutes)
                )
            } else
                ""
        }
    }
}
