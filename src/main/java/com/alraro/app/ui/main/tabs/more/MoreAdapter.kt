/*
 * Renders the More tab from a list prepared elsewhere and passed to updateItems. A row's
 * MoreItemType both picks its layout and, for child rows, picks the background shape and
 * separator. SECTION rows show the master item's title. All other rows show the title, an icon
 * looked up by name from the item id, and a background and separator chosen by the row's place in
 * its section. A tap on a child row hands its MasterItem to the listener.
 */
package com.alraro.app.ui.main.tabs.more

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowMoreItemDefaultBinding
import app.databinding.RowMoreItemSectionBinding
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.setOnSafeClickListener
import repository.DataRepository

/**
 * Rows of the More tab: a header per section, then its items; tapping an item hands its master
 * item to the listener.
 */
class MoreAdapter(
    val activity: Activity,
    val dataRepository: DataRepository,
    val listener: MoreItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface MoreItemClickListener {
        fun onItemClick(masterItem: MasterItem)
    }

    /**
     * updateItems stores the caller's list as given and does not copy it, so each later bind reads
     * that same list.
     */
    private var items: ArrayList<MoreItem> = arrayListOf()

    fun updateItems(items: ArrayList<MoreItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * SECTION's ordinal selects the section layout, and every other type selects the default item
     * layout.
     */
    override fun getItemViewType(position: Int) = items[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        return if (viewType == MoreItemType.SECTION.ordinal) {
            SectionViewHolder(RowMoreItemSectionBinding.inflate(inflater, parent, false))
        } else {
            ItemViewHolder(RowMoreItemDefaultBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is SectionViewHolder -> holder.binding.title.text = item.masterItem.title
            is ItemViewHolder -> holder.bind(item)
        }
    }

    class SectionViewHolder(val binding: RowMoreItemSectionBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ItemViewHolder(val binding: RowMoreItemDefaultBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSafeClickListener {
                // A tap that lands while the row is leaving the list reports NO_POSITION and is
                // ignored instead of indexing items at -1.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { listener.onItemClick(items[it].masterItem) }
            }
        }

        fun bind(item: MoreItem) {
            binding.title.text = item.masterItem.title
            // Items whose id has no bundled icon keep an empty icon view.
            val iconID = dataRepository.localization.getResourceID(
                "dp_icon_more_${item.masterItem.id}",
                ResourceUtils.ResourceType.DRAWABLE
            )
            // For id 12 the drawable name is dp_icon_more_12. A result of 0 or less passes 0,
            // which also clears an icon left from a recycled row.
            binding.icon.setImageResource(if (iconID > 0) iconID else 0)
            // MIDDLE_ITEM and any type not listed get the middle shape. SECTION rows never reach
            // bind.
            binding.bg.setBackgroundResource(
                when (item.type) {
                    MoreItemType.ONLY_ITEM -> R.drawable.more_item_only
                    MoreItemType.FIRST_ITEM -> R.drawable.more_item_first
                    MoreItemType.LAST_ITEM -> R.drawable.more_item_last
                    else -> R.drawable.more_item_middle
                }
            )
            // The last row of a section needs no line under it.
            binding.separator.visibility =
                if (item.type == MoreItemType.ONLY_ITEM || item.type == MoreItemType.LAST_ITEM) View.GONE else View.VISIBLE
        }
    }
}
