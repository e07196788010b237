/*
 * Replays a route from a JSON asset as Location values: setTestMode, run from init, turns each
 * array entry into a Location with a synthetic speed and can draw the route on a map, and while
 * observers are active a Handler loop emits one point per second, repeating the route.
 */
package com.alraro.app.service

import android.content.Context
import android.location.Location
import android.os.Handler

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

import com.alraro.app.R
import com.alraro.app.utils.ResourceUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

import org.json.JSONArray

class LocationLiveDataTest(
    var context: Context,
    routeFile : String,
    resourceUtils : ResourceUtils,
    map: GoogleMap?): LiveData<Location>() {

    var locations = ArrayList<Location>()
    var routePoints = ArrayList<LatLng>()
    var locationIndex = 0

    /**
     * Must follow the declarations of locations, routePoints and locationIndex, which setTestMode
     * clears and fills during construction.
     */
    init {
        setTestMode(routeFile, resourceUtils, map)
    }

    /**
     * With no Looper argument, posts run on the constructing thread's looper.
     */
    val timerHandler: Handler = Handler()
    val timerRunnanle = Runnable {
        startLocationUpdates()
    }

    private fun startLocationUpdates() {

        if(locations.isNotEmpty() && locationIndex >= 0 && locationIndex < locations.size){
            value = locations[locationIndex]
            // Wraps to 0 after the last point, so the route repeats: with 3 points the index goes
            // 0, 1, 2, 0.
            locationIndex = (locationIndex + 1) % locations.size
            // Reposting itself keeps the loop going one second apart until stopLocationUpdates
            // removes the pending callback.
            timerHandler.postDelayed(timerRunnanle, 1000)
        }

    }

    private fun stopLocationUpdates() {
        timerHandler.removeCallbacks(timerRunnanle)

    }

    override fun onActive() {
        startLocationUpdates()
    }

    override fun onInactive() {
        stopLocationUpdates()

    }

    fun setTestMode(routeFile : String, resourceUtils : ResourceUtils, map: GoogleMap?) : ArrayList<LatLng>
    {
        val jsonString = resourceUtils.readFileFromAssets(routeFile)

        val jsonArray = JSONArray(jsonString)

        val maxSpeed = 120.0f
        // The speed step spreads 120 km/h over the first half: with 10 points, 10 / 2 = 5 and each
        // step adds 24, giving 24, 48, 72, 96, 120, then 96 down to 0.
        val speedToAdd = maxSpeed / (jsonArray.length() / 2)

        var currentSpeed = 0.0f
        locations.clear()
        routePoints.clear()
        for(i in 0..(jsonArray.length() - 1)){
            val jsonObj = jsonArray.optJSONObject(i)
            val location = Location("")
            location.latitude = jsonObj.optDouble("_lat")
            location.longitude = jsonObj.optDouble("_lon")

            // Accelerate over the first half of the route, decelerate over the second
            if(i < jsonArray.length() / 2)
                currentSpeed += speedToAdd
            else
                currentSpeed -= speedToAdd

            // Keeps speed non-negative when the second half is longer, e.g. 5 points step by 60
            // and reach 60, 120, 60, 0, then -60 clamped to 0.
            if(currentSpeed < 0)
                currentSpeed = 0.0f

            // km/h to m/s
            location.speed = currentSpeed / 3.6f

            locations.add(location)
            routePoints.add(LatLng(location.latitude, location.longitude))

        }
        // Restarts playback from the first point of the newly loaded route.
        locationIndex = 0

        map?.let {
            if (routePoints.isNotEmpty()) {
                PolylineOptions().apply {
                    width(context.resources.getDimensionPixelSize(R.dimen.dmode_polyline_width).toFloat())
                    color(ContextCompat.getColor(context, R.color.dmode_route_selected))
                    addAll(routePoints)
                    clickable(true)
                    map?.addPolyline(this)
                }
                map?.addMarker(
                    MarkerOptions().anchor(0.5f, 0.5f).position(routePoints[0])
                        .icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.dmode_marker_start_location))
                )

                map?.addMarker(

                    MarkerOptions().anchor(0.5f, 0.5f).position(routePoints.last())
                        .icon(
                            BitmapDescriptorFactory.fromResource(R.drawable.dmode_marker_destination))
                )
            }
        }
        return routePoints
    }



}
