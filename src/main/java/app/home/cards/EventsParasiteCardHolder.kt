/*
 * Shows a home-screen card with a horizontally paged list of events for one ParasiteApp value,
 * plus a title pair, a see-all link and optional top and bottom separators. The caller must use
 * the four-argument bind, which sets the texts and separators, then either hides the card or hands
 * the list to the one inner adapter. The adapter creates one item holder per page. A tap on a page
 * looks its event up again by adapter position and passes it, with the holder's parasiteApp, to
 * the navigation listener. A page transformer set up once in init shifts every page by a multiple
 * of a padding dimension.
 */
package app.home.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alraro.app.R
import com.alraro.app.data.model.db.Event
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.utils.AppConstants.ParasiteApp
import com.alraro.app.utils.setOnSafeClickListener
import navigation.NavigationActionListener
import androidx.core.view.ViewCompat
import repository.DataRepository
import com.squareup.picasso.Picasso

class EventsParasiteCardHolder(
    parent: ViewGroup,
    val dataRepository: DataRepository,
    val parasiteApp: ParasiteApp,
    var navigationActionListener: NavigationActionListener
) : HomeCardHolder(parent, R.layout.home_card_events_parasite_app) {

    /**
     * The view hidden by bind when there are no events to page through.
     */
    val card: View = itemView.findViewById(R.id.card)

    var title1: TextView = itemView.findViewById(R.id.title1)
    var title2: TextView = itemView.findViewById(R.id.title2)
    val seeAll: View = itemView.findViewById(R.id.seeAll)

    val viewPager: ViewPager2 = itemView.findViewById(R.id.viewPager)

    val separatorTop: View = itemView.findViewById(R.id.separatorTop)
    val separatorBottom: View = itemView.findViewById(R.id.separatorBottom)

    /**
     * One adapter per holder; bind swaps its list rather than attaching a new adapter, so the
     * pager keeps the same adapter across rebinds.
     */
    val adapter = EventsAdapter()

    init {

        seeAll.setOnSafeClickListener {
            onSeeAllClick(it)
        }

        viewPager.run {

            // Inside run, a bare adapter would resolve to ViewPager2's own property, so the
            // holder's field is reached through the labelled this.
            adapter = this@EventsParasiteCardHolder.adapter

            // Turning off clipping lets pages moved by transformPage draw outside the pager's
            // bounds. A limit of 1 keeps one page on each side laid out, so the shifted neighbours
            // exist to be seen.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 1

            // Read once here and captured by the transformer lambda, so every later page transform
            // reuses this value.
            val offsetPx: Int = dataRepository.getResources().getDimension(R.dimen.dp_screen_padding)
            setPageTransformer { page, position ->
                transformPage(offsetPx, page, position)
            }
        }
    }

    private fun onSeeAllClick(it: View) {
        navigationActionListener.onSeeAll(parasiteApp = parasiteApp)
    }

    // Shifts pages by their position so the neighbouring pages show, mirrored for right-to-left layouts.
    private fun transformPage(offsetPx: Int, page: View, position: Float) {
        // Worked example with offsetPx 16: the current page at position 0 stays put, the next page
        // at position 1 moves by -24 px, and the previous page at -1 moves by +24 px, pulling both
        // toward the centre.
        val pageTranslation = position * -(offsetPx * 1.5f)
        if (ViewCompat.getLayoutDirection(viewPager) == View.LAYOUT_DIRECTION_RTL) {
            page.translationX = -pageTranslation
        } else {
            page.translationX = pageTranslation
        }
    }

    /**
     * Left empty because this card also needs the event list and separator flags, which only the
     * overload below takes.
     */
    override fun bind(homeCard: HomeCard) {

    }

    fun bind(
        homeCard: HomeCard,
        events: List<Event>?,
        separatorTopVisible: Boolean,
        separatorBottomVisible: Boolean
    ) {
        title1.text = homeCard.title1
        title2.text = homeCard.title2

        // GONE rather than INVISIBLE, so a hidden separator takes no space.
        separatorTop.visibility = if (separatorTopVisible) View.VISIBLE else View.GONE
        separatorBottom.visibility = if (separatorBottomVisible) View.VISIBLE else View.GONE

        // On a null or empty list the adapter keeps its previous events; only the card's
        // visibility changes.
        if (events != null && events.isNotEmpty()) {
            card.visibility = View.VISIBLE
            adapter.submitEvents(events)
        } else {
            card.visibility = View.GONE
        }
    }

    inner class EventsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Null until the first submitEvents; getItemCount reports zero items then.
         */
        var events: List<Event>? = null

        override fun getItemCount(): Int {
            return events?.size ?: 0
        }

        /**
         * The cast holds because onCreateViewHolder only ever creates EventItemViewHolder. A null
         * from getEvent is ignored by bind.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as EventItemViewHolder).bind(getEvent(position))
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {

            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.home_card_event_data, parent, false)
            return EventItemViewHolder(view)
        }

        /**
         * Bounds check against itemCount: with 3 events, positions 0 to 2 return an event, while
         * -1 or 3 return null instead of throwing.
         */
        fun getEvent(position: Int): Event? {
            return if (position >= 0 && position <= itemCount - 1) events?.get(position) else null
        }

        /**
         * Keeps the list reference as given. With no diffing, notifyDataSetChanged rebinds every
         * page.
         */
        fun submitEvents(data: List<Event>) {
            this.events = data
            notifyDataSetChanged()
        }

        inner class EventItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val titleText: TextView = itemView.findViewById(R.id.title)
            val descriptionText: TextView = itemView.findViewById(R.id.description)
            val viewLabel: TextView = itemView.findViewById(R.id.view)
            val image: ImageView = itemView.findViewById(R.id.image)
            val tagLayout: CardView = itemView.findViewById(R.id.tagLayout)
            val tag: TextView = itemView.findViewById(R.id.tag)

            init {
                view.setOnSafeClickListener {
                    onItemClick(it)
                }
            }

            private fun onItemClick(it: View) {
                // bindingAdapterPosition is -1 while the holder is not bound to a position.
                // getEvent then returns null, and the tap does nothing.
                val event = getEvent(bindingAdapterPosition)
                event?.let { navigationActionListener.onEventClick(it, parasiteApp = parasiteApp) }
            }

            fun bind(event: Event?) {
                if (event == null) {
                    return
                }

                // The source tag is shown only on the AlraRo card, and only for events from
                // the two apps matched below. Every other case hides it.
                when (parasiteApp) {
                    ParasiteApp.AlraRo -> {

                        // Matches on the event's own parasiteAppId, not on the card's app.
                        when (event.parasiteAppId) {
                            ParasiteApp.Hemaya.id -> {
                                tagLayout.visibility = View.VISIBLE
                                tag.text = dataRepository.getResources().getLocalizedString(R.string.parasite_app_hemaya)
                                tagLayout.setCardBackgroundColor(dataRepository.getResources().getColor(R.color.dp_tag_bg_hemaya))
                            }
                            ParasiteApp.OfficersClub.id -> {
                                tagLayout.visibility = View.VISIBLE
                                tag.text =
                                    dataRepository.getResources().getLocalizedString(R.string.parasite_app_officers_club)
                                tagLayout.setCardBackgroundColor(dataRepository.getResources().getColor(R.color.dp_tag_bg_officers_club))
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
                titleText.text = event.title
                descriptionText.text = event.getEventDuration()

                // Load the event image into the image view
                if (event.image.isNotEmpty()) {
                    Picasso.get()
                        .load(event.image)
                        .fit()
                        .centerCrop()
                        .into(image)
                } else {
                    // Cancelling the pending Picasso request on a recycled view stops an earlier
                    // image load from landing after the image is cleared.
                    Picasso.get().cancelRequest(image)
                    image.setImageDrawable(null)
                }
            }
        }
    }
}
