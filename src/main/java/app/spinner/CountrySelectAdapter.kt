package app.spinner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R

/**
 * The rows of DPSpinnerDialog. The selection lives in each item's isSelected flag, so it
 * survives filtering: setItems may show a part of the list, and getSelectedItems returns the
 * selected items of every list it was given. With multi-selection off a tap selects only the tapped
 * item; with it on a tap toggles the item, and an item whose id is in singleSelectionList is
 * selected alone.
 */
class CountrySelectAdapter(
    private val isMultiSelectionEnabled: Boolean,
    private val singleSelectionList: List<String> = emptyList()
) : RecyclerView.Adapter<CountrySelectAdapter.ItemViewHolder>() {

    private var items: List<Entity2> = emptyList()
    private val allItems = LinkedHashSet<Entity2>()

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val check: ImageView = itemView.findViewById(R.id.check)
        val separator: ImageView = itemView.findViewById(R.id.separator)
    }

    fun setItems(items: List<Entity2>?) {
        this.items = items ?: emptyList()
        allItems.addAll(this.items)
        notifyDataSetChanged()
    }

    fun getSelectedItems(): ArrayList<Entity2> = ArrayList(allItems.filter { it.isSelected })

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_spinner_item, parent, false)
        )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.name
        if (item.drawableResId > 0) {
            holder.icon.visibility = View.VISIBLE
            holder.icon.setImageResource(
                if (item.isSelected && item.selectedDrawableResId > 0) item.selectedDrawableResId
                else item.drawableResId
            )
        } else {
            holder.icon.visibility = View.GONE
        }
        holder.check.setBackgroundResource(
            if (item.isSelected) R.drawable.checkboc_selected else R.drawable.checkboc_unselected
        )
        // The last row has no separator.
        holder.separator.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    private fun onItemClick(item: Entity2) {
        if (!isMultiSelectionEnabled) {
            allItems.forEach { it.isSelected = it === item }
        } else {
            item.isSelected = !item.isSelected
            if (item.isSelected) {
                val alone = item.id in singleSelectionList
                // An item of singleSelectionList drops every other pick; any other pick drops
                // the items of singleSelectionList.
                allItems.forEach {
                    if (it !== item && (alone || it.id in singleSelectionList)) it.isSelected = false
                }
            }
        }
        notifyDataSetChanged()
    }
}
