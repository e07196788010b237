/*
 * Holds one case's summary fields, each read once from the JSON with optString, so a missing key
 * gives an empty string rather than null.
 */
package app.model

import java.io.Serializable

import org.json.JSONObject

class CaseSummary(json: JSONObject): Serializable {
    val caseId = json.optString("caseId")
    val refBookNo = json.optString("refBookNo")
    val idNumber = json.optString("idNumber")
    val emirateDesc = json.optString("emirateDesc")
    val ouDescAr = json.optString("ouDescAr")
    val fromDate = json.optString("fromDate")
    val toDate = json.optString("toDate")
    val ouCode = json.optString("ouCode")
}
