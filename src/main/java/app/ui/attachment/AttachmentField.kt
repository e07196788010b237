/*
 * A form field that holds at most one image attachment. Tapping the image area opens the camera
 * when the field is empty, or a viewer that can clear the attachment when it is filled. Every
 * change to attachment should go through refreshImage. It shows or hides the thumbnail, starts an
 * upload when validation is Id and the attachment has no id yet, and then writes the value through
 * putValue. The upload answer comes back later in handleEvent, which either stores the returned id
 * or clears the field. onDependenciesReady applies the padding and text styling, and the other
 * overrides react to visibility, refresh and click-dependency changes.
 */
package app.ui.attachment

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import app.forms.attachment.AttachmentValidation
import app.forms.callbacks.ViewUpdateListener
import app.model.DpViewDependency
import com.alraro.app.R
import com.alraro.app.customviews.activities.ImageViewerActivity
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.ui.camera.AttachmentType
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.ui.camera.GalleryActivity
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.getActivity
import com.alraro.app.utils.loadThumbnail
import com.alraro.app.utils.setOnSafeClickListener

/**
 * The gap, color, size and style parameters are resource ids, and a gap of 0 means no padding
 * rather than a resource to look up.
 */
class AttachmentField(
    context: Context,
    layoutRes: Int = R.layout.native_attachment_new,
    viewId: Int = View.NO_ID,
    viewModel: DPServicesViewModel,

    @DimenRes val gapStart: Int = R.dimen.dp_native_horizontal_margin,
    @DimenRes val gapEnd: Int = R.dimen.dp_native_horizontal_margin,
    @DimenRes val gapTop: Int = R.dimen.dp_native_top_margin,
    @DimenRes val gapBottom: Int = R.dimen.dp_native_bottom_margin,

    @ColorRes val labelTextColor: Int = R.color.dp_text_dark,
    @DimenRes val labelTextSize: Int = R.dimen.text_14,
    @StyleRes val labelTextAppearance: Int = R.style.TextStyle_DPTextBold,
    val labelValue: String = "",

    @ColorRes val titleTextColor: Int = R.color.dp_text_dark,
    @DimenRes val titleTextSize: Int = R.dimen.text_14,
    @StyleRes val titleTextAppearance: Int = R.style.TextStyle_DPTextBold,
    val titleValue: String,

    val attachmentTypeId: String,
    val attachmentType: AttachmentType = AttachmentType.Image,
    val attachmentSize: Int = GalleryActivity.maxFileSize,

    val validation: AttachmentValidation,

    requestParameterName: String = "",
    parentRequestParameterName: String = "",
    visibleInitially: Boolean = true,
    optional: Boolean = false,
    disabled: Boolean = false,
    ignoreIfInvisible: Boolean = true,
    dependencies: List<DpViewDependency> = ArrayList(),
    updateListener: ViewUpdateListener
) : BaseFieldView(
    context, layoutRes, viewId, viewModel,

    requestParameterName, parentRequestParameterName,
    visibleInitially,
    optional, disabled,
    ignoreIfInvisible,
    dependencies,

    updateListener
) {

    val parent: View = findViewById(R.id.parent)

    val label: TextView = findViewById(R.id.label)
    val title: TextView = findViewById(R.id.title)

    val imageLayout: View = findViewById(R.id.imageLayout)
    val image: ImageView = findViewById(R.id.image)

    // The current attachment, where null means the field is empty. bindValue sets it without
    // redrawing, so a call to refreshImage must follow to keep the thumbnail and value in step.
    var attachment: ServiceAttachment? = null


    // Callbacks
    override fun onVisibilityChanged() {
        // When the field becomes visible it only redraws; when it becomes hidden the attachment is
        // dropped and the prefilled value is bound again.
        if (visibility == View.VISIBLE) {
            onStateReset()
        } else {
            onStateRefresh()

            bindValue(prefilledValue)
        }
    }

    override fun onDependenciesReady() {
        // A gap of 0 is checked first because 0 is not a dimension resource that dimenPx could
        // resolve.
        val parentHorizontalMargin = if (gapStart == 0) 0 else dimenPx(gapStart)
        val parentTopMargin = if (gapTop == 0) 0 else dimenPx(gapTop)
        val parentEndMargin = if (gapEnd == 0) 0 else dimenPx(gapEnd)
        val parentBottomMargin = if (gapBottom == 0) 0 else dimenPx(gapBottom)
        parent.setPadding(
            parentHorizontalMargin,
            parentTopMargin,
            parentEndMargin,
            parentBottomMargin
        )

        // The label is hidden when labelValue is empty, though the optional branch below may still
        // set text on it.
        label.visibility = if (labelValue.isNotEmpty()) View.VISIBLE else View.GONE
        label.setTextAppearance(labelTextAppearance)
        label.setTextColor(ContextCompat.getColor(context, labelTextColor))
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenPx(labelTextSize).toFloat())
        label.text = labelValue

        if (isOptional) {
            val optionalText =
                String.format("%s", dataRepository.localizer().getLocalizedString(R.string.fcc_optional))
            // For example, labelValue "Photo" and a 10-character localized suffix give "Photo "
            // plus the suffix, so the suffix spans indices 6 to 16.
            val labelText = String.format("%s %s", labelValue, optionalText)
            val labelSpannable = SpannableString(labelText)
            val optionalTextStartIndex = labelSpannable.indexOf(optionalText)
            val optionalTextEndIndex = optionalTextStartIndex + optionalText.length
            // The first span covers the label and the trailing space, from 0 up to the start of
            // the suffix.
            labelSpannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, labelTextColor)),
                0,
                optionalTextStartIndex,
                0
            )
            labelSpannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.native_input_field_hint)),
                optionalTextStartIndex,
                optionalTextEndIndex,
                0
            )
            labelSpannable.setSpan(
                RelativeSizeSpan(0.8f),
                optionalTextStartIndex,
                optionalTextEndIndex,
                0
            )
            // This replaces the plain text set above, so optional labels end up with the suffix
            // shown smaller and in the hint color.
            label.setText(labelSpannable, TextView.BufferType.SPANNABLE)
        }

        title.setTextAppearance(titleTextAppearance)
        title.setTextColor(ContextCompat.getColor(context, titleTextColor))
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenPx(titleTextSize).toFloat())
        title.text = titleValue
    }

    // A prefilled ServiceAttachment comes back through bindValue, and refreshImage may then upload
    // it if it has no id.
    override fun onStateRefresh() {
        attachment = null
        bindValue(prefilledValue)

        refreshImage()
    }

    override fun onStateReset() {
        // Hidden fields skip the redraw, and with it any upload.
        if (visibility == View.VISIBLE) {
            refreshImage()
        }
    }

    override fun onClickDependencyChanged(active: Boolean) {
        if (active) {
            imageLayout.setOnSafeClickListener { view ->
                onImageClicked(view)
            }
        } else {
            // Passing null removes the listener, so taps do nothing while the click dependency is
            // inactive.
            imageLayout.setOnSafeClickListener(null)
        }
    }

    override fun onDependencyUpdated(updatedView: BaseFieldView) { }

    override fun bindValue(value: Any?) {
        // Any value is kept as prefilledValue, but only a ServiceAttachment replaces attachment.
        // Other values, including null, leave the current attachment in place.
        prefilledValue = value

        if (value is ServiceAttachment)
            attachment = value
    }


    // User interaction
    private fun onImageClicked(view: View) {
        // A disabled field ignores taps on the image entirely.
        if (isDisabled) return

        if (attachment != null) {
            getActivity()?.let {
                // The viewer's callback clears the field, which also clears the value through
                // refreshImage.
                ImageViewerActivity.open(it, attachment!!) {
                    clearAttachment()
                }
            }
        } else {
            getActivity()?.openCamera(true, false, 1, false, viewModel.data.master?.title ?: ""
                , true, object : CameraActivity.AttachmentsCallback {
                override fun onAttachmentsChanged(attachments: ArrayList<ServiceAttachment>) {
                // Only the first returned attachment is kept, and an empty list leaves the field
                // unchanged.
                if (attachments.isNotEmpty()) {
                    attachment = attachments.first()
                    refreshImage()
                }
                }
            })
        }
    }


    // Helpers
    private fun updateValueText() {
        // Under Id validation the value is the server id, otherwise it is the display value. The
        // tag is always the display value. With no attachment both are null.
        val value: String? = if (validation == AttachmentValidation.Id) {
            attachment?.attachmentId()
        } else {
            attachment?.displayValue()
        }
        val tag: String? = attachment?.displayValue()
        putValue(value, tag)
    }

    private fun uploadAttachment(attachment: ServiceAttachment) {
        // The loading indicator shown here is hidden in handleEvent when HANDLE_ATTACHMENT_ID
        // arrives.
        getActivity()?.showLoading()
        viewModel.processAttachment(AttachmentItem(attachment.type, attachment.path ?: ""), attachmentTypeId, observerId, null)
    }

    // Public so that the viewer callback and handleEvent can empty the field.
    fun clearAttachment() {
        attachment = null
        refreshImage()
    }

    fun refreshImage() {
        image.visibility = if (attachment != null) View.VISIBLE else View.GONE

        attachment?.let {
            image.loadThumbnail(it)

            // ID validation needs a server-side attachment id, so upload first
            if (validation == AttachmentValidation.Id) {
                // An upload starts only while the id is missing. Once handleEvent stores an id,
                // later refreshes do not upload again.
                if (it.attachmentId().isNullOrEmpty()) {
                    uploadAttachment(it)
                }
            }
        }

        // This runs even with no attachment, so the field's value is reset to null.
        updateValueText()
    }


    // Event handling
    override fun handleEvent(action: DPServicesViewModel.ViewModelAction) {
        when (action.actionType) {

            DPServicesViewModel.ViewModelActionType.HANDLE_ATTACHMENT_ID -> {
                // Loading is hidden whatever the payload turns out to be.
                getActivity()?.hideLoading()

                val attachId = action.payload as? String
                // The payload must be a non-empty string of digits. For example, "4521" is stored,
                // while null, "" or "12a" clear the attachment.
                if (attachId.isNullOrEmpty() || !TextUtils.isDigitsOnly(attachId)) {
                    clearAttachment()
                } else if (attachment != null) {
                    attachment!!.setAttachmentId(attachId)
                    updateValueText()
                } else {
                    // The attachment was removed while the upload was running, so the field is
                    // cleared to reset both the image and the value.
                    clearAttachment()
                }
            }

            else -> {}
        }
    }

}
