/*
 * Shows profile card bitmaps in a RecyclerView, with one cached list for the PERSONAL tab and
 * another shared by every other tab. Each list is fetched from the card builder the first time its
 * tab is shown and reused afterwards. showTab points items at the chosen cache and redraws all
 * rows. getItem bounds-checks positions, so binding or clicking a stale position does nothing.
 * Tapping a row passes its card and ImageView to the SelectionListener.
 */
package com.alraro.app.ui.main.tabs.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.profile.cards.CardImagePair
import app.profile.cards.CardBitmapBuilder as ProfileCardsHelper
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener

class ProfileCardAdapter(val profileCardsHelper: ProfileCardsHelper, val profileCardSelectionListener: SelectionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items = ArrayList<CardImagePair>()
    var personalItems = ArrayList<CardImagePair>()
    var otherItems = ArrayList<CardImagePair>()

    private fun getItem(pos: Int): CardImagePair? {
        // Returns null for out-of-range positions, including NO_POSITION (-1), which
        // bindingAdapterPosition reports while a holder is detached or its data is changing.
        if (pos in 0..(items.size - 1)) {
            return items[pos]
        }
        return null
    }

    interface SelectionListener {
        fun onCardSelected(card: CardImagePair, imageView: ImageView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @Suppress("NotifyDataSetChanged")
    fun showTab(tab : ProfileDialog.ProfileTab) {
        when (tab) {
            ProfileDialog.ProfileTab.PERSONAL -> {
                // A list is only treated as cached when it is non-empty, so an empty result is
                // fetched again on the next call.
                if (personalItems.isEmpty())
                    personalItems = profileCardsHelper.getEmiratesIdCardList()
                items = personalItems
            } else -> {
                if (otherItems.isEmpty())
                    otherItems = profileCardsHelper.getAllVehicleAndLicenseCards()
                items = otherItems
            }
        }
        // All rows are redrawn because items now refers to a different list.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CardViewHolder
        viewHolder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_profile_card, parent, false)
        return CardViewHolder(view)
    }

    /** View Holder */


    inner class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardImage: ImageView = itemView.findViewById(R.id.cardImage)

        init {
            itemView.setOnSafeClickListener {
                getItem(bindingAdapterPosition)?.let {
                    profileCardSelectionListener.onCardSelected(it, cardImage)
                }
            }
        }

        fun bind(card: CardImagePair?) {
            card?.let {
                cardImage.setImageBitmap(it.card)
            }
        }
    }

}
