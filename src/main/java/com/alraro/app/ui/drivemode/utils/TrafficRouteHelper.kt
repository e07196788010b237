/*
 * Fetches traffic accidents and driving routes through adapters from the injected services
 * factory, and turns the JSON replies into RouteTracker and DMRoute objects for a
 * TrafficUpdateListener. Asynchronous requests follow one pattern: the listener gets showLoading,
 * the request runs with a companion callback, and that callback calls hideLoading before parsing
 * and handing results back through accidentsUpdated or routesUpdated. In demo mode, accidents come
 * from a fixed in-code list with no request and no loading calls. Route parsing is shared by the
 * callback path and the blocking fetchRouteSync. The filter methods then keep only the accidents
 * that a route reports as lying on it.
 */
package com.alraro.app.ui.drivemode.utils

import android.location.Location
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import app.endpoints.ServicesAdapterFactory
import app.navigation.RouteTracker
import detection.ActivityDetectionFlags
import com.alraro.app.data.model.db.DMRoute
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import org.norvevik.g.maps.model.LatLng
import javax.inject.Inject

class TrafficRouteHelper @Inject constructor(dpRequestFactory: ServicesAdapterFactory) {

    /**
     * Every request method calls createAdapter on this factory afresh instead of holding one
     * adapter across calls.
     */
    val requestFactory: ServicesAdapterFactory = dpRequestFactory

    /**
     * showLoading is called by fetchAccidents (outside demo mode) and fetchRoute before they send
     * a request, and hideLoading is called by the companion callbacks on both success and failure.
     * routesUpdated comes only from parseRoutes when it is given a listener; accidentsUpdated
     * comes from the demo list or from AccidentsCallback.
     */
    interface TrafficUpdateListener {
        fun routesUpdated(routes: ArrayList<DMRoute>)
        fun accidentsUpdated(accidents: ArrayList<RouteTracker>)
        fun showLoading()
        fun hideLoading()
    }

