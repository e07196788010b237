/*
 * RecyclerView adapter for the map search results list, showing MapMarkerItem entries through
 * MapSearchListViewHolder. Each holder gets the activity and one shared MyRecyclerClickListener
 * for item clicks. The list is held by reference, its contents are replaced wholesale, and every
 * row uses one view type.
 */
package com.alraro.app.ui.mymap.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.ui.mymap.listener.MyRecyclerClickListener
import com.alraro.app.ui.mymap.mymapfrag.MapMarkerItem
import com.alraro.app.ui.mymap.viewholder.MapSearchListViewHolder

import java.util.ArrayList

class MyMapSearchAdapter(val context: FragmentActivity?, val markersList: ArrayList<MapMarkerItem>?, val itemListenerMarkerType: MyRecyclerClickListener) : RecyclerView.Adapter<MapSearchListViewHolder>() {

    companion object {
        val VIEW_TYPE_NORMAL = 1
    }

    /**
     * Empties the held list, then copies the new items in and refreshes everything. Passing
     * markersList itself would leave it empty, because the clear runs first. A null markersList
     * throws.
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
     * The title is read from the same item and passed alongside it.
     */
    override fun onBindViewHolder(holder: MapSearchListViewHolder, position: Int) {
        holder.bind(markersList!![position], markersList[position].title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapSearchListViewHolder {
        // Every holder shares the single listener given to the constructor. A null context throws
        // here, when the first row is created.
        return MapSearchListViewHolder(context!!, LayoutInflater.from(parent.context), parent, itemListenerMarkerType)
    }

}
