/*
 * RecyclerView adapter that shows a list of MapMarkerItem entries, each drawn by a
 * MapNavViewHolder with the item's title. It keeps the list it was given by reference and swaps
 * its contents through addMarkerTypeItems. Every row uses the same view type.
 */
package com.alraro.app.ui.mymap.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.ui.mymap.mymapfrag.MapMarkerItem
import com.alraro.app.ui.mymap.viewholder.MapNavViewHolder

import java.util.ArrayList

class MarkerNavAdapter(val context: FragmentActivity?, val markersList: ArrayList<MapMarkerItem>?) : RecyclerView.Adapter<MapNavViewHolder>() {

    companion object {
        val VIEW_TYPE_NORMAL = 1
    }

    /**
     * Clears the held list, copies the new items in and refreshes the whole view. The argument
     * must be a different list from markersList, because clearing first would otherwise empty it.
     * Throws if the adapter was built with a null list.
     */
    fun addMarkerTypeItems(arrayList: ArrayList<MapMarkerItem>) {
        markersList!!.clear()
        markersList.addAll(arrayList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        if (markersList != null && markersList.size > 0)
            return markersList.size

        return 0
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_NORMAL
    }

    /**
     * Passes the item and its title separately, reading both from the same position.
     */
    override fun onBindViewHolder(holder: MapNavViewHolder, position: Int) {
        holder.bind(markersList!![position], markersList[position].title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapNavViewHolder {
        // Throws if the adapter was created with a null context.
        return MapNavViewHolder(context!!, LayoutInflater.from(parent.context), parent)
    }
}
