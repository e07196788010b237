/*
 * Prepares the registration form's JSON and submits it through GMViewModel.
 * customizeFormParameters fills in the Emirates ID fields from AppUser, copies the JSON into a map
 * and calls registerGMProfile. When the view model later emits REGISTERED, a success dialog
 * appears, and its OK button reloads the profile.
 */
package com.alraro.app.customviews.fragments

import androidx.fragment.app.activityViewModels
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.GMViewModel
import com.alraro.app.customviews.viewmodels.GMViewModel.GMViewModelAction
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.DialogUtils
import dynamicform.GMFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import org.json.JSONObject
import app.remote.ApiError

class GMRegisterFormFragment : DPFormFragment(),
    JsonFormHandler {

    val gmViewModel: GMViewModel by activityViewModels()

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        // Example: if ownerEmiratesId is blank, the user's ID (or "0") becomes the owner and
        // manager is "0". Otherwise the user's ID and English name fill the manager fields, and
        // the owner is left as entered.
        if (json.optString(GMFormBuilder.Key.ownerEmiratesId.value()).isEmpty()) {
            json.put(
                GMFormBuilder.Key.ownerEmiratesId.value(),
                AppUser.instance().emiratesId ?: "0"
            )
            json.put(GMFormBuilder.Key.managerEmiratesId.value(), "0")
        } else {
            json.put(
                GMFormBuilder.Key.managerEmiratesId.value(),
                AppUser.instance().emiratesId ?: "0"
            )
            json.put(
                GMFormBuilder.Key.managerName.value(),
                AppUser.instance().fullNameEn ?: ""
            )
        }

        val params = HashMap<String, Any>()
        // Keys whose opt value is Kotlin null are skipped. JSONObject.NULL is a non-null object,
        // so it is copied as is.
        json.keys().forEach { key ->
            json.opt(key)?.let { value ->
                params[key] = value
            }
        }

        // Registration is triggered from this customisation step, before the base class receives
        // the returned JSON.
        gmViewModel.registerGMProfile(params)

        return json
    }

    override fun getFormBuilder(): ServiceFormBase {
        return GMFormBuilder(requireContext(), viewModel, this, this)
    }

    override fun getUrl(): String {
        return ""
    }

    /**
     * Returning false leaves API failures to the base class's handling.
     */
    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

    /**
     * Reports every success response as handled.
     */
    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        return true
    }

    override fun onInitialized() {
        super.onInitialized()

        gmViewModel.action.observe(viewLifecycleOwner) { action ->
            if (action == GMViewModelAction.REGISTERED)
                DialogUtils.showDialog(
                    requireActivity() as BaseActivity,
                    getString(R.string.success),
                    getString(R.string.requestSubmitted),
                    getString(R.string.ok),
                    null,
                    object :
                        DialogUtils.DPDialogButtonClickListener {
                        override fun onClickPositiveButton() {
                            // OK re-fetches the profile.
                            gmViewModel.getGMProfile()
                        }

                        override fun onClickNegativeButton() {}
                    })
        }
    }

    override fun validateParams(json: JSONObject): Boolean {
        // No validation here; every form passes.
        return true
    }
}
