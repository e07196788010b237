/*
 * Reads one ticket status summary from JSON; missing fields become 0 or an empty string.
 */
package app.dashboard

import org.json.JSONObject

class TicketStatus(json: JSONObject) {
    var ticketStatus: Int = 0
    var statusDescEn: String? = null
    var statusDescAr: String? = null
    var ticketYear: Int = 0
    var totalAmount: Int = 0
    var totalTickets: Int = 0

    init {
        ticketStatus = json.optInt("ticketStatus")
        statusDescEn = json.optString("statusDescEn")
        statusDescAr = json.optString("statusDescAr")
        ticketYear = json.optInt("ticketYear")
        // The amount comes from the key toatalAmount, not totalAmount.
        totalAmount = json.optInt("toatalAmount")
        totalTickets = json.optInt("totalTickets")
    }
}
