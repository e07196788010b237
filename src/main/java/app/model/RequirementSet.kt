package app.model

import java.io.Serializable
import org.json.JSONObject

/**
 * One volunteer event requirement (department, dress code, language or skill set, nationality,
 * training) with its English and Arabic descriptions. Missing keys give empty strings.
 */
class RequirementSet(json: JSONObject) : Serializable {

    val descEn: String = json.optString("descEn")
    val descAr: String = json.optString("descAr")
}
