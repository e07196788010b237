/*
 * Shows a list of chat messages in a RecyclerView. Each row uses an outgoing or incoming layout
 * depending on the message direction, and shows an image, audio controls or plain text depending
 * on the item's attachment type. Audio rows read the adapter's shared audioPosition and
 * audioStatus to decide between the play and pause buttons. Changing those values through
 * setCurrentlyPlayingAudioPosition rebinds every row. Taps on images and audio buttons are passed
 * to the two listener interfaces declared at the bottom.
 */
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

class IMessageAdapter(
    val context: Context,
    var bitmapUtils: BitmapUtils,
    val messagesList: List<IMessageItem>,
    var fullScreenImageListener: FullScreenImageListener,
    var messageActionListener: ImessageActionListener?
) :
    RecyclerView.Adapter<IMessageAdapter.IMessageHolder>() {
    /**
     * Together with audioPosition, this decides which audio row shows the pause button;
     * audioPosition is -1 when no row is tracked.
     */
    var audioStatus = AUDIO_STATUS.STOPPED
    var audioPosition = -1


    enum class AUDIO_STATUS {
        PLAYING, PAUSED, STOPPED
    }

    /**
     * Decoded once in init from the logged-in user's base64 photo and handed to each holder when
     * it is created; stays null when no user is logged in.
     */
    var profileBitmap: Bitmap? = null

    init {


        if (AppUser.instance().isLoggedIn()) {
            profileBitmap = bitmapUtils?.base64ToBitmap(AppUser.instance().photoBase64)

        }
    }

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder and bindItem.
     */
    companion object {
        var MESSAGETYPE_SEND = 1
        var MESSAGETYPE_RECEIVED = 2
    }

    fun getItem(position: Int): IMessageItem {
        return messagesList.get(position)
    }

    override fun getItemCount(): Int {
        return messagesList.size
    }

    override fun getItemViewType(position: Int): Int {
        val message: IMessageItem = messagesList.get(position)!!
        // A null messageType falls into the else branch, so such messages use the incoming layout.
        when (message.messageType) {
            IMessageItem.MessageType.SENT -> return MESSAGETYPE_SEND
            IMessageItem.MessageType.RECEIVED -> return MESSAGETYPE_RECEIVED
            else -> return MESSAGETYPE_RECEIVED
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so a row that showed pause before goes back to play,
     * and the new position shows pause only when status is PLAYING.
     */
    fun setCurrentlyPlayingAudioPosition(position: Int, status: AUDIO_STATUS) {

        audioStatus = status
        audioPosition = position
        notifyDataSetChanged()
    }

    public open override fun onBindViewHolder(viewHolder: IMessageHolder, position: Int) {
        val message: IMessageItem = messagesList.get(position)!!
        viewHolder.bindItem(message)
    }

    open override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IMessageHolder {


        // The incoming layout is the default; only MESSAGETYPE_SEND swaps it for the outgoing one.
        var view: View =
            LayoutInflater.from(context).inflate(R.layout.row_im_message_incoming, parent, false)

        if (viewType == MESSAGETYPE_SEND) {
            view =
                LayoutInflater.from(context).inflate(R.layout.row_im_message_outgoing, parent, false)
        }
        return IMessageHolder(view, viewType,profileBitmap)
    }

    /**
     * Holds one row's views; profileBitmap is captured at creation, so a holder keeps whatever
     * bitmap the adapter had at that moment.
     */
    inner class IMessageHolder(itemView: View, var viewType: Int,var profileBitmap: Bitmap?) :
        RecyclerView.ViewHolder(itemView) {
        var userIcon: ImageView
        var messageTxt: TextView
        var imageLayout: View
        var image: ImageView
        var audioLayout: View
        var audioPlay: ImageView
        var audioPause: ImageView
        var dateTime: TextView


        init {
            userIcon = itemView.findViewById(R.id.userIcon)
            messageTxt = itemView.findViewById(R.id.message)
            imageLayout = itemView.findViewById(R.id.imageLayout)
            image = itemView.findViewById(R.id.image)
            dateTime = itemView.findViewById(R.id.dateTime)
            audioLayout = itemView.findViewById(R.id.audioLayout)
            audioPlay = itemView.findViewById(R.id.audioPlay)
            audioPause = itemView.findViewById(R.id.audioPause)


        }

        fun bindItem(message: IMessageItem) {
            // Sent rows show the user's photo, or a default profile drawable when there is none;
            // received rows always show a fixed drawable.
            if (viewType == MESSAGETYPE_SEND) {
                if (profileBitmap == null)
                    userIcon.setImageResource(R.drawable.tab_profile)
                else
                    userIcon.setImageBitmap(profileBitmap)
            } else
                userIcon.setImageResource(R.drawable.fine_source_1)
            dateTime.setText(message?.formattedDate)


            // attachmentType is compared as a string with the companion codes; any other value,
            // including null, falls through to the text branch.
            if (message.attachmentType.equals(IMessageItem.Companion.IMAGE)) {
                imageLayout.visibility = View.VISIBLE
                audioLayout.visibility = View.GONE
                messageTxt.visibility = View.GONE


                val imageURL = message.imageURL
                // A URL that contains http is loaded over the network; anything else is treated as
                // a local file path. imageURL must not be null for image rows.
                if (imageURL!!.contains("http")) {
                    Picasso.get()
                        .load(message.imageURL)
                        .fit().centerCrop()
                        .into(image)
                } else {
                    Picasso.get()
                        .load(File(imageURL))
                        .fit().centerCrop()
                        .into(image)
                }

                image.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // The URL is read from the bound message when the tap happens.
                        fullScreenImageListener.openImageInFullScreen(message.imageURL)
                    }
                })
            } else if (message.attachmentType.equals(IMessageItem.Companion.AUDIO)) {
                imageLayout.visibility = View.GONE
                audioLayout.visibility = View.VISIBLE
                messageTxt.visibility = View.GONE
                // Only the row matching audioPosition can show pause, and only while the status is
                // PLAYING; for example, audioPosition 3 with PAUSED shows play on row 3, as on
                // every other row.
                if (audioPosition == adapterPosition) {
                    if (audioStatus == AUDIO_STATUS.PLAYING) {
                        audioPlay.visibility = View.GONE
                        audioPause.visibility = View.VISIBLE
                    } else {
                        audioPlay.visibility = View.VISIBLE
                        audioPause.visibility = View.GONE
                    }
                } else {
                    audioPlay.visibility = View.VISIBLE
                    audioPause.visibility = View.GONE

                }
                // Listeners are set again on every bind and report adapterPosition at tap time, so
                // they follow the row if the list shifts; when messageActionListener is null, taps
                // do nothing.
                audioPlay.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (messageActionListener != null)
                            messageActionListener!!.playAudio(adapterPosition)

                    }
                })
                audioPause.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (messageActionListener != null)
                            messageActionListener!!.stopAudio(adapterPosition)

                    }
                })

            } else {
                // Plain text rows hide both attachment areas and show the message body.
                imageLayout.visibility = View.GONE
                audioLayout.visibility = View.GONE
                messageTxt.visibility = View.VISIBLE
                messageTxt.text = message.message
            }


        }
    }

    interface ImessageActionListener {
        fun playAudio(position: Int)
        fun stopAudio(position: Int)
    }

    interface FullScreenImageListener {
        fun openImageInFullScreen(imageUrl: String?)
    }
}
