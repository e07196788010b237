/*
 * Routes a dialog choice back to the report activity. The mobile option submits with the AppUser
 * mobile as the phone number, the other option submits with an empty phone number, and the login
 * option opens the login OTP step.
 */
package com.alraro.app.ui.report

import androidx.fragment.app.DialogFragment
import com.alraro.app.ui.dialogs.CustomDialog
import com.alraro.app.utils.AppUser

internal class DialogActionListener(
    private val mobileOption: String,
    private val activity: ReportServiceActivity,
    private val otherOption: String,
    private val loginOption: String,
) : CustomDialog.ActionListener {
    override fun onActionSelected(
        dialog: DialogFragment,
        action: String,
        actions: ArrayList<CustomDialog.DialogAction>?,
    ) {
        // The dialog is dismissed first, so it closes even when the action matches none of the
        // options.
        dialog.dismiss()
        // If two option strings are equal, the earlier branch wins.
        when {
            action == mobileOption -> {
                this.activity.phoneNumber = AppUser.instance().mobile.toString()
                this.activity.onSubmitRequested()
            }

            action == otherOption -> {
                this.activity.phoneNumber = ""
                this.activity.onSubmitRequested()
            }

            action == loginOption -> this.activity.showLoginOtp()
        }
    }
}
