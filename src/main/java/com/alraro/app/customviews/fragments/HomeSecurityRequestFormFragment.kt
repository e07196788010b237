/*
 * Home security request form posted to homesecurity/saveHomeSecurityRequest. The address picker
 * helper key is removed and the security provider is fixed before sending. Once the form is
 * initialized, a terms dialog that cannot be cancelled is shown. Accepting leaves the form open;
 * declining finishes the host activity.
 */
package com.alraro.app.customviews.fragments

import app.forms.callbacks.JsonFormHandler
import app.dynamicform.HomeSecurityRequestFormBuilder
import app.dynamicform.ServiceFormBase
import app.remote.ApiError
import app.spinner.Entity2
import com.alraro.app.R
import com.alraro.app.customviews.dialogs.DPTermsDialog
import com.alraro.app.utils.showDialogFragment
import org.json.JSONObject

class HomeSecurityRequestFormFragment : DPFormFragment(), JsonFormHandler {

    override fun getFormBuilder(): ServiceFormBase {
        return HomeSecurityRequestFormBuilder(
            requireContext(),
            viewModel,
            this,
            this,
        )
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        // addressPickerType is removed so it is not sent with the request.
        json.remove(HomeSecurityRequestFormBuilder.FieldKey.addressPickerType.value)
        // The security provider is always sent as "1"
        json.put(HomeSecurityRequestFormBuilder.FieldKey.secProvider.value, "1")
        return json
    }

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        return false
    }

    override fun getUrl(): String {
        return "homesecurity/saveHomeSecurityRequest"
    }

    override fun onInitialized() {
        super.onInitialized()
        // Each term string becomes an Entity2 whose id is its index as a string; e.g. the third
        // term gets id "2".
        val items = arrayListOf<Entity2>()
        val terms = resources.getStringArray(R.array.home_security_terms)
        for (i in terms.indices) {
            items.add(Entity2(i.toString(), terms[i], -1))
        }
        val dialog = DPTermsDialog.newInstance(
            getString(R.string.lbl_impInstructionsTitle),
            getString(R.string.ok),
            getString(R.string.cancel),
            items,
            object : DPTermsDialog.DPTermsListener {
                override fun onAccept() {

                }

                override fun onDecline() {
                    // Declining the terms closes the whole host activity, not just this fragment.
                    requireActivity().finish()
                }
            },
        )
        // Back press and outside taps cannot dismiss the dialog, so the user must accept or
        // decline.
        dialog.isCancelable = false
        showDialogFragment(
            this,
            dialog
        )
    }
}
