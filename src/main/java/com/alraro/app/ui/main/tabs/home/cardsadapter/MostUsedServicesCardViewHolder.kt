/*
 * Fills the most-used-services card with up to four service entries. The four id arrays are
 * parallel: index i in each names the container, icon, title and description of slot i in the
 * layout. bindItem walks the slots and hands each one to updateView with the matching MasterItem,
 * or with null when the list is shorter or absent, so leftover slots are cleared rather than
 * keeping an earlier bind's data. A tap on a filled slot sends its item, and a tap elsewhere on
 * the card sends only the card type.
 */
package com.alraro.app.ui.main.tabs.home.cardsadapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alraro.app.R
import com.alraro.app.data.local.commondb.HomeCard
import com.alraro.app.data.model.db.MasterItem
import com.squareup.picasso.Picasso

class MostUsedServicesCardViewHolder(
    var parent: ViewGroup,
    var homeCardsActionListener: HomeCardsAdapterNew.HomeCardsActionListener
) :
    HomeCardsViewHolder(parent, R.layout.home_card_most_used_services) {

    val iconIds =
        arrayOf(
            R.id.serviceIcon1, R.id.serviceIcon2,
            R.id.serviceIcon3, R.id.serviceIcon4
        )

    val titleIds = arrayOf(
        R.id.serviceTitle1, R.id.serviceTitle2,
        R.id.serviceTitle3, R.id.serviceTitle4
    )

    val descriptionIds =
        arrayOf(
            R.id.serviceDescription1, R.id.serviceDescription2,
            R.id.serviceDescription3, R.id.serviceDescription4
        )

    val layoutIds = arrayOf(
        R.id.service1, R.id.service2,
        R.id.service3, R.id.service4
    )

    /**
     * For example, with a list of two services, slots 0 and 1 show them and slots 2 and 3 get
     * null, while any entries past the fourth are never shown.
     */
    fun bindItem(services: ArrayList<MasterItem>?, homeCard: HomeCard) {
        for (index in layoutIds.indices) {

            if (services == null || index >= services.size) {
                val layout = itemView.findViewById<View>(layoutIds[index])
                val icon = itemView.findViewById<View>(iconIds[index]) as ImageView
                val title = itemView.findViewById<View>(titleIds[index]) as TextView
                val description = itemView.findViewById<View>(descriptionIds[index]) as TextView
                updateView(layout, icon, title, description, null)
                continue
            }

            val service = services[index]

            val layout = itemView.findViewById<View>(layoutIds[index])
            val icon = itemView.findViewById<View>(iconIds[index]) as ImageView
            val title = itemView.findViewById<View>(titleIds[index]) as TextView
            val description = itemView.findViewById<View>(descriptionIds[index]) as TextView

            updateView(layout, icon, title, description, service)


        }
    }

    fun updateView(
        layout: View,
        icon: ImageView,
        title: TextView,
        description: TextView,
        item: MasterItem?
    ) {
        // Any exception while resolving the icon, such as the bundled drawable lookup failing,
        // goes to the catch. There the URL is loaded without a placeholder, or the icon is cleared
        // when there is no URL. A null item also reaches the catch through item!! and ends with an
        // empty icon.
        try {
            // Without an icon URL the bundled "icon_<id>" drawable is used
            if (item?.iconUrl.isNullOrEmpty()) {
                icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, context.resources.getIdentifier(
                            "icon_${item!!.id}", "drawable",
                            context.packageName
                        )
                    )
                )
            } else {
                Picasso.get().load(item?.iconUrl)
                    .placeholder(
                        ContextCompat.getDrawable(
                            context, context.resources.getIdentifier(
                                "icon_${item!!.id}", "drawable",
                                context.packageName
                            )
                        )!!
                    )
                    .into(icon)
            }
        } catch (ex: Exception) {
            if (item?.iconUrl.isNullOrBlank()) {
                icon.setImageDrawable(null)
            } else {
                Picasso.get().load(item?.iconUrl)
                    .into(icon)
            }
        }
        // A null item sets both texts to null, which blanks the slot.
        title.text = item?.title
        description.text = item?.description

        // The click listener is set or removed on every bind, so a recycled slot never keeps the
        // item from an earlier bind.
        if (item != null) {
            layout.setOnClickListener {
                val bundle = Bundle()
                // The whole MasterItem is placed in the bundle under the key "master".
                bundle.putSerializable("master", item)
                homeCardsActionListener.handleCardClick(
                    HomeCardsAdapterNew.CARD_TYPE.MOST_USED_SERVICES,
                    bundle
                )
            }
        } else {
            layout.setOnClickListener(null)
        }
    }

    init {
        itemView.setOnClickListener {
            homeCardsActionListener.handleCardClick(HomeCardsAdapterNew.CARD_TYPE.MOST_USED_SERVICES)
        }
    }

    /**
     * Left empty because this holder is filled through the two-argument bindItem above.
     */
    override fun bindItem(homeCard: HomeCard) {

    }

}
