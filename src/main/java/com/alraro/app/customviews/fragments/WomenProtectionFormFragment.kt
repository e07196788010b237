/*
 * Sets up a protection-request form: it supplies the save path and a ProtectionFormBuilder that
 * gets this fragment for both of its last two arguments, then reshapes the form JSON in
 * customizeFormParameters. That method sets userType by login state and drops several keys. It
 * moves every key starting with "def" into one object inside defendantArray and copies a non-empty
 * email into viewModel.data. Validation always passes, both API hooks return false, and an
 * SOSDialog is shown after the parent's onFormDisplayed.
 */
package com.alraro.app.customviews.fragments

import app.forms.callbacks.JsonFormHandler
import com.alraro.app.customviews.dialogs.SOSDialog
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.showDialogFragment
import app.dynamicform.ProtectionFormBuilder
import app.dynamicform.ServiceFormBase
import model.FormData as DataStore
import org.json.JSONArray
import org.json.JSONObject
import app.remote.ApiError

class WomenProtectionFormFragment : DPFormFragment(), JsonFormHandler {

    override fun getUrl(): String {
        return "womenProtection/save"
    }

    override fun getFormBuilder(): ServiceFormBase {
        return ProtectionFormBuilder(
            requireContext(),
            viewModel,
            this,
            this
        )
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {

        val isBelmeTra = AppUser.instance().isLoggedInWithBelmeTra()
        // Users logged in with BelmeTra get userType "1". All others get "2" and also lose
        // visitorHasEmirate.
        if (isBelmeTra) {
            json.put(ProtectionFormBuilder.ProtectionFormKey.userType.key, "1")
        } else {
            json.put(ProtectionFormBuilder.ProtectionFormKey.userType.key, "2")
            json.remove(ProtectionFormBuilder.ProtectionFormKey.visitorHasEmirate.key)
        }
        json.remove(ProtectionFormBuilder.ProtectionFormKey.protectorHasEmirate.key)
        json.remove(ProtectionFormBuilder.ProtectionFormKey.hasMakani.key)

        // Build defendantArray from def-prefixed fields and remove them
        val defendantObj = JSONObject()
        // Matching keys are removed only after the loop, because removing them while the keys()
        // iterator is still running risks a ConcurrentModificationException.
        val defKeysToRemove = mutableListOf<String>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            if (key.startsWith("def")) {
                val value = json.get(key)
                // The six known keys map to fixed names. Any other def key loses its prefix and
                // has its first letter lowercased, so "defAddress" becomes "address".
                val nestedKey = when (key) {
                    ProtectionFormBuilder.ProtectionFormKey.defNationality.key -> "nationality"
                    ProtectionFormBuilder.ProtectionFormKey.defendentName.key -> "name"
                    ProtectionFormBuilder.ProtectionFormKey.defEid.key -> "emiratesId"
                    ProtectionFormBuilder.ProtectionFormKey.defRelationType.key -> "relationType"
                    ProtectionFormBuilder.ProtectionFormKey.defMobNo.key -> "mobileNo"
                    ProtectionFormBuilder.ProtectionFormKey.defPassportNumber.key -> "passportNumber"
                    else -> key.removePrefix("def").replaceFirstChar { it.lowercaseChar() }
                }
                defendantObj.put(nestedKey, value)
                defKeysToRemove.add(key)
            }
        }
        defKeysToRemove.forEach { json.remove(it) }

        // Put defendantArray as a JSON array containing the defendant object
        if (defendantObj.length() > 0) {
            val defendantArray = JSONArray()
            defendantArray.put(defendantObj)
            json.put("defendantArray", defendantArray)
        }

        // Email Logic
        val email = json.optString(ProtectionFormBuilder.ProtectionFormKey.emailAddress.key)
        // optString returns an empty string for a missing key, so the email is stored only when it
        // is present and non-empty.
        if (email.isNotEmpty()) {
            viewModel.data.put(DataStore.DataKey.Email, email)
        }

        return json
    }

    override fun validateParams(json: JSONObject): Boolean = true

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean = false

    override fun isAPIFailureHandled(error: ApiError): Boolean = false

    override fun onFormDisplayed() {
        super.onFormDisplayed()
        // The dialog is built with the fixed argument "101323" each time the form is displayed.
        showDialogFragment(this, SOSDialog.newInstance("101323"))
    }
}
