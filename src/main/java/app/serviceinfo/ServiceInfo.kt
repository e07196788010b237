/*
 * Builds a serializable model of one service's details from a JSONObject. The init block reads
 * scalar fields with defaults, and parseItems flattens each list section into ServiceInfoLookup
 * rows. Sections with nested values yield heading rows followed by child rows, which the adapter
 * styles by isHeading. The hint, footer, disclaimer and footnote text fields and the notes,
 * attachments and documents lists are fixed to empty values here rather than read from the JSON.
 */
package app.serviceinfo

import android.os.Bundle
import java.io.Serializable
import org.json.JSONObject

class ServiceInfo(serviceId: String, extras: Bundle, json: JSONObject):Serializable {
    val serviceId = serviceId
    @Transient val extras: Bundle=extras
    val serviceName:String
    val websiteUrl:String
    var isPaid:Boolean=false
    val description:String
    var mainFee:Int=0
    var servicePeriod:String=""
    val hint:String
    val footer:String
    val disclaimer:String
    val footnote:String
    val requiredDocuments:List<ServiceInfoLookup>
    val notes:List<ServiceInfoLookup>
    val paymentMethods:List<ServiceInfoLookup>
    val serviceChannels:List<ServiceInfoLookup>
    val termsConditions:List<ServiceInfoLookup>
    val beneficiaries:List<ServiceInfoLookup>
    val attachments:List<ServiceInfoLookup>
    val documents:List<ServiceInfoLookup>
    val serviceFees:List<ServiceInfoLookup>
    val workingHours:List<ServiceInfoLookup>
    val contactDetails:List<ServiceInfoLookup>

    init {
        this.serviceName = json.optString("serviceName")
        // Keys are matched exactly, including websiteurl and mainefee as spelled; optString,
        // optBoolean and optInt give an empty string, false or 0 when a key is missing.
        this.websiteUrl = json.optString("websiteurl")
        this.isPaid = json.optBoolean("isPaid")
        this.description = json.optString("description")
        this.mainFee = json.optInt("mainefee")
        var periodOfService=json.optString("periodOfService")
        // An absent or empty period becomes "-" so the UI always has text to show.
        this.servicePeriod = if (periodOfService.isEmpty()) "-" else periodOfService
        this.hint = ""
        this.footer = ""
        this.disclaimer = ""
        this.footnote = ""
        this.requiredDocuments = parseItems(json,"requiredDocuments", "key", "title", "values", "label")
        this.notes = listOf()
        // Apple Pay entries are removed by id after parsing, so they never reach the
        // payment-method list.
        this.paymentMethods = parseItems(json,"paymentmethods", "id", "label").filter { it.id != PaymentMethod.ApplePay.id }
        this.serviceChannels = parseItems(json,"serviceChannels", "id", "label")
        this.termsConditions = parseItems(json,"termsConditions", "key", "title", "values", "label")
        this.beneficiaries = parseItems(json,"beneficiaries", "id", "value")
        this.attachments = listOf()
        this.documents = listOf()
        // Fees keep the label text in id and the amount in value; FeeViewHolder relies on that
        // split.
        this.serviceFees = parseItems(json,"serviceFees", "label", "value")
        this.workingHours = parseItems(json,"Workinghours", "label", "value")
        this.contactDetails = parseItems(json,"ContactDetails", "id", "label")
    }


    /**
     * Reads the array under key and turns each object entry into a ServiceInfoLookup, trimming
     * values and dropping rows whose trimmed value is empty; a missing array or non-object entry
     * adds nothing, so the result may be empty but is never null. Example: [{"key":"k","title":"
     * Fees ","values":[{"label":"Pay"},{"label":" "}]}] with key/title/values/label gives (k,
     * Fees, heading) then ("", Pay, plain).
     */
    fun parseItems(obj: JSONObject,key: String, idKey: String, valueKey: String, childrenKey: String = "", childValueKey: String = ""): List<ServiceInfoLookup> {
        val arr = mutableListOf<ServiceInfoLookup>()
        obj.optJSONArray(key)?.let { parent ->
            for (i in 0 until parent.length()) {
                parent.optJSONObject(i)?.let { obj ->
                    // With a children key, each entry becomes a heading followed by its child values
                    if (childrenKey.length > 0 ) {
                        val item = ServiceInfoLookup(id = obj.optString(idKey), value = (obj.optString(valueKey)).trim(), isHeading = true)
                        // A blank heading is skipped but its children are still added, so child
                        // rows can appear without a heading above them.
                        item.takeIf { it.value?.isNotEmpty() == true }?.let { arr.add(it) }
                        obj.optJSONArray(childrenKey)?.let { children ->
                            for (c in 0 until children.length()) {
                                children.optJSONObject(c)?.let { child ->
                                    val item = ServiceInfoLookup(id = "", value = (child.optString(childValueKey)).trim(), isHeading = false)
                                    item.takeIf { it.value?.isNotEmpty() == true }?.let { arr.add(it) }
                                }
                            }
                        }
                    } else {
                        val item = ServiceInfoLookup(id = obj.optString(idKey), value = (obj.optString(valueKey)).trim(), isHeading = false)
                        item.takeIf { it.value?.isNotEmpty() == true }?.let { arr.add(it) }
                    }
                }
            }
        }
        return arr
    }
}
