/*
 * Binds one TrafficViolation to an item_info_traffic row. The description goes to the heading, and
 * the fine amount, black points and vehicle period each go to their own text view.
 */
package com.alraro.app.ui.profile.whatsnew

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.ui.profile.infoproc.TrafficViolation

class InfoTrafficItemViewHolder(var context: Context, inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.item_info_traffic, parent, false)) {

    private val infoTrafficHeading: TextView = itemView.findViewById(R.id.infoTrafficHeading)
    private val infoFineAmount: TextView = itemView.findViewById(R.id.infoFineAmount)
    private val infoFinePoint: TextView = itemView.findViewById(R.id.infoFinePoint)
    private val infoFineDay: TextView = itemView.findViewById(R.id.infoFineDay)

    /**
     * Each call overwrites all four texts, so a recycled row keeps nothing from its previous item.
     */
    fun bind(item: TrafficViolation){
        infoTrafficHeading.text = item.description
        infoFineAmount.text = item.fineAmount
        infoFinePoint.text = item.blackPoint
        infoFineDay.text = item.vehiclePeriod
    }
}
