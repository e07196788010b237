/*
 * Base for the home-screen card holders: it inflates the given layout into the parent without
 * attaching it, and each subclass fills its views from a HomeCard.
 */
package com.alraro.app.ui.main.tabs.home.cardsadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.data.local.commondb.HomeCard

abstract class HomeCardsViewHolder(
    parent: ViewGroup,
    @LayoutRes layoutId: Int
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {
    var context: Context = parent.context

    abstract fun bindItem(homeCard: HomeCard)
}
