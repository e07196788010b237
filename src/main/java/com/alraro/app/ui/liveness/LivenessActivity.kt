/*
 * Runs a face liveness check with the face SDK and returns the outcome to the calling screen as an
 * activity result. onCreate reads the login flag and emiratesID from the intent, then asks
 * LivenessViewModel for the SDK configuration. Its GET_SDKCONFIG action starts SDK initialization,
 * after which the SDK's feedback, execution and completion handlers drive the check. Execution
 * feedback goes out to the view model and comes back into the SDK, and a passed result either
 * returns the face at once (login) or goes to the view model for validation first. Results leave
 * through sendData or sendError, which set the result and finish.
 */
package com.alraro.app.ui.liveness

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.activity.viewModels
import app.databinding.LivenessActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import app.remote.ApiError
import com.fenvabex.mfl.face.SDK
import com.fenvabex.mfl.face.bestface.Portrait
import com.fenvabex.mfl.face.command.ExecutionFeedback
import com.fenvabex.mfl.face.exception.InvalidArgumentException
import com.fenvabex.mfl.face.liveness.LivenessCheckProcess
import com.fenvabex.mfl.face.model.EFRSDKConfigurationData
import com.fenvabex.mfl.face.model.EFRSDKResponseData
import com.fenvabex.mfl.face.model.FeedbackMessage
import com.fenvabex.mfl.face.model.ProcessStatus
import com.fenvabex.mfl.face.model.SecretKey
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.utils.AppLanguage
import com.alraro.app.utils.AppTracker
import java.util.Locale

@AndroidEntryPoint
class LivenessActivity : Hilt_LivenessActivity() {
    private lateinit var binding: LivenessActivityBinding
    /**
     * Set to this activity in onCreate before listenObservers, which uses it as the lifecycle
     * owner; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var context: LivenessActivity
    val livenessViewModel: LivenessViewModel by viewModels()

    /**
     * Read from the LIVENESS_IS_LOGIN extra, false when absent; picks the completion path for a
     * passed face.
     */
    var isLogin = false

    interface LivenessResultListener {
        fun onLivenessVerified(config: LivenessFaceConfig? = null)
    }

    /**
     * Invoked during initialization to set up the liveness checks.
     */
    private fun setLivenessChecks() {
        val livenessCheckProcessList = ArrayList<LivenessCheckProcess>()
        // When LivenessUtil supplies no descriptor, no checks are passed to the SDK; otherwise
        // exactly one process is built from it.
        LivenessUtil.getLivenessCheck()?.let {
            livenessCheckProcessList.add(
                LivenessUtil.generateLivenessCheckProcessFromDescriptor(it)
            )
            try {
                SDK.getInstance().liveness.setLivenessChecks(
                    livenessCheckProcessList.toTypedArray()
                )
            } catch (e: InvalidArgumentException) {
                // The SDK's rejection is only printed, so initialization carries on without the
                // checks.
                e.printStackTrace()
            }
        }
    }

    /**
     * Reacts only to the liveness check state: PENDING starts the check with go(), PROCESSING
     * shows the loader, and any other status has no effect.
     */
    private val feedbackHandler = SDK.FeedbackHandler { feedback ->

        feedback.livenessCheckState?.apply {
            when (this.status) {
                ProcessStatus.PENDING -> {
                    SDK.getInstance().liveness.go()
                }
                ProcessStatus.PROCESSING -> {
                    showLoading()
                }
                else -> {
                    "Process status :${this.status}"
                }
            }
        }
    }

