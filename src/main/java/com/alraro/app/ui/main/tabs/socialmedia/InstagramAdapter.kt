/*
 * Shows an array of Instagram posts as a list, using one card layout for every post.
 */
package com.alraro.app.ui.main.tabs.socialmedia

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.data.model.db.InstagramModel

class InstagramAdapter(var items: Array<InstagramModel>): RecyclerView.Adapter<InstagramViewHolder>() {

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: InstagramViewHolder, position: Int) {
        // Posts are bound in the given array order, with no sorting, unlike the hashtag adapter.
        holder.bindData(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstagramViewHolder {
        return InstagramViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.social_media_card_inst,parent, false))
    }
}
