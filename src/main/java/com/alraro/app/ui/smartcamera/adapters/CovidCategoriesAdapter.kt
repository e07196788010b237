/*
 * Shows a list of localized categories in a RecyclerView, each row with a description, an icon
 * looked up by category id, and a marker on the one picked row. setData replaces the list and
 * redraws every row. A row tap stores its position in the adapter-wide selectedPosition, reports
 * it to the listener, then redraws all rows. bindItem then shows the marker only where the row
 * position equals selectedPosition.
 */
package com.alraro.app.ui.smartcamera.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import app.model4.LocalizedItem
import com.alraro.app.utils.ResourceUtils
import repository.DataRepository

class CovidCategoriesAdapter(val dataRepository: DataRepository, val listener: CategoryListener?) : RecyclerView.Adapter<CovidCategoriesAdapter.CovidCategroeisListViewHolder>() {
    var items: ArrayList<LocalizedItem>? = null
    /**
     * -1 means no row is picked. setData does not reset it, so the same index stays marked when a
     * new list arrives.
     */
    var selectedPosition: Int = -1


    /**
     * Returns null when the list is null or when position is at or past its size.
     */
    fun getItem(position: Int): LocalizedItem? {
        if (items != null)
            if (position < items!!.size)
                return items!![position]
        return null
    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    fun setData(items: ArrayList<LocalizedItem>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CovidCategroeisListViewHolder, position: Int) {
        holder.bindItem(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CovidCategroeisListViewHolder {
        return CovidCategroeisListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_covid_cat, parent, false), listener)
    }


    /**
     * Declared inner so the click handler and bindItem can read and write the adapter's
     * selectedPosition and call its notifyDataSetChanged.
     */
    inner class CovidCategroeisListViewHolder(itemView: View, var actionListsner: CategoryListener?) : RecyclerView.ViewHolder(itemView) {

        var title: TextView = itemView.findViewById(R.id.title)
        var icon: ImageView = itemView.findViewById(R.id.icon)
        var selected: ImageView = itemView.findViewById(R.id.selected)

        init {
            itemView.setOnClickListener {
                selectedPosition = adapterPosition
                actionListsner?.let {
                    it.onCategoryClicked(selectedPosition)
                }
                // A full redraw rather than a single-row update, so the row that was marked before
                // also loses its marker.
                notifyDataSetChanged()
            }
        }

        fun bindItem(cat: LocalizedItem) {
            title.text = cat.description
            // Falls back to the generic icon when no drawable exists for this category id
            val resourceUtils = dataRepository.resources
            // For example, id 3 gives the name covid_violation_3. A result of 0 or less is treated
            // as no such drawable.
            val name = "covid_violation_" + cat.id
            val resId = resourceUtils.getResourceID(name, ResourceUtils.ResourceType.DRAWABLE)
            icon.setImageResource(if (resId > 0) resId else R.drawable.icon_covid)

            if (adapterPosition == selectedPosition) {
                selected.visibility = View.VISIBLE
            } else {
                selected.visibility = View.GONE
            }

        }


    }

    /**
     * Receives the tapped row's position, not the item, so callers resolve it with getItem.
     */
    interface CategoryListener {
        fun onCategoryClicked(position: Int)
    }
}
