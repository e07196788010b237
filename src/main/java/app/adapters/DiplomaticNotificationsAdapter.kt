/*
 * Shows diplomatic service notification records in a paged list built on DPPagingAdapter, which
 * receives the view model, lifecycle owner and listener from this class's constructor. Each row
 * holder binds a ReferenceRecord's name, passport number, notes, date and read icon, and sends
 * "view details" taps to the listener with the record and its position. Once the screen marks an
 * item read, updateReadStatus changes that loaded record in place and redraws only its row.
 */
package app.adapters

import app.remote.ApiError
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.model.ReferenceRecord
import com.alraro.app.R
import com.alraro.app.paging.DPPagingAdapter
import com.alraro.app.paging.DPPagingViewHolder
import com.alraro.app.paging.DPPagingViewModel
import com.alraro.app.paging.PagingListener
import com.alraro.app.paging.PagingRequest
import com.alraro.app.paging.PagingType
import com.alraro.app.utils.setOnSafeClickListener

class DiplomaticNotificationsAdapter(
    var context: Context,
    viewModel: DPPagingViewModel,
    lifecycleOwner: LifecycleOwner,
    listener: DiplomaticNotificationsAdapterListener
) : DPPagingAdapter(viewModel, lifecycleOwner, listener) {

    override val controller: PagingType
        get() = PagingType.DiplomaticServiceNotifications

    override fun createItemViewHolder(parent: ViewGroup): DPPagingViewHolder {
        // The cast holds because the constructor accepts only a
        // DiplomaticNotificationsAdapterListener and hands that same object to the base class,
        // which keeps it typed as a PagingListener.
        return DiplomaticNotificationViewHolder(parent, listener as DiplomaticNotificationsAdapterListener)
    }

    /**
     * Writes to the record inside the current snapshot instead of submitting new data, so the
     * change lives only in the loaded item. A position outside the snapshot's indices is ignored,
     * and notifyItemChanged makes bind run again so the icon follows the new readStatus.
     */
    fun updateReadStatus(position: Int, readStatus: String) {
        val currentItems = snapshot().items
        if (currentItems.indices.contains(position)) {
            (currentItems[position] as ReferenceRecord).readStatus = readStatus
            notifyItemChanged(position)
        }
    }

    interface DiplomaticNotificationsAdapterListener : PagingListener {
        fun onItemClick(item: ReferenceRecord, position: Int)

        // The notifications screen hears the paging states under these names.
        fun onShowLoading()
        fun onHideLoading()
        fun onServerError(error: ApiError.ServerError)
        /**
         * These defaults map the base paging callbacks onto the screen's methods: an empty result
         * and an error both only hide loading, and a filter-change server error goes to
         * onServerError.
         */
        override fun onEmpty() = onHideLoading()
        override fun onError() = onHideLoading()
        override fun onFilterChanged(serverError: ApiError.ServerError) = onServerError(serverError)
    }

    /**
     * Declared inner so that the click handler can reach the adapter's getItem.
     */
    inner class DiplomaticNotificationViewHolder(
        parent: ViewGroup,
        listener: DiplomaticNotificationsAdapterListener
    ) : DPPagingViewHolder(
        parent, R.layout.row_diplomatic_service_notification
    ) {
        var nameView: TextView = itemView.findViewById(R.id.name)
        var passportNumberView: TextView = itemView.findViewById(R.id.passportNumber)
        var entityView: TextView = itemView.findViewById(R.id.entity)
        var dateView: TextView = itemView.findViewById(R.id.date)
        var viewDetailsButton: View = itemView.findViewById(R.id.viewDetails)
        var readIcon: ImageView = itemView.findViewById(R.id.readIcon)

        init {
            viewDetailsButton.setOnSafeClickListener {
                (bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) } as? ReferenceRecord)?.let {
                    listener.onItemClick(it, bindingAdapterPosition)
                }
            }
        }

        override fun bind(pagingAdapterItem: PagingRequest) {
            (pagingAdapterItem as? ReferenceRecord)?.let {
                nameView.text = it.personName
                passportNumberView.text = it.passportNo
                entityView.text = it.extraNotes
                dateView.text = it.createdDate

                // "1" marks a read notification, "0" an unread one
                when (it.readStatus) {
                    "1" -> {
                        readIcon.setBackgroundResource(R.drawable.diplomatic_read)
                    }

                    "0" -> {
                        readIcon.setBackgroundResource(R.drawable.diplomatic_unread)
                    }
                }
            }
        }
    }
}
