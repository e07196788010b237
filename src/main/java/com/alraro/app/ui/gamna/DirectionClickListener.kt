package com.alraro.app.ui.gamna

import android.view.View
import com.alraro.app.utils.getDirection
import com.google.android.gms.maps.model.LatLng

/**
 * Opens directions to the given place from the nearest department card.
 */
class DirectionClickListener(private val location: LatLng) : View.OnClickListener {

    override fun onClick(v: View) {
        v.context.getDirection(org.norvevik.g.maps.model.LatLng(location.latitude, location.longitude))
    }
}
