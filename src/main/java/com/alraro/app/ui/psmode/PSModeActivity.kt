package com.alraro.app.ui.psmode

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.databinding.ActivityPoliceStationModeBinding
import dagger.hilt.android.AndroidEntryPoint
import ae.telvetro.happiness.HappinessRating
import com.alraro.app.R
import com.alraro.app.data.model.others.PSBranch
import com.alraro.app.data.model.others.PSBranchService
import com.alraro.app.data.model.others.PSServiceTicket
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.DialogUtils
import com.squareup.picasso.Picasso

@AndroidEntryPoint
class PSModeActivity : BaseActivity(), PSListFragment.BranchSelectListener, PSServiceSelectionFragment.PSModeServiceSelectionListener, PSGetTicketFragment.OnServiceSelectedListener, PSMyTicketFragment.TicketActionListener {
    override fun onBranchSelected(psBranch: PSBranch) {
        selectedBranch = psBranch
        replaceFragment(PSServiceSelectionFragment.newInstance(psBranch, this))
    }

    override fun onServiceSelected(psBranch: PSBranch, psBranchService: PSBranchService) {
        viewModel.issueTicket(psBranch, psBranchService)
    }

    val viewModel: PSModeViewModel by viewModels()
    private lateinit var binding: ActivityPoliceStationModeBinding
    lateinit var currentFragment: Fragment

    var selectedBranch: PSBranch? = null
    var selectedService: PSBranchService? = null

    /**
     * handleBackPress relies on currentFragment, so every screen change must go through here.
     * onCreate sets it before any back press can occur.
     */
    private fun replaceFragment(fragment: Fragment) {
        currentFragment = fragment
        supportFragmentManager.beginTransaction().replace(R.id.contentLayout, fragment).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPoliceStationModeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this) {
            handleBackPress()
        }

        viewModel.action.observe(this) { action ->
            when (action) {
                PSModeViewModel.PSModeAction.SHOW_LOADING -> showLoading()
                PSModeViewModel.PSModeAction.HIDE_LOADING -> hideLoading()
                PSModeViewModel.PSModeAction.TICKET_ISSUED, PSModeViewModel.PSModeAction.HANDLE_ACTIVE_TICKET -> {
                    showTicket(viewModel.ticket)
                }
                PSModeViewModel.PSModeAction.HANDLE_MASTER_ITEM -> {
                    viewModel.masterItem?.let { showServiceInfo(it.id) }
                }

                PSModeViewModel.PSModeAction.TICKET_CANCELLED -> {
                    resetFlow()
                }
                
                // The loading indicator is hidden here too, because an error can arrive with no
                // HIDE_LOADING event.
                PSModeViewModel.PSModeAction.ERROR -> {
                    hideLoading()
                    DialogUtils.showDialog(
                        this,
                        getString(R.string.error),
                        getString(R.string.somethingWentWrong),
                        getString(R.string.ok)
                    )
                }
                else -> {}
            }
        }

        // A missing or null extra becomes "", which opens the list with nothing preselected.
        val branchId = if (intent.hasExtra("branchId")) {
            intent.getStringExtra("branchId") ?: ""
        } else {
            ""
        }
        showBranchList(branchId)
    }

    private val ticketResultReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // The status is read from PSTicketMonitor, not from the broadcast intent. Both NOSHOW
            // and SERVED end the flow, and only SERVED asks for a rating. Any other status is
            // ignored.
            val status = PSTicketMonitor.status // Ticket Status
            if (status == "NOSHOW") {
                resetFlow()
            } else if (status == "SERVED") {
                resetFlow()
                showHappinessRatingDialog(HappinessRating.VotingType.TRANSACTION, "101331")
            }
        }
    }

    /**
     * unregisterReceiver throws if the receiver is not registered, so that exception is swallowed.
     */
    override fun onPause() {
        try {
            unregisterReceiver(ticketResultReceiver)
        } catch (_: Exception) { }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered only while resumed, so ticket results that arrive in the
        // background are not handled here. Android 13 and later need an explicit export flag, and
        // the permission string limits which senders are delivered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                ticketResultReceiver,
                IntentFilter("com.alraro.app.PSTicketMonitorResult"),
                "com.alraro.app.CUSTOM_RECEIVER",
                null,
                RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(
                ticketResultReceiver,
                IntentFilter("com.alraro.app.PSTicketMonitorResult"),
                "com.alraro.app.CUSTOM_RECEIVER",
                null
            )
        }
    }

    fun showTicket(ticket: PSServiceTicket?) {
        ticket?.let {
            AppTracker.trackPage(
                AppTracker.Page.psModeTicketIssued,
                AppTracker.AppTrackerParameter.stationName,
                it.policeStation
            )
            replaceFragment(PSMyTicketFragment.newInstance(it, this))
        }
    }

    /**
     * The alarm is stopped before the cancel request, so no status broadcast follows a cancelled
     * ticket.
     */
    override fun onCancelTicket(serviceTicket: PSServiceTicket) {
        PSTicketMonitor.cancelAlarm(this)
        viewModel.cancelTicket(
            serviceTicket.policeStation,
            serviceTicket.ticketId.toString(),
            serviceTicket.ticketNumber
        )
    }

    override fun onServiceInfoClicked(service: PSBranchService) {
        viewModel.getMasterItemById(service)
    }

    override fun onServiceClicked(service: PSBranchService) {
        // A service click is ignored when no branch is selected.
        selectedBranch?.let {
            selectedService = service
            replaceFragment(PSGetTicketFragment.newInstance(it, service, this))
        }
    }

    fun showBranchList(selectedBranchId: String) {
        replaceFragment(PSListFragment.newInstance(this, selectedBranchId))
    }

    fun resetFlow() {
        PSTicketMonitor.cancelAlarm(this)
        selectedBranch = null
        selectedService = null
        showBranchList("")
    }

    /**
     * Back from the list closes the activity. Back from service selection returns to the list with
     * no branch preselected. Back from get-ticket reopens service selection for the same branch.
     * On any other fragment, such as the ticket screen, back does nothing.
     */
    fun handleBackPress() {
        if (currentFragment is PSListFragment) {
            finish()
        } else if (currentFragment is PSServiceSelectionFragment) {
            selectedBranch = null
            showBranchList("")
        } else if (currentFragment is PSGetTicketFragment) {
            selectedService = null
            selectedBranch?.let {
                onBranchSelected(it)
            }
        }
    }

    fun loadServiceIcon(item: PSBranchService, imgView: ImageView) {
        val resources = resources
        // getIdentifier returns 0 when no drawable named icon_<serviceId> exists. In that case the
        // icon comes from iconURL instead.
        val resourceId = resources?.getIdentifier(
            "icon_${item.serviceId}",
            "drawable",
            packageName
        )
        if (resourceId != null && resourceId > 0) {
            imgView.setImageResource(resourceId)
        } else {
            // Any parse or load failure leaves the image view unchanged.
            try {
                val url = Uri.parse(item.iconURL)
                Picasso.get().load(url).into(imgView)
            } catch (_: Exception) {}
        }
    }

}
