/*
 * Handles taps on the Gamna control: it does nothing unless speech recognition is available and
 * ignores repeat taps for about one second. It then calls callAmna if the needed permissions are
 * granted, and otherwise asks the fragment to show a permission dialog.
 */
package com.alraro.app.ui.main.tabs.home

import android.speech.SpeechRecognizer
import android.view.View
import com.alraro.app.utils.PermissionUtils
import org.jetbrains.anko.doAsync

class GamnaTapListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (SpeechRecognizer.isRecognitionAvailable(fragment.context)) {

            // prevent user from double tapping
            if (fragment.handlingGamnaTap)
                return
            fragment.handlingGamnaTap = true
            // A background sleep clears the flag after one second, so taps in that window return
            // early.
            fragment.doAsync {
                Thread.sleep(1000)
                fragment.handlingGamnaTap = false
            }

            val permissions = PermissionUtils.smartCameraPermissions(fragment.context)
            if (PermissionUtils.havePermissions(fragment.context, permissions))
                fragment.callAmna()
            else {
                fragment.showPermissionsDialog(permissions, PermissionUtils.PERMISSION_REQUEST.GAMNA)
            }
        }
    }
}
