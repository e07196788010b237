/*
 * Holds one row of the expandable list: a title, an arrow icon and a description panel inflated
 * from item_info_procdure. Clicks go to the listener the adapter passes in, and that listener
 * decides the expanded state. The holder keeps no open or closed flag of its own; bind only draws
 * the state it is given.
 */
package com.alraro.app.ui.profile.whatsnew

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.ui.mymap.listener.MyRecyclerClickListener

class InfoPoliceItemViewHolder(
    var context: Context,
    inflater: LayoutInflater,
    parent: ViewGroup,
    listener: MyRecyclerClickListener
) :
    RecyclerView.ViewHolder(
        inflater.inflate(
            R.layout.item_info_procdure,
            parent,
            false
        )
    ) {

    private val infoPolicyTitle: TextView = itemView.findViewById(R.id.infoPolicyTitle)
    private val infoPolicyArrow: ImageView = itemView.findViewById(R.id.infoPolicyArrow)
    private val infoPolicyDescLl: LinearLayout = itemView.findViewById(R.id.infoPolicyDescLl)
    private val infoPolicyDescTv: TextView = itemView.findViewById(R.id.infoPoliceDescTv)

    init {
        // The position is read when the click happens, not at construction, so a recycled holder
        // reports the row it currently shows.
        itemView.setOnClickListener {
            listener.onMyRecyclerItemClick(itemView, position)
        }
    }

    fun bind(title: String, desc: String, expand: Boolean) {
        infoPolicyTitle.text = title
        infoPolicyDescTv.text = desc
        // Expanded rows show a down arrow and the description. Collapsed rows use GONE, so the
        // panel takes no space.
        if (expand) {
            infoPolicyArrow.setImageResource(R.drawable.arrow_down)
            infoPolicyDescLl.visibility = View.VISIBLE
        } else {
            infoPolicyArrow.setImageResource(R.drawable.arrow_right)
            infoPolicyDescLl.visibility = View.GONE
        }
    }
}
