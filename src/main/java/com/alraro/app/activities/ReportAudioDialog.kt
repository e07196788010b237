/*
 * Shows a hold-to-record dialog that records one audio clip and hands it back as a
 * ServiceAttachment. A long press on the record button starts the AudioRecorder and a
 * CountDownTimer. Releasing the finger, the timer running out or the fragment pausing all lead
 * into stopAudioRecording. That method uses isAudioRunning as a shared flag, so the recorder is
 * stopped, the listener told and the dialog dismissed only once per recording. On opening, the
 * dialog checks the record-audio permissions and closes itself if the user denies them.
 */
package com.alraro.app.activities

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.AudioRecorder
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.SDCardMgr
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReportAudioBinding

@AndroidEntryPoint
class ReportAudioDialog : Hilt_ReportAudioDialog() {
    private lateinit var binding: ReportAudioBinding

    /**
     * Created again on each startAudioRecording and passed to the listener when recording stops;
     * it stays null if recording never started.
     */
    var audioAttachment: ServiceAttachment? = null
    var audioRecorder: AudioRecorder? = null
    /**
     * True only from startAudioRecording until the first stopAudioRecording after it, which keeps
     * a recording from being stopped twice.
     */
    var isAudioRunning: Boolean = false
    /**
     * Longest clip length and the timer's start value: 30 * 1000 gives 30 seconds. newInstance can
     * replace it.
     */
    var audioDurationInMillis: Long = 30 * 1000L
    var countDownTimer: CountDownTimer? = null

    var listener: AudioAttachmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReportAudioBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Pausing ends any recording in progress, which also delivers the clip and dismisses the
     * dialog; if nothing is recording, only the timer and labels are reset.
     */
    override fun onPause() {
        super.onPause()
        stopAudioRecording()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recordButton.setOnLongClickListener {
            startAudioRecording()
            true // Return true to indicate the long-click event was consumed
        }

        // Returning false lets the touch go on to the long-click detection above, so one button
        // can start on hold and stop on release; the isAudioRunning check keeps a short tap from
        // causing a stop.
        binding.recordButton.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_UP && isAudioRunning) {
                stopAudioRecording()
            }
            false // Return false to not consume the event
        }
        // If any record-audio permission is missing, the activity shows its permission dialog; a
        // denial closes this dialog, while acceptance leaves it open for the user to press again.
        val permissions = PermissionUtils.recordAudioPermissions(requireActivity())
        if (!PermissionUtils.havePermissions(
                requireActivity(),
                permissions
            )
        ) {
            (requireActivity() as BaseActivity).showPermissionsDialog(
                permissions,
                PermissionUtils.PERMISSION_REQUEST.STORAGE,
                object : PermissionUtils.PermissionsResultListener {

                    override fun onPermissionsAccepted() {

                    }

                    override fun onPermissionsDenied() {
                        dismiss()
                    }
                },
            )
        }
    }

    /**
     * Builds a timestamped .mp4 path, in the audio directory before Android 11 (API 30) and in the
     * internal directory from Android 11 on, then starts the countdown and the recorder.
     */
    fun startAudioRecording() {
        val audioFileName = "dp_audio_" + System.currentTimeMillis() + ".mp4"
        var audioPath = SDCardMgr.getAudioDir(requireActivity()) + audioFileName
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            audioPath = SDCardMgr.getInternarlDir(context) + audioFileName
        }
        audioAttachment = ServiceAttachment(3, audioPath).apply {
            fileName = audioFileName
        }
        audioRecorder = AudioRecorder(audioPath)
        binding.holdToRecordText.visibility = View.VISIBLE
        binding.recordingAudioText.visibility = View.VISIBLE
        isAudioRunning = true
        // Ticks once per second, and onFinish stops the recording when the full duration has
        // passed, which limits each clip to audioDurationInMillis.
        countDownTimer = object : CountDownTimer(audioDurationInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Calculate minutes and seconds from the remaining milliseconds
                val totalSeconds = (millisUntilFinished / 1000).toInt()
                // Remaining time is shown as mm:ss: 29500 ms gives 29 seconds, so 0 minutes and 29
                // seconds, shown as 00:29; 90000 ms would show 01:30.
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                val formattedTime = String.format("%02d:%02d", minutes, seconds)
                binding.recordingAudioText.text =
                    "${dataRepository.appUtils().getLocalizedString(R.string.PE_HoldAudioRecord_text)}... $formattedTime"

            }

            override fun onFinish() {
                stopAudioRecording()
            }
        }.start()
        audioRecorder?.start()
    }

    /**
     * Can be called more than once: the timer and labels are reset every time, but stopping the
     * recorder, calling the listener and dismissing happen only while isAudioRunning is true, and
     * the flag is cleared before the callback.
     */
    fun stopAudioRecording() {
        countDownTimer?.cancel()
        binding.recordingAudioText.visibility = View.INVISIBLE
        binding.holdToRecordText.visibility = View.VISIBLE
        countDownTimer = null
        if (isAudioRunning) {
            audioRecorder?.stop()
            isAudioRunning = false
            listener?.onAudioAttachmentReady(audioAttachment)
            dismiss()
        }
    }

    /**
     * The callback gets the attachment from the latest start, which is never null when
     * stopAudioRecording calls it, because the flag is only set after the attachment is assigned.
     */
    interface AudioAttachmentListener {
        fun onAudioAttachmentReady(attachment: ServiceAttachment?)
    }

    companion object {
        /**
         * Listener and duration are assigned straight to fields, and the arguments bundle is left
         * empty.
         */
        fun newInstance(
            listener: AudioAttachmentListener?,
            audioDurationInMillis: Long = (30 * 1000).toLong(),
        ): ReportAudioDialog {
            val fragment = ReportAudioDialog()
            val args = Bundle()
            fragment.arguments = args
            fragment.listener = listener
            fragment.audioDurationInMillis = audioDurationInMillis
            return fragment
        }
    }

}
