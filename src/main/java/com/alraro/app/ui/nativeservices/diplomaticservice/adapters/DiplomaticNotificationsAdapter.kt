/*
 * Fills RecyclerView rows with DiplomaticNotification data in the same way as the inquiry list,
 * but shows only date, time, name and passport number. setData replaces the list and redraws all
 * rows, each holder forwards a tap as a position, and the listener maps that position back to a
 * notification with getItem.
 */
package com.alraro.app.ui.nativeservices.diplomaticservice.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.ui.nativeservices.diplomaticservice.models.DiplomaticNotification

class DiplomaticNotificationsAdapter(
    internal var context: Context,
    private val inquiryActionListsner: NotificationActionListsner?,
) :
    RecyclerView.Adapter<DiplomaticNotificationsAdapter.InquiryListViewHolder>() {

    /**
     * Null until setData runs, and getItemCount reports zero rows until then.
     */
    private var items: ArrayList<DiplomaticNotification>? = null

    class InquiryListViewHolder(
        context: Context,
        itemView: View,
        var actionListsner: NotificationActionListsner?
        ) : RecyclerView.ViewHolder(itemView) {

            var date: TextView = itemView.findViewById(R.id.date)
            var time: TextView = itemView.findViewById(R.id.time)
            var name: TextView = itemView.findViewById(R.id.name)
            var passportNo: TextView = itemView.findViewById(R.id.passportNo)

            init {
                itemView.setOnClickListener {
                    // Taps on a row whose position is still pending after a data change give
                    // NO_POSITION and are ignored.
                    adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { actionListsner?.onDetailsRequested(it) }
                }
            }

        fun bindItem(item: DiplomaticNotification) {
            date.text = item.createdDate
            time.text = item.createdTime
            name.text = item.personName
            passportNo.text = item.passportNo
        }
    }

    interface NotificationActionListsner {
        fun onDetailsRequested(position: Int)
    }

    /**
     * Returns null before setData, or for a position below zero or at or past the list size.
     */
    fun getItem(position: Int): DiplomaticNotification? {
         return items?.let {
             if(position >= 0 && position < it.size)
                 it[position]
             else
                 null
         }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setData(items: ArrayList<DiplomaticNotification>) {
        // Stores the caller's list itself, so later edits to it show only after another notify
        // call.
        this.items = items
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InquiryListViewHolder {
       // Every row gets the same listener instance that was given to the adapter, which may be
       // null.
       return InquiryListViewHolder(context,LayoutInflater.from(parent.context)
            .inflate(R.layout.row_diplomatic_service_notification, parent, false),inquiryActionListsner)
    }

    override fun onBindViewHolder(holder: InquiryListViewHolder, position: Int) {
        val item = getItem(position)
        // Bound positions lie below getItemCount, inside the range getItem accepts, so the result
        // here is not null.
        holder.bindItem(item!!)
    }
}
