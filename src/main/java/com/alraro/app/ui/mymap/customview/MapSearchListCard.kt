/*
 * Shows one map marker as a horizontal card row. The constructor inflates the marker card layout
 * into the card itself. updateCardView then fills the icon, name, distance, travel time and
 * address from a MapMarkerItem, and shows only the action rows that item supports. Each action
 * row's click passes the same item to call, direction, share or ticket methods inherited from
 * BaseMapCard. updateCardView must run after construction, since every view it looks up comes from
 * the inflated layout.
 */
package com.alraro.app.ui.mymap.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.mymap.mymapfrag.MapMarkerItem
import com.alraro.app.ui.mymap.utils.MyMapUtils
import com.alraro.app.utils.ViewUtils
import com.google.android.gms.maps.model.LatLng

class MapSearchListCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseMapCard(context, attrs) {
    /**
     * Holds what inflate returns. With attachToRoot set to true, that is this card itself, not the
     * inner layout's root view.
     */
    val itemView: View

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        itemView = inflater.inflate(R.layout.item_list_map_marker_card, this, true)
    }

    fun updateCardView(context: Context, markerItem: MapMarkerItem) {
        ViewUtils.setImageUrl(
            context,
            findViewById<ImageView>(R.id.markerIcon),
            markerItem.imagePath,
            markerItem.markerIconId,
            65,
            65
        )
        findViewById<TextView>(R.id.tvMarkerName).text =
            if (markerItem.name.isNullOrBlank()) "" else markerItem.name
        val distance = findViewById<TextView>(R.id.tvDistance)
        // getDistance yields -1.0 when the stored distance is missing or not numeric, and that
        // value is shown as is. A stored "2.5" displays as 2.5.
        distance.text = markerItem.getDistance().toString()
        val km = findViewById<TextView>(R.id.tvKm)

        val timeToReach = findViewById<TextView>(R.id.tvTimeToReach)
        timeToReach.text =
            "${markerItem.timeToReach} ${context.getString(R.string.min)}"

        findViewById<TextView>(R.id.tvMarkerAddr).text =
            if (markerItem.address.isNullOrBlank()) "" else markerItem.address
        if (markerItem.address.isNullOrBlank()) findViewById<TextView>(R.id.tvMarkerAddr).visibility =
            GONE

        // All four action rows start hidden, so each row's state comes only from this item, even
        // when the card is updated again.
        findViewById<LinearLayout>(R.id.llCall).visibility = GONE
        findViewById<LinearLayout>(R.id.llShare).visibility = GONE
        findViewById<LinearLayout>(R.id.llIssue).visibility = GONE
        findViewById<LinearLayout>(R.id.llDirection).visibility = GONE
        // The call row needs a non-blank phone number and is never offered for pharmacies.
        if (!markerItem.phoneNumber.isNullOrBlank() && markerItem.type != MyMapUtils.PHARMACY) {
            findViewById<LinearLayout>(R.id.llCall).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.llCall).tag = markerItem.phoneNumber
            findViewById<LinearLayout>(R.id.llCall).setOnClickListener { view ->
                val tag = view.tag as String
                performCall(markerItem)
            }
        }
        // getLocation is non-null only after setLocation has received both latitude and longitude.
        if (markerItem.getLocation() != null) {
            findViewById<LinearLayout>(R.id.llDirection).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.llDirection).tag = markerItem.getLocation()
            findViewById<LinearLayout>(R.id.llDirection).setOnClickListener { view ->
                val location = view.tag as LatLng
                showDirection(markerItem)
            }
        }
        // Sharing is offered only when the item has a non-blank name.
        if (!markerItem.name.isNullOrBlank()) {
            findViewById<LinearLayout>(R.id.llShare).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.llShare).setOnClickListener { view ->
                shareMarkerInfo(markerItem)
            }
        }
        if (markerItem.type == MyMapUtils.POLICE_STATION) {
            findViewById<LinearLayout>(R.id.llIssue).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.llIssue).tag = markerItem
            // The click casts the context argument to BaseActivity, so that argument must be one,
            // or the tap throws ClassCastException.
            findViewById<LinearLayout>(R.id.llIssue).setOnClickListener { view ->
                issueTicket(context as BaseActivity, markerItem)
            }
        }

        // This final step decides the address row: kiosks always hide it, and other types show it
        // only for a non-blank address. It also turns the row back to VISIBLE after an earlier
        // GONE.
        if (markerItem.type == MyMapUtils.KIOSK) findViewById<TextView>(R.id.tvMarkerAddr).visibility =
            GONE
        else findViewById<TextView>(R.id.tvMarkerAddr).visibility =
            if (markerItem.address.isNullOrBlank()) GONE else VISIBLE
    }
}
