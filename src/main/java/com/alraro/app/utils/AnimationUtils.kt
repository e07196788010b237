/*
 * Builds nineoldandroids property animators for views. objectAnimator turns a property-name
 * string, a from/to range and a duration into an ObjectAnimator, and the named helpers (translate,
 * scale, rotate, alpha) only pick which property string to pass. The AnimatorSet helpers combine
 * those animators to play together or one after another. flip composes them into a card flip: it
 * mirrors the X scale of the visible view, swaps alphas at half time, and hides the front at the
 * end, so the next call finds the other view visible and flips back. The scale helpers also set a
 * pivot through AnimatorProxy when one other than -1 is given.
 */
package com.alraro.app.utils

import android.view.View
import com.alraro.app.AlraRo
import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.AnimatorSet
import com.nineoldandroids.animation.ObjectAnimator

object AnimationUtils {

    /**
     * These strings are handed to ObjectAnimator, which drives the view property of the same name,
     * such as "scaleX" for setScaleX, so they must match those names exactly.
     */
    private val SCALE_X = "scaleX"
    private val SCALE_Y = "scaleY"
    private val TRANSLATE_X = "translationX"
    private val TRANSLATE_Y = "translationY"
    private val ALPHA = "alpha"
    private val ROTATE = "rotation"
    private val ROTATE_X = "rotationX"
    private val ROTATE_Y = "rotationY"

    /**
     * Every animator in this object is created here. The Int duration is widened to Long for
     * setDuration, and the animator is returned unstarted.
     */
    fun objectAnimator(
        target: View, property: String, from: Float, to: Float, duration: Int
    ): ObjectAnimator {
        return ObjectAnimator.ofFloat(target, property, from, to).setDuration(duration.toLong())
    }

    /**
     * Passes isARLanguage = true, so the Arabic mirroring of the back view applies whenever the
     * current language reports Arabic.
     */
    @JvmOverloads
    fun flip(
        frontView: View,
        backView: View,
        duration: Int,
        animationListener: Animator.AnimatorListener? = null
    ) {
        flip(frontView, backView, duration, true, animationListener)
    }

    @JvmOverloads
    fun flip(
        frontView: View,
        backView: View,
        duration: Int,
        isARLanguage: Boolean,
        animationListener: Animator.AnimatorListener? = null
    ) {
        // When frontView is not visible the call is repeated with the two views swapped, so the
        // view that is showing is the one that turns away.
        if (frontView.visibility != View.VISIBLE) {
            flip(backView, frontView, duration, isARLanguage, animationListener)
            return
        }

        // The flip starts from the front's current X scale rather than from 1. With scale 1,
        // reScale is -1, so the front goes 1 → -1 while the back goes -1 → 1.
        val scale = frontView.scaleX
        val backViewScale = backView.scaleX
        val reScale = scale * -1f

        val scaleFrontFlip = SCALE_X(frontView, scale, reScale, duration)
        SCALE_Y(frontView, 1.0f, 0.8f, duration)
        // The alpha change lasts 1 ms and is delayed by half the duration. For duration 400 the
        // front drops to 0 and the back rises to 1 at about 200 ms, the midpoint of the turn.
        val frontFlipAlpha = ALPHA(frontView, 1.0f, 0.0f, 1)
        frontFlipAlpha.setStartDelay((duration / 2).toLong())

        val scaleBackFlip = SCALE_X(backView, reScale, scale, duration)
        // When the language is Arabic and isARLanguage is true, the back view animates scale →
        // reScale (1 → -1 for scale 1), the same direction as the front, instead of reScale →
        // scale.
        val scaleBackFlipArabic = if (AlraRo.currentLanguage.isArabic && isARLanguage) {
            SCALE_X(backView, scale, reScale, duration)
        } else scaleBackFlip

        SCALE_Y(backView, 0.8f, 1.0f, duration)
        val backFlipAlpha = ALPHA(backView, 0.0f, 1.0f, 1)
        backFlipAlpha.setStartDelay((duration / 2).toLong())

        val set = animatorSetPlayTogether(
            scaleFrontFlip, frontFlipAlpha, scaleBackFlipArabic, backFlipAlpha
        )

        // Setting the starting alphas before both views are made visible keeps the back view
        // transparent until the midpoint alpha switch reveals it.
        frontView.alpha = 1.0f
        backView.alpha = 0.0f

        frontView.visibility = View.VISIBLE
        backView.visibility = View.VISIBLE

        // Every callback is forwarded to the optional caller listener.
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                animationListener?.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                // Hiding the front at the end is what makes the next call with the same arguments
                // take the swapped branch and flip back; the caller's listener is told afterwards.
                frontView.visibility = View.INVISIBLE
                animationListener?.onAnimationEnd(animation)

            }

            override fun onAnimationCancel(animation: Animator) {
                animationListener?.onAnimationCancel(animation)

            }

