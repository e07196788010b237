package com.alraro.app.ui.main.tabs.services

import java.io.File
import java.io.Serializable

/**
 * A file the user attaches to a request: type 1 is a photo, 2 a video, 3 an audio clip and 4 a
 * PDF, at path on the device. attachmentId is what the server gave back for the upload.
 */
class ServiceAttachment(var type: Int, var path: String?) : Serializable {

    /**
     * Which photo of a set it is, e.g. the front of a licence; id is passed between screens and
     * only compared within the app.
     */
    enum class AttachmentType(val id: String) {
        GENERIC("GENERIC"),
        OTHER_COUNTRY_INSURANCE("OTHER_COUNTRY_INSURANCE"),
        OTHER_COUNTRY_LICENSE_FRONT("OTHER_COUNTRY_LICENSE_FRONT"),
        OTHER_COUNTRY_LICENSE_BACK("OTHER_COUNTRY_LICENSE_BACK")
    }

    var id: String? = null
    var fileName: String? = null
    var size: Long = 0
    var date: Long = 0
    var duration: Long = 0
    var thumbnailPath: String? = null
    var url: String? = null
    var attachmentTypeId: AttachmentType = AttachmentType.GENERIC

    /** Set through setAttachmentId and read through attachmentId(), or directly. */
    @JvmField
    var attachmentId: String? = null

    /** A value shown instead of the file name, e.g. for a listed item. */
    @JvmField
    var value: String? = null

    val filePath: String?
        get() = path

    /** Null when there is no such file on the device. */
    val file: File?
        get() = path?.let { File(it) }?.takeIf { it.exists() }

    /** The file name given, else the last part of the path. */
    val name: String?
        get() = fileName ?: path?.substringAfterLast(File.separatorChar)

    val title: String?
        get() = name

    /** "" until uploaded. */
    val serverId: String
        get() = attachmentId ?: ""

    val fileId: String?
        get() = attachmentId

    /**
     * From the type and the file's extension: "image/jpg", "video/mp4", "audio/mp3",
     * "application/pdf".
     */
    val contentType: String
        get() {
            val extension = path?.substringAfterLast('.', "")?.lowercase().orEmpty()
            return when (type) {
                2 -> "video/$extension"
                3 -> "audio/$extension"
                4 -> "application/pdf"
                else -> "image/$extension"
            }
        }

    val mimeType: String
        get() = contentType

    /** The file's bytes; null when there is no file. */
    val content: ByteArray?
        get() = file?.readBytes()

    fun attachmentId(): String? = attachmentId

    fun setAttachmentId(attachmentId: String?) {
        this.attachmentId = attachmentId
    }

    fun setValue(value: String?) {
        this.value = value
    }

    fun displayValue(): String? = value ?: name
}
