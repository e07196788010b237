/*
 * Shows a list of campaigns as rows or pager pages and reports taps on them to the navigation
 * listener. The adapter's type picks the row layout in onCreateViewHolder, and each
 * CampaignViewHolder looks up its views once. It then fills them in bind from the campaign at its
 * position. updateData swaps in both the campaign list and the home card, then redraws every row.
 * The home card's first title can become the tag text in bind, and clicks look up the campaign
 * again from the current list when they happen.
 */
package app.ui.home

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.Campaign
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.utils.AdapterType
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.setOnSafeClickListener
import navigation.NavigationActionListener
import repository.DataRepository
import com.squareup.picasso.Picasso

/**
 * Tags are shown only when parasiteApp is AlraRo. In every other app the tag card is hidden.
 * The row layout is chosen by type.
 */
class CampaignAdapter(
    val parasiteApp: AppConstants.ParasiteApp,
    val type: AdapterType,
    val dataRepository: DataRepository,
    val listener: NavigationActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var homeCard: HomeCard? = null
    var campaigns: List<Campaign>? = null

    override fun getItemCount(): Int {
        // A list that has not been set counts as empty, so nothing is drawn before the first
        // updateData.
        return if (campaigns == null) 0 else campaigns!!.size
    }

    fun getCampaign(position: Int): Campaign? {
        // When itemCount is 0 the range 0..-1 is empty, so every position returns null. A position
        // of -1 or one past the end also returns null instead of throwing.
        return if (position in 0..itemCount - 1)
            (if (campaigns == null)
                null
            else
                campaigns!![position])
        else
            null
    }

    /**
     * The home card is stored together with the list because bind reads its title1 as the fallback
     * tag text. notifyDataSetChanged then redraws every row, since no per-item diff is made.
     */
    fun updateData(homeCard: HomeCard?, data: List<Campaign>) {
        this.campaigns = data
        this.homeCard = homeCard
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Both layouts must contain the title, description, tagBg, tag and image ids, because the
        // holder looks up all five whatever the type.
        return CampaignViewHolder(
            inflater.inflate(
                if (type == AdapterType.RECYCLER_VIEW)
                    R.layout.row_campaign
                else
                    R.layout.row_campaign_pager, parent, false
            )
        )
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates CampaignViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CampaignViewHolder).bind(getCampaign(position))
    }

    inner class CampaignViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView
        val descriptionView: TextView
        val tagBackground: CardView
        val tagView: TextView
        val imageView: ImageView

        init {
            titleView = itemView.findViewById(R.id.title)
            descriptionView = itemView.findViewById(R.id.description)
            tagBackground = itemView.findViewById(R.id.tagBg)
            tagView = itemView.findViewById(R.id.tag)
            imageView = itemView.findViewById(R.id.image)


            // The campaign is looked up at click time from bindingAdapterPosition, so a tap gets
            // the current list entry. A holder with no position (-1) gets null from getCampaign
            // and the tap is ignored.
            itemView.setOnSafeClickListener { _ ->
                getCampaign(bindingAdapterPosition)?.let { listener.onCampaignClicked(it) }
            }
        }

        /**
         * A null item leaves every view as it was.
         */
        fun bind(item: Campaign?) {
            if (item != null) {
                when (parasiteApp) {
                    AppConstants.ParasiteApp.AlraRo -> {
                        // Campaigns from Hemaya or OfficersClub get that app's own label and
                        // colour, and every other campaign gets the generic campaigns tag.
                        if (item.parasiteAppId == AppConstants.ParasiteApp.Hemaya.id) {
                            tagView.text =
                                dataRepository.resourceManager.getLocalizedString(R.string.parasite_app_hemaya)
                            tagBackground.setCardBackgroundColor(
                                dataRepository.resourceManager.getColor(R.color.dp_tag_bg_hemaya)
                            )
                        } else if (item.parasiteAppId == AppConstants.ParasiteApp.OfficersClub.id) {
                            tagView.text = dataRepository.resourceManager
                                .getLocalizedString(R.string.parasite_app_officers_club)
                            tagBackground.setCardBackgroundColor(
                                dataRepository.resourceManager
                                    .getColor(R.color.dp_tag_bg_officers_club)
                            )
                        } else {
                            // The home card's title1 is used first, and the localized campaigns
                            // string is used when the card or its title is null.
                            tagView.text =
                                homeCard?.title1
                                    ?: dataRepository.resourceManager
                                        .getLocalizedString(R.string.dp_campaigns)
                            tagBackground.setCardBackgroundColor(
                                dataRepository.resourceManager.getColor(R.color.campaigns_tag_bg)
                            )
                        }
                    }

                    else -> tagBackground.visibility = View.GONE
                }

                // Load image.
                if (item.image.length > 0)
                    // fit() sizes the image to the ImageView's measured bounds, and centerCrop()
                    // crops it to fill them.
                    Picasso.get().load(item.image)
                        .fit().centerCrop().into(imageView)
                else {
                    // Cancelling first keeps a load started for this recycled view's earlier
                    // campaign from finishing into it later. The drawable is then cleared so the
                    // old image does not stay.
                    Picasso.get().cancelRequest(imageView)
                    imageView.setImageDrawable(null)
                }

                // Set title.
                titleView.text =
                    Html.fromHtml(item.title, Html.FROM_HTML_MODE_LEGACY)

                descriptionView.text =
                    Html.fromHtml(item.shortDescription, Html.FROM_HTML_MODE_LEGACY)
                // With an empty short description the view is hidden, so no blank line is left
                // under the title.
                descriptionView.visibility =
                    if (item.shortDescription.length > 0) View.VISIBLE else View.GONE
            }
        }
    }
}