    /**
     * Final SDK result. A pass yields the face for the caller, TIMEOUT or FAILED ends with an
     * error, and any other status just closes the screen.
     */
    private val completionHandler = SDK.CompletionHandler { result ->
        result?.apply {
            when (bestFaceResult.status) {
                ProcessStatus.PASSED -> {

                    (bestFaceResult.portraits[0] as Portrait)?.apply {
                        if (this.imageHash != null && this.image != null) {
                            val livenessFaceConfig = LivenessFaceConfig()
                            livenessFaceConfig.imageHash = this.imageHash
                            livenessFaceConfig.faceImage = this.image

                            // In login mode the face goes straight back to the caller; otherwise
                            // livenessViewModel.validateEIDWithFace checks it before any result is
                            // set.
                            if (isLogin) {
                                hideLoading()
                                sendData(livenessFaceConfig)
                            } else {
                                livenessViewModel.validateEIDWithFace(livenessFaceConfig)
                            }
                        } else {
                            sendError()
                        }
                    }
                }
                ProcessStatus.TIMEOUT, ProcessStatus.FAILED -> {
                    // Show error
                    sendError()
                }
                else -> {

                    // No setResult call here, so unless one was made earlier the caller receives
                    // Activity.RESULT_CANCELED with no data.
                    this@LivenessActivity.finish()
                }
            }
        }
    }

    /**
     * `ExecutionFeedbackHandler` implementation that passes the SDK's execution
     * feedback to the view model for liveness detection.
     */
    private val executionHandler = ExecutionFeedback.ExecutionFeedbackHandler {
        hideLoading()
        // Each SDK execution request goes to the view model, whose GET_DETECT_LIVENESS reply is
        // fed back into the SDK in listenObservers.
        livenessViewModel.detectLiveness(it)
    }

    private fun getAvailableLocaleList(): List<Locale> {
        val locales: ArrayList<Locale> = ArrayList()

        // One Locale per AppLanguage entry, in declaration order, parsed from its specifier as a
        // language tag.
        for (lan in AppLanguage.values()) {
            locales.add(Locale.forLanguageTag(lan.specifier))
        }
        return locales
    }

    private fun getSecretKey(config: LivenessSDKConfig): SecretKey {
        // config.code must parse as a Long and tempKey must be valid Base64, or toLong and
        // Base64.decode throw.
        return SecretKey(
            config.code.toLong(),
            Base64.decode(config.tempKey, Base64.NO_WRAP),
            config.expiry
        )
    }

    /**
     * Start the initialization of the `getInstance()` of `SDK`.
     *
     * Upon successfully initialized, `initialize()` returns callback
     * with response [FeedbackMessage.OK] otherwise an appropriate error
     * message
     */
    private fun initPureLiveSDK(config: LivenessSDKConfig) {

        val efrsdkConfigData = EFRSDKConfigurationData().also {
            // The raw sdkData is wrapped as a response with status 200, the same wrapping used for
            // execution replies.
            it.configuration = EFRSDKResponseData(
                config.sdkData,
                200
            )
            it.secretKey = getSecretKey(config)
        }

        SDK.getInstance().enableDebug = true

        SDK.getInstance().initialize(
            this,
            efrsdkConfigData
        ) { feedbackMessage ->
            when (feedbackMessage) {

                FeedbackMessage.OK -> {

                    // Checks, frame shape and language are applied before the view is attached and
                    // the process started, so they are in place for the first frame.
                    setLivenessChecks()
                    // Set the customized frame shape.
                    SDK.getInstance().frameShape = LivenessUtil.getFrameStyle()

                    // Constructor of the Locale object take the language information
                    SDK.getInstance().setLanguage(
                        Locale(AlraRo.currentLanguage.specifier),
                        getAvailableLocaleList()
                    )

                    // The view becomes visible and is attached before startProcess so the SDK has
                    // a surface to draw into.
                    binding.mflView.visibility = View.VISIBLE
                    SDK.getInstance().setMflView(binding.mflView)

                    // Detect liveness after this line.
                    SDK.getInstance().startProcess(completionHandler, feedbackHandler)
                    SDK.getInstance().executionFeedback.setHandler(executionHandler)
                }
                else -> {
                    AppTracker.trackPage(
                        AppTracker.Page.faceLoginSDKErrorMessage,
                        AppTracker.AppTrackerParameter.sdkErrorMessage,
                        feedbackMessage.value.toString()
                    )
                    feedbackMessage.toString()
                    feedbackMessage.value.toString()
                    // Without a ready SDK (no front camera, a configuration or licence that
                    // doesn't verify) the screen can't go on; it closes with an error result.
                    sendError()
                }
            }
        }

    }

