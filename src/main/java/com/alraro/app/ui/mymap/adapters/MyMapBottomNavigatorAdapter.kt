/*
 * Keeps the list of marker categories shown as cards, each with a grey icon, a title string
 * resource and a type code from MyMapUtils. addMarkerType appends a category only when isItemExist
 * finds no card with that code, and removeMarkerType drops the cards with a code. Both end with a
 * full refresh. Each card's view holder passes clicks to the shared MyRecyclerClickListener with
 * the card's adapter position. Clicks that come less than a second after the last handled one are
 * dropped.
 */
package com.alraro.app.ui.mymap.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.ui.mymap.listener.MyRecyclerClickListener
import com.alraro.app.ui.mymap.utils.MyMapUtils

import java.util.ArrayList


class MyMapBottomNavigatorAdapter(
    val myMapBottomCardArrayList: ArrayList<MyMapMarkerType>,
    val itemListener: MyRecyclerClickListener) :
    RecyclerView.Adapter<MyMapBottomNavigatorAdapter.MapSearchItemViewHolder>() {

    val VIEW_TYPE_NORMAL = 1

    /**
     * Each known code maps to one fixed icon, title and code triple, so at most one card per
     * category can appear. A code that is already present or not listed in the when adds nothing,
     * yet notifyDataSetChanged still runs on every call.
     */
    public fun addMarkerType(type: Int) {
        if (!isItemExist(type)){
            when (type) {
                MyMapUtils.PHARMACY -> {
                    myMapBottomCardArrayList.add(
                        MyMapMarkerType(
                            R.drawable.ic_pharmacy_grey,
                            R.string.pharmacies,
                            MyMapUtils.PHARMACY
                        )
                    )
                }
                MyMapUtils.SPS -> {
                    myMapBottomCardArrayList.add(
                        MyMapMarkerType(
                            R.drawable.ic_sps_grey,
                            R.string.SPS, MyMapUtils.SPS
                        )
                    )
                }
                MyMapUtils.POLICE_STATION -> {
                    myMapBottomCardArrayList.add(
                        MyMapMarkerType(
                            R.drawable.ic_police_grey,
                            R.string.policeStation,
                            MyMapUtils.POLICE_STATION
                        )
                    )
                }
                MyMapUtils.HOSPITALS -> {
                    myMapBottomCardArrayList.add(
                        MyMapMarkerType(
                            R.drawable.ic_hospital_grey,
                            R.string.hospitals,
                            MyMapUtils.HOSPITALS
                        )
                    )
                }
                MyMapUtils.KIOSK -> {
                    myMapBottomCardArrayList.add(
                        MyMapMarkerType(
                            R.drawable.ic_kiosk_grey,
                            R.string.kiosk,
                            MyMapUtils.KIOSK
                        )
                    )
                }
                MyMapUtils.PAYMENTS -> {
                    myMapBottomCardArrayList.add(
                        MyMapMarkerType(
                            R.drawable.ic_payment_grey, R.string.payments, MyMapUtils.PAYMENTS
                        )
                    )
                }
                MyMapUtils.ACCIDENTS -> {
                    myMapBottomCardArrayList.add(
                        MyMapMarkerType(
                            R.drawable.ic_accident_grey, R.string.accidents, MyMapUtils.ACCIDENTS
                        )
                    )
                }

            }
        }
        notifyDataSetChanged()
    }

    /**
     * The size check only changes the empty case, and it still returns 0 there.
     */
    override fun getItemCount(): Int {
        if (myMapBottomCardArrayList.size > 0)
            return myMapBottomCardArrayList.size
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_NORMAL
    }

    /**
     * Linear scan by type code that stops at the first match. It is used by addMarkerType to keep
     * codes unique.
     */
    fun isItemExist(type: Int): Boolean{
        myMapBottomCardArrayList.forEach {
            if (it.type == type){
               return true
            }
        }
        return false
    }

    /**
     * removeAll drops every card carrying this code. It refreshes only when the list was non-empty
     * before the call.
     */
    public fun removeMarkerType(type: Int) {
        if (myMapBottomCardArrayList!= null && myMapBottomCardArrayList.size > 0){
            myMapBottomCardArrayList.removeAll { it.type == type }
            notifyDataSetChanged()
        }
    }

    /**
     * Card titles are stored as string resource ids and resolved here through the row's own
     * context.
     */
    override fun onBindViewHolder(holder: MapSearchItemViewHolder, position: Int) {
        holder.bind(myMapBottomCardArrayList[position], holder.itemView.context.getString(myMapBottomCardArrayList[position].title))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapSearchItemViewHolder {
        return MapSearchItemViewHolder(
            LayoutInflater.from(parent.context),
            parent,
            itemListener
        )
    }

    /**
     * Inflates item_map_marker_type and keeps references to its icon and label. It wires the item
     * view to the throttled click handler once, at creation, so recycled holders keep the same
     * handler.
     */
    class MapSearchItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, listener: MyRecyclerClickListener) : RecyclerView.ViewHolder(
        inflater.inflate(R.layout.item_map_marker_type, parent, false)),View.OnClickListener
    {
        var mMarkerIcon: ImageView? = null
        var mMarkerType: TextView? = null
        private var mListener : MyRecyclerClickListener? = null

        // Not registered on any view; the item view's clicks go through the handler set in init.
        override fun onClick(v: View) {
        }

        init {
            itemView.findViewById<ImageView>(R.id.imViewIcon).also { this.mMarkerIcon = it }
            itemView.findViewById<TextView>(R.id.tvType).also { this.mMarkerType = it }
            // Only holds until the first bind, which replaces the tag with the MyMapMarkerType.
            itemView.tag = itemView
            mListener = listener
            // adapterPosition is read at click time, so the listener gets the card's current
            // position even after the list has changed.
            itemView.setDoubleClickListener(View.OnClickListener {
                /**
                 * Check listener is null or not  if (mListener != null) then call listeners method
                 */
                mListener?.onMyRecyclerItemClick(it, adapterPosition)
            })
        }

        fun bind(markerType: MyMapMarkerType, title : String ){
            this.mMarkerIcon?.apply { setImageResource(markerType.resId) }
            this.mMarkerType?.apply { this.text = title }
            // The bound MyMapMarkerType is stored on the view, so code that receives the clicked
            // view can read the card's type from its tag.
            itemView.tag = markerType
        }

        /**
         * Passes a click on only if at least waitMillis have passed since the last handled click.
         */
        fun View.setDoubleClickListener(listener: View.OnClickListener, waitMillis: Long = 1000) {
            // Captured by the click lambda, so each view keeps its own last-click time. It starts
            // at 0, so the first click always passes.
            var lastClickTime = 0L
            setOnClickListener { view ->
                if (System.currentTimeMillis() > lastClickTime + waitMillis) {
                    listener.onClick(view)
                    // Taken after the listener returns, so the time spent in the listener also
                    // counts toward the wait.
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * resId is a drawable resource, title a string resource id resolved at bind time, and type the
     * MyMapUtils category code that add, remove and lookup match on.
     */
    class MyMapMarkerType(var resId: Int, var title: Int, var type: Int) {

    }

}
