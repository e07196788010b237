/*
 * Shows one expandable procedure entry made of a title, an arrow and a description panel. A click
 * on the row goes to the supplied MyRecyclerClickListener with the holder's position. The caller
 * then tracks which entry is open and calls bind again with the matching isShow value.
 */
package com.alraro.app.ui.profile.whatsnew

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.ui.mymap.listener.MyRecyclerClickListener
import com.alraro.app.utils.setOnSafeClickListener

class InfoProcedureViewHolder(
    context: Context,
    inflater: LayoutInflater,
    parent: ViewGroup,
    listenerMarkerType: MyRecyclerClickListener
) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.item_info_procdure, parent, false)) {
    var context: Context
    val titleView: TextView = itemView.findViewById(R.id.infoPolicyTitle)
    val arrowView: ImageView = itemView.findViewById(R.id.infoPolicyArrow)
    val descLayout: LinearLayout = itemView.findViewById(R.id.infoPolicyDescLl)
    val descView: TextView = itemView.findViewById(R.id.infoPoliceDescTv)

    init {
        this.context = context

        itemView.setOnSafeClickListener {
            // position is read when the click fires, not when the holder is built, so it matches
            // whatever item the holder is bound to at that moment.
            listenerMarkerType.onMyRecyclerItemClick(itemView, position)
        }
    }

    fun bind(title: String, desc: String, isShow: Boolean) {
        titleView.text = title
        descView.text = desc
        if (isShow) {
            titleView.setTypeface(null, Typeface.BOLD)
            // When the entry is open, the arrow turns -90 degrees if the app is in Arabic and 90
            // degrees otherwise.
            if (AlraRo.getInstance().isArabic) {
                arrowView.rotation = -90f
            } else {
                arrowView.rotation = 90f
            }
            descLayout.visibility = View.VISIBLE
        } else {
            titleView.setTypeface(null, Typeface.NORMAL)
            // The closed branch resets the arrow image, its rotation and the bold title. A
            // recycled holder that was open before then returns to the closed look.
            arrowView.setImageResource(R.drawable.dp_ic_list_arrow)
            arrowView.rotation = 0f
            descLayout.visibility = View.GONE
        }
    }

}
