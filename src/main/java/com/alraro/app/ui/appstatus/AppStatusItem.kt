/*
 * Holds one status entry and its nested activities, which use the same type, built from JSON by
 * parse. The adapter reads these values through the getter methods only.
 */
package com.alraro.app.ui.appstatus

import com.alraro.app.AlraRo
import org.json.JSONObject

data class AppStatusItem(
    private val title: String,
    private val date: String,
    private val statusCode: Int,
    private val statusDescription: String,
    private val activities: List<AppStatusItem>,
) {

    fun getTitleText(): String {
        return this.title
    }

    fun getStatusCodeValue(): Int {
        return this.statusCode
    }

    fun getStatusText(): String {
        return this.statusDescription
    }

    fun getDateText(): String {
        return this.date
    }

    fun getActivityList(): List<AppStatusItem> {
        return this.activities
    }

    companion object {
        /**
         * Missing keys fall back to JSONObject defaults: optString gives an empty string and
         * optInt gives 0. activityList is parsed recursively, so activities can carry their own
         * activities; entries that are not objects are skipped.
         */
        fun parse(json: JSONObject): AppStatusItem {
            val activityList = mutableListOf<AppStatusItem>()
            val jsonActivityList = json.optJSONArray("activityList")
            if (jsonActivityList != null) {
                val count = jsonActivityList.length()
                for (i in 0 until count) {
                    val jsonActivity = jsonActivityList.optJSONObject(i) ?: continue
                    val activity = parse(jsonActivity)
                    activityList.add(activity)
                }
            }

            // The language is read once, at parse time, so items parsed earlier keep their title
            // if the language flag changes later.
            val title = json.optString(
                if (AlraRo.getInstance().isArabic) "descAr" else "descEn"
            )
            val date = json.optString("createdDate")
            val statusCode = json.optInt("mainStatus")
            val statusDescription = json.optString("status")

            return AppStatusItem(
                title,
                date,
                statusCode,
                statusDescription,
                activityList,
            )
        }
    }
}
