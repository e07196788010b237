/*
 * Shows a dashboard for one diplomatic service, described by a MasterItem passed in the launching
 * intent, and closes at once if that item is absent. onCreate reads the item, fills the header,
 * wires every button and then starts a session check through DPServicesViewModel. The view model's
 * actions drive the screen: they toggle loading, close it on errors, or replace the session user
 * and refresh the header. Screens launched from here get navigationListener, so a logout signalled
 * by any of them sends the user to DiplomaticServicesActivity and closes this dashboard too.
 */
package com.alraro.app.customviews.activities

import ae.telvetro.happiness.HappinessRating
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import app.forms.callbacks.ListType
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.getErrorMessage
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showCustomToast
import com.alraro.app.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityDiplomaticServiceDashboardBinding
import app.help.HelpCenterController
import app.model.ContactDetails
import app.remote.ApiError
import com.squareup.picasso.Picasso

/**
 * Hilt injects the view model; dataRepository and navigationManager are used here without being
 * declared in this class.
 */
@AndroidEntryPoint
class DiplomaticDashboardActivity : Hilt_DiplomaticDashboardActivity() {

    /**
     * Assigned in onCreate before any other method touches it; reading it earlier throws.
     */
    lateinit var binding: ActivityDiplomaticServiceDashboardBinding
    private val viewModel: DPServicesViewModel by viewModels()

