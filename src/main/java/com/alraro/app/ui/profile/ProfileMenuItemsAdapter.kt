/*
 * Shows a side menu as one row per key of the map, in the map's insertion order. Each row shows
 * the key's title as a header and adds one inflated child view for each item in that key's array.
 * Each child keeps its item as its tag, and the adapter is the click listener for all of them, so
 * a tap reaches profileMenuAdapterListener as an onSelectMaster call.
 */
package com.alraro.app.ui.profile

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import com.squareup.picasso.Picasso

class ProfileMenuItemsAdapter(var profileSideMenuItems: LinkedHashMap<MasterItem, Array<MasterItem>>):
        RecyclerView.Adapter<ProfileMenuItemsAdapter.MasterItemViewHolder>(), View.OnClickListener {
    lateinit var layoutInflater: LayoutInflater
    var profileMenuAdapterListener: ProfileMenuAdapterListener? = null

    interface ProfileMenuAdapterListener {
        fun onSelectMaster(masterItem: MasterItem)
    }

    override fun getItemCount(): Int {
        return profileSideMenuItems.size
    }

    class MasterItemViewHolder(itemView: LinearLayout) : RecyclerView.ViewHolder(itemView) {
        var headerTitle : TextView = itemView.findViewById(R.id.headerTitle)
    }

    /**
     * Taps on views that lack a MasterItem tag, or that happen while no listener is set, are
     * ignored.
     */
    override fun onClick(v: View?) {
        v?.let { view ->
            val item = view.tag as? MasterItem
            profileMenuAdapterListener?.let {
                item?.let {
                    profileMenuAdapterListener?.onSelectMaster(item)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: MasterItemViewHolder, position: Int) {
        // Walks the keys in insertion order; for example, position 2 binds the third key that was
        // inserted.
        val key = profileSideMenuItems.keys.elementAt(position)
        val value = profileSideMenuItems[key]
        holder.headerTitle.text = key.title
        val row = holder.itemView as LinearLayout
        // Removes views from the end so that earlier indices stay valid. Only views tagged as
        // MasterItem are removed, so a recycled row loses its old items but keeps the children
        // that have no such tag.
        for (i in row.childCount - 1 downTo 0) {
            if (row.getChildAt(i).tag is MasterItem) row.removeViewAt(i)
        }

        value?.let {
            value.forEach {
                // Inflated without being attached so the row's layout params are applied, then
                // added to the row explicitly.
                val serviceItemView: View = layoutInflater.inflate(R.layout.service_list_item_layout, (holder.itemView as LinearLayout), false)
                serviceItemView.tag = it
                val nameView = serviceItemView.findViewById<TextView>(R.id.serviceName)
                nameView.text = it.title
                serviceItemView.contentDescription = it.title
                Picasso.get().load(Uri.parse(it.iconUrl)).into(serviceItemView.findViewById<ImageView>(R.id.serviceIcon))
                (holder.itemView as LinearLayout).addView(serviceItemView)
                serviceItemView.setOnClickListener(this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MasterItemViewHolder {
        // Kept for onBindViewHolder, which needs the inflater to build each row's item views.
        layoutInflater = LayoutInflater.from(parent.context)
        return MasterItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.profile_menu_layout, parent, false) as LinearLayout)
    }
}
