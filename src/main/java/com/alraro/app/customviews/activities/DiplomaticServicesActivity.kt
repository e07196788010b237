/*
 * Shows a screen offering up to two diplomatic services, built from master items that are read off
 * the main thread. onCreate inflates the layout, reads three master items by id inside doAsync,
 * and then fills the views inside uiThread. A child item's row is shown only when that item
 * exists, and tapping the row calls navigateToService. navigateToService compares the stored
 * diplomatic user's title with the user type for the tapped item, and opens either the dashboard
 * or the login screen. When no row can be shown, the activity closes itself.
 */
package com.alraro.app.customviews.activities

import android.os.Bundle
import android.view.View
import app.cache.AppDataRepository
import com.alraro.app.data.model.db.MasterItem
import app.databinding.DiplomaticServicesBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.GenericServiceItemUtils
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.uiThread

@AndroidEntryPoint
class DiplomaticServicesActivity : Hilt_DiplomaticServicesActivity() {
    lateinit var binding: DiplomaticServicesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiplomaticServicesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The three lookups run in the background block, and views are touched only inside
        // uiThread.
        doAsync {
            val mainService = dataRepository.appDataRepository().getMasterItem("101416")
            val diplomaticService = dataRepository.appDataRepository().getMasterItem("101369")
            val diplomaticExchange = dataRepository.appDataRepository().getMasterItem("101378")
            uiThread {
                // Either child row sets this flag. Both rows are configured inside the main item's
                // let block, so a null main item leaves the flag false and closes the screen, even
                // when both child items exist.
                var isAvailable = false
                mainService?.let {
                    binding.activityTitle.text = it.title
                    binding.description.text = it.description
                    binding.back.setOnSafeClickListener {
                        finish()
                    }
                    // GONE is used rather than INVISIBLE so that a missing item takes up no layout
                    // space.
                    binding.diplomaticServiceLayout.visibility =
                        if (diplomaticService != null) View.VISIBLE else View.GONE
                    diplomaticService?.let {
                        GenericServiceItemUtils.loadIcon(this, it, binding.diplomaticServiceIcon, dataRepository)
                        binding.diplomaticServiceTitle.text = it.title
                        binding.diplomaticServiceLayout.setOnSafeClickListener {
                            navigateToService(diplomaticService)
                        }
                        isAvailable = true
                    }
                    binding.diplomaticExchangeServiceLayout.visibility =
                        if (diplomaticExchange != null) View.VISIBLE else View.GONE
                    diplomaticExchange?.let {
                        GenericServiceItemUtils.loadIcon(this, diplomaticExchange, binding.diplomaticExchangeServiceIcon, dataRepository)
                        binding.diplomaticExchangeServiceTitle.text = it.title
                        binding.diplomaticExchangeServiceLayout.setOnSafeClickListener {
                            navigateToService(diplomaticExchange)
                        }
                        isAvailable = true
                    }
                }
                // This is reached with false when the main item is missing or when both child
                // items are missing.
                if (!isAvailable) {
                    finish()
                }
            }
        }
    }

    private fun navigateToService(item: MasterItem) {
        // Only the item with id "101369" maps to the service user type. Any other item, including
        // the exchange item, maps to the exchange user type.
        val userTitle = if (item.id == "101369")
            AppConstants.DIPLOMATIC_SERVICE_USER_TYPE else AppConstants.DIPLOMATIC_EXCHANGE_SERVICE_USER_TYPE
        // A profile of the matching user type opens the dashboard, otherwise the login screen
        if (dataRepository.getPreferences().getDiplomaticUser()?.title == userTitle)
            // The dashboard receives the whole item as a serializable extra, while the login
            // screen receives only the user-type string.
            navigationManager.navigate(
                NavigationItem(
                    NavigationManager.DPActivity(this, DiplomaticDashboardActivity::class.java)
                        .extras(Bundle().apply { putSerializable("EXTRA_MASTER", item) })
                )
            )
        else
            navigationManager.navigate(
                NavigationItem(
                    NavigationManager.DPActivity(this, DiplomaticLoginActivity::class.java)
                        .extras(Bundle().apply { putString("EXTRA_DIPLOMATIC_USER_TYPE", userTitle) })
                )
            )
    }
}
