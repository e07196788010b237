/*
 * Starts MagazineIssueActivity with the given issue under the "EXTRA_MAGAZINE" extra once the
 * requested permissions are accepted. A denial does nothing, leaving the user on the current
 * screen.
 */
package com.alraro.app.ui.base

import android.content.Intent
import com.alraro.app.data.model.db.MagazineIssue
import com.alraro.app.ui.magazine.MagazineIssueActivity
import com.alraro.app.utils.PermissionUtils

internal class MagazinePermissionListener(
    private val activity: BaseActivity,
    private val issue: MagazineIssue
) : PermissionUtils.PermissionsResultListener {
    override fun onPermissionsAccepted() {
        val intent = Intent(activity, MagazineIssueActivity::class.java).apply {
            putExtra("EXTRA_MAGAZINE", issue)
        }
        activity.startActivity(intent)
    }

    override fun onPermissionsDenied() = Unit
}
