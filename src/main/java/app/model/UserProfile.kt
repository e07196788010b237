/*
 * Models a user profile read from JSON, with a nested Shop only for sales persons. The JSON
 * constructor overwrites the data-class defaults. The properties below forward to existing fields,
 * so writing managerEid or status changes managerEmiratesId or isActive.
 */
package app.model

import java.io.Serializable
import org.json.JSONObject
import enums.GMUserStatus

 data class UserProfile( var userType: Int = 0,
                         var isActive: Int = 0,
                         var tradeLicenseNo: String = "",
                         var tradeLicenseName: String = "",
                         var ownerEmiratesId: String = "",
                         var managerEmiratesId: String = "",
                         var managerName: String = "",
                         var email: String = "",
                         var shopDetail: Shop? = null) : Serializable{

    /**
     * Missing keys give 0 for userType and isActive and empty strings for the text fields.
     */
    constructor(jsonObject: JSONObject) : this() {
        tradeLicenseNo = jsonObject.optString("tradeLicenseNo")
        tradeLicenseName = jsonObject.optString("tradeLicenseName")
        ownerEmiratesId = jsonObject.optString("ownerEmiratesId")
        managerEmiratesId = jsonObject.optString("managerEmiratesId")
        managerName = jsonObject.optString("managerName")
        userType = jsonObject.optInt("userType")
        email = jsonObject.optString("email")
        isActive = jsonObject.optInt("isActive")

        // shopDetail stays null unless userType equals the SalesPerson value and shopDetails holds
        // an object; for any other user type, shopDetails is ignored.
        if (userType == GMUserStatus.SalesPerson.value && jsonObject.has("shopDetails")) {
            jsonObject.optJSONObject("shopDetails")?.let { objShopDetail ->
                shopDetail = Shop(objShopDetail)
            }
        }
    }

    override fun toString(): String {
        return "GMUserProfile(userType=$userType, isActive=$isActive, tradeLicenseNo=$tradeLicenseNo, " +
                "tradeLicenseName=$tradeLicenseName, ownerEmiratesId=$ownerEmiratesId, managerEmiratesId=$managerEmiratesId, " +
                "managerName=$managerName, email=$email, shopDetail=$shopDetail)"
    }

    // The gold market's screens read the profile under these names.
    var managerEid: String
        get() = managerEmiratesId
        set(value) { managerEmiratesId = value }
    var status: Int
        get() = isActive
        set(value) { isActive = value }
    /**
     * Read-only alias of tradeLicenseNo.
     */
    val tradeLicenseNumber: String get() = tradeLicenseNo
    val phoneNo: String get() = tradeLicenseNo
    /**
     * Returns the same Shop object as shopDetail, or null.
     */
    val shop: Shop? get() = shopDetail
}
