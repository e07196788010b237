/*
 * Shows a home card listing notifications in a horizontal list, with a title, a count line, a
 * see-all link and optional separators. The constructor looks up the views and attaches one
 * NotificationAdapter. bindNotifications later sets the title and separators, then either hides
 * the card or fills in the count and hands the list to the adapter.
 */
package app.home.cards

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.AppNotification
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.ui.notification.NotificationAdapter
import com.alraro.app.utils.AdapterType
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.setOnSafeClickListener
import navigation.NavigationActionListener
import repository.DataRepository

class NotificationViewHolder(parent: ViewGroup, val dataRepository: DataRepository, navigationActionListener: NavigationActionListener) : HomeCardHolder(parent, R.layout.home_card_notification) {


    var navigationListener: NavigationActionListener = navigationActionListener
    val card: View
    var title1:TextView
    val seeAll: View
    val notificationsCount:TextView
    val notificationList:RecyclerView
    val separatorTop: View
    val separatorBottom: View

    val adapter : NotificationAdapter

    init {

        card = itemView.findViewById(R.id.card)
        title1 = itemView.findViewById(R.id.title1)
        seeAll = itemView.findViewById(R.id.seeAll)
        notificationsCount = itemView.findViewById(R.id.notificationsCount)
        notificationList = itemView.findViewById(R.id.notificationList)
        separatorTop = itemView.findViewById(R.id.separatorTop)
        separatorBottom = itemView.findViewById(R.id.separatorBottom)

        adapter = NotificationAdapter(AdapterType.VIEW_PAGER, dataRepository, navigationListener)


        setOnSafeClickListener(seeAll) {
            navigationListener.onSeeAllClicked()
        }

        // The list is horizontal and not reversed, so notifications sit side by side inside the
        // card.
        notificationList.layoutManager = LinearLayoutManager(notificationList.context, LinearLayoutManager.HORIZONTAL, false)
        notificationList.adapter = adapter

    }

    override fun bind(homeCard: HomeCard) {

    }

    fun bindNotifications(homeCard: HomeCard, notifications: List<AppNotification>?, separatorTop: Boolean,  separatorBottom: Boolean) {
        title1.setText(homeCard.title1)
        this.separatorTop.visibility = if(separatorTop) View.VISIBLE else View.GONE
        this.separatorBottom.visibility = if(separatorBottom) View.VISIBLE else View.GONE


        // The card is hidden when the list is null or empty or no user is logged in, so a
        // non-empty list still shows nothing to a signed-out session.
        if(notifications.isNullOrEmpty() || !AppUser.instance().isLoggedIn()) {
            card.visibility = View.GONE
        }
        else {
            // With three notifications this renders 3, then a space, then the localized
            // notifications string. The number comes from the list passed in, not from the
            // adapter.
            notificationsCount.text = String.format("%s %s", notifications.size, dataRepository.resourceProvider().getLocalizedString(R.string.notifications))
            card.visibility = View.VISIBLE
            adapter.updateData(notifications)
        }
    }

}
