package com.alraro.app.ui.camera

/** Hides the loading indicator and finalizes the scan process */
class HideLoadingTask(
    private val activity: ScannerActivity
) : () -> Unit {

    /**
     * Runs only after the media scan has completed; the indicator is hidden before the scan is
     * finished.
     */
    override fun invoke() {
        activity.hideLoading()
        activity.finishScan()
    }
}
