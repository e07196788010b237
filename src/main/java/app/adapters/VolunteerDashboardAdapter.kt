/*
 * Shows a list of VolunteerEvent objects with name, organizer and a start–end date line, and
 * passes the tapped row's event to onDownload. The list is held in items. setItems replaces it and
 * redraws all rows, while setItemsSilently only stores it and leaves notifying to the caller.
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

class VolunteerDashboardAdapter(val listener: DashboardEventListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface DashboardEventListener {
        fun onDownload(item: VolunteerEvent)
    }

    var items: List<VolunteerEvent>? = null
        private set

    /**
     * Returns null when no list is set; a position past the end throws from the list itself.
     */
    fun getItem(position: Int): VolunteerEvent? {
        return items?.let {
            it[position]
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setItems(items: List<VolunteerEvent>?) {
        setItemsSilently(items)
        notifyDataSetChanged()
    }

    fun setItemsSilently(items: List<VolunteerEvent>?) {
        this.items = items
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DashboardEventViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DashboardEventViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_volunteer_dashboard_event, parent, false))
    }

    inner class DashboardEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val description: TextView = itemView.findViewById(R.id.description)
        val date: TextView = itemView.findViewById(R.id.date)
        val download: View = itemView.findViewById(R.id.download)

        /**
         * A null event leaves the previous row's text in place. Example: start "A" and end "B"
         * give the date line "A - B".
         */
        fun bind(itemData: VolunteerEvent?) {
            itemData?.run {
                title.text = name
                this@DashboardEventViewHolder.description.text = organizer
                date.text = "%s - %s".format(startDate, endDate)
            }
        }

        init {
            download.setOnSafeClickListener {
                // Ignores taps when the holder has no current position, so a row in the middle of
                // removal reports nothing.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.let {
                    listener.onDownload(it)
                }
            }
        }
    }
}
