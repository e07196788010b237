/*
 * Turns each action emitted by the main view model into a change on the profile screen: the
 * loading indicator, the login result, the OTP sign-in steps, resetting after logout, and
 * refreshing traffic info. Error text is not carried by the action. It is read from the view
 * model's errorMessage when the action arrives, so the model must store the message before it
 * emits the action. A null action is ignored.
 */
package com.alraro.app.ui.main.tabs.profile

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.alraro.app.R
import com.alraro.app.ui.main.MainViewModel
import com.alraro.app.ui.main.tabs.home.HomeViewPager
import com.alraro.app.utils.AppUser
import org.jetbrains.anko.alert

class ActionsObserver(private val fragment: ProfileFragment) : Observer<MainViewModel.ACTIONS> {

    override fun onChanged(action: MainViewModel.ACTIONS?) {
        action?.let { actionValue ->
            when (actionValue) {
                MainViewModel.ACTIONS.SHOW_LOADING -> {
                    fragment.context.showLoading()
                }
                MainViewModel.ACTIONS.HIDE_LOADING -> {
                    fragment.context.hideLoading()
                }
                MainViewModel.ACTIONS.LOGIN_SUCCESSFUL -> {
                    fragment.loginSuccessful()
                }
                MainViewModel.ACTIONS.LOGIN_FAILED -> {
                    // The failure text comes from the view model's errorMessage rather than from
                    // the action, so it is whatever was last stored there.
                    fragment.loginFailed(fragment.mainViewModel.errorMessage)
                }
                MainViewModel.ACTIONS.IDN_NOT_VERIFIED -> {
                    // The account is not activated yet; offer to sign in with OTP instead.
                    AlertDialog.Builder(fragment.context)
                        .setTitle("Alert")
                        .setMessage("Your BelmeTra account needs activation through KIOSK. Meanwhile," +
                                " would you like to Sign In with OTP?")
                        .setPositiveButton(fragment.context.getString(R.string.SendOTP), DialogInterface.OnClickListener
                        { _:DialogInterface,_:Int ->
                            fragment.username.setText(AppUser.instance().emiratesIdNotVerified)
                            // The username field and the OTP request both use the same unverified
                            // identifier held by the AppUser singleton.
                            fragment.sendOTPForEID(AppUser.instance().emiratesIdNotVerified!!)
                        })
                        .setNegativeButton("Cancel",DialogInterface.OnClickListener
                        { _:DialogInterface,_:Int ->
                            fragment.cancelLogin()
                        }).show()
                }

                // Moves login to its second stage. Tag 1 marks that an OTP has been sent, unlike
                // the tag 0 that PromptAlertForEidConfig sets before the request. The password
                // field is then enabled and focused with the keyboard, and the clear and resend
                // buttons appear.
                MainViewModel.ACTIONS.OTP_SENT -> {
                    fragment.loginButton.text = fragment.getString(R.string.LOGIN)
                    fragment.loginButton.tag = 1
                    fragment.clearUsernameButton.visibility = View.VISIBLE
                    fragment.password.isEnabled = true
                    fragment.context.showSoftwareKeyboard(fragment.password);
                    fragment.resendOTPButton.visibility = View.VISIBLE
                }
                MainViewModel.ACTIONS.OTP_FAILED -> {
                    // If no message is stored, no dialog is shown and the failure passes silently;
                    // the OK button only closes the dialog.
                    if (fragment.mainViewModel.errorMessage != null) {
                        fragment.requireActivity().alert(
                            fragment.mainViewModel.errorMessage!!,
                            null
                        ) {
                            positiveButton(fragment.getString(R.string.ok)) {}
                        }.show()
                    }
                }
                // Handled the same way as OTP_FAILED.
                MainViewModel.ACTIONS.OTP_VALIDATION_FAILED -> {
                    if (fragment.mainViewModel.errorMessage != null) {
                        fragment.requireActivity().alert(
                            fragment.mainViewModel.errorMessage!!,
                            null
                        ) {
                            positiveButton(fragment.getString(R.string.ok)) {}
                        }.show()
                    }
                }
                MainViewModel.ACTIONS.LOGGED_OUT -> {
                    // Resets the screen to its pre-login state: it clears both credentials,
                    // empties the pager if there is one, and hides the post-login layout before
                    // loadPreLoginUI rebuilds the login view.
                    fragment.username.text.clear()
                    fragment.password.text.clear()
                    // The pager may be missing from the current layout, and this null check skips
                    // the removal in that case.
                    if (fragment.view!!.findViewById<HomeViewPager>(R.id.viewPager) != null) {
                        fragment.view!!.findViewById<HomeViewPager>(R.id.viewPager).removeAllViews()
                    }
                    fragment.postLoginLayout?.visibility = View.GONE
                    fragment.loadPreLoginUI()
                }
                MainViewModel.ACTIONS.TRAFFIC_UPDATED -> {
                    fragment.updateTrafficInfo()
                }
                MainViewModel.ACTIONS.UAE_PASS_LOGIN_ERROR -> {
                    // Unlike the OTP errors, this text comes from a fixed string resource, not
                    // from the view model.
                    val message = fragment.getString(R.string.belmeTraNoEID)
                    val title = fragment.getString(R.string.error)
                    fragment.requireActivity().alert (message,title) {
                        positiveButton(fragment.getString(R.string.ok)) {
                            it.dismiss()
                        }
                    }.show()
                }
                else -> {

                }
            }
        }
    }
}
