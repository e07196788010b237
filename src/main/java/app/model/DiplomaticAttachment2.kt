package app.model

import com.alraro.app.utils.StorageUtils
import java.io.File
import java.io.Serializable
import org.json.JSONObject
import repository.DataRepository

data class DiplomaticAttachment2(
    var id: Long = 0,
    var referenceNo: String = "",
    var attachmentName: Int = 0,
    var attachment: ArrayList<Int> = ArrayList(),
    var attachmentTest: String = "",
    var attachTypeId: Int = 0,
    var attachContectType: String = "",
    var path: String? = null
) : Serializable {

    /**
     * Only id and path are filled from the JSON; every other field keeps its default.
     */
    constructor(
        jsonObject: JSONObject,
        directory: File,
        dataRepository: DataRepository
    ) : this() {

        val base64 = jsonObject.optString("base64Attachment")
        id = jsonObject.optLong("id")
        // The file name depends only on id, so each attachment of a directory needs its own id.
        val outputFile = File(directory, "image_${this.id}.jpg")
        val utils: StorageUtils = dataRepository.storageUtils()

        // path stays null if saving fails.
        if (utils.saveBase64File(base64!!, outputFile)) {
            this.path = outputFile.absolutePath
        }
    }

    override fun toString(): String {
        return "DiplomaticAttachment(id=$id, referenceNo=$referenceNo, attachmentName=$attachmentName, attachment=$attachment, attachmentTest=$attachmentTest, attachTypeId=$attachTypeId, attachContectType=$attachContectType, path=$path)"
    }
}
