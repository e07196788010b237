/*
 * Lists the events for the ParasiteApp passed in the intent and finishes at once if it is absent.
 * onCreate sets up the list with an EventsAdapter, then loads the events on a background thread
 * and hands them to the adapter on the UI thread.
 */
package com.alraro.app.ui.event

import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alraro.app.R
import com.alraro.app.utils.AppConstants.ParasiteApp
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.uiThread
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityListBinding
import app.ui.events.EventsAdapter

@AndroidEntryPoint
class EventsActivity : Hilt_EventsActivity() {

    private lateinit var binding: ActivityListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        context = this@EventsActivity
        super.onCreate(savedInstanceState)
        binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val app = intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) extras.getSerializable("EXTRA_PARASITE_APP", ParasiteApp::class.java)
            else extras.getSerializable("EXTRA_PARASITE_APP") as? ParasiteApp
        } ?: run { finish(); return }
        binding.screenTitle.text = getString(R.string.dp_events)
        binding.back.setOnSafeClickListener { finish() }
        // The adapter is attached before loading starts, so the list shows empty until
        // submitEvents runs.
        adapter = EventsAdapter(dataRepository, app, navigationActionListener)
        binding.list.setPadding(0, 0, 0, 0)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        // The database query runs off the main thread, and uiThread brings the result back because
        // views may only be changed on the main thread.
        doAsync {
                val events = dataRepository.database().getEvents(app)
                uiThread {
                    adapter.submitEvents(events)
                }
            }
    }

    lateinit var context: EventsActivity
    lateinit var adapter: EventsAdapter
}
