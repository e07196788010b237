/*
 * Stateless helpers that read the device's ANDROID_ID, stamp the current time, check email syntax,
 * read an asset as UTF-8 text and show a loading dialog that the user cannot dismiss.
 */
package com.alraro.app.utils

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.util.Patterns
import com.alraro.app.R
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CommonUtils {

    @SuppressLint("all")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Locale.US keeps digits and month names in ASCII whatever the device language is, and the
     * pattern comes from AppConstants.TIMESTAMP_FORMAT.
     */
    fun getTimestamp(): String =
        SimpleDateFormat(AppConstants.TIMESTAMP_FORMAT, Locale.US).format(Date())

    fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    @Throws(IOException::class)
    fun loadJSONFromAsset(context: Context, jsonFileName: String): String {
        val inputStream = context.assets.open(jsonFileName)
        val size: Int = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        val charset: Charset = Charset.forName("UTF-8")

        return String(buffer, charset)
    }

    fun showLoadingDialog(context: Context): ProgressDialog {
        ProgressDialog(context).apply {
            // show() runs before setContentView, so the dialog first builds its own layout and
            // progress_dialog then replaces it; the dialog cannot be cancelled, so the caller must
            // dismiss the returned instance.
            show()
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(R.layout.progress_dialog)
            isIndeterminate = true
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            return this
        }
    }

}
