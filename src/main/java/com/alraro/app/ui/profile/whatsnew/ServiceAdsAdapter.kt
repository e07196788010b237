/*
 * Lists ServiceAdsItem entries in a RecyclerView and builds each row with ServiceAdsViewHolder.
 * The isDialog flag given at construction is passed to every holder, so all rows share either the
 * dialog layout or the regular one. It keeps the caller's list, and replaceItems refills that list
 * in place before a full redraw.
 */
package com.alraro.app.ui.profile.whatsnew

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.data.model.db.ServiceAdsItem

class ServiceAdsAdapter(
    context: Context,
    itemList: ArrayList<ServiceAdsItem>,
    val isDialog: Boolean = false
) :
    RecyclerView.Adapter<ServiceAdsViewHolder>() {

    val context: Context = context
    val items: ArrayList<ServiceAdsItem>

    fun replaceItems(list: ArrayList<ServiceAdsItem>) {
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

    override fun onBindViewHolder(holder: ServiceAdsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceAdsViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // isDialog is passed on here because the layout choice happens only when the holder is
        // inflated.
        return ServiceAdsViewHolder(context, inflater, parent, isDialog)
    }

    companion object {
        val VIEW_TYPE = 1
    }

    init {
        items = itemList
    }

    fun loadSampleItems() {
        val list = ArrayList<ServiceAdsItem>()
        // The range 1..10 is inclusive, so this yields ten items with default values, and they
        // replace everything the list held before.
        for (i in 1..10) {
            val item = ServiceAdsItem()

            list.add(item)
        }
        replaceItems(list)

    }
}
