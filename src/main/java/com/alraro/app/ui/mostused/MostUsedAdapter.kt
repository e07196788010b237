/*
 * Shows a nullable list of MasterItem rows in a RecyclerView, each with an icon, title,
 * description and an info button that may be hidden. setItems replaces the whole list and
 * refreshes every row. getItem is the bounds-checked lookup used by binding and by both click
 * handlers, so a null list or an out-of-range position gives null and nothing happens. Clicks
 * reach the ItemListener with the item at the holder's current position.
 */
package com.alraro.app.ui.mostused

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.GenericServiceItemUtils
import com.alraro.app.utils.setOnSafeClickListener
import repository.DataRepository

class MostUsedAdapter(
    val dataRepository: DataRepository,
    val listener: ItemListener): RecyclerView.Adapter<MostUsedAdapter.MostUsedViewHolder>() {
    
    /**
     * Null until setItems is called, and getItemCount then reports 0.
     */
    private var items: List<MasterItem>? = null

    interface ItemListener {
        fun onItemClick(item: MasterItem)
        fun onInfoClick(item: MasterItem)
    }

    inner class MostUsedViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context

        val icon: ImageView = itemView.findViewById(R.id.icon)
        val title: TextView = itemView.findViewById(R.id.title)
        val description: TextView = itemView.findViewById(R.id.description)
        val info: View = itemView.findViewById(R.id.info)

        val separator: View = itemView.findViewById(R.id.separator)

        init {
            itemView.setOnSafeClickListener {
                // The position is read when the click happens, not when the row is bound, so a
                // recycled holder reports its current row. NO_POSITION (-1) fails the range check
                // in getItem, so the click is dropped.
                getItem(bindingAdapterPosition)?.let { item ->
                    listener.onItemClick(item)
                }
            }

            info.setOnSafeClickListener {
                getItem(bindingAdapterPosition)?.let { item ->
                    listener.onInfoClick(item)
                }
            }

            // This is set once, when the holder is created, and bind never changes it. A later
            // change to the preference therefore only reaches holders created after it.
            info.isVisible = dataRepository.preferences().isServiceInfoEnabled()
        }

        fun bind(item: MasterItem?) {
            item?.let {
                GenericServiceItemUtils.loadIcon(context, it, icon, dataRepository)
                title.text = item.title
                description.text = item.description
            }
        }
    }

    fun setItems(items: List<MasterItem>?) {
        this.items = items

        notifyDataSetChanged()
    }

    fun getItem(position: Int): MasterItem? {
        return items?.let {
            // The range is half-open: for a list of 3, positions 0, 1 and 2 return an item, while
            // 3 or -1 return null.
            if (position in 0..<it.size) {
                return@let it[position]
            } else {
                return@let null
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: MostUsedViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MostUsedViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_most_used_service, parent, false)

        return MostUsedViewHolder(itemView)
    }
}