    /**
     * Delivers accidents either at once from the demo list or later through AccidentsCallback, so
     * callers must handle both a synchronous and an asynchronous accidentsUpdated.
     */
    fun fetchAccidents(listener: TrafficUpdateListener) {
        // The demo branch neither shows nor hides loading, so the listener gets accidentsUpdated
        // without any loading calls around it.
        if (ActivityDetectionFlags.isDemoMode()) {
            // Fixed sample accidents instead of a server request
            val accidents = arrayListOf<RouteTracker>()
            accidents.add(
                RouteTracker().apply {
                    // The id is computed inside apply, before add runs, so the entries are
                    // numbered 1, 2, 3 and so on up to 18 in insertion order; reordering or
                    // removing an entry renumbers the ones after it.
                    id = accidents.size + 1L
                    // Each demo accident carries the current day in the dd-MM-yyyy pattern, and
                    // Locale.US keeps the digits in Western form whatever the device locale is.
                    date = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(
                        Calendar.getInstance().time
                    )
                    description = "Itehad Road"
                    latitude = 25.2661150
                    longitude = 55.3391090
                }
            )
            accidents.add(
                RouteTracker().apply {
                    id = accidents.size + 1L
                    date = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(
                        Calendar.getInstance().time
                    )
                    description = "Itehad Road"
                    latitude = 25.2660120
                    longitude = 55.3392390
                }
            )
            accidents.add(
                RouteTracker().apply {
                    id = accidents.size + 1L
                    date = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(
                        Calendar.getInstance().time
                    )
                    description = "Nearby Itehad Road"
                    latitude = 25.2619310
                    longitude = 55.3344090
                }
            )
            accidents.add(
                RouteTracker().apply {
                    id = accidents.size + 1L
                    date = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(
                        Calendar.getInstance().time
                    )
                    description = "Airport Rd"
                    latitude = 25.242617
                    longitude = 55.363030
                }
            )
            accidents.add(
                RouteTracker().apply {
                    id = accidents.size + 1L
                    date = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(
                        Calendar.getInstance().time
                    )
                    description = "Airport Rd"
                    latitude = 25.2354460
                    longitude = 55.3811840
                }
            )
            accidents.add(
                RouteTracker().apply {
                    id = accidents.size + 1L
                    date = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(
                        Calendar.getInstance().time
                    )
                    description = "Nad Al Hamar Rd"
                    latitude = 25.230770
                    longitude = 55.377575
                }
            )
            accidents.add(
                RouteTracker().apply {
                    id = accidents.size + 1L
                    date = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(
                        Calendar.getInstance().time
                    )
                    description = "Mirdif"
                    latitude = 25.2201370
                    longitude = 55.4061730
                }
            )
            accidents.add(
                RouteTracker().apply {
                    id = accidents.size + 1L
                    date = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(
                        Calendar.getInstance().time
                    )
                    description = "Mirdif"
                    latitude = 25.2157340
                    longitude = 55.4052600
                }
            )
            accidents.add(
                RouteTracker().apply {
                    id = accidents.size + 1L
                    date = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(
                        Calendar.getInstance().time
                    )
                    description = "Mirdif"
                    latitude = 25.2131430
                    longitude = 55.4067140
                }
            )
            accidents.add(
                RouteTracker().apply {
                    id = accidents.size + 1L
                    date = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(
                        Calendar.getInstance().time
                    )
                    description = "Mirdif"
                    latitude = 25.2127010
                    longitude = 55.4082820
                }
            )
            accidents.add(
                RouteTracker().apply {
                    id = accidents.size + 1L
                    date = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(
                        Calendar.getInstance().time
                    )
                    description = "Mirdif"
                    latitude = 25.2126140
                    longitude = 55.4097170
                }
            )
            accidents.add(
                RouteTracker().apply {
                    id = accidents.size + 1L
                    date = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(
                        Calendar.getInstance().time
                    )
                    description = "Mirdif"
                    latitude = 25.2133670
                    longitude = 55.4130600
                }
            )
            accidents.add(
                RouteTracker().apply {
                    id = accidents.size + 1L
                    date = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(
                        Calendar.getInstance().time
                    )
                    description = "Mirdif"
                    latitude = 25.2132340
                    longitude = 55.4169630
                }
            )
            accidents.add(
                RouteTracker().apply {
                    id = accidents.size + 1L
                    date = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(
                        Calendar.getInstance().time
                    )
                    description = "Mirdif"
                    latitude = 25.2131330
                    longitude = 55.4217860
                }
            )
            accidents.add(
                RouteTracker().apply {
                    id = accidents.size + 1L
                    date = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(
                        Calendar.getInstance().time
                    )
                    description = "Mirdif"
                    latitude = 25.2126710
                    longitude = 55.4232880
                }
            )
            accidents.add(
                RouteTracker().apply {
                    id = accidents.size + 1L
                    date = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(
                        Calendar.getInstance().time
                    )
                    description = "Mirdif"
                    latitude = 25.2146100
                    longitude = 55.4267670
                }
            )
            accidents.add(
                RouteTracker().apply {
                    id = accidents.size + 1L
                    date = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(
                        Calendar.getInstance().time
                    )
                    description = "Mirdif"
                    latitude = 25.2196570
                    longitude = 55.4246780
                }
            )
            accidents.add(
                RouteTracker().apply {
                    id = accidents.size + 1L
                    date = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(
                        Calendar.getInstance().time
                    )
                    description = "Mirdif"
                    latitude = 25.2214620
                    longitude = 55.4241400
                }
            )

            // Called synchronously on the caller's thread, unlike the server path, where the
            // callback decides the thread.
            listener.accidentsUpdated(accidents)
        } else {
            // Loading must be shown before the request, because AccidentsCallback hides it in both
            // its success and failure paths.
            listener.showLoading()
            requestFactory.createAdapter().getAccidentList(AccidentsCallback(listener))
        }
    }

