/*
 * Callbacks through which an upload reports progress, failure and completion.
 */
package com.alraro.app.connection

interface UploadTaskListener {
    fun updateProgress(percentage: Int)

    fun uploadFailed(parameters: Map<String, String>)

    fun uploadFinished(parameters: Map<String, String>)
}
