/*
 * Draws a ServiceAdsItem as a title, a trimmed description and a marker image. It uses the dialog
 * layout when isDialog is true and the normal layout otherwise. Both layouts must contain the same
 * three view ids, because the lookups below do not depend on isDialog.
 */
package com.alraro.app.ui.profile.whatsnew

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.data.model.db.ServiceAdsItem
import com.alraro.app.utils.ViewUtils

class WhatsNewItemViewHolder(
    var context: Context,
    inflater: LayoutInflater,
    parent: ViewGroup,
    isDialog: Boolean = false
) :
    RecyclerView.ViewHolder(
        inflater.inflate(
            if(isDialog) R.layout.item_whats_new_dialog else R.layout.item_whats_new,
            parent,
            false
        )
    ) {

    private val whatNewTitleTv: TextView = itemView.findViewById(R.id.tvWhatNewTitle)
    private val whatNewTitleDesc: TextView = itemView.findViewById(R.id.tvWhatNewDesc)
    private val markerIcon: ImageView = itemView.findViewById(R.id.markerIcon)

    fun bind(item: ServiceAdsItem){
        whatNewTitleTv.text = item.title
        whatNewTitleDesc.text = item.description?.trim()

        // With no image URL, the gray police logo is set directly. Otherwise ViewUtils gets the
        // URL with the same logo passed as its third argument.
        if(item.imageURL.isNullOrEmpty()) {
            markerIcon.setImageResource(R.drawable.police_logo_light_gray)
        } else{
            ViewUtils.setImageUrl(markerIcon, item.imageURL, R.drawable.police_logo_light_gray)
        }

    }
}
