package com.alraro.app.ui.camera

import androidx.camera.core.ImageCapture

/** Clears license-related scan state if plate code lookup fails */
class ClearLicenseState(
    private val activity: ScannerActivity,
    private val imageCapture: ImageCapture
) : () -> Unit {

    /**
     * Only the code and license source are cleared; plateSource keeps its value.
     */
    override fun invoke() {
        activity.licenseSource = null
        activity.plateCode = null
    }
}
