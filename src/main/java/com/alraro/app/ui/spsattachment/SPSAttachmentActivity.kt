/*
 * Shows a two-column grid of attachment slots for one reference. The user fills each slot with a
 * camera photo or video, a gallery image, an audio recording or a picked PDF, and the item is then
 * passed to the view model for upload. The view model holds the reference data, the OTP token and
 * the items, and it drives the screen through its action LiveData. Its HANDLE_ATTACHMENTS event
 * redraws the grid and enables Done once nothing is missing. Adding to a slot can first require
 * OTP verification, after which the same add flow resumes for that position.
 */
package com.alraro.app.ui.spsattachment

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.camera.CaptureState
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.audiorecording.AudioRecordingActivity
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.ui.camera.GalleryActivity
import com.alraro.app.ui.dialogs.CustomListDialog
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.ui.smartcamera.PictureFullViewDialog
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.SDCardMgr
import com.alraro.app.utils.observeOnce
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SpsAttachmentBinding
import app.help.MobileVerifier
import com.alraro.app.ui.camera.AttachmentType
import java.io.File

@AndroidEntryPoint
class SPSAttachmentActivity : Hilt_SPSAttachmentActivity(), SpsAttachmentAdapter.AttachmentsEventListener {

    /**
     * Scoped to this activity through the viewModels delegate, so the items, the token and the
     * scan response outlive configuration changes.
     */
    val viewModel: SPSAttachmentViewModel by viewModels()
    lateinit var binding: SpsAttachmentBinding
    /**
     * Only assigned in configureUI, so it stays uninitialized when onCreate finishes early on bad
     * extras; reading it before configureUI would throw.
     */
    lateinit var attachmentsAdapter: SpsAttachmentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SpsAttachmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extras check must come before configureUI and configureActions, because both read
        // reference data from the view model; on failure the screen closes without building any
        // UI.
        if (!viewModel.hasRequiredExtras(intent.extras)) {
            finish()
            return
        }
        configureUI()
        configureActions()
    }

    private fun configureUI() {
        binding.referenceNo.text = viewModel.referenceNo

        // Falls back to a master item looked up by a fixed id when the scan response gives no
        // service name; observeOnce binds only the first emission, so later updates do not retitle
        // the screen.
        val serviceName = viewModel.scanResponse?.getServiceName()
        if (serviceName != null) {
            binding.screenTitle.text = serviceName
        } else {
            val sps = "101350"
            viewModel.getMasterByID(sps).observeOnce(this) { master ->
                bindServiceTitle(master)
            }
        }

        val gridLayoutManager = GridLayoutManager(this, 2)
        // The adapter receives the same GridLayoutManager that the RecyclerView is laid out with.
        attachmentsAdapter = SpsAttachmentAdapter(gridLayoutManager, viewModel, this)
        binding.attachmentsLayout.adapter = attachmentsAdapter
        binding.attachmentsLayout.layoutManager = gridLayoutManager

        binding.spsAttachBackButton.setOnSafeClickListener {
            finishWithSlideOut()
        }

        // Done starts disabled and is only switched on by a HANDLE_ATTACHMENTS action once
        // hasMissingAttachments returns false.
        binding.doneButton.isEnabled = false
        binding.doneButton.setOnSafeClickListener {
            showSuccessDialog()
        }
    }

    private fun configureActions() {
        // Null actions are ignored; every non-null one is dispatched through handleAction.
        viewModel.action.observe(this) { action -> action?.handleAction() }
    }

    private fun SPSAttachmentViewModel.SPSAttachmentAction.handleAction() {
        when (this) {
            SPSAttachmentViewModel.SPSAttachmentAction.SHOW_LOADING -> showLoading()
            SPSAttachmentViewModel.SPSAttachmentAction.HIDE_LOADING -> hideLoading()
            SPSAttachmentViewModel.SPSAttachmentAction.HANDLE_ATTACHMENTS -> {
                // For example, with three required slots and one still empty,
                // hasMissingAttachments is true and Done stays disabled. The whole grid is redrawn
                // because the action carries no position.
                binding.doneButton.isEnabled = viewModel.hasMissingAttachments().not()
                attachmentsAdapter.notifyDataSetChanged()
            }

            else -> {

            }
        }
    }

    private fun bindServiceTitle(master: MasterItem) {
        binding.screenTitle.text = master.title
    }

    fun finishWithSlideOut() {
        finish()
        // Called right after finish so that the slide animation applies to this screen's exit.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right)
    }

    fun showSuccessDialog() {
        // Only a positive button is supplied; tapping it closes the screen, and the negative
        // callback does nothing.
        DialogUtils.showDialog(
            activity = this,
            title = getString(R.string.success),
            message = getString(R.string.kioskAttachmentSaved),
            positiveButton = getString(R.string.ok),
            listener = object : DialogUtils.DPDialogButtonClickListener {
                override fun onClickPositiveButton() {
                    finish()
                }

                override fun onClickNegativeButton() {

                }

            })
    }

    fun requestOtpVerification(position: Int) {
        // Without a scan response nothing happens; without a masked mobile number the user sees a
        // technical error and no verifier is shown.
        val scanResponse = viewModel.scanResponse ?: return
        val maskedMobile = scanResponse.maskedMobileNo
        if (maskedMobile == null) {
            showToast(getString(R.string.technicalError))
            return
        }
        val verifier = MobileVerifier(this, listener = object : MobileVerifier.OtpListener {
            override fun onOTPVerificationCancelled() {

            }

            override fun onOTPValidated(
                verificationId: String?,
                mobile: String?,
                email: String?,
                eid: String?,
                userId: String?,
                otp: String?
            ) {
                // Storing the OTP makes the token check in onAdd fail, so calling onAdd again goes
                // straight to the attachment options instead of asking for verification a second
                // time.
                viewModel.otpToken = otp
                this@SPSAttachmentActivity.onAdd(position)
            }

        })
        // Verification is tied to the reference number, and the user cannot edit the masked mobile
        // number.
        verifier.configure(
            userId = scanResponse.referenceNo,
            mobile = maskedMobile,
            mobileChangeAllowed = false
        )
    }

    fun showAttachmentOptions(
        attachmentToUpload: SPSAttachmentViewModel.SPSAttachmentItem,
        position: Int,
    ) {
        // The offered sources depend on the slot's capture state. For example, paused offers only
        // file upload, idle offers photo, gallery and file, and any state not listed offers photo,
        // gallery, video and audio.
        val options = when (attachmentToUpload.getCaptureState()) {
            CaptureState.preview -> arrayListOf(getString(R.string.takephoto), getString(R.string.gallery_title_photo))
            CaptureState.recording -> arrayListOf(getString(R.string.recordvideo))
            CaptureState.saving -> arrayListOf(getString(R.string.recordaudio))
            CaptureState.paused -> arrayListOf(getString(R.string.uploadFile))
            CaptureState.idle -> arrayListOf(
                getString(R.string.takephoto),
                getString(R.string.gallery_title_photo),
                getString(R.string.uploadFile),
            )
            else -> arrayListOf(
                getString(R.string.takephoto),
                getString(R.string.gallery_title_photo),
                getString(R.string.recordvideo),
                getString(R.string.recordaudio),
            )
        }
        DialogUtils.showListDialog(this, options = options, listener = object: CustomListDialog.OptionSelectedListener {
            override fun onOptionSelected(dialog: DialogFragment, option: String) {
                dialog.dismiss()
                // The selection is matched by its localized label, so each branch depends on
                // getString returning the same text that built the options list.
                if (option == getString(R.string.takephoto)) {
                    openCamera(
                        takePhoto = true,
                        takeVideo = false,
                        maxCount = 1,
                        cropPhoto = false,
                        title = getString(R.string.SPS),
                        showTitle = false,
                        delegate = object : CameraActivity.AttachmentsCallback {
                            override fun onAttachmentsChanged(attachments: ArrayList<ServiceAttachment>) {
                                // Only the first returned attachment is kept, matching maxCount 1;
                                // an empty list leaves the slot and the upload untouched.
                                if (attachments.isNotEmpty()) {
                                    attachmentToUpload.attachment = attachments.first()
                                    viewModel.uploadAttachment(attachmentToUpload, position)
                                }
                            }
                        }
                    )
                } else if (option == getString(R.string.recordvideo)) {
                    openCamera(
                        takePhoto = false,
                        takeVideo = true,
                        maxCount = 1,
                        cropPhoto = false,
                        title = getString(R.string.SPS),
                        showTitle = false,
                        delegate = object : CameraActivity.AttachmentsCallback {
                            override fun onAttachmentsChanged(attachments: ArrayList<ServiceAttachment>) {
                                // Same handling as the photo case: the first returned video
                                // replaces the slot's attachment and is uploaded at the same
                                // position.
                                if (attachments.isNotEmpty()) {
                                    attachmentToUpload.attachment = attachments.first()
                                    viewModel.uploadAttachment(attachmentToUpload, position)
                                }
                            }
                        }
                    )
                } else if (option == getString(R.string.gallery_title_photo)) {
                    openGallery(AttachmentType.Image, object : GalleryActivity.AttachmentSelectListener {
                        override fun onAttachmentSelected(item: ServiceAttachment) {
                            // A gallery pick replaces any attachment the slot already had before
                            // the upload starts.
                            attachmentToUpload.attachment = item
                            viewModel.uploadAttachment(attachmentToUpload, position)
                        }
                    })
                } else if (option == getString(R.string.recordaudio)) {
                    recordAudio(object : BaseActivity.AudioRecordingListener {
                        override fun onRecordingCancelled() {

                        }

                        // A cancelled recording changes nothing; a finished one is uploaded at the
                        // same position.
                        override fun onAudioResult(attachment: ServiceAttachment) {
                            attachmentToUpload.attachment = attachment
                            viewModel.uploadAttachment(attachmentToUpload, position)
                        }
                    })
                } else if (option == getString(R.string.uploadFile)) {
                    // The system picker is limited to openable PDF documents.
                    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        type = "application/pdf"
                        addCategory(Intent.CATEGORY_OPENABLE)
                    }
                    navigationManager.navigate(
                        NavigationItem(
                            NavigationManager.DPActivity(this@SPSAttachmentActivity, intent = intent)
                                .listener { result ->
                                    val data = result?.data
                                    // A null result or a missing URI, for example when the picker
                                    // is cancelled, ends the flow without uploading.
                                    if (data != null) {
                                        // Copy the picked PDF into the app directory before uploading it
                                        val fileName = String.format("spsattachment_%s.pdf", System.currentTimeMillis())
                                        val file = File(SDCardMgr.getAppDir(), fileName)
                                        val stream = applicationContext.contentResolver.openInputStream(data)
                                        // The whole PDF is read into memory, and use closes the
                                        // stream. The upload only runs when saveFile returns true.
                                        if (SDCardMgr.saveFile(stream?.use { it.readBytes() }, file)) {
                                            attachmentToUpload.attachment = ServiceAttachment(4, file.absolutePath)
                                            viewModel.uploadAttachment(attachmentToUpload, position)
                                        }
                                    }
                                }
                        )
                    )
                }
            }
        })
    }

    override fun onPreview(position: Int) {
        // An unknown position, or a slot with no attachment yet, shows no preview.
        val attachmentToPreview = attachmentsAdapter.getAttachmentAt(position) ?: return
        val attachment = attachmentToPreview.attachment ?: return
        val path = attachment.path
        // The attachment type is matched against the same CaptureState values that pick the add
        // options: an image opens the full-view dialog, a video or audio file opens its player, a
        // PDF opens the viewer, and any other state does nothing.
        when (attachment.type) {
            CaptureState.preview -> {
                callPictureFullViewDialog(PictureFullViewDialog.ImageType.Path, path)
            }
            CaptureState.recording -> {
                val intent = Intent(this, PlayVideoActivity::class.java)
                intent.putExtra("path", path)
                startActivity(intent)
            }
            CaptureState.saving -> {
                val intent = Intent(this, AudioRecordingActivity::class.java)
                intent.putExtra("path", path)
                startActivity(intent)
            }
            CaptureState.paused -> {
                navigationManager.navigate(NavigationItem(
                    NavigationManager.DPActivity(
                        this,
                        PDFViewerActivity::class.java
                    ).extras(
                        Bundle().apply {
                            putString("Path", path)
                            putString("Title", getString(R.string.SPS))
                        }
                    )
                ))
            }
            else -> {}
        }
    }

    override fun onAdd(position: Int) {
        val scanResponse = viewModel.scanResponse
        // OTP is demanded only when the reference number is non-empty, no token is stored yet and
        // completedByCustomer equals 1; a null scan response skips verification entirely.
        if (scanResponse?.referenceNo?.isEmpty() == false && viewModel.otpToken.isNullOrEmpty() && viewModel.scanResponse?.completedByCustomer == 1) {
            requestOtpVerification(position)
            return
        }
        val attachmentToUpload = attachmentsAdapter.getAttachmentAt(position) ?: return
        showAttachmentOptions(attachmentToUpload, position)
    }

    override fun onRetry(position: Int) {
        val attachmentForRetry = attachmentsAdapter.getAttachmentAt(position) ?: return
        // A retry re-sends the item with the attachment it already holds and opens no picker.
        viewModel.uploadAttachment(attachmentForRetry, position)
    }
}
