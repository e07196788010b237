/*
 * Binds one news item to a data-bound card, collapsing the card for a null item and restoring its
 * size for a real one. A background task turns the article date into relative time text and writes
 * it only if the binding still holds the same item. A tap opens NewsDetailFragment for that item
 * over the news container and adds it to the back stack.
 */
package com.alraro.app.ui.main.tabs.socialmedia

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.NewsModel
import com.alraro.app.databinding.SocialMediaCardNewsBinding
import com.alraro.app.utils.getTimeDifference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class NewsViewHolder(var dataBindingUtil: SocialMediaCardNewsBinding)
    : RecyclerView.ViewHolder(dataBindingUtil.root) {
    /**
     * Uses the same collapse pattern as the Instagram card: the original params are saved on the
     * first null bind and restored on the next real one.
     */
    private var savedLayoutParams: ViewGroup.LayoutParams? = null

    fun bindData(newsObj : NewsModel?){

        if (newsObj == null) {
            dataBindingUtil.root.visibility = View.GONE
            if (savedLayoutParams == null) savedLayoutParams = dataBindingUtil.root.layoutParams
            dataBindingUtil.root.layoutParams = RecyclerView.LayoutParams(0,0)
        } else {
            dataBindingUtil.root.visibility = View.VISIBLE
            savedLayoutParams?.let {
                dataBindingUtil.root.layoutParams = it
                savedLayoutParams = null
            }
            dataBindingUtil.newsObject = newsObj
            // Applies the binding now rather than on the next frame, so a recycled card doesn't
            // briefly show the old item.
            dataBindingUtil.executePendingBindings()
            try {
                doAsync {
                    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                    // The date must be day/month/year, so "05/03/2020" is 5 March 2020, parsed at
                    // midnight in the default time zone.
                    val date: Date = sdf.parse(newsObj.articleDate)
                    val timeText: String = getTimeDifference(date.time)
                    uiThread {
                        if (dataBindingUtil.newsObject === newsObj) {
                            dataBindingUtil.postTime.text = timeText
                        }
                    }
                }
                itemView.setOnClickListener {
                    val mNewsDetailFragment = NewsDetailFragment.newInstance()
                    mNewsDetailFragment.newsObject = newsObj
                    val inAnim = R.anim.slide_in_from_right
                    val outAnim = 0
                    (it.context as AppCompatActivity).supportFragmentManager.beginTransaction()
                        .setCustomAnimations(inAnim, outAnim)
                        .add(R.id.newsFragment,mNewsDetailFragment)
                        .addToBackStack("NewsFragment")
                        .commit()
                }
            } catch (ex: Exception) {

            }
        }
    }
}
