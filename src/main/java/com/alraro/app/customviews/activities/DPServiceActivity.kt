/*
 * Hosts a service screen for the MasterItem passed in the launching intent: it shows
 * DPServiceFragment in its container and a header whose help, info, rating and SOS buttons depend
 * on the item id. The toolbar back button and system back both go through onBackRequested, which
 * asks the activity-scoped DPServicesViewModel whether leaving needs a confirmation dialog. While
 * the activity observes location, each fix is written to preferences as the home coordinates. If
 * the extra is missing, onCreate finishes before anything else, including masterItem, is set up.
 */
package com.alraro.app.customviews.activities

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import app.databinding.ActivityNativeServicesBinding
import dagger.hilt.android.AndroidEntryPoint
import app.help.HelpCenterController
import ae.telvetro.happiness.HappinessRating
import com.alraro.app.R
import com.alraro.app.customviews.dialogs.SOSDialog
import com.alraro.app.customviews.fragments.DPServiceFragment
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.showFragment
import com.alraro.app.service.LocationLiveData

@AndroidEntryPoint
class DPServiceActivity : Hilt_DPServiceActivity() {

    /**
     * Assigned in onCreate, so calling setHeaderTitle earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityNativeServicesBinding

    val viewModel: DPServicesViewModel by viewModels()
    /**
     * Set only after the intent extra decodes; trackAnalytics reads it.
     */
    lateinit var masterItem: MasterItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNativeServicesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Bound to this activity's lifecycle, so system back runs the same exit check as the
        // toolbar back button.
        onBackPressedDispatcher.addCallback(this) {
            onBackRequested()
        }

        // API 33 and later use the typed getSerializable; older versions cast with as?, so a wrong
        // type also yields null. Missing extras or a null item finish the activity and return.
        val item = intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("EXTRA_MASTER", MasterItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("EXTRA_MASTER") as? MasterItem
            }
        } ?: run {
            finish()
            return
        }

        masterItem = item

        // Store the current location as the home location
        LocationLiveData(this, onlyOnce = false).observe(this) {
            // Null fixes are skipped, so the last non-null fix stays stored; latitude and
            // longitude are saved as strings under separate keys.
            it?.let {
                dataRepository.getPreferencesHelper().putString(AppConstants.SharedPreferenceKey.HOME_LOC_LAT, it.latitude.toString())
                dataRepository.getPreferencesHelper().putString(AppConstants.SharedPreferenceKey.HOME_LOC_LONG, it.longitude.toString())
            }
        }
        binding.activityTitleSmall.text = item.title
        binding.back.setOnSafeClickListener { onBackRequested() }

        // Help, info and happiness are all hidden for item id "101417" and shown for any other id.
        binding.helpCenter.visibility = if (!item.id.equals("101417")) View.VISIBLE else View.GONE
        binding.helpCenter.setOnSafeClickListener {
            trackAnalytics(AppTracker.AnalyticsValue.Help)
            HelpCenterController(this, item).showHelpOptions()
        }

        binding.infoParent.visibility = if (!item.id.equals("101417")) View.VISIBLE else View.GONE
        binding.infoParent.setOnSafeClickListener {
            trackAnalytics(AppTracker.AnalyticsValue.Info)
            showServiceInfo(item.id)
        }

        binding.happiness.visibility = if (!item.id.equals("101417")) View.VISIBLE else View.GONE
        binding.happiness.setOnSafeClickListener {
            trackAnalytics(AppTracker.AnalyticsValue.Happiness)
            showHappinessRatingDialog(HappinessRating.VotingType.WITH_MICROAPP, item.id)
        }
        binding.logout.visibility = View.GONE
        binding.logout.setOnSafeClickListener {
            DialogUtils.showDialog(this,
                getString(R.string.Confirmation),
                getString(R.string.logoutConfirmation),
                getString(R.string.yes),
                getString(R.string.no),
                object : DialogUtils.DPDialogButtonClickListener {
                    override fun onClickPositiveButton() {
                        // Clears the stored user before closing the screen.
                        dataRepository.getPreferencesHelper().setUser(null)
                        finish()
                    }
                    override fun onClickNegativeButton() {}
                })
        }

        // The fragment receives the same extras, including EXTRA_MASTER.
        val bundle = intent.extras ?: Bundle()
        val servicePageFragment = DPServiceFragment.newInstance(bundle)
        showFragment(servicePageFragment, binding.fragmentContainerLayout.id)

        // SOS shows only for ids "101323" and "101421"; for example, "101417" hides it.
        binding.ivSOS.visibility = if (item.id in arrayOf("101323", "101421")) View.VISIBLE else View.GONE
        binding.ivSOS.setOnSafeClickListener {
            showDialogFragment(SOSDialog.newInstance(item.id))
        }
    }

    /**
     * Replaces the title that onCreate set from item.title.
     */
    fun setHeaderTitle(title: String) {
        binding.activityTitleSmall.text = title
    }

    private fun onBackRequested() {
        // Both conditions must hold for the dialog; if showPromptOnExit is true but isLastStep is
        // also true, the activity finishes directly.
        if (viewModel.showPromptOnExit() && !viewModel.isLastStep()) {
            showExitDialog()
        } else {
            finish()
        }
    }


    private fun showExitDialog() {
        DialogUtils.showDialog(this,
            getString(R.string.pcc_importantNote),
            getString(R.string.saveInfoLost),
            getString(R.string.ok),
            getString(R.string.cancel),
            object : DialogUtils.DPDialogButtonClickListener {
                // Only confirming logs Closed and finishes; cancel keeps the user on the screen.
                override fun onClickPositiveButton() {
                    trackAnalytics(AppTracker.AnalyticsValue.Closed)
                    finish()
                }
                override fun onClickNegativeButton() {}
            })
    }

    private fun trackAnalytics(value: AppTracker.AnalyticsValue) {
        AppTracker.trackService(dataRepository, masterItem.id, value)
    }
}
