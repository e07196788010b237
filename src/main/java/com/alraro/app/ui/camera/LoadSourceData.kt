/*
 * Looks up the source for the scanned number and stores it on the activity, then posts either a
 * reset that restarts capture or a refresh of the source view.
 */
package com.alraro.app.ui.camera

import androidx.camera.core.ImageCapture
import com.alraro.app.utils.uiThread

/** Looks up the plate source for the scanned number */
class LoadSourceData(
    private val activity: ScannerActivity,
    private val imageCapture: ImageCapture
) : () -> Unit {

    override fun invoke() {
        activity.plateSource = activity.dataRepository.repository().getPlateSource(activity.plateNumber!!)
        if (activity.plateSource == null) {
            uiThread(ResetScanState(activity, imageCapture))
        } else {
            uiThread(UpdateSourceView(activity))
        }
    }
}
