/*
 * Shows an error as a long, centered toast posted to the main thread, with the throwable's message
 * appended when there is one.
 */
package com.alraro.app.ui.mymap.ar

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast

object ARUtils {

    const val TAG = "SceneformDemoUtils"

    //Displays an error message as an on-screen toast notification
    fun displayError(context: Context, errorMsg: String, problem: Throwable?) {
        var errorMsg = errorMsg

        val tag = context::class.java.simpleName

        if (problem?.message != null) {
            errorMsg += ": ${problem.message}"
        }

        val finalErrorMsg = errorMsg

        // Posting lets callers on worker threads show toasts, which must be created on a looper
        // thread.
        Handler(Looper.getMainLooper()).post {
            val toast = Toast.makeText(context, finalErrorMsg, Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }

    }
}
