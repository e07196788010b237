/*
 * Defines two form builders for the gold market, neither with saved state. GMFormBuilder registers
 * a shop's trade licence and shows the owner's Emirates ID only when the user is not the owner.
 * GmSaleFormBuilder records a sale: the customer, a list of items each added through a separate
 * item form, and an ID copy. Its submit label depends on whether an existing sale was passed in.
 */
package dynamicform

import android.content.Context
import app.dynamicform.FieldFormBuilder
import app.dynamicform.GmSaleForm
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import app.model.GMSaleDetails
import app.ui.attachment.BaseFieldView
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import screens.ServiceScreen

/**
 * The registration in the gold market: the trade licence, whether the user owns it (else manages
 * it for its owner) and the e-mail.
 */
class GMFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * The key is private, so callers read it through value().
     */
    enum class Key(private val key: String) {
        tradeLicenseNo("tradeLicenseNo"), tradeLicenseName("tradeLicenseName"), isOwner("isOwner"),
        ownerEmiratesId("ownerEmiratesId"), managerEmiratesId("managerEmiratesId"), managerName("managerName"),
        email("email");

        fun value(): String = key
    }

    /**
     * The owner's Emirates ID field is shown only when isOwner holds "0".
     */
    override fun fields() = listOf(
        section(R.string.gm_trade_license_details),
        text(Key.tradeLicenseNo.value(), R.string.gm_trade_license_number),
        text(Key.tradeLicenseName.value(), R.string.gm_trade_license_name),
        choice(Key.isOwner.value(), R.string.gm_are_you_the_shop_owner),
        text(Key.ownerEmiratesId.value(), R.string.gm_trade_license_owner, EditTextType.Eid,
            dependencies = shownWhen(Key.isOwner.value(), "0")),
        text(Key.email.value(), R.string.gm_company_email, EditTextType.Email),
    )
}

/** A sale of the current shop: the customer and the items sold (each added in the item form). */
class GmSaleFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    private val sale: GMSaleDetails?,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * The items list is stored under "transItems" and attachments under "attachmentId".
     */
    enum class GmSaleRequestFields(val key: String) {
        customerName("customerName"), customerHasEid("customerHasEid"), customerEid("customerEid"),
        mobileNo("mobileNo"), transItems("transItems"), shopId("shopId"), tradeLicNo("tradeLicNo"),
        attachments("attachmentId")
    }

    /**
     * The list field opens ServiceScreen.GMSaleItemForm to add an item, shows gm_no_items_added
     * while empty, and labels each item by GmSaleForm's itemName key. The customer's Emirates ID
     * appears only when customerHasEid is "1". The ID copy is optional, up to 3 files with code
     * "32".
     */
    override fun fields(): List<BaseFieldView> = listOf(
        section(R.string.gm_customer_details),
        text(GmSaleRequestFields.customerName.key, R.string.gm_customer_name),
        choice(GmSaleRequestFields.customerHasEid.key, R.string.gm_customer_has_eid),
        text(GmSaleRequestFields.customerEid.key, R.string.gm_customer_emirates_id, EditTextType.Eid,
            dependencies = shownWhen(GmSaleRequestFields.customerHasEid.key, "1")),
        text(GmSaleRequestFields.mobileNo.key, R.string.gm_mobile_phone, EditTextType.MobileLocal),
        list(GmSaleRequestFields.transItems.key, R.string.gm_added_items, ServiceScreen.GMSaleItemForm,
            R.string.gm_no_items_added, R.string.gm_item_name, GmSaleForm.GmSaleFields.itemName.key),
        attachment(GmSaleRequestFields.attachments.key, R.string.gm_eid_copy, "32", optional = true, max = 3),
    )

    /**
     * With no sale passed in, the button reads as creating a new sale; with one, as updating it.
     */
    override fun createFields() = fields() + submit(if (sale == null) R.string.gm_create_new_sale else R.string.gm_update_sale)
}
