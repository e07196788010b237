/*
 * Shows saved routes in a RecyclerView, one row per route with its name and start location name.
 * setRoutes replaces the whole list and redraws every row, while removeRoute drops one item and
 * animates its removal. Row, share and delete clicks reach RouteActionListener as adapter
 * positions, which callers can turn back into routes with getRoute.
 */
package app.routes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.DMRoute
import com.alraro.app.utils.setOnSafeClickListener

class RouteAdapter(val listener: RouteActionListener?) :
    RecyclerView.Adapter<RouteAdapter.RouteViewHolder>() {

    /**
     * Null until setRoutes is called. The adapter keeps the caller's list object itself, so
     * removeRoute also removes the route from that list.
     */
    private var routes: ArrayList<DMRoute>? = null

    fun removeRoute(position: Int) {
        // This also returns early when no list has been set, because itemCount is 0 then.
        if (position < 0 || position >= itemCount) return

        routes?.removeAt(position)
        notifyItemRemoved(position)
    }

    fun getRoute(position: Int): DMRoute? {
        // Returns null when no list is set or the position is at or past the end, so a stale
        // position binds nothing.
        return if (routes != null && position < routes?.size!!) routes!![position] else null
    }

    override fun getItemCount(): Int {
        return if (routes == null || routes?.isEmpty() == true) 0 else routes?.size!!
    }

    override fun onBindViewHolder(holder: RouteViewHolder, position: Int) {
        getRoute(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_saved_route, parent, false)
        return RouteViewHolder(view, listener)
    }

    fun setRoutes(routes: ArrayList<DMRoute>?) {
        this.routes = routes
        notifyDataSetChanged()
    }

    class RouteViewHolder(
        itemView: View,
        var listener: RouteActionListener?
    ) : RecyclerView.ViewHolder(itemView) {

        var nameView: TextView = itemView.findViewById(R.id.routeName)
        var addressView: TextView = itemView.findViewById(R.id.routeAddress)

        var shareButton: View = itemView.findViewById(R.id.share)
        var deleteButton: View = itemView.findViewById(R.id.delete)


        /**
         * The listeners are attached once per holder and read the current position when a click
         * happens. Delete and item clicks are dropped when the holder has no position, for example
         * while its row is being removed.
         */
        init {
            shareButton.setOnSafeClickListener {
                listener?.onShareClick(bindingAdapterPosition)
            }
            deleteButton.setOnSafeClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { listener?.onDeleteClick(it) }
            }
            itemView.setOnSafeClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { listener?.onItemClick(it) }
            }
        }

        fun bind(route: DMRoute) {
            nameView.text = route.routeName
            addressView.text = route.startLocationName
        }

    }

    interface RouteActionListener {
        fun onItemClick(position: Int)
        fun onDeleteClick(position: Int)
        fun onShareClick(position: Int)
    }

}