    /**
     * Result callback for every child screen started here: only an intent with EXTRA_LOGOUT set to
     * true reacts, and a null or false result leaves the dashboard open.
     */
    val navigationListener: (Intent?) -> Unit = {
        if (it?.getBooleanExtra("EXTRA_LOGOUT", false) == true) {
            navigationManager.navigate(
                NavigationItem(
                    NavigationManager.DPActivity(this, DiplomaticServicesActivity::class.java)
                )
            )
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiplomaticServiceDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // No extras, or no MasterItem under EXTRA_MASTER, closes the screen, since every handler
        // below needs the item.
        intent?.extras?.let { bundle ->
            val master = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("EXTRA_MASTER", MasterItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("EXTRA_MASTER") as? MasterItem
            }

            if (master != null) {
                bindUserInfo()
                binding.activityTitle.text = master.title
                binding.description.text = master.description

                // Search is shown only for this one id, which is also the only id whose search
                // click opens the list in Search mode.
                binding.search.visibility = if (master.id == "101378") VISIBLE else GONE

                // Handlers that need the item get it through a lambda; the rest take the view
                // through a method reference.
                binding.back.setOnSafeClickListener(::onBackClick)
                binding.helpCenter.setOnSafeClickListener {
                    onHelpClick(master, it)
                }
                binding.infoParent.setOnSafeClickListener {
                    onInfoClick(master, it)
                }
                binding.happiness.setOnSafeClickListener {
                    onHappinessClick(master, it)
                }
                binding.logout.setOnSafeClickListener(::onLogoutClick)
                binding.newRequest.setOnSafeClickListener {
                    onNewRequestClick(master, it)
                }
                binding.myInquiries.setOnSafeClickListener {
                    onMyInquiriesClick(master, it)
                }
                binding.notifications.setOnSafeClickListener {
                    onNotificationsClick(master, it)
                }
                binding.search.setOnSafeClickListener(::onSearchClick)

                observeAndCheckSession(master)
            } else finish()
        } ?: finish()
    }

    /**
     * Reads the session user, which may be null; the city and zip then fall back to empty strings,
     * so the name row hides and the flag URL ends in an empty file name.
     */
    private fun bindUserInfo() {
        val user = dataRepository.session.user
        binding.userNameLayout.visibility = if (user?.city.isNullOrEmpty()) GONE else VISIBLE
        binding.userName.text = user?.city.orEmpty()
        // Picasso resizes the flag to the view's bounds and crops it, so the image view must be
        // laid out with a size.
        Picasso.get().load(
            String.format(
                "https://m.app.example/smartphoneservices/servimg/dipflags/%s.png",
                user?.zip.orEmpty()
            )
        )
            .fit()
            .centerCrop()
            .into(binding.userCountryFlag)
    }

    /**
     * Actions are handled only while this activity's lifecycle is active, because the activity is
     * passed as the observer's owner.
     */
    private fun observeAndCheckSession(master: MasterItem) {
        viewModel.nativeAction.observe(this) { action ->
            when (action.type) {
                DPServicesViewModel.ViewModelActionType.SHOW_LOADING -> showLoading()

                DPServicesViewModel.ViewModelActionType.HIDE_LOADING -> hideLoading()

                // Any error closes the dashboard; a value that is neither a String nor an ApiError
                // is ignored and the screen stays open.
                DPServicesViewModel.ViewModelActionType.HANDLE_ERROR -> {
                    (action.value as? String)?.let {
                        showCustomToast(it)
                        finish()
                    }

                    (action.value as? ApiError)?.let {
                        // Server error code 1182 forces a logout
                        if (it is ApiError.ServerError && it.code == 1182) {
                            // Clearing the session user signs the user out before the
                            // forced-logout toast is shown.
                            dataRepository.session.user = null
                            showToast(getString(R.string.Force_Logout))
                        } else showCustomToast(it.getErrorMessage(dataRepository))
                        finish()
                    }
                }

                // A fresh profile from the server replaces the session user, and the header is
                // rebuilt from it.
                DPServicesViewModel.ViewModelActionType.HANDLE_DIPLOMATIC_USER_PROFILE -> {
                    (action.value as? ContactDetails)?.let {
                        dataRepository.session.user = it
                        bindUserInfo()
                    }
                }

                else -> Unit
            }
        }
        // Runs only after the observer is attached, so the loading and error actions this check
        // posts are handled.
        viewModel.checkDiplomaticUserSession(master.id, "")
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onHelpClick(master: MasterItem, view: View) {
        HelpCenterController(this, master).showHelpOptions()
    }

    private fun onInfoClick(master: MasterItem, view: View) {
        showServiceInfo(master.id)
    }

    private fun onHappinessClick(master: MasterItem, view: View) {
        showHappinessRatingDialog(HappinessRating.VotingType.WITH_MICROAPP, master.id)
    }

    /**
     * Asks for confirmation before signing out.
     */
    private fun onLogoutClick(view: View) {
        DialogUtils.showDialog(
            this,
            getString(R.string.Confirmation),
            getString(R.string.logoutConfirmation),
            getString(R.string.yes),
            getString(R.string.no),
            object : DialogUtils.DPDialogButtonClickListener {
                // Clears the session user and then closes only this dashboard.
                override fun onClickPositiveButton() {
                    dataRepository.session.user = null
                    finish()
                }

                // Declining does nothing here.
                override fun onClickNegativeButton() {
                    // Empty
                }
            }
        )
    }

    /**
     * Hands the same MasterItem on under the same key, so the next screen sees the service this
     * dashboard was opened for.
     */
    private fun onNewRequestClick(master: MasterItem, view: View) {
        navigationManager.navigate(
            NavigationItem(
                NavigationManager.DPActivity(this, DPServiceActivity::class.java)
                    .extras(Bundle().apply {
                        putSerializable("EXTRA_MASTER", master)
                    })
                    .listener(navigationListener)
            )
        )
    }

    /**
     * Only the two listed ids lead anywhere; for any other id the click does nothing. For "101369"
     * the inquiries screen opens without extras, and for "101378" the shared exchange list opens
     * in Inquiry mode.
     */
    private fun onMyInquiriesClick(master: MasterItem, view: View) {
        when (master.id) {
            "101369" -> {
                navigationManager.navigate(
                    NavigationItem(
                        NavigationManager.DPActivity(this, DiplomaticInquiriesActivity::class.java)
                            .listener(navigationListener)
                    )
                )
            }
            "101378" -> {
                navigationManager.navigate(
                    NavigationItem(
                        NavigationManager.DPActivity(this, DiplomaticExchangeInquiriesActivity::class.java)
                            .extras(Bundle().apply {
                                putSerializable("EXTRA_DIPLOMATIC_EXCHANGE_LIST_TYPE", ListType.Inquiry)
                            })
                            .listener(navigationListener)
                    )
                )
            }
        }
    }

    /**
     * Follows the same id rule as the inquiries button, but the "101378" case opens the shared
     * exchange list in Notification mode.
     */
    private fun onNotificationsClick(master: MasterItem, view: View) {
        when (master.id) {
            "101369" -> {
                navigationManager.navigate(
                    NavigationItem(
                        NavigationManager.DPActivity(this, DiplomaticNotificationsActivity::class.java)
                            .listener(navigationListener)
                    )
                )
            }
            "101378" -> {
                navigationManager.navigate(
                    NavigationItem(
                        NavigationManager.DPActivity(this, DiplomaticExchangeInquiriesActivity::class.java)
                            .extras(Bundle().apply {
                                putSerializable("EXTRA_DIPLOMATIC_EXCHANGE_LIST_TYPE", ListType.Notification)
                            })
                            .listener(navigationListener)
                    )
                )
            }
        }
    }

    /**
     * Always opens the exchange list in Search mode; the button is only visible for id "101378".
     */
    private fun onSearchClick(view: View) {
        navigationManager.navigate(
            NavigationItem(
                NavigationManager.DPActivity(this, DiplomaticExchangeInquiriesActivity::class.java)
                    .extras(Bundle().apply {
                        putSerializable("EXTRA_DIPLOMATIC_EXCHANGE_LIST_TYPE", ListType.Search)
                    })
                    .listener(navigationListener)
            )
        )
    }
}
