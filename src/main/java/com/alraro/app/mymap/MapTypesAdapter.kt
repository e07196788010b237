/*
 * Shows a list of MarkerCategory rows, each with an icon and a localized title, and reports a
 * tapped row's category to MapTypeListener. The list is swapped in through updateItems, and all
 * rows use the same layout and view-holder type.
 */
package com.alraro.app.mymap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.setOnSafeClickListener

class MapTypesAdapter(
    val resourceUtils: ResourceUtils,
    val listener: MapTypeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replace this through updateItems so the RecyclerView is notified of the change.
     */
    var items = listOf<MarkerCategory>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_map_marker_type,
            parent, false
        )
        return MarkerTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MarkerTypeViewHolder).bind(getItem(position))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Throws if position is outside the current items.
     */
    fun getItem(position: Int) = items[position]

    fun updateItems(items: List<MarkerCategory>) {
        this.items = items
        // Full refresh: every visible row rebinds, with no per-item diffing.
        notifyDataSetChanged()
    }


    inner class MarkerTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val icon = itemView.findViewById<ImageView>(R.id.markerIcon)
        private val label = itemView.findViewById<TextView>(R.id.tvType)

        init {
            // The listener is attached once per holder, so the item is looked up at click time;
            // NO_POSITION, as for a row being removed or not yet laid out, is ignored.
            itemView.setOnSafeClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { listener.onSelected(getItem(it)) }
            }
        }

        fun bind(item: MarkerCategory
        ) {
            icon.setImageResource(item.iconRes)
            // The title resource is resolved through resourceUtils.getLocalizedString.
            label.text = resourceUtils.getLocalizedString(item.titleRes)
        }
    }

    interface MapTypeListener {
        fun onSelected(select: MarkerCategory)
    }
}
