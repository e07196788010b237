/*
 * Reads one mapping from JSON, choosing the Arabic or English description once, at construction.
 */
package app.model

import com.alraro.app.AlraRo
import org.json.JSONObject

class GovernmentMapping(json: JSONObject) {
    val id = json.optString("id")
    val description = json.optString(
        if (AlraRo.instance().isArabic()) "descAR" else "descEN"
    )
    val isGovtMapping = json.optInt("isGovtMapping")

}
