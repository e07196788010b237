/*
 * ProgressListener that accepts upload percentage callbacks and does nothing with them.
 */
package com.alraro.app.ui.nativeservices.twimc

import com.alraro.app.connection.ProgressListener

class TWIMCFormFragmentUploadProgressListener : ProgressListener {

    override fun percentageUploaded(percentage: Int) {
        // Upload progress is ignored
    }
}
