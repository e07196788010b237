/*
 * Shows saved drive-mode routes in a RecyclerView, one row per route with its name and start
 * location name. setData swaps in the list and redraws every row. Each row holder passes share,
 * delete and row taps to the optional listener as a position, which the listener can look up with
 * getItem or remove with deleteItem, which animates only that one removal.
 */
package com.alraro.app.ui.drivemode.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.alraro.app.R
import com.alraro.app.ui.drivemode.models.DriveModeRoute

class SavedRoutesAdapter(
    val listener: RoutesActionListsner?
) : RecyclerView.Adapter<SavedRoutesAdapter.RoutesListViewHolder>() {

    /**
     * Held by reference, so deleteItem removes from the same list the caller passed to setData.
     */
    private var items: ArrayList<DriveModeRoute>? = null

    fun setData(data: ArrayList<DriveModeRoute>?) {
        items = data
        notifyDataSetChanged()
    }

    fun getItem(position: Int): DriveModeRoute? {

        // Returns null when no list is set or the position is at or past the end.
        if (items != null && position < items!!.size) {
            return items!![position]
        }

        return null
    }

    fun deleteItem(position: Int) {

        // With no list set, itemCount is 0, so the call does nothing; a position of -1 is also
        // ignored.
        if (position >= 0 && position < itemCount) {

            items?.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun getItemCount(): Int {
        return if (items.isNullOrEmpty()) 0 else items!!.size
    }

    override fun onBindViewHolder(holder: RoutesListViewHolder, position: Int) {
        holder.bindItem(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RoutesListViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_saved_route, parent, false),
            listener
        )


    class RoutesListViewHolder(itemView: View, listener: RoutesActionListsner?) :
        ViewHolder(itemView) {

        var routeName: TextView
        var routeAddress: TextView
        var share: View
        var delete: View
        var actionListsner: RoutesActionListsner? = listener

        init {

            routeName = itemView.findViewById(R.id.routeName)
            routeAddress = itemView.findViewById(R.id.routeAddress)
            share = itemView.findViewById(R.id.share)
            share.setOnClickListener {

                // adapterPosition is read at tap time, so it reflects rows removed since binding;
                // it is -1 (NO_POSITION) when the holder has no current position.
                listener?.onShareRequested(adapterPosition)
            }

            delete = itemView.findViewById(R.id.delete)
            delete.setOnClickListener {

                listener?.onDeleteRequested(adapterPosition)
            }

            itemView.setOnClickListener {

                listener?.onDetailsRequested(adapterPosition)
            }
        }

        fun bindItem(route: DriveModeRoute) {

            routeName.text = route.routeName
            routeAddress.text = route.startLocationName
        }

    }

    interface RoutesActionListsner {
        fun onDeleteRequested(position: Int)
        fun onDetailsRequested(position: Int)
        fun onShareRequested(position: Int)
    }

}
