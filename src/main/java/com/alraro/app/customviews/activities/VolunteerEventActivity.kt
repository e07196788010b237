/*
 * Shows one volunteer event's details, taken from the companion's sharedEvent rather than the
 * intent, and finishes at once when none is set. onCreate fills the static fields and starts
 * observing the view model. onResume's refreshView then sets the status labels and the apply
 * button. Tapping apply runs the login and registration checks before asking the view model for
 * the event's requirements, and the answer comes back through the observer to
 * showApplicationResult. A non-interactive map preview marks the event's locations once the map
 * has loaded.
 */
package com.alraro.app.customviews.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.adapters.AttachmentAdapter
import app.databinding.VolunteerEventBinding
import dagger.hilt.android.AndroidEntryPoint
import app.model.RequirementsSummary
import app.model.VolunteerEvent
import app.remote.ApiError
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.customviews.dialogs.VolunteerApplicationErrorDialog
import com.alraro.app.customviews.viewmodels.VolunteerViewModel
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.NavigationType
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.showToast
import com.alraro.app.utils.uiThread
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.norvevik.g.maps.CameraUpdateFactory
import org.norvevik.g.maps.ExtensionMap
import org.norvevik.g.maps.OnMapReadyCallback
import org.norvevik.g.maps.model.BitmapDescriptorFactory
import org.norvevik.g.maps.model.LatLng
import org.norvevik.g.maps.model.LatLngBounds
import org.norvevik.g.maps.model.MarkerOptions
import org.norvevik.g.utils.MapUtils
import javax.inject.Inject

/**
 * Builds its UI from sharedEvent, so the caller must assign that before starting this screen.
 * onCreate fills the static content once, while refreshView reapplies the state that depends on
 * registration and dates on every resume.
 */
@AndroidEntryPoint
class VolunteerEventActivity : Hilt_VolunteerEventActivity(), OnMapReadyCallback {

    companion object {
        /**
         * Process-wide holder for the event to display. onCreate copies it into currentEvent, but
         * onApplyClicked and refreshView read it again later, so reassigning it while this screen
         * is open changes what those two see.
         */
        var sharedEvent: VolunteerEvent? = null
    }

    private val viewModel: VolunteerViewModel by viewModels()

    @Inject
    lateinit var bitmapUtils: BitmapUtils

    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * Assigned only in the sharedEvent branch of onCreate, and every method that reads it relies
     * on that branch having run.
     */
    lateinit var currentEvent: VolunteerEvent
    lateinit var adapter: AttachmentAdapter

    lateinit var binding: VolunteerEventBinding
    /**
     * Comes from the launching intent's VOLUNTEER_CID_APPROVED extra and defaults to false.
     * refreshView uses it to hide the reports button for registered neighbourhood events.
     */
    var cidApproved:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VolunteerEventBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Comparing with == true turns a missing intent or extras, which yield null, into false.
        cidApproved = intent?.extras?.getBoolean("VOLUNTEER_CID_APPROVED",false) == true
        // List separators: a localized comma plus a space for most lists, and the localized "or"
        // on its own line between languages and between skills.
        val comma = "${dataRepository.localization.getLocalizedString(R.string.comma)} "
        val or = "\n${dataRepository.localization.getLocalizedString(R.string.or)}\n"
        sharedEvent?.let { event ->
            currentEvent = event
            // Observed with this activity as lifecycle owner, so events arrive only while it is
            // started. Each branch casts state.value and quietly ignores a value of the wrong
            // type.
            viewModel.action.observe(this) { state ->
                when (state.type) {
                    VolunteerViewModel.ViewEventType.ShowLoading -> showLoading()
                    VolunteerViewModel.ViewEventType.HideLoading -> hideLoading()
                    VolunteerViewModel.ViewEventType.HandleEventApplicationInfo ->
                        (state.value as? RequirementsSummary)
                            ?.let { summary -> showApplicationResult(summary) }

                    VolunteerViewModel.ViewEventType.HandleError -> (state.value as? ApiError)?.let { error -> showApiError(error, true) }
                    // The positive button opens the volunteer dashboard so the residence area can
                    // be updated; cancel only dismisses.
                    VolunteerViewModel.ViewEventType.ShowUpdateLocationDialog -> {
                        DialogUtils.showDialog(this, null, getString(R.string.nhp_residencearea_error), getString(R.string.button_update), getString(
                            R.string.cancel), object : DialogUtils.DPDialogButtonClickListener {
                            override fun onClickPositiveButton() {
                                navigationManager.navigate(
                                    NavigationItem(
                                        NavigationManager.DPActivity(this@VolunteerEventActivity, VolunteerDashboardActivity::class.java)
                                    )
                                )
                            }

                            override fun onClickNegativeButton() {}
                        })
                    }

                    // Closes with RESULT_OK, the same result the success dialog in
                    // showApplicationResult returns.
                    VolunteerViewModel.ViewEventType.AlreadyRegisteredEvent -> {
                        setResult(RESULT_OK)
                        finish()
                    }

                    else -> {}
                }
            }

            binding.back.setOnSafeClickListener(this::onBackClicked)
            binding.screenTitle.visibility = View.VISIBLE
            // The title starts fully transparent, and updateHeaderAlpha fades it in as the scroll
            // view moves.
            binding.screenTitle.alpha = 0f
            binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
                updateHeaderAlpha()
            }
            binding.eventTitle.text = currentEvent.name
            binding.organizer.text = currentEvent.organizer
            // With both dates the screen shows a range, and with only a start date it shows that
            // date alone. With no start date, the text from the layout is left unchanged.
            if (!currentEvent.startDate.isNullOrEmpty() && !currentEvent.endDate.isNullOrEmpty()) {
                binding.eventDate.text = "${currentEvent.startDate} - ${currentEvent.endDate}"
            } else {
                if (!currentEvent.startDate.isNullOrEmpty()) {
                    binding.eventDate.text = currentEvent.startDate
                }
            }
            binding.eventTime.text = "${currentEvent.startTimeFormatted} - ${currentEvent.endTimeFormatted}"
            binding.registrationDate.text = currentEvent.regDate
            binding.organizerMobile.text = currentEvent.organizerMobile

