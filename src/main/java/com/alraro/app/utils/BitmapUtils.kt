package com.alraro.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.Base64
import android.view.View
import app.annotations2.Excluded
import com.alraro.app.R
import javax.inject.Inject
import javax.inject.Singleton
import repository.DataRepository
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

@Singleton
class BitmapUtils @Inject constructor(@Excluded val context: Context, val dataRepository: DataRepository, var deviceUtils: DeviceUtils) {

    fun getViewBitmap(view: View):Bitmap {

        //Size the view to the screen width minus the side margins, keeping a 1.59 aspect ratio
        val viewWidth=deviceUtils.screenWidth-(dataRepository.getResourceProvider().getDimension(R.dimen.margin_medium).toInt()*2)
        // Truncates toward zero, e.g. a width of 1000 gives 1000 / 1.59 = 628.9, so a height of
        // 628.
        val viewHeight=(viewWidth/1.59).toInt()
        //Cause the view to re-layout
        view.measure(View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.EXACTLY))
        // Layout must follow measure. Without it the view keeps zero bounds and draws nothing into
        // the bitmap.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight())

        //Create a bitmap backed Canvas to draw the view into
        val b=Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        val c= Canvas(b)

        // Both specs are EXACTLY, so the drawn view matches the bitmap size.
        view.draw(c)
        return b

    }

    /*
    * prepare the rounded-corner bitmap of the View
    */
    fun getViewBitmap(view: View, cornerRadius: Float): Bitmap {
        // Get original bitmap, create a new bitmap & prepare canvas
        val bmpOriginal = getViewBitmap (view)
        val bmpRoundedCorner =
            Bitmap.createBitmap(bmpOriginal.width, bmpOriginal.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmpRoundedCorner)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = 0xFFFFFFFF.toInt()
        val rect = Rect(0, 0, bmpOriginal.width, bmpOriginal.height)
        val rect4f = RectF(rect)

        // Draw a rounded rectangle
        canvas.drawColor(Color.TRANSPARENT)
        // The white rounded rectangle is the mask. Its corners stay transparent.
        canvas.drawRoundRect(rect4f, cornerRadius, cornerRadius, paint)
        // Set only after the mask is drawn. SRC_IN keeps bitmap pixels only where the mask is
        // opaque, which clips the corners.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bmpOriginal, 0f, 0f, paint)

        return bmpRoundedCorner
    }

    /*
    * stored the created bitmap to the specified path
    */
    fun saveToPath(view: View, path: String): Boolean {
        var bitmap = viewToBitmap(view)
        return saveToPath(bitmap, path)
    }

    /*
     *convert the view into bitmap
     */
    fun viewToBitmap(view: View): Bitmap {
        // Uses the view's current measured size and does not measure it. An unmeasured view gives
        // 0, and createBitmap throws for a zero width or height.
        val viewHeight= view.measuredHeight
        val viewWidth= view.measuredWidth
        //Create a bitmap backed Canvas to draw the view into
        val b= Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        val c= Canvas(b)

        view.draw(c)
        return b

    }

    /*
     * Stored the created bitmap to the specified path
     */
    fun saveToPath(bitmap: Bitmap?, path: String?): Boolean {
        // A null bitmap or null path writes nothing and returns false.
        if (bitmap != null && path != null) {
            val file = File(path)
            try {
                val fOut: OutputStream = FileOutputStream(file)
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                fOut.flush()
                fOut.close()
                // Success means the file exists after writing. An IOException returns false.
                return file.exists()
            } catch (e: IOException) {
            }
        }
        return false
    }

    /*
    to convert the base64string in bitmap
     */
    fun base64ToBitmap(base64Str: String?): Bitmap? {
        // Null or empty input returns null. decodeByteArray also returns null when the bytes are
        // not an image.
        if (base64Str != null && base64Str.isNotEmpty()) {
            val decodedBytes: ByteArray = Base64.decode(
                base64Str,
                Base64.DEFAULT
            )
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        }
        return null
    }

    fun getBitmapFromPath(filePath: String): Bitmap? {
        val file = File(filePath!!)
        // Returns null for a missing file. decodeFile also returns null for an unreadable image.
        if (file.exists()) {
            return BitmapFactory.decodeFile(file.absolutePath)
        }
        return null
    }

    /** The same, with the corner radius in whole pixels. */
    fun getViewBitmap(view: View, cornerRadius: Int): Bitmap = getViewBitmap(view, cornerRadius.toFloat())
}
