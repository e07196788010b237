/*
 * Smoothly scrolls the footer so that the child at pos sits at the center of the visible area. It
 * reads positions on the thread that invokes it and posts the scroll through the
 * AnkoAsyncContext's uiThread.
 */
package com.alraro.app.ui.smartcamera

import android.view.View
import android.widget.LinearLayout
import com.alraro.app.R
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class FooterScrollToPositionTask(activity: SmartCameraActivity,
                                 private val pos: Int): (AnkoAsyncContext<SmartCameraActivity>)->kotlin.Unit  {

    private val activity:SmartCameraActivity = activity

    override fun invoke(context: AnkoAsyncContext<SmartCameraActivity>)
    {
        // horizontal center of the visible footer area
        val end = (activity.findViewById<CustomHorizontalScrollView>(R.id.footerScroll)?.scrollX ?: throw NullPointerException()) +
                (activity.findViewById<CustomHorizontalScrollView>(R.id.footerScroll)?.width ?: throw NullPointerException()) / 2
        val footer = activity.findViewById<CustomHorizontalScrollView>(R.id.footerScroll)?.findViewById<View>(R.id.footerContainer) as LinearLayout

        // pos must be a valid child index, since getChildAt returns null otherwise and that fails
        // this non-null assignment.
        val view: View = footer.getChildAt(pos)

        val from = view.left
        val width = view.width

        context.uiThread {
            // Child left 0, width 100 and visible center 150 give a scroll of -100.
            activity.findViewById<CustomHorizontalScrollView>(R.id.footerScroll)!!.smoothScrollBy(from + width / 2 - end, 0)
        }

    }
}
