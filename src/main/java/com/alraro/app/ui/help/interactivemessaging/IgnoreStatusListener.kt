/*
 * Upload progress listener that discards every percentage update it gets.
 */
package com.alraro.app.ui.help.interactivemessaging

import app.endpoints.UploadProgressListener

class IgnoreStatusListener: UploadProgressListener {
    override fun percentageUploaded(percentage: Int) { }
}