    /**
     * Returns a new list that is always non-null and is empty when the route is null or there are
     * no accidents; the input list is never modified.
     */
    fun filterAccidentsOnRoute(
        route: DMRoute?,
        accidents: ArrayList<RouteTracker>
    ): ArrayList<RouteTracker> {
        val filteredArray = arrayListOf<RouteTracker>()
        if (route != null && !accidents.isNullOrEmpty()) {
            // One Location object is reused for every accident, with only its latitude and
            // longitude overwritten before each containsLocation check.
            val location = Location("")
            for (accidentTrack in accidents) {
                location.latitude = accidentTrack.latitude
                location.longitude = accidentTrack.longitude
                // Whether an accident counts as on the route is decided entirely by
                // DMRoute.containsLocation; accidents keep their input order in the result.
                if (route.containsLocation(location)) {
                    filteredArray.add(accidentTrack)
                }
            }
        }
        return filteredArray
    }

    fun filterAccidentsOnRoutes(
        routes: ArrayList<DMRoute>,
        accidents: ArrayList<RouteTracker>
    ): ArrayList<RouteTracker> {
        // Only the first route is checked; an empty routes list becomes a null route, which makes
        // filterAccidentsOnRoute return an empty list.
        return filterAccidentsOnRoute(routes.takeIf { it.isNotEmpty() }?.get(0), accidents)
    }

    /**
     * Blocks until fetchDirectionsJson returns, so it must not run on a thread that cannot wait;
     * it returns the first parsed route, or null when parsing yields none.
     */
    fun fetchRouteSync(
        origin: LatLng,
        destination: LatLng,
        wayPoints: String?
    ): DMRoute? {
        val call = requestFactory.createAdapter()
        // Double.toString is locale-independent, so a point of 25.26, 55.33 is sent as
        // "25.26,55.33" with a dot decimal separator on any device.
        val sourceStr = String.format("%s,%s", origin.latitude.toString(), origin.longitude.toString())
        val destinationStr = String.format("%s,%s", destination.latitude.toString(), destination.longitude.toString())
        // The fourth argument is "true" only when wayPoints is null; an empty waypoint string
        // still sends "false". Passing a null listener means parseRoutes fires no routesUpdated
        // here.
        val res = parseRoutes(call.fetchDirectionsJson(sourceStr, destinationStr, wayPoints, if (wayPoints == null) "true" else "false"), null)
        return if (res.isNotEmpty()) res[0] else null
    }

    fun fetchRoute(
        origin: LatLng,
        destination: LatLng,
        wayPoints: String?,
        listener: TrafficUpdateListener
    ) {
        // Loading is shown before the adapter call, and RouteCallback hides it in both outcomes;
        // results arrive through routesUpdated via parseRoutes.
        listener.showLoading()
        val call = requestFactory.createAdapter()
        val sourceStr = String.format("%s,%s", origin.latitude.toString(), origin.longitude.toString())
        val destinationStr = String.format("%s,%s", destination.latitude.toString(), destination.longitude.toString())
        // RouteCallback is given this helper so that it can reuse parseRoutes on the response.
        call.fetchDirections(sourceStr, destinationStr, wayPoints, if (wayPoints == null) "true" else "false", RouteCallback(listener, this))
    }

    /**
     * Rebuilds the request from a stored route's source, destination and waypoints and sends it
     * through fetchRoute.
     */
    fun fetchRouteWithWaypoints(route: DMRoute, listener: TrafficUpdateListener) {
        val source: LatLng? = route.getSource()
        val destination: LatLng? = route.getDestination()
        // With a missing endpoint it returns silently: no loading is shown and the listener
        // receives nothing.
        if (source == null || destination == null) {
            return
        }
        val wayPoints: ArrayList<LatLng>? = route.wayPoints
        // Stays null when the route has no waypoint list, which makes fetchRoute send "true"; an
        // empty list gives "" and therefore "false".
        var waypointsUrlString: String? = null
        if (wayPoints != null) {
            waypointsUrlString = ""
            for (point in wayPoints) {
                // A separator is added only once the string already holds a point, so no leading
                // or trailing pipe appears.
                if (waypointsUrlString?.isNotEmpty() == true) {
                    waypointsUrlString += "|"
                }

                // %f under Locale.US prints six decimals with a dot; for example, two points give
                // "via:25.266115,55.339109|via:25.242617,55.363030".
                waypointsUrlString += String.format(Locale.US, "via:%f,%f", point.latitude, point.longitude)
            }
        }
        fetchRoute(source, destination, waypointsUrlString, listener)
    }

