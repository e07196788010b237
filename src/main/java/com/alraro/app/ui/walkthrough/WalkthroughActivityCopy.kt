/*
 * Plays a walkthrough video in Arabic or English, scaled to screen width, and pauses it at fixed
 * millisecond marks, sliding in a new title, subtitle and description at each step. Once the video
 * is prepared, continueClickAction runs and schedules a Timer that pauses playback at the next
 * mark and advances currentStep. Each later continue tap replays the segment just reached and
 * calls animateTextContent. currentStep, stopPoint, initialDelay and hasSkipped are shared between
 * these callbacks, and the timer writes initialDelay and hasSkipped from its own thread. Past the
 * last step, or after skip, a final layout with play-again and done buttons fades in.
 */
package com.alraro.app.ui.walkthrough

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.utils.ResourceUtils
import kotlinx.android.synthetic.main.activity_walkthrough.*
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class WalkthroughActivityCopy : BaseActivity() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    @Inject
    lateinit var deviceUtils: DeviceUtils
    @Inject
    lateinit var resourceUtils: ResourceUtils

    /**
     * Pause marks in milliseconds. The text arrays hold one entry fewer, and animateTextContent
     * reads them only while currentStep is below size - 1, so only indices 0 to 6 are used.
     */
    var videoIntervals = arrayOf(6200, 9030, 12500,16030, 19000, 22000, 26030, 27000)
    var titles = arrayOf(R.string.WT_Amna_Title, R.string.WT_SmartCam_Title, R.string.WT_AccidentDetect_Title, R.string.WT_SOS_Title, R.string.WT_TrafficAccident_Title, R.string.WT_Volunteer_Title, R.string.WT_POD_Title)
    var subTitles = arrayOf(R.string.WT_Amna_SubTitle, R.string.WT_SmartCam_SubTitle, R.string.WT_AccidentDetect_SubTitle, R.string.WT_SOS_SubTitle, R.string.WT_TrafficAccident_SubTitle, R.string.WT_Volunteer_SubTitle, R.string.WT_POD_SubTitle)
    var descriptions = arrayOf(R.string.WT_Amna_Desc, R.string.WT_SmartCam_Desc, R.string.WT_AccidentDetect_Desc, R.string.WT_SOS_Desc, R.string.WT_TrafficAccident_Desc, R.string.WT_Volunteer_Desc, R.string.WT_POD_Desc)

    /**
     * Wait in milliseconds before the first text slides in when the video is already playing. The
     * timer and the handler both set it to 0 once they fire, so later runs of that path show text
     * at once.
     */
    var initialDelay = 4700
    var currentStep = 0
    /**
     * Mark where the current timer will pause the video. The next delay is the following mark
     * minus this one, so step 1 waits 9030 - 6200 = 2830 ms.
     */
    var stopPoint = 0
    /**
     * Set by skip so that pending timer, handler and animation callbacks leave the final screen
     * untouched.
     */
    var hasSkipped = false

    var mediaPlayer: MediaPlayer? = null
    var timer: Timer? = null

    /**
     * The view model comes from the injected factory and is not specialised for this screen.
     */
    override fun getViewModel(): BaseViewModel = ViewModelProviders.of(this, viewModelProviderFactory).get(BaseViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_walkthrough)

        val videoSrc: Uri
        if (LanguageUtils.getCurrentLanguage().isArabic) {
            videoSrc = resourceUtils.getUriFromRaw(R.raw.wt_ar)
        } else {
            videoSrc = resourceUtils.getUriFromRaw(R.raw.wt_en)
        }

        videoView.setVideoURI(videoSrc)
        videoView.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(mp: MediaPlayer) {
                // Kept so that playAgainAction can change the volume of the player behind the
                // VideoView.
                mediaPlayer = mp

                val videoWidth = mp.getVideoWidth().toFloat()
                val videoHeight = mp.getVideoHeight().toFloat()

                val videoProportion = videoWidth / videoHeight

                val screenWidth = deviceUtils.getScreenWidth()
                val screenHeight = deviceUtils.getScreenHeight()

                val lp = videoView.getLayoutParams() as RelativeLayout.LayoutParams

                lp.width = screenWidth
                // Height follows the video's own aspect ratio at full screen width. For example, a
                // 1080x2400 video on a 1080-wide screen gets 1080 / 0.45 = 2400.
                lp.height = (screenWidth / videoProportion).toInt()

                // Center the video vertically when it is taller than the screen
                if (lp.height > screenHeight) {
                    // Negative half of the excess, so the video is cropped equally at top and
                    // bottom. For example, 2400 px of video on a 2200 px screen gives margins of
                    // -100.
                    val overflow = (lp.height - screenHeight) / 2 * -1
                    lp.setMargins(0, overflow, 0 , overflow)
                }

                videoView.setLayoutParams(lp)

                skipButton.alpha = 0f
                skipButton.visibility = View.VISIBLE
                videoView.start()

                // Called directly so that the first pause is scheduled and the first text appears
                // without a tap.
                continueClickAction(continueButton)
            }
        })
    }

    private fun animateTextContent() {
        // Steps 0 to 6 slide new text in. Step 7 (the last mark reached) and the value set by skip
        // both take the final-screen branch.
        if (currentStep < videoIntervals.size - 1) {
            val hideOldAnimator = ObjectAnimator.ofFloat(infoLayout, View.TRANSLATION_X, 0f, -1f * deviceUtils.getScreenWidth()).setDuration(400)

            hideOldAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator?) {

                }

                override fun onAnimationEnd(p0: Animator?) {
                    // A skip during the 600 ms slide-out would otherwise write step text over the
                    // final screen.
                    if (!hasSkipped) {
                        walkthroughTitle.translationX = deviceUtils.getScreenWidth().toFloat()
                        walkthroughSubTitle.translationX = deviceUtils.getScreenWidth().toFloat()
                        walkthroughDescription.translationX = deviceUtils.getScreenWidth().toFloat()

                        walkthroughTitle.text = getString(`titles`[currentStep])
                        walkthroughSubTitle.text = getString(`subTitles`[currentStep])
                        walkthroughDescription.text = getString(`descriptions`[currentStep])

                        val titleAnim = ObjectAnimator.ofFloat(walkthroughTitle, View.TRANSLATION_X, deviceUtils.getScreenWidth().toFloat(), 0f).setDuration(300)
                        titleAnim.setStartDelay(200)

                        val subtitleAnim = ObjectAnimator.ofFloat(walkthroughSubTitle, View.TRANSLATION_X, deviceUtils.getScreenWidth().toFloat(), 0f).setDuration(300)
                        subtitleAnim.setStartDelay(350)

                        val descriptionAnim = ObjectAnimator.ofFloat(walkthroughDescription, View.TRANSLATION_X, deviceUtils.getScreenWidth().toFloat(), 0f).setDuration(300)
                        descriptionAnim.setStartDelay(500)

                        val animatorSet = AnimatorSet()
                        animatorSet.play(titleAnim).with(subtitleAnim).with(descriptionAnim)
                        animatorSet.start()

                        // The container returns at once while its three text views, already moved
                        // off-screen, slide in one after another at 200, 350 and 500 ms.
                        infoLayout.translationX = 0f
                    }
                }

                override fun onAnimationCancel(p0: Animator?) {

                }

                override fun onAnimationRepeat(p0: Animator?) {

                }
            })
            hideOldAnimator.startDelay = 200
            hideOldAnimator.start()
        } else {
            finalLayout.visibility = View.VISIBLE

            skipButton.isClickable = false
            playAgainButton.isClickable = true
            doneButton.isClickable = true

            playAgainButton.animate().alpha(1f).setDuration(300).start()
            skipButton.animate().alpha(0f).setDuration(300).start()
            infoLayout.animate().alpha(0f).setDuration(300).start()
            finalLayout.animate().alpha(1f).setDuration(300).start()
        }
    }

    /* CLICK ACTIONS */
    fun continueClickAction(view: View) {
        // Selected marks that the last mark has been reached, so the next tap plays the closing
        // part instead of another segment.
        if (!continueButton.isSelected) {
            // Stays unclickable until the timer callback re-enables it after the video pauses at
            // the next mark.
            continueButton.isClickable = false

            timer?.cancel()
            timer = null

            timer = Timer()

            // Runs on the Timer's background thread, so view changes and the step counter are
            // posted to the UI thread.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    initialDelay = 0
                    if (!hasSkipped) {
                        runOnUiThread(object : Runnable {
                            override fun run() {
                                continueButton.isClickable = true
                                videoView.pause()
                                currentStep += 1

                                // After the pause at 26030 ms, currentStep becomes 7, which turns
                                // the next tap into the closing tap.
                                if (currentStep == videoIntervals.size - 1) {
                                    continueButton.isSelected = true
                                }
                            }
                        })
                    }
                    // Reset here after each run. skipAction cancels the timer, so a skip made
                    // between pauses keeps this flag set.
                    hasSkipped = false
                }
            }, (videoIntervals[currentStep] - stopPoint).toLong())

            // Updated right after scheduling, so the delay above was measured from the previous
            // mark.
            stopPoint = videoIntervals[currentStep]

            if (!videoView.isPlaying) {
                if (!hasSkipped) {
                    // Replays from the previous mark to the one just scheduled. For example, at
                    // step 1 it seeks to 6200 and the timer pauses at 9030.
                    videoView.seekTo(videoIntervals[currentStep - 1])
                    videoView.start()

                    animateTextContent()
                }
            } else {
                // Path taken while the video is already playing, as after onPrepared. The first
                // text appears after initialDelay instead of when the video is resumed.
                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        initialDelay = 0
                        if (!hasSkipped) {
                            animateTextContent()
                            continueButton.animate().alpha(1f).setDuration(400).start()
                            skipButton.animate().alpha(1f).setDuration(400).start()
                        }
                    }
                }, initialDelay.toLong())
            }
        } else {
            continueButton.isClickable = false

            continueButton.animate().alpha(0f).setDuration(300).start()

            // Plays on from 28000 ms, beyond the last pause mark, while the final screen fades in.
            videoView.seekTo(28000)
            videoView.start()

            animateTextContent()
        }
    }

    fun skipAction(view: View) {
        timer?.cancel()
        timer = null

        hasSkipped = true
        continueButton.isClickable = false
        videoView.pause()
        videoView.seekTo(videoView.duration)
        videoView.start()
        doneButton.isClickable = false


        continueButton.animate().alpha(0f).setDuration(300).start()

        // Any value of at least size - 1 sends animateTextContent to the final-screen branch.
        currentStep = videoIntervals.size

        animateTextContent()
    }

    fun playAgainAction(view: View) {
        // Volume is set to zero for the replay.
        mediaPlayer?.setVolume(0f, 0f)
        skipButton.isClickable = true
        skipButton.animate().alpha(1f).setDuration(300).start()
        doneButton.isClickable = false
        playAgainButton.isClickable = false
        playAgainButton.animate().alpha(0f).setDuration(300).start()
        finalLayout.animate().alpha(0f).setDuration(300).start()
        infoLayout.animate().alpha(1f).setDuration(300).start()
        continueButton.isSelected = false
        continueButton.animate().alpha(1f).setDuration(300).start()

        walkthroughTitle.translationX = deviceUtils.getScreenWidth().toFloat()
        walkthroughSubTitle.translationX = deviceUtils.getScreenWidth().toFloat()
        walkthroughDescription.translationX = deviceUtils.getScreenWidth().toFloat()
        hasSkipped = false

        currentStep = 0
        // Starting the replay at 4700 ms makes the first timer delay 6200 - 4700 = 1500 ms.
        // initialDelay is already 0 by now.
        stopPoint = 4700
        videoView.seekTo(stopPoint)
        videoView.start()

        continueClickAction(continueButton)
    }

    fun doneClickAction(view: View) {
        openHomeScreen()

    }

    fun openHomeScreen() {
        // The activity is finished whether or not the main screen is opened next. The extra
        // defaults to true when the intent lacks it.
        finish()

        if (intent.getBooleanExtra("shouldNavigateToHome", true)) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out)
        }
    }

    override fun onBackPressed() {
        // Back navigation is disabled during the walkthrough
    }

    /* STATIC VALUES */
    override fun getSystemBarsVisibility(): Int {
        // Lays content out behind the system bars and hides the status bar so the video fills the
        // screen.
        return View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN
    }
}
