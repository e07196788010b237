/*
 * Shows each violation of one impound ticket as a row in a RecyclerView. onCreateViewHolder
 * inflates the row layout, and onBindViewHolder fills that row's text views from the violation at
 * its position. The item count and every row are read from impoundTicket.violations on each call.
 */
package com.alraro.app.ui.finepayment.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.ui.finepayment.models.ImpoundTicket
import com.alraro.app.ui.finepayment.models.ImpoundViolation

class ImpoundViolationsAdapter(var impoundTicket: ImpoundTicket) :
    RecyclerView.Adapter<ImpoundViolationsAdapter.FinesListViewHolder>() {

    class FinesListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once, when the holder is created, not on every bind.
         */
        var fineDate: TextView = itemView.findViewById(R.id.fineDate)
        var fineTime: TextView = itemView.findViewById(R.id.fineTime)
        var fineReason: TextView = itemView.findViewById(R.id.fineReason)
        var ticketNo: TextView = itemView.findViewById(R.id.ticketNo)
        var fineAmount: TextView = itemView.findViewById(R.id.fineAmount)
        var days: TextView = itemView.findViewById(R.id.days)
        fun bindItem(item: ImpoundViolation) {
            fineDate.text = item.date
            fineTime.text = item.time
            // A blank description shows as "-"; for example "  " trims to empty and becomes "-".
            fineReason.text = item.description.trim().ifEmpty { "-" }
            ticketNo.text = item.ticketNo.toString()
            days.text = item.violationBookingPeriod
            fineAmount.text = item.insteadOfBookingFine
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinesListViewHolder {
        val listItem = LayoutInflater.from(parent.context).inflate(
            R.layout.row_impound_violation, parent, false
        )
        return FinesListViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: FinesListViewHolder, position: Int) {
        holder.bindItem(getItem(position))
    }

    override fun getItemCount(): Int {
        return impoundTicket.violations.size
    }

    /**
     * Indexes violations directly, so a position outside 0 until getItemCount() throws.
     */
    fun getItem(position: Int): ImpoundViolation {
        return impoundTicket.violations[position]
    }
}