    /**
     * Lower-cases with Locale.ROOT so that the match does not depend on the device language, then
     * checks for plain substrings; a value such as "TURN-LEFT" matches, while "ramp-left" does
     * not.
     */
    fun isLeftTurn(manoeuver: String): Boolean {
        val lowCasedManoeuver = manoeuver.lowercase(Locale.ROOT)
        return lowCasedManoeuver.contains("turn-left") || lowCasedManoeuver.contains("roundabout-left")
    }

    fun isRightTurn(manoeuver: String): Boolean {
        val lowCasedManoeuver = manoeuver.lowercase(Locale.ROOT)
        return lowCasedManoeuver.contains("turn-right") || lowCasedManoeuver.contains("roundabout-right")
    }

    /**
     * Because the matches are substrings, "uturn-left" and "uturn-right" also satisfy isLeftTurn
     * and isRightTurn, since they contain "turn-left" and "turn-right".
     */
    fun isTurn(manoeuver: String): Boolean {
        return isLeftTurn(manoeuver) || isRightTurn(manoeuver)
    }

    fun isUTurnLeft(maneuver: String): Boolean {
        val lowCasedManoeuver = maneuver.lowercase(Locale.ROOT)
        return lowCasedManoeuver.contains("uturn-left")
    }

    /**
     * Builds one DMRoute per entry in the "routes" array of a directions reply and returns them in
     * array order; a null response, a status other than OK, or a missing array gives an empty
     * list.
     */
    fun parseRoutes(
        response: JSONObject?,
        listener: TrafficUpdateListener?
    ): ArrayList<DMRoute> {
        val results = arrayListOf<DMRoute>()
        try {
            response?.run {
                // The status is compared ignoring case, and a missing status reads as an empty
                // string, so the reply is then skipped.
                if (optString("status").equals("OK", true)) {
                    // The listener call at the end sits inside this block, so routesUpdated fires
                    // only when a routes array exists, even when that array is empty.
                    optJSONArray("routes")?.let {
                        for (l in 0 until it.length()) {
                            // Entries that are not JSON objects are skipped; every object becomes
                            // a route even if it has no legs.
                            it.optJSONObject(l)?.let { routeJson ->
                                val dmRoute = DMRoute()
                                routeJson.optJSONArray("legs")?.let { legsJson ->
                                    for (w in 0 until legsJson.length()) {
                                        // Distance, duration and traffic duration are summed
                                        // across legs, and a missing "value" adds 0; for example,
                                        // legs of 1200 and 800 give a distance of 2000.
                                        legsJson.optJSONObject(w)?.let { legJson ->
                                            legJson.optJSONObject("distance")?.let { distanceSum ->
                                                dmRoute.distance = dmRoute.distance + distanceSum.optInt("value")
                                            }
                                            legJson.optJSONObject("duration")?.let { durationValue ->
                                                dmRoute.durationNormal =
                                                    dmRoute.durationNormal + durationValue.optInt("value")
                                            }
                                            // Legs without duration_in_traffic add nothing, so
                                            // durationTraffic can stay at its starting value while
                                            // durationNormal grows.
                                            legJson.optJSONObject("duration_in_traffic")
                                                ?.let { durationTraffic ->
                                                    dmRoute.durationTraffic =
                                                        dmRoute.durationTraffic + durationTraffic.optInt("value")
                                                }
                                            // Step polylines are appended in step order across all
                                            // legs, so the route geometry follows the order the
                                            // reply lists them in.
                                            legJson.optJSONArray("steps")?.let { steps ->
                                                for (step in 0 until steps.length()) {
                                                    steps.optJSONObject(step)?.let { stepElem ->
                                                        val polyline: String? =
                                                            stepElem.optJSONObject("polyline")?.optString("points")
                                                        // A step with a polyline object but no points string
                                                        // still yields an empty string from optString, which
                                                        // is appended as well.
                                                        polyline?.let {
                                                            dmRoute.addPolylineForRoute(it)
                                                        }

                                                        val manoeuver: String =
                                                            stepElem.optString("maneuver")
                                                        // Only left, right, roundabout and U-turn manoeuvres
                                                        // are recorded as road changes; steps without a
                                                        // manoeuvre or with other values add only their
                                                        // polyline.
                                                        if (manoeuver.isNotEmpty()) {
                                                            if (isUTurnLeft(manoeuver)) {
                                                                dmRoute.addRoadChange(manoeuver)
                                                            } else if (isTurn(manoeuver)) {
                                                                dmRoute.addRoadChange(manoeuver)
                                                            }
                                                        }

                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                results.add(dmRoute)
                            }
                        }
                        // Called once after all routes are built, with the same list object that
                        // this method then returns.
                        listener?.routesUpdated(results)
                    }
                }
            }
        } catch (e: JSONException) {
            // Parse errors are only printed; the routes built before the error are still returned,
            // but the listener is not called.
            e.printStackTrace()
        }

        return results
    }

    /**
     * Forwards the nine strings unchanged, in the same order, to updateTrafficDetails, and gives
     * the caller no result or completion signal.
     */
    fun reportAccident(
        userId: String,
        accidentId: String,
        roadName: String,
        sourceStreetName: String,
        trafficStatus: String,
        trafficHours: String,
        trafficHoursNoTraffic: String,
        updatedTime: String,
        distance: String,
    ) {
        requestFactory.createAdapter().updateTrafficDetails(userId,
                accidentId,
                roadName,
                sourceStreetName,
                trafficStatus,
                trafficHours,
                trafficHoursNoTraffic,
                updatedTime,
                distance)
    }

    /**
     * The callbacks live in the companion and keep no implicit link to the helper; RouteCallback
     * receives it explicitly.
     */
    companion object {
        /**
         * Handles the accident-list reply from fetchAccidents and turns each accident object into
         * a RouteTracker for the listener.
         */
        private class AccidentsCallback internal constructor(private val listener: TrafficUpdateListener) : ResultCallback {
            /**
             * On failure only the loading indicator is hidden; the listener gets no
             * accidentsUpdated call and no error details.
             */
            override fun onFailure(e: CodedDescription?) {
                listener.hideLoading()
            }

            override fun onSuccess(response: JSONObject?) {
                // Hidden first, so the indicator is cleared even when the reply cannot be parsed.
                listener.hideLoading()
                try {
                    response?.run {
                        // Expects the list under accidents.trafficaccident; if either level is
                        // missing, accidentsUpdated is never called.
                        optJSONObject("accidents")?.let {
                            it.optJSONArray("trafficaccident")?.let { accidentsList ->
                                val accidents = arrayListOf<RouteTracker>()
                                for (index in 0 until accidentsList.length()) {
                                    accidentsList.optJSONObject(index)?.let { accidentJson ->
                                        accidents.add(
                                            RouteTracker().apply {
                                                // Missing fields fall back to the defaults of the
                                                // opt methods: 0 for the id, an empty string for
                                                // text, and NaN for the coordinates.
                                                id = accidentJson.optLong("accidentID")
                                                date = accidentJson.optString("accidentDate")
                                                description = accidentJson.optString("accidentDescAr")
                                                // Latitude is read from locationX and longitude from
                                                // locationY.
                                                latitude = accidentJson.optDouble("locationX")
                                                longitude = accidentJson.optDouble("locationY")
                                            }
                                        )
                                    }
                                }
                                // This call sits inside the try, so an exception thrown by the
                                // listener is also caught and printed below.
                                listener.accidentsUpdated(accidents)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception, not only a JSON one, is printed and otherwise swallowed.
                    e.printStackTrace()
                }


            }
        }

        /**
         * Handles the directions reply from fetchRoute by hiding loading and then parsing with the
         * listener attached.
         */
        private class RouteCallback internal constructor(
            private val listener: TrafficUpdateListener,
            private val helper: TrafficRouteHelper
        ) : ResultCallback {
            override fun onFailure(e: CodedDescription?) {
                listener.hideLoading()
            }

            override fun onSuccess(response: JSONObject?) {
                listener.hideLoading()
                // Passing the listener makes parseRoutes call routesUpdated itself; the returned
                // list is not used here.
                helper.parseRoutes(response, listener)
            }
        }
    }
}
