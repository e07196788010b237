/*
 * Lists TrafficViolation entries, one InfoTrafficItemViewHolder per entry, and every row uses the
 * same view type.
 */
package com.alraro.app.ui.profile.whatsnew

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.data.model.db.ServiceAdsItem
import com.alraro.app.ui.profile.infoproc.TrafficViolation

import java.util.ArrayList

class InfoTrafficAdapter(val context: Context, val itemList: ArrayList<TrafficViolation>) : RecyclerView.Adapter<InfoTrafficItemViewHolder>() {

    companion object {
        var VIEW_TYPE_NORMAL = 1
    }

    /**
     * Replaces the contents of the constructor's list in place, so any other holder of that list
     * sees the change; notifyDataSetChanged then rebinds every row. Passing the adapter's own
     * itemList leaves it empty, since clear runs before addAll.
     */
    fun addItems(arrayList: ArrayList<TrafficViolation>){
        itemList.clear()
        itemList.addAll(arrayList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (itemList.size > 0) itemList.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_NORMAL
    }

    fun populateData() {
        val items = ArrayList<ServiceAdsItem>()
        for (position in 1..10) {
            val item = ServiceAdsItem()
            items.add(item)
        }
    }

    /**
     * Rows map one-to-one to itemList indices.
     */
    override fun onBindViewHolder(holder: InfoTrafficItemViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InfoTrafficItemViewHolder {
        return InfoTrafficItemViewHolder(context, LayoutInflater.from(parent.context), parent)
    }
}
