/*
 * Shows a list of DPSpinnerItem rows in a RecyclerView with either single or multi selection.
 * onCreateViewHolder gives each row holder the adapter and listener. bindItem draws the row's
 * icon, separator and check mark. A click toggles the item's isSelected flag, clearing all others
 * first in single mode. It then rebinds that row and sends every selected item to the listener.
 * Selection state lives on the items themselves, so the reported list is rebuilt from items on
 * each click.
 */
package com.alraro.app.ui.spinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R

class DPSpinnerAdapter(
    var context: Context,
    var items: List<DPSpinnerItem>?,
    var spinnerSelectionListener: SpinnerSelectionListener,
    var multiSelectionEnabled: Boolean = false,
) :
    RecyclerView.Adapter<DPSpinnerAdapter.ItemViewHolder>() {

    interface SpinnerSelectionListener {
        fun onSpinnerItemsSelected(spinnerItems: ArrayList<DPSpinnerItem>)
    }

    class ItemViewHolder(var adapter: DPSpinnerAdapter,
        itemView: View, var listener: SpinnerSelectionListener?
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var title: TextView = itemView.findViewById(R.id.title)
        var icon: ImageView = itemView.findViewById(R.id.icon)
        var check: ImageView = itemView.findViewById(R.id.check)
        var seperator: ImageView = itemView.findViewById(R.id.separator)

        init {
            itemView.setOnClickListener(this)
        }

        fun bindItem(item: DPSpinnerItem) {
            title.text = item.title
            // An iconResource of -1 means the row has no icon, so the ImageView is hidden.
            if (item.iconResource == -1) {
                icon.visibility = View.GONE
            } else {
                icon.visibility = View.VISIBLE
                icon.setImageResource(item.iconResource)
            }

            // Only the last row hides its separator; with 3 items, only position 2 does.
            if (adapterPosition == (adapter.itemCount - 1)) {

                seperator.visibility = View.GONE

            } else {
                seperator.visibility = View.VISIBLE
            }

            // The check mark is shown only in multi-selection mode and reflects isSelected.
            if (adapter.multiSelectionEnabled == true) {
                check.visibility = View.VISIBLE
                if (item.isSelected == true)
                    check.setBackgroundResource(R.drawable.checkboc_selected)
                else
                    check.setBackgroundResource(R.drawable.checkboc_unselected)
            } else {
                check.visibility = View.GONE
            }


        }

        override fun onClick(view: View) {
            // NO_POSITION means the holder is no longer bound to an item, so the click is ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) return

            if (adapter.multiSelectionEnabled == false) {
                // After clearing, the toggle below always ends true. In single mode, clicking the
                // already selected item keeps it selected.
                adapter.items!!.forEach { it.isSelected = false }
            }
            val item = adapter.getItemAtPosition(adapterPosition)
            // Flips the flag; in multi mode, clicking a selected item deselects it.
            item!!.isSelected = item!!.isSelected == false
            adapter.notifyItemChanged(adapterPosition)
            var selectedItems = ArrayList<DPSpinnerItem>()
            // Selected items are collected in list order, not click order.
            adapter.items!!.forEach { if (it.isSelected == true) selectedItems.add(it) }
            listener?.onSpinnerItemsSelected(selectedItems)

        }
    }

    fun getItemAtPosition(position: Int): DPSpinnerItem? {
        // itemCount is 0 when items is null, so this check also keeps the !! below from being
        // reached on null.
        if (position >= 0 && position < itemCount) {
            return items!![position]
        }
        return null
    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    fun setData(items: List<DPSpinnerItem>?) {
        this.items = items
        // Rebinds every row, which also refreshes which row hides its separator.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItemAtPosition(position)
        holder.bindItem(item!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.row_spinner_item, parent, false)
        return ItemViewHolder(this,view, spinnerSelectionListener)
    }
}
