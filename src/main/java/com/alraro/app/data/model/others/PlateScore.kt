/*
 * Builds a serializable score summary from a JSON object. It copies four string fields as they are
 * and parses the number before the first slash into score. Each object in the ViolationInstances
 * array becomes a PlateViolation.
 */
package com.alraro.app.data.model.others

import android.content.Context
import java.io.Serializable
import org.json.JSONObject
import repository.DataRepository

class PlateScore(
    context: Context,
    dataRepository: DataRepository,
    jsonObject: JSONObject
) : Serializable {
    /**
     * optString returns an empty string for a missing key, so these fields are never null.
     */
    val scoreString: String = jsonObject.optString("Score")
    val positives: String = jsonObject.optString("Positives")
    val negatives: String = jsonObject.optString("Negatives")
    val totalAmount: String = jsonObject.optString("TotalAmount")
    var violations: ArrayList<PlateViolation> = ArrayList()
    var score = 0f

    init {
        try {
            // For "7/10", the first part "7" gives 7.0. An empty or non-numeric first part throws,
            // and the catch below handles it.
            var strParts = scoreString.split("/")
            if(strParts.isNotEmpty())
                score = strParts.first().toFloat()

        }catch (e : Exception){
            // an unparsable score leaves the default of 0
        }
        val violationsJson = jsonObject.optJSONArray("ViolationInstances")
        if (violationsJson != null) {
            for (i in 0 until violationsJson.length()) {
                val json = violationsJson.optJSONObject(i)
                if (json != null) {
                    val violation = PlateViolation(context, dataRepository, json)
                    violations.add(violation)
                }

            }
        }

    }
}
