/*
 * Shows a list of diplomatic exchange inquiries as rows and passes row button taps back to a
 * listener. setData swaps in the whole list and redraws. Each holder fills its row from one
 * inquiry and looks up the request type title through the host activity. A row shows either a
 * reply button or a details button, never both, and both buttons report the row's position through
 * the same callback.
 */
package com.alraro.app.ui.nativeservices.diplomaticexchangeservice.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities.DiplomaticExchangeInquiriesActivity
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.models.DiplomaticExchangeInquiry
import com.alraro.app.utils.GreenButton

class DiplomaticExchangeInquiriesAdapter(internal var context: DiplomaticExchangeInquiriesActivity, val inquiryActionListsner: InquiryActionListsner?)
    : RecyclerView.Adapter<DiplomaticExchangeInquiriesAdapter.InquiryListViewHolder>() {

    /**
     * Stays null until setData is first called, so getItemCount returns 0 and no rows are bound
     * before then.
     */
    private var items: ArrayList<DiplomaticExchangeInquiry>? = null

    fun getItem(position: Int): DiplomaticExchangeInquiry? {
        // Returns null when no list is set or the position is at or past the end of the list.
        return if (items != null && position < items!!.size) items!![position] else null
    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    fun setData(items: ArrayList<DiplomaticExchangeInquiry>) {
        // Only a reference to the caller's list is kept, so later changes to that list appear only
        // after another notify call.
        this.items = items
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: InquiryListViewHolder, position: Int) {
        val item = getItem(position)
        // The !! depends on RecyclerView binding only positions below getItemCount, where getItem
        // never returns null.
        holder.bindItem(item!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InquiryListViewHolder {

        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_diplomatic_exchange_service_inquiry, parent, false)
        return InquiryListViewHolder(context, itemView, inquiryActionListsner)
    }

    inner class InquiryListViewHolder(
        context: Context, itemView: View,
        actionListsner: InquiryActionListsner?
    ) :
        RecyclerView.ViewHolder(itemView) {
        var date: TextView
        var time: TextView
        var description: TextView
        var referenceNo: TextView
        var actionListsner: InquiryActionListsner? = null
        var requestType: TextView
        var viewReply: View
        var viewDetails: GreenButton

        init {
            this.actionListsner = actionListsner
            date = itemView.findViewById(R.id.date) as TextView
            time = itemView.findViewById(R.id.time) as TextView
            description = itemView.findViewById(R.id.description) as TextView
            referenceNo = itemView.findViewById(R.id.referenceNo) as TextView
            requestType = itemView.findViewById(R.id.requestType) as TextView
            viewDetails = itemView.findViewById(R.id.viewDetails) as GreenButton
            viewReply = itemView.findViewById(R.id.viewReply) as View


            viewDetails.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // adapterPosition is NO_POSITION while the holder is not bound to a row, so no
                    // callback is sent for such taps.
                    adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { this@InquiryListViewHolder.actionListsner?.onDetailsRequested(it) }
                }

            })

            viewReply.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Sends the same callback as the details button, so the listener cannot tell
                    // which button was tapped.
                    adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { this@InquiryListViewHolder.actionListsner?.onDetailsRequested(it) }
                }
            })
        }


        fun bindItem(item: DiplomaticExchangeInquiry) {
            this.date.text = item.createdDate
            this.time.text = item.createdTime

            // Falls back from subject to details to "-"; for example, an empty subject with
            // details "X" shows "X".
            if (!item.subject.isNullOrEmpty())
                this.description.text = item.subject
            else if (!item.details.isNullOrEmpty())
                this.description.text = item.details
            else
                this.description.text = "-"

            this.referenceNo.text = item.referenceNo
            // The holder's constructor parameter is not a property, so this context is the
            // adapter's activity, which provides getRequestTypeTitle.
            this.requestType.text = context.getRequestTypeTitle(item.requestTypeId);

            // Exactly one of the two buttons is visible: reply when a reply exists, details
            // otherwise.
            if (item.replyAvailble) {
                viewReply.visibility = View.VISIBLE
                viewDetails.visibility = View.GONE
            } else {
                viewReply.visibility = View.GONE
                viewDetails.visibility = View.VISIBLE
            }

            // Only the exact string "1" selects the reply label; any other value, null included,
            // shows the details label. The text is set even while this button is hidden.
            if(item.createdByAdmin == "1") {
                this.viewDetails.text = context.getString(R.string.native_diplomatic_service_status_reply)
            } else {
                this.viewDetails.text = context.getString(R.string.viewDetails)
            }
        }

    }

    /**
     * The position is an adapter position; the receiver maps it to an inquiry, for example with
     * getItem.
     */
    interface InquiryActionListsner {
        fun onDetailsRequested(position: Int)
    }
}
