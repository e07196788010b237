/*
 * Turns upload progress callbacks into the visible width of the GCCFragment attachment progress
 * bar by setting its right padding on the UI thread. Updates are skipped when the host activity is
 * null or finishing.
 */
package com.alraro.app.ui.nativeservices.goodconduct

import android.widget.RelativeLayout

import com.alraro.app.R
import com.alraro.app.connection.ProgressListener
import com.alraro.app.utils.LogHelper

class GCCProgressListener(
    private val fragment: GCCFragment,
    private val totalSize: Long,
    private val barWidth: Int
) : ProgressListener{
    override fun percentageUploaded(percentage: Int) {
        LogHelper.LogI("Size : ", "${percentage.toFloat() / totalSize}" + "")
        if (fragment.hostActivity != null) {
            if (!fragment.hostActivity!!.isFinishing) {
                fragment.hostActivity?.runOnUiThread(Runnable {
                    // The right padding shrinks as the upload progresses
                    val paddingRight =
                        (barWidth * (1 - percentage.toFloat() / totalSize)).toInt()
                    // With barWidth 400 and percentage divided by totalSize equal to 0.25, the
                    // right padding is 400 * 0.75 = 300.
                    fragment.view?.findViewById<RelativeLayout>(R.id.progressAttachment)?.setPadding(
                        0,
                        0,
                        paddingRight,
                        0
                    )
                })
            }
        }
    }
}
