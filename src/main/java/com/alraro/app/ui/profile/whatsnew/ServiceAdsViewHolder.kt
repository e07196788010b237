/*
 * Builds one ad row from a ServiceAdsItem and picks between a dialog layout and a regular layout
 * when the row is inflated. bind sets the title, a trimmed description and an image, with a
 * bundled drawable used when no URL is given.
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

class ServiceAdsViewHolder(
    context: Context,
    inflater: LayoutInflater,
    parent: ViewGroup,
    isDialog: Boolean = false
) :
    RecyclerView.ViewHolder(
        inflater.inflate(
            if (isDialog) R.layout.item_whats_new_dialog else R.layout.item_whats_new,
            parent,
            false
        )
    ) {
    var context: Context
    val titleView: TextView = itemView.findViewById(R.id.tvWhatNewTitle)
    val descView: TextView = itemView.findViewById(R.id.tvWhatNewDesc)
    val imageView: ImageView = itemView.findViewById(R.id.markerIcon)

    init {
        this.context = context
    }

    fun bind(item: ServiceAdsItem) {
        titleView.text = item.title
        // trim removes surrounding whitespace, and a null description stays null thanks to the
        // safe call.
        descView.text = item.description?.trim()

        // Image set
        if (item.imageURL.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.police_logo_light_gray)
        } else {
            ViewUtils.setImageUrl(imageView, item.imageURL, R.drawable.police_logo_light_gray)
        }
    }

}
