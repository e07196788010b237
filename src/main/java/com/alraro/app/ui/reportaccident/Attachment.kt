package com.alraro.app.ui.reportaccident

/**
 * A photo of an accident vehicle and its upload: the ids the server gave it (attachId and
 * attachEncId of uploadraattachments) and whether it got there.
 */
class Attachment(path: String? = null) : DamagePic() {

    object UploadStatus {
        const val pending = -1
        const val failed = 0
        const val success = 1
    }

    /** The server's attachEncId, which a delete names with the attachId. */
    var encryptedId: String? = null

    init {
        this.path = path
    }

    fun getFilePath() = path
    fun getAttachmentId() = uploadId
    fun getPictureId() = encryptedId

    companion object {
        /** The photo as an attachment: itself when it already is one. */
        fun of(pic: DamagePic): Attachment = pic as? Attachment ?: Attachment(pic.path).also {
            it.uploadStatus = pic.uploadStatus
            it.uploadId = pic.uploadId
        }
    }
}
