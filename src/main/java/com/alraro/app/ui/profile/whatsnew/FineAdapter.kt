/*
 * Feeds a list of TrafficViolation records to a RecyclerView, with one FineViewHolder per record
 * and a single view type. The adapter keeps the caller's list as its backing store, so
 * replaceItems refills that same list in place and then redraws every row.
 */
package com.alraro.app.ui.profile.whatsnew

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.ui.profile.infoproc.TrafficViolation

class FineAdapter(
    context: Context,
    itemList: ArrayList<TrafficViolation>
) :
    RecyclerView.Adapter<FineViewHolder>() {

    val context: Context = context
    val items: ArrayList<TrafficViolation>

    /**
     * Every row is rebuilt through notifyDataSetChanged because no per-item change is worked out.
     */
    fun replaceItems(list: ArrayList<TrafficViolation>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (items.size > 0) items.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    override fun onBindViewHolder(holder: FineViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FineViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The holder gets the adapter's own context, not the parent view's context.
        return FineViewHolder(context, inflater, parent)
    }

    companion object {
        val VIEW_TYPE = 1
    }

    init {
        items = itemList
    }
}
