/*
 * Lets a form field collect and manage attachments: it adds files from the camera, an audio
 * recorder or a PDF picker, shows one row per attachment, and publishes their paths or server ids
 * as the field's value. appendAttachment and removeAttachment change the attachments list and then
 * call refreshAttachmentViews. That method rebuilds every row, and the validation mode then
 * decides each row's state. In Id and Car mode, an attachment without an id is sent to the view
 * model under a numeric upload key. handleEvent later matches the reply back to that same
 * attachment object through pendingUploads. Rows are found by string tags that contain the list
 * index, so rows must be re-rendered whenever the list shifts.
 */
package app.ui.attachment

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alraro.app.ui.camera.AttachmentType
import app.forms.attachment.AttachmentValidation
import app.forms.callbacks.ViewUpdateListener
import app.model.DpViewDependency
import com.alraro.app.R
import com.alraro.app.activities.ReportAudioDialog
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.ui.audiorecording.AudioRecordingActivity
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.ui.camera.GalleryActivity
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.ui.smartcamera.PictureFullViewDialog
import com.alraro.app.ui.spsattachment.PlayVideoActivity
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.getActivity
import com.alraro.app.utils.loadThumbnail
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.setTextViewAppearance
import com.alraro.app.utils.showDialogFragment
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * validation picks both how rows are handled and what publishValues reports. maxAttachments caps
 * how many can be added through the add button, and audioDurationInMillis is passed on to the
 * audio recorder dialog.
 */
