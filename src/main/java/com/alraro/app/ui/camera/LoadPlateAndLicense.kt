/*
 * Looks up the scanned plate number in the repository, first for its source and then, only if a
 * source was found, for its code. Each result is stored on the activity, and the outcome picks
 * which UI-thread task to post.
 */
package com.alraro.app.ui.camera

import androidx.camera.core.ImageCapture
import com.alraro.app.utils.uiThread

/** Loads the plate source and plate code for the scanned number */
class LoadPlateAndLicense(
    private val activity: ScannerActivity,
    private val imageCapture: ImageCapture
) : () -> Unit {

    override fun invoke() {
        // plateNumber must be set before invoke, since the !! throws otherwise; plateCodeText has
        // the same rule at the code lookup.
        activity.plateSource = activity.dataRepository.repository().getPlateSource(activity.plateNumber!!)
        if (activity.plateSource == null) {
            uiThread(ResetAllScanState(activity, imageCapture))
        } else {
            activity.plateCode = activity.dataRepository.repository()
                .getPlateCode(activity.plateNumber!!, activity.plateCodeText!!)

            // A missing code keeps the found plateSource and clears only the license fields.
            if (activity.plateCode == null) {
                uiThread(ClearLicenseState(activity, imageCapture))
            } else {
                uiThread(UpdatePlateView(activity))
            }
        }
    }
}
