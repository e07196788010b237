/*
 * Renders one map marker into a horizontal card built from view_map_marker_info, filling its
 * distance, travel time, name, address and icon. updateCardView first hides every action row and
 * the separator, then re-shows each row the marker qualifies for. A shown row gets the marker data
 * as its tag and a click listener that hands the marker to a BaseMapCard action (call, direction,
 * share or issue). Because everything is reset before the checks, calling it again for another
 * marker leaves no rows from the previous one.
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
import kotlinx.android.synthetic.main.view_map_marker_info.view.*

class MapInfoCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseMapCard(context, attrs) {
    val mView: View
    var mSeperator: View
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true the layout's children are added to this card, and inflate returns
        // the card itself as mView.
        mView = mInflater.inflate(R.layout.view_map_marker_info, this, true)
        mSeperator = mView.findViewById(R.id.vSeperatorMarkerCard)
    }

    // The issue row's click casts context to BaseActivity, so callers must pass an activity of
    // that type.
    fun updateCardView(context: Context,marker: MapMarkerItem){
        tvMarkerInfoDistance.text = marker.getDistance().toString()
        tvMarkerInfoTimeToReach.text = "${marker.timeToReach} ${context.getString(R.string.min)}"
        tvMarkerInfoName.text = marker.name
        tvMarkerInfoAddr.text = marker.address

        llMarkerInfoCall.visibility = View.GONE
        llMarkerInfoDirection.visibility = View.GONE
        llMarkerInfoIssue.visibility = View.GONE
        llMarkerInfoShare.visibility = View.GONE
        // INVISIBLE keeps the separator's space, unlike GONE; any row made visible below also
        // makes it visible.
        mSeperator.visibility = View.INVISIBLE
        // Pharmacies never get a call row, even with a number; for example, a pharmacy with a
        // phone and a location shows only direction and, if named, share.
        if (!marker.phoneNumber.isNullOrBlank() && marker.type != MyMapUtils.PHARMACY) {
            llMarkerInfoCall.visibility = View.VISIBLE
            mSeperator.visibility = View.VISIBLE
            llMarkerInfoCall.tag = marker.phoneNumber
            llMarkerInfoCall.setOnClickListener {
                performCall(marker)
            }
        }
        // Accident markers never offer directions, even when they have a location.
        if (marker.getLocation() != null && marker.type != MyMapUtils.ACCIDENTS) {
            llMarkerInfoDirection.visibility = View.VISIBLE
            mSeperator.visibility = View.VISIBLE
            llMarkerInfoDirection.tag = marker.getLocation()
            llMarkerInfoDirection.setOnClickListener {
                showDirection(marker)
            }
        }
        if (!marker.name.isNullOrBlank()) {
            llMarkerInfoShare.visibility = View.VISIBLE
            mSeperator.visibility = View.VISIBLE
            // Share text is the name, a space and newline, then the address; a null address is
            // appended as the text "null".
            llMarkerInfoShare.tag = marker.name + " \n" + marker.address
            llMarkerInfoShare.setOnClickListener {
                shareMarkerInfo(marker)
            }
        }
        // The issue row needs a police station with a non-blank name or address.
        if (marker.type == MyMapUtils.POLICE_STATION) {
            if (!marker.name.isNullOrBlank() || !marker.address.isNullOrBlank()) {
                llMarkerInfoIssue.visibility = View.VISIBLE
                mSeperator.visibility = View.VISIBLE
                llMarkerInfoIssue.tag = marker
                llMarkerInfoIssue.setOnClickListener {
                    context.let {
                        issueTicket(it as BaseActivity, marker)
                    }
                }
            }
        } 
        
        // Kiosks hide the address, and other types explicitly restore it, because an earlier kiosk
        // call may have hidden it.
        if(marker.type == MyMapUtils.KIOSK){
            tvMarkerInfoAddr.visibility = View.GONE
        }else{
            tvMarkerInfoAddr.visibility = View.VISIBLE
        }

        ViewUtils.setImageUrl(
            context,
            ivMarkerInfoIcon,
            marker.imagePath,
            marker.markerIconId,
            55,
            55
        )
    }
}
