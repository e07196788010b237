/*
 * Recycler row for search results: inflates the search list card layout, finds its
 * MapSearchListCard and, on bind, lets the card draw the given marker.
 */
package com.alraro.app.ui.mymap.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ui.mymap.customview.MapSearchListCard
import com.alraro.app.ui.mymap.listener.MyRecyclerClickListener
import com.alraro.app.ui.mymap.mymapfrag.MapMarkerItem

class MapSearchListViewHolder(
    context: Context, inflater: LayoutInflater, parent: ViewGroup, listenerMarkerType : MyRecyclerClickListener
) : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_map_search_list_card, parent, false)) {
    var context: Context
    /**
     * The search card is found by the same view id the nav row uses, but inside this row's own
     * layout. The lookup happens once, so binds reuse it.
     */
    val mapCardView: MapSearchListCard = itemView.findViewById(R.id.mapNavCardView)

    init {
        this.context = context
    }

    /**
     * The card renders the marker using the context kept at construction.
     */
    fun bind(markerItem: MapMarkerItem, title: String) {
        mapCardView.updateCardView(context, markerItem)

    }


}
