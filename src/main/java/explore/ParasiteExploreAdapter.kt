/*
 * Works like ExploreAdapter, with its own layout pair for list and pager, but each row shows only
 * a title, a separator and a video thumbnail. A tap on the whole row opens the item, not a tap on
 * an action label. The nullable list, the silent and notifying setters, and the click-time lookup
 * by binding position follow the same rules.
 */
package explore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.data.model.db.Explore
import com.alraro.app.utils.AdapterType
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.setOnSafeClickListener

import repository.DataRepository
import navigation.NavigationActionListener
import com.squareup.picasso.Picasso
import media.MediaUrls

class ParasiteExploreAdapter(
    val parasiteApp: AppConstants.ParasiteApp,
    val adapterType: AdapterType,
    val repository: DataRepository,
    val listener: NavigationActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var explores: List<Explore>? = null

    /**
     * Yields null outside 0..itemCount-1, for NO_POSITION and while the list is null. With 2
     * items, positions 0 and 1 resolve.
     */
    fun getExplore(position: Int) = if (position in 0..itemCount - 1) explores?.get(position) else null

    override fun getItemCount() = explores?.size ?: 0

    fun getExplores() = explores

    fun setExplores(data: List<Explore>) {
        explores = data
        notifyDataSetChanged()
    }

    /**
     * The rows are not refreshed, so the caller must notify the adapter before the views match the
     * new list.
     */
    fun setExploresSilently(explores: List<Explore>?) {
        this.explores = explores
    }

    /**
     * A null item leaves the row's previous title and image in place.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ParasiteExploreViewHolder).bind(getExplore(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = when (adapterType) {
            // The when must name a layout for every AdapterType value, or it will not compile.
            AdapterType.RECYCLER_VIEW -> R.layout.row_explore_parasite_app
            AdapterType.VIEW_PAGER -> R.layout.row_explore_pager_parasite_app
        }
        val view = inflater.inflate(layout, parent, false)
        return ParasiteExploreViewHolder(view)
    }

    inner class ParasiteExploreViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val title: TextView = itemView.findViewById(R.id.title)
        val imageLayout: RelativeLayout = itemView.findViewById(R.id.imageLayout)
        val image: ImageView = itemView.findViewById(R.id.image)
        val play: View = itemView.findViewById(R.id.play)
        val separator: View = itemView.findViewById(R.id.separator)

        init {
            // The listeners are set once per holder, and each click fetches the current item
            // rather than one captured at bind time.
            itemView.setOnSafeClickListener { onItemClick(this@ParasiteExploreAdapter, this@ParasiteExploreViewHolder, it) }
            play.setOnSafeClickListener { onPlayClick(this@ParasiteExploreAdapter, this@ParasiteExploreViewHolder, it) }
        }

        private fun onItemClick(adapter: ParasiteExploreAdapter, holder: ParasiteExploreViewHolder, view: View) {
            // An unbound or pending holder reports NO_POSITION, so getExplore gives null and
            // nothing is opened.
            adapter.getExplore(holder.bindingAdapterPosition)?.let { item ->
                adapter.listener.onExploreClick(item)
            }
        }

        private fun onPlayClick(adapter: ParasiteExploreAdapter, holder: ParasiteExploreViewHolder, view: View) {
            // Both the item's video URL and this row's thumbnail view go to the listener.
            adapter.getExplore(holder.bindingAdapterPosition)?.let { item ->
                adapter.listener.onPlayVideo(item.videoUrl, holder.image)
            }
        }

        fun bind(explore: Explore?) {
            // The separator shows only between rows of the list layout. With 4 items only rows 0
            // to 2 show it, and in pager mode none do.
            if (adapterType == AdapterType.VIEW_PAGER || bindingAdapterPosition == itemCount - 1) {
                separator.visibility = View.GONE
            } else {
                separator.visibility = View.VISIBLE
            }

            // For a null item the row keeps the title and thumbnail of whatever item it last
            // showed.
            explore?.let {
                title.text = explore.title

                // fit() sizes the decoded image to the ImageView's measured bounds, which delays
                // the load until the view is laid out, and centerCrop then fills those bounds.
                MediaUrls.thumbnailUrl(explore.videoUrl)?.let { thumbnailUrl ->
                    Picasso.get()
                        .load(thumbnailUrl)
                        .fit().centerCrop()
                        .placeholder(R.drawable.image_placeholder)
                        .into(image)
                } ?: run {
                    // Unlike ExploreAdapter, which clears the image, this shows the placeholder
                    // drawable when an item has no thumbnail URL.
                    Picasso.get().cancelRequest(image)
                    image.setImageResource(R.drawable.image_placeholder)
                }
            }
        }
    }
}
