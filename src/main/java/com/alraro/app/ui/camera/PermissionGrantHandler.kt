/*
 * Holds the scanner launch arguments while permissions are requested, then starts the scanner with
 * exactly those arguments once they are accepted.
 */
package com.alraro.app.ui.camera

import com.alraro.app.ui.camera.ScannerActivity.EidCallback
import com.alraro.app.ui.camera.ScannerActivity.LicenseCallback
import com.alraro.app.ui.camera.ScannerActivity.PlateCallback
import com.alraro.app.utils.PermissionUtils
import helper.CameraHelper

/** Callback used after permission approval to proceed with the scanning operation. */
class PermissionGrantHandler(
    private val cameraHelper: CameraHelper,
    private val eidCallback: EidCallback?,
    private val plateCallback: PlateCallback?,
    private val licenseCallback: LicenseCallback?,
    private val retry: Boolean
) : PermissionUtils.PermissionsResultListener {

    override fun onPermissionsAccepted() {
        ScannerActivity.start(
            cameraHelper,
            eidCallback,
            plateCallback,
            licenseCallback,
            retry
        )
    }

    /**
     * Denial ends the flow silently: no callback is told and no scanner starts.
     */
    override fun onPermissionsDenied() = Unit // no-op
}
