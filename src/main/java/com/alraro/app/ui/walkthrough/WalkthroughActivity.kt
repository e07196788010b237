/*
 * Runs a walkthrough as one video that pauses at fixed positions, with a title, subtitle and
 * description shown for each pause. onResume hides every control and loads the video. Once the
 * video is prepared, it is sized, seeked and started, and updatePlayback polls every 10 ms through
 * the shared handler until onPause removes it. The shared currentStep picks both the pause
 * position in stepTimestamps and the texts in the three string arrays, so all four arrays must
 * stay index-aligned. Continue advances the step and resumes playback, skip and done close the
 * screen, and play again seeks back to the end of the intro.
 */
package com.alraro.app.ui.walkthrough

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.core.view.isVisible
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WalkthroughBinding
import javax.inject.Inject

@AndroidEntryPoint
class WalkthroughActivity : Hilt_WalkthroughActivity() {

    @Inject
    lateinit var deviceUtils: DeviceUtils

    val arabicVideoRes = R.raw.wt_all
    val englishVideoRes = R.raw.wt_all

    /**
     * Playback positions in ms where each step pauses, where index i belongs to step i: step 0
     * plays until 6000, continue resumes it to 8200, and so on up to 21000.
     */
    val stepTimestamps = arrayOf(6000, 8200, 10700, 13500, 18000, 21000)
    /**
     * Position in ms where the first step's texts and buttons appear; it is also the start point
     * when not coming from splash and on play again.
     */
    val introDelayMs = 5000

    /**
     * Must be as long as stepTimestamps; its lastIndex also selects the final step's buttons in
     * updateControlsForStep.
     */
    val titleResIds = arrayOf(
        R.string.WT_Amna_Title,
        R.string.WT_AccidentDetect_Title,
        R.string.WT_SOS_Title,
        R.string.WT_TrafficAccident_Title,
        R.string.WT_POD_Title,
        R.string.WT_Hemaya_Title
    )

    val subtitleResIds = arrayOf(
        R.string.WT_Amna_SubTitle,
        R.string.WT_AccidentDetect_SubTitle,
        R.string.WT_SOS_SubTitle,
        R.string.WT_TrafficAccident_SubTitle,
        R.string.WT_POD_SubTitle,
        R.string.WT_Hemaya_SubTitle
    )

    val descResIds = arrayOf(
        R.string.WT_Amna_Desc,
        R.string.WT_AccidentDetect_Desc,
        R.string.WT_SOS_Desc,
        R.string.WT_TrafficAccident_Desc,
        R.string.WT_POD_Desc,
        R.string.WT_hemaya_Desc
    )

    var player: MediaPlayer? = null
    /**
     * Reset to 0 by every completed seek, and advanced only by the continue button while below the
     * last index.
     */
    var currentStep = 0
    lateinit var binding: WalkthroughBinding
    /**
     * Created without a looper argument, so it posts to the thread that constructs the activity;
     * it carries the progressTicker loop.
     */
    val handler = Handler()
    /**
     * True makes the video start at 0 with sound, and makes finishing open MainActivity.
     */
    var fromSplash = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WalkthroughBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Disable back button
        onBackPressedDispatcher.addCallback(this) { /* do nothing */ }

        fromSplash = intent.getBooleanExtra("EXTRA_FROM_SPLASH", false)

        // The placeholder covers the video view until a seek completes: it shows the splash image
        // when coming from splash, otherwise plain white.
        if (fromSplash) {
            binding.videoPlaceHolder.setImageResource(R.drawable.splash_bg_new)
        } else {
            binding.videoPlaceHolder.setBackgroundColor(Color.WHITE)
        }