    private fun listenObservers() {

        livenessViewModel.action.observe(context) { action ->
            when (action) {
                LivenessViewModel.Action.SHOW_LOADING -> {
                    showLoading()
                }
                LivenessViewModel.Action.HIDE_LOADING -> {
                    hideLoading()
                }

                LivenessViewModel.Action.GET_SDKCONFIG -> {
                    // A payload that is not a LivenessSDKConfig is ignored, and the SDK is never
                    // initialized.
                    val sdkConfig = (action.value) as? LivenessSDKConfig
                    sdkConfig?.let {
                        initPureLiveSDK(it)
                    }
                }
                LivenessViewModel.Action.SHOW_ERROR -> {
                    // A SHOW_ERROR payload that is not an ApiError is ignored and the screen stays
                    // open.
                    val error = (action.value) as? ApiError
                    error?.let {
                        sendError(it)
                    }
                }

                LivenessViewModel.Action.GET_DETECT_LIVENESS -> {
                    (action.value as? String)?.apply {
                        // Each string the view model returns is handed back to the SDK as a
                        // response with status 200.
                        SDK.getInstance().executionFeedback.execute(
                            EFRSDKResponseData(this, 200)
                        )
                    }

                }

                LivenessViewModel.Action.GET_IDENTITY_BY_FACE -> {
                    (action.value as? String)?.apply {
                        // Success
                        val livenessFaceConfig = LivenessFaceConfig()
                        // A non-null string is returned to the caller as the face token.
                        livenessFaceConfig.faceIdnToken = this
                        sendData(livenessFaceConfig)
                    } ?: run {
                        // Error
                        AppTracker.trackPage(AppTracker.Page.faceDetectionAPIFailed)
                        // A missing or non-string payload is tracked as a face detection failure
                        // and returned as a ServerError with code 0 and the localized mismatch
                        // message.
                        sendError(
                            ApiError.ServerError(
                                0,
                                dataRepository.localization().getLocalizedString(R.string.dialog_emiratesid_doesnot_match)
                            )
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Sets RESULT_OK and adds LIVENESS_FACECONFIG only when a config is given, so putExtra needs
     * LivenessFaceConfig to be Parcelable or Serializable.
     */
    private fun sendData(livenessFaceConfig: LivenessFaceConfig? = null) {
        val intent = Intent()
        livenessFaceConfig?.let {
            intent.putExtra(LIVENESS_FACECONFIG, it)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Also returns RESULT_OK, so callers tell the outcomes apart by the extras present, not by the
     * result code.
     */
    private fun sendError(apiError: ApiError? = null) {
        val intent = Intent()
        apiError.let {
            intent.putExtra(LIVENESS_ERROR, it)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.context = this
        binding = LivenessActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent?.apply {
            this.extras?.apply {
                isLogin = getBoolean(LIVENESS_IS_LOGIN, false)
                livenessViewModel.emiratesID = getString(LIVENESS_EID, "")
            }
        }

        // Observers are registered before the config request so that its GET_SDKCONFIG reply
        // reaches initPureLiveSDK.
        listenObservers()
        livenessViewModel.getSDKConfig()
    }

    /**
     * Intent extra keys shared between this screen and the screens that start it or read its
     * result.
     */
    companion object {
        val LIVENESS_STATUS = "STATUS"
        val LIVENESS_IS_LOGIN = "IS_LOGIN"
        val LIVENESS_FACECONFIG = "FACE_CONFIG"
        val LIVENESS_EID = "EID"
        val LIVENESS_ERROR = "ERROR"
    }
}
