/*
 * Wraps DPRequest for drive mode: it fetches accidents and directions, turns their JSON into
 * DriveModeAccident and DriveModeRoute objects, and filters the accidents that lie on a route. The
 * callback-based methods call showLoading before sending and hideLoading in both handler outcomes,
 * then deliver results through DriveModeAPIListener. The second getDirections overload takes the
 * response as a return value and hands back the first parsed route. getRouteInfo turns a route's
 * waypoints into a "via:" string and passes it to the callback version of getDirections.
 */
package com.alraro.app.ui.drivemode.utils

import android.location.Location
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.ui.drivemode.models.DriveModeAccident
import com.alraro.app.ui.drivemode.models.DriveModeRoute
import com.google.android.gms.maps.model.LatLng
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject

/**
 * Every public request method asks dpRequest.build() for the request object it sends.
 */
class DriveModeAPIHelper @Inject constructor(var dpRequest: DPRequest) {

    /**
     * hideLoading is called on both failure and success. accidentsUpdated and routesUpdated are
     * called only when the response has the expected shape.
     */
    interface DriveModeAPIListener {
        fun accidentsUpdated(accidents: ArrayList<DriveModeAccident>)

        fun routesUpdated(routes: ArrayList<DriveModeRoute>)

        fun showLoading()

        fun hideLoading()
    }

    /**
     * The match is a lowercase substring test, so "Turn-Left" matches. "turn-sharp-left" does not,
     * because "turn-left" must appear as one contiguous run.
     */
    private fun isLeftTurn(path: String) : Boolean{
        val input = path.lowercase()
        return input?.contains("turn-left") == true || input?.contains("roundabout-left") == true
    }

    private fun isRightTurn(path: String): Boolean{
        val input = path.lowercase()
        return input?.contains("turn-right") == true || input?.contains("roundabout-right") == true

    }

    private fun isTurn(path: String): Boolean{
        return isLeftTurn(path) || isRightTurn(path)

    }

    /**
     * "uturn-left" also contains "turn-left", so isLeftTurn accepts it too. "uturn-right" is
     * caught only through isRightTurn, because it contains "turn-right".
     */
    private fun isUturn(path: String) : Boolean {
        val input = path.lowercase()
        return input?.contains("uturn-left") == true
    }

    /**
     * Nothing is parsed unless status equals "OK", ignoring case. Otherwise an empty list is
     * returned and the listener is not called. A route with no legs is still added, with zero
     * totals and no polylines.
     */
    private fun parseDirectionsResponse(result: JSONObject?, apiListener: DriveModeAPIListener?): ArrayList<DriveModeRoute> {
        val routes = ArrayList<DriveModeRoute>()
        try {
            result?.let {
                val statusCode = it.optString("status")
                if (statusCode.equals("OK", ignoreCase = true)) {
                    // A missing "routes" array leaves the let block early, so routesUpdated is
                    // skipped even though the status was OK.
                    val resOut = it.optJSONArray("routes") ?: return@let
                    for (i in 0 until resOut.length()) {
                        val rout = resOut.optJSONObject(i) ?: continue
                        val route = DriveModeRoute()
                        val legs = rout.optJSONArray("legs")
                        if (legs != null) {
                            for (j in 0 until legs.length()) {
                                val leg = legs.optJSONObject(j) ?: continue
                                // Totals are summed across legs: legs with distance values 1200
                                // and 800 give route.distance 2000. optInt yields 0 for a missing
                                // "value".
                                leg.optJSONObject("distance")?.let { route.distance += it.optInt("value") }
                                leg.optJSONObject("duration")?.let { route.durationNormal += it.optInt("value") }
                                leg.optJSONObject("duration_in_traffic")?.let { route.durationTraffic += it.optInt("value") }
                                val steps = leg.optJSONArray("steps") ?: continue
                                for (k in 0 until steps.length()) {
                                    val step = steps.optJSONObject(k) ?: continue
                                    val polyline = step.optJSONObject("polyline")?.optString("points")
                                    if (polyline != null) {
                                        // Polylines are appended in leg and step order, so the
                                        // route's segments follow the direction of travel.
                                        route.addPolyline(polyline)
                                    }
                                    val roadChangeDesc = step.optString("maneuver")
                                    // optString returns "" when "maneuver" is absent, so the empty
                                    // check drops steps that have no maneuver. Only turns and
                                    // U-turns are kept.
                                    if (roadChangeDesc != null && !roadChangeDesc.isNullOrEmpty()) {
                                        if (isUturn(roadChangeDesc) || isTurn(roadChangeDesc)) {
                                            route.roadChanges.add(roadChangeDesc)
                                        }
                                    }
                                }
                            }
                        }
                        routes.add(route)
                    }

                    // The listener receives the same list object that this method returns.
                    apiListener?.routesUpdated(routes)
                }
            }
        } catch (e: JSONException){
            e.printStackTrace()
        }
        return routes
    }

