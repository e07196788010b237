/*
 * Shows a mutable list of strings as swipeable rows, each with a serial number, a title and a
 * delete button. replaceItems swaps the whole list and redraws every row. A delete tap removes the
 * string from items, tells the listener, then animates the row away. A title tap only reports the
 * row's position.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener

class MoreDetailAdapter(val listener: OnMoreDetailActionListener) : RecyclerView.Adapter<MoreDetailAdapter.MoreDetailViewHolder>(){
   /**
    * One helper for the whole adapter, so a row's open or closed state survives holder recycling.
    */
   val viewBinder = ViewBinderHelper()
    /**
     * Both replaceItems and the delete button change this list in place, so getItemCount always
     * reads its current size.
     */
    var items = ArrayList<String>()

    fun getItem(position: Int): String{
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: MoreDetailViewHolder, position: Int) {
        // Keeps each row's swipe state keyed by its position
        viewBinder.bind(holder.swipeLayout, "$position")
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreDetailViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_more_detail, parent, false)
        return MoreDetailViewHolder(view)
    }

    inner class MoreDetailViewHolder(view:View ): RecyclerView.ViewHolder(view) {
        val swipeLayout : SwipeRevealLayout = itemView.findViewById(R.id.swipeLayout)
        val serialNumberView : TextView = itemView.findViewById(R.id.serialNo)
        val titleView : TextView = itemView.findViewById(R.id.itemTitle)
        val deleteButton : View = itemView.findViewById(R.id.delete)

        init {
            deleteButton.setOnSafeClickListener {
                val index = bindingAdapterPosition
                // NO_POSITION means the holder has no valid adapter position, and removeAt(-1)
                // would throw.
                if (index == RecyclerView.NO_POSITION) return@setOnSafeClickListener
                // Closes the row at once, without animation, before it is removed.
                swipeLayout.close(false)
                // The item leaves items before notifyItemRemoved, so the count RecyclerView reads
                // afterwards is one lower.
                items.removeAt(index)
                listener.onItemDeleted(index)
                notifyItemRemoved(index)
            }

            titleView.setOnSafeClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { listener.onItemClicked(it) }
            }

        }

        fun bind(item: String) {
             // The serial number is one-based: position 0 shows "1", position 4 shows "5".
             serialNumberView.text = "${bindingAdapterPosition + 1}"
             titleView.text = item
        }

    }

    interface OnMoreDetailActionListener {
        fun onItemDeleted(position: Int)
        fun onItemClicked(position: Int)
    }

    /**
     * A null list leaves the adapter empty.
     */
    fun replaceItems(list: List<String>?) {
        items.clear()
        list?.let {
            items.addAll(it)
        }
        notifyDataSetChanged()
    }
}
