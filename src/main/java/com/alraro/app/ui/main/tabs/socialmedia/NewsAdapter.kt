/*
 * Feeds the news array into a RecyclerView, creating data-bound news cards and handing each
 * position's item to its holder for binding.
 */
package com.alraro.app.ui.main.tabs.socialmedia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.NewsModel
import com.alraro.app.databinding.SocialMediaCardNewsBinding

/**
 * items is a var, but nothing here notifies the adapter, so replacing it calls for a matching
 * notify call.
 */
class NewsAdapter(var items : Array<NewsModel>)
    : RecyclerView.Adapter<NewsViewHolder>(){

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {

        holder.bindData(items[position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated with attachToRoot false because the RecyclerView attaches each card itself.
        val dataBindingUtil : SocialMediaCardNewsBinding = DataBindingUtil.inflate(inflater,
            R.layout.social_media_card_news,
            parent,
            false)
        return NewsViewHolder(dataBindingUtil)
    }

}