        // UI listeners
        binding.continueButton.setOnSafeClickListener {
            // At the last step, index 5, the next index 6 is out of range, so the click does
            // nothing.
            if (currentStep + 1 in stepTimestamps.indices) {
                currentStep++
                updateControlsForStep()
            }
        }
        binding.skipButton.setOnSafeClickListener { finishWalkthrough() }
        binding.playAgainButton.setOnSafeClickListener { restartVideo() }
        binding.doneButton.setOnSafeClickListener { finishWalkthrough() }
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts over: controls are hidden, the placeholder is shown, and the video is
        // loaded and prepared again.
        hideAllControls()
        loadVideo()
    }

    override fun onPause() {
        // Removing the runnable stops the 10 ms polling, which otherwise keeps reposting itself.
        stopTicker()
        hideAllControls()
        super.onPause()
    }

    private fun loadVideo() {
        val rawRes = if (AlraRo.currentLanguage.isArabic()) arabicVideoRes else englishVideoRes

        val uri = dataRepository.resourceHelper.getUriFromRaw(rawRes)

        binding.videoView.setVideoURI(uri)
        binding.videoView.setOnPreparedListener { mp ->
            player = mp
            adjustVideoLayout()
            // From splash, this seeks to 0 with sound; otherwise it seeks to 5000 muted, skipping
            // the intro.
            seekVideo(if (fromSplash) 0 else introDelayMs, !fromSplash)
            updatePlayback()
        }
    }

    fun adjustVideoLayout() {
        val mp = player ?: return

        val videoWidth = mp.videoWidth.toFloat()
        val videoHeight = mp.videoHeight.toFloat()
        val videoRatio = videoWidth / videoHeight

        val screenWidth = deviceUtils.screenWidth
        val screenHeight = deviceUtils.screenHeight

        val params = binding.videoView.layoutParams as RelativeLayout.LayoutParams
        params.width = screenWidth
        params.height = (screenWidth / videoRatio).toInt()

        // Crop the overflowing height evenly at the top and bottom
        if (params.height > screenHeight) {
            // Example: a 1080x1920 video on a 1080x1800 screen gives height 1080/0.5625 = 1920 and
            // margins of -(1920-1800)/2 = -60.
            val verticalOffset = (params.height - screenHeight) / 2 * -1
            params.setMargins(0, verticalOffset, 0, verticalOffset)
        }

        binding.videoView.layoutParams = params
    }

    val progressTicker = Runnable { updatePlayback() }

    // Polls the playback position and pauses the video at the end of the current step
    fun updatePlayback() {
        player?.let { mp ->
            try {
                if (mp.isPlaying) {
                    for (timestamp in stepTimestamps) {
                        if (currentStep in stepTimestamps.indices) {
                            // Step 0's texts and buttons appear on the first tick that is past
                            // 5000 while infoLayout is still gone; hideAllControls makes it gone
                            // again before each run.
                            if (currentStep == 0 && mp.currentPosition >= introDelayMs && binding.infoLayout.visibility == View.GONE) {
                                updateControlsForStep()
                            }
                            // Reaching the step's timestamp pauses the video, and only then are
                            // skip and continue clickable again after updateControlsForStep
                            // disabled them.
                            if (mp.currentPosition >= stepTimestamps[currentStep]) {
                                mp.pause()
                                binding.skipButton.isClickable = true
                                binding.continueButton.isClickable = true
                                break
                            }
                        }
                    }
                }
            } catch (_: Exception) {
            }
        }
        // Reposts itself every 10 ms until stopTicker removes the runnable.
        handler.postDelayed(progressTicker, 10)
    }

    /**
     * Puts each text view one screen width to the right and slides all three back to 0 together
     * over 300 ms, with start delays of 200, 350 and 500 ms, so the description settles 800 ms
     * after start. It also resets infoLayout, which slideOutAndShowText left at minus the screen
     * width.
     */
    fun showStepTexts() {
        if (currentStep !in titleResIds.indices) return

        binding.walkthroughTitle.text = getString(titleResIds[currentStep])
        binding.walkthroughSubTitle.text = getString(subtitleResIds[currentStep])
        binding.walkthroughDescription.text = getString(descResIds[currentStep])

        binding.walkthroughTitle.translationX = deviceUtils.screenWidth.toFloat()
        binding.walkthroughSubTitle.translationX = deviceUtils.screenWidth.toFloat()
        binding.walkthroughDescription.translationX = deviceUtils.screenWidth.toFloat()

        val animTitle = ObjectAnimator.ofFloat(binding.walkthroughTitle, View.TRANSLATION_X, deviceUtils.screenWidth.toFloat(), 0f).setDuration(300)
        animTitle.startDelay = 200
        val animSub = ObjectAnimator.ofFloat(binding.walkthroughSubTitle, View.TRANSLATION_X, deviceUtils.screenWidth.toFloat(), 0f).setDuration(300)
        animSub.startDelay = 350
        val animDesc = ObjectAnimator.ofFloat(binding.walkthroughDescription, View.TRANSLATION_X, deviceUtils.screenWidth.toFloat(), 0f).setDuration(300)
        animDesc.startDelay = 500

        AnimatorSet().apply {
            play(animTitle).with(animSub).with(animDesc)
            binding.infoLayout.translationX = 0f
            start()
        }
    }

    /**
     * Slides the whole info block off to the left over 400 ms after a 200 ms delay, and swaps in
     * the new texts only when the animation ends; a cancelled animation shows none.
     */
    fun slideOutAndShowText() {
        ObjectAnimator.ofFloat(binding.infoLayout, View.TRANSLATION_X, 0f, -deviceUtils.screenWidth * 1f).setDuration(400).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) { showStepTexts() }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            startDelay = 200
            start()
        }
    }

    /**
     * Step 0 has no earlier text to move away, so its texts are shown directly.
     */
    fun presentStep() {
        if (currentStep !in stepTimestamps.indices) return
        binding.infoLayout.alpha = 1f
        binding.infoLayout.isVisible = true
        if (currentStep > 0) slideOutAndShowText() else showStepTexts()
    }

    /**
     * Only step 0 and the last step change which buttons are shown: step 0 fades in continue and
     * skip over 1000 ms, and the last step swaps them for done and play again. Middle steps keep
     * the current buttons. Every call disables skip and continue until updatePlayback pauses at
     * the next timestamp, then shows the step and resumes playback.
     */
    fun updateControlsForStep() {
        when (currentStep) {
            0 -> {
                binding.continueButton.alpha = 0f
                binding.continueButton.isVisible = true
                binding.continueButton.animate().alpha(1f).setDuration(1000).start()
                binding.skipButton.alpha = 0f
                binding.skipButton.isVisible = true
                binding.skipButton.animate().alpha(1f).setDuration(1000).start()
                binding.doneButton.isVisible = false
                binding.playAgainButton.isVisible = false
            }
            titleResIds.lastIndex -> {
                binding.skipButton.isVisible = false
                binding.continueButton.isVisible = false
                binding.doneButton.isVisible = true
                binding.playAgainButton.isVisible = true
            }
        }

        binding.skipButton.isClickable = false
        binding.continueButton.isClickable = false

        presentStep()
        player?.start()
    }

    fun stopTicker() = handler.removeCallbacks(progressTicker)

    /**
     * Done is made unclickable first. MainActivity opens only when launched from splash, and the
     * screen closes with no transition animation.
     */
    fun finishWalkthrough() {
        binding.doneButton.isClickable = false
        if (fromSplash) startActivity(Intent(this, MainActivity::class.java))
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Sets infoLayout to gone, which the step 0 check in updatePlayback relies on to show the
     * first step again.
     */
    fun hideAllControls() {
        binding.videoPlaceHolder.isVisible = true
        binding.infoLayout.isVisible = false
        binding.skipButton.isVisible = false
        binding.finalLayout.isVisible = false
        binding.continueButton.isVisible = false
        binding.playAgainButton.isVisible = false
        binding.doneButton.isVisible = false
    }

    /**
     * Replays muted from the end of the intro, with all controls hidden until the 5000 ms check
     * fires again.
     */
    fun restartVideo() = seekVideo(introDelayMs, true)

    /**
     * Only when the seek completes is the placeholder removed, the step reset to 0 and playback
     * started, so updatePlayback's isPlaying checks resume from there. Volume is changed only when
     * mute is true.
     */
    fun seekVideo(seekTime: Int, mute: Boolean) {
        player?.let { mp ->
            hideAllControls()
            if (mute) mp.setVolume(0f, 0f)
            mp.seekTo(seekTime)
            mp.setOnSeekCompleteListener {
                binding.videoPlaceHolder.isVisible = false
                currentStep = 0
                mp.start()
            }
        }
    }

    override fun getStatusBarColor() = Color.TRANSPARENT
    override fun getNavigationBarColor() = Color.TRANSPARENT
    /**
     * Lays content out behind the system bars and hides the status bar, which together with the
     * full-width sizing in adjustVideoLayout lets the video cover the display.
     */
    override fun getSystemBarsVisibility(): Int =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN

}
