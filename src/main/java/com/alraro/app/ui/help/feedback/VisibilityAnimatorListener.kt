/*
 * Wraps an optional animator listener and forwards every callback to it when one is given. It also
 * makes the view visible as the animation starts.
 */
package com.alraro.app.ui.help.feedback

import android.animation.Animator
import android.view.View

class VisibilityAnimatorListener(val view: View, val listener: Animator.AnimatorListener?) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        // Visibility is set before forwarding, so the wrapped listener's start callback already
        // sees the view shown.
        view.visibility = View.VISIBLE;
        listener?.onAnimationStart(animator)
    }

    override fun onAnimationEnd(animator: Animator) {
        listener?.onAnimationEnd(animator)
    }

    override fun onAnimationCancel(animator: Animator) {
        listener?.onAnimationCancel(animator)
    }

    override fun onAnimationRepeat(animator: Animator) {
        listener?.onAnimationRepeat(animator)
    }
}
