/*
 * Binds one Facebook post to a card, or collapses the card when the post is null. The layout
 * params saved on hiding are put back on the next non-null bind, so a recycled holder can switch
 * between hidden and shown. A shown card gets the post as its binding object, hashtag-aware
 * message text and a tap handler that opens the post with an ACTION_VIEW intent.
 */
package com.alraro.app.ui.main.tabs.socialmedia

import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.data.model.db.FacebookModel
import com.alraro.app.databinding.SocialMediaCardFbBinding
import com.alraro.app.utils.HashtagClickListener
import com.alraro.app.utils.addHashTags

class FBViewHolder(fbDataBinding: SocialMediaCardFbBinding) :
    RecyclerView.ViewHolder(fbDataBinding.root) {

     lateinit var binding: SocialMediaCardFbBinding

    private var expandedLayoutParams: ViewGroup.LayoutParams? = null

    init {
        binding = fbDataBinding
    }

    fun bindData(fbFeedObj: FacebookModel?,hashtagClickListener: HashtagClickListener) {
        if (fbFeedObj == null) {
            // Saving only when the view is not already GONE keeps a second null bind from
            // overwriting the real params with the 0 by 0 ones set below.
            if (itemView.visibility != View.GONE) expandedLayoutParams = itemView.layoutParams
            itemView.visibility = View.GONE
            itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            return
        }
        itemView.visibility = View.VISIBLE
        expandedLayoutParams?.let { itemView.layoutParams = it }
        try {
            binding.fbObject = fbFeedObj
            binding.executePendingBindings()
            binding.message.text = fbFeedObj.message.addHashTags(hashtagClickListener)
            // Without this movement method, clickable spans in the message ignore taps.
            binding.message.movementMethod = LinkMovementMethod.getInstance()
            binding.root.setOnClickListener {
                try {
                    val i = Intent(Intent.ACTION_VIEW)
                    // Without a link, fall back to the post's page by its id
                    if (fbFeedObj.link.isEmpty() && fbFeedObj.id.length > 0) {
                        val url: String = String.format("https://facebook.com/%s", fbFeedObj.id)
                        i.data = Uri.parse("$url")
                        it.context.startActivity(i)
                    } else {
                        i.data = Uri.parse(fbFeedObj.link)
                        it.context.startActivity(i)
                    }
                }catch (e: Exception){
                    print("Exception")
                }

        }
        } catch (ex: Exception) {

        }
    }



}
