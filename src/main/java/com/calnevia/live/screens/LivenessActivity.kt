/*
 * Runs a camera liveness check screen. It asks for camera permission, then passes the launch
 * extras to a presenter and builds the layout. An ActionsController.Listener object lets the
 * controller drive the titles, the oval overlay, recording and completion. Every outcome ends in
 * onLivenessFinished, which maps the result code to a localized error, closes the controller's
 * report if there is one, and returns an Intent carrying the error and media extras. Callers build
 * the launching Intent with buildIntent, whose keys match the lazy extra readers.
 */
package com.calnevia.live.screens

import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.util.Size
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.calnevia.live.R
import com.calnevia.live.core.model.PureLiveAbstractMedia.PureLiveVideo
import databinding.ActivityLivenessBinding
import di.ServiceLocator
import features.FeatureFlags
import liveness.ActionsController
import liveness.InfoActivity
import mvp.LivenessPresenter
import mvp.LivenessPresenterImpl
import mvp.LivenessView
import oval.OvalView
import recording.Recording
import sdk.SdkRuntime
import sdk.SdkUtils
import androidx.appcompat.app.AppCompatActivity
import java.util.LinkedList
import java.util.UUID

/**
 * Serves as the LivenessView for LivenessPresenterImpl, which gets this instance in onCreate and
 * calls back into it.
 */
class LivenessActivity : AppCompatActivity(), LivenessView {

    /**
     * Read once, on first access. A missing ACTIONS extra gives an empty list, which is still
     * passed to presenter.startLiveness.
     */
    private val actions: LinkedList<String> by lazy {
        LinkedList(intent.getStringArrayExtra("com.ozforensics.liveness.sdk.ACTIONS")?.toList() ?: emptyList())
    }

    /**
     * A missing extra, or any value of zero or below, becomes null. For example, ATTEMPTS=3 gives
     * 3, while ATTEMPTS=0 or no extra gives null.
     */
    private val attemptsCount: Int? by lazy {
        intent.getIntExtra("com.ozforensics.liveness.sdk.ATTEMPTS", 0).takeIf { it > 0 }
    }
    /**
     * Follows the same rule as attemptsCount: a value of zero or below, or a missing extra, is
     * read as null.
     */
    private val totalAttemptsCount: Int? by lazy {
        intent.getIntExtra("com.ozforensics.liveness.sdk.TOTAL_ATTEMPTS", 0).takeIf { it > 0 }
    }
    /**
     * Gates onDebugToggleClick and defaults to false when the extra is absent.
     */
    private val debugVisualizationAllowed: Boolean by lazy {
        intent.getBooleanExtra("com.ozforensics.liveness.sdk.ALLOW_DEBUG_VISUALIZATION", false)
    }

    /**
     * Set in attachBaseContext, which runs before onCreate. While it is null, getLocalizedString
     * falls back to the activity itself.
     */
    private var localizedContext: Context? = null
    /**
     * Assigned only in initLayout, after the camera permission is granted, so any view callback
     * that uses binding must come after that point.
     */
    private lateinit var binding: ActivityLivenessBinding
    private lateinit var presenter: LivenessPresenter
    /**
     * Makes sure the brightness animation and its analytics event happen at most once per activity
     * instance.
     */
    private var brightnessSent: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before the permission request so that startLiveness can run inside the
        // permission result callback.
        presenter = LivenessPresenterImpl(this)

