/*
 * Lists the fields of the explosives destruction request for FieldFormBuilder, which is given no
 * saved state. The company fields come first, then sections for the coordinator and the items,
 * then the shipment date and time and three attachments. The Field enum maps each entry to the key
 * it is stored under.
 */
package dynamicform

import android.content.Context
import app.dynamicform.FieldFormBuilder
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType

/** The request to destroy explosives: the company and its coordinator, the items and the shipment. */
class DestroyExplosivesFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * licenseNo maps to "commercialLicenseNo", and the three attachment entries end in
     * "Attachment" in their keys.
     */
    enum class Field(val key: String) {
        companyName("companyName"), licenseNo("commercialLicenseNo"), coordinatorName("coordinatorName"),
        emiratesId("emiratesId"), mobileNo("mobileNo"), itemCategory("itemCategory"), itemDetails("itemDetails"),
        noOfItems("noOfItems"), itemWeight("itemWeight"), shipmentDate("shipmentDate"), shipmentTime("shipmentTime"),
        companyLetter("companyLetterAttachment"), securityLicense("securityLicenseAttachment"),
        municipalityLicense("municipalityLicenseAttachment")
    }

    /**
     * No field here is marked optional, so all three attachments, codes "10" to "12", are
     * required. The item count and weight are plain text fields with no EditTextType.
     */
    override fun fields() = listOf(
        text(Field.companyName.key, R.string.destroy_explosives_company_name),
        text(Field.licenseNo.key, R.string.destroy_explosives_commercial_license),
        section(R.string.destroy_explosives_coordinator_details),
        text(Field.coordinatorName.key, R.string.name),
        text(Field.emiratesId.key, R.string.destroy_explosives_emirates_id, EditTextType.Eid),
        text(Field.mobileNo.key, R.string.MobileNumber, EditTextType.MobileLocal),
        section(R.string.destroy_explosives_item_details),
        text(Field.itemCategory.key, R.string.destroy_explosives_item_category),
        text(Field.itemDetails.key, R.string.destroy_explosives_item_details, EditTextType.Comment),
        text(Field.noOfItems.key, R.string.destroy_explosives_no_of_items),
        text(Field.itemWeight.key, R.string.destroy_explosives_item_weight_kg),
        date(Field.shipmentDate.key, R.string.shipment_delivery_date),
        time(Field.shipmentTime.key, R.string.shipment_delivery_time),
        attachment(Field.companyLetter.key, R.string.destroy_explosives_attachment_company_letter, "10"),
        attachment(Field.securityLicense.key, R.string.destroy_explosives_attachment_security_license, "11"),
        attachment(Field.municipalityLicense.key, R.string.destroy_explosives_attachment_municipality_license, "12"),
    )
}
