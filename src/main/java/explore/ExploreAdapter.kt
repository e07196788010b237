/*
 * Feeds Explore rows to a RecyclerView or a pager, choosing the row layout from adapterType. The
 * list lives in one nullable field. setExplores replaces it and redraws every row, while
 * setExploresSilently replaces it without notifying, so the caller must refresh the views. Each
 * holder wires its action and play views once, and on click looks the item up again by its current
 * binding position before passing it to listener. bind fills the action, separator, parasite-app
 * tag, texts and a Picasso thumbnail.
 */
package explore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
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

class ExploreAdapter(
    val parasiteApp: AppConstants.ParasiteApp,
    val adapterType: AdapterType,
    val repository: DataRepository,
    val listener: NavigationActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var explores: List<Explore>? = null

    /**
     * Returns null for any position outside 0..itemCount-1, including NO_POSITION (-1), and also
     * while the list is null, because itemCount is then 0 and the range 0..-1 is empty. With 3
     * items, position 3 gives null.
     */
    fun getExplore(position: Int) = if (position in 0..itemCount - 1) explores?.get(position) else null

    override fun getItemCount() = explores?.size ?: 0

    fun getExplores() = explores

    fun setExplores(data: List<Explore>) {
        explores = data
        notifyDataSetChanged()
    }

    /**
     * itemCount changes at once, but the rows keep showing the old list until the caller notifies
     * the adapter, so binding positions can disagree with the new data meanwhile.
     */
    fun setExploresSilently(explores: List<Explore>?) {
        this.explores = explores
    }

    /**
     * A null item from getExplore is passed through, and bind then only updates the action and
     * separator.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ExploreViewHolder).bind(getExplore(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // This when is an expression, so a new AdapterType value will not compile until it gets a
        // layout here.
        val layout = when (adapterType) {
            AdapterType.RECYCLER_VIEW -> R.layout.row_explore
            AdapterType.VIEW_PAGER -> R.layout.row_explore_pager
        }
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are built from it.
        val view = inflater.inflate(layout, parent, false)
        return ExploreViewHolder(view)
    }

    inner class ExploreViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val title: TextView = itemView.findViewById(R.id.title)
        val description: TextView = itemView.findViewById(R.id.description)
        val action: TextView = itemView.findViewById(R.id.action)
        val imageLayout: RelativeLayout = itemView.findViewById(R.id.imageLayout)
        val image: ImageView = itemView.findViewById(R.id.image)
        val play: View = itemView.findViewById(R.id.play)
        val separator: View = itemView.findViewById(R.id.separator)
        val tagLayout: CardView = itemView.findViewById(R.id.tagLayout)
        val tag: TextView = itemView.findViewById(R.id.tag)

        /**
         * The listeners are set once per holder rather than per bind, so they resolve the item at
         * click time instead of capturing one.
         */
        init {
            action.setOnSafeClickListener { onActionClick(this@ExploreAdapter, this@ExploreViewHolder, it) }
            play.setOnSafeClickListener { onPlayClick(this@ExploreAdapter, this@ExploreViewHolder, it) }
        }

        private fun onActionClick(adapter: ExploreAdapter, holder: ExploreViewHolder, view: View) {
            // While the holder is unbound or its update is pending, bindingAdapterPosition is
            // NO_POSITION, getExplore returns null and the click is dropped.
            adapter.getExplore(holder.bindingAdapterPosition)?.let { item ->
                adapter.listener.onExploreClick(item)
            }
        }

        private fun onPlayClick(adapter: ExploreAdapter, holder: ExploreViewHolder, view: View) {
            adapter.getExplore(holder.bindingAdapterPosition)?.let { item ->
                adapter.listener.onPlayVideo(item.videoUrl, holder.image)
            }
        }

        fun bind(explore: Explore?) {
            // This runs before the null check, so a null item or an empty label both hide the
            // action.
            action.visibility = if (explore?.actionLabel.isNullOrEmpty()) View.GONE else View.VISIBLE

            // The separator is hidden in pager mode and under the last row. With 5 items, row 4
            // hides it and rows 0 to 3 show it.
            if (adapterType == AdapterType.VIEW_PAGER || bindingAdapterPosition == itemCount - 1) {
                separator.visibility = View.GONE
            } else {
                separator.visibility = View.VISIBLE
            }

            // For a null item the title, description, tag and image keep whatever the recycled row
            // showed before.
            explore?.let {
                // A tag appears only when this adapter runs as AlraRo and the item belongs to
                // Hemaya or OfficersClub. Each case sets both the text and the card colour, so a
                // recycled row never keeps the other app's colour.
                when (parasiteApp) {
                    AppConstants.ParasiteApp.AlraRo -> {
                        when (explore.parasiteAppId) {
                            AppConstants.ParasiteApp.Hemaya.id -> {
                                tagLayout.visibility = View.VISIBLE
                                tag.text = repository.resourceProvider().getLocalizedString(R.string.parasite_app_hemaya)
                                tagLayout.setCardBackgroundColor(repository.resourceProvider().getColor(R.color.dp_tag_bg_hemaya))
                            }
                            AppConstants.ParasiteApp.OfficersClub.id -> {
                                tagLayout.visibility = View.VISIBLE
                                tag.text = repository.resourceProvider().getLocalizedString(R.string.parasite_app_officers_club)
                                tagLayout.setCardBackgroundColor(repository.resourceProvider().getColor(R.color.dp_tag_bg_officers_club))
                            }
                            else -> {
                                // The tag is hidden explicitly because the row may be recycled
                                // from a tagged item.
                                tagLayout.visibility = View.GONE
                            }
                        }
                    }
                    else -> {
                        tagLayout.visibility = View.GONE
                    }
                }

                title.text = explore.title
                description.text = explore.description
                action.text = explore.actionLabel

                MediaUrls.thumbnailUrl(explore.videoUrl)?.let { thumbnailUrl ->
                    Picasso.get()
                            .load(thumbnailUrl)
                            .centerCrop()
                            .placeholder(R.drawable.image_placeholder)
                            .into(image)
                } ?: run {
                    // Cancelling first stops a slower load started by an earlier binding of this
                    // recycled row from landing after the image is cleared.
                    Picasso.get().cancelRequest(image)
                    image.setImageDrawable(null)
                }
            }
        }
    }
}
