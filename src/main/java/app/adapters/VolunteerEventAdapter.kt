/*
 * Shows VolunteerEvent rows with title, organizer, dates, type, the first attachment's image and
 * at most one status badge, and forwards a tapped row's event to onEventClick. The adapter holds
 * the list in events. setEvents and submitList replace it and redraw every row, while
 * setEventsSilently only stores it. markRegistered and updateItem flag the matching event in that
 * list in place and redraw just its row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.VolunteerEvent
import com.alraro.app.R
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.setOnSafeClickListener
import java.io.File
import com.squareup.picasso.Picasso

class VolunteerEventAdapter(val listener: VolunteerEventListener, val bitmapUtils: BitmapUtils) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface VolunteerEventListener {
        fun onEventClick(item: VolunteerEvent)
    }

    var events: ArrayList<VolunteerEvent>? = null
        private set

    /**
     * Matches by eventId, not by object identity. Example: ids [7, 9, 12] and an event with id 9
     * give position 1, which is flagged and rebound. An unknown id or a null list gives -1, and
     * nothing changes.
     */
    fun markRegistered(event: VolunteerEvent) {
        val position = events?.indexOfFirst { item ->
            item.eventId == event.eventId
        } ?: -1

        events?.run {
            if (position in 0 until this.size) {
                this[position].registered = true
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Returns null when no list is set; otherwise an out-of-range position throws.
     */
    fun getEvent(position: Int): VolunteerEvent? {
        return events?.get(position)
    }

    override fun getItemCount(): Int {
        return events?.size ?: 0
    }

    fun setEvents(pending: ArrayList<VolunteerEvent>?) {
        setEventsSilently(pending)
        notifyDataSetChanged()
    }

    fun setEventsSilently(pending: ArrayList<VolunteerEvent>?) {
        this.events = pending
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VolunteerEventViewHolder).bind(getEvent(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VolunteerEventViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_volunteer_event, parent, false))
    }

    inner class VolunteerEventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = itemView.findViewById(R.id.title)
        val organizer: TextView = itemView.findViewById(R.id.organizer)
        val date: TextView = itemView.findViewById(R.id.date)
        val image: ImageView = itemView.findViewById(R.id.image)
        val expired: View = itemView.findViewById(R.id.expired)
        val applied: View = itemView.findViewById(R.id.applied)
        val closed: View = itemView.findViewById(R.id.closed)
        val eventType: TextView = itemView.findViewById(R.id.eventType)

        fun bind(itemData: VolunteerEvent?) {
            itemData?.run {
                title.text = name
                this@VolunteerEventViewHolder.organizer.text = this.organizer
                // With only startDate set, the line shows that date alone; when neither date is
                // set, the text is left as it was.
                if (startDate.isNullOrEmpty().not() && endDate.isNullOrEmpty().not()) {
                    date.text = "%s - %s".format(startDate, endDate)
                } else if (startDate.isNullOrEmpty().not()) {
                    date.text = startDate
                }

                // Cancelling first stops a load started for the row this holder showed before from
                // landing in this image. The placeholder then stays unless the first attachment's
                // file loads.
                Picasso.get().cancelRequest(image)
                image.setImageResource(R.drawable.dp_ic_police_logo_grey)

                attachments.takeIf { it.isNotEmpty() }?.let { items ->
                    val legacyEntity = items.first()
                    Picasso.get().load(File(legacyEntity.path)).fit().centerCrop().into(image)
                }

                // All badges are reset because holders are reused. At most one is then shown,
                // checked in the order expired, applied, closed, so an ended event reads expired
                // even when registered.
                expired.visibility = View.GONE
                closed.visibility = View.GONE
                applied.visibility = View.GONE

                if (endDatePast) {
                    expired.visibility = View.VISIBLE
                } else if (registered) {
                    applied.visibility = View.VISIBLE
                } else if (regDatePast) {
                    closed.visibility = View.VISIBLE
                }

                eventType.text = eventTypeDesc
            }
        }

        init {
            itemView.setOnSafeClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getEvent(it) }?.let {
                    listener.onEventClick(it)
                }
            }
        }
    }

    // The names the opportunities screen calls
    fun submitList(list: ArrayList<VolunteerEvent>?) = setEvents(list)
    fun updateItem(event: VolunteerEvent) = markRegistered(event)
}
