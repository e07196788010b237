/*
 * Fills the plate views from the activity's matched plate, then either shows the preview or
 * finishes the scan.
 */
package com.alraro.app.ui.camera

/** Updates the plate UI with number, code and source image */
class UpdatePlateView(
    private val activity: ScannerActivity
) : () -> Unit {

    override fun invoke() {
        activity.binding.plateNumberText.text = activity.displayText
        // plateCode and plateSource must already be set, as LoadPlateAndLicense ensures before
        // posting this task.
        activity.binding.plateCodeText.text = activity.plateCode!!.title
        // The drawable is found by name from the source code, e.g. code XY looks up plate_xy.
        activity.binding.plateSourceImage.setImageResource(
            activity.resources.getIdentifier(
                "plate_" + activity.plateSource!!.code.lowercase(),
                "drawable",
                activity.packageName
            )
        )

        if (activity.canShowPreview()) {
            activity.showPreview()
        } else {
            activity.finishScan()
        }
    }
}
