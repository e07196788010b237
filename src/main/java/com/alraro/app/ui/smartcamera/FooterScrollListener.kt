/*
 * When the footer scroll stops, finds the footer child under the horizontal center of the visible
 * area, passes its tag to bindSelectedModule, scrolls it to the center and updates the footer
 * text.
 */
package com.alraro.app.ui.smartcamera

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alraro.app.R
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class FooterScrollListener(private val activity: SmartCameraActivity): CustomHorizontalScrollView.OnScrollChangedListener
{
    override fun onScrollEnd()
    {
        // Positions are read inside doAsync, and every view change is posted back through
        // uiThread.
        doAsync {
            // horizontal center of the visible footer area
            val end = (activity.findViewById<CustomHorizontalScrollView>(R.id.footerScroll)?.scrollX ?: throw NullPointerException()) +
                    (activity.findViewById<CustomHorizontalScrollView>(R.id.footerScroll)?.width ?: throw NullPointerException()) / 2
            val footer = activity.findViewById<CustomHorizontalScrollView>(R.id.footerScroll)?.findViewById<View>(R.id.footerContainer) as LinearLayout

            for (i in 0 until footer.childCount)
            {
                val view: View = footer.getChildAt(i)

                val from = view.left
                val width = view.width
                val to = from + width
                // Bounds are inclusive, so a center on the edge two children share picks the
                // earlier child, because the loop breaks at its first match.
                if(end >= from && end <= to)
                {
                    uiThread {
                        activity.bindSelectedModule(view.tag as Int)
                        // Scrolls by child center minus visible center, e.g. child 300..400 with
                        // center 330 scrolls 20 px right.
                        activity.findViewById<CustomHorizontalScrollView>(R.id.footerScroll)!!.
                                smoothScrollBy(from + width / 2 - end, 0)
                        activity.changeFooterText(view as TextView)
                    }
                    break
                }
            }
        }

    }

    override fun onScrollStart()
    {
    }
}
