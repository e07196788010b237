/*
 * Turns a list of AppNotification into rows, using the list layout or the card layout depending on
 * AdapterType. Both layouts use the same view holder. It shows the title in Arabic or English,
 * shows a review card only for review notifications, and loads the icon through
 * GenericServiceItemUtils. Tapping a row looks up the notification at the row's current position
 * and passes it in a Bundle to the listener's navigateToService for its serviceId. updateData
 * replaces the whole list at once.
 */
package com.alraro.app.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.data.model.db.AppNotification
import com.alraro.app.utils.AdapterType
import com.alraro.app.utils.GenericServiceItemUtils
import com.alraro.app.utils.setOnSafeClickListener
import navigation.NavigationActionListener
import repository.DataRepository

class NotificationAdapter(
    val type: AdapterType,
    val dataRepository: DataRepository,
    val listener: NavigationActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until updateData is first called, and getItemCount reports 0 until then.
     */
    var notifications: List<AppNotification>? = null

    /**
     * Out-of-range indexes give null rather than throwing. For example, with 3 items, i = 3 or i =
     * -1 (no position) returns null.
     */
    fun getNotification(i: Int): AppNotification? {
        return if (i >= 0 && i <= itemCount - 1) {
            notifications?.get(i)
        } else null
    }

    override fun getItemCount() = notifications?.size ?: 0

    fun updateData(data: List<AppNotification>) {
        notifications = data
        // This is a full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }


    /**
     * The cast holds because onCreateViewHolder only creates NotificationViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NotificationViewHolder).bind(getNotification(position))
    }

    /**
     * viewType is not used. Both layouts must contain every id the holder looks up, or holder
     * construction fails on a null view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View
        when (type) {
            AdapterType.RECYCLER_VIEW -> {
                view = inflater.inflate(R.layout.row_notification_list, parent, false)
                return NotificationViewHolder(view)
            }

            AdapterType.VIEW_PAGER -> {
                view = inflater.inflate(R.layout.row_notification_card, parent, false)

                return NotificationViewHolder(view)
            }
        }
    }

    /**
     * It is an inner class so bind can reach the adapter's dataRepository.
     */
    inner class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val titleView: TextView = itemView.findViewById(R.id.title)
        val iconView: ImageView = itemView.findViewById(R.id.icon)
        val referenceIdView: TextView = itemView.findViewById(R.id.referenceId)
        val dateView: TextView = itemView.findViewById(R.id.date)
        val contentLayout: LinearLayout = itemView.findViewById(R.id.contentParent)
        val reviewCard: CardView = itemView.findViewById(R.id.reviewParent)

        /**
         * The listener is attached once per holder. The notification is resolved at click time, so
         * a recycled row opens its current item.
         */
        init {
            contentLayout.setOnSafeClickListener {
                onItemClicked(this@NotificationAdapter, this, it)
            }
        }


        /**
         * A null notification leaves the row's views as they are.
         */
        fun bind(notification: AppNotification?) {
            if (notification != null) {
                titleView.text =
                    (if (AlraRo.instance().isArabic) notification.titleAr else notification.titleEn)
                referenceIdView.text = notification.field1
                dateView.text = notification.createdDate

                // Both branches set the visibility, so a recycled row does not keep the previous
                // item's review card.
                if (notification.navType == AppNotification.TYPE_NOTIFICATION.REVIEW.notiType) {
                    reviewCard.visibility = View.VISIBLE
                } else {
                    reviewCard.visibility = View.GONE

                }

                GenericServiceItemUtils.loadIcon(itemView.context, notification,iconView, dataRepository)

            }

        }
    }

    /**
     * During layout changes bindingAdapterPosition can be no position, so getNotification returns
     * null and the tap is dropped.
     */
    fun onItemClicked(adapter: NotificationAdapter, holder: NotificationViewHolder, view: View?) {
        val notification = adapter.getNotification(holder.bindingAdapterPosition)

        if (notification != null) {
            val bundle = Bundle()
            // The receiver must read the notification under this same key, and AppNotification
            // must be Serializable for putSerializable to accept it.
            bundle.putSerializable("EXTRA_APP_NOTIFICATION", notification)
            adapter.listener.navigateToService(notification.serviceId, bundle)
        }

    }
}
