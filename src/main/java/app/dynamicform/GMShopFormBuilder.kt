/*
 * Collects a shop's name, phone, location source and location. When an existing shop is passed in,
 * its saved values are put into the form under the same keys the fields use.
 */
package app.dynamicform

import android.content.Context
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import app.model.Shop
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import org.json.JSONObject

/** A shop of the trade licence: its name, phone and place; [shop] fills the form when it is changed. */
class GMShopFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    shop: Shop?,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    enum class FieldKey(val value: String) {
        /**
         * The shop name is sent as "name". locationDisplay, latitude and longitude name no field
         * here.
         */
        shopName("name"), phoneNo("phoneNo"), locationSourceType("locationSourceType"), makaniNo("makaniNo"),
        location("location"), locationDisplay("locationDisplay"), latitude("latitude"), longitude("longitude")
    }

    init {
        // A null shop leaves the form empty for a new shop.
        shop?.let {
            // Only the name, phone, Makani number and location are filled in. locationSourceType
            // is not set, so its choice starts on "0" and the Makani field stays hidden.
            setFormJson(JSONObject().put(FieldKey.shopName.value, it.name).put(FieldKey.phoneNo.value, it.phoneNo)
                .put(FieldKey.makaniNo.value, it.makaniNum).put(FieldKey.location.value, it.location))
        }
    }

    /**
     * The Makani number starts hidden and shows only while the location source choice holds "1".
     * It is optional even when shown.
     */
    override fun fields() = listOf(
        section(R.string.gm_shop_details),
        text(FieldKey.shopName.value, R.string.gm_shop_name),
        text(FieldKey.phoneNo.value, R.string.gm_mobile_phone, EditTextType.Landline),
        choice(FieldKey.locationSourceType.value, R.string.gm_get_your_address_from),
        text(FieldKey.makaniNo.value, R.string.native_makani_number, EditTextType.Makani, optional = true,
            dependencies = shownWhen(FieldKey.locationSourceType.value, "1")),
        text(FieldKey.location.value, R.string.gm_shop_location),
    )
}
