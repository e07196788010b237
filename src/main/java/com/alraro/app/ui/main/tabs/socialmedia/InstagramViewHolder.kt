/*
 * Binds one Instagram feed entry to a card: a null entry collapses the card, and a real one shows
 * its relative post time, its image when a URL is present, and a play button for videos that opens
 * the entry's path. The time text is built off the main thread and applied only if the holder
 * still shows that entry.
 */
package com.alraro.app.ui.main.tabs.socialmedia

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.InstagramModel
import com.alraro.app.utils.getTimeDifference
import com.squareup.picasso.Picasso
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class InstagramViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

    val postTime: TextView = itemView.findViewById(R.id.postTime)
    val postImage: ImageView = itemView.findViewById(R.id.postImage)
    val postPlay: ImageView = itemView.findViewById(R.id.playButton)
    /**
     * Holds the card's original params while it is collapsed. They are saved only on the first
     * null bind, so repeated nulls don't overwrite them with the 0x0 params, and they are cleared
     * once restored.
     */
    private var savedLayoutParams: ViewGroup.LayoutParams? = null

    fun bindData(instaFeedObj: InstagramModel?){
        if (instaFeedObj == null){
            itemView.visibility = View.GONE
            if (savedLayoutParams == null) savedLayoutParams = itemView.layoutParams
            itemView.layoutParams = RecyclerView.LayoutParams(0,0)
        } else {
            itemView.visibility = View.VISIBLE
            savedLayoutParams?.let {
                itemView.layoutParams = it
                savedLayoutParams = null
            }
            try {
                // Recycled holders can be rebound before the background work finishes, and this
                // tag lets that stale result be dropped.
                postTime.tag = instaFeedObj
                doAsync {
                    // The value is scaled by 1000 first, so 1600000000 reaches getTimeDifference
                    // as 1600000000000.
                    val timeText : String = getTimeDifference(instaFeedObj.postTimeLong * 1000)
                    uiThread {
                        if (postTime.tag === instaFeedObj) postTime.text = timeText
                    }
                }
                if (instaFeedObj.standardResolution.isNotEmpty()) {
                    postImage.visibility = View.VISIBLE
                    Picasso.get().load(Uri.parse(instaFeedObj.standardResolution))
                        .into(postImage)
                } else {
                    postImage.visibility = View.GONE
                }
                if (!instaFeedObj.type.isNullOrBlank()) {
                    // The match is exact and case-sensitive: only "video" shows the play button,
                    // and "Video" hides it.
                    if ((instaFeedObj.type as String).contentEquals("video")) {
                        postPlay.visibility = View.VISIBLE
                    } else {
                        postPlay.visibility = View.GONE
                    }
                }else{
                    postPlay.visibility = View.GONE
                }
                postPlay.setOnClickListener {
                    val uri = Uri.parse(instaFeedObj.path)
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        it.context.startActivity(intent)
                    } catch (ex: Exception) {

                    }
                }
            } catch (ex: Exception) {

            }
        }


    }
}
