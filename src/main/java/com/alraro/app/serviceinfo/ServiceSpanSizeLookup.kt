package com.alraro.app.serviceinfo

import androidx.recyclerview.widget.GridLayoutManager
import app.serviceinfo.ServiceInfoLookup

class ServiceSpanSizeLookup(private val items: List<ServiceInfoLookup>,
                            private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {
    // A lone item in the last row takes the full width
    override fun getSpanSize(position: Int): Int {
        // For example, with 5 items and spanCount 2, positions 0–3 each take 1 span and position 4
        // takes 2.
        return if (position == items.lastIndex && items.size % 2 == 1) {
            spanCount
        } else 1
    }
}
