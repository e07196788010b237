/*
 * Handles the result of a mobile-number change request made from a ProfileDialog. Both outcomes
 * hide the host activity's loading indicator when it is a BaseActivity, and both report through
 * showMobileNumberChangeDialog. Only success stores the new number on AppUser and in the dialog's
 * mobile field.
 */
package com.alraro.app.ui.main.tabs.profile

import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.AppUser
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import org.json.JSONObject

class MobileChangeCallback(private val dialog : ProfileDialog, private val mobile: String) : ResultCallback {
    override fun onFailure(codedDescription: CodedDescription?) {
        (dialog.activity as? BaseActivity)?.hideLoading()
        val title = dialog.getString(R.string.error)
        dialog.showMobileNumberChangeDialog(title, codedDescription?.description ?: "")
    }

    override fun onSuccess(jsonObject: JSONObject?) {
        (dialog.activity as? BaseActivity)?.hideLoading()
        AppUser.instance().mobile = mobile
        dialog.binding.mobile.setText(mobile)
        val title = dialog.getString(R.string.success)
        val description = dialog.getString(R.string.savedSuccessfully)
        dialog.showMobileNumberChangeDialog(title, description)
    }

}
