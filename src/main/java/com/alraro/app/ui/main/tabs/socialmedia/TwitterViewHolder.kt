/*
 * Binds one tweet card: hashtag-aware message text, a relative post time delivered later, and a
 * tap that opens the tweet's page through ACTION_VIEW. A null tweet collapses the recycled row to
 * zero size, and the row's original layout params are kept so a later real tweet restores them.
 * boundTweet records the current item so a late time result for an earlier tweet is dropped.
 */
package com.alraro.app.ui.main.tabs.socialmedia

import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.data.model.db.TwitterModel
import com.alraro.app.utils.HashtagClickListener
import com.alraro.app.utils.addHashTags
import com.alraro.app.utils.getTimeDifference
import com.alraro.app.R
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.uiThread

class TwitterViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Both ids come from the app's own R.
     */
    var tweetText = itemView.findViewById<TextView>(R.id.message)
    var tweetTime = itemView.findViewById<TextView>(com.alraro.app.R.id.postTime)
    /**
     * This is non-null only while the row is collapsed, and it holds the params that were in place
     * before the collapse.
     */
    private var savedLayoutParams: ViewGroup.LayoutParams? = null
    private var boundTweet: TwitterModel? = null

    fun bindData(tweetObj : TwitterModel?, hashtagClickListener: HashtagClickListener) {
        boundTweet = tweetObj
        if (tweetObj == null) {
            itemView.visibility = View.GONE
            // The params are saved only on the first null bind, so a second null bind does not
            // replace them with the 0×0 ones.
            if (savedLayoutParams == null) savedLayoutParams = itemView.layoutParams
            itemView.layoutParams = RecyclerView.LayoutParams(0,0)
            return
        }
        itemView.visibility = View.VISIBLE
        savedLayoutParams?.let {
            itemView.layoutParams = it
            savedLayoutParams = null
        }

        try {
            // The time text is set later in the uiThread block, and by then the holder may already
            // show another tweet.
            doAsync {
                val time = getTimeDifference(tweetObj.postTimeLong)
                uiThread {
                    // For example, if the holder shows tweet A and is rebound to tweet B before
                    // A's time arrives, boundTweet is B, so A's result is ignored.
                    if (boundTweet === tweetObj) tweetTime.text = time
                }
            }
            tweetText.text = tweetObj.tweetText.addHashTags(hashtagClickListener)
            // Clickable spans in the text only respond to taps when this movement method is set.
            tweetText.movementMethod = LinkMovementMethod.getInstance()
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The tweet id fills the %s slot of the status URL.
                        val url = "https://twitter.com/ExampleAgency/statuses/%s".format(tweetObj.tweetId)
                        intent.data = Uri.parse(url)
                        // Failures such as ActivityNotFoundException when nothing handles the
                        // intent are caught here and only printed.
                        view.context!!.startActivity(intent)
                    } catch (e : Exception) {
                        System.out.print("Exception")
                    }
                }
            })
        } catch (e : Exception) {
        }
    }
}
