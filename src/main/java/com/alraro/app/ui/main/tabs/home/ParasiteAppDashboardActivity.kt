/*
 * Shows a card list for one ParasiteApp passed in the launching intent, or closes at once if none
 * can be read. That value picks the localized screen title and goes to ParasiteAppAdapter along
 * with the HomeViewModel. HANDLE_DATA_UPDATE actions from that view model are forwarded to the
 * adapter so its cards refresh.
 */
package com.alraro.app.ui.main.tabs.home

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.cards.ParasiteAppAdapter
import com.alraro.app.R
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ParasiteAppDashboardBinding

@AndroidEntryPoint
class ParasiteAppDashboardActivity : Hilt_ParasiteAppDashboardActivity() {
    private lateinit var binding: ParasiteAppDashboardBinding
    val viewModel: HomeViewModel by viewModels()
    var adapter: ParasiteAppAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ParasiteAppDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // API 33 and up use the typed getSerializable overload, and older versions use the untyped
        // one with a safe cast, so a missing or wrong-typed extra gives null either way.
        val parasiteApp = intent?.extras?.let { extras ->
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getSerializable(
                    "EXTRA_PARASITE_APP",
                    AppConstants.ParasiteApp::class.java
                )
            } else {
                extras.getSerializable("EXTRA_PARASITE_APP") as? AppConstants.ParasiteApp
            }
        }

        if (parasiteApp != null) {
            binding.back.setOnSafeClickListener(this::onBackClick)

            // Any value other than Hemaya and OfficersClub gets an empty title.
            val title = when (parasiteApp) {
                AppConstants.ParasiteApp.Hemaya -> dataRepository.localizationHelper
                    .getLocalizedString(R.string.parasite_app_hemaya)

                AppConstants.ParasiteApp.OfficersClub -> dataRepository.localizationHelper
                    .getLocalizedString(R.string.parasite_app_officers_club)

                else -> ""
            }

            binding.screenTitle.text = title

            // This observer is registered before the adapter is created, and the safe call skips
            // any update delivered while adapter is still null.
            viewModel.action.observe(this) { action ->
                when (action) {
                    HomeViewModel.UpdateType.HANDLE_DATA_UPDATE -> {
                        adapter?.handleDataUpdate()
                    }

                    else -> {}
                }
            }

            adapter = ParasiteAppAdapter(
                homeViewModel = viewModel,
                lifecycleOwner = this,
                parasiteApp = parasiteApp,
                dataRepository = dataRepository,
                actionActivities = navigationActionListener
            )

            binding.homeCardsList.layoutManager = LinearLayoutManager(this)
            binding.homeCardsList.adapter = adapter
        } else {
            // Without a readable extra there is nothing to show, so the activity ends without
            // setting up the list.
            finish()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
