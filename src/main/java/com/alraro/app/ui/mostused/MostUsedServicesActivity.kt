/*
 * Shows the recently used services in a vertical list and lets the user open a service or view its
 * info. The view model's latestUsedServicesLiveData feeds the screen. Each emission goes through
 * finalizeLatestUsedServices inside doAsync, and the result is handed to the adapter inside
 * uiThread. The adapter's two callbacks pass only the chosen item's id on to openService or
 * showServiceInfo.
 */
package com.alraro.app.ui.mostused

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.main.tabs.home.HomeViewModel
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.uiThread
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityListBinding

@AndroidEntryPoint
class MostUsedServicesActivity : Hilt_MostUsedServicesActivity() {

    lateinit var context: MostUsedServicesActivity
    val viewModel by viewModels<HomeViewModel>()
    lateinit var adapter: MostUsedAdapter
    private lateinit var binding: ActivityListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set first because the layout manager below is built from this field.
        context = this
        super.onCreate(savedInstanceState)
        binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)



        binding.back.setOnSafeClickListener(this::onBackClicked)
        adapter = MostUsedAdapter(dataRepository, object : MostUsedAdapter.ItemListener {
            override fun onItemClick(masterItem: MasterItem) {
                openService(masterItem.id, true)
            }

            override fun onInfoClick(masterItem: MasterItem) {
                showServiceInfo(masterItem.id)
            }

        })

        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter

        // Observing with this activity as owner ties delivery to its lifecycle, and each new list
        // replaces the adapter's contents as a whole through setItems.
        viewModel.latestUsedServicesLiveData.observe(this) { items ->
            doAsync {
                val finalized = viewModel.finalizeLatestUsedServices(18, items)

                uiThread {
                    adapter.setItems(finalized)
                }
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

}