            binding.organizerMobile.setOnSafeClickListener(this::onOrganizerClicked)
            // Picks the Arabic or English description from the app's current language, and every
            // list below makes the same choice.
            binding.departmentName.text = if (AlraRo.instance.isArabic()) currentEvent.dept.descAr else currentEvent.dept.descEn

            adapter = AttachmentAdapter(currentEvent.attachments, bitmapUtils)
            binding.viewPager.adapter = adapter
            // The tabs act as page indicators for the attachment pager and are hidden when there
            // is at most one attachment.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> configureTab(tab, position) }.attach()
            binding.tabLayout.visibility = if (adapter.itemCount > 1) View.VISIBLE else View.GONE

            binding.trainingsLayout.visibility = if (currentEvent.trainings.isNotEmpty()) View.VISIBLE else View.GONE
            // An empty list joins to an empty string, and the layout is hidden in that case
            // anyway.
            binding.trainings.text = currentEvent.trainings.map {
                if (AlraRo.instance.isArabic()) it.descAr else it.descEn
            }.joinToString(comma)

            binding.nationalitiesLayout.visibility = if (currentEvent.nationalities.isNotEmpty()) View.VISIBLE else View.GONE
            binding.nationalities.text = currentEvent.nationalities.map {
                if (AlraRo.instance.isArabic()) it.descAr else it.descEn
            }.joinToString(comma)

            binding.languagesLayout.visibility = if (currentEvent.requiredLanguages.isNotEmpty()) View.VISIBLE else View.GONE
            binding.languages.text = currentEvent.requiredLanguages.map {
                if (AlraRo.instance.isArabic()) it.descAr else it.descEn
            }.joinToString(or)

            binding.dressCodeLayout.visibility = if (currentEvent.dresses.isNotEmpty()) View.VISIBLE else View.GONE
            binding.dressCode.text = currentEvent.dresses.map {
                if (AlraRo.instance.isArabic()) it.descAr else it.descEn
            }.joinToString(comma)

            binding.skillsLayout.visibility = if (currentEvent.requiredSkills.isNotEmpty()) View.VISIBLE else View.GONE
            binding.skills.text = currentEvent.requiredSkills.map {
                if (AlraRo.instance.isArabic()) it.descAr else it.descEn
            }.joinToString(or)

            // Shown only when both bounds are positive. For example, minAge 18 and maxAge 40
            // format as "between 18 to 40 years" using the localized words. The text is filled
            // even when the row is hidden.
            binding.ageGroupLayout.visibility = if (currentEvent.minAge > 0 && currentEvent.maxAge > 0) View.VISIBLE else View.GONE
            binding.ageGroup.text = String.format(
                "%s %d %s %d %s",
                getString(R.string.volunteer_between),
                currentEvent.minAge,
                getString(
                    R.string.volunteer_to
                ),
                currentEvent.maxAge,
                getString(
                    R.string.volunteer_years
                )
            )

            // A zero or negative code hides the row, so the "all" label appears only for codes
            // above 3.
            binding.genderLayout.visibility = if (currentEvent.reqGender > 0) View.VISIBLE else View.GONE
            binding.gender.text = when (currentEvent.reqGender) {
                1 -> getString(R.string.male)
                2 -> getString(R.string.female)
                3 -> getString(R.string.mixed)
                else -> getString(R.string.all)
            }

