/*
 * Shows a searchable list of DPSpinnerItem entries in a RecyclerView and passes a tapped row to
 * the PCCSearchActivity listener. setData loads both the full list and the shown list. The Filter
 * then rebuilds the shown list from the full one by a case-insensitive substring match on each
 * title. Each bind attaches a click handler for its item.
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
import com.alraro.app.ui.spinner.DPSpinnerItem

import java.util.Locale

class PCCNationalitySearchAdapter(
    context: Context,
    itemClickListener: PCCSearchActivity.SetOnItemClickListener,
) : RecyclerView.Adapter<PCCNationalitySearchAdapter.PCCSearchViewHolder>(), Filterable {

    var itemClickListener: PCCSearchActivity.SetOnItemClickListener = itemClickListener
    var context: Context = context
    /**
     * Full set from setData. Every query searches this list, so an earlier query never narrows a
     * later one.
     */
    private var items = ArrayList<DPSpinnerItem>()
    /**
     * Rows on screen; getItemCount and onBindViewHolder read only this list.
     */
    private var filteredItems = ArrayList<DPSpinnerItem>()

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this off the main thread and gives the result to publishResults on the
             * main thread. An empty query returns the full list object itself. For example, query
             * "IND" becomes "ind" and keeps "India", since "india" contains it. Every title must
             * be non-null, or the !! throws.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val charString = constraint.toString()
                var resultList = items
                if (charString.isEmpty()) {
                    resultList = items
                } else {
                    val filteredList = ArrayList<DPSpinnerItem>()
                    for (row in items) {
                        // case-insensitive match on the item title
                        if (row.title!!.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(row)
                        }

                        resultList = filteredList
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Swaps in the new list and redraws all rows, since no per-row change is worked
                // out.
                filteredItems = results.values as ArrayList<DPSpinnerItem>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Keeps the caller's list without copying it, so the full and shown lists are one object until
     * a filter result replaces the shown one.
     */
    fun setData(items: ArrayList<DPSpinnerItem>) {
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

        fun bindItem(item: DPSpinnerItem) {
            itemName.text = item.title
            itemName.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    itemClickListener.onItemClickListener(item)
                }
            })
        }
    }
}
