/*
 * Shows map markers in a RecyclerView, either as a single marker-info row or as card rows for a
 * normal list or search results. The adapter keeps one view type for all rows, and setSingleItem
 * or updateItems sets it, so every row uses the same layout at any one time. Each view holder
 * looks up its views once and wires its buttons to the MapItemListener in init. bind then shows or
 * hides sections by marker subclass. Clicks read the current item back through
 * bindingAdapterPosition, except the call button, which reads the phone number that bind stored in
 * its tag.
 */
package com.alraro.app.mymap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener

/**
 * Receives the button actions from every row; the adapter keeps no other reference to the host.
 */
class MapItemAdapter(val listener: MapItemListener) :
    RecyclerView.Adapter<MapItemAdapter.MapItemViewHolder>() {

    /**
     * Assigning this directly skips notifyDataSetChanged and leaves viewType unchanged, so
     * setSingleItem and updateItems are the intended ways to replace it.
     */
    var items: List<MapMarker2> = emptyList()
    private val TYPE_SINGLE = 1
    private val TYPE_CARD = 2
    private val TYPE_SEARCH = 3

    /**
     * Shared by all rows: getItemViewType ignores position and returns this value. It starts as
     * TYPE_CARD until one of the update methods runs.
     */
    private var viewType = TYPE_CARD

    // Police station id to the type passed to onIssue; only listed stations show the issue button
    val typeMap = hashMapOf(
        Pair("200", "10"),
        Pair("500", "1"),
        Pair("100", "9"),
        Pair("400", "2"),
        Pair("700", "6"),
        Pair("600", "8"),
        Pair("800", "17"),
        Pair("301", "11"),
        Pair("112", "4")
    )

    /**
     * True whenever items is non-empty, whatever the current view type.
     */
    fun hasItems(): Boolean {
        return itemCount > 0
    }

    /**
     * Throws for a position outside items, so the click handlers below use getOrNull instead.
     */
    fun getItem(position: Int): MapMarker2 {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    /**
     * Only setSingleItem makes this true; updateItems with a one-element list sets TYPE_CARD or
     * TYPE_SEARCH, so it returns false.
     */
    fun isSingleItem(): Boolean {
        return itemCount == 1 && viewType == TYPE_SINGLE
    }

    override fun onBindViewHolder(holder: MapItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * TYPE_SINGLE, and any value not matched above, falls to the marker-info layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapItemViewHolder {
        val layout = when (viewType) {
            TYPE_CARD -> R.layout.row_map_card
            TYPE_SEARCH -> R.layout.row_map_card_search
            else -> R.layout.row_map_marker_info
        }
        return MapItemViewHolder(parent, layout)
    }

    fun setSingleItem(item: MapMarker2) {
        items = listOf(item)
        this.viewType = TYPE_SINGLE
        // A full refresh is needed because the view type of every row may have changed, not just
        // the data.
        notifyDataSetChanged()
    }

    fun updateItems(items: List<MapMarker2>?, isSearch: Boolean = false) {
        // A null list is treated as empty, so hasItems then returns false.
        this.items = items ?: listOf()
        // For example, updateItems(list, true) makes every row inflate row_map_card_search.
        this.viewType = if (isSearch) TYPE_SEARCH else TYPE_CARD
        notifyDataSetChanged()
    }

    inner class MapItemViewHolder(parent: ViewGroup, layout: Int) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {

        /**
         * The same holder is used for all three layouts, so each layout must contain every id
         * looked up below.
         */
        private val icon: ImageView = itemView.findViewById(R.id.icon)

        private val defaultView: View = itemView.findViewById(R.id.defaultView)
        private val _distance: TextView = itemView.findViewById(R.id.distance)
        private val _time: TextView = itemView.findViewById(R.id.time)
        private val _name: TextView = itemView.findViewById(R.id.name)
        private val _address: TextView = itemView.findViewById(R.id.address)
        private val _date: TextView = itemView.findViewById(R.id.date)

        private val _callButton: View = itemView.findViewById(R.id.llCall)
        private val _directionButton: View = itemView.findViewById(R.id.llDirection)
        private val _issueButton: View = itemView.findViewById(R.id.llIssue)
        private val _shareButton: View = itemView.findViewById(R.id.llShare)

        private val roadBlockView: View = itemView.findViewById(R.id.roadBlockView)
        private val _roadClosedComment: TextView = itemView.findViewById(R.id.roadClosedComment)
        private val _roadCloseStartDate: TextView = itemView.findViewById(R.id.roadCloseStartDate)
        private val _roadCloseEndDate: TextView = itemView.findViewById(R.id.roadCloseEndDate)
        private val _roadCloseNumOfLanes: TextView = itemView.findViewById(R.id.roadCloseNumOfLanes)

        private val buttonsLayout: View = itemView.findViewById(R.id.buttonsLayout)

        init {
            _callButton.setOnSafeClickListener {
                (it.tag as? String)?.let {
                    listener.onCall(it)
                }
            }
            _directionButton.setOnSafeClickListener {
                // getOrNull returns null for NO_POSITION (-1), so a tap on a holder that is not
                // bound to an item is ignored.
                items.getOrNull(bindingAdapterPosition)?.let { listener.onDirection(it) }
            }
            _shareButton.setOnSafeClickListener {
                items.getOrNull(bindingAdapterPosition)?.let { listener.onShare(it) }
            }
            // Repeats the check made in bind, so a station whose id is not in typeMap never
            // reaches onIssue.
            _issueButton.setOnSafeClickListener {
                val item = items.getOrNull(bindingAdapterPosition)
                if (item is MapMarker2.PoliceStationMarker) {
                    typeMap[item.id]?.let { type ->
                        listener.onIssue(item, type)
                    }
                }
            }
        }

        fun bind(mapItem: MapMarker2) {
            // Every section is hidden first because holders are recycled; without this reset,
            // views shown for an earlier marker would stay visible.
            icon.setImageResource(mapItem.largeIconRes)
            defaultView.visibility = View.GONE
            roadBlockView.visibility = View.GONE
            buttonsLayout.visibility = View.GONE

            if (mapItem is MapMarker2.RoadClosureMarker) {
                // A road closure shows only its own block. The button row stays hidden from the
                // reset above.
                roadBlockView.visibility = View.VISIBLE
                _roadClosedComment.text = mapItem.comments
                _roadCloseStartDate.text = mapItem.startDate
                _roadCloseEndDate.text = mapItem.endDate
                _roadCloseNumOfLanes.text = mapItem.numberOfLanes
            } else {
                defaultView.visibility = View.VISIBLE
                // Address, date and every button are switched off here, and each branch below
                // turns on only what its marker type has.
                _name.visibility = View.VISIBLE
                _address.visibility = View.GONE
                _date.visibility = View.GONE
                buttonsLayout.visibility = View.VISIBLE
                _callButton.visibility = View.GONE
                _directionButton.visibility = View.GONE
                _issueButton.visibility = View.GONE
                _shareButton.visibility = View.GONE

                // Distance and time are filled for every marker that is not a road closure, before
                // the per-type branch runs.
                _distance.text = mapItem.formatDistance()
                _time.text = mapItem.distanceText

                when (mapItem) {
                    is MapMarker2.PoliceStationMarker -> {
                        _name.text = mapItem.name
                        _address.text = mapItem.address
                        _address.visibility = View.VISIBLE
                        _shareButton.visibility = View.VISIBLE
                        _directionButton.visibility = View.VISIBLE
                        // An empty phone number hides the call button; the tag is still written,
                        // so the click handler then receives an empty string only if the button
                        // were shown.
                        _callButton.visibility = if (mapItem.phoneNumber.isNotEmpty()) View.VISIBLE else View.GONE
                        _callButton.tag = mapItem.phoneNumber
                        // For example, id "500" shows the button and a tap passes "1" to onIssue,
                        // while an id missing from typeMap leaves it hidden.
                        if (typeMap.containsKey(mapItem.id)) {
                            _issueButton.visibility = View.VISIBLE
                        }
                    }

                    is MapMarker2.SpsMarker -> {
                        _name.text = mapItem.name
                        _address.text = mapItem.address
                        _address.visibility = View.VISIBLE
                        _shareButton.visibility = View.VISIBLE
                        _directionButton.visibility = View.VISIBLE
                        _callButton.visibility = if (mapItem.phoneNumber.isNotEmpty()) View.VISIBLE else View.GONE
                        _callButton.tag = mapItem.phoneNumber
                    }

                    is MapMarker2.KioskMarker -> {
                        // Kiosks show a name, share and directions, but no address or call button.
                        _name.text = mapItem.name
                        _shareButton.visibility = View.VISIBLE
                        _directionButton.visibility = View.VISIBLE
                    }

                    is MapMarker2.AccidentMarker -> {
                        _name.text = mapItem.name
                        _date.text = mapItem.date
                        // The date line appears only when a date is present.
                        _date.visibility = if (mapItem.date.isNotEmpty()) View.VISIBLE else View.GONE
                        // This overrides the VISIBLE set before the when, so accident rows have no
                        // buttons at all.
                        buttonsLayout.visibility = View.GONE
                    }

                    is MapMarker2.PaymentMarker -> {
                        _name.text = mapItem.name
                        // Payment points have an address but no call button.
                        _address.text = mapItem.address
                        _address.visibility = View.VISIBLE
                        _shareButton.visibility = View.VISIBLE
                        _directionButton.visibility = View.VISIBLE
                    }

                    is MapMarker2.FuelStationMarker -> {
                        _name.text = mapItem.name
                        // Fuel stations, like kiosks, show no address or call button.
                        _shareButton.visibility = View.VISIBLE
                        _directionButton.visibility = View.VISIBLE
                    }

                    is MapMarker2.HospitalMarker -> {
                        _name.text = mapItem.name
                        _address.text = mapItem.address
                        _address.visibility = View.VISIBLE
                        _shareButton.visibility = View.VISIBLE
                        _directionButton.visibility = View.VISIBLE
                        // Hospitals and pharmacies show the same fields and buttons as police
                        // stations, minus the issue button.
                        _callButton.visibility = if (mapItem.phoneNumber.isNotEmpty()) View.VISIBLE else View.GONE
                        _callButton.tag = mapItem.phoneNumber
                    }

                    is MapMarker2.PharmacyMarker -> {
                        _name.text = mapItem.name
                        _address.text = mapItem.address
                        _address.visibility = View.VISIBLE
                        _shareButton.visibility = View.VISIBLE
                        _directionButton.visibility = View.VISIBLE
                        _callButton.visibility = if (mapItem.phoneNumber.isNotEmpty()) View.VISIBLE else View.GONE
                        _callButton.tag = mapItem.phoneNumber
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * onCall receives the phone number from the button tag, onIssue receives the value from
     * typeMap, and the other callbacks receive the bound item.
     */
    interface MapItemListener {
        fun onIssue(item: MapMarker2, type: String)

        fun onCall(number: String)

        fun onDirection(mapItem: MapMarker2)

        fun onShare(mapItem: MapMarker2)
    }
}
