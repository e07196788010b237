/*
 * Turns the submitted shop form into a Shop record and hands it to the activity-scoped
 * GMViewModel, which adds or updates it. The builder and customizeFormParameters both read
 * gmViewModel.currentShop, so the form is filled from the shop being edited and submission writes
 * back to it. When there is no current shop, a new Shop is created. The new Shop takes the user's
 * profile phone number as its trade licence number.
 */
package com.alraro.app.customviews.fragments

import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.dynamicform.GMShopFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import app.model.Shop
import app.remote.ApiError
import com.alraro.app.customviews.viewmodels.GMViewModel
import org.json.JSONObject

@AndroidEntryPoint
class GMShopFormFragment : Hilt_GMShopFormFragment(), JsonFormHandler {

    /**
     * Scoped to the host activity, so the same instance (with currentShop and gmUserProfile) is
     * shared with other fragments of that activity.
     */
    val gmViewModel by activityViewModels<GMViewModel>()

    override fun getFormBuilder(): ServiceFormBase {
        return GMShopFormBuilder(
            requireContext(),
            viewModel,
            gmViewModel.currentShop,
            this,
            this
        )
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        // Helper keys for location source and display are stripped first, so the returned json no
        // longer carries them.
        json.remove(GMShopFormBuilder.FieldKey.locationSourceType.value)
        json.remove(GMShopFormBuilder.FieldKey.locationDisplay.value)

        // Fills the object currentShop returns, or a fresh Shop when no shop is selected.
        val shop = gmViewModel.currentShop ?: Shop()
        // Falls back to the profile phone number when there is no current shop or its trade
        // licence number comes back null.
        shop.tradeLicNo =
            gmViewModel.currentShop?.readTradeLicNo() ?: gmViewModel.gmUserProfile.phoneNo
        // optString yields an empty string for a missing key, so absent fields become "" rather
        // than null.
        shop.name = json.optString(GMShopFormBuilder.FieldKey.shopName.value)
        shop.phoneNo = json.optString(GMShopFormBuilder.FieldKey.phoneNo.value)
        shop.location = json.optString(GMShopFormBuilder.FieldKey.location.value)
        shop.latitude = json.optString(GMShopFormBuilder.FieldKey.latitude.value)
        shop.longitude = json.optString(GMShopFormBuilder.FieldKey.longitude.value)
        shop.makaniNum = json.optString(GMShopFormBuilder.FieldKey.makaniNo.value)

        // A shop id of 0 is treated as new and added; any other id is sent as an update.
        if (shop.readShopId() == 0) {
            gmViewModel.addShop(shop)
        } else {
            gmViewModel.updateShop(shop)
        }

        return json
    }

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        return true
    }

    override fun getUrl(): String {
        return ""
    }

    override fun onInitialized() {
        super.onInitialized()
        gmViewModel.action.observe(viewLifecycleOwner) {
        }
    }
}
