/*
 * Binds one map marker to a horizontal card inflated from item_map_marker_card, whose child views
 * are looked up once in init and kept in private fields. updateCardView sets the icon and texts,
 * hides all four action rows and the separator, then re-shows each row the marker qualifies for.
 * Each shown row stores marker data in its tag and forwards clicks to a BaseMapCard action with
 * the marker. Address visibility is decided twice, and the final kiosk check always has the last
 * word.
 */
package com.alraro.app.ui.mymap.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.mymap.mymapfrag.MapMarkerItem
import com.alraro.app.ui.mymap.utils.MyMapUtils
import com.alraro.app.utils.ViewUtils
import android.widget.ImageView
import android.widget.TextView

class MapNavCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseMapCard(context, attrs) {
    val itemView: View
    private val markerIcon: ImageView
    private val tvMarkerName: TextView
    private val tvDistance: TextView
    private val tvTimeToReach: TextView
    private val tvMarkerAddr: TextView
    private val llCall: View
    private val llShare: View
    private val llIssue: View
    private val llDirection: View
    private val vSeperatorMarkerCard: View
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot true adds the layout to this card, so itemView is the card and the lookups
        // below search its new children.
        itemView = mInflater.inflate(R.layout.item_map_marker_card, this, true)
        markerIcon = itemView.findViewById(R.id.markerIcon)
        tvMarkerName = itemView.findViewById(R.id.tvMarkerName)
        tvDistance = itemView.findViewById(R.id.tvDistance)
        tvTimeToReach = itemView.findViewById(R.id.tvTimeToReach)
        tvMarkerAddr = itemView.findViewById(R.id.tvMarkerAddr)
        llCall = itemView.findViewById(R.id.llCall)
        llShare = itemView.findViewById(R.id.llShare)
        llIssue = itemView.findViewById(R.id.llIssue)
        llDirection = itemView.findViewById(R.id.llDirection)
        vSeperatorMarkerCard = itemView.findViewById(R.id.vSeperatorMarkerCard)
    }

    fun updateCardView(context: Context, marker: MapMarkerItem) {
        ViewUtils.setImageUrl(
            context,
            markerIcon,
            marker.imagePath,
            marker.markerIconId,
            65,
            65
        )
        // A null or blank name becomes an empty string rather than leaving null in the view.
        tvMarkerName.text = if(!marker.name.isNullOrBlank()) marker.name else ""

        tvDistance.text = marker.getDistance().toString()
        tvTimeToReach.text = "${marker.timeToReach} ${context.getString(R.string.min)}"

        // A blank address hides the view and sets empty text; the kiosk check at the end overrides
        // this visibility either way.
        tvMarkerAddr.text = if(!marker.address.isNullOrBlank()) marker.address else {tvMarkerAddr.visibility = View.GONE;""}

         
        llCall.visibility = View.GONE
        llShare.visibility = View.GONE
        llIssue.visibility = View.GONE
        llDirection.visibility = View.GONE
        // GONE here, unlike the info card's INVISIBLE, removes the separator's space when no
        // qualifying row shows it.
        vSeperatorMarkerCard.visibility = View.GONE
        // The call row alone does not turn the separator on, so a marker with only a phone shows
        // call with no separator.
        if (!marker.phoneNumber.isNullOrBlank() && marker.type != MyMapUtils.PHARMACY) {
            llCall.visibility = View.VISIBLE
            llCall.tag = marker.phoneNumber
            llCall.setOnClickListener {
                performCall(marker)
            }
        }
        // Accident markers never get directions; any other marker with a non-null location does.
        if (marker.getLocation() != null && marker.type != MyMapUtils.ACCIDENTS) {
            vSeperatorMarkerCard.visibility = View.VISIBLE
            llDirection.visibility = View.VISIBLE
            llDirection.tag = marker.getLocation()
            llDirection.setOnClickListener {
                showDirection(marker)
            }
        }
        if (!marker.name.isNullOrBlank()) {
            llShare.visibility = View.VISIBLE
            vSeperatorMarkerCard.visibility = View.VISIBLE
            // Share text is the name, a space and newline, then the address.
            llShare.tag = marker.name + " \n" + marker.address
            llShare.setOnClickListener {
                shareMarkerInfo(marker)
            }
        }
        // Every police station shows the issue row, but the click does nothing unless shortName
        // and id are both non-blank; for example, a station with id but blank shortName shows an
        // inert row.
        if (marker.type == MyMapUtils.POLICE_STATION) {
            llIssue.visibility = View.VISIBLE
            vSeperatorMarkerCard.visibility = View.VISIBLE
            llIssue.tag = marker
            llIssue.setOnClickListener {
                if (!marker.shortName.isNullOrBlank() && !marker.id.isNullOrBlank()) {
                    context.let {
                        // The cast requires the context passed to updateCardView to be a
                        // BaseActivity.
                        issueTicket(it as BaseActivity, marker)
                    }
                }
            }
        }
        // Kiosks always hide the address; for others it shows only when the address is non-blank,
        // which also undoes a hide left by a previous marker.
        if(marker.type == MyMapUtils.KIOSK){
            tvMarkerAddr.visibility = View.GONE
        }else{
            tvMarkerAddr.visibility = if (marker.address.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }
}
