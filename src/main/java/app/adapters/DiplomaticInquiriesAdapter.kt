/*
 * Shows a paged list of diplomatic service inquiries, one row per ServiceInquiry, on the shared
 * DPPagingAdapter. The listener interface turns the base paging callbacks into screen-level calls:
 * loading shown or hidden, list hidden when empty, and server errors. A screen therefore
 * implements those calls plus onInquiryClicked. Each row binds the inquiry's fields, picking
 * Arabic or English text for status and creator from the app's current language. The row's single
 * button reports the item at the row's current position.
 */
package app.adapters

import app.remote.ApiError
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.model.ServiceInquiry
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.paging.DPPagingAdapter
import com.alraro.app.paging.DPPagingViewHolder
import com.alraro.app.paging.DPPagingViewModel
import com.alraro.app.paging.PagingListener
import com.alraro.app.paging.PagingRequest
import com.alraro.app.paging.PagingType
import com.alraro.app.utils.setOnSafeClickListener

class DiplomaticInquiriesAdapter(context:Context, viewModel: DPPagingViewModel, lifecycleOwner: LifecycleOwner, listener: DiplomaticInquiriesAdapterListener)
    : DPPagingAdapter(viewModel, lifecycleOwner, listener){

    override val controller: PagingType
        get() = PagingType.DiplomaticServiceInquiries

    var context:Context =context

    override fun createItemViewHolder(parent:ViewGroup): DPPagingViewHolder {
        // The cast depends on the base adapter's listener being the one given to this constructor,
        // which accepts only this interface.
        return DiplomaticInquiryViewHolder(parent, listener as DiplomaticInquiriesAdapterListener)
    }

    interface DiplomaticInquiriesAdapterListener: PagingListener {
        fun onInquiryClicked(item: ServiceInquiry)

        // The inquiries screen hears the paging states under these names.
        fun onShowLoading()
        fun onHideLoading()
        fun onError(error: ApiError.ServerError)
        fun setListVisible(visible: Boolean)
        /**
         * An empty result is reported only as setListVisible(false); these defaults never pass
         * true.
         */
        override fun onEmpty() = setListVisible(false)
        /**
         * A paging error without a payload only hides the loading state. The ServerError variant
         * reaches onError through onFilterChanged below.
         */
        override fun onError() = onHideLoading()
        /**
         * setLoading(true) becomes onShowLoading and setLoading(false) becomes onHideLoading.
         */
        override fun setLoading(flag: Boolean) = if (flag) onShowLoading() else onHideLoading()
        override fun onFilterChanged(serverError: ApiError.ServerError) = onError(serverError)
    }

    inner class DiplomaticInquiryViewHolder(parent: ViewGroup, listener: DiplomaticInquiriesAdapterListener): DPPagingViewHolder(parent, R.layout.row_diplomatic_service_inquiry) {

        var status:TextView
        var referenceNo:TextView
        var name:TextView
        var createdBy:TextView
        var entity:TextView
        var date:TextView
        var viewDetails:View

        init {

            status=itemView.findViewById(R.id.status)
            referenceNo=itemView.findViewById(R.id.referenceNo)
            name=itemView.findViewById(R.id.name)
            createdBy=itemView.findViewById(R.id.createdBy)
            entity=itemView.findViewById(R.id.entity)
            date=itemView.findViewById(R.id.date)
            viewDetails=itemView.findViewById(R.id.viewDetails)

            viewDetails.setOnSafeClickListener {
                // While the row is detached or awaiting layout, the position is NO_POSITION and
                // the click is dropped. A row whose item is not a ServiceInquiry is dropped as
                // well.
                val request = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }

                if (request is ServiceInquiry) {
                    listener.onInquiryClicked(request)
                }
            }
        }

        /**
         * An item that is not a ServiceInquiry leaves the row untouched.
         */
        override fun bind(pagingAdapterItem: PagingRequest) {
            (pagingAdapterItem as? ServiceInquiry)?.let { inquiry ->

                status.text = if (AlraRo.currentLanguage.isArabic()) {
                    inquiry.statusAr
                } else {
                    inquiry.status
                }


                referenceNo.text = inquiry.referenceNumber
                name.text = inquiry.personName
                createdBy.text = if (AlraRo.currentLanguage.isArabic()) {
                    inquiry.createdByAr
                } else {
                    inquiry.createdByEn
                }
                entity.text = inquiry.note
                date.text = inquiry.createdDate
            }
        }
    }
}
