/*
 * Fills RecyclerView rows with DiplomaticInquiry data: setData hands over the list and redraws,
 * onCreateViewHolder inflates a row wired to the listener, and onBindViewHolder copies one inquiry
 * into it. Taps go back out as a position only, which the listener turns back into an inquiry with
 * getItem.
 */
package com.alraro.app.ui.nativeservices.diplomaticservice.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.ui.nativeservices.diplomaticservice.models.DiplomaticInquiry
import com.alraro.app.utils.LanguageUtils

class DiplomaticInquiriesAdapter(
    internal var context: Context,
    private val inquiryActionListsner: InquiryActionListsner?,
) :
    RecyclerView.Adapter<DiplomaticInquiriesAdapter.InquiryListViewHolder>() {

    /**
     * Null until setData runs, and getItemCount treats that as zero rows.
     */
    private var items: ArrayList<DiplomaticInquiry>? = null

    class InquiryListViewHolder(
        context: Context,
        itemView: View,
        var actionListsner: InquiryActionListsner?
        ) : RecyclerView.ViewHolder(itemView) {

            var date: TextView = itemView.findViewById(R.id.date)
            var time: TextView = itemView.findViewById(R.id.time)
            var name: TextView = itemView.findViewById(R.id.name)
            var passportNo: TextView = itemView.findViewById(R.id.passportNo)
            var referenceNo: TextView = itemView.findViewById(R.id.referenceNo)
            var status: TextView = itemView.findViewById(R.id.status)

            init {
                itemView.setOnClickListener {
                    // While a removal or data change is not yet laid out the holder position is
                    // NO_POSITION, so such taps are dropped instead of being sent on as -1.
                    adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { actionListsner?.onDetailsRequested(it) }
                }
            }

        fun bindItem(item: DiplomaticInquiry) {
            date.text = item.createdDate
            time.text = item.createdTime
            name.text = item.personName
            passportNo.text = item.passportNo
            referenceNo.text = item.referenceNo
            // Shows the status text when the current language is Arabic, otherwise statusEn.
            status.text = if(LanguageUtils.currentLanguage.isArabic()) item.status else item.statusEn
        }
    }

    interface InquiryActionListsner {
        fun onDetailsRequested(position: Int)
    }

    fun getItem(position: Int): DiplomaticInquiry? {
         return items?.let {
             // A position at or past the size, such as 3 for a three-item list, gives null.
             if(position < it.size)
                 it[position]
             else
                 null
         }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setData(items: ArrayList<DiplomaticInquiry>) {
        // Keeps the caller's list itself rather than a copy, and notifyDataSetChanged rebinds
        // every visible row.
        this.items = items
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InquiryListViewHolder {
       return InquiryListViewHolder(context,LayoutInflater.from(parent.context)
            .inflate(R.layout.row_diplomatic_service_inquiry, parent, false),inquiryActionListsner)
    }

    override fun onBindViewHolder(holder: InquiryListViewHolder, position: Int) {
        val item = getItem(position)
        // RecyclerView binds only positions below getItemCount, which is the list size, so getItem
        // finds an item here.
        holder.bindItem(item!!)
    }
}
