/*
 * Lists volunteer events with their name, organizer and date range, and passes a tapped event to
 * the listener given at construction. The event list starts null and is replaced as a whole by
 * updateEvents; while it is unset, getItemCount is 0. The click handler is attached once per
 * holder in init. It looks the event up by the holder's current position at tap time, so a
 * recycled holder reports the row it now shows.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.VolunteerEvent
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener

class EventAttendanceAdapter(val listener: OnEventClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnEventClickListener {
      fun onEventClicked(volunteerEvent: VolunteerEvent)
    }

    var events: List<VolunteerEvent>? = null

    fun getEvent(position: Int): VolunteerEvent? {
      return events?.get(position)
    }

    override fun getItemCount(): Int {
      return events?.size ?: 0
    }

    fun updateEvents(events: List<VolunteerEvent>?) {
      this.events = events
      notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      val event = getEvent(position)
      (holder as EventViewHolder).bind(event)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      val view =
          LayoutInflater.from(parent.context)
              .inflate(R.layout.row_volunteer_attendance_event, parent, false)
      return EventViewHolder(view)
    }

    inner class EventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
      val titleView: TextView = itemView.findViewById(R.id.title)
      val descriptionView: TextView = itemView.findViewById(R.id.description)
      val dateView: TextView = itemView.findViewById(R.id.date)

      init {
        itemView.setOnSafeClickListener { view -> onEventClick(view) }
      }

      private fun onEventClick(view: View) {
        // NO_POSITION is returned while the row is being removed or a full data change is waiting
        // for layout; taps in that state are dropped.
        val position = bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        getEvent(position)?.let { event ->
          listener.onEventClicked(event) }
      }

      fun bind(volunteerEvent: VolunteerEvent?) {
        volunteerEvent?.let { event ->
          titleView.text = event.name
          descriptionView.text = event.organizer
          // For a start of A and an end of B, this shows "A - B".
          dateView.text = String.format("%s - %s", event.startDate, event.endDate)
        }
      }
    }
  }
