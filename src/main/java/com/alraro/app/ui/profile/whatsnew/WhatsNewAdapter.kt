/*
 * Lists localized title and detail strings as rows, with at most one row marked selected. Both
 * string arrays are read once at construction. The row count comes from the titles alone. Each
 * view holder gets this adapter as its click listener, so a row click comes back to
 * onMyRecyclerItemClick. That method moves or clears selectedPosition and rebinds the affected
 * rows.
 */
package com.alraro.app.ui.profile.whatsnew

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ui.mymap.listener.MyRecyclerClickListener
import repository.DataRepository

class WhatsNewAdapter(val context: Context, val dataRepository: DataRepository) :
    RecyclerView.Adapter<InfoProcedureViewHolder>(), MyRecyclerClickListener {

    private val mWhatsNewTitles: Array<String> = dataRepository.getResourceProvider().getLocalizedStringArray(R.array.sc_titles)
    /**
     * This array is indexed by the same position as the titles, so it needs at least as many
     * entries, or binding a row throws.
     */
    private val mWhatsNewDetails: Array<String> = dataRepository.getResourceProvider().getLocalizedStringArray(R.array.sc_details)

    /**
     * A value of -1 means no row is selected.
     */
    var selectedPosition = -1


    override fun getItemCount(): Int {
        if (mWhatsNewTitles.isNotEmpty()) {
            return mWhatsNewTitles.size
        }
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    override fun onBindViewHolder(holder: InfoProcedureViewHolder, position: Int) {
        holder.bind(
            mWhatsNewTitles[position], mWhatsNewDetails[position],
            selectedPosition == position
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InfoProcedureViewHolder {
        return InfoProcedureViewHolder(context, LayoutInflater.from(parent.context), parent,
            this)
    }

    /**
     * If selected is 2 and row 5 is clicked, selection becomes 5 and rows 2 and 5 are rebound.
     * Clicking 5 again resets the selection to -1 and rebinds only row 5.
     */
    override fun onMyRecyclerItemClick(view: View?, position: Int) {
        if (selectedPosition == position) {
            selectedPosition = -1
        } else {
            val previousPosition = selectedPosition
            selectedPosition = position
            if (previousPosition != -1)
                notifyItemChanged(previousPosition)
        }
        notifyItemChanged(position)
    }

    companion object {
        /**
         * Every row uses this single view type.
         */
        private val VIEW_TYPE = 1

        fun getAdapterViewType(): Int {
            return VIEW_TYPE
        }
    }
}
