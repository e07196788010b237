/*
 * Reads one traffic fine category total from JSON; GraphEntry sums totalAmount over items matching
 * a category.
 */
package app.dashboard

import org.json.JSONObject

class TrafficFineCategory(jsonObject: JSONObject) {
    var categoryId: Int = 0
    var categoryDescEn: String? = null
    var totalAmount: Int = 0

    init {
        categoryId = jsonObject.optInt("categoryId")

        categoryDescEn = jsonObject.optString("categoryDescEn")
        totalAmount = jsonObject.optInt("toatalAmount")
    }
}
