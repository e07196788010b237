/*
 * Lists Facebook posts only, all under a single view type, so every holder is an FBViewHolder
 * bound with the shared hashtag listener.
 */
package com.alraro.app.ui.main.tabs.socialmedia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.FacebookModel
import com.alraro.app.databinding.SocialMediaCardFbBinding
import com.alraro.app.utils.HashtagClickListener

class FacebookAdapter(var items: Array<FacebookModel>,var  hashtagClickListener: HashtagClickListener) : RecyclerView.Adapter<FBViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * items holds non-null FacebookModel values, so this adapter never reaches the
     * collapse-on-null path in FBViewHolder.
     */
    override fun onBindViewHolder(holder: FBViewHolder, position: Int) {
        holder.bindData(items[position],hashtagClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FBViewHolder {
        val listItemBinding =
            DataBindingUtil.inflate<SocialMediaCardFbBinding>(LayoutInflater.from(parent.context), R.layout.social_media_card_fb, parent, false)
        return FBViewHolder(listItemBinding)
    }
}
