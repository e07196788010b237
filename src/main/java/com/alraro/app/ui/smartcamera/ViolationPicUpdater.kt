/*
 * Activity callback that puts the bitmap held in a shared reference into an ImageView, reading the
 * reference only when invoked.
 */
package com.alraro.app.ui.smartcamera

import android.graphics.Bitmap
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class ViolationPicUpdater(private val violationPicHolder: ImageView,
                          private val bitmap: Ref.ObjectRef<Bitmap?>): (SmartCameraActivity) -> Unit {
    override fun invoke(it: SmartCameraActivity) {
        violationPicHolder.setImageBitmap(bitmap.element)
    }
}
