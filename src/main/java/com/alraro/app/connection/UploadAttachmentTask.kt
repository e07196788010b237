/*
 * Starts an HTML attachment upload through the injected DPRequest and reports its outcome to an
 * optional UploadTaskListener. Each upload call resets status and fileSize, stores a new
 * ProgressListener that forwards percentages to the task listener, and builds a DPRequestHandler.
 * A non-null response writes the returned attachmentId and the filePath into the caller's
 * parameters map, which then goes to uploadFinished. A request failure passes the same map to
 * uploadFailed.
 */
package com.alraro.app.connection

import java.io.File
import javax.inject.Inject
import org.json.JSONObject

class UploadAttachmentTask @Inject constructor(var dpRequest: DPRequest) {
    internal var status: Boolean = false
    internal var fileSize: Long = 0
    lateinit var listener: ProgressListener

    fun upload(parameters:MutableMap<String, String>, filePath: String, fileType: String,  taskListener: UploadTaskListener?) {
        status = false
        fileSize = 0

        listener = object : ProgressListener {
            override fun percentageUploaded(percentage: Int) {
                println("Percentageg : $percentage")
                taskListener?.updateProgress(percentage)
            }
        }

        fileSize = File(filePath).length()
        val dpRequestHandler = object : DPRequestHandler {
            override fun requestRecieved(response: JSONObject?) {
                // A null response calls neither listener callback.
                if(response != null) {
                    val fileId = response.optString("attachmentId")
                    parameters?.put("attachmentId", fileId)
                    parameters?.put("filePath", filePath)
                    status = true
                    if (taskListener != null) {
                        if (status) {
                            taskListener.uploadFinished(parameters)
                        } else {
                            taskListener.uploadFailed(parameters)
                        }
                    }
                }
            }

            override fun requestFailed(requestError: DPRequestError?) {
                taskListener?.uploadFailed(parameters)
            }
        }

        // A missing serviceId key is sent as the string "null", because toString is called on the
        // nullable map lookup.
        dpRequest.uploadHTMLAttachment(parameters["serviceId"].toString(), fileType, filePath, listener, dpRequestHandler)
    }
}
