/*
 * Lists event attendances in rows that show the date, hours and location, with localized text
 * taken from the repository's resource utilities. The list starts null and is replaced as a whole
 * by updateAttendances, which rebinds every row. While the list is null, getItemCount reports 0,
 * so nothing binds before the first update.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.EventLog
import com.alraro.app.R
import repository.DataRepository

class AttendanceAdapter(val dataRepository: DataRepository) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var attendances: List<EventLog>? = null

  /**
   * Returns null when no list is set; when a list is set, an out-of-range position throws instead.
   */
  fun getAttendance(position: Int): EventLog? {
    return attendances?.get(position)
  }

  override fun getItemCount(): Int {
    return attendances?.size ?: 0
  }

  fun updateAttendances(attendances: List<EventLog>?) {
    this.attendances = attendances
    // Redraws every row, because no diff is made between the old list and the new one.
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val attendance = getAttendance(position)
    (holder as AttendanceViewHolder).bind(attendance)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.row_volunteer_attendance, parent, false)
    return AttendanceViewHolder(view)
  }

  inner class AttendanceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val dateView: TextView = itemView.findViewById(R.id.date)
    val locationView: TextView = itemView.findViewById(R.id.location)
    val hoursView: TextView = itemView.findViewById(R.id.hours)

    fun bind(eventLog: EventLog?) {
      // A null entry binds nothing, so a recycled row keeps the text it showed before.
      eventLog?.let { attendance ->
        dateView.text = attendance.eventDate
        hoursView.text = attendance.formatDuration(dataRepository.resourceUtils)
        // Shows "not available" unless the location has a non-blank name
        locationView.text =
            dataRepository.resourceUtils.getLocalizedString(R.string.notavailable)
        // Example: a name of "  " trims to empty and keeps the fallback, while " Hall " is shown
        // untrimmed.
        attendance.location?.let { location ->
          location.locationName?.let { name ->
            if (name.trim().isNotEmpty()) {
              locationView.text = name
            }
          }
        }
      }
    }
  }
}
