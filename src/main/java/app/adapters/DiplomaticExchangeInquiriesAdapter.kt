/*
 * Shows a paged list of diplomatic exchange service inquiries, one row per CommunicationDetail, on
 * top of the shared DPPagingAdapter. The adapter names its paging type through controller and
 * builds each row holder. The row holder binds date, reference number, remark and details, and
 * sends both of its buttons to the listener's onInquiryClicked with the row's current item. The
 * listener interface narrows the base PagingListener so that a filter server error arrives through
 * onError.
 */
package app.adapters

import app.remote.ApiError
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.model.CommunicationDetail
import com.alraro.app.R
import com.alraro.app.paging.DPPagingAdapter
import com.alraro.app.paging.DPPagingViewHolder
import com.alraro.app.paging.DPPagingViewModel
import com.alraro.app.paging.PagingListener
import com.alraro.app.paging.PagingRequest
import com.alraro.app.paging.PagingType
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.setOnSafeClickListener

class DiplomaticExchangeInquiriesAdapter(
    context:BaseActivity,
    viewModel: DPPagingViewModel,
    lifecycleOwner: LifecycleOwner, listener: DiplomaticExchangeInquiriesAdapterListener)
    :  DPPagingAdapter(viewModel, lifecycleOwner, listener){

    /**
     * Tells the base paging adapter which paging type this list serves; the getter returns the
     * same constant for every instance.
     */
    override val controller: PagingType
        get() = PagingType.DiplomaticExchangeServiceInquiries

    /**
     * Used only to resolve the button label strings in bind.
     */
    private val activity :BaseActivity =context

    override fun createItemViewHolder(parent:ViewGroup): DPPagingViewHolder {
        // The cast depends on the base adapter's listener being the one given to this constructor,
        // which accepts only this interface.
        return DiplomaticExchangeInquiryViewHolder(parent, listener as DiplomaticExchangeInquiriesAdapterListener)
    }

    interface DiplomaticExchangeInquiriesAdapterListener: PagingListener {
        fun onInquiryClicked(item: CommunicationDetail)

        // The exchange inquiries screen hears a server error under this name.
        fun onError(error: ApiError.ServerError)
        /**
         * Default body, so an implementer supplies only onError, and a filter-change server error
         * is passed straight through to it.
         */
        override fun onFilterChanged(serverError: ApiError.ServerError) = onError(serverError)
    }

    inner class DiplomaticExchangeInquiryViewHolder(parent: ViewGroup, listener: DiplomaticExchangeInquiriesAdapterListener):
        DPPagingViewHolder(parent, R.layout.row_diplomatic_exchange_service_inquiry) {

        var date:TextView
        var referenceNo:TextView
        var requestType:TextView
        var commentsTitle:TextView
        var comments:TextView
        var viewDetails:GreenButton
        var viewReply: View

        init {

            date=itemView.findViewById(R.id.date)
            referenceNo=itemView.findViewById(R.id.referenceNo)
            requestType=itemView.findViewById(R.id.requestType)
            commentsTitle=itemView.findViewById(R.id.commentsTitle)
            comments=itemView.findViewById(R.id.comments)
            viewDetails=itemView.findViewById(R.id.viewDetails)
            viewReply=itemView.findViewById(R.id.viewReply)

            viewDetails.setOnSafeClickListener {
                // While the row is detached or its data waits for a layout pass, the position is
                // NO_POSITION and the click is ignored. A row whose item is not a
                // CommunicationDetail is ignored too.
                val request = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }
                if (request is CommunicationDetail) {
                    listener.onInquiryClicked(request)
                }
            }

            // The reply view opens the same item through the same callback as viewDetails. bind
            // shows only one of the two at a time.
            viewReply.setOnSafeClickListener {
                val request = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }
                if (request is CommunicationDetail) {
                    listener.onInquiryClicked(request)
                }
            }
        }

        /**
         * An item that is not a CommunicationDetail leaves the row's views as they were.
         */
        override fun bind(pagingAdapterItem: PagingRequest) {
            (pagingAdapterItem as? CommunicationDetail)?.let { inquiry ->

                date.text = inquiry.createdDate
                referenceNo.text = inquiry.referenceNo
                requestType.text = inquiry.remark
                comments.text = inquiry.details

                // Exactly one button is visible: when a reply is available, viewReply shows and
                // viewDetails is gone; otherwise the reverse.
                if(inquiry.isReplyAvailable) {
                    viewDetails.visibility=View.GONE
                    viewReply.visibility=View.VISIBLE
                }else{
                    viewDetails.visibility=View.VISIBLE
                    viewReply.visibility=View.GONE
                }

                // createdByAdmin is compared as the string "1". Any other value, null included,
                // gets the plain view-details label. The label is set even when the branch above
                // has hidden the button.
                if(inquiry.createdByAdmin == "1"){
                    viewDetails.setText(activity.getString(R.string.native_diplomatic_service_status_reply))
                }else{
                    viewDetails.setText(activity.getString(R.string.viewDetails))
                }
            }
        }
    }
}
