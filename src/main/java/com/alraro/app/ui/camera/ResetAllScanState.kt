package com.alraro.app.ui.camera

import androidx.camera.core.ImageCapture

/** Resets all scan-related state and restarts capture when no source was found */
class ResetAllScanState(
    private val activity: ScannerActivity,
    private val imageCapture: ImageCapture
) : () -> Unit {

    /**
     * Unlike ResetScanState, this also clears licenseSource and plateCode, so the next capture
     * starts with no partial plate state.
     */
    override fun invoke() {
        activity.eidNumber = null
        activity.plateSource = null
        activity.licenseSource = null
        activity.plateCode = null
        activity.startCapture(imageCapture)
    }
}
