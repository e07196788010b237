/*
 * Refreshes a ProfileDialog's activity feed section from a list of feed entries. It does nothing
 * once the dialog is no longer visible. Otherwise it shows the section, then either the
 * empty-state view or a short preview together with the total count.
 */
package com.alraro.app.ui.main.tabs.profile

import android.view.View
import app.ui.services.ActivityFeedModel
import java.util.Locale
import kotlin.math.min

class ProfileCardsUpdateTask(private val dialog: ProfileDialog, private val list: List<ActivityFeedModel>) :
    () ->
    Unit {
    override fun invoke() {
        if (!dialog.isVisible) return
        val binding = dialog.binding
        binding.activityFeedLayout.visibility = View.VISIBLE
        if (list.isEmpty()) {
            binding.activityFeedItemsLayout.visibility = View.GONE
            binding.seeAllActivityFeeds.visibility = View.GONE
            binding.totalActivitiesLayout.visibility = View.GONE
            binding.noActivityFeedLayout.visibility = View.VISIBLE
        } else {
            binding.activityFeedItemsLayout.visibility = View.VISIBLE
            binding.seeAllActivityFeeds.visibility = View.VISIBLE
            binding.totalActivitiesLayout.visibility = View.VISIBLE
            binding.noActivityFeedLayout.visibility = View.GONE
            // At most two entries are previewed; with five entries the adapter gets entries 0 and
            // 1, and totalActivities reads 5.
            dialog.activityFeedAdapter.setItems(list.subList(0, min(list.size, 2)))
            binding.totalActivities.text = String.format(
                Locale.US, "%d",
                list.size
            )
        }

    }
}