            binding.descriptionLayout.visibility = if (currentEvent.description.isNotEmpty()) View.VISIBLE else View.GONE
            binding.description.text = currentEvent.description

            // All status labels start hidden; refreshView, which runs in onResume after onCreate,
            // decides which one to show.
            binding.applied.visibility = View.GONE
            binding.expired.visibility = View.GONE
            binding.closed.visibility = View.GONE
            binding.apply.setOnSafeClickListener(this::onApplyClicked)
            // Markers are added later from the map callback, reading currentEvent.locations, so
            // currentEvent must already be assigned here.
            initMap()

        } ?: run { finish() }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {

    }

    private fun onBackClicked(v: View) {
        finish()
    }

    // Fades the title in while the header image scrolls out of view.
    private fun updateHeaderAlpha() {
        // Maps the ratio of scroll offset to header height onto the title's alpha. Below half the
        // title stays hidden, then it ramps linearly to fully opaque at one full header height.
        // For example, scrollY 300 with a 400 px header gives 0.75, so alpha is (0.75 - 0.5) * 2 =
        // 0.5.
        val alpha = (binding.scrollView.scrollY / binding.imageLayout.height.toFloat()).run {
            when {
                this < 0.5f -> 0f
                this > 1f -> 1f
                else -> (this - 0.5f) * 2
            }
        }
        binding.screenTitle.alpha = alpha
    }

    private fun onOrganizerClicked(v: View){
        navigationManager.call(currentEvent.organizerMobile,true)
    }

    /**
     * Runs its checks in order and returns early on the first failure: login, then volunteer
     * registration, then the neighbourhood-reports shortcut. Only when all three pass does it ask
     * the view model for the requirements, whose answer arrives through the
     * HandleEventApplicationInfo observer.
     */
    private fun onApplyClicked(v: View) {
        if (!AppUser.instance().isLoggedInWithBelmeTra()) {
            val belmeTraNotLoggedIn = getString(R.string.uae_pass_login_required)
            showToast(belmeTraNotLoggedIn)
            return
        }
        if (!AppUser.instance().isRegisteredForVolunteer()) {
            DialogUtils.showDialog(
                this, null,
                getString(R.string.volunteer_needs_registration),
                getString(R.string.yes),
                getString(R.string.no),
                object : DialogUtils.DPDialogButtonClickListener {
                    override fun onClickPositiveButton() {
                        val extras = Bundle().apply {
                            putSerializable("EXTRA_ACTION", "VOLUNTEER_REGISTER")
                        }
                        // Navigates by master id, with an extra that tells the target screen to
                        // start volunteer registration.
                        navigationManager.navigate(NavigationItem("101417", NavigationType.MasterId, extras))
                    }
                    override fun onClickNegativeButton() {}
                })
            return
        }

        // Registered neighbourhood events open the reports screen instead of applying.
        sharedEvent?.let { event ->
            if (event.isRegistered() && event.eventTypeId == AppConstants.VolunteerEventType.NeighbourHood.id) {
                // The master item lookup runs off the main thread. Navigation then happens back on
                // the UI thread and passes the lookup result, which may be null, to the reports
                // screen.
                var master: MasterItem? = null
                doAsync {
                    master = dataRepository.localDataSource().findMasterItem("101420")
                    uiThread {
                        val ext = Bundle().apply {
                            putSerializable("EXTRA_MASTER", master)
                        }
                        navigationManager.navigate(NavigationItem(NavigationManager.DPActivity(this@VolunteerEventActivity, NHPViewReportActivity::class.java).extras(ext)))
                    }
                }
                return
            }
        }

        viewModel.loadApplicationInfo(currentEvent.eventId)
    }

    /**
     * Treats the map as a static preview by turning off every gesture and on-map control. Markers
     * wait for the loaded callback so the camera bounds are applied to a map that has been laid
     * out.
     */
    override fun onMapReady(xMap: ExtensionMap) {
        xMap.setIndoorEnabled(true)
        xMap.uiSettings.apply {
            isMyLocationButtonEnabled = false
            setAllGesturesEnabled(false)
            setCompassEnabled(false)
            setRotateGesturesEnabled(false)
            setScrollGesturesEnabled(false)
            setTiltGesturesEnabled(false)
            setZoomControlsEnabled(false)
            setZoomGesturesEnabled(false)
        }
        xMap.setOnMapLoadedCallback {
            addEventMarkers(xMap)
        }
    }

    private fun initMap() {
        MapUtils.getInstance().setExtensionMap(this, binding.mapContainer, this)
    }

    /**
     * Adds one marker per location, anchored at bottom centre so the pin's tip sits on the point.
     * It then fits the camera to all markers with padding of 15% of the screen width, for example
     * 162 px on a 1080 px screen. With no locations, nothing is added and the camera is left where
     * it is.
     */
    private fun addEventMarkers(googleMap: ExtensionMap) {
        if (currentEvent.locations.isNotEmpty()) {
            val bounds = LatLngBounds.Builder()
            currentEvent.locations.forEach { location ->
                val position = LatLng(location.latitude, location.longitude)
                bounds.include(position)
                googleMap.addMarker(
                    MarkerOptions()
                        .anchor(0.5f, 1f)
                        .position(position)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.dmode_marker_start_location))
                )
            }
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), (deviceUtils.screenWidth * 0.15f).toInt()))
        }
    }

    /**
     * An empty summary means no requirement is unmet, so the application went through and the
     * success dialog closes with RESULT_OK. Otherwise the error dialog shows the summary and
     * offers to edit the profile in the volunteer dashboard.
     */
    private fun showApplicationResult(summary: RequirementsSummary) {
        if (summary.isEmpty) {
            AppTracker.trackPage(AppTracker.Page.volEventRegistered)
            DialogUtils.showDialog(this, getString(R.string.success),
                getString(R.string.volunteer_reg_success_message),
                getString(R.string.ok), null,
                object : DialogUtils.DPDialogButtonClickListener {
                    override fun onClickPositiveButton() {
                        setResult(RESULT_OK)
                        finish()
                    }

                    override fun onClickNegativeButton() {}
                })
        } else {
            showDialogFragment(this, VolunteerApplicationErrorDialog.newInstance(summary, object : VolunteerApplicationErrorDialog.Listener {
                override fun onEditProfile() {
                    val navigationItem = NavigationItem(NavigationManager.DPActivity(this@VolunteerEventActivity, VolunteerDashboardActivity::class.java))
                    navigationManager.navigate(navigationItem)
                }
            }))
        }
    }

    /**
     * Runs on every resume, so the button and labels follow any registration change made on
     * screens opened from here. An expired event overrides everything else. Otherwise registered
     * volunteers see applied or closed, and unregistered users see enroll unless registration has
     * closed.
     */
    private fun refreshView() {
        sharedEvent?.let { event ->
            if (event.eventTypeId == AppConstants.VolunteerEventType.NeighbourHood.id) {
                binding.opportunityTimeParent.visibility = View.GONE
                binding.registrationEndParent.visibility = View.GONE
            }
        }
        if (currentEvent.isEndDatePast()) {
            binding.expired.visibility = View.VISIBLE
            binding.apply.visibility = View.GONE
        } else {
            if (AppUser.instance().isRegisteredForVolunteer()) {
                binding.apply.text = getString(R.string.volunteer_apply)
                binding.apply.isEnabled = true
                // Hidden only when the event is already registered and its registration date has
                // passed; otherwise the button stays visible.
                binding.apply.visibility = if (currentEvent.isRegistered() && currentEvent.isRegDatePast()) View.GONE else View.VISIBLE

                sharedEvent?.let { event ->
                    if (event.eventTypeId == AppConstants.VolunteerEventType.NeighbourHood.id && currentEvent.isRegistered()) {
                        binding.dressCodeLayout.visibility = View.GONE
                        binding.nationalitiesLayout.visibility = View.GONE
                        binding.opportunityDateParent.visibility = View.GONE
                        binding.apply.visibility = View.VISIBLE
                        binding.apply.text = getString(R.string.nhp_view_reports)
                        if (!cidApproved) {
                            binding.apply.visibility = View.GONE
                        }
                    }
                }
                // Applied takes precedence, so closed shows only for unregistered events whose
                // registration date has passed.
                if (currentEvent.isRegistered()) {
                    binding.applied.visibility = View.VISIBLE
                } else if (currentEvent.isRegDatePast()) {
                    binding.closed.visibility = View.VISIBLE
                }
            } else {
                // Unregistered users see enroll while registration is open, and the closed label
                // with no button once it has passed.
                binding.closed.visibility = if (currentEvent.isRegDatePast()) View.VISIBLE else View.GONE
                binding.apply.text = getString(R.string.volunteer_enroll)
                binding.apply.visibility = if (currentEvent.isRegDatePast()) View.GONE else View.VISIBLE
                binding.apply.isEnabled = true
            }
        }
    }

    /**
     * refreshView runs here instead of in onCreate so that returning from registration or profile
     * screens updates the status shown.
     */
    override fun onResume() {
        super.onResume()
        refreshView()
    }
}
