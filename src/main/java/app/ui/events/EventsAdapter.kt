/*
 * Shows a list of events as RecyclerView rows that all use a single layout. submitEvents replaces
 * the whole list and rebinds every row. Binding stores the event in the row's tag. The row and
 * share click handlers check that the adapter position still maps to an event, then pass the
 * tagged event to the navigation listener. When the host app is AlraRo, events from Hemaya or
 * OfficersClub get a coloured label, and row images load through Picasso.
 */
package app.ui.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.Event
import com.alraro.app.utils.AppConstants.ParasiteApp
import com.alraro.app.utils.setOnSafeClickListener
import navigation.NavigationActionListener
import repository.DataRepository
import com.squareup.picasso.Picasso

class EventsAdapter(val dataRepository: DataRepository, val parasiteApp: ParasiteApp, val listener: NavigationActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	var events: List<Event>? = null

	/**
	 * A null list counts as zero rows.
	 */
	override fun getItemCount(): Int {
		var item = 0
		if (events != null) {
			item = events!!.size
		}
		return item
	}

	fun getEvent(position: Int): Event? {
		var event: Event? = null
		// An out-of-range position, such as the -1 that bindingAdapterPosition gives for an
		// unbound holder, yields null instead of throwing.
		if (position in 0..getItemCount() - 1) {
			if (events != null) {
				event = events!![position]
			}
		}
		return event
	}

	fun submitEvents(data: List<Event>) {
		events = data
		// There is no diffing, so every visible row is rebound on each submit.
		notifyDataSetChanged()
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The cast holds because onCreateViewHolder only creates EventViewHolder instances.
		val viewHolder = holder as EventViewHolder
		val ptr = getEvent(position)
		viewHolder.bind(ptr)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val view: View
		view = inflater.inflate(R.layout.row_event, parent, false)
		return EventViewHolder(view)
	}

	inner class EventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		val dateText: TextView = itemView.findViewById(R.id.date)
		val titleText: TextView = itemView.findViewById(R.id.title)
		val descriptionText: TextView = itemView.findViewById(R.id.description)
		val imageView: ImageView = itemView.findViewById(R.id.image)
		val shareButton: ImageView = itemView.findViewById(R.id.share)
		val tagCard: CardView = itemView.findViewById(R.id.tagLayout)
		val tagText: TextView = itemView.findViewById(R.id.tag)

		init {
			// Listeners are attached once per holder rather than on each bind, so they read the
			// current position and tag when the click happens.
			itemView.setOnSafeClickListener({view ->run{ onItemClick(view)}})
			shareButton.setOnSafeClickListener({view ->run{ onShareClick(view)}})
		}

		private fun onItemClick(view: View) {
			// The position lookup only guards against a stale or unbound row; the event passed on
			// is the one stored in itemView.tag by bind.
			val event = getEvent(bindingAdapterPosition)
			if(event != null) {
				(itemView.tag as? Event)?.let { (listener).openEvent(it, parasiteApp) }
			}
		}

		private fun onShareClick(view: View) {
			val event = getEvent(bindingAdapterPosition)
			if(event != null) {
				(itemView.tag as? Event)?.let { (listener).shareEvent(it) }
			}
		}

		fun bind(event: Event?) {
			if (event != null) {
				// The label appears only in the AlraRo app and only for events from the two known
				// apps; every other case hides it.
				when(parasiteApp) {
					ParasiteApp.AlraRo -> {
						when(event.parasiteAppId) {
							ParasiteApp.Hemaya.id -> {
								tagCard.visibility = View.VISIBLE
								tagText.text = dataRepository.resourceProvider().getLocalizedString(R.string.parasite_app_hemaya)
								tagCard.setCardBackgroundColor(dataRepository.resourceProvider().getColor(R.color.dp_tag_bg_hemaya))
							}
							ParasiteApp.OfficersClub.id -> {
								tagCard.visibility = View.VISIBLE
								tagText.text = dataRepository.resourceProvider().getLocalizedString(R.string.parasite_app_officers_club)
								tagCard.setCardBackgroundColor(dataRepository.resourceProvider().getColor(R.color.dp_tag_bg_officers_club))
							}
							else -> {
								// Setting GONE explicitly stops a recycled row from keeping the
								// label of a previously bound event.
								tagCard.visibility = View.GONE
							}
						}
					}
					else -> {
						tagCard.visibility = View.GONE
					}
				}
				// The click handlers read this tag, so it must be set on every bind.
				itemView.tag = event
				dateText.text = event.getEventDuration()
				titleText.text = event.title
				descriptionText.text = event.description
				if(event.image.isNotEmpty()) {
					Picasso.get().load(event.image).fit().centerCrop().into(imageView)
				} else {
					// Cancelling first stops a pending load for an earlier event from filling this
					// recycled row after it is cleared.
					Picasso.get().cancelRequest(imageView)
					imageView.setImageDrawable(null)
				}
			}
		}
	}
}
