/*
 * Hosts the special-needs screens in one activity that swaps fragments in a single container and
 * offers an SOS alert. navigateTo maps a SpecialNeedsSection to a fragment and showFragment puts
 * it in the container, while currentSection and currentFragment record what is shown so
 * handleBackPress can choose between closing the screen and going back to the services list. A
 * location observer keeps lastLocation current, and triggerSos depends on it: verified users go
 * through SOSViewModel after a region lookup on the IO dispatcher, and other users confirm two
 * dialogs before the SMS app opens with a prefilled message. Outcomes arrive through the view
 * model's action LiveData or through smsStatusReceiver, which is registered in onResume and
 * unregistered in onPause, and both paths end in showMessageDialog.
 */
package com.alraro.app.ui.specialneed

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.telephony.SmsManager
import android.telephony.TelephonyManager
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alraro.app.R
import com.alraro.app.ui.sos.SOSViewModel
import com.alraro.app.ui.specialneed.fragments.ComplaintOrSuggestionFragment
import com.alraro.app.ui.specialneed.fragments.SpecialNeedsServicesFragment as ServicesFragment
import com.alraro.app.ui.specialneed.fragments.SmartCameraFragment
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivitySpecialNeedsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alraro.app.service.LocationLiveData
import repository.DataRepository
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class  SpecialNeedsActivity : Hilt_SpecialNeedsActivity() {
    /**
     * NONE is the starting value of currentSection, so the first navigateTo(SERVICES) is not
     * skipped by its equality guard; navigateTo maps NONE to no fragment at all.
     */
    enum class SpecialNeedsSection {
        SERVICES, COMPLAINT_OR_SUGGESTION, SMART_CAMERA, NONE
    }

    private lateinit  var  binding : ActivitySpecialNeedsBinding
    /**
     * Set to this in onCreate; showFragment and triggerSos treat null as a sign that onCreate has
     * not run yet.
     */
    private var activity : SpecialNeedsActivity? = null
    /**
     * Written by showFragment and read by handleBackPress; while it is null, back closes the
     * screen.
     */
    private var currentFragment: Fragment? = null

    @Inject
    lateinit var locationUtils : DataRepository

    /**
     * Most recent fix from LocationLiveData; triggerSos does nothing while this is null, and
     * sendSosSms builds its message from it.
     */
    var lastLocation: Location? = null

    var currentSection = SpecialNeedsSection.NONE

    /**
     * Intent actions matched in smsStatusReceiver; onResume registers one filter for each of them.
     */
    private val sentAction = "SOS_SMS_SENT"
    private val deliveredAction = "SOS_SMS_DELIVERED"

    private val sosViewModel: SOSViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = Color.parseColor("#2A2929")
        super.onCreate(savedInstanceState)
        binding = ActivitySpecialNeedsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // While this callback is enabled, back presses go to handleBackPress instead of the
        // default handling, so the entries that showFragment adds to the back stack are not popped
        // by back.
        onBackPressedDispatcher.addCallback(this) {
            handleBackPress()
        }

        activity = this
        // Moves currentSection from NONE to SERVICES, so the services fragment is the first one
        // shown.
        navigateTo(SpecialNeedsSection.SERVICES)

        // With onlyOnce = false and a 1000 ms interval, updates keep arriving for as long as this
        // activity's lifecycle allows the observer to run.
        LocationLiveData(activity!!, onlyOnce = false, interval = 1000L).observe(this) { location ->
            lastLocation = location
        }

        // Only the two API outcomes open a dialog; every other action is ignored here.
        sosViewModel.action.observe(this) { action ->
            when (action) {
                SOSViewModel.SOSAction.SOS_API_SUCCESS -> {
                    showMessageDialog(getString(R.string.k_Assi_SOS_SEND))
                }
                SOSViewModel.SOSAction.SOS_API_ERROR -> {
                    showMessageDialog(getString(R.string.k_Assi_SOS_Failed))
                }
                else -> {}
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // unregisterReceiver throws when the receiver is not registered, and the empty catch keeps
        // onPause from crashing in that case.
        try {
            unregisterReceiver(smsStatusReceiver)
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // From API 33 a context-registered receiver must declare whether it is exported. The
        // permission argument limits senders to apps that hold that permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 0x00000004: receiver is not exported
            registerReceiver(
                smsStatusReceiver,
                IntentFilter(sentAction),
                "com.alraro.app.CUSTOM_RECEIVER",
                null,
                0x00000004
            )
            registerReceiver(
                smsStatusReceiver,
                IntentFilter(deliveredAction),
                "com.alraro.app.CUSTOM_RECEIVER",
                null,
                0x00000004
            )
        } else {
            registerReceiver(
                smsStatusReceiver,
                IntentFilter(sentAction),
                "com.alraro.app.CUSTOM_RECEIVER",
                null
            )
            registerReceiver(
                smsStatusReceiver,
                IntentFilter(deliveredAction),
                "com.alraro.app.CUSTOM_RECEIVER",
                null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Services closes the screen, the complaint fragment handles back itself, and any other
     * fragment, such as the smart camera, returns to services. With no fragment yet, the screen
     * closes.
     */
    private fun handleBackPress() {
        currentFragment?.let {
            when(it)
            {
                is ServicesFragment ->
                {
                    closeScreen()
                }
                is ComplaintOrSuggestionFragment ->
                {
                    it.handleBackPress()
                }
                else ->
                {
                    navigateTo(SpecialNeedsSection.SERVICES)
                }
            }
        }?:run{
            closeScreen()
        }
    }

    /**
     * resultCode is the code reported with the sent broadcast. RESULT_OK and the four listed
     * SmsManager errors each show a dialog, other codes show nothing, and the delivered action is
     * ignored.
     */
    private val smsStatusReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                sentAction -> {
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            showMessageDialog(getString(R.string.k_Assi_SOS_SEND))
                        }

                        SmsManager.RESULT_ERROR_GENERIC_FAILURE -> {
                            showMessageDialog(getString(R.string.k_Assi_SOS_Failed))
                        }

                        SmsManager.RESULT_ERROR_NO_SERVICE -> {
                            showMessageDialog(getString(R.string.k_Assi_SOS_Failed))
                        }

                        SmsManager.RESULT_ERROR_NULL_PDU -> {
                            showMessageDialog(getString(R.string.k_Assi_SOS_Failed))
                        }

                        SmsManager.RESULT_ERROR_RADIO_OFF -> {
                            showMessageDialog(getString(R.string.k_Assi_SOS_Failed))
                        }
                    }
                }

                deliveredAction -> {
                }
            }
        }
    }

    // True unless the reported network operator is an empty string
    private fun hasNetworkOperator(context: Context): Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.networkOperator == null || telephonyManager.networkOperator != ""
    }

    fun closeScreen() {
        finish()
        // Called after finish() so the slide animation applies to this activity's exit.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right)
    }

    private fun showFragment(fragment: Fragment) {
        // Skips the transaction while the activity is finishing, so no fragment is committed into
        // a closing screen.
        if (activity != null && !activity!!.isFinishing) {
            currentFragment = fragment
            activity!!.supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(0, 0)
                replace(binding.fragmentContainer.id, fragment)
                // Every navigation pushes a back stack entry, but back presses go to
                // handleBackPress rather than popping these entries.
                addToBackStack(null)
                commit()
            }
        }
    }

    fun navigateTo(
        view: SpecialNeedsSection,
        extras: Bundle? = null
    ) {
        // A repeat request is dropped together with its extras; for example, navigateTo(SERVICES)
        // while services is shown does nothing.
        if (currentSection == view) return
        currentSection = view
        val fg = when (view) {
            SpecialNeedsSection.SERVICES -> ServicesFragment()
            SpecialNeedsSection.COMPLAINT_OR_SUGGESTION -> ComplaintOrSuggestionFragment()
            SpecialNeedsSection.SMART_CAMERA -> SmartCameraFragment()
            SpecialNeedsSection.NONE -> null
        }

        if (fg != null) {
            // Extras, when given, become the new fragment's arguments before it is committed.
            extras?.let {
                fg.arguments = it
            }
            showFragment(fg)
        }
    }

    fun showMessageDialog(message: String) {
        DialogUtils.showDialog(this, getString(R.string.importantNote), message, getString(R.string.ok))
    }

    /**
     * Needs a known location. Verified users send the alert through the view model, and other
     * users are sent through two confirmation dialogs to the SMS fallback.
     */
    fun triggerSos()
    {
        if(activity == null) return
        val lastLocation = lastLocation ?: return

        if(AppUser.instance().isVerified())
        {
            AppTracker.trackPage(AppTracker.Page.specialNeedsSOS)
            // Without a stored mobile number the verified path stops quietly, even though the page
            // has already been tracked.
            val phone = AppUser.instance().mobile ?: return
            lifecycleScope.launch(Dispatchers.Main) {
                // The region lookup runs on IO and its result comes back on Main before the view
                // model is called.
                val region =
                    withContext(Dispatchers.IO) {
                        locationUtils.getRegion(
                            lastLocation.latitude,
                            lastLocation.longitude
                        )
                    }
                // Dubai gives true and true, Other gives false and false, and any other region
                // gives false for Dubai and true for the UAE.
                val isInDubai = region == DataRepository.Region.Dubai
                val isInUAE = region != DataRepository.Region.Other

                sosViewModel.sendSosAlert(
                    lastLocation,
                    phone,
                    isInDubai,
                    isInUAE
                )
            }
        }else {
            // The unverified path first checks that a network operator is reported; if not, only
            // the network error dialog is shown.
            val hasOperator = hasNetworkOperator(this)
            if (!hasOperator) {

                DialogUtils.showDialog(
                    this,
                    this.getString(R.string.networkErrorTitle),
                    this.getString(R.string.networkErrorDesc),
                    this.getString(R.string.ok)
                )
                return
            }

            // sendSosSms runs only after Agree on the terms dialog and then Yes on the second
            // dialog; either negative button ends the flow.
            DialogUtils.showDialog(
                this,
                this.getString(R.string.importantNote),
                this.getString(R.string.LOGSOSTC),
                this.getString(R.string.agree),
                this.getString(R.string.DISAGREE),object :DialogUtils.DPDialogButtonClickListener {
                    override fun onClickPositiveButton() {
                        DialogUtils.showDialog(
                            this@SpecialNeedsActivity,
                            getString(R.string.importantNote),
                            getString(R.string.SOSST),
                            getString(R.string.yes),
                            getString(R.string.no),object :DialogUtils.DPDialogButtonClickListener {
                                override fun onClickPositiveButton() {
                                    AppTracker.trackPage(AppTracker.Page.specialNeedsSOS)
                                    sendSosSms()
                                }

                                override fun onClickNegativeButton() {
                                }

                            })
                    }

                    override fun onClickNegativeButton() {
                    }

                }
            )
        }
    }

    private fun sendSosSms() {
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Five SIM states show the same "not registered" dialog, READY opens the SMS app, and any
        // other state does nothing.
        when(telephonyManager.simState) {
            TelephonyManager.SIM_STATE_UNKNOWN -> showMessageDialog("Not registered on network")
            TelephonyManager.SIM_STATE_ABSENT -> showMessageDialog("Not registered on network")
            TelephonyManager.SIM_STATE_PIN_REQUIRED -> showMessageDialog("Not registered on network")
            TelephonyManager.SIM_STATE_PUK_REQUIRED -> showMessageDialog("Not registered on network")
            TelephonyManager.SIM_STATE_NETWORK_LOCKED -> showMessageDialog("Not registered on network")
            TelephonyManager.SIM_STATE_READY -> {

                // Locale.US keeps a dot as the decimal separator, and %f prints six decimals, so
                // 25.2 and 55.27 become "PUBL;25.200000;55.270000".
                val message = String.format(
                    Locale.US,
                    "PUBL;%f;%f",
                    lastLocation?.latitude ?: 0,
                    lastLocation?.longitude ?: 0
                )

                // Opens the SMS app with the prefilled SOS message
                val smsIntent = Intent(Intent.ACTION_VIEW)
                // ACTION_VIEW with this type opens a messaging app with the text filled in, and
                // the user sends it from there.
                smsIntent.type = "vnd.android-dir/mms-sms"

                // The address extra fixes the recipient, and sms_body carries the message built
                // above.
                smsIntent.putExtra("address", "+15555550100")
                smsIntent.putExtra("sms_body", message)

                startActivity(smsIntent)
            }
        }
    }
}
