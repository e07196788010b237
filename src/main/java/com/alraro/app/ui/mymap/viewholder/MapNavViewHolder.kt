/*
 * Recycler row for the nav card list: inflates the card layout, looks up its MapNavCard once, and
 * on each bind hands the marker to that card to render.
 */
package com.alraro.app.ui.mymap.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ui.mymap.customview.MapNavCard
import com.alraro.app.ui.mymap.mymapfrag.MapMarkerItem

/**
 * The layout is inflated with attachToRoot false because RecyclerView attaches rows itself, and
 * attaching here would add the view twice.
 */
class MapNavViewHolder(
    context: Context, inflater: LayoutInflater, parent: ViewGroup
) : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_map_nav_card, parent, false)) {
    var context: Context
    val mapCardView: MapNavCard = itemView.findViewById(R.id.mapNavCardView)

    init {
        this.context = context
    }

    /**
     * All rendering happens in the card, using the context kept at construction.
     */
    fun bind(markerItem: MapMarkerItem, title: String) {
        mapCardView.updateCardView(context, markerItem)

    }


}
