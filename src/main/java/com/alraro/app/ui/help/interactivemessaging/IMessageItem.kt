/*
 * Holds one chat message with its text, an optional image or audio URL, a date and a sent or
 * received direction, and formats the date for display. createMessage is the factory that puts a
 * single attachment URL into the field that matches the attachment type.
 */
package com.alraro.app.ui.help.interactivemessaging

import com.alraro.app.ui.main.tabs.services.AttachmentItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class IMessageItem(
    message: String, imageURL: String, audioURL: String, attachmentId: String,
    dateTime: Date, userProfileImageURL: String, messageType: MessageType,
    var attachmentType: String?
) {
    var attachment: AttachmentItem? = null
    var isAnimated = false
    var isSystemMessage = false
    var message: String? = message
    var imageURL: String? = imageURL
    var audioURL: String? = audioURL
    var attachmentId: String? = attachmentId
    var dateTime: Date? = dateTime
    var userProfileImageURL: String? = userProfileImageURL
    var messageType: MessageType? = messageType

    enum class MessageType {
        SENT, RECEIVED
    }




    /**
     * Builds a new formatter on every read; the output is day/month/year with a 12-hour clock and
     * an AM/PM marker in the US locale.
     */
    val formattedDate: String
        get() {

            val simpleDateFormat =
                SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US)

            return simpleDateFormat.format(dateTime)
        }

    companion object {
        var IMAGE = "1"
        var AUDIO = "3"


        fun createMessage(
            message: String, userProfileImageURL: String, msgType: MessageType,
            date: Date, attachmentURL: String, attachmentId: String,
            attachmentType: String, attachmentItem: AttachmentItem?
        ): IMessageItem {
            // Both URL fields start empty; then the URL goes to audioURL for AUDIO or to imageURL
            // for IMAGE, and for any other type it is not stored in either field.
            val imMessageItem = IMessageItem(
                message, "",
                "", attachmentId, date, userProfileImageURL, msgType, ""
            )
            imMessageItem.attachmentType = attachmentType
            if (attachmentType == AUDIO) {
                imMessageItem.audioURL = attachmentURL
            } else if (attachmentType == IMAGE) {
                imMessageItem.imageURL = attachmentURL
            }
            imMessageItem.attachment = attachmentItem
            return imMessageItem
        }
    }
}
