/*
 * Handles camera results for GCCFragment: the first image is decoded off the main thread through
 * the host BaseActivity, then shown in the passport view. The placeholder and camera icons give
 * way to the remove button, the progress bar is reset, and the upload starts through sendFile. Any
 * later attachments are ignored, and an empty list does nothing.
 */
package com.alraro.app.ui.nativeservices.goodconduct

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.ui.main.tabs.services.AttachmentItem

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class GCCCameraListener(private val fragment: GCCFragment) : CameraActivity.CameraListener{
    override fun onCameraResult(attachments: ArrayList<AttachmentItem>) {
        if (attachments.size > 0) {
            val image = attachments[0]
            doAsync {
                val bitmap =
                    (fragment.activity as? BaseActivity ?: return@doAsync).getBitmap(true, image.path!!)
                uiThread {
                    // The view may be gone once decoding finishes, so the update is skipped in
                    // that case.
                    if (fragment.view == null) return@uiThread
                    fragment.view!!.findViewById<ImageView>(R.id.userPassportImg).setImageBitmap(bitmap)
                    fragment.view!!.findViewById<ImageView>(R.id.userPlaceholderImg).visibility = View.GONE
                    fragment.view!!.findViewById<ImageView>(R.id.addCameraImg).visibility = View.GONE
                    fragment.view!!.findViewById<ImageView>(R.id.removeAttachment).visibility = View.VISIBLE
                    fragment.view!!.findViewById<RelativeLayout>(R.id.progressAttachment).visibility = View.VISIBLE
                    // Padding starts at zero before the upload, and GCCProgressListener then sets
                    // the right padding as progress arrives.
                    fragment.view!!.findViewById<RelativeLayout>(R.id.progressAttachment).setPadding(0, 0, 0, 0)
                    fragment.sendFile(image)
                }
            }
        }
    }
}
