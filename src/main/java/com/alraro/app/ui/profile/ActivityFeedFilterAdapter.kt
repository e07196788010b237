/*
 * Shows a selectable list of activity-feed filters in a RecyclerView, with a check mark on the
 * chosen row. The doAsync block builds the list from a fixed "All" entry, then the repository's
 * master items, then two fixed trailing entries. It also finds the position of the entry whose id
 * equals selectedFilter. Both are installed together inside uiThread, so until then items is empty
 * and no rows show. Row holders read the shared selectedPosition when binding, and a tap on any
 * row rewrites it and redraws every row.
 */
package com.alraro.app.ui.profile

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.uiThread

import repository.DataRepository

class ActivityFeedFilterAdapter(dataRepository: DataRepository, selectedFilter: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    data class ActivityFeedFilter(
        val id: String,
        val title: String,
        val color: Int
    )

    /**
     * Starts at 0 over an empty list; after loading it becomes -1 when no entry has the
     * selectedFilter id, which hides every check mark.
     */
    var selectedPosition = 0
    var items = arrayListOf<ActivityFeedFilter>()

    init {
        doAsync {

            // The list is filled locally and only assigned to the adapter as a whole inside
            // uiThread, so the adapter never holds a half-built list.
            val items = arrayListOf<ActivityFeedFilter>()
            val resourceProvider = dataRepository.resourceProvider()
            // Tints for specific master item ids; a master item whose id is missing here falls
            // back to the graph_all color, the same color the leading entry uses.
            val colorMap = hashMapOf<String, Int>()
            colorMap["101114"] = resourceProvider.getColor(R.color.graph_community)
            colorMap["101361"] = resourceProvider.getColor(R.color.graph_permit)
            colorMap["101111"] = resourceProvider.getColor(R.color.graph_traffic)
            colorMap["101345"] = resourceProvider.getColor(R.color.graph_report)
            colorMap["101346"] = resourceProvider.getColor(R.color.graph_certificate)

            items.add(ActivityFeedFilter("-1", resourceProvider.getLocalizedString(R.string.all), resourceProvider.getColor(R.color.graph_all)))

            // Master items keep the DAO's order between the leading and trailing entries, and a
            // null title is shown as "-".
            items.addAll(dataRepository.dao().getMasterItems().map {
                ActivityFeedFilter(it.id, it.title ?: "-", colorMap[it.id] ?: resourceProvider.getColor(R.color.graph_all))
            })

            items.add(ActivityFeedFilter("2", resourceProvider.getLocalizedString(R.string.feedback), resourceProvider.getColor(R.color.graph_feedback)))
            items.add(ActivityFeedFilter("0", resourceProvider.getLocalizedString(R.string.graph_other), resourceProvider.getColor(R.color.graph_others)))

            // Example: with three master items, selectedFilter "0" matches the last entry, so the
            // position is 5.
            val position = items.indexOfFirst { it.id == selectedFilter }

            uiThread {
                this@ActivityFeedFilterAdapter.items = items
                selectedPosition = position
                notifyDataSetChanged()
            }
        }


    }

    fun getItem(position: Int): ActivityFeedFilter? {
        // Out-of-range positions yield null, and bind then leaves that row's views unchanged.
        return if (position in items.indices) items[position] else null
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FilterViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FilterViewHolder(parent)
    }

    inner class FilterViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.row_activity_feed_filter_list,
            parent,
            false
        )) {

        val icon : ImageView = itemView.findViewById(R.id.icon)
        val title  : TextView = itemView.findViewById(R.id.title)
        val check : ImageView = itemView.findViewById(R.id.check)

        init {
            itemView.setOnClickListener {
                // A full refresh is used so that the previously checked row also rebinds and hides
                // its check.
                selectedPosition = bindingAdapterPosition
                notifyDataSetChanged()
            }
        }

        fun bind(activityFeedFilter: ActivityFeedFilter?) {
            activityFeedFilter?.let { filter ->

                icon.imageTintList = ColorStateList.valueOf(filter.color)
                title.text = filter.title

                check.visibility = if (selectedPosition == bindingAdapterPosition) View.VISIBLE else View.GONE
            }
        }
    }

}
