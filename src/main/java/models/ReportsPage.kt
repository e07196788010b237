package models

import org.json.JSONObject

/**
 * The events the volunteer is registered to, as one page of the server's reply: its response code
 * and the events.
 */
class ReportsPage(json: JSONObject) {
    val code = json.optInt("responseCode")
    val items: List<ReportItem>? = json.optJSONObject("registeredEvents")?.optJSONArray("regEvent")?.let { events ->
        (0 until events.length()).mapNotNull { events.optJSONObject(it)?.let(::ReportItem) }
    }
}

/** One event the volunteer is registered to: the registration's status (1: approved) and the event's kind. */
class ReportItem(json: JSONObject) {
    val status = json.optInt("status")
    val volunteerEventTypeId = json.optJSONObject("eventType")?.optInt("id") ?: 0
}
