package com.alraro.app.ui.camera

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showFragment
import com.alraro.app.utils.showToast
import com.alraro.app.utils.uiThread
import com.alraro.camera.presentation.camera_fragment.CameraScreenFragment
import com.alraro.camera.utils.CameraCaptureType
import com.alraro.camera.utils.CameraExtras
import com.alraro.camera.utils.CameraFace
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CameraActivityBinding
import javax.inject.Inject
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Camera screen built around a CameraScreenFragment. Intent extras choose photo, video or both, a
 * count limit, a title and an optional list of preset slots. Captures and gallery picks go into
 * the preset list `initialAttachments` if one was passed, or into `attachments` otherwise.
 * finishWithResult returns that list under RESULT_KEY with RESULT_OK.
 */
@AndroidEntryPoint
class CameraActivity : Hilt_CameraActivity() {

    /**
     * Keys for the launching intent's extras and for the result extra. The accessor functions
     * expose the private keys to callers that build the intent or read the result.
     */
    companion object {
        const val MAX_ATTACHMENTS = 10
        private const val PHOTO_KEY = "photo"
        private const val VIDEO_KEY = "video"
        private const val LIMIT_KEY = "limit"
        private const val TITLE_KEY = "title"
        private const val RETURN_KEY = "return"
        private const val GALLERY_KEY = "gallery"
        private const val RESULT_KEY = "result"
        private const val DYNAMIC_KEY = "dynamic"

        fun photoKey() = PHOTO_KEY

        fun videoKey() = VIDEO_KEY

        fun limitKey() = LIMIT_KEY

        fun titleKey() = TITLE_KEY

        fun resultKey() = RESULT_KEY

        fun returnKey() = RETURN_KEY

        fun galleryKey() = GALLERY_KEY

        fun dynamicKey() = DYNAMIC_KEY
    }

    lateinit var binding: CameraActivityBinding

