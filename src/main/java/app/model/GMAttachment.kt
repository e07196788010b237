package app.model

import repository.DataRepository
import java.io.File
import java.io.Serializable
import org.json.JSONObject

data class GMAttachment(
    var id: Long = 0,
    var referenceNo: String = "",
    var attachmentName: Int = 0,
    var attachment: ArrayList<Int> = arrayListOf(),
    var attachmentTest: String = "",
    var attachTypeId: Int = 0,
    var attachContectType: String = "",
    var path: String? = null,
) : Serializable {
    /**
     * Writes the decoded bytes to disk; path stays null when the save fails.
     */
    constructor(jsonObject: JSONObject, directory: File, dataRepository: DataRepository) : this() {
        id = jsonObject.optLong("id")
        referenceNo = jsonObject.optString("referenceNo")
        attachmentName = jsonObject.optInt("attachmentName")
        attachTypeId = jsonObject.optInt("attachTypeId")
        attachContectType = jsonObject.optString("attachContentType")
        // Each value is read as an integer and kept as its low byte, spaces around it and empty
        // parts left out. For example, "[1, 2,-3,255]" gives bytes 1, 2, -3, -1, and "" none.
        val attachmentString = jsonObject.optString("attachment")
        // The attachment arrives as a bracketed, comma-separated list of byte values
        val byteArray = attachmentString
            .replace("[", "")
            .replace("]", "")
            .split(",")
            .filter { it.isNotBlank() }
            .map { it.trim().toInt().toByte() }
            .toByteArray()
        // The file name depends only on id, so a second attachment with the same id overwrites the
        // first.
        val newFile = File(directory, "image_${id}.jpg")
        if (dataRepository.storageUtils().saveByteArrayFile(byteArray, newFile)) {
            path = newFile.absolutePath
        }
    }

    /** The saved file of the attachment, under the name the gold market's screens read. */
    val filePath: String? get() = path
}
