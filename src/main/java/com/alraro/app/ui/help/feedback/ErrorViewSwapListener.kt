/*
 * Swaps the activity's layouts when an animation ends. The current layout is hidden and the
 * replacement layout is shown only after the animation has finished.
 */
package com.alraro.app.ui.help.feedback

import android.animation.Animator
import android.view.View

class ErrorViewSwapListener(val activity: FeedbackActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        activity.binding.currentLayout.visibility = View.GONE
        activity.binding.replacementLayout.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
