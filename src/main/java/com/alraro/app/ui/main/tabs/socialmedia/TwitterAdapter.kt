/*
 * Supplies one tweet card per element of a fixed items array, inflating social_media_card_twitter
 * and passing the same hashtagClickListener to every holder it binds.
 */
package com.alraro.app.ui.main.tabs.socialmedia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.TwitterModel
import com.alraro.app.utils.HashtagClickListener

class TwitterAdapter(var items: Array<TwitterModel>, var hashtagClickListener: HashtagClickListener) : RecyclerView.Adapter<TwitterViewHolder>() {
    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: TwitterViewHolder, position: Int) {
        holder.bindData(items.get(position), hashtagClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TwitterViewHolder {
        // Passing false for attachToRoot lets RecyclerView attach the card itself.
        return TwitterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.social_media_card_twitter, parent, false)!!)
    }
}
