/*
 * An upload progress listener that discards every percentage update it receives.
 */
package com.alraro.app.ui.help.feedback

import app.endpoints.UploadProgressListener

class NoOpUploadProgressListener : UploadProgressListener {
    override fun percentageUploaded(percentage: Int) {
        // No action needed
    }
}
