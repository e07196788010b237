/*
 * Runs a volunteer screen where three tab cards (profile, dashboard, attendance) swap fragments in
 * one shared container. onCreate inflates the binding, subscribes to the view model's action
 * events, fills the header from the AppUser singleton and wires each card to selectTab. Later
 * dashboard events reveal the header's logo and title, and error events become toasts. The
 * currentTab field makes a tap on the card that is already active do nothing.
 */
package com.alraro.app.customviews.activities

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.VolunteerViewModel
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.getErrorMessage
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showCustomToast
import com.alraro.app.utils.showFragment
import dagger.hilt.android.AndroidEntryPoint
import app.remote.ApiError
import app.databinding.VolunteerDashboardBinding2 as VolunteerDashboardBinding
import javax.inject.Inject
import com.alraro.app.ui.base.BaseFragment
import com.alraro.app.customviews.fragments.VolunteerAttendanceFragment as AttendanceFragment
import com.alraro.app.customviews.fragments.VolunteerDashboardFragment as DashboardFragment
import com.alraro.app.customviews.fragments.VolunteerProfileFragment as ProfileFragment

@AndroidEntryPoint
class VolunteerDashboardActivity : Hilt_VolunteerDashboardActivity() {

    lateinit var binding: VolunteerDashboardBinding

    @Inject
    lateinit var bitmapUtils: BitmapUtils

    val viewModel: VolunteerViewModel by viewModels()

    /**
     * Null until the first selectTab call, so the initial selectTab(Tab.Profile) in onCreate
     * always passes the guard.
     */
    private var currentTab: Tab? = null
    enum class Tab { Profile, Dashboard, Attendance }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = VolunteerDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Event types not listed below fall into the empty else branch and are ignored.
        viewModel.action.observe(this) { event ->
            when (event.type) {
                VolunteerViewModel.ViewEventType.ShowLoading -> showLoading()
                VolunteerViewModel.ViewEventType.HideLoading -> hideLoading()
                VolunteerViewModel.ViewEventType.HandleDashboard -> updateHeader()
                VolunteerViewModel.ViewEventType.HandleError -> showError(event.value as? ApiError)
                else -> {}
            }
        }

        binding.back.setOnSafeClickListener {
            finish()
        }
        // Profile image
        val profileImage = bitmapUtils.base64ToBitmap(AppUser.instance().photoBase64)
        if (profileImage != null)
            binding.profileImage.setImageBitmap(profileImage)

        // Header
        val isArabic = AlraRo.instance().isArabic
        val appUser = AppUser.instance()
        // The app-wide language flag picks the Arabic or English full name.
        binding.profileTitle.text = if (isArabic) appUser.fullNameAr else appUser.fullNameEn
        // The logo and title stay hidden until a HandleDashboard event runs updateHeader.
        binding.dpLogo.visibility = View.GONE
        binding.dpTitle.visibility = View.GONE


        // Menu Clicks

        binding.profileCard.setOnSafeClickListener {
            selectTab(Tab.Profile)
        }
        binding.dashboardCard.setOnSafeClickListener {
            selectTab(Tab.Dashboard)
        }
        binding.attendanceCard.setOnSafeClickListener {
            selectTab(Tab.Attendance)
        }

        // Initial Screen
        selectTab(Tab.Profile)

    }

    private fun updateHeader() {
        // Does nothing while dashboard is null. For example, type 1 with an empty title shows the
        // logo but hides the title, and type 2 with title "A" hides the logo and shows "A".
        viewModel.dashboard?.let { profile ->
            // Type 1 shows the logo
            binding.dpLogo.visibility = if (profile.info.type == 1) View.VISIBLE else View.GONE
            binding.dpTitle.text = profile.info.title
            binding.dpTitle.visibility = if (profile.info.title.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun showError(error: ApiError?) {
        error?.let { err ->
            val message = err.getErrorMessage(dataRepository) ?: return
            this.showCustomToast(message)
        }
    }

    fun selectTab(tab: Tab) {
        // Tapping the active card returns here, so its fragment is not rebuilt.
        if (currentTab == tab) return
        currentTab = tab
        val colorGreen = dataRepository.context.getColor(R.color.green_dark)
        val colorWhite = dataRepository.context.getColor(R.color.white)
        // Reset
        binding.profileCard.setCardBackgroundColor(colorWhite)
        binding.profileIcon.imageTintList = ColorStateList.valueOf(colorGreen)
        binding.dashboardCard.setCardBackgroundColor(colorWhite)
        binding.dashboardIcon.imageTintList = ColorStateList.valueOf(colorGreen)
        binding.attendanceCard.setCardBackgroundColor(colorWhite)
        binding.attendanceIcon.imageTintList = ColorStateList.valueOf(colorGreen)
        // Highlight
        val fragment: BaseFragment
        when (tab) {
            Tab.Profile -> {
                binding.profileCard.setCardBackgroundColor(colorGreen)
                binding.profileIcon.imageTintList = ColorStateList.valueOf(colorWhite)
                fragment = ProfileFragment()
            }
            Tab.Dashboard -> {
                binding.dashboardCard.setCardBackgroundColor(colorGreen)
                binding.dashboardIcon.imageTintList = ColorStateList.valueOf(colorWhite)
                fragment = DashboardFragment()
            }
            Tab.Attendance -> {
                binding.attendanceCard.setCardBackgroundColor(colorGreen)
                binding.attendanceIcon.imageTintList = ColorStateList.valueOf(colorWhite)
                fragment = AttendanceFragment()
            }
        }
        // A new fragment instance is created on every tab change and placed into the single
        // container.
        showFragment(fragment, binding.fragmentContainer.id)

    }
}
