/*
 * Parses an event's logged time, event date and optional location from JSON, and renders the
 * logged time as localized hours and minutes.
 */
package app.model

import com.alraro.app.R
import com.alraro.app.utils.ResourceUtils
import java.io.Serializable
import org.json.JSONObject

class EventLog(json: JSONObject) : Serializable {

    val loggedTime: String
    val eventDate: String
    var location: LocationInfo? = null

    init {
        json.run {
            loggedTime = optString("loggedTime")
            eventDate = optString("eventDate")
            // location stays null when eventLocation is absent or is not a JSON object.
            optJSONObject("eventLocation")?.let {
                location = LocationInfo(it)
            }
        }
    }

    // Splits loggedTime on ':' and shows the first two parts as hours and minutes
    fun formatDuration(resUtils: ResourceUtils) = loggedTime.split(":")
        .run {
            ArrayList<String>().also {
                for (item in this)
                    it.add(item.trim())
            }
        }
        .run {
            // At least three parts are needed: "02:30:00" gives "02 <hours> 30 <minutes>", while
            // "02:30" or an empty time gives an empty string.
            if (size > 2)
                "%s %s %s %s".format(
                    this[0],
                    resUtils.getLocalizedString(R.string.v_hours),
                    this[1],
                    resUtils.getLocalizedString(R.string.v_minutes)
                )

            else
                ""
        }

}
