/*
 * Runs a help request from an activity. Verified users go straight to a call-me dialog; other
 * users first see a helpdesk dialog and must pass OTP mobile verification. Choosing call me shows
 * a loading indicator, waits for a location from LocationLiveData, then logs a help transaction
 * and shows a toast on success or on failure. Each step is started from the callback of the step
 * before it, and showHelpOptions is the only public entry point.
 */
package app.help

import android.location.Location
import androidx.fragment.app.DialogFragment
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.dialogs.CustomDialog
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.showCustomToast
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.showToast
import com.alraro.app.service.LocationLiveData
import org.json.JSONObject

class HelpCenterController(
    val activity: BaseActivity,
    val masterItem: MasterItem? = null,
) {
    private fun getResourceString(resId: Int): String {
        return activity.getString(resId)
    }

    private fun requestLocation() {
        activity.showLoading()
        // When there is no master item, the transaction is logged under service id "0".
        val serviceId = masterItem?.serviceId ?: "0"

        // The observer is tied to the activity's lifecycle and passes each location it receives,
        // which may be null, to submitHelpRequest.
        LocationLiveData(activity, onlyOnce = true).observe(activity) {
            submitHelpRequest(serviceId, it)
        }
    }

    private fun submitHelpRequest(serviceId: String, location: Location?) {
        // A null location sends no request and shows no toast.
        location?.let {
            AppTracker.trackPage(AppTracker.Page.helpCenter)
            // Both callbacks hide the loading indicator before showing their toast, which pairs
            // them with the showLoading call in requestLocation.
            activity.dpRequestFactory.createAdapter().logHelpTransaction(serviceId,
                "1", "1", it, object : ResultCallback {
                    override fun onSuccess(json: JSONObject?) {
                        activity.hideLoading()
                        activity.showToast(getResourceString(R.string.helpCenterSubmitted))
                    }

                    override fun onFailure(codedDesc: CodedDescription?) {
                        activity.hideLoading()
                        activity.showCustomToast(getResourceString(R.string.serverErrorDesc))
                    }

                })

        }
    }

    private fun verifyOtp() {
        // Only a validated OTP goes on to the call-me dialog, and the values it reports are
        // ignored; cancelling ends the flow.
        MobileVerifier(activity, true, object : MobileVerifier.OtpListener {
            override fun onOTPValidated(
                verificationId: String?, mobile: String?, email: String?, eid: String?,
                userId: String?, otp: String?,
            ) {
                showCallMeDialog()
            }

            override fun onOTPVerificationCancelled() {
                // do nothing
            }

        }).reopenMobileDialog()
    }

    private fun showCallMeDialog() {
        val cancel: String = getResourceString(R.string.cancel)
        val callMe: String = getResourceString(R.string.callMe)

        // The chosen action arrives as its label string, so the check for call me works only while
        // the cancel and call-me labels differ.
        val dialog = CustomDialog.create(
            getResourceString(R.string.helpcenter),
            getResourceString(R.string.helpCenterDescription),
            actions = listOf(cancel,callMe),
            orientation = CustomDialog.DialogOrientation.HORIZONTAL,
            listener = object : CustomDialog.ActionListener {
                override fun onActionSelected(
                    dialog: DialogFragment, action: String, selections: ArrayList<CustomDialog.DialogAction>?,
                ) {
                    dialog.dismiss()
                    // Any action other than call me, including cancel, only closes the dialog.
                    if (action == callMe)
                        requestLocation()


                }

            })
        activity.showDialogFragment(dialog)
    }

    private fun showHelpdeskDialog() {
        val cancel = getResourceString(R.string.cancel)
        val ok = getResourceString(R.string.helpdesk_ok)
        val helpCenter: String = getResourceString(R.string.helpcenter)
        val helpcenterdescription: String = getResourceString(R.string.helpCenterDescription_2)
        val dialog = CustomDialog
            .create(helpCenter,
                helpcenterdescription,
                actions = listOf(cancel,ok),
                orientation = CustomDialog.DialogOrientation.HORIZONTAL,
                listener = object : CustomDialog.ActionListener {
                    override fun onActionSelected(
                        dialog: DialogFragment, action: String,
                        selections: ArrayList<CustomDialog.DialogAction>?,
                    ) {
                        dialog.dismiss()
                        // Only the OK label starts OTP verification; cancel only dismisses the
                        // dialog.
                        if (action == ok)
                            verifyOtp()
                    }
                })
        activity.showDialogFragment(dialog)
    }

    fun showHelpOptions() {
        // Verified users skip the helpdesk dialog and the OTP step.
        if (AppUser.instance().isVerified()) {
            showCallMeDialog()
        } else {
            showHelpdeskDialog()
        }
    }
}
