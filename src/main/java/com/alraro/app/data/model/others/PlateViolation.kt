/*
 * Turns one JSON object describing a traffic violation into a serializable record, with all the
 * work done in the constructor: raw fields are copied as strings, the timestamp is split into
 * display date and time, category-keyed string resources supply the message and offence texts, and
 * listed categories get a video link.
 */
package com.alraro.app.data.model.others

import android.content.Context
import com.alraro.app.utils.ResourceUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject
import repository.DataRepository

class PlateViolation(context: Context, dataRepository: DataRepository, jsonObject: JSONObject) : Serializable {
    val category = jsonObject.optString("Category")
    val address = jsonObject.optString("Address")
    val amount = jsonObject.optString("Amount")
    val dateTime = jsonObject.optString("DateTime")
    var date = ""
    var time = ""
    var message: String = ""
    var offence = ""
    var videoUrl : String? = null

    init {
        try {
            val locale = Locale.US
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
            val itemDateFormat = SimpleDateFormat("d/M/yyyy", locale)
            // Twelve-hour output, so 14:05:00 becomes 02:05 PM.
            val itemTimeFormat = SimpleDateFormat("hh:mm a", locale)
            // A parse failure jumps to the outer catch, so message, offence and videoUrl then keep
            // their defaults as well.
            val itemDate = dateFormat.parse(dateTime)
            try { date = itemDateFormat.format(itemDate!!) } catch (_: Exception) {}
            try { time = itemTimeFormat.format(itemDate!!) } catch (_: Exception) {}

            // Resource names are formed by appending the category, and a failed lookup leaves the
            // text empty.
            try { message = context.getString(dataRepository.resources.getResourceID("traffic_performance_violation_message_$category", ResourceUtils.ResourceType.STRING)) } catch (_: Exception) {}
            try { offence = context.getString(dataRepository.resources.getResourceID("traffic_performance_violation_offence_$category", ResourceUtils.ResourceType.STRING)) } catch (_: Exception) {}
            // Only these categories have a video link
            videoUrl = when(category) {
                "NoIndicator","BrokenBackLight","MobilePhone","FaceMask","BrokenFrontLight","SeatBelt" -> "https://youtu.be/IDY82VFPfSQ"
                else -> null
            }
        } catch (_: Exception) {}
    }
}
