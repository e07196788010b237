/*
 * Builds a report category from the JSON keys id, descAR or descEN, and reportIcon, with the
 * description chosen by AlraRo.getInstance().isArabic(). Absent keys leave 0 or an empty string.
 */
package app.model4

import com.alraro.app.AlraRo
import java.io.Serializable
import org.json.JSONObject

class ReportCategory : Serializable {
    var description: String = ""
    var reportIcon: String = ""
    var id: Int = 0

    constructor(jsonObject: JSONObject) {
        id = jsonObject.optInt("id")
        description = if (AlraRo.getInstance().isArabic()) jsonObject.optString("descAR") else jsonObject.optString("descEN")
        reportIcon = jsonObject.optString("reportIcon")
    }

}