    var photoEnabled = false
    var videoEnabled = false
    var galleryEnabled = false
    /**
     * Stays 0 when the limit extra is absent. Values of 0 or 1 make each new free-list capture
     * replace the list (the `maxCount <= 1` checks). Only values above 1 turn on the full-list
     * checks in the capture and long-press handlers.
     */
    var maxCount = 0
    var screenTitle = ""
    /**
     * updateUi sets this to an empty list only when no preset list was passed. With a preset list
     * it stays null unless a video is recorded with `maxCount <= 1`, so the safe-call adds
     * elsewhere do nothing.
     */
    var attachments: ArrayList<ServiceAttachment>? = null
    var returnAfterCapture = false
    var countDownTimer: CountDownTimer? = null
    /**
     * Becomes true only when the fragment reports that recording has started, so lifting the
     * finger before that point stops nothing.
     */
    var recording = false
    var index = 0
    var captureType = AttachmentType.All
    private lateinit var cameraFragment: CameraScreenFragment
    /**
     * Blocks a second photo capture while one is pending. It is cleared when capture fails, or
     * after the thumbnail is shown if the screen stays open.
     */
    var capturing = false
    /**
     * Preset slots from the DYNAMIC_KEY extra. An entry with a null or empty filePath is an open
     * slot that a capture or a gallery pick fills in place.
     */
    var initialAttachments: ArrayList<ServiceAttachment>? = null
    /**
     * Assigned before anything else in onCreate; the capture methods use it to reach filesDir.
     */
    lateinit var context: CameraActivity

    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * Each extra is read only when its key is present, so the field defaults above stay in force
     * otherwise. When there are no extras at all, the activity finishes at once, without a
     * fragment or listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        context = this
        super.onCreate(savedInstanceState)
        binding = CameraActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        intent.extras?.let {
            if (it.containsKey(PHOTO_KEY)) {
                photoEnabled = it.getBoolean(PHOTO_KEY)
            }

            if (it.containsKey(VIDEO_KEY)) {
                videoEnabled = it.getBoolean(VIDEO_KEY)
            }

            if (it.containsKey(LIMIT_KEY)) {
                maxCount = it.getInt(LIMIT_KEY)
            }

            if (it.containsKey(TITLE_KEY)) {
                screenTitle = it.getString(TITLE_KEY, "")
            }

            if (it.containsKey(RETURN_KEY)) {
                returnAfterCapture = it.getBoolean(RETURN_KEY)
            }

            if (it.containsKey(GALLERY_KEY)) {
                galleryEnabled = it.getBoolean(GALLERY_KEY)
            }

            if (it.containsKey(DYNAMIC_KEY)) {
                // From Tiramisu on, the typed getSerializable is used; earlier versions use the
                // deprecated call with a safe cast. Both results are then cast unchecked to
                // ArrayList<ServiceAttachment>?, so the element types are never checked here.
                initialAttachments = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(DYNAMIC_KEY, ArrayList::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    (it.getSerializable(DYNAMIC_KEY) as? ArrayList<ServiceAttachment>)
                } as ArrayList<ServiceAttachment>?
            }

            // Both flags map to Both and video alone maps to Video. Every other case maps to
            // Photo, including the case where neither flag is set.
            cameraFragment = CameraScreenFragment.getInstance(
                CameraExtras(
                    captureType = when {
                        photoEnabled && videoEnabled -> CameraCaptureType.Both
                        videoEnabled -> CameraCaptureType.Video
                        else -> CameraCaptureType.Photo
                    },
                    cameraFace = CameraFace.Back
                )
            )
            cameraFragment.onSetupFailed = { showToast(dataRepository.localizationManager().getLocalizedString(R.string.msg_no_camera)) }
            showFragment(cameraFragment, binding.cameraFragmentContainer.id)
            // updateUi runs before setupListeners, so `attachments` and `captureType` are already
            // initialised when the first click or long press arrives.
            updateUi()

            setupListeners()
        } ?: finish()
    }

    /**
     * thumbnailParent doubles as the gallery button. It becomes visible after any capture even
     * when the gallery is disabled, so this early return is what keeps the gallery closed in that
     * case.
     */
    private fun onGalleryClick(view: View) {
        if (!galleryEnabled) return

        openGallery(captureType, object : GalleryActivity.AttachmentSelectListener {
            override fun onAttachmentSelected(attachment: ServiceAttachment) {
                // A gallery pick replaces any captured items with that one file (or fills a preset
                // slot) and closes the screen at once.
                attachments?.clear()
                attachments?.add(attachment)
                fillPresetSlot(attachment)

                // Shows the attachment's thumbnail file when it has one, and otherwise loads the
                // attached file itself into the preview.
                attachment.thumbnailPath?.let {
                    Picasso.get().load(Uri.fromFile(File(it))).into(binding.capturedThumb)
                } ?: Picasso.get().load(Uri.fromFile(File(attachment.filePath))).into(binding.capturedThumb)

                finishWithResult()
            }
        })
    }

    /**
     * Only photo mode acts on a tap; video starts from a long press. With a limit above 1, the tap
     * is refused when the free list already holds maxCount items. It is also refused when a preset
     * list exists and has no open slot. For example, with maxCount 3 and three filled preset
     * slots, the user gets the limit toast.
     */
    private fun onCaptureClick(view: View) {
        if (capturing) return

        if (photoEnabled) {

            if (maxCount > 1) {
                if (attachments?.size == maxCount) {
                    showToast(String.format(getString(R.string.Maximum_Photos), String.format(Locale.US, "%d", maxCount)))

                    return
                } else if (initialAttachments?.none {
                        it.filePath.isNullOrEmpty()
                    } == true) {
                    showToast(String.format(getString(R.string.Maximum_Photos), String.format(Locale.US, "%d", maxCount)))

                    return
                }
            }

            // The flag and the disabled button block repeat taps until capturePhoto's success or
            // failure callback resets them.
            capturing = true
            binding.captureBtn.isEnabled = false
            capturePhoto()
        }
    }

    /**
     * scaleXBy adds 0.2 to the current scale, so the button grows from 1 to 1.2 while pressed and
     * animates back to 1 on release. Releasing during a recording ends the countdown and stops the
     * video, which gives hold-to-record. Returning false lets the click and long-click listeners
     * still receive the gesture.
     */
    private fun onCaptureTouch(view: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                view?.animate()?.scaleXBy(0.2f)?.setDuration(100)?.start()
                view?.animate()?.scaleYBy(0.2f)?.setDuration(100)?.start()
            }
            MotionEvent.ACTION_UP -> {
                view?.animate()?.cancel()
                view?.animate()?.scaleX(1f)?.setDuration(100)?.start()
                view?.animate()?.scaleY(1f)?.setDuration(100)?.start()
                if (recording) {
                    cancelCountdown()
                    stopVideoRecording()
                }
            }
        }
        return false
    }

    private fun onFlashClick(view: View) {
        cameraFragment.toggleFlash()
        updateFlashIcon()
    }

    private fun onDoneClick(view: View) {
        finishWithResult()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun startCountdown() {
        binding.doneTxt.visibility = View.GONE
        binding.timer.visibility = View.VISIBLE

        // Recording is capped at 30 seconds with one tick per second. Integer division truncates,
        // so 29,999 ms shows "00:29" and 5,000 ms shows "00:05". When time runs out, onFinish
        // stops the recording.
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000).toInt()
                binding.timer.text = if (seconds < 10) "00:0$seconds" else "00:$seconds"
                "Countdown: ${binding.timer.text}"
            }

            override fun onFinish() {
                binding.timer.visibility = View.GONE
                stopVideoRecording()
            }
        }.start()
    }

    fun startVideoRecording() {
        // The file is named from the current time down to the millisecond and placed in
        // app-private storage, so captures made in different milliseconds get distinct names.
        val videoFile = File(context.filesDir,
            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                .format(System.currentTimeMillis()) + ".mp4")
        cameraFragment.startVideoRecording(
            file = videoFile,
            onRecordingStarted = {
                recording = true
                startCountdown()
            },
            onRecordingStopped = { file ->
                "Video File: ${file?.path}"
                if (file != null) {
                    val attachment = ServiceAttachment(2, file.path).apply {
                        fileName = file.name
                    }

                    // With a limit of 0 or 1, each new video replaces the free list, so only the
                    // latest recording is returned.
                    if (maxCount <= 1) {
                        attachments = arrayListOf()
                    }

                    attachments?.add(attachment)
                    // When a preset list exists, the video also fills its first open slot.
                    fillPresetSlot(attachment)

                    // The video thumbnail is decoded off the main thread and the views are updated
                    // back on the UI thread. The screen then either closes at once or reveals Done
                    // for further captures.
                    doAsync {
                        val thumb = getVideoThumbanail(file.path)
                        uiThread {
                            binding.thumbnailParent.visibility = View.VISIBLE
                            binding.capturedThumb.setImageBitmap(thumb)

                            hideLoading()
                            if (returnAfterCapture) {
                                finishWithResult()
                            } else {
                                binding.doneTxt.visibility = View.VISIBLE
                            }
                        }
                    }
                } else {
                    showToast(dataRepository.localizationManager().getLocalizedString(R.string.k_Assi_Send_Failed))
                }
            },
            onProcessingStarted = { showLoading() },
            onProcessingComplete = { hideLoading() }
        )
    }

    /**
     * Safe to call when no timer is running, because a null timer is skipped.
     */
    fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
        binding.timer.visibility = View.GONE
    }

    /**
     * The flag is cleared before the fragment is told to stop. The resulting file arrives later
     * through startVideoRecording's onRecordingStopped callback.
     */
    fun stopVideoRecording() {
        recording = false
        cameraFragment.stopVideoRecording()
    }

    fun updateUi() {
        if (screenTitle.isNotEmpty()) {
            binding.camTitle.text = screenTitle
        }

        // With a preset list, the title becomes the label of the first open slot, replacing
        // screenTitle. Without one, the free list starts empty.
        if (initialAttachments != null) {
            updateLabelFromAttachments()
        } else {
            attachments = arrayListOf()
        }

        // captureType tells openGallery which media to offer, matching the enabled capture modes.
        if (photoEnabled && videoEnabled) {
            binding.instruction.text = dataRepository.localizationManager().getLocalizedString(R.string.sm_hold_cam)
            captureType = AttachmentType.All
        } else if (photoEnabled) {
            binding.instruction.text = dataRepository.localizationManager().getLocalizedString(R.string.sc_photo)
            captureType = AttachmentType.Image
        } else if (videoEnabled) {
            binding.instruction.text = dataRepository.localizationManager().getLocalizedString(R.string.sc_video)
            captureType = AttachmentType.Video
        }

        // In photo-only mode with a limit, a limit of 1 blanks the instruction and any higher
        // limit shows the maximum-photos message.
        if (maxCount > 0 && photoEnabled && !videoEnabled) {
            if (maxCount == 1) {
                binding.instruction.text = ""
            } else {
                binding.instruction.text = String.format(dataRepository.localizationManager().getLocalizedString(R.string.Maximum_Photos), maxCount)
            }
        }

        // With auto-return, each capture finishes the screen, so Done stays hidden.
        if (returnAfterCapture) {
            binding.doneTxt.visibility = View.INVISIBLE
        }

        binding.thumbnailParent.visibility = if (galleryEnabled) View.VISIBLE else View.GONE
    }

    fun capturePhoto() {
        val photoFile = File(
            context.filesDir,
            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                .format(System.currentTimeMillis()) + ".jpg"
        )
        cameraFragment.captureImage(
            photoFile,
            onProcessingStarted = { showLoading() },
            onProcessingComplete = { hideLoading() },
            onImageCaptured = { file ->
                val attachment = ServiceAttachment(1, file.absolutePath).apply {
                    fileName = file.name
                }
                // Fill the first empty slot (or the only slot) of the predefined list
                initialAttachments?.also {
                    for (i in it.indices) {
                        // With maxCount 1, slot 0 is always overwritten, so a retake replaces the
                        // earlier photo. The new attachment takes over the slot's
                        // attachmentTypeId, so the slot keeps its label type.
                        if (it[i].filePath.isNullOrEmpty() || maxCount == 1) {
                            attachment.attachmentTypeId = it[i].attachmentTypeId
                            it[i] = attachment
                            break
                        }
                    }
                } ?: run {
                    // Without a preset list, the free list gets the photo; a limit of 0 or 1 first
                    // resets it to hold only this capture.
                    if (maxCount <= 1) {
                        attachments = arrayListOf()
                    }
                    attachments?.add(attachment)
                }

                doAsync {
                    val thumbnail = getBitmap(true, file.path)
                    uiThread {
                        binding.thumbnailParent.visibility = View.VISIBLE
                        binding.capturedThumb.setImageBitmap(thumbnail)

                        // On auto-return, the screen finishes without resetting `capturing`.
                        // Otherwise Done is shown, the title moves to the next open slot and the
                        // capture button is re-enabled.
                        if (returnAfterCapture) {
                            finishWithResult()
                        } else {
                            binding.doneTxt.visibility = View.VISIBLE
                            updateLabelFromAttachments()
                            capturing = false
                            binding.captureBtn.isEnabled = true
                        }
                    }
                }
            },
            onCaptureFailed = {
                capturing = false
                binding.captureBtn.isEnabled = true
            }
        )
    }

    fun finishWithResult() {
        val resultIntent = Intent()
        // Intent.putExtra returns the intent itself, never null. So whenever a preset list exists,
        // it is the result, and the free list is sent only when there is no preset list.
        if (initialAttachments == null || (resultIntent.putExtra(RESULT_KEY, initialAttachments) == null)) {
            resultIntent.putExtra(RESULT_KEY, attachments)
        }

        setResult(RESULT_OK, resultIntent)

        finish()
    }

    /**
     * Because this when is used as an expression, it must cover every constant of the attachment
     * type. Each constant maps to its own localized prompt.
     */
    fun localizedAttachmentLabel(type: ServiceAttachment.AttachmentType): String {
        val localization = dataRepository.localizationManager()
        return when (type) {
            ServiceAttachment.AttachmentType.GENERIC -> localization.getLocalizedString(R.string.Take_ViolationPhoto)
            ServiceAttachment.AttachmentType.OTHER_COUNTRY_INSURANCE -> localization.getLocalizedString(R.string.dp_insuranceImage)
            ServiceAttachment.AttachmentType.OTHER_COUNTRY_LICENSE_FRONT -> localization.getLocalizedString(R.string.other_country_license_front)
            ServiceAttachment.AttachmentType.OTHER_COUNTRY_LICENSE_BACK -> localization.getLocalizedString(R.string.other_country_license_back)
        }
    }

    /**
     * Fills the first open slot, or slot 0 when maxCount is 1, copying that slot's type id onto
     * the attachment first. It does nothing without a preset list, or when every slot is filled
     * and maxCount is not 1.
     */
    private fun fillPresetSlot(attachment: ServiceAttachment) {
        initialAttachments?.let {
            for (i in it.indices) {
                if (it[i].filePath.isNullOrEmpty() || maxCount == 1) {
                    attachment.attachmentTypeId = it[i].attachmentTypeId
                    it[i] = attachment
                    return
                }
            }
        }
    }

    /**
     * Shows the label of the first open preset slot. When all slots are filled, or there is no
     * preset list, the title is left unchanged.
     */
    fun updateLabelFromAttachments() {
        initialAttachments?.let {
            for (i in it.indices) {
                if (it[i].filePath.isNullOrEmpty()) {
                    binding.camTitle.text = localizedAttachmentLabel(it[i].attachmentTypeId)
                    return
                }
            }
        }
    }

    fun updateFlashIcon() {
        // Reads the fragment's state after the toggle, so the icon matches the actual flash mode.
        if (cameraFragment.isFlashOn()) {
            binding.flash.setImageResource(R.drawable.ic_flash_on)
        } else {
            binding.flash.setImageResource(R.drawable.ic_flash_off)
        }
    }

    fun setupListeners() {
        binding.captureBtn.setOnSafeClickListener(::onCaptureClick)
        // A long press starts recording only when video is enabled. With a limit above 1, it
        // applies the same full-list and open-slot checks as a photo tap. Returning true consumes
        // the long press; false leaves it unhandled after a refusal. With a limit of 0 or 1,
        // recording starts without any checks.
        binding.captureBtn.setOnLongClickListener {
            if (!videoEnabled) return@setOnLongClickListener false

            if (maxCount > 1) {
                if (attachments?.size == maxCount) {
                    showToast(String.format(getString(R.string.Maximum_Photos), String.format(Locale.US, "%d", maxCount)))
                    return@setOnLongClickListener false
                } else if (initialAttachments == null || initialAttachments?.any { it.filePath.isNullOrEmpty() } == true) {
                    startVideoRecording()
                    return@setOnLongClickListener true
                } else {
                    showToast(String.format(getString(R.string.Maximum_Photos), String.format(Locale.US, "%d", maxCount)))
                    return@setOnLongClickListener false
                }
            } else {
                startVideoRecording()
            }

            true
        }
        // This touch listener returns false, so the click and long-click listeners above still
        // fire after the press animation.
        binding.captureBtn.setOnTouchListener(::onCaptureTouch)
        binding.flash.setOnSafeClickListener(::onFlashClick)
        binding.doneTxt.setOnSafeClickListener(::onDoneClick)
        binding.close.setOnSafeClickListener(::onCloseClick)
        // The thumbnail preview is also the entry point to the gallery picker.
        binding.thumbnailParent.setOnSafeClickListener(::onGalleryClick)
    }

    interface AttachmentsCallback {
        fun onAttachmentsChanged(attachments: ArrayList<ServiceAttachment>)
    }

    /** The older screens' callback: the captured files as attachment items. */
    interface CameraListener {
        fun onCameraResult(attachments: ArrayList<AttachmentItem>)
    }
}
