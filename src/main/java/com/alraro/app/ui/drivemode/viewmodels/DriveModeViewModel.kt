package com.alraro.app.ui.drivemode.viewmodels

import android.location.Location
import androidx.lifecycle.MutableLiveData
import repository.DataRepository
import com.alraro.app.data.model.db.DMRoute
import com.alraro.app.ui.drivemode.utils.DriveModeApiHelper
import com.google.android.gms.maps.model.LatLng
import app.remote.ResponseParser
import com.alraro.app.AppInstance
import app.remote.ApiCallback
import app.remote.ApiError
import org.json.JSONObject
import com.alraro.app.ui.base.BaseViewModel

/**
 * Relays DriveModeApiHelper callbacks into `action`, the one stream the screen observes; `routes`
 * and `accidents` hold the latest results.
 */
class DriveModeViewModel(
    dataRepository: DataRepository,
    private val apiParser: ResponseParser, private val appInstance: AppInstance
) : BaseViewModel(dataRepository), DriveModeApiHelper.DriveModeApiListener {
    /**
     * Must be assigned before registerListener or any fetch call, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var driveModeAPIHelper: DriveModeApiHelper
    var action = MutableLiveData<DriveModeAction>()
    var routes = ArrayList<Any>()
    var accidents = ArrayList<Any>()

    /**
     * `value` lives on the shared enum constant, so a payload stays attached until the next
     * postAction for that same constant overwrites it.
     */
    enum class DriveModeAction(var value: Any? = null) {
        SHOW_LOADING, HIDE_LOADING, ROUTES_UPDATED, ACCIDENTS_UPDATED, UPDATE_VOLUNTEER_REQUEST, ERROR;
    }

    override fun showLoading() {
        action.setValue(DriveModeAction.SHOW_LOADING)
    }

    override fun hideLoading() {
        action.setValue(DriveModeAction.HIDE_LOADING)
    }

    /**
     * Replaces the list reference instead of merging, so calculateRouteData only sees the latest
     * batch.
     */
    override fun onAccidentsReceived(accidents: ArrayList<Any>) {
        this.accidents = accidents
        action.setValue(DriveModeAction.ACCIDENTS_UPDATED)
    }

    override fun onRoutesReceived(routes: ArrayList<Any>) {
        this.routes = routes
        action.setValue(DriveModeAction.ROUTES_UPDATED)
    }

    fun registerListener() {
        driveModeAPIHelper.b(this)
    }

    fun calculateRouteData(): ArrayList<*> {
        return driveModeAPIHelper.d(routes, accidents)
    }

    fun fetchDirections(origin: LatLng, destination: LatLng, wayPoints: String?) {
        driveModeAPIHelper.f(origin, destination, wayPoints, this)
    }

    fun openRoute(route: DMRoute) {
        driveModeAPIHelper.g(route, this)
    }

    fun sendLocationUpdate(
        location: Location,
        mobileNo: String,
        outSideDubai: Boolean
    ) {
        dpRequestFactory.a().w0(
            location,
            mobileNo,
            outSideDubai,
            "3",
            NoOpResponseCallback()
        )
    }

    /**
     * The payload is set before emitting so observers can read it alongside the action.
     */
    private fun postAction(action: DriveModeAction, value: Any?) {
        action.value = value
        this.action.setValue(action)
    }

    fun updateVolunteerRequest(isVolunteer: Boolean, referenceNo: String) {
        showLoading()
        dpRequestFactory.a().b(isVolunteer, referenceNo, object : ApiCallback {
            override fun onSuccess(response: JSONObject?) {
                hideLoading()
                // Counts as success only with responseCode "1" while volunteering; a successful
                // opt-out still reports false.
                if (response != null && response.has("responseCode") && "1" == response.optString(
                        "responseCode"
                    ) && isVolunteer
                ) {
                    postAction(
                        DriveModeAction.UPDATE_VOLUNTEER_REQUEST,
                        "1" == response.optString("responseCode")
                    )
                } else {
                    postAction(DriveModeAction.UPDATE_VOLUNTEER_REQUEST, false)
                }
            }

            override fun onFailure(error: ApiError?) {
                hideLoading()
                // Every failure posts false first; ERROR follows only for opt-in requests.
                postAction(DriveModeAction.UPDATE_VOLUNTEER_REQUEST, false)
                if (isVolunteer) {
                    postAction(DriveModeAction.ERROR, error?.b())
                }
            }
        })
    }

    /**
     * Used where the response of a fire-and-forget call is ignored.
     */
    private class NoOpResponseCallback : ApiCallback {
        override fun onFailure(error: ApiError?) = Unit
        override fun onSuccess(response: JSONObject?) = Unit
    }
}
