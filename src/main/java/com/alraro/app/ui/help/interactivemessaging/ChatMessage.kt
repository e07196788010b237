package com.alraro.app.ui.help.interactivemessaging

import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One row of the interactive-messaging chat. contentType tells who wrote it; messageType is the
 * attachment type ("1" picture, "3" audio, "" for text). Deferred rows (bot replies and errors) are
 * only shown, never sent.
 */
class ChatMessage(
    var message: String?,
    var userProfileImageURL: String?,
    var contentType: MessageContentType?,
    var dateTime: Date?,
    var attachmentId: String?,
    var messageType: String?
) {
    var imageUrl: String? = null
    var audioUrl: String? = null
    var attachment: ServiceAttachment? = null
    var isDeferred = false

    /** The attachment type id the upload sends, the same value as messageType. */
    val attachmentType: String?
        get() = messageType

    enum class MessageContentType {
        SENT, RECEIVED
    }

    /** Day/month/year with a 12-hour clock; Locale.US keeps the digits and AM/PM in English. */
    val formattedDate: String
        get() = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US).format(dateTime)

    companion object AudioMessageType {
        var attachmentType = "1"
        var audioType = "3"

        /** The messageType of an audio message. */
        fun value(): String = audioType

        /**
         * The URL goes to audioUrl or imageUrl by type. A captured file has no server URL yet, so
         * its local path is shown and played instead.
         */
        fun create(
            message: String?, userProfileImageURL: String?, contentType: MessageContentType,
            date: Date?, attachmentURL: String?, attachmentId: String?, messageType: String?,
            attachment: ServiceAttachment?
        ): ChatMessage {
            val chatMessage = ChatMessage(message, userProfileImageURL, contentType, date, attachmentId, messageType)
            val url = attachmentURL ?: attachment?.path
            if (messageType == audioType) {
                chatMessage.audioUrl = url
            } else if (messageType == attachmentType) {
                chatMessage.imageUrl = url
            }
            chatMessage.attachment = attachment
            return chatMessage
        }
    }
}
