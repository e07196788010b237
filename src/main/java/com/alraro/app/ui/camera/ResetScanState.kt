package com.alraro.app.ui.camera

import androidx.camera.core.ImageCapture

/** Resets the state and restarts capture when no source was found for the scan */
class ResetScanState(
    private val activity: ScannerActivity,
    private val imageCapture: ImageCapture
) : () -> Unit {

    /**
     * Clears only the EID and plate source before capturing again; licenseSource and plateCode
     * keep their values.
     */
    override fun invoke() {
        activity.eidNumber = null
        activity.plateSource = null
        activity.startCapture(imageCapture)
    }
}
