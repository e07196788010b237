/*
 * Shows a profile card's front and back bitmaps full screen, entered through a shared-element
 * transition. onCreate binds the two companion bitmaps to the card views, and when the enter
 * transition starts, animateEnter turns both cards by -90 degrees and scales them to fit the
 * screen height. The flip button runs one flip at a time, guarded by flipped. The close button and
 * back press both go through closeCard into animateExit, which reverses rotation and scale using
 * the same scaleFactor, leaves only the front visible and then finishes with the reverse
 * transition.
 */
package com.alraro.app.ui.profile

import android.graphics.Bitmap
import android.os.Bundle
import android.transition.Transition
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import com.alraro.app.R
import com.alraro.app.utils.AnimationUtils
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.UserProfileCardFullsizeBinding
import javax.inject.Inject
import repository.DataRepository
import com.nineoldandroids.animation.Animator

@AndroidEntryPoint
class UserProfileCardFullSizeActivity : Hilt_UserProfileCardFullSizeActivity(), View.OnClickListener {
    var activity: UserProfileCardFullSizeActivity? = null

    /**
     * Set by animateEnter and read by animateExit to scale the cards back to 1; it stays 0 until
     * the enter animation has run.
     */
    var scaleFactor = 0f
    /**
     * True while a flip animation is running; flipCard ignores further taps until the flip's end
     * listener clears it.
     */
    var flipped = false

    /**
     * Set only when the exit animation ends, so a restart of the shared-element transition while
     * finishing does not run animateEnter again.
     */
    var exitDone = false

    companion object {
        /**
         * Companion fields read in onCreate; frontBitmap must be non-null by the time animateEnter
         * runs, since it is dereferenced there with !!.
         */
        var frontBitmap:Bitmap? = null
        var backBitmap:Bitmap? = null
    }

    private lateinit var binding: UserProfileCardFullsizeBinding

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var dataRepository: DataRepository

    override fun onClick(view: View) {
        when (view.id) {
            R.id.close -> closeCard()
            R.id.flip -> flipCard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These window flags are applied before super.onCreate and setContentView, so the screen
        // stays on and is full screen from the first layout.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        binding = UserProfileCardFullsizeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back press goes to closeCard, so it plays the same exit animation as the close button.
        onBackPressedDispatcher.addCallback(this) {
            closeCard()
        }
        activity = this

        binding.close.setOnSafeClickListener(this)
        binding.flip.setOnSafeClickListener(this)

        // The action buttons and the card back start hidden; animateEnter makes the buttons
        // visible when its animation starts.
        binding.actionButtons.visibility = View.INVISIBLE

        binding.cardFront.setImageBitmap(frontBitmap)

        binding.cardBack.visibility = View.INVISIBLE
        binding.cardBack.setImageBitmap(backBitmap)

        // The enter animation is tied to the start of the shared-element transition; exitDone
        // skips it when that transition runs again on the way out.
        window.sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                if (!exitDone) {
                    animateEnter()
                }
            }

            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionEnd(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })
    }

    fun animateEnter() {
        // The card is turned by -90 degrees, so its width is scaled to the height left below the header and margins
        val buttonMarginTop =
            deviceUtils.screenHeight - dataRepository.getResources()
                .getDimension(R.dimen.dp_header) - dataRepository.getResources()
                .getDimension(R.dimen.margin_medium) - dataRepository.getResources()
                .getDimension(R.dimen.margin_normal) * 8
        // Only margin_normal is multiplied by 8. Example: screen height 1920, header 168, medium
        // margin 48 and normal margin 24 give 1920 - 168 - 48 - 192 = 1512, and a bitmap 1008 px
        // wide gives a scaleFactor of 1.5.
        scaleFactor = (buttonMarginTop.toFloat() / frontBitmap!!.width)
        val actionButtonsRotateAnimator = AnimationUtils.ALPHA(binding.actionButtons, 0f, 1f, 200)
        val cardFrontRotateAnimator = AnimationUtils.ROTATE(binding.cardFront, 0f, -90f, 300)
        val cardFrontScaleAnimator =
            AnimationUtils.SCALE(binding.cardFront, 1f, scaleFactor, 1f, scaleFactor, 300)
        val cardBackRotateAnimator = AnimationUtils.ROTATE(binding.cardBack, 0f, -90f, 300)
        val cardBackScaleAnimator =
            AnimationUtils.SCALE(binding.cardBack, 1f, scaleFactor, 1f, scaleFactor, 300)
        // Both card views get the same rotation and scale, so front and back stay aligned for a
        // later flip while the buttons fade in.
        val enterAnimatorSet = AnimationUtils.animatorSetPlayTogether(
            actionButtonsRotateAnimator,
            cardFrontRotateAnimator,
            cardFrontScaleAnimator,
            cardBackRotateAnimator,
            cardBackScaleAnimator
        )
        enterAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.actionButtons.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        enterAnimatorSet.start()
    }

    /**
     * Mirrors animateEnter: rotation goes from -90 back to 0 and scale from scaleFactor back to 1,
     * while the background and buttons fade out.
     */
    fun animateExit() {
        val bgAlphaAnimator = AnimationUtils.ALPHA(binding.bg, 1f, 0f, 300)
        val actionButtonsAlphaAnimator = AnimationUtils.ALPHA(binding.actionButtons, 1f, 0f, 300)
        val cardFrontAlphaAnimator = AnimationUtils.ALPHA(binding.cardFront, 0f, 1f, 0)
        val cardFrontRotateAnimator = AnimationUtils.ROTATE(binding.cardFront, -90f, 0f, 300)
        val cardBackRotateAnimator = AnimationUtils.ROTATE(binding.cardBack, -90f, 0f, 300)
        val cardFrontScaleAnimator =
            AnimationUtils.SCALE(binding.cardFront, scaleFactor, 1f, scaleFactor, 1f, 300)
        val cardBackScaleAnimator =
            AnimationUtils.SCALE(binding.cardBack, scaleFactor, 1f, scaleFactor, 1f, 300)
        val exitAnimatorSet = AnimationUtils.animatorSetPlayTogether(
            bgAlphaAnimator,
            actionButtonsAlphaAnimator,
            cardFrontAlphaAnimator,
            cardFrontRotateAnimator,
            cardFrontScaleAnimator,
            cardBackRotateAnimator,
            cardBackScaleAnimator
        )
        exitAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Whichever side was showing, only the front is left visible, so the reverse
                // shared-element transition ends on the front image.
                binding.cardBack.visibility = View.GONE
                binding.cardFront.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // exitDone is set before supportFinishAfterTransition, which starts the reverse
                // transition that would otherwise run animateEnter again.
                exitDone = true
                supportFinishAfterTransition()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        exitAnimatorSet.start()
    }

    fun flipCard() {
        if (flipped) {
            return
        }
        flipped = true
        // flipped is cleared only in onAnimationEnd, so a tap during the flip is dropped rather
        // than queued.
        AnimationUtils.flip(binding.cardFront, binding.cardBack, 500, false, object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    flipped = false
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
    }

    /**
     * Called from both the close button and the back-press callback.
     */
    fun closeCard() {
        // Disabling the button stops a second tap or back press from starting another exit animation.
        if (!binding.close.isEnabled) {
            return
        }
        binding.close.isEnabled = false
        animateExit()
    }
}
