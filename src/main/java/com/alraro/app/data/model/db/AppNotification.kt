/*
 * Room entity for the AppNotifications table that holds one notification, built either field by
 * field or from a JSON object by the secondary constructor. The three nested enums list the known
 * codes. The helper methods match serviceId and subServiceId against those codes to pick a channel
 * id, a channel description and whether the item counts as a master item. Because it is
 * Serializable, an instance can be passed whole wherever Java serialization is used.
 */
package com.alraro.app.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import org.json.JSONObject

@Entity(tableName = "AppNotifications")
class AppNotification(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0,

    @ColumnInfo(name = "navtype")
    var navType: Int = -1,

    @ColumnInfo(name = "serviceid")
    var serviceId:String ="",

    @ColumnInfo(name = "subserviceid")
    var subServiceId:String ="",

    @ColumnInfo(name = "serviceIconUrl")
    var serviceIconUrl:String ="",

    @ColumnInfo(name = "itemid")
    var itemId:String = "",

    @ColumnInfo(name = "titleEn")
    var titleEn: String = "",

    @ColumnInfo(name = "titleAr")
    var titleAr: String = "",

    @ColumnInfo(name = "desc")
    var description: String = "",

    @ColumnInfo(name = "url")
    var url:String = "",

    @ColumnInfo(name = "field1")
    var field1: String = "",

    @ColumnInfo(name = "field2")
    var field2: String = "",

    @ColumnInfo(name = "field3")
    var field3: String = "",

    @ColumnInfo(name = "field4")
    var field4: String = "",

    @ColumnInfo(name = "field5")
    var field5: String = "",


    @ColumnInfo(name = "createdDate")
    var createdDate: String = ""
) : Serializable
{
    enum class TYPE_NOTIFICATION(var notiType: Int)
    {
        NO_NAVIGATION(0),
        IN_APP(1),
        WEB_IN(2),
        WEB_OUT(3),
        REVIEW(4)
    }

    enum class TYPE_SUBSERVICE(var subServiceTypeId: String)
    {
        POLICESTATION("0"),
        SPS("1"),
        HOSPITAL("2"),
        PHARMACY("3"),
        KIOSK("4"),
        PAYMENT("5"),
        ACCIDENT("6"),
        ROADBLOCK("7")
    }

    enum class TYPE_SERVICE(var serviceTypeId: String)
    {
        MASTERITEM("1"),
        VOLUNTEER("7"),
        MYMAP("9")
    }


    fun hasMasterItem():Boolean
    {
        // Returns true when serviceId matches no TYPE_SERVICE code or matches "1". So "" or "42"
        // gives true, while "7" or "9" gives false.
        val typeFound =  TYPE_SERVICE.values().firstOrNull { it.serviceTypeId == serviceId}
        return typeFound==null || typeFound==TYPE_SERVICE.MASTERITEM
    }

    fun getChannelID():String
    {
        // Unknown ids fall back to the master item code: serviceId "9" yields "9", but "42" yields
        // "1". The result is always one of the three TYPE_SERVICE codes.
        val typeFound =  TYPE_SERVICE.values().firstOrNull { it.serviceTypeId == serviceId}
        return typeFound?.serviceTypeId ?: TYPE_SERVICE.MASTERITEM.serviceTypeId
    }

    fun getChannelDescription():String
    {
        // Any subServiceId from "0" to "7" selects the accident text. An empty or any other value
        // gives the general services text.
        if (TYPE_SUBSERVICE.values().firstOrNull { it.subServiceTypeId == subServiceId} != null)
            return "Accident and other types of notifications"
        return "Dubai Police Services Notifications"

    }


    constructor(jsonObject: JSONObject) : this()
    {
        // optInt gives 0 when navigationType is missing or not a number, which replaces the -1
        // default. The JSON keys serviceSubId and body fill subServiceId and description.
        navType = jsonObject.optInt("navigationType")
        serviceId = jsonObject.optString("serviceId")
        subServiceId = jsonObject.optString("serviceSubId")
        itemId = jsonObject.optString("itemId")
        titleEn = jsonObject.optString("titleEn")
        titleAr = jsonObject.optString("titleAr")
        description = jsonObject.optString("body")
        url = jsonObject.optString("url")

        field1 = jsonObject.optString("field1") ?: ""
        field2 = jsonObject.optString("field2") ?: ""
        field3 = jsonObject.optString("field3") ?: ""
        field4 = jsonObject.optString("field4") ?: ""
        field5 = jsonObject.optString("field5") ?: ""
        createdDate = jsonObject.optString("createdDate") ?: ""

    }
}
