/*
 * Shows a list of News items either as vertical rows or as pager pages, with the layout chosen
 * once by the adapter's type rather than per item. updateNewsList swaps in a new list and redraws
 * every row. Each holder stores the News it last bound in its itemView tag. Its click handlers
 * first check that the holder's position still maps to an item, then read the News back from the
 * tag and pass it to the listener together with the adapter's parasiteApp.
 */
package app.news

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.News
import com.alraro.app.utils.AdapterType
import com.alraro.app.utils.AppConstants.ParasiteApp
import com.alraro.app.utils.setOnSafeClickListener
import com.squareup.picasso.Picasso
import navigation.NavigationActionListener
import repository.DataRepository

/**
 * onCreateViewHolder ignores viewType and switches only on type, so every holder one adapter
 * creates is the same class.
 */
class NewsAdapter(
    val type: AdapterType, val dataRepository: DataRepository,
    val parasiteApp: ParasiteApp, val listener: NavigationActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until the first updateNewsList call, and getItemCount reports 0 until then.
     */
    var newsList: List<News>? = null

    // Returns null for positions outside the current list.
    fun getNewsAt(position: Int) = if (position >= 0 && position <= itemCount - 1) {
        // bindingAdapterPosition is -1 while a holder is detached or waiting to be removed, so the
        // range check above returns null and the click handlers stop.
        newsList?.getOrNull(position)
    } else null

    override fun getItemCount(): Int {
        return newsList?.size ?: 0
    }

    /**
     * The caller's list reference is kept as is. notifyDataSetChanged rebinds every visible row
     * without item animations, even if only one entry changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateNewsList(data: List<News>) {
        newsList = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            AdapterType.RECYCLER_VIEW -> {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(R.layout.row_news, parent, false)
                RecyclerViewHolder(itemView)
            }

            AdapterType.VIEW_PAGER -> {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.row_news_pager,
                        parent,
                        false
                    )
                PagerViewHolder(itemView)
            }
        }
    }

    /**
     * The cast holds because onCreateViewHolder only returns the two BaseViewHolder subclasses.
     * When getNewsAt gives null, bind leaves the holder's old content and tag in place.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as BaseViewHolder).bind(getNewsAt(position))
    }

    /**
     * Declared inner so the holders can reach the adapter's listener, parasiteApp, dataRepository
     * and getNewsAt.
     */
    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(data: News?)
    }

    inner class RecyclerViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val dateView: TextView
        val titleView: TextView
        val descriptionView: TextView
        val imageView: ImageView
        val shareView: ImageView
        val tagLayout: CardView
        val tagView: TextView

        init {
            dateView = itemView.findViewById(R.id.date)
            titleView = itemView.findViewById(R.id.title)
            descriptionView = itemView.findViewById(R.id.description)
            imageView = itemView.findViewById(R.id.image)
            shareView = itemView.findViewById(R.id.share)
            tagLayout = itemView.findViewById(R.id.tagLayout)
            tagView = itemView.findViewById(R.id.tag)
            // After the position check, the handler opens the News stored in the tag, which is the
            // item last bound to this row, not one looked up by position.
            itemView.setOnSafeClickListener { view ->
                if (getNewsAt(bindingAdapterPosition)==null) {
                    return@setOnSafeClickListener
                }
                val news = itemView.tag as? News ?: return@setOnSafeClickListener
                listener.openNews(news, parasiteApp)
            }
            shareView.setOnSafeClickListener { view ->
                if (getNewsAt(bindingAdapterPosition)==null) {
                    return@setOnSafeClickListener
                }
                val news = itemView.tag as? News ?: return@setOnSafeClickListener
                listener.shareNews(news)
            }
        }

        /**
         * The badge shows only when the adapter runs as AlraRo. An item whose parasiteAppId
         * matches Hemaya or OfficersClub gets that app's label and card colour. Every other case
         * hides the badge. Each branch sets the visibility itself, so a recycled row never keeps
         * the badge of the item it showed before.
         */
        override fun bind(data: News?) {
            data?.let {
                itemView.tag = data
                when (parasiteApp) {
                    ParasiteApp.AlraRo -> {
                        when (data.parasiteAppId) {
                            ParasiteApp.Hemaya.id -> {
                                tagLayout.visibility = View.VISIBLE
                                tagView.text = dataRepository.getResourceProvider().getLocalizedString(
                                    R.string.parasite_app_hemaya
                                )
                                tagLayout.setCardBackgroundColor(
                                    dataRepository.getResourceProvider().getColor(
                                        R.color.dp_tag_bg_hemaya
                                    )
                                )
                            }

                            ParasiteApp.OfficersClub.id -> {
                                tagLayout.visibility = View.VISIBLE
                                tagView.text = dataRepository.getResourceProvider().getLocalizedString(
                                    R.string.parasite_app_officers_club
                                )
                                tagLayout.setCardBackgroundColor(
                                    dataRepository.getResourceProvider().getColor(
                                        R.color.dp_tag_bg_officers_club
                                    )
                                )
                            }

                            else -> {
                                tagLayout.visibility = View.GONE
                            }
                        }
                    }

                    else -> {
                        tagLayout.visibility = View.GONE
                    }
                }
                // This produces the published label and publishDate joined by a single space.
                dateView.text = String.format(
                    "%s %s",
                    itemView.context.getString(R.string.dp_published),
                    data.publishDate
                )
                titleView.text = data.heading
                descriptionView.text = data.details
                // When there is no image URL, the pending Picasso request for this ImageView is
                // cancelled first. Otherwise a load started for the row's previous item could
                // finish later and fill in the wrong picture, so the view is cancelled and then
                // cleared.
                if (data.image.isNotEmpty()) {
                    Picasso.get()
                        .load(data.image)
                        .fit()
                        .centerCrop()
                        .into(imageView)
                } else {
                    Picasso.get().cancelRequest(imageView)
                    imageView.setImageDrawable(null)
                }
            }
        }
    }

    /**
     * Unlike the row holder, this one has no badge and no share button. Only the action view is
     * clickable, not the whole item.
     */
    inner class PagerViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val titleView: TextView
        val descriptionView: TextView
        val actionView: TextView
        val imageLayout: RelativeLayout
        val imageView: ImageView

        init {
            titleView = itemView.findViewById(R.id.title)
            descriptionView = itemView.findViewById(R.id.description)
            actionView = itemView.findViewById(R.id.action)
            imageLayout = itemView.findViewById(R.id.imageLayout)
            imageView = itemView.findViewById(R.id.image)
            actionView.setOnSafeClickListener { view ->
                if (getNewsAt(bindingAdapterPosition)==null) {
                    return@setOnSafeClickListener
                }
                val news = itemView.tag as? News ?: return@setOnSafeClickListener
                listener.openNews(news, parasiteApp)
            }
        }

        override fun bind(data: News?) {
            data?.let {
                itemView.tag = data
                titleView.text = data.heading
                // In this layout the description view shows the published date, and the item's
                // details text is not displayed.
                descriptionView.text = String.format(
                    "%s %s",
                    itemView.context.getString(R.string.dp_published),
                    data.publishDate
                )
                if (data.image.isNotEmpty()) {
                    Picasso.get()
                        .load(data.image)
                        .fit()
                        .centerCrop()
                        .into(imageView)
                } else {
                    // Same cancel-then-clear as in the row holder, so a recycled page drops any
                    // load still running for its earlier item.
                    Picasso.get().cancelRequest(imageView)
                    imageView.setImageDrawable(null)
                }
            }
        }
    }

}
