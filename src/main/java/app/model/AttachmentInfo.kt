/*
 * Reads an attachment's fields from a JSON object once, at construction; absent keys give 0 for
 * the numeric fields and an empty string for the text fields.
 */
package app.model

import java.io.Serializable
import org.json.JSONObject

class AttachmentInfo(json: JSONObject) : Serializable {
    val id: Int
    val attachObject: String
    val attachName: String
    val attachContentType: String
    val attachType: Int

    init {
        json.run {
            id = optInt("id")
            attachObject = optString("attachObj")
            attachName = optString("attachName")
            attachContentType = optString("attachContType")
            attachType = optInt("attachType")

        }
    }
}
