/*
 * When an animation ends, removes the given view from the activity's attachment view list and from
 * the attachments container. attachmentViews must be non-null at that point, or the call throws.
 */
package com.alraro.app.ui.help.feedback

import android.animation.Animator
import android.view.View

class RemoveViewAnimatorListener(val activity: FeedbackActivity, val view: View) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        activity.attachmentViews!!.remove(view)
        activity.binding.attachmentsContainer.removeView(view);
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
