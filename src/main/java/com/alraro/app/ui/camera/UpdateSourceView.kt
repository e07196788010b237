package com.alraro.app.ui.camera

/** Updates the UI with the matched plate source */
class UpdateSourceView(
    private val activity: ScannerActivity
) : () -> Unit {

    /**
     * Requires plateSource to be non-null; the !! below throws otherwise.
     */
    override fun invoke() {
        // Show the associated source
        activity.binding.licenseSourceText.text = activity.plateSource!!.title
        activity.binding.licenseNumberText.text = activity.displayText

        if (activity.canShowPreview()) {
            activity.showPreview()
        } else {
            activity.finishScan()
        }
    }
}
