/*
 * Shows a fixed list of title and detail pairs, read from two string-array resources, with at most
 * one row expanded at a time. Rows are paired by index, so sc_details needs at least as many
 * entries as sc_titles or binding a later row throws. Each view holder sends its clicks back to
 * this adapter, acting as a MyRecyclerClickListener. The adapter updates expandedPosition and asks
 * RecyclerView to rebind the affected rows, so bind draws each row open or closed.
 */
package com.alraro.app.ui.profile.whatsnew

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.data.model.db.ServiceAdsItem
import com.alraro.app.ui.mymap.listener.MyRecyclerClickListener

import java.util.ArrayList

class InfoPoliceAdapter(val context: Context) :
    RecyclerView.Adapter<InfoPoliceItemViewHolder>(),
    MyRecyclerClickListener {
    private val titles: Array<String> = context.resources.getStringArray(R.array.sc_titles)
    private val details: Array<String> = context.resources.getStringArray(R.array.sc_details)
    /**
     * -1 means no row is open; any other value is the index of the single expanded row.
     */
    var expandedPosition: Int = -1

    companion object {
        var VIEW_TYPE_NORMAL = 1
    }

    override fun getItemCount(): Int {
        return if (titles.isNotEmpty()) titles.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_NORMAL
    }

    /**
     * Tapping the open row closes it. Tapping another row first rebinds the old one so it
     * collapses, then opens the new one. For example, with row 2 open, tapping row 5 notifies rows
     * 2 and 5.
     */
    override fun onMyRecyclerItemClick(view: View?, position: Int) {
        if (expandedPosition == position) {
            expandedPosition = -1
        } else {
            if (expandedPosition != -1) {
                notifyItemChanged(expandedPosition)
            }
            expandedPosition = position
        }
        notifyItemChanged(position)
    }

    fun populateData() {
        val items = ArrayList<ServiceAdsItem>()
        for (position in 1..10) {
            val item = ServiceAdsItem()
            items.add(item)
        }
        addItems(items)
    }

    fun addItems(arrayList: ArrayList<ServiceAdsItem>){

    }

    override fun onBindViewHolder(holder: InfoPoliceItemViewHolder, position: Int) {
        holder.bind(titles[position], details[position], expandedPosition == position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InfoPoliceItemViewHolder {
        return InfoPoliceItemViewHolder(context, LayoutInflater.from(parent.context), parent, this)
    }
}
