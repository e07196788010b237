/*
 * Shows the user's activity feed in a RecyclerView, loaded off the main thread through
 * UserViewModel and narrowed by a parent service id picked in ActivityFeedFiltersListDialog.
 * onCreate wires the screen and adapter, then calls loadFeed once. Choosing a filter stores it in
 * filter and reloads. loadFeed fetches every entry, keeps only matching ones unless the filter is
 * the "all" value, and hands the result to the adapter on the UI thread.
 */
package com.alraro.app.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alraro.app.R
import app.databinding.ActivityListBinding
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.uiThread
import com.alraro.app.viewmodels.UserViewModel
import org.norvevik.g.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityFeedActivity : Hilt_ActivityFeedActivity() {

    // region "Variables"

    private lateinit var binding: ActivityListBinding
    val viewModel: UserViewModel by viewModels()
    lateinit var context: ActivityFeedActivity
    lateinit var adapter: FeedAdapter

    /**
     * Holds either a parent service id or the "all" constant. loadFeed reads it on the background
     * thread, and the dialog receives it so it opens with the current choice selected.
     */
    var filter = ActivityFeedFiltersListDialog.ActivityFeedFilterAll

    // endregion

    // region "Activity Lifecycle Callbacks"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before anything else so the field is ready when the layout manager is built
        // below.
        context = this
        super.onCreate(savedInstanceState)
        binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.screenTitle.text = getString(R.string.activityFeed)
        binding.back.setOnSafeClickListener { finish() }
        // The adapter always gets FeedFilterType.ALL, because filtering happens in loadFeed before
        // items reach it. A location tap opens OpenMapLocationActivity with a LatLng under the
        // "Location" extra.
        adapter = FeedAdapter(this, dataRepository, FeedAdapter.FeedFilterType.ALL, object : FeedAdapter.OnLocationClickListener {
            override fun onLocationClick(lat: Double, lng: Double) {
                val intent = Intent(this@ActivityFeedActivity, OpenMapLocationActivity::class.java)
                intent.putExtra("Location", LatLng(lat, lng))
                startActivity(intent)
            }
        })
        // The filter button starts hidden, so the dialog wiring below only matters once it is made
        // visible.
        binding.filter.visibility = View.GONE
        binding.filter.setOnSafeClickListener {
            showDialogFragment(ActivityFeedFiltersListDialog.createInstance(filter, object: ActivityFeedFiltersListDialog.OnFilterSelectedListener {
                override fun onFilterSelected(filter: String) {
                    this@ActivityFeedActivity.filter = filter
                    loadFeed()
                }
            }))
        }
        // Adds one card margin of padding at the top and at the bottom of the list, read from the
        // repository's resource manager.
        binding.list.setPadding(0, dataRepository.getResourceManager().getDimension(R.dimen.dp_card_margin),0, dataRepository.getResourceManager().getDimension(R.dimen.dp_card_margin))
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        loadFeed()
    }

    // endregion

    // region "Methods"

    private fun loadFeed() {
        doAsync {
            var result = viewModel.getAllActivityFeed()
            // With filter "2", only items whose parentServiceId is "2" stay. With "-1", the full
            // list passes through unchanged.
            if (filter != ActivityFeedFiltersListDialog.ActivityFeedFilterAll) {
                result = result.filter { it.parentServiceId == filter }
            }
            // The adapter and views are touched only here, on the UI thread. After each reload the
            // list scrolls back to the first item.
            uiThread {
                adapter.updateItems(result)
                binding.list.smoothScrollToPosition(0)
            }
        }
    }

    // endregion
}
