/*
 * Forwards drive-mode requests to a TrafficRouteHelper and a request adapter, and turns their
 * callbacks into UiState posts on the single `action` LiveData. Route and accident results are
 * cached in `routes` and `accidents`, so calculateRouteData only sees what earlier callbacks
 * delivered. `driveModeAPIHelper` must be assigned before any helper-backed method runs, or the
 * lateinit access throws.
 */
package com.alraro.app.ui.drivemode.viewmodels

import android.location.Location
import androidx.lifecycle.MutableLiveData
import repository.DataRepository
import com.alraro.app.data.model.db.DMRoute
import com.alraro.app.ui.drivemode.utils.TrafficRouteHelper
import org.norvevik.g.maps.model.LatLng
import app.remote.ResponseParser
import com.alraro.app.UserManager
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import app.navigation.RouteTracker
import org.json.JSONObject
import com.alraro.app.ui.base.BaseViewModel

/**
 * Relays TrafficRouteHelper callbacks into `action`, the one stream the screen observes; `routes`
 * and `accidents` hold the latest results.
 */
class DriveModeViewModel(
    dataRepository: DataRepository,
    private val apiParser: ResponseParser, private val appInstance: UserManager
) : BaseViewModel(dataRepository), TrafficRouteHelper.TrafficUpdateListener {
    /**
     * Assigned from outside before first use; this view model never sets it.
     */
    lateinit var driveModeAPIHelper: TrafficRouteHelper
    var action = MutableLiveData<UiState>()
    var routes = ArrayList<DMRoute>()
    var accidents = ArrayList<RouteTracker>()

    /**
     * `value` is a mutable property of a shared enum constant, so it holds whatever postAction
     * stored last for that constant.
     */
    enum class UiState(var value: Any? = null) {
        SHOW_LOADING, HIDE_LOADING, ROUTES_UPDATED, ACCIDENTS_UPDATED, UPDATE_VOLUNTEER_REQUEST, ERROR;
    }

    /**
     * LiveData.setValue must run on the main thread, so the helper has to deliver these callbacks
     * there.
     */
    override fun showLoading() {
        action.setValue(UiState.SHOW_LOADING)
    }

    override fun hideLoading() {
        action.setValue(UiState.HIDE_LOADING)
    }

    /**
     * Keeps the helper's list by reference rather than copying it.
     */
    override fun accidentsUpdated(accidents: ArrayList<RouteTracker>) {
        this.accidents = accidents
        action.setValue(UiState.ACCIDENTS_UPDATED)
    }

    override fun routesUpdated(routes: ArrayList<DMRoute>) {
        this.routes = routes
        action.setValue(UiState.ROUTES_UPDATED)
    }

    fun getAccidents() {
        driveModeAPIHelper.fetchAccidents(this)
    }

    /**
     * Uses the cached lists as they stand, which are empty until the routes and accidents
     * callbacks have arrived.
     */
    fun calculateRouteData(): ArrayList<RouteTracker> {
        return driveModeAPIHelper.filterAccidentsOnRoutes(routes, accidents)
    }

    fun getDirections(origin: LatLng, destination: LatLng, wayPoints: String?) {
        driveModeAPIHelper.fetchRoute(origin, destination, wayPoints, this)
    }

    fun getRouteInfo(route: DMRoute) {
        driveModeAPIHelper.fetchRouteWithWaypoints(route, this)
    }

    fun sendLocationUpdate(
        location: Location,
        mobileNo: String,
        outSideDubai: Boolean
    ) {
        // Both results go to a no-op callback, so nothing is posted to `action` for this request.
        dpRequestFactory.createAdapter().sendSOS(
            location,
            mobileNo,
            outSideDubai,
            "3",
            NoOpResponseCallback()
        )
    }

    /**
     * Stores the payload on the constant before emitting, so observers read it from the emitted
     * UiState's `value`.
     */
    private fun postAction(action: UiState, value: Any?) {
        action.value = value
        this.action.setValue(action)
    }

    fun updateVolunteerRequest(isVolunteer: Boolean, referenceNo: String) {
        showLoading()
        dpRequestFactory.createAdapter().updateVolunteerStatus(isVolunteer, referenceNo, object : ResultCallback {
            override fun onSuccess(response: JSONObject?) {
                hideLoading()
                // True only when the response carries responseCode "1" and the user is
                // volunteering; for example, isVolunteer=false with code "1" still posts false.
                if (response != null && response.has("responseCode") && "1" == response.optString(
                        "responseCode"
                    ) && isVolunteer
                ) {
                    postAction(
                        UiState.UPDATE_VOLUNTEER_REQUEST,
                        "1" == response.optString("responseCode")
                    )
                } else {
                    postAction(UiState.UPDATE_VOLUNTEER_REQUEST, false)
                }
            }

            override fun onFailure(error: CodedDescription?) {
                hideLoading()
                // Always reports false first, and the error text follows only for a volunteer
                // request, so observers may get two emissions.
                postAction(UiState.UPDATE_VOLUNTEER_REQUEST, false)
                if (isVolunteer) {
                    postAction(UiState.ERROR, error?.description)
                }
            }
        })
    }

    private class NoOpResponseCallback : ResultCallback {
        override fun onFailure(error: CodedDescription?) = Unit
        override fun onSuccess(response: JSONObject?) = Unit
    }
}
