/*
 * Slides views vertically by animating translationY over a duration read from resources. Each of
 * the other functions calls animate, which shows the view when the animation starts, can set it
 * GONE when it ends, and passes both moments to an optional listener.
 */
package com.alraro.app.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.alraro.app.R

class DialogAnimationUtils {

    /**
     * Both callbacks have empty default bodies, so a caller overrides only the one it needs.
     */
    interface DialogAnimationListsner {
        fun onAnimationStarted() {

        }
        fun onAnimationCompleted() {

        }
    }

    companion object {

        fun appear(view: View, from: Int, to: Int, listener: DialogAnimationListsner? = null) {
            view.let {
                animate(view, from.toFloat(), to.toFloat(), false, listener)
            }
        }

        fun disappear(view: View, from: Int, to: Int, listener: DialogAnimationListsner? = null) {
            view.let {
                animate(view, from.toFloat(), to.toFloat(), true, listener)
            }
        }

        /**
         * Runs the same translationY animation as appear; the view's height itself is not changed.
         */
        fun updateHeight(view: View, from: Int, to: Int, listener: DialogAnimationListsner? = null) {
            view.let {
                animate(view, from.toFloat(), to.toFloat(), false, listener)
            }
        }

        /**
         * Slides from the offset from back to the view's laid-out position (translation 0).
         */
        fun appear(view: View, from: Int, listener: DialogAnimationListsner? = null) {
            view.let {
                animate(view, from.toFloat(), 0f, false, listener)
            }
        }

        /**
         * Slides from the laid-out position to the offset to, then hides the view.
         */
        fun disappear(view: View, to: Int, listener: DialogAnimationListsner? = null) {
            view.let {
                animate(view, 0f, to.toFloat(), true, listener)
            }
        }

        fun animate(
            view: View,
            from: Float,
            to: Float,
            hideAfterAnimation: Boolean,
            listener: DialogAnimationListsner?
        ) {
            view.let {
                // Values are pixel offsets from the layout position, so going from 500 to 0 moves
                // the view up into place.
                val anim = ObjectAnimator.ofFloat(it, View.TRANSLATION_Y, from, to)
                    .setDuration(it.getContext().getResources().getInteger(R.integer.dialog_animation_duration)
                        .toLong())

                anim.addListener(object : Animator.AnimatorListener {
                    // Android also calls this after a cancel, so a cancelled hiding animation
                    // still leaves the view GONE.
                    override fun onAnimationEnd(animation: Animator) {
                        if (hideAfterAnimation) {
                            it.visibility = View.GONE
                        }
                        listener?.onAnimationCompleted()
                    }

                    override fun onAnimationStart(animation: Animator) {
                        // Forcing VISIBLE here lets a view that an earlier disappear set to GONE
                        // show again.
                        it.visibility = View.VISIBLE
                        listener?.onAnimationStarted()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })

                anim.start()
            }
        }
    }
}
