package com.alraro.app.ui.help.feedback

import network.StatusListener

/**
 * Upload progress is not shown; status changes are ignored.
 */
class NoOpUploadProgressListener : StatusListener {
    override fun onStatusChanged(status: Int) {
        // No action needed
    }
}
