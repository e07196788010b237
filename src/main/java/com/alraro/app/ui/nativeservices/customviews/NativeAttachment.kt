/*
 * Shows a picture field that gets a photo through the listener's camera callback and then, based
 * on getValidation(), either records the local path at once or uploads the picture and records the
 * attachment id the server returns. The chosen picture is kept in attachment, and the field's
 * state shows through four views: camera, progress, check and delete. attachmentFailed,
 * attachmentInProgress and attachmentSuccessful each set one fixed combination of those views.
 * Control runs from a camera tap to onPictureRequested, then onCameraResult, then either
 * attachmentSuccessful or uploadAttachment, whose handler ends in success or failure. isValid
 * checks the stored attachment against the same validation type.
 */
package com.alraro.app.ui.nativeservices.customviews

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.alraro.app.R
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.connection.ProgressListener
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.ui.nativeservices.interfaces.NativeResourceProvider
import com.alraro.app.ui.nativeservices.interfaces.NativeViewUpdateListener
import com.alraro.app.ui.smartcamera.PictureFullViewDialog

import java.util.ArrayList

import org.json.JSONObject

/**
 * Any picture attachment gets submitted as either the attachmentId or the path, depending on the validation type.
 * With "id" the picture is uploaded first and the returned attachment id is submitted,
 * with "path" the local path is submitted directly.
 */
