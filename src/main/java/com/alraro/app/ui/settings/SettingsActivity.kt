/*
 * Shows a settings screen whose switches mirror stored preferences, and writes each change back as
 * the user flips one. onCreate attaches this activity as listener to five switches and then loads
 * each switch from preferences. onCheckedChanged compares every change with the stored value, so
 * switches set in code to match storage trigger no action. Turning on drive mode or accident
 * detection runs ensureVerified, then toggleDriveMode's warning and permission steps, and finally
 * enableDriveModeServices. Each refusal along the way unchecks both switches. Language changes go
 * through a selection dialog that saves the choice and restarts the app.
 */
package com.alraro.app.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.ui.dialogs.CustomDialog
import com.alraro.app.ui.profile.LanguageSelectionDialog
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppLanguage
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.LanguageInstaller
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SettingsBinding
import featureflags.ActivityDetectionFlags
import app.help.MobileVerifier

@AndroidEntryPoint()
class SettingsActivity : Hilt_SettingsActivity(), CompoundButton.OnCheckedChangeListener {
    /**
     * Assigned in onCreate; every method that touches a switch depends on onCreate having run
     * first.
     */
    private lateinit var binding: SettingsBinding
    var pendingDriveMode: Boolean = false
    var dialog: CustomDialog? = null

    /**
     * The language is saved and the locale applied before restartApp is called, so both are done
     * by the time the restart begins.
     */
    private fun saveLanguageAndRestart(language: AppLanguage) {
        dataRepository.preferences().saveLanguage(language)
        LanguageInstaller.applyAppLocale(language.specifier)
        LanguageInstaller.restartApp(this)
    }

    /**
     * Passes the dialog's choice on to saveLanguageAndRestart on the activity given at
     * construction.
     */
    private class LanguageSelectionHandler(private val activity: SettingsActivity) :
        LanguageSelectionDialog.LanguageSelectionListener {
        override fun onLanguageSelected(selectedLanguage: AppLanguage) {
            activity.saveLanguageAndRestart(selectedLanguage)
        }
    }

    // Asks for OTP verification before enabling drive mode.
    private fun ensureVerified() {
        // A verified user goes straight to the warning dialog without being asked for an OTP.
        if (AppUser.instance().isVerified()) {
            toggleDriveMode()
        } else {
            MobileVerifier(this,
                true,
                object : MobileVerifier.OtpListener {
                    override fun onOTPValidated(
                        verificationId: String?,
                        mobile: String?,
                        email: String?,
                        eid: String?,
                        userId: String?,
                        otp: String?,
                    ) {
                        // Calls ensureVerified again rather than toggleDriveMode, so the verified
                        // state is checked once more and the verifier opens again if it is still
                        // false.
                        ensureVerified()
                    }

                    override fun onOTPVerificationCancelled() {
                        // This reverts the switches to match the stored values. The resulting
                        // onCheckedChanged calls return early because the preferences are still off.
                        binding.driveModeSwitch.isChecked = false
                        binding.accidentDetectionSwitch.isChecked = false
                    }
                }).reopenMobileDialog()
        }
    }

    // With intro set, shows a warning first; otherwise checks permissions and enables drive mode.
    private fun toggleDriveMode(intro: Boolean = true) {

        // ensureVerified calls this with the default true, which shows the warning. The positive
        // button calls it again with false, which skips this block and goes to the permission
        // check.
        if (intro) {
            DialogUtils.showDialog(this,
                getString(R.string.warning),
                getString(R.string.enable_dmode_dialog_msg),
                getString(R.string.enable),
                getString(R.string.cancel),
                object : DialogUtils.DPDialogButtonClickListener {
                    override fun onClickNegativeButton() {
                        // Cancelling only unchecks the two switches; no drive mode or accident
                        // detection preference is written on this path.
                        binding.driveModeSwitch.isChecked = false
                        binding.accidentDetectionSwitch.isChecked = false
                    }

                    override fun onClickPositiveButton() {
                        toggleDriveMode(false)
                    }
                })
            return
        }
        // If the permission set is already held, the prompt is skipped and the services are
        // enabled at once.
        val permissions = PermissionUtils.dModePermissions(this)
        if (PermissionUtils.havePermissions(this, permissions)) {
            enableDriveModeServices()
        } else {
            showPermissionsDialog(permissions,
                PermissionUtils.PERMISSION_REQUEST.DRIVE_MODE,
                object : PermissionUtils.PermissionsResultListener {
                    override fun onPermissionsAccepted() {
                        enableDriveModeServices()
                    }

                    override fun onPermissionsDenied() {
                        binding!!.driveModeSwitch.setChecked(false)
                        binding!!.accidentDetectionSwitch.setChecked(false)
                    }
                })
        }
    }

