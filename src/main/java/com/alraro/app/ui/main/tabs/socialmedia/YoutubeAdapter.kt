/*
 * Supplies one YouTube card per element of a fixed items array, inflating
 * social_media_card_youtube through data binding and handing the binding to each new
 * YoutubeViewHolder for binding by position.
 */
package com.alraro.app.ui.main.tabs.socialmedia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.YoutubeModel
import com.alraro.app.databinding.SocialMediaCardYoutubeBinding

class YoutubeAdapter(var items: Array<YoutubeModel>) : RecyclerView.Adapter<YoutubeViewHolder>() {
    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: YoutubeViewHolder, position: Int) {
        holder.bindData(items.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YoutubeViewHolder {
        // Passing false for attachToRoot makes binding.root the card itself, which RecyclerView
        // attaches later.
        val binding = DataBindingUtil.inflate<SocialMediaCardYoutubeBinding>(
                LayoutInflater.from(parent.context!!),
                R.layout.social_media_card_youtube, parent, false)
        return YoutubeViewHolder(binding)
    }
}
