/*
 * Models a shop read from JSON, holding its sales persons as UserInfo objects ordered by user
 * type. The JSON constructor overwrites the data-class defaults. The alias properties and read
 * accessors below only forward to the same fields, so setting id or status changes shopId or
 * isActive.
 */
package app.model

import java.io.Serializable
import org.json.JSONObject

data class Shop( var shopId: Int = 0,
                 var isActive: Int = 0,
                 var tradeLicNo: String = "",
                 var name: String = "",
                 var phoneNo: String = "",
                 var location: String = "",
                 var longitude: String = "",
                 var latitude: String = "",
                 var makaniNum: String = "",
                 var salesPersons: ArrayList<UserInfo> = arrayListOf()) : Serializable {

    /**
     * Absent keys leave 0 for numbers and an empty string for text, as optInt and optString return
     * those defaults.
     */
    constructor(jsonObject: JSONObject) : this() {
        shopId = jsonObject.optInt("shopId")
        tradeLicNo = jsonObject.optString("tradeLicNo")
        name = jsonObject.optString("name")
        phoneNo = jsonObject.optString("phoneNo")
        location = jsonObject.optString("location")
        latitude = jsonObject.optString("latitude")
        longitude = jsonObject.optString("longitude")
        // The JSON key is makaniNo while the field is makaniNum.
        makaniNum = jsonObject.optString("makaniNo")
        isActive = jsonObject.optInt("isActive")

        // Without a shopUsers array, salesPersons keeps its empty default; entries that are not
        // objects are skipped.
        jsonObject.optJSONArray("shopUsers")?.let { arrayJson ->
            val salesPersonList = mutableListOf<UserInfo>()
            for (index in 0 until arrayJson.length()) {
                val objSalesInfo = arrayJson.optJSONObject(index)
                objSalesInfo?.let { salesPersonList.add(UserInfo(it)) }
            }

            // sortedWith is stable, so user types 3, 1, 1 become 1, 1, 3, with the two 1s kept in
            // JSON order.
            salesPersons = ArrayList(salesPersonList.sortedWith(SalesPersonComparator()))
        }
    }

    class SalesPersonComparator : Comparator<UserInfo>{
        override fun compare(userType1: UserInfo, userType2: UserInfo): Int {
            return compareValues(userType1.userType, userType2.userType)
        }
    }

    override fun toString(): String {
        return "GMShop(shopId=$shopId, isActive=$isActive, tradeLicNo=$tradeLicNo, name=$name, phoneNo=$phoneNo, location=$location, " +
                "longitude=$longitude, latitude=$latitude, makaniNum=$makaniNum, salesPersons=$salesPersons)"
    }

    // The gold market's screens read the shop under these names.
    var id: Int
        get() = shopId
        set(value) { shopId = value }
    var status: Int
        get() = isActive
        set(value) { isActive = value }

    fun readShopId(): Int = shopId
    fun readTradeLicNo(): String = tradeLicNo
    fun readIsActive(): Int = isActive
    fun readName(): String = name
    fun readLocation(): String = location
    /**
     * Returns the shop's own list, so changes to it change the shop.
     */
    fun readSalesPersons(): ArrayList<UserInfo> = salesPersons
    val readName: String get() = name
    val readLocation: String get() = location
    val readIsActive: Int get() = isActive
    val readTradeLicNo: String get() = tradeLicNo
    val readShopId: Int get() = shopId
}
