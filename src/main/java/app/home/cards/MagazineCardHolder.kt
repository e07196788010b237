/*
 * Shows magazines in a horizontal list under two card titles. bindData sets the titles and
 * separators, hides the card when there are no magazines, and otherwise hands the list to the
 * inner adapter, which rebinds every row. Each row shows a title, an issue-count line and a cover
 * loaded with Picasso. Tapping a row asks the navigation listener to open that magazine. The
 * adapter and row classes are inner classes, so they use the holder's dataRepository and
 * navigationActionListener directly.
 */
package app.home.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.data.model.db.Magazine
import com.alraro.app.utils.setOnSafeClickListener
import java.util.Locale
import com.squareup.picasso.Picasso
import navigation.NavigationActionListener
import repository.DataRepository

class MagazineCardHolder(
    parent: ViewGroup,
    val dataRepository: DataRepository,
    var navigationActionListener: NavigationActionListener
) : HomeCardHolder(parent, R.layout.home_card_magazines) {

    val card = itemView.findViewById<View>(R.id.card)
    var title1 = itemView.findViewById<TextView>(R.id.title1)
    var title2 = itemView.findViewById<TextView>(R.id.title2)
    val seeAll = itemView.findViewById<View>(R.id.seeAll)
    val list = itemView.findViewById<RecyclerView>(R.id.list)
    val separatorTop = itemView.findViewById<View>(R.id.separatorTop)
    val separatorBottom = itemView.findViewById<View>(R.id.separatorBottom)
    /**
     * One adapter per holder; later binds replace its list rather than the adapter.
     */
    val adapter = MagazineAdapter()

    init {
        seeAll.setOnSafeClickListener { navigationActionListener.openMagazines() }
        list.layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        list.adapter = adapter
    }

    override fun bind(homeCard: HomeCard) {
        // Nothing to bind here; see bindData
    }

    fun bindData(
        homeCard: HomeCard,
        list: List<Magazine>?,
        showTopSeparator: Boolean,
        showBottomSeparator: Boolean
    ) {
        // Titles are set before the empty check, so they update even when the card is hidden.
        title1.text = homeCard.title1
        title2.text = homeCard.title2
        separatorTop.isVisible = showTopSeparator
        separatorBottom.isVisible = showBottomSeparator
        if (list.isNullOrEmpty()) {
            card.isGone = true
        } else {
            card.isVisible = true
            adapter.submitMagazines(list)
        }
    }

    inner class MagazineAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var magazines: List<Magazine>? = null

        fun submitMagazines(data: List<Magazine>) {
            // Keeps the caller's list reference as is; there is no diffing, so
            // notifyDataSetChanged rebinds every visible row.
            magazines = data
            notifyDataSetChanged()
        }

        fun getMagazine(position: Int): Magazine? {
            // Out-of-range positions give null, for example position 3 when itemCount is 3, or
            // NO_POSITION (-1) for a row being removed, so binding and clicking then do nothing.
            return if (position in 0..(itemCount - 1)) magazines?.get(position) else null
        }

        override fun getItemCount(): Int {
            return magazines?.size ?: 0
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.home_card_magazine_data, parent, false)
            return MagazineViewHolder(view)
        }

        /**
         * The cast holds because onCreateViewHolder only creates MagazineViewHolder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as MagazineViewHolder).bind(getMagazine(position))
        }

        inner class MagazineViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val title = itemView.findViewById<TextView>(R.id.title)
            val issues = itemView.findViewById<TextView>(R.id.issues)
            val image = itemView.findViewById<ImageView>(R.id.image)

            init {
                // The listener is set once per row, but the position is read at click time, so a
                // recycled row opens the magazine it currently shows.
                view.setOnSafeClickListener {
                    getMagazine(bindingAdapterPosition)?.let(navigationActionListener::openMagazine)
                }
            }

            fun bind(magazine: Magazine?) {
                // A null magazine leaves the row's previous contents as they were.
                magazine?.let {
                    title.text = it.title
                    // Builds the localized label, a space, then the count; Locale.US keeps the
                    // digits ASCII whatever the device locale, so 12 issues always shows as "12".
                    issues.text = String.format(
                        "%s %s",
                        dataRepository.resources.getLocalizedString(R.string.dp_magazines_issues),
                        String.format(Locale.US, "%d", it.noOfIssues)
                    )
                    // Cancelling first stops an earlier pending load for this recycled ImageView
                    // from later replacing the placeholder.
                    if (it.imgSrc.isEmpty()) {
                        Picasso.get().cancelRequest(image)
                        image.setImageResource(R.drawable.dp_magazine_image_placeholder)
                    } else {
                        Picasso.get()
                            .load(it.imgSrc)
                            .centerCrop()
                            .fit()
                            .placeholder(R.drawable.dp_magazine_image_placeholder)
                            .into(image)
                    }
                }
            }
        }
    }
}