    fun getAccidents(listener: DriveModeAPIListener){

        listener.showLoading()
        dpRequest.build().getAccidentList(object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                // On failure only hideLoading runs, so the listener keeps whatever accident list
                // it held before.
                listener.hideLoading()
            }

            override fun requestRecieved(response: JSONObject?) {
                listener.hideLoading()
                response?.let {
                    try {
                        // Accidents are read from accidents.trafficaccident. If either level is
                        // missing, no callback fires after hideLoading.
                        it.optJSONObject("accidents")?.let {
                            it.optJSONArray("trafficaccident")?.let {
                                val accidentsList = ArrayList<DriveModeAccident>()
                                for (i in 0 until it.length()) {
                                    it.optJSONObject(i)?.let {
                                        val accident = DriveModeAccident()
                                        accident.id = it.optLong("accidentID")
                                        accident.date = it.optString("accidentDate")
                                        accident.description = it.optString("accidentDescAr")
                                        // locationX is stored as latitude and locationY as
                                        // longitude. optDouble gives NaN when a key is missing.
                                        accident.latitude = it.optDouble("locationX")
                                        accident.longitude = it.optDouble("locationY")
                                        accidentsList.add(accident)
                                    }
                                }
                                // This runs even for an empty array, so the listener receives an
                                // empty list.
                                listener.accidentsUpdated(accidentsList)

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    fun getAccidentsOnRoute(routes: ArrayList<DriveModeRoute>, accidents: ArrayList<DriveModeAccident>) : ArrayList<DriveModeAccident>{
        // Only the first route is checked. An empty list passes null, which yields an empty
        // result.
        return getAccidentsOnRoute(routes.firstOrNull(), accidents)
    }

    fun getAccidentsOnRoute(route: DriveModeRoute?, accidents: ArrayList<DriveModeAccident>) : ArrayList<DriveModeAccident>{
        val accidentsOnRoute = ArrayList<DriveModeAccident>()
        route?.let {
            if (accidents.isNotEmpty()) {
                // One Location is reused, and its coordinates are overwritten for each accident
                // before containsLocation checks it.
                val location = Location("")

                for (accident in accidents) {
                    location.latitude = accident.latitude
                    location.longitude = accident.longitude
                    if (it.containsLocation(location)) {
                        accidentsOnRoute.add(accident)
                    }
                }
            }
        }

        return accidentsOnRoute
    }

    fun getDirections(origin: LatLng, destination: LatLng, wayPoints: String?, listener: DriveModeAPIListener){
        // toString keeps a dot as the decimal separator: origin (24.7136, 46.6753) becomes
        // "24.7136,46.6753".
        val src = String.format( "%s,%s", origin.latitude.toString(), origin.longitude.toString())
        val dest = String.format( "%s,%s", destination.latitude.toString(), destination.longitude.toString())
        listener.showLoading()
        // The fourth argument is "true" only when wayPoints is null. An empty waypoint string
        // still sends "false".
        dpRequest.build().getDirections(src, dest, wayPoints, if (wayPoints == null) "true" else "false", object: DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                listener.hideLoading()
            }

            override fun requestRecieved(response: JSONObject?) {
                listener.hideLoading()
                // The parsed list is dropped here; callers receive the routes through
                // routesUpdated.
                parseDirectionsResponse(response, listener)
            }
        })
    }

    fun getDirections(origin: LatLng, destination: LatLng, wayPoints: String?): DriveModeRoute?{
        val src = String.format( "%s,%s", origin.latitude.toString(), origin.longitude.toString())
        val dest = String.format( "%s,%s", destination.latitude.toString(), destination.longitude.toString())
        // This overload returns the response directly with no handler. Parsing gets a null
        // listener, so no loading or route callbacks fire.
        val response = dpRequest.build().getDirections(src, dest, wayPoints, if (wayPoints == null) "true" else "false")
        val routes = parseDirectionsResponse(response, null)
        // Alternative routes beyond the first are discarded.
        return if(routes.isNotEmpty()) routes[0] else null
    }

    fun getRouteInfo(route: DriveModeRoute, listener: DriveModeAPIListener){
        // If the source or destination is null, no request is sent and showLoading is never
        // called.
        route.getSource()?.let { src->
            route.getDestination()?.let { dest->
                var via: String? = null
                // A null wayPoints leaves via null. An empty list sets via to "", which
                // getDirections treats as having waypoints.
                route.wayPoints?.let { points->
                    via = ""
                    points.forEach {
                        // The "|" separator is added only before the second and later entries.
                        if (via?.isNotEmpty() == true) via+="|"
                        // Locale.US keeps a dot in the numbers, and %f writes six decimals: point
                        // (24.5, 46.25) gives "via:24.500000,46.250000".
                        via += String.format(Locale.US, "via:%f,%f", it.latitude, it.longitude)
                    }
                }
                getDirections(src, dest, via, listener)
            }
        }
    }

    fun updateAccidents(
        userId: String,
        accidentId: String,
        roadName: String,
        sourceStreetName: String,
        trafficStatus: String,
        trafficHours: String,
        trafficHoursNoTraffic: String,
        updatedTime: String,
        distance: String
    ) {
        val request = dpRequest.build()
        // All nine strings are forwarded unchanged without a handler, so no outcome or loading
        // callbacks reach this helper.
        request.updateAccidents(
            userId,
            accidentId,
            roadName,
            sourceStreetName,
            trafficStatus,
            trafficHours,
            trafficHoursNoTraffic,
            updatedTime,
            distance
        )
    }

}
