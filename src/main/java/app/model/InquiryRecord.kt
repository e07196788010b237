/*
 * Builds a serializable inquiry record from a JSON object, reading each field with optString so
 * missing keys become empty strings. It then reformats the creation timestamp for display and
 * splits it into separate date and time strings.
 */
package app.model

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

class InquiryRecord : Serializable {

    var id: String = ""
    var details: String = ""
    var createdDate: String = ""
    var date: String = ""
    var time: String = ""
    var createdByAdmin: String = ""

    constructor(jsonObject: JSONObject) {
        id = jsonObject.optString("id")
        details = jsonObject.optString("details")
        createdDate = jsonObject.optString("createdDate")
        createdByAdmin = jsonObject.optString("createdByAdmin")
        // Removes a ".0" fractional-second tail before parsing; replace drops every ".0" in the
        // string, not only the tail.
        if (createdDate.endsWith(".0")) createdDate = createdDate.replace(".0", "")
        // An unparseable date keeps its raw text and leaves date and time empty
        try {
            val aFormat = SimpleDateFormat("MMM dd, yyyy h:mm:ss a", Locale.US)
            val oFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US)
            val dFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
            // Date and time use a 24-hour clock, while the combined createdDate keeps 12-hour
            // hours with AM/PM.
            val tFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
            val d = aFormat.parse(createdDate)
            createdDate = oFormat.format(d)
            date = dFormat.format(d)
            time = tFormat.format(d)
        } catch (_: Exception) {
        }
    }
}
