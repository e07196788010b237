/*
 * Launches another activity for a result through one fixed request code and hands the outcome to a
 * single process-wide listener. Either overload of startActivityForResult stores the listener,
 * launches with request code 1000 and may override the transition with animations that
 * getAnimation maps from ACTIVITY_ANIM. The source activity must forward its own onActivityResult
 * to the companion's onActivityResult, which filters on that code and calls returnedWithResult or
 * cancelled.
 */
package com.alraro.app.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alraro.app.R

class ActivityResultUtils {

    /**
     * NONE and DEFAULT have no animation resource and getAnimation returns 0 for both, but only
     * DEFAULT makes startActivityForResult skip the transition override.
     */
    enum class ACTIVITY_ANIM {
        NONE, DEFAULT,
        SLIDE_IN_FROM_LEFT,
        SLIDE_OUT_FROM_LEFT,
        SLIDE_IN_FROM_RIGHT,
        SLIDE_OUT_FROM_RIGHT,
        SLIDE_IN_FROM_TOP,
        SLIDE_OUT_FROM_TOP,
        SLIDE_IN_FROM_BOTTOM,
        SLIDE_OUT_FROM_BOTTOM,
        FADE_IN,
        FADE_OUT
    }

    companion object {

        /**
         * One slot is shared by all callers and each launch overwrites it, so when two launches
         * overlap only the most recent listener receives a result.
         */
        var listener: ActivityResultListener? = null

        fun getAnimation(anim: ACTIVITY_ANIM): Int {
            return when (anim) {
                ACTIVITY_ANIM.SLIDE_IN_FROM_LEFT -> R.anim.slide_in_from_left
                ACTIVITY_ANIM.SLIDE_OUT_FROM_LEFT -> R.anim.slide_out_from_left
                ACTIVITY_ANIM.SLIDE_IN_FROM_RIGHT -> R.anim.slide_in_from_right
                ACTIVITY_ANIM.SLIDE_OUT_FROM_RIGHT -> R.anim.slide_out_to_right
                ACTIVITY_ANIM.SLIDE_IN_FROM_TOP -> R.anim.slide_in_from_top
                ACTIVITY_ANIM.SLIDE_OUT_FROM_TOP -> R.anim.slide_out_from_top
                ACTIVITY_ANIM.SLIDE_IN_FROM_BOTTOM -> R.anim.slide_in_from_bottom
                ACTIVITY_ANIM.SLIDE_OUT_FROM_BOTTOM -> R.anim.slide_out_from_bottom
                ACTIVITY_ANIM.FADE_IN -> R.anim.fade_in
                ACTIVITY_ANIM.FADE_OUT -> R.anim.fade_out
                ACTIVITY_ANIM.DEFAULT -> 0
                else -> 0
            }
        }

        fun startActivityForResult(
            sourceActivity: Activity,
            targetActivity: Class<*>,
            extras: Bundle?,
            enterAnim: ACTIVITY_ANIM,
            exitAnim: ACTIVITY_ANIM,
            activityResultListener: ActivityResultListener
        ) {
            val intent = Intent(sourceActivity, targetActivity)
            extras?.let { intent.putExtras(extras) }
            startActivityForResult(
                sourceActivity,
                intent,
                enterAnim,
                exitAnim,
                activityResultListener
            )
        }

        fun startActivityForResult(
            sourceActivity: Activity,
            i: Intent,
            enterAnim: ACTIVITY_ANIM,
            exitAnim: ACTIVITY_ANIM,
            activityResultListener: ActivityResultListener
        ) {
            listener = activityResultListener
            sourceActivity.startActivityForResult(i, 1000)
            // The override runs only when neither side is DEFAULT; for example,
            // SLIDE_IN_FROM_RIGHT with NONE calls overridePendingTransition(slide_in_from_right,
            // 0), so the old activity leaves without animation.
            if (enterAnim != ACTIVITY_ANIM.DEFAULT && exitAnim != ACTIVITY_ANIM.DEFAULT)
            {
                sourceActivity.overridePendingTransition(
                    getAnimation(enterAnim),
                    getAnimation(exitAnim)
                )
            }
        }

        fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
            if (requestCode == 1000) {
                // Any code other than RESULT_OK, including RESULT_CANCELED, is reported as
                // cancelled and the returned intent is dropped; RESULT_OK passes the intent on,
                // and it may be null.
                if (resultCode != Activity.RESULT_OK) {
                    listener?.cancelled()
                } else {
                    listener?.returnedWithResult(intent)
                }
            }
        }
    }

    interface ActivityResultListener {
        fun returnedWithResult(intent: Intent?)
        fun cancelled()
    }

}
