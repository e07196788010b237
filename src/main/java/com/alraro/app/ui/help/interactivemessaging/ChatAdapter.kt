package com.alraro.app.ui.help.interactivemessaging

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.BitmapUtils
import com.squareup.picasso.Picasso
import java.io.File

/**
 * The chat list of IMessagesActivity. Sent messages use the outgoing row with the user's photo,
 * all others the incoming row; a picture row opens full screen on tap and an audio row has
 * play and stop.
 */
class ChatAdapter(
    val context: Context,
    var bitmapUtils: BitmapUtils?,
    val messages: List<ChatMessage>,
    var attachmentListener: AttachmentListener,
    var audioListener: AudioListener?
) : RecyclerView.Adapter<ChatAdapter.MessageHolder>() {

    enum class PlaybackState {
        PLAYING, STOPPED
    }

    interface AttachmentListener {
        fun onImageClick(url: String)
    }

    interface AudioListener {
        fun onAudioPlay(position: Int)
        fun onAudioStop(position: Int)
    }

    /** The row whose audio is playing; -1 matches no row, so every audio row starts on play. */
    var playbackPosition = -1
    var playbackState = PlaybackState.STOPPED

    /** Decoded once; when logged out it stays null and sent rows show the default icon. */
    var profileBitmap: Bitmap? = null

    init {
        if (AppUser.instance().isLoggedIn()) {
            profileBitmap = bitmapUtils?.base64ToBitmap(AppUser.instance().photoBase64)
        }
    }

    fun getItem(position: Int): ChatMessage = messages[position]

    override fun getItemCount(): Int = messages.size

    override fun getItemViewType(position: Int): Int =
        if (messages[position].contentType == ChatMessage.MessageContentType.SENT) TYPE_SENT else TYPE_RECEIVED

    /** Rebinds every row, since both the row that stopped and the one that plays change. */
    fun setPlaybackState(position: Int, state: PlaybackState) {
        playbackPosition = position
        playbackState = state
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        val layout = if (viewType == TYPE_SENT) R.layout.row_im_message_outgoing else R.layout.row_im_message_incoming
        return MessageHolder(LayoutInflater.from(context).inflate(layout, parent, false), viewType)
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        holder.bindItem(messages[position])
    }

    inner class MessageHolder(itemView: View, val viewType: Int) : RecyclerView.ViewHolder(itemView) {
        val userIcon: ImageView = itemView.findViewById(R.id.userIcon)
        val messageTxt: TextView = itemView.findViewById(R.id.message)
        val imageLayout: View = itemView.findViewById(R.id.imageLayout)
        val image: ImageView = itemView.findViewById(R.id.image)
        val audioLayout: View = itemView.findViewById(R.id.audioLayout)
        val audioPlay: ImageView = itemView.findViewById(R.id.audioPlay)
        val audioPause: ImageView = itemView.findViewById(R.id.audioPause)
        val dateTime: TextView = itemView.findViewById(R.id.dateTime)

        fun bindItem(message: ChatMessage) {
            if (viewType == TYPE_SENT) {
                if (profileBitmap == null) userIcon.setImageResource(R.drawable.tab_profile)
                else userIcon.setImageBitmap(profileBitmap)
            } else {
                userIcon.setImageResource(R.drawable.fine_source_1)
            }
            dateTime.text = message.formattedDate

            val imageUrl = message.imageUrl
            if (message.messageType == ChatMessage.AudioMessageType.attachmentType && !imageUrl.isNullOrEmpty()) {
                imageLayout.visibility = View.VISIBLE
                audioLayout.visibility = View.GONE
                messageTxt.visibility = View.GONE
                // A URL containing "http" loads over the network; anything else is a local file.
                if (imageUrl.contains("http")) {
                    Picasso.get().load(imageUrl).fit().centerCrop().into(image)
                } else {
                    Picasso.get().load(File(imageUrl)).fit().centerCrop().into(image)
                }
                image.setOnClickListener { attachmentListener.onImageClick(imageUrl) }
            } else if (message.messageType == ChatMessage.AudioMessageType.audioType) {
                imageLayout.visibility = View.GONE
                audioLayout.visibility = View.VISIBLE
                messageTxt.visibility = View.GONE
                // Only the active row shows stop, and only while it plays.
                val playing = playbackPosition == adapterPosition && playbackState == PlaybackState.PLAYING
                audioPlay.visibility = if (playing) View.GONE else View.VISIBLE
                audioPause.visibility = if (playing) View.VISIBLE else View.GONE
                // adapterPosition is read at tap time, so the listener gets the row's current place.
                audioPlay.setOnClickListener { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { audioListener?.onAudioPlay(it) } }
                audioPause.setOnClickListener { audioListener?.onAudioStop(adapterPosition) }
            } else {
                imageLayout.visibility = View.GONE
                audioLayout.visibility = View.GONE
                messageTxt.visibility = View.VISIBLE
                messageTxt.text = message.message
            }
        }
    }

    companion object {
        const val TYPE_SENT = 1
        const val TYPE_RECEIVED = 2
    }
}
