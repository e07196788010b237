/*
 * Routes a scan result to the processor method for the activity's current scan type. Plate and
 * license scans share one handler.
 */
package com.alraro.app.ui.camera

import androidx.camera.core.ImageCapture
import com.alraro.app.ui.camera.ScannerActivity.ScanProcessor
import com.alraro.app.ui.camera.ScannerActivity.ScanType
import scan.ScanResult

/** Handles scan type routing for the result */
class ScanTypeHandler(
    private val activity: ScannerActivity,
    private val processor: ScanProcessor,
    private val imageCapture: ImageCapture
) : (ScanResult) -> Unit {

    fun handleScanResult(result: ScanResult) {
        when (activity.scanType) {
            ScanType.EID_SCAN -> processor.handleEidResult(imageCapture, result)
            // Any other scan type value ignores the result.
            ScanType.PLATE_SCAN,
            ScanType.LICENSE_SCAN -> processor.handlePlateOrLicenseResult(imageCapture, result)
            else -> Unit
        }
    }

    /**
     * Lets the handler be passed where a (ScanResult) -> Unit is expected.
     */
    override fun invoke(result: ScanResult) {
        handleScanResult(result)
    }
}
