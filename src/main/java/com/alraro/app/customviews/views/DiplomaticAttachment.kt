/*
 * Shows one file attachment either as a cropped image thumbnail or as a document tile labelled
 * with its extension, and opens it on tap. bindFile picks the mode from the file name's extension.
 * Image taps go to the host activity's full-picture dialog. Other files are shared through a
 * FileProvider content URI in an ACTION_VIEW chooser, typed by getMimeType. setImageBitmap shows a
 * decoded picture directly, and the nullable overload skips null paths.
 */
package com.alraro.app.customviews.views

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.smartcamera.PictureFullViewDialog
import com.alraro.app.utils.getActivity
import com.alraro.app.utils.setOnSafeClickListener
import com.squareup.picasso.Picasso
import java.io.File
import java.util.Locale

class DiplomaticAttachment @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr, defStyleRes
) {

    init {
        // Inflation must come first, because the findViewById property initializers below run
        // after this block in declaration order.
        LayoutInflater.from(context).inflate(R.layout.diplomatic_attachment, this, true)
    }

    private val documentLayout: View = findViewById(R.id.documentLayout)
    private val documentType: TextView = findViewById(R.id.documentType)

    private val imageLayout: View = findViewById(R.id.imageLayout)
    private val imageView: ImageView = findViewById(R.id.image)

    fun bindFile(path: String) {
        getActivity(this)?.let { attachedActivity ->
            val file = File(path)
            // For example, "Scan.PDF" becomes ["scan", "pdf"] and gives "pdf", while
            // "report.v2.docx" gives "docx". Only the last part counts.
            val nameParts = file.name.lowercase().trim().split(".")
            // Files without an extension are treated as jpg images
            val extension = if (nameParts.size > 1) nameParts.last() else "jpg"
            // Only these three extensions take the image branch, so a "gif" still gets the
            // document tile.
            if ("jpg" == extension || "png" == extension || "jpeg" == extension) {
                imageLayout.visibility = View.VISIBLE
                documentLayout.visibility = View.GONE
                // fit() makes Picasso wait until the ImageView is measured, and the load runs
                // asynchronously.
                Picasso.get().load(File(path)).fit().centerCrop().into(imageView)
                setOnSafeClickListener(imageView) {
                    showFullPicture(attachedActivity, path, it)
                }
            } else {
                imageLayout.visibility = View.GONE
                documentLayout.visibility = View.VISIBLE
                // Locale.ROOT keeps the label the same on every device locale.
                documentType.text = extension.uppercase(Locale.ROOT)
                setOnSafeClickListener(documentLayout) {
                    // The view itself is passed so the companion function can reach getMimeType.
                    openFileWithChooser(attachedActivity, file, this, extension, it)
                }
            }
        }
    }

    private fun getMimeType(extension: String): String {
        return when (extension) {
            "doc", "docx" -> "application/msword"
            "pdf" -> "application/pdf"
            "ppt", "pptx" -> "application/vnd.ms-powerpoint"
            "xls", "xlsx" -> "application/vnd.ms-excel"
            "gif" -> "image/gif"
            "jpg", "png", "jpeg" -> "image/jpeg"
            "rtf" -> "application/rtf"
            "text", "txt" -> "text/plain"
            "mp3", "wav" -> "audio/x-wav"
            "zip" -> "application/zip"
            "rar" -> "application/x-rar-compressed"
            "3gp", "mpg", "mpeg", "mpe", "mp4", "avi" -> "video/*"
            else -> "*/*"
        }
    }

    /**
     * These helpers are private and get the activity and view passed in, so they hold no reference
     * to any instance.
     */
    companion object {
        private fun showFullPicture(attachedActivity: BaseActivity, path: String, view: View) {
            attachedActivity.callPictureFullViewDialog(
                PictureFullViewDialog.ImageType.Path, path
            )
        }

        private fun openFileWithChooser(
            attachedActivity: BaseActivity,
            file: File,
            attachmentView: DiplomaticAttachment,
            extension: String,
            view: View
        ) {
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie under one of its configured paths, or getUriForFile throws
            // IllegalArgumentException.
            val photoURI = FileProvider.getUriForFile(
                attachedActivity, attachedActivity.packageName + ".provider", file
            )
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(photoURI, attachmentView.getMimeType(extension))
            // Assigning flags replaces any earlier ones. The read grant lets the chosen app open
            // the content URI.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
            attachedActivity.startActivity(Intent.createChooser(intent, ""))
        }
    }

    /** Shows a decoded picture, the form in which the older diplomatic screens hand it over. */
    fun setImageBitmap(bitmap: Bitmap) {
        // Click listeners set by an earlier bindFile call are left as they were.
        imageLayout.visibility = View.VISIBLE
        documentLayout.visibility = View.GONE
        imageView.setImageBitmap(bitmap)
    }

    // --- The diplomatic detail screens bind attachments that may have no file.
    @JvmName("bindFileIfAny")
    fun bindFile(path: String?) {
        // A null path leaves the current content and visibility untouched. The @JvmName is needed
        // because String and String? share one JVM signature.
        if (path != null) bindFile(path)
    }

    fun loadAttachment(attachment: com.alraro.app.ui.main.tabs.services.ServiceAttachment) = bindFile(attachment.path)
}
