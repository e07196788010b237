/*
 * Builds an attachment from JSON, with its localized text handled by LocalizedText. During
 * construction it writes any base64 image to a jpg in the internal Volunteer folder. filePath then
 * holds the saved file's absolute path or an empty string.
 */
package app.model

import java.io.File
import java.io.IOException
import org.json.JSONObject
import repository.DataRepository

class VolunteerAttachment : LocalizedText {

    val attachmentId : String
    val filePath : String
    /** The skill's name in the app's language. */
    val title: String get() = getLocalizedDescription()

    constructor(json: JSONObject, dataRepository: DataRepository) : super(json) {
        attachmentId = json.optString("attachmentId")
        val base64 = json.optString("base64")
        // Stores the decoded image internally; the path stays empty when there is no data or saving fails
        filePath = if (base64.isNotEmpty()){
            val volunteerAttachmentFolder = dataRepository.fileHelper().createInternalDirectory(
                dataRepository.context, "Volunteer"
            )
            if (volunteerAttachmentFolder != null) {
                // Named after attachmentId, so two attachments sharing an id share one file path.
                val volunteerAttachmentFile = File(volunteerAttachmentFolder, "$attachmentId.jpg")
                // An id such as ../x resolves outside the folder, fails this check and leaves the
                // path empty.
                if (isWithinFolder(volunteerAttachmentFile, volunteerAttachmentFolder) &&
                    dataRepository.fileHelper().saveBase64File(base64, volunteerAttachmentFile)) {
                    volunteerAttachmentFile.absolutePath
                } else {
                    ""
                }
            } else {
                ""
            }
        } else {
            ""
        }
    }

    private fun isWithinFolder(file: File, folder: File): Boolean {
        return try {
            // The added separator rejects a sibling folder whose name merely starts with this
            // folder's name.
            file.canonicalPath.startsWith(folder.canonicalPath + File.separator)
        } catch (e: IOException) {
            false
        }
    }
}
