/*
 * Works as a body for an Anko async call. It loads an attachment thumbnail off the UI thread, then
 * puts it on the given ImageView on the main thread. Images go through the host BaseActivity's
 * getBitmap, and every other type goes through getVideoThumbanail.
 */
package com.alraro.app.ui.smartcamera.policeeye

import android.graphics.Bitmap
import android.widget.ImageView

import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.main.tabs.services.AttachmentItem

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class SetPictureOrVideoOrAudioTask(val fragment: PoliceEyeFragment,val attachmentItem: AttachmentItem?,private val attachmentHolder:ImageView) : Function1<AnkoAsyncContext<PoliceEyeFragment>, Unit> {
    override fun invoke(asyncContext: AnkoAsyncContext<PoliceEyeFragment>) {
        val thumbnail: Bitmap?
        if (attachmentItem?.type == AttachmentItem.TYPE_IMAGE) {
            // Requires the fragment to be attached to a BaseActivity, because the cast fails
            // otherwise.
            thumbnail = (fragment.activity as BaseActivity).getBitmap(true, attachmentItem?.path!!)
        } else {
            thumbnail = (fragment.activity as BaseActivity).getVideoThumbanail(attachmentItem?.path!!)
        }
        // Anko's uiThread runs the block on the main thread, and only while the context's fragment
        // reference is still alive.
        asyncContext.uiThread {
            attachmentHolder.setImageBitmap(thumbnail)
        }
    }
}
