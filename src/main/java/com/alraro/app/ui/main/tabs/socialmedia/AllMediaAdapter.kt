/*
 * Shows a fixed set of social media cards in one RecyclerView, with one slot for each source and
 * the slot index used as the view type. onCreateViewHolder picks a layout and holder class by that
 * type. onBindViewHolder casts the holder back by position, which works because type and position
 * are equal. Items are kept as Any and downcast with as?, so a missing or mismatched entry reaches
 * its holder as null. Only the Facebook and Twitter cards also receive the shared hashtag
 * listener.
 */
package com.alraro.app.ui.main.tabs.socialmedia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.FacebookModel
import com.alraro.app.data.model.db.InstagramModel
import com.alraro.app.data.model.db.NewsModel
import com.alraro.app.data.model.db.TwitterModel
import com.alraro.app.data.model.db.YoutubeModel
import com.alraro.app.databinding.SocialMediaCardFbBinding
import com.alraro.app.databinding.SocialMediaCardNewsBinding
import com.alraro.app.databinding.SocialMediaCardYoutubeBinding
import com.alraro.app.utils.HashtagClickListener

class AllMediaAdapter(var items: Array<Any>,var  hashtagClickListener: HashtagClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Each position has its own card type: 0 Facebook, 1 Twitter, 2 Instagram, 3 YouTube, 4 News
    override fun getItemViewType(position: Int): Int = position

    override fun getItemCount(): Int {
        return  items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder casts hold because the view type equals the position, so RecyclerView only
        // gives a position a holder made by the branch of the same number in onCreateViewHolder.
        // If items[0] is not a FacebookModel, as? yields null and FBViewHolder collapses the card
        // rather than throwing. Positions above 4 match no branch here and are left unbound.
        when (position) {
            0 -> {
                (holder as FBViewHolder).bindData(items[position] as? FacebookModel,hashtagClickListener)
            }
            1 -> {
                (holder as TwitterViewHolder).bindData(items[position] as? TwitterModel,hashtagClickListener)
            }
            2 -> {
                (holder as InstagramViewHolder).bindData(items[position] as? InstagramModel)
            }
            3 -> {
                (holder as YoutubeViewHolder).bindData(items[position] as? YoutubeModel)
            }
            4 -> {
                (holder as NewsViewHolder).bindData(items[position] as? NewsModel)
            }
        }

    }

    /**
     * Facebook, YouTube and News cards are inflated through data binding, while Twitter and
     * Instagram holders get a plain inflated View. Any type above 4 falls to else and gets a news
     * card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val listItemBinding =
                    DataBindingUtil.inflate<SocialMediaCardFbBinding>(LayoutInflater.from(parent.context), R.layout.social_media_card_fb, parent, false)
                FBViewHolder(listItemBinding)
            }
            1 -> {
                val listItemView =
                    LayoutInflater.from(parent.context).inflate(R.layout.social_media_card_twitter, parent, false)
                TwitterViewHolder(listItemView)
            }
            2 -> {
                val listItemView =
                    LayoutInflater.from(parent.context).inflate(R.layout.social_media_card_inst, parent, false)
                InstagramViewHolder(listItemView)
            }
            3 -> {
                val listItemBinding =
                    DataBindingUtil.inflate<SocialMediaCardYoutubeBinding>(LayoutInflater.from(parent.context), R.layout.social_media_card_youtube, parent, false)
                YoutubeViewHolder(listItemBinding)
            }
            4 -> {
                val listItemBinding =
                    DataBindingUtil.inflate<SocialMediaCardNewsBinding>(LayoutInflater.from(parent.context), R.layout.social_media_card_news, parent, false)
                NewsViewHolder(listItemBinding)
            }
            else -> {
                val listItemBinding =
                    DataBindingUtil.inflate<SocialMediaCardNewsBinding>(
                        LayoutInflater.from(parent.context), R.layout.social_media_card_news, parent, false)
                NewsViewHolder(listItemBinding)
            }
        }
    }

}
