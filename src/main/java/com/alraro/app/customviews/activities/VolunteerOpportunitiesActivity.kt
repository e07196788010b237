/*
 * Shows the volunteer events for one MasterItem, split into an Active and an Expired tab, and lets
 * the user register or open the dashboard. onCreate requires a MasterItem extra and finishes
 * without one. It then subscribes to the view model's action stream, wires the clicks, builds the
 * adapter, selects the Active tab and only then asks the view model to load events. Loaded events
 * are split by isExpired into two lists, and updateList hands one of them to the adapter according
 * to currentTab. Opening an event stores it in VolunteerEventActivity.sharedEvent before
 * navigating, and onDestroy clears that field.
 */
package com.alraro.app.customviews.activities

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.VolunteerViewModel
import com.alraro.app.customviews.viewmodels.VolunteerViewModel.ViewEventType
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager.DPActivity
import com.alraro.app.utils.NavigationType
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showToast
import app.databinding.VolunteerOpportunitiesBinding
import app.adapters.VolunteerEventAdapter as EventAdapter
import app.model.VolunteerEvent as ReportItem
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VolunteerOpportunitiesActivity : Hilt_VolunteerOpportunitiesActivity() {

    lateinit var binding: VolunteerOpportunitiesBinding

    @Inject
    lateinit var bitmapUtils: BitmapUtils

    private val viewModel: VolunteerViewModel by viewModels()

    lateinit var masterItem: MasterItem

    lateinit var adapter: EventAdapter

    /**
     * Both lists are refilled in place from each HandleEvents payload; filter and filterNot use
     * the same isExpired predicate, so each event lands in exactly one of them.
     */
    val activeItems: ArrayList<ReportItem> = ArrayList()
    val expiredItems: ArrayList<ReportItem> = ArrayList()

    /**
     * Starts at None so the first selectTab(Tab.Active) in onCreate passes the inequality check
     * and calls updateList; starting at Active would make that call do nothing.
     */
    private var currentTab: Tab = Tab.None
    
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = VolunteerOpportunitiesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // API 33 and later use the typed getSerializable, older versions the deprecated untyped
        // one with a safe cast. A missing bundle or a non-MasterItem value finishes and returns
        // before the lateinit masterItem is read further down.
        intent?.extras?.let { bundle ->
            masterItem =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("EXTRA_MASTER", MasterItem::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("EXTRA_MASTER") as? MasterItem
                }) ?: run {
                    finish()
                    return
                }
        } ?: run {
            finish()
            return
        }

        viewModel.action.observe(this) { viewEvent ->
            when (viewEvent.type) {

                ViewEventType.ShowLoading -> {
                    showLoading()
                }

                ViewEventType.HideLoading -> {
                    hideLoading()
                }

                // Register and dashboard are mutually exclusive: a registered user sees only the
                // dashboard button, an unregistered one only the register button.
                ViewEventType.HandleRegInfo -> {
                    binding.rootLayout.visibility = View.VISIBLE
                    binding.register.visibility = if (AppUser.instance().isRegisteredForVolunteer()) View.GONE else View.VISIBLE
                    binding.dashboard.visibility = if (AppUser.instance().isRegisteredForVolunteer()) View.VISIBLE else View.GONE
                }

                ViewEventType.HandleEvents -> {
                    binding.rootLayout.visibility = View.VISIBLE
                    @Suppress("UNCHECKED_CAST")
                    val list = viewEvent.value as? ArrayList<ReportItem>
                    // A payload that is not an ArrayList casts to null, and the previous lists
                    // stay unchanged.
                    if (null != list) {

                        activeItems.clear()
                        activeItems.addAll(
                            list.filterNot { it.isExpired() }
                        )

                        expiredItems.clear()
                        expiredItems.addAll(
                            list.filter { it.isExpired() }
                        )

                        // Example: 5 events with 2 expired give 3 active and 2 expired items, and
                        // only the list of the current tab is shown.
                        updateList()
                    }
                }

                ViewEventType.HandleEventInfo -> {
                    // Open this event...
                    (viewEvent.value as? ReportItem)?.let { item ->
                        openEvent(item)
                    }
                }

                // A failed load shows a generic message and closes the screen.
                ViewEventType.HandleEventError -> {
                    showToast(getString(R.string.somethingWentWrong))
                    finish()
                }

                else -> {}
            }
        }

        binding.back.setOnSafeClickListener(::onBackClicked)
        binding.dashboard.setOnSafeClickListener(::onDashboardClicked)
        binding.register.setOnSafeClickListener(::onRegisterClicked)
        binding.tabActive.setOnSafeClickListener(::onActiveTabClicked)
        binding.tabExpired.setOnSafeClickListener(::onExpiredTabClicked)

        binding.serviceTitle.text = masterItem.title
        binding.serviceDescription.text = masterItem.description

        adapter = EventAdapter(
            object : EventAdapter.VolunteerEventListener {
                override fun onEventClick(event: ReportItem) {
                    openEvent(event)
                }
            },
            bitmapUtils
        )

        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter

        // Stays hidden until the view model sends HandleRegInfo or HandleEvents, both of which
        // make it visible.
        binding.rootLayout.visibility = View.GONE

        selectTab(Tab.Active)

        // Initialize...
        viewModel.loadEvents()
    }

    /**
     * Clears the static handoff set in openEvent so the last opened event is not kept after this
     * screen is gone.
     */
    override fun onDestroy() {
        VolunteerEventActivity.sharedEvent = null
        super.onDestroy()
    }

    /**
     * Recomputed on every resume so the buttons match the registration status after returning from
     * another screen, such as the registration flow.
     */
    override fun onResume() {
        super.onResume()

        binding.register.visibility = if (AppUser.instance().isRegisteredForVolunteer()) View.GONE else View.VISIBLE
        binding.dashboard.visibility = if (AppUser.instance().isRegisteredForVolunteer()) View.VISIBLE else View.GONE
    }

    private fun onBackClicked(view: View){
        this.finish()
    }

    private fun onDashboardClicked(view: View){
        navigationManager.navigate(
            NavigationItem(
                DPActivity(this, VolunteerDashboardActivity::class.java)
            )
        )
    }

    private fun onRegisterClicked(view: View){

        // Registration requires isLoggedInWithBelmeTra; otherwise the user only gets a toast and
        // stays on this screen.
        if (!AppUser.instance().isLoggedInWithBelmeTra()) {
            showToast(getString(R.string.uae_pass_login_required))
            return
        }

        // Navigates by master id, with EXTRA_ACTION telling the target to run the volunteer
        // registration action.
        navigationManager.navigate(
            NavigationItem(
                "101417",
                NavigationType.MasterId,
                Bundle().apply {
                    this.putSerializable("EXTRA_ACTION", "VOLUNTEER_REGISTER")
                }
            )
        )
    }

    private fun onActiveTabClicked(view: View){
        selectTab(Tab.Active)
    }

    private fun onExpiredTabClicked(view: View){
        selectTab(Tab.Expired)
    }

    enum class Tab {
        None, Active, Expired;
    }

    /**
     * The event is handed over through a static field instead of the intent. The listener
     * refreshes that item in the adapter when the navigation callback fires, and the cidApproved
     * flag is passed as an extra.
     */
    private fun openEvent(event: ReportItem) {

        VolunteerEventActivity.sharedEvent = event

        navigationManager.navigate(
            NavigationItem(
                DPActivity(this, VolunteerEventActivity::class.java)
                    .listener {
                        adapter.updateItem(event)
                    }.extras(
                        Bundle().apply {
                            this.putBoolean("VOLUNTEER_CID_APPROVED", viewModel.cidApproved)
                        }
                    )
            )
        )
    }

    /**
     * Does nothing when the tab is already selected, so repeated clicks do not resubmit the list.
     */
    fun selectTab(tab: Tab){
        if (currentTab != tab) {
            currentTab = tab

            // The placeholder is shown only for the expired tab
            binding.tabIndicatorPlaceholder.visibility =
                if (tab == Tab.Expired) View.VISIBLE else View.GONE

            updateList()
        }
    }

    /**
     * Any tab other than Active or Expired (None) submits null, which empties the list.
     */
    private fun updateList() {

        when (currentTab) {
            Tab.Active ->{
                adapter.submitList(activeItems)
            }
            Tab.Expired ->{
                adapter.submitList(expiredItems)
            }
            else ->{
                adapter.submitList(null)
            }
        }
    }
}
