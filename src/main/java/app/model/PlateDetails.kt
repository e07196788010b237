/*
 * Reads plate validity, passenger limit, masked mobile number and crew types from the response's
 * "plateDtls" object; when that object is absent, the defaults remain: invalid, Int.MAX_VALUE
 * passengers, empty number and no crew types.
 */
package app.model

import java.io.Serializable
import java.util.ArrayList

import org.json.JSONObject

class PlateDetails(
    // plateDtls
    var valid: Boolean = false,
    var crewTypeList: ArrayList<CrewType> = ArrayList(),
    var maxPassengers: Int = Int.MAX_VALUE,
    var maskedMobileNo: String = ""
): Serializable {
    constructor(json: JSONObject) : this() {
        // plateDtls
        val plateDtlsObj = json.optJSONObject("plateDtls")
        if (plateDtlsObj != null) {
            val valid = plateDtlsObj.optInt("isValid")
            // Only an isValid of exactly 1 counts as valid; a missing key reads as 0.
            this.valid = valid == 1
            // optInt gives 0 for a missing key, so a present plateDtls without maxPassengers
            // yields 0 rather than the Int.MAX_VALUE default.
            this.maxPassengers = plateDtlsObj.optInt("maxPassengers")
            this.maskedMobileNo = plateDtlsObj.optString("maskedMobileNo")

            val crewTypesArr = plateDtlsObj.optJSONArray("crewTypes")
            if (crewTypesArr != null) {
                val size = crewTypesArr.length()
                for (i in 0 until size) {
                    val crewTypeObj = crewTypesArr.optJSONObject(i)
                    // Entries that are not JSON objects are skipped.
                    if (crewTypeObj != null) {
                        val minCrew = crewTypeObj.optInt("minCrew")
                        val crewType = crewTypeObj.optString("crewType")
                        this.crewTypeList.add(CrewType(minCrew, crewType))
                    }
                }
            }
        }
    }
}
