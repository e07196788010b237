/*
 * Shows a home card with a horizontal ViewPager2 carousel of events, where neighbouring pages peek
 * in at the sides. Callers fill it through the four-argument bind, which hands the list to the
 * inner EventAdapter; the one-argument override does nothing. The adapter owns the event list, and
 * each page holder reads parasiteApp, dataRepository and navigationActionListener from the
 * enclosing card holder. A page click looks its event up through getEvent at click time, so it
 * always uses the list as it stands when the tap happens.
 */
package app.home.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alraro.app.R
import com.alraro.app.data.model.db.Event
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.setOnSafeClickListener
import com.squareup.picasso.Picasso
import navigation.NavigationActionListener
import repository.DataRepository

class EventCardViewHolder(
    parent: ViewGroup,
    val dataRepository: DataRepository,
    val parasiteApp: AppConstants.ParasiteApp,
    var navigationActionListener: NavigationActionListener,
) : HomeCardHolder(parent, R.layout.home_card_event) {

    val card: View
    var title1: TextView
    val seeAll: View
    val viewPager: ViewPager2
    val separatorTop: View
    val separatorBottom: View
    val adapter: EventAdapter

    init {
        card = itemView.findViewById(R.id.card)
        title1 = itemView.findViewById(R.id.title1)
        seeAll = itemView.findViewById(R.id.seeAll)
        viewPager = itemView.findViewById(R.id.viewPager)
        separatorTop = itemView.findViewById(R.id.separatorTop)
        separatorBottom = itemView.findViewById(R.id.separatorBottom)
        adapter = EventAdapter()

        seeAll.setOnSafeClickListener(::onSeeAllClick)
        viewPager.adapter = adapter
        // Turning off both clips lets pages translated by the transformer below draw outside the
        // pager's bounds, so the edges of neighbouring pages stay visible.
        viewPager.clipToPadding = false
        viewPager.clipChildren = false
        // Keeps one page on each side laid out, so the neighbours exist to be shifted into view.
        viewPager.offscreenPageLimit = 1
        val itemMargin = dataRepository.resourceUtils.getDimension(R.dimen.dp_screen_padding)
        // Offset pages by the screen padding, mirrored in right-to-left layouts
        viewPager.setPageTransformer { page: View, position: Float ->
            val tx = position * -(itemMargin * 1.5f)
            // Example: with itemMargin 16, the next page (position 1) gets tx = 1 * -(16 * 1.5) =
            // -24 and slides 24 toward the current page, while position -1 gets +24; RTL negates
            // this because pages are laid out in mirrored order.
            if (ViewCompat.getLayoutDirection(viewPager) == View.LAYOUT_DIRECTION_RTL) {
                page.translationX = -tx
            } else {
                page.translationX = tx
            }
        }
    }

    /**
     * Left empty; the card needs the event list and the first and last flags, so it is bound only
     * through the overload below.
     */
    override fun bind(homeCard: HomeCard) {}

    fun bind(homeCard: HomeCard, events: List<Event>?, isFirst: Boolean, isLast: Boolean) {
        title1.text = homeCard.title1
        // Each separator appears only on the card at that end of the list, so an inner card shows
        // neither.
        separatorTop.visibility = if (isFirst) View.VISIBLE else View.GONE
        separatorBottom.visibility = if (isLast) View.VISIBLE else View.GONE
        // A null or empty list hides the whole card, title and see-all included, and leaves the
        // adapter's previous list in place.
        if (events.isNullOrEmpty()) {
            card.visibility = View.GONE
        } else {
            card.visibility = View.VISIBLE
            adapter.updateEvents(events)
        }
    }

    private fun onSeeAllClick(view: View) {
        navigationActionListener.openAllEvents(parasiteApp)
    }

    inner class EventAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Null until the first updateEvents call; getItemCount counts null as zero pages.
         */
        var events: List<Event>? = null

        fun updateEvents(events: List<Event>) {
            this.events = events
            // The whole list is replaced at once, so every page is rebound rather than diffed.
            @Suppress("NotifyDataSetChanged")
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return events?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.home_card_event_data, parent, false)
            return EventViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever creates EventViewHolder.
            val viewHolder = holder as EventViewHolder
            viewHolder.bind(getEvent(position))
        }

        fun getEvent(position: Int): Event? {
            // Positions outside the list give null instead of throwing; with 3 events only 0 to 2
            // resolve, while 3 or NO_POSITION (-1) return null.
            return if (position in 0..(itemCount - 1)) events?.get(position) else null
        }

        /**
         * Inner so that it can reach the adapter's getEvent and the outer holder's parasiteApp,
         * dataRepository and listener.
         */
        inner class EventViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            val title: TextView
            val description: TextView
            val view: TextView
            val image: ImageView
            val tagLayout: CardView
            val tag: TextView

            init {
                title = itemView.findViewById(R.id.title)
                description = itemView.findViewById(R.id.description)
                // Needs "this." because the constructor parameter named view shadows this property
                // inside init.
                this.view = itemView.findViewById(R.id.view)
                image = itemView.findViewById(R.id.image)
                tagLayout = itemView.findViewById(R.id.tagLayout)
                tag = itemView.findViewById(R.id.tag)

                // Here view is the constructor parameter, the whole inflated page, not the view
                // TextView, so a tap anywhere on the page opens the event.
                view.setOnSafeClickListener(::onItemClick)
            }

            /**
             * A null event changes nothing, so the views keep whatever they showed before.
             */
            fun bind(event: Event?) {
                if (event != null) {
                    // Tag
                    when (parasiteApp) {
                        // A tag appears only when the host app is AlraRo and the event belongs to
                        // Hemaya or OfficersClub; every other case hides it, so a recycled page
                        // never keeps an earlier tag.
                        AppConstants.ParasiteApp.AlraRo -> {
                            when (event.parasiteAppId) {
                                AppConstants.ParasiteApp.Hemaya.id -> {
                                    tagLayout.visibility = View.VISIBLE
                                    tag.text =
                                        dataRepository.resourceUtils.getLocalizedString(R.string.parasite_app_hemaya)
                                    tagLayout.setCardBackgroundColor(dataRepository.resourceUtils
                                        .getColor(R.color.dp_tag_bg_hemaya))
                                }

                                AppConstants.ParasiteApp.OfficersClub.id -> {
                                    tagLayout.visibility = View.VISIBLE
                                    tag.text =
                                        dataRepository.resourceUtils.getLocalizedString(R.string.parasite_app_officers_club)
                                    tagLayout.setCardBackgroundColor(dataRepository.resourceUtils
                                        .getColor(R.color.dp_tag_bg_officers_club))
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

                    // Title, Description
                    title.text = event.title
                    // The description line shows the event's duration text, not a description.
                    description.text = event.getEventDuration()

                    // Image
                    if (event.image.isNotEmpty()) {
                        Picasso.get().load(event.image).fit().centerCrop().into(image)
                    } else {
                        Picasso.get().cancelRequest(image)
                        image.setImageDrawable(null)
                    }
                }
            }

            private fun onItemClick(view: View) {
                // The event is looked up by the holder's current position when the tap happens,
                // because the holder may have been rebound since the click listener was set.
                val event = getEvent(bindingAdapterPosition)
                if (event != null) {
                    navigationActionListener.openEventDetails(
                        event,
                        parasiteApp
                    )
                }
            }
        }
    }
}
