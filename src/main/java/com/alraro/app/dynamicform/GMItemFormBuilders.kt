/*
 * Defines two forms that each list their inputs in fields() and add a submit button in
 * createFields(). Both pass their context, view model and listeners straight to FieldFormBuilder.
 * ActivityFeedViolationDao also passes the given saved state, and ties its sub-category dropdown
 * to the category chosen above it. ActivityFeedViolationDao_Impl always passes null as its saved
 * state.
 */
package com.alraro.app.dynamicform

import android.content.Context
import android.os.Bundle
import app.dynamicform.FieldFormBuilder
import app.dynamicform.GmSaleForm.GmSaleFields
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType

/** One item of a gold sale: its category and sub-category, weight, price and photos. */
class ActivityFeedViolationDao(
    context: Context,
    viewModel: DPServicesViewModel,
    savedState: Bundle?,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, savedState, updateListener, submitListener) {

    /**
     * The sub-category dropdown depends on loadedFor on the category key, so it follows the
     * category picked first. Price and the photo attachment are optional, and the attachment takes
     * at most 3 files.
     */
    override fun fields() = listOf(
        dropdown(GmSaleFields.itemCatId.key, R.string.gm_item_category, LookupType.GMCategory),
        dropdown(GmSaleFields.itemSubCatId.key, R.string.gm_item_sub_type, LookupType.GMSubCategory,
            dependencies = loadedFor(GmSaleFields.itemCatId.key)),
        text(GmSaleFields.itemName.key, R.string.gm_item_name),
        text(GmSaleFields.weight.key, R.string.gm_item_details),
        text(GmSaleFields.price.key, R.string.gm_serial_number, optional = true),
        attachment(GmSaleFields.itemImage.key, R.string.gm_jewellery_image, "33", optional = true, max = 3),
    )

    /**
     * The submit button goes after the inputs, so fields() alone gives the inputs without it.
     */
    override fun createFields() = fields() + submit(R.string.gm_add_item_details)
}

/** A sales person of the current shop, by name and Emirates ID. */
class ActivityFeedViolationDao_Impl(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * Each key is the same string as its constant's name, and these keys name the two text fields
     * below.
     */
    enum class SalesPersonFields(val key: String) {
        shopUserName("shopUserName"), shopUserEmiratesId("shopUserEmiratesId")
    }

    /**
     * Only the Emirates ID field sets an input type (EditTextType.Eid); the name field uses the
     * default.
     */
    override fun fields() = listOf(
        text(SalesPersonFields.shopUserName.key, R.string.gm_shop_user_name),
        text(SalesPersonFields.shopUserEmiratesId.key, R.string.EmiratesID, EditTextType.Eid),
    )

    override fun createFields() = fields() + submit(R.string.gm_add_sales_persons)
}
