/*
 * Shows the stored notifications in a scrolling list and keeps it in sync with the local data
 * source. The list's LiveData feeds NotificationAdapter through onNotificationsLoaded, and the
 * activity closes itself once that list is empty. Pull-to-refresh asks the view model to sync, and
 * its NOTIFICATIONS_UPDATED action stops the spinner. onCreate must assign binding and adapter
 * before any observer runs, because both observers use them.
 */
package com.alraro.app.ui.notification

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.NotificationBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.R
import com.alraro.app.data.model.db.AppNotification
import com.alraro.app.utils.AdapterType
import com.alraro.app.utils.setOnSafeClickListener

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity() {
    /**
     * Assigned first in onCreate and used as the LinearLayoutManager's context; reading it earlier
     * throws.
     */
    lateinit var context: NotificationActivity
    private lateinit var binding: NotificationBinding
    /**
     * Built in onCreate before the notifications observer is registered, so onNotificationsLoaded
     * can use it.
     */
    lateinit var adapter: NotificationAdapter
    val viewModel: NotificationViewModel by viewModels()
    /**
     * Runs at the end of onCreate, after binding is inflated, since the refresh listener uses
     * binding.swipeLayout.
     */
    private fun setupObservers() {
        viewModel.action.observe(this) { handler ->
            onActionChanged(handler)
        }
        binding.swipeLayout.setOnRefreshListener {
            refreshNotifications()
        }

    }


    private fun onActionChanged(handler: NotificationViewModel.Action?) {
        // A null or any other action is ignored.
        when (handler) {
            NotificationViewModel.Action.NOTIFICATIONS_UPDATED -> {
                // Stop the pull-to-refresh indicator once the sync has finished
                if (binding.swipeLayout.isRefreshing) {
                    binding.swipeLayout.isRefreshing = false
                }
            }

            else -> {}
        }
    }

    fun refreshNotifications() {
        viewModel.refreshNotifications()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        context = this
        super.onCreate(savedInstanceState)
        binding = NotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.screenTitle.text = getString(R.string.notifications)
        binding.back.setOnSafeClickListener {
            onBackClicked(it)
        }
        adapter = NotificationAdapter(
            AdapterType.RECYCLER_VIEW,
            dataRepository,
            navigationActionListener
        )
        // The same card margin is applied above and below the list.
        binding.list.setPadding(
            0,
            dataRepository.resourceManager().getDimension(R.dimen.dp_card_margin),
            0,
            dataRepository.resourceManager().getDimension(R.dimen.dp_card_margin)
        )
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        // Observed with this activity as lifecycle owner, so each new list reaches
        // onNotificationsLoaded only while the screen is active.
        dataRepository.localDataSource().getNotifications().observe(this) {
            onNotificationsLoaded(it)
        }

        setupObservers()
    }

    private fun onBackClicked(view: View?) {
        finish()
    }


    /**
     * A null value is skipped, while an empty list closes the screen, including when the last
     * notification is removed.
     */
    private fun onNotificationsLoaded(notifications: List<AppNotification>?) {
        if (notifications != null) {
            if (notifications.isNotEmpty()) {
                adapter.updateData(notifications)
            } else {
                finish()
            }
        }
    }

}