class AttachmentFieldView constructor(
    context: Context,
    layoutId: Int = R.layout.dp_attachment,
    parentId: Int = -1,
    viewModel: DPServicesViewModel,
    val title: String? = null,
    val attachmentTypeId: String,
    val attachmentType: AttachmentType = AttachmentType.Image,
    val attachmentSize: Int = GalleryActivity.maxFileSize,
    val validation: AttachmentValidation,
    val maxAttachments: Int = 1,
    val titleTextAppearance: Int = R.style.TextStyle_DPTextBold,
    requestParameterName: String = "",
    parentRequestParameterName: String = "",
    isVisible: Boolean = true,
    isOptional: Boolean = false,
    ignoreIfInvisible: Boolean = false,
    disabled: Boolean = true,
    val audioDurationInMillis: Long = 30_000,
    dependencies: MutableList<DpViewDependency> = mutableListOf(),
    updateListener: ViewUpdateListener,
) : BaseFieldView(
    context, layoutId, parentId, viewModel, requestParameterName,
    parentRequestParameterName, isVisible, isOptional, ignoreIfInvisible, disabled,
    dependencies, updateListener
) {

    /**
     * Separates a tag's prefix from its number. It is used both for row tags such as "delete:3"
     * and for upload references such as "<id>:<key>", so parseAttachmentIndex works on both.
     */
    val tagSeparator = ":"

    /**
     * Confirmation callback for a delete tap. It holds the tapped delete button, so the index is
     * read from that button's tag when the user confirms.
     */
    class AttachmentDeleteListener(
        private val attachmentView: AttachmentFieldView, private val view: View
    ) : DialogUtils.DPDialogButtonClickListener {
        /**
         * removeAttachment ignores an out-of-range index and otherwise re-renders all rows, which
         * renumbers the tags of the rows that follow.
         */
        override fun onClickPositiveButton() {
            val tag = view.tag as String
            val index = attachmentView.parseAttachmentIndex(tag)
            attachmentView.removeAttachment(index)
        }

        override fun onClickNegativeButton() {}
    }

    val titleContainer: View = findViewById(R.id.titleContainer)
    val attachmentsTitle: TextView = findViewById(R.id.attachmentsTitle)
    val asteriskTitleContainer: View = findViewById(R.id.asteriskTitleContainer)

    val addAttachment: View = findViewById(R.id.addAttachment)
    val attachmentsLayout: LinearLayout = findViewById(R.id.attachmentsLayout)
    val asteriskAttachmentsContainer: View = findViewById(R.id.asteriskAttachmentsContainer)
    val loading: View = findViewById(R.id.loading)

    /**
     * Backing list in display order; row tags and the publishValues output both follow this order.
     */
    var attachments = arrayListOf<ServiceAttachment>()

    /**
     * Kept only between launchPdfPicker and the picker result, so onPdfPicked can unregister it.
     */
    private var pdfPickerLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Increases on every upload and is never reset, so a reply carrying an old key cannot match a
     * newer upload.
     */
    private var nextUploadKey = 0
    /**
     * Maps upload key to the attachment object being uploaded. An entry is removed when its reply
     * arrives in handleEvent.
     */
    private val pendingUploads = mutableMapOf<Int, ServiceAttachment>()

    /**
     * Compares by identity, not equality, so two attachments with the same type and path are still
     * tracked separately while rows are re-rendered.
     */
    private fun isUploading(attachment: ServiceAttachment) =
        pendingUploads.values.any { it === attachment }

    /**
     * publishValues runs on the emptied list, so the published value is cleared. bindValue then
     * refills the list from prefilledValue without rendering or publishing again.
     */
    override fun onStateRefresh() {
        attachments.clear()
        publishValues()
        bindValue(prefilledValue)
    }

    /**
     * Only an ArrayList is read, and items that are not ServiceAttachment are skipped. Any other
     * value leaves the list unchanged but is still stored as prefilledValue.
     */
    override fun bindValue(value: Any?) {
        prefilledValue = value
        if (value is ArrayList<*>) {
            for (item in value) {
                if (item is ServiceAttachment) {
                    // Each prefilled item is rebuilt with its type, path and id. bindValue
                    // appends to the list without clearing it, so onStateRefresh clears first.
                    val attached = ServiceAttachment(item.type, item.path)
                    attached.id = item.id
                    attachments.add(attached)
                }
            }
        }
    }

    /**
     * Becoming visible renders the current list. Becoming hidden discards user-added attachments
     * and restores the prefilled ones.
     */
    override fun onVisibilityChanged() {
        if (visibility == VISIBLE) {
            onStateReset()
        } else {
            onStateRefresh()
        }
    }

    /**
     * Turning the dependency off removes the add button's click listener entirely, not just its
     * action.
     */
    override fun onClickDependencyChanged(enabled: Boolean) {
        if (enabled) {
            addAttachment.setOnSafeClickListener { view ->
                onAddClick(view)
            }
        } else {
            addAttachment.setOnSafeClickListener(null)
        }
    }

    /**
     * The required-field asterisk appears in exactly one place. With a title and a required field
     * it sits beside the title. Without a title and with a required field it sits beside the
     * attachments. An optional field shows neither.
     */
    override fun onDependenciesReady() {
        titleContainer.visibility = if (title.isNullOrEmpty()) GONE else VISIBLE
        asteriskAttachmentsContainer.visibility =
            if (title.isNullOrEmpty() && !isOptional) VISIBLE else GONE
        asteriskTitleContainer.visibility =
            if (title.isNullOrEmpty() || isOptional) GONE else VISIBLE
        attachmentsTitle.text = title
        attachmentsTitle.setTextViewAppearance(context, titleTextAppearance)
    }

    /**
     * Rows are only built while the field is visible, so a hidden field does no rendering or
     * uploading.
     */
    override fun onStateReset() {
        if (visibility == VISIBLE) {
            refreshAttachmentViews()
        }
    }

    override fun onDependencyUpdated(updatedView: BaseFieldView) = Unit

    /**
     * Generic and GenericWithoutAudio first offer a choice of source. Pdf and Audio go straight to
     * their picker, and every other type opens the camera.
     */
    private fun onAddClick(view: View) {
        if (isDisabled) {
            return
        }
        when (attachmentType) {
            AttachmentType.Generic -> {
                val options = arrayOf(
                    context.getString(R.string.takephoto),
                    context.getString(R.string.recordvideo),
                    context.getString(R.string.recordaudio),
                    context.getString(R.string.uploadFile)
                )
                AlertDialog.Builder(context)
                    .setTitle("Select Option")
                    .setItems(options) { dialog, which ->
                        onGenericOptionSelected(options, dialog, which)
                    }
                    .show()
            }
            AttachmentType.GenericWithoutAudio -> {
                val options = arrayOf(
                    context.getString(R.string.takephoto),
                    context.getString(R.string.recordvideo),
                    context.getString(R.string.uploadFile)
                )
                AlertDialog.Builder(context)
                    .setTitle("Select Option")
                    .setItems(options) { dialog, which ->
                        onGenericWithoutAudioOptionSelected(options, dialog, which)
                    }
                    .show()
            }
            AttachmentType.Pdf -> {
                launchPdfPicker()
            }
            AttachmentType.Audio -> {
                showAudioRecorder()
            }
            else -> {
                openCameraPicker()
            }
        }
    }

    /**
     * The tapped label is matched against freshly loaded resource strings, so the order of the
     * options array does not matter. Photo and video both open the same camera picker, whose image
     * and video flags come from attachmentType.
     */
    private fun onGenericOptionSelected(options: Array<String>, dialog: DialogInterface, which: Int) {
        val selected = options[which]
        when {
            selected == context.getString(R.string.takephoto) -> {
                openCameraPicker()
            }
            selected == context.getString(R.string.recordvideo) -> {
                openCameraPicker()
            }
            selected == context.getString(R.string.recordaudio) -> {
                showAudioRecorder()
            }
            selected == context.getString(R.string.uploadFile) -> {
                launchPdfPicker()
            }
        }
    }

    private fun onGenericWithoutAudioOptionSelected(options: Array<String>, dialog: DialogInterface, which: Int) {
        val selected = options[which]
        when {
            selected == context.getString(R.string.takephoto) -> {
                openCameraPicker()
            }
            selected == context.getString(R.string.recordvideo) -> {
                openCameraPicker()
            }
            selected == context.getString(R.string.uploadFile) -> {
                launchPdfPicker()
            }
        }
    }

    /**
     * The callback may return a list, but only its last element is appended. An empty list adds
     * nothing.
     */
    private fun openCameraPicker() {
        getActivity()?.openCamera(
            isImageAttachmentType(attachmentType),
            isVideoAttachmentType(attachmentType),
            1,
            false,
            viewModel.data.master?.title ?: "",
            true,
            object : CameraActivity.AttachmentsCallback {
                override fun onAttachmentsChanged(attachments: ArrayList<ServiceAttachment>) {
                    if (attachments.isNotEmpty()) {
                        appendAttachment(attachments.last())
                    }
                }
            }
        )
    }

    /**
     * The generic types count as both image and video, so the camera opened for them allows
     * either.
     */
    private fun isImageAttachmentType(type: AttachmentType): Boolean {
        return type == AttachmentType.Image || type == AttachmentType.All ||
                type == AttachmentType.Generic || type == AttachmentType.GenericWithoutAudio
    }

    private fun isVideoAttachmentType(type: AttachmentType): Boolean {
        return type == AttachmentType.Video || type == AttachmentType.All ||
                type == AttachmentType.Generic || type == AttachmentType.GenericWithoutAudio
    }

    /**
     * A null attachment from the recorder, for example when nothing was recorded, adds nothing.
     * Without an activity, the dialog is not shown.
     */
    private fun showAudioRecorder() {
        val dialog = ReportAudioDialog.newInstance(
            object : ReportAudioDialog.AudioAttachmentListener {
                override fun onAudioAttachmentReady(attachment: ServiceAttachment?) {
                    attachment?.let {
                        appendAttachment(it)
                    }
                }
            },
            audioDurationInMillis
        )
        getActivity()?.let {
            it.showDialogFragment(dialog)
        }
    }

    /**
     * The launcher is registered at click time under a key that includes this view's hashCode, so
     * two such fields on one screen use different registry keys.
     */
    fun launchPdfPicker() {
        getActivity()?.let { activity ->
            pdfPickerLauncher = activity.activityResultRegistry.register(
                "pdf_picker_${hashCode()}",
                ActivityResultContracts.OpenDocument()
            ) { uri ->
                onPdfPicked(uri)
            }
            pdfPickerLauncher?.launch(arrayOf("application/pdf"))
        }
    }

    /**
     * The launcher is unregistered even when the picker is cancelled and the uri is null, so every
     * launch registers afresh.
     */
    private fun onPdfPicked(uri: Uri?) {
        uri?.let {
            copyPdfToCache(it)
        }
        pdfPickerLauncher?.unregister()
        pdfPickerLauncher = null
    }

    /**
     * The picked document's bytes are copied into the app cache, and the attachment points at that
     * local path with type 4 (pdf) rather than at the content uri.
     */
    fun copyPdfToCache(uri: Uri) {
        val takeFlags: Int = Intent.FLAG_GRANT_READ_URI_PERMISSION
        context.contentResolver.takePersistableUriPermission(uri, takeFlags)
        // Each pick writes to its own file in the cache directory.
        val cacheFile = File.createTempFile("temp", ".pdf", context.cacheDir)
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(cacheFile).use { output ->
                input.copyTo(output)
            }
        }
        val path = cacheFile.absolutePath
        appendAttachment(ServiceAttachment(4, path))
        "Picked in view $this: $uri"
    }

    /**
     * refreshAttachmentViews re-renders every row, so a new item without an id starts its upload
     * during that render.
     */
    private fun appendAttachment(attachment: ServiceAttachment) {
        attachments.add(attachment)
        refreshAttachmentViews()
    }

    /**
     * The add button hides once the list reaches maxAttachments. With the default of 1, it hides
     * after the first attachment. When the list is empty, publishValues runs here; otherwise each
     * row's ready or uploading handling publishes.
     */
    fun refreshAttachmentViews() {
        attachmentsLayout.removeAllViews()
        val isReadOnly = isDisabled
        addAttachment.visibility =
            if (isReadOnly || attachments.size >= maxAttachments) GONE else
                VISIBLE

        if (attachments.isEmpty()) {
            publishValues()
        } else {
            attachments.indices.forEach { index ->
                renderAttachmentRow(index)
            }
        }
    }

    /**
     * The row is added to attachmentsLayout before the state calls at the end, because those calls
     * find its progress and delete views by tag through findViewWithTag. They would not find a row
     * that had not been added yet. The delete button starts hidden and only showAttachmentReady
     * shows it.
     */
    fun renderAttachmentRow(index: Int) {
        val iAttachment = attachments[index]

        val inflater = LayoutInflater.from(context)
        val row = inflater.inflate(R.layout.native_row_attachment, null)

        val camera: View = row.findViewById(R.id.camera)
        camera.visibility = GONE

        val img: ImageView = row.findViewById(R.id.image)
        img.tag = getShowImageTag(index)
        img.visibility = VISIBLE
        img.loadThumbnail(iAttachment)
        img.setOnSafeClickListener { view ->
            onAttachmentClick(view)
        }

        val playIcon: ImageView = row.findViewById(R.id.playIcon)
        playIcon.tag = getPlayTag(index)
        // Types 2 and 3 are video and audio
        playIcon.visibility = if (iAttachment.type == 2 ||
            iAttachment.type == 3) VISIBLE else GONE

        val delete: ImageView = row.findViewById(R.id.delete)
        delete.tag = getDeleteTag(index)
        delete.visibility = GONE
        delete.setOnSafeClickListener { view ->
            onDeleteClick(view)
        }

        val progress: View = row.findViewById(R.id.progress)
        progress.tag = getProgressTag(index)
        progress.visibility = GONE

        attachmentsLayout.addView(row)

        // In Id and Car mode, an attachment that already has an id is ready. One without an id
        // either shows progress, if it is already in pendingUploads, or starts an upload. Because
        // of this check, re-rendering does not upload the same item twice.
        when (validation) {
            AttachmentValidation.Path -> {
                showAttachmentReady(index)
            }
            AttachmentValidation.Id -> {
                if (iAttachment.id.isNullOrEmpty()) {
                    if (isUploading(iAttachment)) {
                        showUploadingState(index)
                    } else {
                        uploadAttachment2(index)
                    }
                } else {
                    showAttachmentReady(index)
                }
            }
            AttachmentValidation.Car -> {
                if (iAttachment.id.isNullOrEmpty()) {
                    if (isUploading(iAttachment)) {
                        showUploadingState(index)
                    } else {
                        validateAndUploadCar(index)
                    }
                } else {
                    showAttachmentReady(index)
                }
            }
        }
    }

    /**
     * The index comes from the tapped image's tag and is checked against the current list. Types
     * other than 1 to 4 do nothing on tap.
     */
    private fun onAttachmentClick(view: View) {
        val tag = view.tag as String
        val index = parseAttachmentIndex(tag)
        if (index < 0 || index >= attachments.size) {
            return
        }
        val attachment = attachments[index]
        val activity = getActivity() ?: return
        // 1 image, 2 video, 3 audio, 4 pdf
        when (attachment.type) {
            1 -> {
                activity.callPictureFullViewDialog(
                    PictureFullViewDialog.ImageType.Path,
                    attachment.path
                )
            }
            2 -> {
                activity.navigationManager.navigate(
                    NavigationItem(
                        NavigationManager.DPActivity(
                            activity,
                            PlayVideoActivity::class.java
                        ).extras(
                            Bundle().apply {
                                putString("path", attachment.path)
                            })
                    )
                )
            }
            3 -> {
                activity.navigationManager.navigate(
                    NavigationItem(
                        NavigationManager.DPActivity(
                            activity,
                            AudioRecordingActivity::class.java
                        ).extras(
                            Bundle().apply {
                                putString("path", attachment.path)
                            })
                    )
                )
            }
            // The PDF viewer is addressed by class name, and the path is put under the key "Path",
            // unlike the "path" key used for video and audio.
            4 -> {
                activity.navigationManager.navigate(
                    NavigationItem(
                        NavigationManager.DPActivity(
                            activity,
                            intent = android.content.Intent().setClassName(activity, "com.alraro.app.ui.spsattachment.PDFViewerActivity")
                        ).extras(
                            Bundle().apply {
                                putString("Path", attachment.path)
                            })
                    )
                )
            }
        }
    }

    /**
     * Nothing is removed here; removal happens only when the user confirms, in
     * AttachmentDeleteListener.
     */
    private fun onDeleteClick(view: View) {
        val activity = getActivity() ?: return
        DialogUtils.showDialog(
            activity,
            dataRepository.localizer().getLocalizedString(R.string.dp_confirm_delete_attachment),
            null,
            dataRepository.localizer().getLocalizedString(R.string.yes),
            dataRepository.localizer().getLocalizedString(R.string.no),
            AttachmentDeleteListener(this, view)
        )
    }

    fun getShowImageTag(index: Int) = buildTag("showImage", index)
    fun getPlayTag(index: Int) = buildTag("play", index)
    fun getProgressTag(index: Int) = buildTag("showProgress", index)
    fun getDeleteTag(index: Int) = buildTag("delete", index)

    /**
     * Gives "%s:%d", so buildTag("delete", 3) returns "delete:3".
     */
    private fun getTagFormat() = "%s" + tagSeparator + "%d"

    /**
     * Returns the number after the first separator: "delete:3" gives 3, and "abc123:2" gives 2.
     */
    private fun parseAttachmentIndex(viewTag: String): Int {
        return viewTag.split(tagSeparator)[1].toInt()
    }

    /**
     * Locale.US keeps the digits ASCII, so parseAttachmentIndex can read them back with toInt
     * under any device locale.
     */
    fun buildTag(prefix: String, index: Int): String {
        return String.format(Locale.US, getTagFormat(), prefix, index)
    }

    /**
     * With an index of -1, nothing is removed, but the value is still published.
     */
    fun removeAttachmentAndRefresh(index: Int) {
        removeAttachment(index)
        publishValues()
    }

    fun showLoading() {
        loading.visibility = VISIBLE
    }

    fun hideLoading() {
        loading.visibility = GONE
    }

    /**
     * The progress and delete views may be missing, for example when a tag has no row, in which
     * case only publishValues runs.
     */
    fun showUploadingState(index: Int) {
        val progress = findViewWithTag<View>(getProgressTag(index))
        progress?.visibility = VISIBLE

        val delete = findViewWithTag<View>(getDeleteTag(index))
        delete?.visibility = GONE

        publishValues()
    }

    /**
     * Delete is offered only when the field is enabled. An index with no matching row only
     * republishes the value.
     */
    fun showAttachmentReady(index: Int) {
        val progress = findViewWithTag<View>(getProgressTag(index))
        progress?.visibility = GONE

        val delete = findViewWithTag<View>(getDeleteTag(index))
        delete?.visibility = if (!isDisabled) VISIBLE else GONE

        publishValues()
    }

    /**
     * Re-rendering after removal is needed because every row after the removed one now has a
     * different index than its tag says.
     */
    private fun removeAttachment(index: Int) {
        if (index < 0 || index >= attachments.size) {
            return
        }
        attachments.removeAt(index)
        refreshAttachmentViews()
    }

    /**
     * Path mode publishes the joined paths as both the ids and the value, for example
     * "a.jpg,b.pdf". Id and Car mode publish only when every attachment has an id: ids "7" and "9"
     * with paths p1 and p2 give ("7,9", "p1,p2"). If any id is still missing, or the list is
     * empty, both are null.
     */
    fun publishValues() {
        var idsForProcess: String? = null
        var valueForProcess: String? = null
        when (validation) {
            AttachmentValidation.Path -> {
                if (attachments.isNotEmpty()) {
                    val allPaths = attachments.map { it.path }
                    idsForProcess = allPaths.joinToString(",")
                    valueForProcess = idsForProcess
                }
            }
            AttachmentValidation.Id, AttachmentValidation.Car -> {
                if (attachments.isNotEmpty()) {
                    val emptyIds = attachments.filter { it.id.isNullOrEmpty() }
                    if (emptyIds.isEmpty()) {
                        val allIds = attachments.map { it.id }
                        idsForProcess = allIds.joinToString(",")
                        val allPaths = attachments.map { it.path }
                        valueForProcess = allPaths.joinToString(",")
                    }
                }
            }
        }
        putValue(idsForProcess, valueForProcess)
    }

    /**
     * The attachment is recorded in pendingUploads before the request, so a reply cannot arrive
     * for a key that is not yet known. A null path is sent as an empty string.
     */
    fun uploadAttachment2(index: Int) {
        if (index < 0 || index >= attachments.size) {
            return
        }
        val attachment = attachments[index]
        val uploadKey = nextUploadKey++
        pendingUploads[uploadKey] = attachment
        showUploadingState(index)
        // The reference passed along is "%s:<key>", with the separator and upload key already
        // filled in. handleEvent reads the key back from the part after the separator.
        viewModel.processAttachment(
            AttachmentItem(attachment.type, attachment.path ?: ""),
            attachmentTypeId,
            observerId,
            "%s" + tagSeparator + uploadKey
        )
    }

    /**
     * Follows the same key and pending-map steps as uploadAttachment2, but sends the item through
     * handleAttachment, which Car mode uses.
     */
    fun validateAndUploadCar(index: Int) {
        if (index < 0 || index >= attachments.size) {
            return
        }
        val attachment = attachments[index]
        val uploadKey = nextUploadKey++
        pendingUploads[uploadKey] = attachment
        showUploadingState(index)
        viewModel.handleAttachment(
            AttachmentItem(attachment.type, attachment.path ?: ""),
            attachmentTypeId,
            observerId,
            "%s" + tagSeparator + uploadKey
        )
    }

    /**
     * Only HANDLE_ATTACHMENT_ID is handled. A payload that is not a string, or is empty, is
     * ignored.
     */
    override fun handleEvent(action: DPServicesViewModel.ViewModelAction) {
        when (action.actionType) {
            DPServicesViewModel.ViewModelActionType.HANDLE_ATTACHMENT_ID -> {
                (action.payload as? String)?.let { value ->
                    if (value.isNotEmpty()) {
                        // The value is "<id>:<key>" or starts with "error" and ends with
                        // ":<key>". The upload key is always read from the part after the first
                        // separator, so an id containing ':' would make this parse fail. For
                        // example, "abc123:2" gives id "abc123" and key 2.
                        val uploaded = pendingUploads.remove(parseAttachmentIndex(value))
                        // The index is looked up by identity at reply time, so deletions or
                        // additions made during the upload do not misdirect the result. If the
                        // attachment was deleted in the meantime, or the key is unknown, the index
                        // is -1.
                        val attachmentIndex = attachments.indexOfFirst { it === uploaded }
                        if (value.startsWith("error")) {
                            // On error, the attachment is dropped and the value republished. With
                            // index -1, only the publish happens.
                            removeAttachmentAndRefresh(attachmentIndex)
                        } else {
                            val id = value.split(tagSeparator)[0]
                            if (attachmentIndex in attachments.indices) {
                                attachments[attachmentIndex].id = id
                            }
                            // The id is set before showAttachmentReady, so its publishValues call
                            // can include this attachment once all ids are present.
                            showAttachmentReady(attachmentIndex)
                        }
                    }
                }
            }
            else -> Unit
        }
    }
}
