/*
 * Lets a user file a complaint or suggestion, with an optional voice note, and sends it as
 * feedback. The views start hidden and slide in once the activity is on this section. Leaving runs
 * the reverse animation and then navigates to the services section. Holding the record button
 * records audio, a confirmation dialog uploads the file as an attachment, and the returned id is
 * sent with the chosen type and message. Text-to-speech prompts carry utterance ids, and their
 * completion either moves accessibility focus or starts the exit animation.
 */
package com.alraro.app.ui.specialneed.fragments

import android.os.Bundle
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alraro.app.R
import app.databinding.ComplaintBinding
import dagger.hilt.android.AndroidEntryPoint
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import app.endpoints.ServicesAdapterFactory
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.specialneed.SpecialNeedsActivity
import com.alraro.app.utils.AnimationUtils.ALPHA
import com.alraro.app.utils.AnimationUtils.TRANSLATE_X
import com.alraro.app.utils.AnimationUtils.TRANSLATE_Y
import com.alraro.app.utils.AnimationUtils.animatorSetPlayTogether
import com.alraro.app.utils.AudioRecorder
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.SDCardMgr
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showToast
import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.AnimatorSet
import com.nineoldandroids.animation.ValueAnimator
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONObject

/**
 * Acts as its own TTS init listener and as the click listener for the back, choice, play, delete
 * and send controls; the record button uses a touch listener instead.
 */