    /**
     * This is the counterpart of the switch-off branch in onCheckedChanged: the same three
     * preferences are set, their switches follow them, and activity detection is started instead
     * of stopped.
     */
    private fun enableDriveModeServices() {
        // Preferences are written before the switches change. Each resulting onCheckedChanged call
        // for drive mode and accident detection then finds the stored value equal and returns
        // early. In the reverse order, checking driveModeSwitch would enter ensureVerified again.
        dataRepository.preferences().setDriveModeEnabled(true)
        dataRepository.preferences().setAccidentDetectionEnabled(true)
        dataRepository.preferences().setTrafficRouteAlertEnabled(true)
        binding.driveModeSwitch.isChecked = true
        binding.accidentDetectionSwitch.isChecked = true
        // The traffic route switch has no equality guard, so its callback writes true to that
        // preference a second time.
        binding.trafficRouteAlertSwitch.isChecked = true
        activityDetectionUtils.startActivityDetection()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.accidentDetectionSwitch -> {
                // Guards against feedback from code that sets the switch. For example,
                // enableDriveModeServices stores true and then checks the switch: isChecked true
                // equals stored true, so this returns.
                if (isChecked == dataRepository.preferences().isAccidentDetectionEnabled()) return
                if (isChecked) {
                    // Turning accident detection on goes through the full drive mode path, which
                    // enables all three features. Turning it off clears only this one preference.
                    ensureVerified()
                } else {
                    dataRepository.preferences().setAccidentDetectionEnabled(false)
                }
            }
            R.id.driveModeSwitch -> {
                if (isChecked == dataRepository.preferences().isDriveModeEnabled()) return
                if (isChecked) {
                    ensureVerified()
                } else {
                    // All three preferences are cleared before the dependent switches are
                    // unchecked. The accident detection callback therefore returns early, and the
                    // traffic callback writes false again.
                    dataRepository.preferences().setDriveModeEnabled(false)
                    dataRepository.preferences().setAccidentDetectionEnabled(false)
                    dataRepository.preferences().setTrafficRouteAlertEnabled(false)
                    binding.accidentDetectionSwitch.isChecked = false
                    binding.trafficRouteAlertSwitch.isChecked = false
                    activityDetectionUtils.stopActivityDetection()
                }
            }
            R.id.smartArrangementSwitch -> dataRepository.preferences()
                .putBoolean(AppConstants.SharedPreferenceKey.SMART_ARRANGEMENT,
                    isChecked)
            R.id.trafficRouteAlertSwitch -> dataRepository.preferences().setTrafficRouteAlertEnabled(isChecked)
            R.id.majorAccidentSwitch -> {
                dataRepository.preferences().setMajorAccidentAlertEnabled(isChecked)
                // The topic is subscribed only when the switch is checked on a production build.
                // Unchecking it, or running any non-production build, unsubscribes from the topic.
                if (isChecked && AlraRo.isProductionBuild()) {
                    FirebaseMessaging.getInstance()
                        .subscribeToTopic("alraro~android~MajorAccidentNotification")
                } else {
                    FirebaseMessaging.getInstance()
                        .unsubscribeFromTopic("alraro~android~MajorAccidentNotification")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The drive mode row stays visible only when the feature flag reports drive mode as
        // enabled.
        val driveModeForTesting: Boolean = ActivityDetectionFlags.isDriveModeEnabled()
        if (!driveModeForTesting) {
            binding.driveMode.visibility = View.GONE
        }
        // The testing row is shown only outside production builds.
        binding.driveModeTesting.visibility =
            if (!AlraRo.isProductionBuild()) View.VISIBLE else View.GONE
        // This listener is attached before the switch is loaded. Loading it from the flag calls
        // setTestingEnabled only if that changes the switch's state.
        binding.driveModeTestingSwitch.setOnCheckedChangeListener { _, isChecked ->
            ActivityDetectionFlags.setTestingEnabled(isChecked)
        }
        binding.driveModeTestingSwitch.isChecked = ActivityDetectionFlags.isTestingEnabled()
        binding.back.setOnSafeClickListener { finish() }
        binding.changeLanguage.setOnSafeClickListener {
            showDialogFragment(
                LanguageSelectionDialog.newInstance(LanguageSelectionHandler(this)))
        }
        // Listeners are attached before the switches are loaded below, so each load that changes a
        // switch's state fires onCheckedChanged. The drive mode and accident detection loads
        // return early through their equality guards. The major accident load subscribes to or
        // unsubscribes from the topic again.
        binding.accidentDetectionSwitch.setOnCheckedChangeListener(this)
        binding.driveModeSwitch.setOnCheckedChangeListener(this)
        binding.smartArrangementSwitch.setOnCheckedChangeListener(this)
        binding.trafficRouteAlertSwitch.setOnCheckedChangeListener(this)
        binding.majorAccidentSwitch.setOnCheckedChangeListener(this)
        // The label shows the title of the language currently stored in preferences.
        binding.languageLabel.text = dataRepository.preferences().selectedLanguage().title
        pendingDriveMode = false
        binding.driveModeSwitch.isChecked = dataRepository.preferences().isDriveModeEnabled()
        binding.accidentDetectionSwitch.isChecked = dataRepository.preferences().isAccidentDetectionEnabled()
        binding.smartArrangementSwitch.isChecked =
            dataRepository.preferences().getBoolean(AppConstants.SharedPreferenceKey.SMART_ARRANGEMENT, false)
        binding.trafficRouteAlertSwitch.isChecked = dataRepository.preferences().isTrafficRouteAlertEnabled()
        binding.majorAccidentSwitch.isChecked = dataRepository.preferences().isMajorAccidentAlertEnabled()
    }
}
