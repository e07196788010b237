/*
 * Shows home search results as a flat list of sections, one per distinct HomeSearch type, each
 * opened by a synthetic header row. setItems rebuilds everything from the full list, and each
 * section starts collapsed to its first previewCount rows. The header's show-more view calls
 * expandSection or collapseSection, which splice the hidden rows into or out of visibleItems and
 * flip expandedStates. Row holders draw their background and separator from their place inside the
 * section, and they pass taps to SearchItemListener. Police station rows also send a Bundle that
 * names the chosen action.
 */
package app.home.cards

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.data.model.db.HomeSearch
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.GenericServiceItemUtils
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.setOnSafeClickListener
import kotlin.math.absoluteValue
import kotlin.math.min
import org.json.JSONObject
import repository.DataRepository
import com.squareup.picasso.Picasso

/**
 * Every list operation reads visibleItems, so positions from the adapter always index that list.
 * allItems is only read to find the rows that belong to a section.
 */
class HomeSearchAdapter(val dataRepository: DataRepository, val homeSearchListener: SearchItemListener) :
    RecyclerView.Adapter<HomeSearchAdapter.BaseViewHolder>() {

    interface SearchItemListener {
        /**
         * data is null for plain row taps; PoliceStationViewHolder passes a Bundle whose
         * EXTRA_ACTION string says which button was pressed.
         */
        fun onSearchItemSelected(homeSearch: HomeSearch, data: Bundle? = null)
        /**
         * Called from setItems with the new visible row count, headers included; expanding or
         * collapsing a section does not call it.
         */
        fun onItemCountChanged(itemCount: Int)
    }

    /**
     * Number of rows a section shows before it is expanded, and the cut point for both
     * expandSection and collapseSection.
     */
    val previewCount = 3
    /**
     * The full list from the last setItems call, or null; sections are filtered out of it again on
     * each expand and header bind.
     */
    var allItems: List<HomeSearch>? = null
    /**
     * Rows actually displayed, headers included, in display order.
     */
    var visibleItems = ArrayList<HomeSearch>()
    /**
     * Keyed by the positive section type; true while that section shows all of its rows.
     */
    val expandedStates = HashMap<Int, Boolean>()
    /**
     * Distinct section types in order of first appearance in allItems; this sets the section
     * order.
     */
    var expandedTypes = ArrayList<Int>()

    /**
     * Header rows carry negative types, so they get negative view types and fall through to
     * HeaderViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    /**
     * Any type not listed here, including every negated header type, gets a HeaderViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            HomeSearch.HomeSearchType.Master.value, HomeSearch.HomeSearchType.Page.value -> ServiceViewHolder(parent)
            HomeSearch.HomeSearchType.RelatedApps.value -> RelatedAppsViewHolder(parent)
            HomeSearch.HomeSearchType.QuickAccess.value -> QuickAccessViewHolder(parent)
            HomeSearch.HomeSearchType.News.value, HomeSearch.HomeSearchType.Magazine.value, HomeSearch.HomeSearchType.Campaign.value, HomeSearch.HomeSearchType.Event.value -> NewsViewHolder(
                parent
            )

            HomeSearch.HomeSearchType.PoliceStation.value, HomeSearch.HomeSearchType.SPS.value -> PoliceStationViewHolder(
                parent
            )

            else -> HeaderViewHolder(parent)
        }
    }

    fun getItem(position: Int): HomeSearch {
        return visibleItems[position]
    }

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    /**
     * Returns -1 when no visible row has this type; header rows never match a positive section
     * type because their type is negated.
     */
    fun findFirstIndexOfType(type: Int): Int {
        return visibleItems.indexOfFirst { it.type == type }
    }

    fun findLastIndexOfType(type: Int): Int {
        return visibleItems.indexOfLast { it.type == type }
    }

    /**
     * Keeps allItems order within the section, then cuts the range [from, min(to, size)). For a
     * section of 5 items, to = 3 gives items 0 to 2 and from = 3 gives items 3 and 4.
     */
    fun getSectionItems(type: Int, from: Int = 0, to: Int = Int.MAX_VALUE): List<HomeSearch> {
        return if (allItems == null) listOf() else allItems!!.filter { it.type == type }
            .let { if (!it.isNullOrEmpty()) it.subList(from, min(to, it.size)) else it }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Rebuilds all state from scratch, so no expansion carries over from a previous list, and a
     * null list leaves the adapter empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<HomeSearch>?) {
        allItems = items
        expandedTypes.clear()
        visibleItems.clear()
        expandedStates.clear()
        items?.let {
            // distinctBy keeps the first item of each type. Types in order A, A, B, A, A, A give
            // the sections A then B.
            expandedTypes.addAll(items.distinctBy { it.type }.map { it.type })
            expandedTypes.forEach {
                expandedStates[it] = false
                val header = HomeSearch()
                // Section headers carry the negated section type
                header.type = it * -1
                val content = JSONObject()
                // Types with no case here get an empty title.
                content.put("Title", when (it) {
                    HomeSearch.HomeSearchType.QuickAccess.value -> dataRepository.localization.getLocalizedString(R.string.graph_other)
                    HomeSearch.HomeSearchType.RelatedApps.value -> dataRepository.localization.getLocalizedString(R.string.related_apps)
                    HomeSearch.HomeSearchType.SPS.value -> dataRepository.localization.getLocalizedString(R.string.SPS)
                    HomeSearch.HomeSearchType.PoliceStation.value -> dataRepository.localization.getLocalizedString(R.string.policeStation)
                    HomeSearch.HomeSearchType.Campaign.value -> dataRepository.localization.getLocalizedString(R.string.dp_campaigns)
                    HomeSearch.HomeSearchType.Magazine.value -> dataRepository.localization.getLocalizedString(R.string.dp_magazines)
                    HomeSearch.HomeSearchType.Event.value -> dataRepository.localization.getLocalizedString(R.string.dp_events)
                    HomeSearch.HomeSearchType.News.value -> dataRepository.localization.getLocalizedString(R.string.News)
                    HomeSearch.HomeSearchType.Page.value -> dataRepository.localization.getLocalizedString(R.string.sm_home_policeeye_title)
                    HomeSearch.HomeSearchType.Master.value -> dataRepository.localization.getLocalizedString(R.string.service)
                    else -> ""
                })
                header.content = content.toString()
                // For the A, A, B, A, A, A example, visibleItems becomes header A, three A rows,
                // header B and one B row, which is 6 rows.
                visibleItems.add(header)
                visibleItems.addAll(getSectionItems(it, to = previewCount))
            }
        }
        // The listener is given the count before the RecyclerView is told that the data changed.
        homeSearchListener.onItemCountChanged(itemCount)
        notifyDataSetChanged()
    }

    /**
     * Inflates the row layout without attaching it, as RecyclerView requires.
     */
    abstract inner class BaseViewHolder(parent: ViewGroup, layoutId: Int) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {

        abstract fun bind(homeSearch: HomeSearch)
    }

    /**
     * Base for content rows. It styles the row from the first and last visible positions of its
     * own type, so it depends on visibleItems being current when bind runs.
     */
    abstract inner class ItemViewHolder(parent: ViewGroup, layoutId: Int) : BaseViewHolder(parent, layoutId) {
        abstract val container: View
        abstract val separator: View
        override fun bind(homeSearch: HomeSearch) {
            val firstIndex = findFirstIndexOfType(homeSearch.type)
            val lastIndex = findLastIndexOfType(homeSearch.type)
            // Every row but the section's last shows a separator. If a section sits at positions 4
            // to 6, positions 4 and 5 show it and 6 hides it.
            separator.visibility = if (bindingAdapterPosition < lastIndex) View.VISIBLE else View.GONE
            // A lone row has first and last index equal, so its own position is also the last and
            // its separator stays hidden.
            if (firstIndex == lastIndex) {
                // A lone item in its section gets the full row background
                container.setBackgroundResource(R.drawable.bg_home_search_row)
            } else {
                // Otherwise the background depends on the position within the section
                container.setBackgroundResource(
                    when (bindingAdapterPosition) {
                        // With the section at positions 4 to 6, position 4 gets the top
                        // background, 6 the bottom one and 5 the middle one.
                        firstIndex -> R.drawable.bg_home_search_row_top
                        lastIndex -> R.drawable.bg_home_search_row_bottom
                        else -> R.drawable.bg_home_search_row_middle
                    }
                )
            }
        }
    }

    /**
     * Serves both Master and Page rows.
     */
    inner class ServiceViewHolder(parent: ViewGroup) : ItemViewHolder(parent, R.layout.row_home_search_service) {
        override val container: LinearLayout = itemView.findViewById(R.id.parent)
        val iconView: ImageView = itemView.findViewById(R.id.icon)
        val titleView: TextView = itemView.findViewById(R.id.title)
        val descriptionView: TextView = itemView.findViewById(R.id.description)
        override val separator: View = itemView.findViewById(R.id.seperator)

        init {
            // The position check skips taps on a row that is being removed, for example during a
            // collapse animation.
            itemView.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    homeSearchListener.onSearchItemSelected(getItem(bindingAdapterPosition))
                }
            }
        }

        override fun bind(homeSearch: HomeSearch) {
            super.bind(homeSearch)
            // The padding is set on every bind, so a recycled holder that last showed a Master row
            // drops back to 0 for a Page row.
            var padding = 0
            titleView.text = homeSearch.title
            descriptionView.text = homeSearch.description
            when (homeSearch.type) {
                HomeSearch.HomeSearchType.Master.value -> {
                    padding = dataRepository.localization.getDimension(R.dimen.dp_service_icon_padding)
                    GenericServiceItemUtils.loadIcon(itemView.context, homeSearch.itemId, iconView, dataRepository)
                }

                // Only three Page item ids set an image here; any other id leaves the icon's
                // drawable unchanged.
                HomeSearch.HomeSearchType.Page.value -> {
                    iconView.setBackgroundColor(Color.TRANSPARENT)
                    when (homeSearch.itemId) {
                        AppTracker.Page.policeEyeRequest.id -> iconView.setImageResource(R.drawable.dp_report_general_report)
                        AppTracker.Page.weAllarePoliceRequest.id -> iconView.setImageResource(R.drawable.dp_service_icon_all_police)
                        AppTracker.Page.vehicleObstructionRequest.id -> iconView.setImageResource(R.drawable.dp_service_icon_vehicle_obstruction)
                    }
                }
            }
            iconView.setPadding(padding, padding, padding, padding)
        }
    }

    /**
     * Related app rows take their icon from a bundled drawable named after itemId, or else load it
     * from the item's image URL.
     */
    inner class RelatedAppsViewHolder(parent: ViewGroup) : ItemViewHolder(parent, R.layout.row_home_search_related_apps) {
        override val container: LinearLayout = itemView.findViewById(R.id.parent)
        val iconView: ImageView = itemView.findViewById(R.id.icon)
        val titleView: TextView = itemView.findViewById(R.id.title)
        val descriptionView: TextView = itemView.findViewById(R.id.description)
        override val separator: View = itemView.findViewById(R.id.seperator)

        init {
            itemView.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    homeSearchListener.onSearchItemSelected(getItem(bindingAdapterPosition))
                }
            }
        }

        override fun bind(homeSearch: HomeSearch) {
            super.bind(homeSearch)
            titleView.text = homeSearch.title
            // In Arabic, the literal description App is replaced with its localized string; any
            // other description is shown unchanged.
            if (AlraRo.currentLanguage.isArabic && homeSearch.description == "App") {
                descriptionView.text = dataRepository.localization.getLocalizedString(R.string.app_str)
            } else {
                descriptionView.text = homeSearch.description
            }
            // A positive id means a local drawable named dp_icon_more_ followed by the itemId was
            // found, and that drawable wins over the remote image.
            var resourceID = dataRepository.localization.getResourceID("dp_icon_more_${homeSearch.itemId}", ResourceUtils.ResourceType.DRAWABLE)
            // Cancelling any pending Picasso load and clearing the drawable stops a recycled
            // holder from showing the previous row's icon, or having a late load land on it.
            Picasso.get().cancelRequest(iconView)
            iconView.setImageDrawable(null)
            if (resourceID > 0) {
                iconView.setImageResource(resourceID)
            }
            else if (homeSearch.image.isNotEmpty()) {
                Picasso.get().load(Uri.parse(homeSearch.image)).into(iconView)
            }
        }
    }

    /**
     * Binds the synthetic header rows built in setItems; the absolute value of the row's type
     * gives back its section type.
     */
    inner class HeaderViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.row_home_search_header) {
        val titleView: TextView = itemView.findViewById(R.id.title)
        val showMoreView: TextView = itemView.findViewById(R.id.showMore)

        init {
            // The state is read before it is flipped, so a collapsed section is expanded and an
            // expanded one collapsed, and only then is the label updated.
            showMoreView.setOnSafeClickListener {
                val sectionType = getItem(bindingAdapterPosition).type.absoluteValue
                if (expandedStates[sectionType] == true) {
                    collapseSection(sectionType)
                } else {
                    expandSection(sectionType)
                }
                // A missing entry counts as collapsed, so the first tap stores true.
                expandedStates[sectionType] = !(expandedStates[sectionType] ?: false)
                updateShowMoreText()
            }
        }

        override fun bind(homeSearch: HomeSearch) {
            titleView.text = homeSearch.title
            val sectionType = homeSearch.type.absoluteValue
            // Show more appears only when the section has more items in allItems than the preview
            // shows; smaller sections can never be expanded or collapsed.
            showMoreView.visibility =
                if (getSectionItems(sectionType).size > previewCount) View.VISIBLE else View.GONE
            updateShowMoreText()
        }

        /**
         * Looks up the section by the holder's current adapter position rather than a bound value,
         * so it follows the expandedStates entry of whatever header sits there now.
         */
        fun updateShowMoreText() {
            val sectionType = getItem(bindingAdapterPosition).type.absoluteValue
            showMoreView.text =
                if (expandedStates[sectionType] == true) dataRepository.localization.getLocalizedString(R.string.show_less) else dataRepository.localization.getLocalizedString(
                    R.string.show_more
                )
        }
    }

    /**
     * Inserts the section's items past previewCount right after its last visible row. With preview
     * rows at 1 to 3 and 5 items, insertion starts at 4 and adds 2 rows.
     */
    fun expandSection(type: Int) {
        val itemsToShow = getSectionItems(type, from = previewCount)
        val lastIndex = findLastIndexOfType(type) + 1
        visibleItems.addAll(lastIndex, itemsToShow)
        // The old last row is rebound because it now needs the middle background and a visible
        // separator.
        notifyItemChanged(lastIndex - 1)
        notifyItemRangeInserted(lastIndex, itemsToShow.size)
    }

    /**
     * Removes every visible row of the section past the first previewCount, which is the reverse
     * of expandSection.
     */
    fun collapseSection(sectionType: Int) {
        // Keep only the first previewCount items of the section
        val startIndex = findFirstIndexOfType(sectionType) + previewCount
        val endIndex = findLastIndexOfType(sectionType)
        // With the section at positions 1 to 5 and previewCount 3, startIndex is 4 and endIndex 5,
        // so count is 1 and the loop removes count + 1 = 2 rows.
        val count = endIndex - startIndex
        if (count >= 0) {
            // Each removal shifts the next row down into startIndex, so the same index is removed
            // count + 1 times.
            for (i in 0..count) {
                visibleItems.removeAt(startIndex)
            }
        }
        // The new last row of the section is rebound so that it takes the bottom background and
        // hides its separator.
        notifyItemChanged(startIndex - 1)
        notifyItemRangeRemoved(startIndex, count + 1)
    }

    /**
     * Serves News, Magazine, Campaign and Event rows, which share one layout but fill the date
     * line differently.
     */
    inner class NewsViewHolder(parent: ViewGroup) : ItemViewHolder(parent, R.layout.row_home_search_news) {
        override val container: LinearLayout = itemView.findViewById(R.id.parent)
        val tagLayout: View = itemView.findViewById(R.id.tagLayout)
        val tagView: TextView = itemView.findViewById(R.id.tag)
        val iconView: ImageView = itemView.findViewById(R.id.icon)
        val titleView: TextView = itemView.findViewById(R.id.title)
        val dateView: TextView = itemView.findViewById(R.id.date)
        override val separator: View = itemView.findViewById(R.id.seperator)

        init {
            itemView.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    homeSearchListener.onSearchItemSelected(getItem(bindingAdapterPosition))
                }
            }
        }

        override fun bind(homeSearch: HomeSearch) {
            super.bind(homeSearch)
            titleView.text = homeSearch.title
            // Reset on every bind because Campaign rows hide the date line and the holder may be
            // reused.
            dateView.visibility = View.VISIBLE
            // News shows the localized published label followed by the date, Event the bare date
            // and Magazine its description in the date slot.
            when (homeSearch.type) {
                HomeSearch.HomeSearchType.News.value -> dateView.text =
                    String.format(
                        "%s %s",
                        dataRepository.localization.getLocalizedString(R.string.dp_published),
                        homeSearch.date
                    )

                HomeSearch.HomeSearchType.Event.value -> dateView.text =
                    homeSearch.date

                HomeSearch.HomeSearchType.Magazine.value -> dateView.text =
                    homeSearch.description

                HomeSearch.HomeSearchType.Campaign.value -> dateView.visibility =
                    View.GONE
            }
            // Without an image, any pending load is cancelled and the icon cleared, so a recycled
            // row does not keep the last row's picture.
            if (homeSearch.image.isNotEmpty()) {
                Picasso.get().load(homeSearch.image).fit().centerCrop().into(iconView)
            } else {
                Picasso.get().cancelRequest(iconView)
                iconView.setImageDrawable(null)
            }
            // Two known parasiteAppId values show a localized tag and cut the title to one line;
            // every other value hides the tag and allows two lines.
            when (homeSearch.parasiteAppId) {
                AppConstants.ParasiteApp.Hemaya.id -> {
                    tagLayout.visibility = View.VISIBLE
                    tagView.text = dataRepository.localization.getLocalizedString(R.string.parasite_app_hemaya)
                    titleView.maxLines = 1
                }

                AppConstants.ParasiteApp.OfficersClub.id -> {
                    tagLayout.visibility = View.VISIBLE
                    tagView.text = dataRepository.localization.getLocalizedString(R.string.parasite_app_officers_club)
                    titleView.maxLines = 1
                }

                else -> {
                    tagLayout.visibility = View.GONE
                    tagView.text = ""
                    titleView.maxLines = 2
                }
            }
        }
    }

    /**
     * Serves PoliceStation and SPS rows; the whole row is not clickable, only its call, direction
     * and share buttons are.
     */
    inner class PoliceStationViewHolder(parent: ViewGroup) : ItemViewHolder(parent, R.layout.row_home_search_police_station) {
        override val container: LinearLayout = itemView.findViewById(R.id.parent)
        val iconView: ImageView = itemView.findViewById(R.id.icon)
        val titleView: TextView = itemView.findViewById(R.id.title)
        val descriptionView: TextView = itemView.findViewById(R.id.description)
        val callView: View = itemView.findViewById(R.id.call)
        val directionView: View = itemView.findViewById(R.id.direction)
        val shareView: View = itemView.findViewById(R.id.share)
        override val separator: View = itemView.findViewById(R.id.seperator)

        init {
            callView.setOnSafeClickListener {
                // getOrNull returns null for NO_POSITION or a stale index, so a tap during removal
                // is ignored instead of throwing.
                visibleItems.getOrNull(bindingAdapterPosition)?.let {
                    Bundle().let { options ->
                        options.putString(
                            "EXTRA_ACTION",
                            "EXTRA_ACTION_CALL"
                        )
                        homeSearchListener.onSearchItemSelected(it, options)
                    }
                }
            }
            directionView.setOnSafeClickListener {
                visibleItems.getOrNull(bindingAdapterPosition)?.let {
                    Bundle().let { options ->
                        options.putString(
                            "EXTRA_ACTION",
                            "EXTRA_ACTION_DIRECTION"
                        )
                        homeSearchListener.onSearchItemSelected(it, options)
                    }
                }
            }
            shareView.setOnSafeClickListener {
                visibleItems.getOrNull(bindingAdapterPosition)?.let {
                    Bundle().let { options ->
                        options.putString(
                            "EXTRA_ACTION",
                            "EXTRA_ACTION_SHARE"
                        )
                        homeSearchListener.onSearchItemSelected(it, options)
                    }
                }
            }
        }

        override fun bind(homeSearch: HomeSearch) {
            super.bind(homeSearch)
            titleView.text = homeSearch.title
            descriptionView.text = homeSearch.description
            // An empty description hides its view, so the row has no blank line.
            descriptionView.visibility =
                if (homeSearch.description.isNotEmpty()) View.VISIBLE else View.GONE
            // Only PoliceStation and SPS set an icon here, and this holder is only created for
            // those two types.
            when (homeSearch.type) {
                HomeSearch.HomeSearchType.PoliceStation.value -> iconView.setImageResource(R.drawable.dp_card_icon_my_map)
                HomeSearch.HomeSearchType.SPS.value -> iconView.setImageResource(R.drawable.dp_card_icon_my_sps)
            }
        }
    }

    /**
     * Uses the same icon rule as RelatedAppsViewHolder: a bundled drawable named after itemId
     * first, then the remote image.
     */
    inner class QuickAccessViewHolder(parent: ViewGroup) : ItemViewHolder(parent, R.layout.row_home_search_quick_access) {
        override val container: LinearLayout = itemView.findViewById(R.id.parent)
        val iconView: ImageView = itemView.findViewById(R.id.icon)
        val titleView: TextView = itemView.findViewById(R.id.title)
        override val separator: View = itemView.findViewById(R.id.seperator)

        init {
            itemView.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    homeSearchListener.onSearchItemSelected(getItem(bindingAdapterPosition))
                }
            }
        }

        override fun bind(homeSearch: HomeSearch) {
            super.bind(homeSearch)
            titleView.text = homeSearch.title
            val resourceID = dataRepository.localization.getResourceID(
                "dp_icon_more_${homeSearch.itemId}",
                ResourceUtils.ResourceType.DRAWABLE
            )
            // Clearing before choosing the source stops a recycled row from keeping or later
            // receiving the previous row's icon.
            Picasso.get().cancelRequest(iconView)
            iconView.setImageDrawable(null)
            if (resourceID > 0) {
                iconView.setImageResource(resourceID)
            } else if (homeSearch.image.isNotEmpty()) {
                Picasso.get().load(Uri.parse(homeSearch.image)).into(iconView)
            }
        }
    }
}
