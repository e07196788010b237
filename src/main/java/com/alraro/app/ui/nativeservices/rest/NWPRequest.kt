/*
 * Night work permit request whose string fields default to "" and are all written by Gson;
 * userProfileId comes from the current user at construction, or "0" if none.
 */
package com.alraro.app.ui.nativeservices.rest

import com.alraro.app.utils.AppUser
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonSerializer
import org.json.JSONArray

open class NWPRequest : NativeServiceRequest {

    var workPlace : String = ""
    var startDate : String = ""
    var startTimeHour : String = ""
    var startTime : String = ""
    var startTimeMin : String = ""
    var endDate : String = ""
    var endTimeHour : String = ""
    var endTimeMin : String = ""
    var endTime : String = ""
    var attachmentIds : String = ""
    var shopName : String = ""
    var companyName : String = ""
    var email : String = ""
    var policeStnId : String = ""
    var workType : String = ""
    var makaniSwitch : String = ""
    var makaniNo : String = ""
    var emiratesId : String = ""

    var workers : JSONArray? = null
    var subCompanies : JSONArray? = null

    var userProfileId : String = ""

    init {
        userProfileId = AppUser.instance().userProfileId ?: "0"
    }

    /**
     * Every field is sent. Empty strings are not null, so Gson keeps them as "". The workers and
     * subsidiaries go as the JSON arrays they hold.
     */
    override fun getJson(): String {
        // The adapter prints each JSONArray and reparses the text into a Gson tree instead of
        // reflecting over the JSONArray object; null arrays are left out by Gson.
        return GsonBuilder().registerTypeAdapter(JSONArray::class.java, JsonSerializer<JSONArray> { src, _, _ -> JsonParser.parseString(src.toString()) }).create().toJson(this)
    }

    override fun getRequestName(): String {
        return "nightworkpermit/saveNightWorkPermitDetails"
    }

}
