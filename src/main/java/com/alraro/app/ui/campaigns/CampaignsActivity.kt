/*
 * Shows the campaigns for one AppConstants.ParasiteApp passed in the launching intent's extras.
 * onCreate reads that value, wires a vertical CampaignAdapter into the list layout, and then fills
 * it from the database on a background thread. dataRepository and navigationActionListener are not
 * declared here and come from the Hilt-generated base class.
 */
package com.alraro.app.ui.campaigns

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.home.CampaignAdapter
import com.alraro.app.R
import com.alraro.app.utils.AdapterType
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.uiThread
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityListBinding

@AndroidEntryPoint
class CampaignsActivity : Hilt_CampaignsActivity() {
    lateinit var context: CampaignsActivity
    lateinit var binding: ActivityListBinding
    lateinit var adapter: CampaignAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        context = this
        super.onCreate(savedInstanceState)

        binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only a missing extras bundle finishes the activity; if the bundle exists but holds no
        // ParasiteApp, the screen stays open without a title or adapter.
        intent?.extras?.let { bundle ->
            val app = if (android.os.Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("EXTRA_PARASITE_APP", AppConstants.ParasiteApp::class.java)
            } else {
                bundle.getSerializable("EXTRA_PARASITE_APP") as? AppConstants.ParasiteApp
            }

            app?.let { app ->
                binding.screenTitle.text = getString(R.string.hemaya_campaign)
                binding.back.setOnSafeClickListener(this::onBackClicked)
                adapter = CampaignAdapter(app, AdapterType.RECYCLER_VIEW, dataRepository, navigationActionListener)
                val topPadding = dataRepository.utils.dpToPx(12)
                val bottomPadding = dataRepository.utils.dpToPx(12)
                binding.list.setPadding(0, topPadding, 0, bottomPadding)
                binding.list.layoutManager = LinearLayoutManager(context)
                binding.list.adapter = adapter

                // The campaign query runs off the main thread, and only the adapter update is
                // posted back to it.
                doAsync {
                    val data = dataRepository.database.getCampaigns(app)
                    uiThread {
                        adapter.updateData(null, data)
                    }
                }
            }
        } ?: finish()
    }

    private fun onBackClicked(view: View) {
        finish()
    }
}
