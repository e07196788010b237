/*
 * Reports the snapped position to listener.onSelected and remembers the last one reported in
 * snapPosition, so the same item is never reported twice in a row. The mode given at construction
 * decides whether the check runs from onScrolled or from onScrollStateChanged.
 */
package com.alraro.app.customviews.views.wheel

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import wheel.ContextColors

/**
 * Scroll listener that reports the position the snap helper centres: on every scroll, or only
 * once the list comes to rest.
 */
class SelectionHandler(
    private val snapHelper: SnapHelper,
    private val notifyMode: NotifyMode,
    private val listener: ContextColors
) : RecyclerView.OnScrollListener() {

    enum class NotifyMode {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Starts at NO_POSITION, so the first snapped position found is always reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (notifyMode == NotifyMode.NOTIFY_ON_SCROLL) {
            notifyIfChanged(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (notifyMode == NotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfChanged(recyclerView)
        }
    }

    private fun notifyIfChanged(recyclerView: RecyclerView) {
        // With no layout manager or no snapped view, nothing is reported and snapPosition keeps
        // its old value.
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        if (position != snapPosition) {
            snapPosition = position
            listener.onSelected(position)
        }
    }
}
