/*
 * A LinearLayoutManager that rescales and tilts the visible rows after every vertical scroll and
 * completed layout. Each row's distance from the list's vertical center sets its scale and tilt,
 * which gives the wheel look used by DPWheelView. The scroll distance returned to RecyclerView is
 * unchanged.
 */
package com.alraro.app.customviews.views.wheel

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WheelLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context)

    override fun scrollVerticallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val offset: Int = super.scrollVerticallyBy(dx, recycler, state)
        updateItemScales()
        return offset
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        updateItemScales()
    }

    // Shrinks and tilts each child according to its distance from the center
    private fun updateItemScales() {
        val mid: Float = getHeight() / 2f
        // Before the first measure the height is zero, and dividing by mid would fail, so nothing
        // is done.
        if (mid <= 0) {
            return
        }
        for (i in 0..getChildCount()) {
            val childView: View = getChildAt(i) ?: continue
            // The integer division rounds the child's center down to a whole pixel.
            val childMid: Float = ((getDecoratedTop(childView) + getDecoratedBottom(childView)) / 2).toFloat()
            val distanceFromCenter: Float = mid - childMid
            val scaleDownAmount: Float = distanceFromCenter / mid
            val factor = 0.25f
            // For example, with mid = 300 and the child's center at 150, the distance is 150, the
            // scale is 1 - 0.125 = 0.875, and rotationX is 45 degrees. The distance is capped at
            // mid, so the scale never drops below 0.75.
            val scaleAmount: Float = factor * Math.min(mid, Math.abs(distanceFromCenter)) / mid
            childView.scaleX = 1f - scaleAmount
            childView.scaleY = 1f - scaleAmount
            // The rotation has no cap, so rows farther than mid from center tilt past 90 degrees.
            childView.rotationX = scaleDownAmount * 90
        }
    }
}
