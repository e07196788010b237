/*
 * Inflates one traffic-violation row and fills four text fields from a TrafficViolation. The
 * amount label is shown only when the fine amount is made of digits alone.
 */
package com.alraro.app.ui.profile.whatsnew

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ui.profile.infoproc.TrafficViolation

class FineViewHolder(
    context: Context,
    inflater: LayoutInflater,
    parent: ViewGroup
) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.item_info_traffic, parent, false)) {
    var context: Context
    /**
     * Views are looked up once, when the holder is built, so bind only sets values on these cached
     * references.
     */
    val titleView: TextView = itemView.findViewById(R.id.infoTrafficHeading)
    val fineAmountView: TextView = itemView.findViewById(R.id.infoFineAmount)
    val finePointView: TextView = itemView.findViewById(R.id.infoFinePoint)
    val fineDayView: TextView = itemView.findViewById(R.id.infoFineDay)
    val amountView: TextView = itemView.findViewById(R.id.infoAmount)

    init {
        this.context = context
    }

    fun bind(item: TrafficViolation) {
        titleView.text = item.description
        fineAmountView.text = item.fineAmount
        finePointView.text = item.blackPoint
        fineDayView.text = item.vehiclePeriod

        // For example, "300" keeps amountView visible, while "300.5" or "1,000" hides it, because
        // the point and the comma are not digits.
        if (TextUtils.isDigitsOnly(item.fineAmount)) {
            amountView.visibility = View.VISIBLE
        } else {
            amountView.visibility = View.GONE
        }
    }

}
