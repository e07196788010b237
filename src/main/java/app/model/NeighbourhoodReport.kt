package app.model

import java.io.Serializable
import org.json.JSONObject
import repository.DataRepository

/**
 * A neighbourhood-police activity report. The area name is the one of the language saved in
 * preferences; status is matched on the constant names (spaces ignored, any case), New when none
 * matches.
 */
class NeighbourhoodReport(json: JSONObject, dataRepository: DataRepository) : Serializable {

    var referenceNo: String = json.optString("referenceNo")
    var areaName: String = json.optString(if (dataRepository.preferences().language().isArabic) "areaNameAr" else "areaNameEn")
    var points: Int = json.optInt("points")
    var createdDate: String = json.optString("createdDate")
    var volunteerName: String = json.optString("volunteerName")
    var status: NeighbourhoodStatus = json.optString("status").replace(" ", "").let { value ->
        NeighbourhoodStatus.values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: NeighbourhoodStatus.New
    }

    enum class NeighbourhoodStatus {
        New, Closed, Update, Updated, OutOfScope, AttendAnEvent, IssueSolved, UnderProcess, TransferToOffcier
    }
}
