/*
 * Base holder that inflates the given layout into the parent without attaching it; subclasses fill
 * the view in bind.
 */
package com.alraro.app.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class DPPagingViewHolder(
    viewGroup: ViewGroup,
    layout: Int
) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup.context)
        .inflate(layout, viewGroup, false)
) {
    abstract fun bind(item: PagingRequest)
}
