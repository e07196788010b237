/*
 * Lists inmate or detainee schedule entries from a mutable list that the adapter owns, and calls
 * the edit or cancel lambda when a row's buttons are tapped. Entries are matched by
 * referenceNumber, so after a change the caller passes the new or cancelled schedule and only that
 * row is redrawn or removed. replaceItems reloads the whole list.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.apiresponse.InmateDetaineeSchedule
import com.alraro.app.utils.setOnSafeClickListener

class InmateScheduleAdapter(
    val edit: (InmateDetaineeSchedule) -> Unit,
    val cancel: (InmateDetaineeSchedule) -> Unit
) : RecyclerView.Adapter<InmateScheduleAdapter.ViewHolder>() {

    /**
     * Public, but changes made straight to this list are not reported to the RecyclerView. Use the
     * methods below so the rows stay in step with it.
     */
    val items = ArrayList<InmateDetaineeSchedule>()

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(position: Int): InmateDetaineeSchedule? {
        // Bounds-checked, so a click with NO_POSITION (-1) gets null and does nothing.
        return if (position in 0..<items.size) {
            items[position]
        } else null
    }

    /**
     * The given elements are copied into this adapter's own list, so later changes to the caller's
     * list are not seen. Every row is rebound.
     */
    fun replaceItems(list: List<InmateDetaineeSchedule>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    fun updateSchedule(schedule: InmateDetaineeSchedule) {
        // Only the first entry with the same referenceNumber is matched. With no match the index
        // is -1, which fails the indices check, so the update is ignored. For example, with
        // references A, B, C, updating B gives index 1, replaces it and rebinds row 1.
        val index = items.indexOfFirst {
            it.referenceNumber == schedule.referenceNumber
        }

        if (index in items.indices) {
            items.removeAt(index)
            items.add(index, schedule)
            notifyItemChanged(index)
        }
    }

    fun removeSchedule(schedule: InmateDetaineeSchedule) {
        // Removes only the first entry whose referenceNumber matches. An unknown schedule changes
        // nothing.
        val index = items.indexOfFirst {
            it.referenceNumber == schedule.referenceNumber
        }

        if (index in items.indices) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.row_inmate_schedule, parent, false
        )

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var nameView: TextView = itemView.findViewById(R.id.name)
        var referenceNumberView: TextView = itemView.findViewById(R.id.referenceNumber)
        var dateView: TextView = itemView.findViewById(R.id.date)

        var editButton: View = itemView.findViewById(R.id.edit)
        var cancelButton: View = itemView.findViewById(R.id.cancel)

        init {
            editButton.setOnSafeClickListener {
                // getItem turns a NO_POSITION tap into null, and the item is read at tap time, so
                // a recycled holder acts on its current row.
                getItem(bindingAdapterPosition)?.let {
                    edit(it)
                }
            }

            cancelButton.setOnSafeClickListener {
                getItem(bindingAdapterPosition)?.let {
                    cancel(it)
                }
            }
        }

        fun bind(item: InmateDetaineeSchedule) {
            nameView.text = item.inmateName
            referenceNumberView.text = item.referenceNumber
            dateView.text = item.date
        }
    }
}
