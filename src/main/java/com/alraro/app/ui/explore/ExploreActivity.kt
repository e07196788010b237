/*
 * Shows a list of explore entries for one AppConstants.ParasiteApp received as a serialized intent
 * extra, and closes at once if that extra is absent. onCreate reads the extra, wires the back
 * button and attaches an empty ExploreAdapter to the RecyclerView. It then queries the DAO in the
 * background and hands the result to the adapter on the UI thread.
 */
package com.alraro.app.ui.explore

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alraro.app.R
import com.alraro.app.utils.AdapterType
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.uiThread
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityListBinding
import explore.ExploreAdapter

@AndroidEntryPoint
class ExploreActivity : Hilt_ExploreActivity() {

    lateinit var context: ExploreActivity
    lateinit var adapter: ExploreAdapter
    private lateinit var binding: ActivityListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before anything else because the LinearLayoutManager below reads this lateinit
        // field.
        context = this
        super.onCreate(savedInstanceState)
        binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable("EXTRA_PARASITE_APP", AppConstants.ParasiteApp::class.java)
            } else {
                extras.getSerializable("EXTRA_PARASITE_APP") as? AppConstants.ParasiteApp
            }
        }?.let { selectedApp ->

            binding.screenTitle.text = getString(R.string.dp_explore_more_card_title)

            binding.back.setOnSafeClickListener(::onBackClicked)

            // The adapter is attached before any data exists, so the list starts empty until
            // setExplores runs.
            adapter = ExploreAdapter(
                selectedApp,
                AdapterType.RECYCLER_VIEW,
                dataRepository,
                navigationActionListener
            )
            binding.list.setPadding(0, 0, 0, 0)
            binding.list.layoutManager = LinearLayoutManager(context)
            binding.list.adapter = adapter

            // The DAO query runs off the main thread, and only the adapter update is posted back
            // to the UI thread, where views may be touched.
            doAsync {
                val list = dataRepository.getDao().getExplores(selectedApp)
                uiThread {
                    adapter.setExplores(list)
                }
            }
            // Returning here skips the finish() that handles a missing or mistyped extra.
            return
        }
        finish()
    }

    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }

}
