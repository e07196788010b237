/*
 * Holds one sale record that can be built empty, set field by field, or parsed from a JSON object,
 * and also serves as a paging request whose URL part is the status id and whose payload is the
 * reference number. The JSON constructor reads the scalar fields, builds and sorts the item list,
 * then derives orderId from the status. That order matters because orderId is computed from
 * appStatusId, which must already be read.
 */
package app.model

import enums.GMTransactionStatus
import com.alraro.app.paging.PagingRequest
import org.json.JSONObject
import java.io.Serializable

data class GMSaleDetails(var referenceNo: String = "",
                         var custPassportNo: String = "",
                         var custEid: String = "", var custName: String = "",
                         var custEmail: String = "", var custMobileNo: String = "",
                         var custNat: String = "", var custNatAr: String = "",
                         var transDate: String = "", var shopUserName: String = "",
                         var appStatusId: Int = 0,
                         var appStatusEn: String = "",
                         var appStatusAr: String = "", var itemsList: ArrayList<SaleDetailsItem>? = null,
                         var modifRequired: Boolean = false, var modifReason: String = "", var orderId: Int = 0) : PagingRequest(), Serializable {

    /**
     * Gives the status id as text; the default status 0 yields "0".
     */
    override fun getUrl(): String {
        return appStatusId.toString()
    }

    override fun getPayload(): String {
        return referenceNo
    }

    constructor(jsonObject: JSONObject) : this() {
        referenceNo = jsonObject.optString("referenceNo")
        custEid = jsonObject.optString("custEid")
        custPassportNo = jsonObject.optString("custPassportNo")
        custName = jsonObject.optString("custName")
        custEmail = jsonObject.optString("custEmail")
        custMobileNo = jsonObject.optString("custMobileNo")
        custNat = jsonObject.optString("custNat")
        custNatAr = jsonObject.optString("custNatAr")
        transDate = jsonObject.optString("transDate")
        shopUserName = jsonObject.optString("shopUserName")
        appStatusId = jsonObject.optInt("appStatusId")
        appStatusEn = jsonObject.optString("appStatusEn")
        appStatusAr = jsonObject.optString("appStatusAr")
        // Only the integer 1 counts as true, and a missing key reads as 0, so the flag is false.
        modifRequired = jsonObject.optInt("modifRequired") == 1
        modifReason = jsonObject.optString("reason")
        // When itemsList is absent, the list stays null rather than empty, and array entries that
        // are not objects are skipped.
        val jsonArray = jsonObject.optJSONArray("itemsList")
        if (jsonArray != null) {
            itemsList = ArrayList()
            (0 until jsonArray.length()).forEach { index ->
                jsonArray.optJSONObject(index)?.let {
                    itemsList?.add(SaleDetailsItem(it))
                }
            }
        }
        // Items are sorted in place by their own orderId; a list of zero or one element is left
        // untouched.
        itemsList?.let {
            if (it.size > 1) {
                it.sortWith(ItemComparator())
            }
        }
        // Needs appStatusId set above: the RequiresModification status gives 0, and every other
        // status value gives 1.
        orderId = if (appStatusId == GMTransactionStatus.RequiresModification.code) {
            0
        } else {
            1
        }
    }

    /**
     * Orders items ascending by their orderId for the in-place sort of itemsList.
     */
    class ItemComparator : Comparator<SaleDetailsItem> {

        override fun compare(o1: SaleDetailsItem, o2: SaleDetailsItem): Int {
            return compareValues(o1.orderId, o2.orderId)
        }
    }
}