@AndroidEntryPoint
class ComplaintOrSuggestionFragment : Hilt_ComplaintOrSuggestionFragment(),
    TextToSpeech.OnInitListener, View.OnClickListener {
    /**
     * Created in onViewCreated and shut down in onDestroyView, so speak only works between those
     * two calls.
     */
    lateinit var textToSpeech: TextToSpeech;
    /**
     * Whole seconds of playback shown by setTime, taken from its position argument.
     */
    internal var sec = 0
    /**
     * Tick interval in milliseconds for setTime; each tick also advances the counted position by
     * this amount, so ten ticks make one second.
     */
    internal var delay = 100
    internal lateinit var binding: ComplaintBinding
    /**
     * True only after an upload returned a non-empty attachment id; cleared by deleteAudio or a
     * failed upload.
     */
    private var hasRecordedAudio = false
    /**
     * Holds the System.nanoTime start while recording, then the elapsed nanoseconds after
     * stopRecording; 0 means no recording, which makes audioDuration read 0:00.
     */
    private var recordingTimeInNano: Long = 0
    /**
     * Empty means there is no file, and playAudio returns early in that case.
     */
    private var recordedAudioPath: String? = ""
    /**
     * Published duration text; the observer bound in the touch listener copies it into
     * recordProgressText.
     */
    private var recordingTotalTime = MutableLiveData<String>()
    /**
     * Set only after the recorder started without error; stopRecording does nothing while it is
     * false.
     */
    private var recordingAudio = false
    internal var audioRecorder: AudioRecorder? = null
    /**
     * Empty until uploadAudio succeeds; send passes it as is, so feedback without audio carries an
     * empty id.
     */
    private var attachmentID: String = ""
    /**
     * Empty until a choice is made; complaint sets 3, suggestion sets 1, and send will not submit
     * while it is empty.
     */
    private var type: String = ""

    private var mediaplayer: MediaPlayer? = null
    /**
     * Toggle state for playAudio and the loop condition in setTime.
     */
    private var playingAudio = false
    /**
     * Bound to the looper of the thread that builds the fragment; it posts the setTime ticks.
     */
    private val recordingTimeHandler = Handler();
    /**
     * Last MotionEvent action seen on the record button; the delayed start check and the
     * permission callback read it to tell whether the finger is still down.
     */
    private var currentAction: Int = 0
    /**
     * Hosting activity, set in onCreateView; used for the section check, navigation, permission
     * dialogs and hiding the keyboard.
     */
    internal var context: SpecialNeedsActivity? = null

    /**
     * Builds the adapter used for both the attachment upload and the feedback request.
     */
    @Inject
    lateinit var dpRequestFactory: ServicesAdapterFactory;

    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * Ids passed to speak so that onDone can tell which utterance finished; onDone ignores any
     * other id.
     */
    companion object {
        // UTTERANCE IDS
        private const val CHOOSE_ACTION_PROMPT = "12"
        /**
         * When this utterance completes, animateOut starts, so the screen leaves only after the
         * thanks has been spoken.
         */
        private const val FINAL_SUBMISSION_THANKS = "123"
    }

    /**
     * Required by the listener interface; nothing here reacts to the init status.
     */
    override fun onInit(status: Int) {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Cast from the host activity, which is null when the fragment is detached; later calls
        // use !! on it.
        context = activity as SpecialNeedsActivity?
        binding =
            ComplaintBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds a new engine each time the view is built, paired with the shutdown in
        // onDestroyView.
        textToSpeech = TextToSpeech(context, this)
        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {

            }
            // Ids are matched case-insensitively against the two constants.
            override fun onDone(utteranceId: String) {
                // Progress callbacks are not guaranteed to run on the main thread, so view work is
                // posted to it; if the activity is gone, nothing runs.
                activity?.runOnUiThread {
                    if (utteranceId.equals(FINAL_SUBMISSION_THANKS, ignoreCase = true)) {
                        animateOut()
                    } else if (utteranceId.equals(CHOOSE_ACTION_PROMPT, ignoreCase = true)) {
                        // After the choose-type prompt finishes, a focus event is sent for the
                        // suggestion button so that accessibility services move to the choices.
                        binding.suggestion.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }
                }
            }

            override fun onError(utteranceId: String) {
            }
        })
        // Animated views start INVISIBLE rather than GONE, so they keep their place in the layout
        // and animateIn can slide them into it; the recorded-audio row stays GONE until an upload
        // succeeds.
        binding.header.visibility = View.INVISIBLE
        binding.backLayout.setOnSafeClickListener(this)

        binding.complaint.visibility = View.INVISIBLE
        binding.complaint.setOnSafeClickListener(this)

        binding.suggestion.visibility = View.INVISIBLE
        binding.suggestion.setOnSafeClickListener(this)

        binding.recordVoice.visibility = View.INVISIBLE
        binding.recordedAudioLayout.visibility = View.GONE
        binding.playButton.setOnSafeClickListener(this)
        binding.deleteRecordingButton.setOnSafeClickListener(this)

        binding.formLayout.visibility = View.INVISIBLE
        // The send button is found by id rather than through the binding.
        val send: Button = view.findViewById(R.id.send)
        send.setOnSafeClickListener(this)
        // Returning true consumes every event, so recordVoice never receives a click and onClick
        // has nothing to do for it.
        binding.recordVoice.setOnTouchListener { v, event ->
            currentAction = event.action
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Recording starts only if the finger is still down 200 ms later. A tap
                    // shorter than that ends with UP or CANCEL, and nothing is recorded. Moves
                    // leave currentAction at ACTION_MOVE, which still passes the check.
                    Handler().postDelayed({
                        if (currentAction != MotionEvent.ACTION_UP &&
                            currentAction != MotionEvent.ACTION_CANCEL) {
                            binding.recordMsgImage.setImageResource(R.drawable.spcl_voice_record_active)
                            recordAudio()
                        }
                    }, 200)
                }
                // Cancel and up both stop an active recording, which opens the upload
                // confirmation, and restore the idle image.
                MotionEvent.ACTION_CANCEL -> {
                    if (recordingAudio) {
                        stopRecording()
                    }
                    binding.recordMsgImage.setImageResource(R.drawable.spcl_voice_record_inactive)
                }
                MotionEvent.ACTION_UP -> {

                    if (recordingAudio) {
                        stopRecording()
                    }
                    binding.recordMsgImage.setImageResource(R.drawable.spcl_voice_record_inactive)
                }
            }
            // Binds recordingTotalTime to the progress text, with the fragment as lifecycle owner.
            recordingTotalTime.observe(this@ComplaintOrSuggestionFragment, object : Observer<String> {
                override fun onChanged(timeString: String) {
                    binding.recordProgressText.text = timeString
                }
            })
            true
        }
        // After 500 ms, runs the entry animation only if the activity is alive and still on this
        // section, so a quick section change does not animate a screen that is no longer shown.
        Handler().postDelayed({
            if (!(context == null || context!!.isFinishing)) {
                if(context!!.currentSection == SpecialNeedsActivity.SpecialNeedsSection.COMPLAINT_OR_SUGGESTION) {
                    animateIn()
                }
            }
        }, 500)

    }

    override fun onDestroyView() {
        // Releases the engine built in onViewCreated.
        textToSpeech.shutdown()
        super.onDestroyView()
    }

    /**
     * Dispatches by view id; each target was registered through setOnSafeClickListener in
     * onViewCreated.
     */
    override fun onClick(v: View) {
        val viewId = v.id
        if (viewId == R.id.backLayout) {
            animateOut()
        } else if (viewId == R.id.complaint) {
            complaint()
        } else if (viewId == R.id.suggestion) {
            suggestion()
        } else if (viewId == R.id.recordVoice) {
            // Recording is handled by the touch listener
        } else if (viewId == R.id.playButton) {
            playAudio()
        } else if (viewId == R.id.deleteRecordingButton) {
            deleteAudio()
        } else if (viewId == R.id.send) {
            send()
        }
    }

    /**
     * QUEUE_ADD appends to anything still being spoken; the id is what onDone later matches.
     */
    private fun speak(string: String, utteranceId: String) {
        textToSpeech.speak(string, TextToSpeech.QUEUE_ADD, null, utteranceId)
    }

    /**
     * Shows the result dialog. The reference number is spaced one character at a time, so A12
     * becomes " A 1 2". The text is the message, the localized reference label, the spaced number,
     * a blank line, then the localized ask-again text.
     */
    private fun promptSuccess(message: String, referenceNumber: String) {
        var speakString = ""
        for (ch in referenceNumber.toCharArray()) {
            speakString += " $ch"
        }
        DialogUtils.showDialog(requireActivity() as BaseActivity,
            message = String.format(
                "%s %s %s. \n\n%s",
                message,
                dataRepository.localizer()
                    .getLocalizedString(R.string.k_Assi_ReferenceNumber),
                speakString,
                dataRepository.localizer()
                    .getLocalizedString(R.string.k_Assi_service_again)
            ),
            positiveButton = dataRepository.localizer().getLocalizedString(R.string.yes),
            negativeButton = dataRepository.localizer().getLocalizedString(R.string.no),
            listener = object : DialogUtils.DPDialogButtonClickListener {
                // No: speaks the thanks with FINAL_SUBMISSION_THANKS, whose completion runs
                // animateOut, and clears the typed text.
                override fun onClickNegativeButton() {
                    speak(
                        dataRepository.localizer()
                            .getLocalizedString(R.string.k_Assi_Thanks),
                        FINAL_SUBMISSION_THANKS
                    )
                    binding.message.setText("")
                }

                // Yes: resets the type choice, both images and the audio row so another submission
                // can be made.
                override fun onClickPositiveButton() {
                    binding.suggestionImage.setImageResource(R.drawable.suggestion_inactive)
                    binding.complaintImage.setImageResource(R.drawable.complaints_inactive)
                    type = ""
                    binding.recordedAudioLayout.visibility = View.GONE
                    binding.message.setText("")
                }
            })
    }

    /**
     * Records straight away when permission is already held; otherwise asks through the activity's
     * dialog.
     */
    private fun recordAudio() {
        val permissions = PermissionUtils.recordAudioPermissions(context)
        if (PermissionUtils.havePermissions(context, permissions)) {
            startRecording()
        } else {
            context!!.showPermissionsDialog(
                permissions,
                PermissionUtils.PERMISSION_REQUEST.RECORD_AUDIO,
                object : PermissionUtils.PermissionsResultListener {
                    // After permission is granted, recording is retried only while the finger is
                    // still down. A denial does nothing.
                    override fun onPermissionsAccepted() {
                        if (currentAction != MotionEvent.ACTION_UP &&
                            currentAction != MotionEvent.ACTION_CANCEL) {
                            recordAudio()
                        }
                    }

                    override fun onPermissionsDenied() {}
                })
        }
    }

    private fun startRecording() {
        // The file name uses the current epoch milliseconds, so each recording gets a new file in
        // the app directory.
        recordedAudioPath = SDCardMgr.getAppDir() + "/audio_" + Date().time + ".mp4"
        audioRecorder = AudioRecorder(recordedAudioPath!!)
        try {
            // The start time is taken before start(). If start throws, the IOException is
            // swallowed and recordingAudio stays false.
            recordingTimeInNano = System.nanoTime()
            audioRecorder!!.start()
            recordingAudio = true
        } catch (e1: IOException) {
        }
    }

    private fun stopRecording() {
        // This guard makes a second stop do nothing, for example a late UP after CANCEL.
        if (audioRecorder == null || !recordingAudio) {
            return
        }
        try {
            audioRecorder!!.stop()
            // Turns the stored start time into elapsed time: a start at 1,000,000,000 and a stop
            // at 6,000,000,000 leave 5,000,000,000 ns, shown as 0:05.
            recordingTimeInNano = System.nanoTime() - recordingTimeInNano
            recordingTotalTime.value = audioDuration
        } catch (e: IOException) {
        }
        // Cleared even when stop throws, and the confirmation dialog below is shown either way.
        recordingAudio = false
        // Yes uploads the file. No deletes the file from disk and leaves the recorded-audio row
        // hidden.
        DialogUtils.showDialog(requireActivity() as BaseActivity,
            message = dataRepository.localizer()
                .getLocalizedString(R.string.k_Assi_Record_Confirm),
            positiveButton = dataRepository.localizer().getLocalizedString(R.string.yes),
            negativeButton = dataRepository.localizer().getLocalizedString(R.string.no),
            listener = object : DialogUtils.DPDialogButtonClickListener {
                override fun onClickNegativeButton() {
                    recordedAudioPath?.let { File(it).delete() }
                }
                override fun onClickPositiveButton() {
                    uploadAudio()
                }
            })
    }

    /**
     * Uploads recordedAudioPath; only a response carrying a non-empty attachmentId marks the audio
     * as attached and shows the playback row.
     */
    private fun uploadAudio() {
        dpRequestFactory.createAdapter()
            .saveAttachmentTempByName("attachment",
                "image/jpg",
                recordedAudioPath!!,
                object : ResultCallback {
                    // A failure only clears hasRecordedAudio.
                    override fun onFailure(errorObj: CodedDescription?) {
                        hasRecordedAudio = false
                    }

                    override fun onSuccess(jsonResp: JSONObject?) {
                        var attachId: String? = null
                        if (jsonResp != null) {
                            try {
                                // The response is parsed again from its string form. optString
                                // gives an empty string for a missing key, which counts as no
                                // attachment, and a parse error leaves attachId null.
                                val respJson = JSONObject(jsonResp.toString())
                                attachId = respJson.optString("attachmentId")
                            } catch (e1: Exception) {}
                        }
                        hasRecordedAudio = !attachId.isNullOrEmpty()
                        if (hasRecordedAudio) {
                            attachmentID = attachId!!
                            binding.recordedAudioLayout.visibility = View.VISIBLE
                            // Publishes the duration again so the progress text shows the length
                            // of the attached recording.
                            recordingTotalTime.value = audioDuration
                        }
                    }
                })
    }

    /**
     * Entry animation. The header slides in from the right screen edge over 500 ms. The complaint,
     * suggestion, record and form views fade in while rising from dp_header (the form from 3 ×
     * dp_header), with start delays of 0, 100, 200 and 300 ms and durations of 500 to 800 ms, so
     * every part lands by 1100 ms.
     */
    fun animateIn() {
        val dp_header = dataRepository.localizer().getDimension(R.dimen.dp_header)

        val promptAnim: AnimatorSet
        val inputAnim: AnimatorSet
        val actionAnim: AnimatorSet
        val headerAnim: Animator
        val complaintAnim: AnimatorSet
        val suggestionAnim: AnimatorSet

        headerAnim = TRANSLATE_X(binding.header,
            deviceUtils.screenWidth.toFloat(),
            0f,
            500)
        headerAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            // The header becomes visible only when its slide starts, so it is never seen at its
            // resting place first.
            override fun onAnimationStart(animation: Animator) {
                binding.header.visibility = View.VISIBLE
            }
        })

        complaintAnim = animatorSetPlayTogether(ALPHA(binding.complaint,
            0f,
            1f,
            500), TRANSLATE_Y(binding.complaint,
            dp_header.toFloat(),
            0f,
            500))
        complaintAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            // Alpha is zeroed before the view becomes visible, so it cannot appear at full opacity
            // before the fade sets its first value.
            override fun onAnimationStart(animation: Animator) {
                binding.complaint.alpha = 0f
                binding.complaint.visibility = View.VISIBLE
            }
        })

        suggestionAnim = animatorSetPlayTogether(ALPHA(binding.suggestion,
            0f,
            1f,
            600), TRANSLATE_Y(binding.suggestion,
            dp_header.toFloat(),
            0f,
            600))
        // Stagger: each later part starts 100 ms after the one before it.
        suggestionAnim.startDelay = 100
        suggestionAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {
                binding.suggestion.alpha = 0f
                binding.suggestion.visibility = View.VISIBLE
            }
        })

        actionAnim = animatorSetPlayTogether(ALPHA(binding.recordVoice,
            0f,
            1f,
            700), TRANSLATE_Y(binding.recordVoice,
            dp_header.toFloat(),
            0f,
            700))
        actionAnim.startDelay = 200
        actionAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {
                binding.recordVoice.alpha = 0f
                binding.recordVoice.visibility = View.VISIBLE
            }
        })

        // The form travels three header heights, further than the buttons above it.
        inputAnim = animatorSetPlayTogether(ALPHA(binding.formLayout,
            0f,
            1f,
            800),
            TRANSLATE_Y(binding.formLayout, (dp_header * 3).toFloat(), 0f, 800))
        inputAnim.startDelay = 300
        inputAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {
                binding.formLayout.alpha = 0f
                binding.formLayout.visibility = View.VISIBLE
            }
        })
        // The parent set starts every child at once; the staggering comes only from each child's
        // own startDelay.
        promptAnim = animatorSetPlayTogether(headerAnim, complaintAnim, suggestionAnim, actionAnim, inputAnim)

        promptAnim.start()
    }

    /** Back on the complaint section leaves it the way its back button does. */
    fun handleBackPress() {
        animateOut()
    }

    /**
     * Exit animation in the reverse order of animateIn. The form leaves at once over 500 ms, then
     * record (100 ms delay, 600 ms), suggestion (200, 700), and complaint and header (300, 800),
     * so all parts finish at 1100 ms. The listener then navigates to the services section.
     */
    fun animateOut() {
        // The keyboard is hidden first so it does not stay over the screen during the exit.
        context!!.hideSoftwareKeyboard(binding.message)

        val dp_header = dataRepository.localizer().getDimension(R.dimen.dp_header)

        val promptOutAnim: AnimatorSet
        val inputOutAnim: AnimatorSet
        val actionOutAnim: AnimatorSet
        val headerOutAnim: ValueAnimator
        val complaintOutAnim: AnimatorSet
        val suggestionOutAnim: AnimatorSet

        // The header moves from its place to the right screen edge, the reverse of its entry.
        headerOutAnim = TRANSLATE_X(binding.header,
            0f,
            deviceUtils.screenWidth.toFloat(),
            800)
        headerOutAnim.startDelay = 300

        complaintOutAnim = animatorSetPlayTogether(ALPHA(binding.complaint,
            1f,
            0f,
            800), TRANSLATE_Y(binding.complaint, 0f, dp_header.toFloat(), 800))
        complaintOutAnim.startDelay = 300

        suggestionOutAnim = animatorSetPlayTogether(ALPHA(binding.suggestion,
            1f,
            0f,
            700), TRANSLATE_Y(binding.suggestion, 0f, dp_header.toFloat(), 700))
        suggestionOutAnim.startDelay = 200

        actionOutAnim = animatorSetPlayTogether(ALPHA(binding.recordVoice,
            1f,
            0f,
            600), TRANSLATE_Y(binding.recordVoice, 0f, dp_header.toFloat(), 600))
        actionOutAnim.startDelay = 100

        inputOutAnim = animatorSetPlayTogether(ALPHA(binding.formLayout,
            1f,
            0f,
            500), TRANSLATE_Y(binding.formLayout, 0f, (dp_header * 3).toFloat(), 500))
        promptOutAnim = animatorSetPlayTogether(headerOutAnim,
            complaintOutAnim, suggestionOutAnim, actionOutAnim, inputOutAnim)
        promptOutAnim.addListener(object : Animator.AnimatorListener {
            // Navigation happens only once the whole set has ended.
            override fun onAnimationEnd(animation: Animator) {
                context!!.navigateTo(SpecialNeedsActivity.SpecialNeedsSection.SERVICES)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        promptOutAnim.start()
    }

    /**
     * Selects complaint: type 3, the complaint image active and the suggestion image inactive.
     */
    fun complaint() {
        type = "3"
        binding.complaintImage.setImageResource(R.drawable.complaints_active)
        binding.suggestionImage.setImageResource(R.drawable.suggestion_inactive)
    }

    /**
     * Selects suggestion with type 1; choosing again simply overwrites type.
     */
    fun suggestion() {
        type = "1"
        binding.complaintImage.setImageResource(R.drawable.complaints_inactive)
        binding.suggestionImage.setImageResource(R.drawable.suggestion_active)
    }

    /**
     * Removes the recording entirely. It stops playback, drops the attachment id so send carries
     * none, deletes the file, and zeroes the time so the duration text reads 0:00.
     */
    fun deleteAudio() {
        if (playingAudio) {
            mediaplayer!!.stop()
        }
        attachmentID = ""
        hasRecordedAudio = false
        recordedAudioPath?.let { File(it).delete() }
        recordedAudioPath = ""
        recordingTimeInNano = 0
        recordingTotalTime.value = audioDuration
        binding.recordedAudioLayout.visibility = View.GONE
        playingAudio = false
    }

    /**
     * Formats recordingTimeInNano as m:ss in whole seconds: 75,000,000,000 ns is 75 s, giving
     * 1:15, and 5 s gives 0:05. Zero or negative gives 0:00. Minutes are not padded, unlike the
     * mm:ss text in setTime.
     */
    val audioDuration: String
        get() = if (recordingTimeInNano > 0) (TimeUnit.SECONDS.convert(
            recordingTimeInNano,
            TimeUnit.NANOSECONDS
        ) / 60).toString() + ":" + (TimeUnit.SECONDS.convert(
            recordingTimeInNano,
            TimeUnit.NANOSECONDS
        ) % 60).toString().padStart(2, '0') else "0:00"

    /**
     * Toggles playback of the local file. Starting always replaces the previous player with a
     * fresh one, prepares it synchronously, sizes the progress bar to its duration in ms and
     * starts the setTime ticks. Stopping resets the bar and shows the total length.
     */
    fun playAudio() {
        if (recordedAudioPath.isNullOrEmpty()) return
        if (!playingAudio) {
            mediaplayer?.release()
            mediaplayer = MediaPlayer()
            // At the natural end, the play icon and total-time text are restored, and the next
            // setTime tick sees playingAudio false.
            mediaplayer!!.setOnCompletionListener {
                binding.playButton.setImageResource(R.drawable.spcl_play)
                playingAudio = false
                recordingTotalTime.value = audioDuration
            }
            // An IOException here leaves playingAudio false and the play icon unchanged, so
            // nothing starts.
            try {
                mediaplayer!!.setDataSource(recordedAudioPath)
                mediaplayer!!.prepare()
                binding.audioProgress.max = mediaplayer!!.duration
                binding.audioProgress.progress = mediaplayer!!.currentPosition
                mediaplayer!!.start()
                playingAudio = true
                setTime(0, mediaplayer!!.duration)
                binding.playButton.setImageResource(R.drawable.spcl_pause)
            } catch (e: IOException) {
            }
        } else {
            // The flag is cleared before stop so that the next pending setTime tick takes its
            // reset branch.
            playingAudio = false
            mediaplayer!!.stop()
            binding.audioProgress.progress = 0
            recordingTotalTime.value = audioDuration
            binding.playButton.setImageResource(R.drawable.spcl_play)
        }
    }

    /**
     * Submits feedback. Without a type, it speaks a prompt instead, and when the prompt finishes,
     * focus moves to the suggestion button. An empty message is sent as "-", and attachmentID is
     * empty when no audio was uploaded.
     */
    fun send() {
        context!!.hideSoftwareKeyboard(binding.message)
        if (type.isEmpty()) {
            speak(
                dataRepository.localizer()
                    .getLocalizedString(R.string.k_Assi_Send_SelectComOrSugg),
                CHOOSE_ACTION_PROMPT
            )
            return
        }
        dpRequestFactory.createAdapter()
            .saveFeedback(type,
                if (binding.message.text.toString().length > 0) binding.message.text.toString() else "-",
                attachmentID,
                object : ResultCallback {
                    override fun onFailure(errorObj: CodedDescription?) {
                        // Failure only shows a toast with the error's string form.
                        requireContext().showToast("Error " + errorObj);
                    }

                    override fun onSuccess(feedbackRes: JSONObject?) {
                        // A responseDesc equal to Success shows the success dialog with
                        // ReferenceNo. Otherwise only a complaint (type 3) still gets the same
                        // dialog, and a suggestion gets none.
                        if (feedbackRes!!.has("responseDesc") && feedbackRes.get("responseDesc") == "Success") {
                            promptSuccess(dataRepository.localizer()
                                .getLocalizedString(R.string.k_Assi_Send_Successful_sug),
                                feedbackRes["ReferenceNo"].toString())
                        } else {
                            if (type.equals(
                                    "3",
                                    ignoreCase = true
                                )
                            ) {
                                promptSuccess(
                                    dataRepository.localizer()
                                        .getLocalizedString(R.string.k_Assi_Send_Successful_sug),
                                    feedbackRes["ReferenceNo"].toString()
                                )
                            }
                        }
                    }
                })
    }

    /**
     * Playback clock. Each tick shows position as mm:ss, syncs the bar to the player's real
     * position, and posts itself again delay ms later with position + delay. After 653 ticks,
     * position is 65,300, so sec is 65 and the text reads 01:05. The loop ends when playback stops
     * or position passes duration; it then shows the total length and empties the bar.
     */
    private fun setTime(position: Int, duration: Int) {
        if (playingAudio && position >= 0 && position <= duration) {
            sec = position / 1000

            val timeText = (sec / 60).toString().padStart(2, '0') + ":" + (sec % 60).toString().padStart(2, '0')
            binding.recordProgressText.text = timeText
            binding.audioProgress.progress = mediaplayer!!.currentPosition
            recordingTimeHandler.postDelayed({
                setTime(
                    position + delay, duration
                )
            }, delay.toLong())
        } else {
            binding.recordProgressText.text = audioDuration
            binding.audioProgress.progress = 0
        }
    }
}
