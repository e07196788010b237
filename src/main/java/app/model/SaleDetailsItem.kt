/*
 * Holds one sold item's identity, category, subcategory and serial number, plus whether it needs
 * modification. A secondary constructor fills it from JSON.
 */
package app.model

import java.io.Serializable
import org.json.JSONObject

data class SaleDetailsItem(
    var itemId: String = "",
    var itemName: String = "",
    var itemCatId: Int = 0,
    var itemCatEn: String = "",
    var itemCatAr: String = "",
    var itemSubCatId: Int = 0,
    var itemSubCatAr: String = "",
    var itemSubCatEn: String = "",
    var itemSerialNo: String = "",
    var modifRequired: Boolean = false,
    var modifReason: String = "",
    var orderId: Int = 0
    ) : Serializable {

    /**
     * Missing keys give empty strings or zero. modifRequired is true only when the integer is
     * exactly 1, and orderId is set the opposite way: 1 gives 0, and any other value, including an
     * absent one, gives 1. modifReason is read from the key "reason".
     */
    constructor(jsonObject: JSONObject) : this (
        itemId = jsonObject.optString("itemId"),
        itemName = jsonObject.optString("itemName"),
        itemCatId = jsonObject.optInt("itemCatId"),
        itemCatEn = jsonObject.optString("itemCatEn"),
        itemCatAr = jsonObject.optString("itemCatAr"),
        itemSubCatId = jsonObject.optInt("itemSubCatId"),
        itemSubCatAr = jsonObject.optString("itemSubCatAr"),
        itemSubCatEn = jsonObject.optString("itemSubCatEn"),
        itemSerialNo = jsonObject.optString("itemSerialNo"),
        modifRequired = jsonObject.optInt("modifRequired") == 1,
        modifReason = jsonObject.optString("reason"),
        orderId = if (jsonObject.optInt("modifRequired") == 1) 0 else 1
        )
}
