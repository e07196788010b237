/*
 * Hides the activity's attachments section when an animation ends and the attachment list is
 * empty. attachmentItems must be non-null at that point, or the call throws.
 */
package com.alraro.app.ui.help.feedback

import android.animation.Animator
import android.view.View

class EmptyListHideListener(val activity: FeedbackActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        if (activity.attachmentItems!!.isEmpty()) {
            activity.binding.attachmentsSection.visibility = View.GONE
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
