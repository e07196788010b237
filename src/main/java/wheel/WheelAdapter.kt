package wheel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener

import app.chart.Identifiable

/**
 * RecyclerView adapter that shows one title row per item and reports the
 * position of a clicked row to [clickListener].
 */
class WheelAdapter(val clickListener: ItemClickListener) : RecyclerView.Adapter<WheelAdapter.WheelViewHolder>() {

    /**
     * Null until a list is set, and treated as empty: the count is 0 and getItem returns null.
     */
    private var items: List<Identifiable>? = null

    /**
     * Fetches the item at position, or null when the position is out of range.
     */
    fun getItem(position: Int): Identifiable? {
        val currentItems = items ?: return null
        // Any position outside the list, including RecyclerView.NO_POSITION (-1), gives null
        // instead of throwing.
        return if (position in currentItems.indices) currentItems[position] else null
    }

    /**
     * The number of displayed items.
     */
    override fun getItemCount() = items?.size ?: 0

    /**
     * The displayed items.
     */
    fun getItems() = items

    /**
     * Called by RecyclerView to display the data at [position].
     */
    override fun onBindViewHolder(holder: WheelViewHolder, position: Int) {
        // No bind happens when there is no item at this position.
        getItem(position)?.let { holder.bind(it) }
    }

    /**
     * Called when RecyclerView needs a new [WheelViewHolder] of the given type to represent
     * an item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WheelViewHolder {
        return WheelViewHolder(parent)
    }

    /**
     * Sets/Replaces the data set by the adapter and triggers a view refresh.
     */
    fun setItems(items: List<Identifiable>?) {
        this.items = items
        // No diff of the old and new list is computed, so every row is rebound.
        notifyDataSetChanged()
    }

    /**
     * Sets the data set by the adapter without triggering a view refresh.
     */
    fun setItemsSilently(items: List<Identifiable>?) {
        // Nothing is notified, so the caller must make sure RecyclerView is refreshed or already
        // matches the new list.
        this.items = items
    }

    /**
     * Row holder showing an item's title.
     */
    inner class WheelViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.row_wheel, parent, false)
    ) {

        /**
         * The item's title.
         */
        val title: TextView = itemView.findViewById(R.id.title)

        init {
            // An inner class, so the click can reach the adapter's clickListener through
            // this@WheelAdapter.
            itemView.setOnSafeClickListener { it: View -> onItemClick(this@WheelAdapter, this@WheelViewHolder, it) }
        }

        /**
         * Called when the item view is clicked; passes the row position to the click listener.
         */
        private fun onItemClick(adapter: WheelAdapter, holder: WheelViewHolder, view: View) {
            // bindingAdapterPosition is NO_POSITION (-1) when the row was removed or a layout is
            // pending, and that value is passed on unchanged.
            adapter.clickListener.onItemClick(holder.bindingAdapterPosition)
        }

        /**
         * Binds the data represented by the [lookup] object.
         */
        fun bind(lookup: Identifiable) {
            title.text = lookup.title
        }
    }
}