            override fun onAnimationRepeat(animation: Animator) {
                animationListener?.onAnimationRepeat(animation)
            }
        })
        set.start()
    }

    /**
     * Uses fixed scales (backView 1 → -1, frontView -1 → 1) instead of reading the current scale.
     * Its set includes the Y-scale animators, so the views also shrink to 0.8 and grow back to 1.0
     * vertically; backView is hidden at the end.
     */
    private fun flipReverse(backView: View, frontView: View, duration: Int) {
        val jumpLeft = SCALE_X(backView, 1.0f, -1.0f, duration)
        val jumpLeftY = SCALE_Y(backView, 1.0f, 0.8f, duration)
        val AlphaLeft = ALPHA(backView, 1.0f, 0.0f, 1)
        AlphaLeft.setStartDelay((duration / 2).toLong())

        val jumpRight = SCALE_X(frontView, -1.0f, 1.0f, duration)
        val jumpRightY = SCALE_Y(frontView, 0.8f, 1.0f, duration)
        val AlphaRight = ALPHA(frontView, 0.0f, 1.0f, 1)
        AlphaRight.setStartDelay((duration / 2).toLong())


        val set = animatorSetPlayTogether(jumpLeft, jumpLeftY, AlphaLeft, jumpRight, jumpRightY, AlphaRight)

        backView.alpha = 1.0f
        frontView.alpha = 0.0f

        backView.visibility = View.VISIBLE
        frontView.visibility = View.VISIBLE

        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit


            override fun onAnimationEnd(animation: Animator) {
                backView.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) = Unit


            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        set.start()
    }

    /**
     * Each child starts when the previous one ends, so the set lasts the sum of the children's
     * durations.
     */
    fun animatorSetPlayInSequence(vararg animatorSets: AnimatorSet): AnimatorSet {
        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(*animatorSets)
        return animatorSet
    }

    fun animatorSetPlayInSequence(vararg animations: Animator): AnimatorSet {
        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(*animations)
        return animatorSet
    }

    /**
     * All children start at once, and the set ends when the longest child ends.
     */
    fun animatorSetPlayTogether(vararg animatorSets: AnimatorSet): AnimatorSet {
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(*animatorSets)
        return animatorSet;
    }

    fun animatorSetPlayTogether(vararg animations: Animator): AnimatorSet {
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(*animations)
        return animatorSet
    }

    /**
     * Each index i across the five arrays describes one animator. Every array must be at least
     * target.size long. Each animator keeps its own duration: for {300, 500} the set lasts 500.
     */
    private fun animatorSetPlayTogether(
        target: Array<View>,
        property: Array<String>,
        from: FloatArray,
        to: FloatArray,
        duration: IntArray
    ): AnimatorSet {
        val animations = Array(target.size) { index ->
            objectAnimator(target[index], property[index], from[index], to[index], duration[index])
        }

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(*animations)
        return animatorSet
    }

    /**
     * Translate X
     */
    fun TRANSLATE_X(target: View, from: Float, to: Float, duration: Int): ObjectAnimator {
        return objectAnimator(target, TRANSLATE_X, from, to, duration)
    }

    /**
     * Translate Y
     */
    fun TRANSLATE_Y(target: View, from: Float, to: Float, duration: Int): ObjectAnimator {
        return objectAnimator(target, TRANSLATE_Y, from, to, duration)
    }

    private fun SCALE_X(target: View, from: Float, to: Float, duration: Int): ObjectAnimator {
        // A pivot of -1 means none was given. Only other values are set as pivots on
        // AnimatorProxy.wrap(target).
        return SCALE_X(target, from, to, -1, -1, duration)
    }

    private fun SCALE_X(
        target: View, from: Float, to: Float, pivotX: Int, pivotY: Int, duration: Int
    ): ObjectAnimator {
        // The pivot is written to the view's AnimatorProxy as soon as the animator is built, not
        // when it starts.
        if (pivotX != -1) {
            com.nineoldandroids.view.animation.AnimatorProxy.wrap(target).setPivotX(pivotX.toFloat())
        }
        if (pivotY != -1) {
            com.nineoldandroids.view.animation.AnimatorProxy.wrap(target).setPivotY(pivotY.toFloat())
        }
        return objectAnimator(target, SCALE_X, from, to, duration)
    }

    private fun SCALE_Y(target: View, from: Float, to: Float, duration: Int): ObjectAnimator {
        return SCALE_Y(target, from, to, -1, -1, duration)
    }

    private fun SCALE_Y(
        target: View, from: Float, to: Float, pivotX: Int, pivotY: Int, duration: Int
    ): ObjectAnimator {
        // Same pivot handling as the X variant; SCALE passes one pivot to both, so it is written
        // twice with the same value.
        if (pivotX != -1) {
            com.nineoldandroids.view.animation.AnimatorProxy.wrap(target).setPivotX(pivotX.toFloat())
        }
        if (pivotY != -1) {
            com.nineoldandroids.view.animation.AnimatorProxy.wrap(target).setPivotY(pivotY.toFloat())
        }
        return objectAnimator(target, SCALE_Y, from, to, duration)
    }

    /**
     * ROTATE
     */
    fun ROTATE(target: View, from: Float, to: Float, duration: Int): ObjectAnimator {
        return objectAnimator(target, ROTATE, from, to, duration)
    }

    /**
     * ROTATE_X
     */
    private fun ROTATE_X(target: View, from: Float, to: Float, duration: Int): ObjectAnimator {
        return objectAnimator(target, ROTATE_X, from, to, duration)
    }

    /**
     * ROTATE_Y
     */
    private fun ROTATE_Y(target: View, from: Float, to: Float, duration: Int): ObjectAnimator {
        return objectAnimator(target, ROTATE_Y, from, to, duration)
    }

    /**
     * BOTH(SCALE_X & SCALE_Y)
     */
    fun SCALEX(target: View, from: Float, to: Float, duration: Int): AnimatorSet {
        // X runs from → to while Y is animated 1 → 1, which keeps Y at 1 throughout.
        return SCALE(target, from, to, 1f, 1f, duration)
    }

    fun SCALEY(target: View, from: Float, to: Float, duration: Int): AnimatorSet {
        // Mirror of SCALEX: X is held at 1 while Y runs from → to.
        return SCALE(target, 1f, 1f, from, to, duration)
    }

    fun SCALE(target: View, fromX: Float, toX: Float, fromY: Float, toY: Float, duration: Int)
            : AnimatorSet {
        // Pivots of -1 mean neither axis variant touches the pivot.
        return SCALE(target, fromX, toX, fromY, toY, -1, -1, duration)
    }

    /**
     * BOTH
     */
    fun SCALE(target: View, from: Float, to: Float, duration: Int): AnimatorSet {
        // Both axes share one range. For example, SCALE(v, 0f, 1f, 300) grows v uniformly from
        // nothing to full size in 300 ms.
        return SCALE(target, from, to, -1, -1, duration)
    }

    private fun SCALE(
        target: View, from: Float, to: Float, pivotX: Int, pivotY: Int, duration: Int
    ): AnimatorSet {
        return animatorSetPlayTogether(
            SCALE_X(target, from, to, pivotX, pivotY, duration),
            SCALE_Y(target, from, to, pivotX, pivotY, duration)
        )
    }

    fun SCALE(
        target: View,
        fromX: Float,
        toX: Float,
        fromY: Float,
        toY: Float,
        pivotX: Int,
        pivotY: Int,
        durations: Int
    ): AnimatorSet {
        return animatorSetPlayTogether(
            SCALE_X(target, fromX, toX, pivotX, pivotY, durations),
            SCALE_Y(target, fromY, toY, pivotX, pivotY, durations)
        )
    }

    /**
     * ALPHA
     */
    fun ALPHA(target: View, from: Float, to: Float, duration: Int): ObjectAnimator {
        return objectAnimator(target, ALPHA, from, to, duration)
    }

    /**
     * TRANSLATE
     */
    fun TRANSLATE(
        target: View, fromX: Float, toX: Float, fromY: Float, toY: Float, duration: Int
    ): AnimatorSet {
        return animatorSetPlayTogether(
            TRANSLATE_X(target, fromX, toX, duration),
            TRANSLATE_Y(target, fromY, toY, duration)
        )
    }

    fun TRANSLATE_Y_ALPHA(
        target: View, fromY: Float, toY: Float, fromA: Float, toA: Float, durationY: Int, durationA: Int
    ): AnimatorSet {

        // Goes through the private array overload: index 0 is the Y translation with durationY and
        // index 1 is the fade with durationA, and both start together on the same target.
        return animatorSetPlayTogether(
            arrayOf(target, target),
            arrayOf(TRANSLATE_Y, ALPHA),
            floatArrayOf(fromY, fromA),
            floatArrayOf(toY, toA),
            intArrayOf(durationY, durationA)
        )
    }

    fun animatorSetPlayInSequence(
        targets: Array<View>,
        properties: Array<String>,
        from: FloatArray,
        to: FloatArray,
        duration: IntArray
    ): AnimatorSet {

        // Arrays are read index by index up to targets.size, so each other array needs at least
        // that many entries. With durations {300, 500} the second animator starts at 300 and the
        // set ends at 800.
        val animations = Array(targets.size) { i ->
            objectAnimator(targets[i], properties[i], from[i], to[i], duration[i])
        }

        return AnimatorSet().apply {
            playSequentially(*animations)
        }
    }

    fun ROTATE(
        target: View, fromX: Float, toX: Float, fromY: Float, toY: Float, duration: Int
    ): AnimatorSet {
        // rotationX and rotationY share one duration and start together, so the view tilts around
        // both axes at once.
        return animatorSetPlayTogether(
            ROTATE_X(target, fromX, toX, duration),
            ROTATE_Y(target, fromY, toY, duration)
        )
    }
}
