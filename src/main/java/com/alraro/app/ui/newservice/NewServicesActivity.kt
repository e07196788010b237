/*
 * Shows the list of new services. It inflates a shared list layout, sets the title and wires the
 * back button. It then attaches a NewServicesAdapter built with the navigation listener and
 * repository. The services are read from the database off the main thread and handed to the
 * adapter on the UI thread, so the list stays empty until that read finishes.
 */
package com.alraro.app.ui.newservice

import app.services.ui.NewServicesAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alraro.app.R
import com.alraro.app.data.model.db.NewService
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.AdapterType
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.uiThread
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityListBinding

@AndroidEntryPoint
class NewServicesActivity : Hilt_NewServicesActivity() {

    lateinit var context: NewServicesActivity
    lateinit var binding: ActivityListBinding
    lateinit var adapter: NewServicesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Holds the activity so the layout manager can be built from it below.
        context = this
        super.onCreate(savedInstanceState)

        binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.screenTitle.text = getString(R.string.dp_new_services)
        binding.back.setOnSafeClickListener { onBackClicked(this, it) }

        adapter = NewServicesAdapter(AdapterType.RECYCLER_VIEW, navigationActionListener, dataRepository)
        // Clears whatever padding the shared list layout gives the RecyclerView.
        binding.list.setPadding(0,0,0,0)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter

        // The database read runs in the background, and only the adapter update inside uiThread
        // touches views on the main thread.
        doAsync {
            val services: List<NewService> = dataRepository.database().getNewServices()
            uiThread {
                adapter.updateServices(services)
            }
        }
    }

    /**
     * Both parameters are ignored, and finishing the activity returns to the previous screen.
     */
    private fun onBackClicked(activity: NewServicesActivity, view: View) {
        activity.finish()
    }
}