        AnalyticsLogger.log("ExampleLivenessSDK", "Liveness activity onCreate")
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Runs only on a fresh start; when the activity is recreated with saved state, the request
        // is not sent again.
        if (savedInstanceState == null) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        AnalyticsLogger.log("ExampleLivenessSDK", "back or close pressed")
    }

    override fun onStop() {
        AnalyticsLogger.log("ExampleLivenessSDK", "Liveness activity onStop")
        presenter.onStop()
        super.onStop()
        finish()
    }

    override fun showLog(log: String) {
        binding.debugLog.text = log
    }

    /**
     * Fits the analyzed frame to the root height and centers it horizontally. For example, a
     * 480x640 frame in a 1080x2340 root gives ratio 3.65625 and newWidth 1755, so left=-337,
     * right=1418 and bottom=2340, with top left at 0. The box is then scaled into that rect and
     * mirrored around x=540 before it reaches the oval.
     */
    @SuppressLint("SetTextI18n")
    override fun onFaceBoundsChanged(analyzedSize: Size, boundingBox: RectF) {
        val frameRect = Rect()
        val ratio = binding.root.height.toFloat() / analyzedSize.height
        val newWidth = (analyzedSize.width * ratio).toInt()
        frameRect.left = (binding.root.width - newWidth) / 2
        frameRect.right = frameRect.left + newWidth
        frameRect.bottom = binding.root.height
        val mirrored = SdkUtils.scaleRect(boundingBox, analyzedSize, frameRect)
        binding.ovalView.setFaceRect(SdkUtils.mirrorRect(mirrored, (binding.root.width / 2)))
    }

    /**
     * Can be called from any thread. The presenter is marked as finishing at once, and the actual
     * finish is posted to the UI thread.
     */
    override fun onLivenessFinished(resultCode: Int, result: List<PureLiveVideo>?, errorMessage: String?) {
        presenter.setFinishing(true)
        runOnUiThread {
            finishWithResult(resultCode, errorMessage, result)
        }
    }

    override fun onBrightnessChanged(level: Float) {
        // Returns early after the first run or when the configuration locks brightness. With no
        // brightness override set, the start value is -1, the platform's "no override" value.
        if (brightnessSent || SdkRuntime.config.isBrightnessLocked()) return
        binding.ovalView.onBrightnessRaised()
        val animator = ValueAnimator.ofFloat(window.attributes.screenBrightness, 1f).apply {
            addUpdateListener { onBrightnessAnimationUpdate(it) }
            duration = 250L
            interpolator = DecelerateInterpolator()
        }
        animator.start()

        val event = AnalyticsEvent.Type.BRIGHTNESS_CHANGED
        val sessionId = presenter.getSessionId()
        // Null when the presenter has no controller or the controller has no report yet.
        val reportId = presenter.getActionsController()?.report?.id
        val data = AnalyticsEvent.Data(brightnessChanged = true, brightnessLevel = level)
        AnalyticsLogger.send(
            AnalyticsEvent(
                UUID.randomUUID().toString(),
                SdkRuntime.clientId,
                sessionId,
                reportId,
                System.currentTimeMillis(),
                event.eventName,
                data
            )
        )
        // Set only after the event is sent, so every later call returns at the first line.
        brightnessSent = true
    }

    /**
     * Resolves through ServiceLocator's string source against the localized context, so the
     * configured language applies.
     */
    private fun getLocalizedString(stringRes: Int): String {
        return ServiceLocator.getStrings().getString(localizedContext ?: this, stringRes)
    }

    @SuppressLint("SetTextI18n")
    private fun initLayout() {
        binding = ActivityLivenessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Uses the presenter's preview size only when it is non-null, passing height before width
        // to setAspectRatio.
        presenter.getPreviewSize()?.run { binding.previewView.setAspectRatio(height, width) }
        // Only surface availability matters here. Returning true from the destroyed callback lets
        // the TextureView release the SurfaceTexture.
        binding.previewView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                presenter.onSurfaceAvailable(surface)
            }
        }

        binding.scanHint.text = getLocalizedString(R.string.see_on_this_text)

        binding.closeButton.apply {
            setOnClickListener(::onBackClick)
            setImageResource(SdkRuntime.config.getCustomization().closeButton.iconResId)
        }
        // Applies each non-null style attribute to both title views; a null attribute keeps the
        // layout's value.
        listOf(binding.actionTitle, binding.scanHint).forEach { titleText ->
            SdkRuntime.config.getCustomization().titleStyle.let { theme ->
                theme.textColor?.let { titleText.setTextColor(it) }
                theme.typeface?.let { titleText.typeface = it }
                theme.textSize?.let { titleText.textSize = it.toFloat() }
                theme.letterSpacing?.let { titleText.letterSpacing = it }
            }
        }

        if (FeatureFlags.isLogoEnabled()) {
            binding.logo.visibility = View.VISIBLE
            // The bitmap comes from the shared companion lazy and may be null.
            binding.logo.setImageBitmap(logoBitmap)
        }
        binding.versionText.isVisible = FeatureFlags.isVersionEnabled()
        binding.versionText.setTextColor(SdkRuntime.config.getCustomization().versionStyle.textColor)

        binding.versionText.text = "6.3.6.2"

        binding.infoButton.setOnClickListener(::onInfoClick)
        binding.versionText.setOnClickListener(::onDebugToggleClick)

        // Forces full brightness while the oval flashes, then sets -1 to hand brightness back to
        // the system.
        binding.ovalView.setFlashListener(object : OvalView.FlashListener {
            override fun onFlashFinished() {
                window.attributes.run {
                    screenBrightness = -1f
                    window.attributes = this
                }
            }

            override fun onFlashStarted() {
                window.attributes.run {
                    screenBrightness = 1f
                    window.attributes = this
                }
            }
        })
    }

    /**
     * Registered as a property initializer so that registration happens before the activity is
     * started, which the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        onPermissionResult(it)
    }


    /**
     * Only getLocalizedString uses the localized context; the activity's own resources still come
     * from newBase.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        localizedContext = SdkUtils.localizeContext(newBase, SdkRuntime.config.getLanguage())
    }

    /**
     * If permission is denied, the activity finishes without calling setResult, so the caller
     * receives the default canceled result.
     */
    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            // Starts the presenter before the layout is built, so the preview size can be known
            // when initLayout reads it.
            presenter.startLiveness(this, actions, attemptsCount, totalAttemptsCount, delegateListener)
            initLayout()
        } else {
            finish()
        }
    }

    /**
     * Bridges the controller to this screen: it hands out the views, forwards recording commands
     * to the presenter, and turns the controller's end states into result codes.
     */
    private val delegateListener = object : ActionsController.Listener {
        override fun setActionTitle(titleRes: Int?) {
            binding.actionTitle.text = titleRes?.let { getLocalizedString(it) }
        }

        override fun getScanHintView(): TextView {
            return binding.scanHint
        }

        // Kept only so that getActionInfo returns whatever the controller last set.
        private var info: AnalyticsEvent.Data.ActionInfo? = null

        override fun setActionInfo(actionInfo: AnalyticsEvent.Data.ActionInfo?) {
            info = actionInfo
        }

        override fun getActionInfo(): AnalyticsEvent.Data.ActionInfo? {
            return info
        }

        override fun getOvalView(): OvalView {
            return binding.ovalView
        }

        override fun getSessionId(): String = presenter.getSessionId()

        // Returns the base context, not the localized one.
        override fun getContext(): Context {
            return this@LivenessActivity.baseContext
        }

        override fun startRecord(title: String) {
            AnalyticsLogger.log("ExampleLivenessSDK", "start record action")
            presenter.startRecording(this@LivenessActivity, title)
        }

        // stopRecording gets false for stop and true for cancel.
        override fun stopRecord() {
            AnalyticsLogger.log("ExampleLivenessSDK", "stop record action")
            presenter.stopRecording(false)
        }

        override fun cancelRecord() {
            AnalyticsLogger.log("ExampleLivenessSDK", "cancel record action")
            presenter.stopRecording(true)
        }

        override fun onAttemptsExhausted() {
            // finishWithResult maps code 4 to the attempts-exhausted message and the "Attempts
            // exhausted" finish reason.
            this@LivenessActivity.onLivenessFinished(4)
        }

        override fun onActionTimeout() {
            AnalyticsLogger.log("ExampleLivenessSDK", "action time out")
            postFailDialog()
        }

        // Media that SdkUtils.toMedia turns into anything other than PureLiveVideo is dropped, so
        // RESULT_OK can carry an empty list. A null list leads to code 6, which gets no error
        // message and an empty finish reason.
        override fun onActionsFinished(it: List<Recording.Media>?) {
            AnalyticsLogger.log("ExampleLivenessSDK", "no more actions. has result ${it != null}")
            if (it != null) {
                onLivenessFinished(
                    Activity.RESULT_OK,
                    it.map { media -> SdkUtils.toMedia(media) }.filterIsInstance<PureLiveVideo>()
                )
            } else {
                onLivenessFinished(6)
            }
        }

        override fun getActivity(): Activity {
            return this@LivenessActivity
        }
    }

    /**
     * Can be called off the UI thread; any exception thrown while posting is swallowed.
     */
    private fun postFailDialog() {
        try {
            runOnUiThread {
                showFailDialog()
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Dismissing the dialog in any way, not just with OK, triggers restartAfterTimeout. Exceptions
     * thrown while building or showing it are swallowed.
     */
    private fun showFailDialog() {

        try {
            AlertDialog.Builder(this, SdkRuntime.config.getCustomization().dialogStyle.themeResId)
                .setTitle(getLocalizedString(R.string.alert_dialog_fail_action_title))
                .setMessage(getLocalizedString(R.string.action_repeat))
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener { restartAfterTimeout(it) }
                .show()
        } catch (e: Exception) {

        }


    }

    private fun restartAfterTimeout(it: DialogInterface) {
        // Does nothing when the presenter has no controller.
        presenter.getActionsController()?.restart("restart after timeout. New attempt", null)

    }

    private fun finishWithResult(
        resultCode: Int,
        errorMessage: String?,
        result: List<PureLiveVideo>?
    ) {
        // Only codes 3 to 5 and 8 to 11 produce a message. For example, 8 gives the
        // no-front-camera text, while RESULT_OK or 7 gives null.
        val error = when (resultCode) {
            8 -> getLocalizedString(R.string.no_front_camera_error)
            9 -> getLocalizedString(R.string.no_main_camera_error)
            10 -> getLocalizedString(R.string.camera_configuration_not_supported)
            11 -> getLocalizedString(R.string.license_disables_liveness_error)
            3 -> "${getLocalizedString(R.string.unknown_error)} $errorMessage"
            5 -> "${getLocalizedString(R.string.camera_error)} $errorMessage"
            4 -> getLocalizedString(R.string.number_of_attempts_exhausted)
            else -> null
        }
        // Runs only when a report exists: the report is completed with the error text (or an empty
        // string) and false, then the controller finishes with a reason chosen by code.
        if (presenter.getActionsController()?.report != null) {
            presenter.getActionsController()?.report?.complete(error ?: "", false)
            presenter.getActionsController()?.finish(
                when (resultCode) {

                    RESULT_OK -> "Success"
                    7 -> "Force closed from application"
                    4 -> "Attempts exhausted"
                    3 -> errorMessage ?: ""
                    5 -> errorMessage ?: ""
                    else -> ""
                }
            )
        }
        if (error != null) {
            AnalyticsLogger.log("ExampleLivenessSDK", error)
        }
        // Each extra is added only when its value is non-null; the media list is sent as an array.
        val responseIntent = Intent().apply {
            error?.let { putExtra("com.ozforensics.liveness.sdk.ERROR_MESSAGE", it) }
            result?.let { putExtra("com.ozforensics.liveness.sdk.MEDIA_RESULT", it.toTypedArray()) }
        }

        AnalyticsLogger.log("ExampleLivenessSDK", "Liveness finished: result: ${result?.size}")
        // The code is passed through unchanged, so custom codes such as 4 or 6 reach the caller.
        setResult(resultCode, responseIntent)
        finish()

    }

    private fun onBackClick(it: View) {
        onBackPressed()
    }

    private fun onInfoClick(it: View) {
        startActivity(Intent(this, InfoActivity::class.java))
    }

    @SuppressLint("SetTextI18n")
    private fun onDebugToggleClick(it: View) {
        // Taps are ignored unless the launch intent allowed debug visualization.
        if (debugVisualizationAllowed.not()) return

        // A single flag on the oval drives both the debug log and the info button visibility.
        binding.ovalView.debugVisualization = !binding.ovalView.debugVisualization
        binding.debugLog.isVisible = binding.ovalView.debugVisualization
        binding.infoButton.isVisible = binding.ovalView.debugVisualization
        Toast.makeText(
            this,
            "Debug Visualization ${binding.ovalView.debugVisualization}",
            Toast.LENGTH_SHORT
        ).show()
        AnalyticsLogger.log("ExampleLivenessSDK", "Debug Visualization ${binding.ovalView.debugVisualization}")
    }

    /**
     * Each animation frame is posted to the UI thread before it touches the window.
     */
    private fun onBrightnessAnimationUpdate(it: ValueAnimator) {
        runOnUiThread { applyScreenBrightness(it) }

    }

    /**
     * Writing window.attributes back is what applies the new brightness.
     */
    private fun applyScreenBrightness(it: ValueAnimator) {
        window.attributes.run {
            screenBrightness = it.animatedValue as Float
            window.attributes = this
        }
    }


    companion object {
        /**
         * Created once, on first access, by the LivenessPreviewBitmap.instance initializer, and
         * shared by all instances.
         */
        private val logoBitmap: Bitmap? by lazy(LivenessPreviewBitmap.instance)


        /**
         * Omits ATTEMPTS and TOTAL_ATTEMPTS when they are null, so the readers see 0 and turn it
         * back into null.
         */
        fun buildIntent(
            context: Context,
            actions: Array<String>,
            attempts: Int?,
            totalAttempts: Int?,
            allowDebugVisualization: Boolean
        ): Intent = Intent(context, LivenessActivity::class.java).apply {

            putExtra("com.ozforensics.liveness.sdk.ACTIONS", actions)
            attempts?.run { putExtra("com.ozforensics.liveness.sdk.ATTEMPTS", this) }
            totalAttempts?.run { putExtra("com.ozforensics.liveness.sdk.TOTAL_ATTEMPTS", this) }
            putExtra("com.ozforensics.liveness.sdk.ALLOW_DEBUG_VISUALIZATION", allowDebugVisualization)
        }

    }

}
