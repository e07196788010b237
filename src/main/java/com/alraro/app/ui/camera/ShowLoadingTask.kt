package com.alraro.app.ui.camera

/** Shows a loading indicator on the UI thread */
class ShowLoadingTask(
    private val activity: ScannerActivity
) : () -> Unit {

    /**
     * Lets the background save task show the indicator on the UI thread.
     */
    override fun invoke() {
        activity.showLoading()
    }
}
