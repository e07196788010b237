/*
 * Shows a searchable list of PurposeList entries in a RecyclerView and sends the tapped entry to
 * the PCCSearchActivity listener. setData sets both the source list and the displayed list. The
 * Filter rebuilds the displayed list from the source by a case-insensitive substring match on each
 * title. Every bound row carries a click handler for its own entry.
 */
package com.alraro.app.ui.nativeservices.goodconduct

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.data.local.commondb.PurposeList

import java.util.Locale

class PCCSearchAdapter(
    context: Context,
    itemClickListener: PCCSearchActivity.SetOnItemClickListener,
) : RecyclerView.Adapter<PCCSearchAdapter.PCCSearchViewHolder>(), Filterable {

    var itemClickListener: PCCSearchActivity.SetOnItemClickListener = itemClickListener
    var context: Context = context
    /**
     * Source list from setData. Filtering always starts from here, not from the last result.
     */
    private var items = ArrayList<PurposeList>()
    /**
     * What the RecyclerView shows; the item count and binding use only this list.
     */
    private var filteredItems = ArrayList<PurposeList>()

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on a worker thread, and its result reaches publishResults on the main thread. A
             * blank query yields the source list unchanged. For example, query "Visa" is
             * lowercased to "visa" and keeps a title "Work Visa", because "work visa" contains it.
             * A null title makes the !! throw.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val charString = constraint.toString()
                var shown = items
                if (charString.isEmpty()) {
                    shown = items
                } else {
                    val filteredList = ArrayList<PurposeList>()
                    for (row in items) {
                        // case-insensitive match on the purpose title
                        if (row.title!!.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(row)
                        }

                        shown = filteredList
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = shown
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // The cast relies on performFiltering always storing an ArrayList<PurposeList>;
                // all rows are then redrawn.
                filteredItems = results.values as ArrayList<PurposeList>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Stores the given list as is, with no copy, as both the source and the displayed list.
     */
    fun setData(items: ArrayList<PurposeList>) {
        this.items = items
        filteredItems = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PCCSearchViewHolder, position: Int) {
        holder.bindItem(filteredItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PCCSearchViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_pcc_search, parent, false)
        return PCCSearchViewHolder(context, view)
    }

    inner class PCCSearchViewHolder(context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var itemName: TextView

        init {
            itemName = itemView.findViewById(R.id.itemName)
        }

        fun bindItem(item: PurposeList) {
            itemName.text = item.title
            itemName.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    itemClickListener.onItemClickListener(item)
                }
            })
        }
    }
}
