/*
 * Builds a display record from a JSON response, a stored FinancialCase, or both, copying the id,
 * date and amount. Department, crime and circular type texts are picked in Arabic or English from
 * the app language at construction, so a later language switch does not change an existing record.
 * With neither source, every field stays an empty string.
 */
package app.model

import com.alraro.app.AlraRo
import com.alraro.app.data.model.db.FinancialCase
import java.io.Serializable
import org.json.JSONObject

class FinancialRecord(json: JSONObject? = null, fc: FinancialCase? = null) : Serializable {
    var recordId = ""
    var transactionDate = ""
    var amount = ""
    var department = ""
    var crimeDescription = ""
    var circularType = ""

    init {
        json?.let {
            recordId = it.optString("recordId")
            transactionDate = it.optString("transactionDate")
            amount = it.optString("amount")
            department =  if (AlraRo.instance.isArabic()) it.optString("departmentDesc") else it.optString("departmentDescEn")
            crimeDescription = if (AlraRo.instance.isArabic()) it.optString("crimeDescAr") else it.optString("crimeDescEn")
            circularType = if (AlraRo.instance.isArabic()) it.optString("circularTypeAr") else it.optString("circularTypeEn")

        }
        // This runs after the JSON branch, so when both sources are given the FinancialCase values
        // overwrite the JSON ones.
        fc?.let {
            recordId = it.recordId
            transactionDate = it.dateValue
            amount = it.amount
            department =  if (AlraRo.instance.isArabic()) it.departmentNameAr else it.departmentNameEn
            crimeDescription = if (AlraRo.instance.isArabic()) it.crimeDescAr else it.crimeDescEn
            circularType = if (AlraRo.instance.isArabic()) it.circularTypeAr else it.circularTypeEn

        }

    }
}
