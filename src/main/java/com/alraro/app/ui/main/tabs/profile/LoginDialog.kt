/*
 * Drives ID-number login through two states of one layout, switched by showIdStep and showOtpStep.
 * A valid ID is stored and a chooser opens. The code path calls sendOtp, switches to the code step
 * on SEND_OTP_SUCCESS, and verifies the entered code against the stored ID. The face path passes
 * the liveness result to verifyEidWithFace. Every outcome arrives as an action on the
 * activity-scoped view model, and onAction shows the loader, the code step or an error dialog.
 */
package com.alraro.app.ui.main.tabs.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.belmetra.BelmeTraConfig
import app.databinding.LoginDialogBinding
import app.remote.ApiError
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.ui.camera.ScannerActivity
import com.alraro.app.ui.dialogs.EmiratesIdVerificationDialog
import com.alraro.app.ui.liveness.LivenessActivity
import com.alraro.app.ui.liveness.LivenessFaceConfig
import com.alraro.app.utils.ActivityResultUtils
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.ValidationUtils
import com.alraro.app.utils.getErrorMessage
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.viewmodels.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Signs the user in with the ID number: after the number is entered, the user picks a code sent
 * to the registered mobile (OTP) or the face check (liveness, then identity by face). The national
 * digital ID signs in on its own page, whose redirect MainActivity hands to the same view model.
 * The dialog closes once the user's data has synced after a login.
 */
@AndroidEntryPoint
class LoginDialog : Hilt_LoginDialog() {

    /**
     * Scoping to the activity lets actions the activity sends through this view model, such as the
     * digital ID redirect, reach this dialog.
     */
    private val userViewModel: UserViewModel by activityViewModels()
    lateinit var binding: LoginDialogBinding

    /** The ID number the code was sent for. */
    private var emiratesId = ""

    override val animationType: BaseDialogFragment.AnimationType
        get() = BaseDialogFragment.AnimationType.SLIDE

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = LoginDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        showIdStep()
        binding.outsideArea.setOnSafeClickListener { dismiss() }
        binding.submit.setOnSafeClickListener { onSubmitId() }
        binding.confirmOTP.setOnSafeClickListener { onConfirmOtp() }
        // Resend reuses the stored ID. The field is disabled in the code step, so the two stay the
        // same.
        binding.resendOtp.setOnSafeClickListener { userViewModel.sendOtp(emiratesId) }
        // Cancel goes back to the ID step, which clears the typed code and unlocks the ID field.
        binding.cancelOTP.setOnSafeClickListener { showIdStep() }
        binding.scan.setOnSafeClickListener { scanId() }
        binding.loginWithBelmeTra.setOnSafeClickListener {
            navigationManager()?.openOutsideBrowser(
                BelmeTraConfig.getServiceUrl(requireContext(), dataRepository, BelmeTraConfig.BelmeTraService.LOGIN)
            )
        }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Any value
        // that is not an Action becomes null, which onAction ignores.
        userViewModel.action.observe(viewLifecycleOwner, FunctionObserver { onAction(it as? UserViewModel.Action) })
    }

    private fun onAction(action: UserViewModel.Action?) {
        when (action) {
            UserViewModel.Action.SHOW_LOADING -> showLoading()
            UserViewModel.Action.HIDE_LOADING -> hideLoading()
            UserViewModel.Action.SEND_OTP_SUCCESS -> showOtpStep()
            // A failure without an ApiError, or whose error has no message, falls back to the
            // generic server error text.
            UserViewModel.Action.SEND_OTP_FAILED, UserViewModel.Action.LOGIN_FAILED ->
                showError((action.value as? ApiError)?.getErrorMessage(dataRepository) ?: getString(R.string.serverErrorDesc))
            UserViewModel.Action.EID_WITH_FACE_ERROR ->
                showError((action.value as? ApiError)?.getErrorMessage(dataRepository)
                    ?: getString(R.string.dialog_emiratesid_doesnot_match))
            // The dialog only closes if the update left the user logged in. Otherwise it stays
            // open.
            UserViewModel.Action.USER_DATA_UPDATED -> if (AppUser.instance().isLoggedIn()) dismiss()
            else -> {}
        }
    }

    private fun onSubmitId() {
        val id = binding.eidField.text.toString().trim()
        // An invalid ID shows an error and leaves the stored ID and the step unchanged.
        if (!ValidationUtils.isValidEmiratesId(id)) {
            showError(getString(R.string.invalidEida))
            return
        }
        emiratesId = id
        showDialogFragment(EmiratesIdVerificationDialog.create(object : EmiratesIdVerificationDialog.VerificationListener {
            override fun onOtpSelected() = userViewModel.sendOtp(emiratesId)

            override fun onFaceRecognitionSelected() = verifyFace()
        }))
    }

    /** The face check; the liveness screen answers with the face, or with nothing when it could not take one. */
    private fun verifyFace() {
        navigationManager()?.openLivenessCamera(emiratesId, true, object : LivenessActivity.LivenessResultListener {
            override fun onLivenessVerified(config: LivenessFaceConfig?) {
                // A null config means the liveness screen captured no face, so no verification
                // request is made.
                if (config == null) {
                    showError(getString(R.string.dialog_emiratesid_doesnot_match))
                } else {
                    userViewModel.verifyEidWithFace(emiratesId, config)
                }
            }
        })
    }

    private fun onConfirmOtp() {
        val code = binding.otpField.text.toString().trim()
        // An empty code is rejected here, without a request to the view model.
        if (code.isEmpty()) {
            showError(getString(R.string.msg_WrongOTP))
            return
        }
        userViewModel.verifyOtp(emiratesId, code)
    }

    private fun scanId() {
        (activity as? BaseActivity)?.getResultFromActivity(ScannerActivity::class.java, null,
            ActivityResultUtils.ACTIVITY_ANIM.DEFAULT, ActivityResultUtils.ACTIVITY_ANIM.DEFAULT,
            object : ActivityResultUtils.ActivityResultListener {
                override fun returnedWithResult(data: android.content.Intent?) {
                    // A scanned value only fills the field and is not checked until Submit. A
                    // cancelled scan changes nothing.
                    data?.getStringExtra("scanned")?.let { binding.eidField.setText(it) }
                }

                override fun cancelled() {}
            })
    }

    private fun showIdStep() {
        binding.eidField.isEnabled = true
        // Clearing the code keeps an old one from being confirmed after a new ID is entered.
        binding.otpField.text.clear()
        binding.otpFieldLayout.visibility = View.GONE
        binding.confirmOTPLayout.visibility = View.GONE
        binding.resendOtp.visibility = View.GONE
        binding.submit.visibility = View.VISIBLE
        binding.orLayout.visibility = View.VISIBLE
        binding.loginWithBelmeTra.visibility = View.VISIBLE
    }

    private fun showOtpStep() {
        // Locking the field keeps the shown ID equal to the stored emiratesId while a code is
        // pending.
        binding.eidField.isEnabled = false
        binding.otpFieldLayout.visibility = View.VISIBLE
        binding.confirmOTPLayout.visibility = View.VISIBLE
        binding.resendOtp.visibility = View.VISIBLE
        binding.submit.visibility = View.GONE
        binding.orLayout.visibility = View.GONE
        binding.loginWithBelmeTra.visibility = View.GONE
    }

    private fun showError(message: String) {
        // Without a BaseActivity host there is nowhere to show the dialog, so the error is
        // dropped.
        val host = activity as? BaseActivity ?: return
        DialogUtils.showDialog(host, getString(R.string.error), message, getString(R.string.ok))
    }
}