class NativeAttachment constructor(
    context: Context,
    json: JSONObject,
    nativeResourceProvider: NativeResourceProvider,
    nativeViewUpdateListener: NativeViewUpdateListener,
    var listener: NativeAttachmentRequestListener
) : BaseNativeView(context, json, nativeResourceProvider, nativeViewUpdateListener) {

    /**
     * Null until the camera returns an item with a non-null path, and reset to null by
     * attachmentFailed; attachmentSuccessful and uploadAttachment dereference it with !!, so it
     * must be set before either is called.
     */
    var attachment: AttachmentItem? = null
    /**
     * Compared with getValidation(); for any other value a new picture is stored but neither
     * branch in onCameraResult runs, so the view stays in its empty state, and isValid returns
     * false unless the field is optional.
     */
    val VALIDATION_TYPE_ID = "id";
    val VALIDATION_TYPE_PATH = "path";

    init {

        inflate(context, R.layout.native_attachment, this)
        // Starts in the empty state, with the camera visible and the value cleared through
        // setValue(null, null, null).
        attachmentFailed()

        // The asterisk is shown by default and hidden only for optional fields.
        findViewById<TextView>(R.id.asterisk).visibility = VISIBLE
        if (isOptional) {
            findViewById<TextView>(R.id.asterisk).visibility = GONE
        }

        findViewById<TextView>(R.id.attachmentTitle).text = title;
        findViewById<ImageView>(R.id.camera).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                listener.onPictureRequested(object : CameraActivity.CameraListener {
                    override fun onCameraResult(attachments: ArrayList<AttachmentItem>) {
                        // Only the first returned item is used; an empty list or an item with a
                        // null path is ignored, and the previous state is kept.
                        if (!attachments.isEmpty()) {
                            val item = attachments.first()
                            if (item.path != null) {
                                attachment = item
                                // For example, "path" marks the field done right away, while "id"
                                // shows progress and waits for the upload response.
                                val validationType = getValidation()
                                if (validationType == VALIDATION_TYPE_PATH) {
                                    attachmentSuccessful()
                                } else if (validationType == VALIDATION_TYPE_ID) {
                                    uploadAttachment()
                                }
                            }
                        }
                    }
                })
            }
        })

        // Delete resets the field to the empty state, dropping the attachment and clearing the
        // submitted value.
        findViewById<ImageView>(R.id.delete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                attachmentFailed()
            }
        })
    }

    fun attachmentFailed() {
        findViewById<ImageView>(R.id.attachmentCheck).visibility = GONE
        findViewById<ProgressBar>(R.id.progress).visibility = GONE
        findViewById<ImageView>(R.id.delete).visibility = GONE
        findViewById<ImageView>(R.id.camera).visibility = VISIBLE
        attachment = null
        setValue(null,null,null)
    }

    fun attachmentInProgress() {
        findViewById<ImageView>(R.id.attachmentCheck).visibility = GONE
        findViewById<ProgressBar>(R.id.progress).visibility = VISIBLE
        findViewById<ImageView>(R.id.delete).visibility = GONE
        findViewById<ImageView>(R.id.camera).visibility = GONE
    }

    /**
     * Precondition: attachment is non-null, either just taken with "path" validation or given an
     * attachmentId by uploadAttachment.
     */
    fun attachmentSuccessful() {

        findViewById<ImageView>(R.id.attachmentCheck).visibility = VISIBLE
        findViewById<ProgressBar>(R.id.progress).visibility = GONE
        findViewById<ImageView>(R.id.delete).visibility = VISIBLE
        findViewById<ImageView>(R.id.camera).visibility = GONE

        var value: String? = null
        var text: String? = null
        var resultText: String? = null
        // With "id" the submitted value is the server's attachmentId, while the displayed text and
        // resultText stay the local path.
        val validationType = getValidation()
        if (validationType == VALIDATION_TYPE_PATH) {
            value = attachment!!.path
            text = attachment!!.path
            resultText = attachment!!.path
        } else if (validationType == VALIDATION_TYPE_ID) {
            value = attachment!!.attachmentId
            text = attachment!!.path
            resultText = attachment!!.path
        }
        setValue(value, text, resultText)

        // Tapping the whole view opens the picture full screen by its path; after a delete,
        // attachment is null, so the let block does nothing.
        setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                val local_attachment = attachment
                local_attachment?.let {
                    nativeResourceProvider.getHostingActivity()
                        .callPictureFullViewDialog(PictureFullViewDialog.ImageType.Path, it.path!!)
                }
            }
        })
    }

    /**
     * An optional field is always valid, even with no picture; a required one needs the field that
     * matches its validation type to be non-empty.
     */
    override fun isValid(): Boolean {
        if (isOptional) {
            return true
        }
        if (attachment == null) {
            return false
        }
        val validation = getValidation()
        if (validation == VALIDATION_TYPE_PATH) {
            if (attachment!!.path.isNullOrEmpty()) {
                return false
            }
            return true
        } else if (validation == VALIDATION_TYPE_ID) {
            if (attachment!!.attachmentId.isNullOrEmpty()) {
                return false
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Switches to the progress state before the request is built, so the camera and delete
     * controls are hidden while the upload runs.
     */
    fun uploadAttachment() {
        attachmentInProgress()
        val dprequest = dpRequest.build()
        dprequest.uploadAttachment(attachment!!, object : ProgressListener {
            // Upload progress is received but not shown.
            override fun percentageUploaded(percentage: Int) {
            }
        }, object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                attachmentFailed()
            }

            // A null response, or a missing or empty "attachmentId", is treated as a failure.
            override fun requestRecieved(response: JSONObject?) {
                var attachmentId: String? = null
                if (response != null) {
                    val attachmentIdInResponse: String? = response.optString("attachmentId")
                    if (attachmentIdInResponse != null && !attachmentIdInResponse.isEmpty()) {
                        attachmentId = attachmentIdInResponse
                    }
                }
                if (attachmentId != null) {
                    // The id is written onto the same attachment, so attachmentSuccessful submits
                    // it as the value.
                    attachment!!.attachmentId = attachmentId
                    attachmentSuccessful()
                } else {
                    Toast.makeText(context, context.getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show()
                    attachmentFailed()
                }
            }
        })
    }

    /**
     * The host must open the camera and pass the captured items back through
     * cameraListener.onCameraResult.
     */
    interface NativeAttachmentRequestListener{
        fun onPictureRequested(cameraListener: CameraActivity.CameraListener)
    }
    
}
