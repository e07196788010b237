/*
 * Runs the lost-item follow-up flow: DPServicesViewModel decides which step comes next, and this
 * activity displays it. onCreate needs both a reference number and a MasterItem in the extras. It
 * puts the master into the view model data, subscribes to nativeAction, and only then asks for the
 * registered lost items, so the observer is in place for the actions that request produces. Each
 * SHOW_SCREEN action maps either to a fragment or to OTP verification. A validated OTP updates the
 * selected lost-item references, and a payment result moves the view model on to the Success
 * screen.
 */
package com.alraro.app.customviews.activities

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alraro.app.R
import com.alraro.app.customviews.fragments.DPPaymentFragment
import com.alraro.app.customviews.fragments.DPSuccessFragment
import com.alraro.app.customviews.fragments.LostItemFollowupFragment
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LostItemFollowupBinding
import model.FormData.DataKey
import app.help.MobileVerifier
import payment.PaymentResultListener
import app.remote.ApiError
import screens.ServiceScreen

@AndroidEntryPoint
class LostItemFollowupActivity : Hilt_LostItemFollowupActivity() {
    val viewModel: DPServicesViewModel by viewModels()
    lateinit var binding: LostItemFollowupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LostItemFollowupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val referenceNumber = intent.extras?.getString("EXTRA_ID")
        val master: MasterItem = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable("EXTRA_MASTER", MasterItem::class.java)
            else
                (it.getSerializable("EXTRA_MASTER") as? MasterItem)
        } ?: return finish()

        // Both extras are required; the activity finishes without showing anything if either one
        // is missing.
        if (referenceNumber == null) return finish()

        // isSuccess lives in the companion object, so it keeps its value across activity instances
        // in the process and has to be reset on every start.
        isSuccess = false
        viewModel.data[DataKey.Master] = master

        binding.menu.visibility = View.GONE
        binding.activityTitle.text = getString(R.string.lost_item_follow_up)
        binding.back.setOnSafeClickListener { onBackClicked(it) }
        // SHOW_SCREEN and HANDLE_ERROR both hide the loading indicator first, so a loader started
        // by SHOW_LOADING does not stay over the new screen or the error.
        viewModel.nativeAction.observe(this) { action ->
            when(action.type) {
                DPServicesViewModel.ViewModelActionType.SHOW_SCREEN -> {
                    hideLoading()
                    (action.payload as? ServiceScreen)?.run {
                        showScreen(this)
                    }
                }

                DPServicesViewModel.ViewModelActionType.SHOW_LOADING -> showLoading()
                DPServicesViewModel.ViewModelActionType.HIDE_LOADING -> hideLoading()
                DPServicesViewModel.ViewModelActionType.HANDLE_ERROR -> {
                    hideLoading()
                    // A payload that is not an ApiError is passed on as null.
                    showApiError(action.payload as? ApiError)
                }
                else -> {}
            }
        }

        viewModel.getRegisteredLostItems(referenceNumber, "")
    }

    private fun showScreen(screen: ServiceScreen) {
        // OTPMobile produces no fragment, because verification runs through MobileVerifier
        // instead. Unmatched screens also give null, so the current fragment stays in place.
        val fragment = when (screen) {
            ServiceScreen.OTPMobile -> {
                startOtpVerification(screen.args)
                null
            }
            ServiceScreen.Payment ->
                DPPaymentFragment(object : PaymentResultListener {
                    override fun onPaymentResult(extras: Bundle) {
                        // The payment result Bundle is passed on as the extras for the Success
                        // screen.
                        viewModel.goToNextScreen("", ServiceScreen.Success, extras)
                    }
                })

            ServiceScreen.LostItemPayment -> LostItemFollowupFragment()
            ServiceScreen.Success -> {
                isSuccess = true
                DPSuccessFragment()
            }
            else -> null
        }
        fragment?.run {
            // The screen's args become the fragment's arguments only when they are not null.
            screen.args?.let { arguments = it }
            showFragment(this@LostItemFollowupActivity, this, binding.fragmentContainerLayout.id)
        }
    }

    /**
     * The reference number and mobile are read from the view model data, so earlier steps must
     * already have filled those keys.
     */
    fun startOtpVerification(bundle: Bundle?) {
        MobileVerifier(this, false,
            object : MobileVerifier.OtpListener {
                override fun onOTPValidated(verificationId: String?, mobile: String?, email: String?, eid: String?, userId: String?, otp: String?) {
                    updateReferenceNumbers()
                }

                // Cancelling does nothing here: no screen change and no update request.
                override fun onOTPVerificationCancelled() {
                }
            }
        ).configure(null, viewModel.data.getValue(DataKey.ReferenceNumber), viewModel.data.getValue(DataKey.Mobile),
            null, null, false)
    }

    fun updateReferenceNumbers() {
        // If no lost-item references are selected, a validated OTP triggers no update.
        val data = viewModel.data.getArray(DataKey.LostItemReferencesSelected)
        if (data != null)
            viewModel.updateLostItemReferenceNumber("", data)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    companion object {
        /**
         * isSuccess is set when the Success screen is shown and is readable from outside the
         * activity as a static flag.
         */
        var isSuccess = false
    }
}
