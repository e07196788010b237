/*
 * Reacts to a permission request's outcome: on acceptance it opens ScannerActivity for a result
 * and copies the scanned string into the profile username field.
 */
package com.alraro.app.ui.main.tabs.profile

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.camera.ScannerActivity
import com.alraro.app.utils.ActivityResultUtils
import com.alraro.app.utils.PermissionUtils

class ScanEidPermissionListener(private val activity: FragmentActivity, private val fragment: ProfileFragment) : PermissionUtils.PermissionsResultListener{

    /**
     * The cast requires the host activity to be a BaseActivity, because that type provides
     * getResultFromActivity. The DEFAULT animation is used for both transitions.
     */
    override fun onPermissionsAccepted(permissionRequest: PermissionUtils.PERMISSION_REQUEST?) {
        // open code scanner when permission is granted
        (activity as BaseActivity).getResultFromActivity(ScannerActivity::class.java, null, ActivityResultUtils.ACTIVITY_ANIM.DEFAULT, ActivityResultUtils.ACTIVITY_ANIM.DEFAULT, object : ActivityResultUtils.ActivityResultListener{
            override fun returnedWithResult(data: Intent?) {
                // found a result
                val scanned = data?.getStringExtra("scanned");
                fragment.username.setText(scanned)
            }

            override fun cancelled() {
                // if user cancels the scan, do nothing
            }

        })
    }

    /**
     * A denied permission starts no scan and leaves the screen unchanged.
     */
    override fun onPermissionsDenied(permissionRequest: PermissionUtils.PERMISSION_REQUEST?) {

    }
}
