/*
 * Sends the device location to the backend once a minute while the user stays an available
 * volunteer, for a limited number of hours. A start intent begins observation and arms a delayed
 * stop on the handler; each update rechecks the volunteer state before logging, and a stop intent,
 * the timer or a failed check ends the service.
 */
package com.alraro.app.service

import android.content.Intent
import android.os.Handler
import androidx.lifecycle.LifecycleService
import app.endpoints.ServicesAdapterFactory
import com.alraro.app.service.LocationLiveData
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.PermissionUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class VolunteerLogService : Hilt_VolunteerLogService() {

    @Inject
    lateinit var dpRequestFactory: ServicesAdapterFactory

    private val handler = Handler()

    /**
     * Set once observation begins, so repeated start intents do not attach a second observer.
     */
    private var observingLocation = false

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) : Int  {
        when(intent?.action){
            ACTION_START_LOGGING -> {
                startLocationLogging()

                // Stop logging once the requested duration (in hours) has passed
                handler.removeCallbacksAndMessages(null)
                // Clearing first means a repeated start replaces the pending stop, so the timer
                // counts from the latest start; a logDuration of 3 gives 10,800,000 ms, and a
                // missing extra gives one hour.
                handler.postDelayed({
                    stopLogging()
                }, TimeUnit.HOURS.toMillis(
                    intent.getIntExtra("logDuration", 1).toLong()))
            }

            ACTION_STOP_LOGGING -> {
                stopLogging()
            }

        }

        return super.onStartCommand(intent, flags, startId)

    }

    fun startLocationLogging(){

        if(observingLocation) return

        // Without location permission nothing is observed, though the stop timer is still armed.
        if(PermissionUtils.havePermissions(applicationContext,
                PermissionUtils.locationPermissions(applicationContext))){

            observingLocation = true
            val locationLiveData = LocationLiveData(this, onlyOnce = false,
                interval = TimeUnit.MINUTES.toMillis(1))

            locationLiveData.observe(this){ location ->
                if(isVolunteerActive()){
                    location?.let {

                        // A new adapter is created for every update.
                        dpRequestFactory.createAdapter().logVolunteerLocation(location)

                    }
                }
            }
        }

    }

    // Stops the service as soon as the user is no longer an available volunteer
    fun isVolunteerActive(): Boolean = when {

        AppUser.instance().isLoggedIn() && AppUser.instance().isRegisteredForVolunteer &&
                AppUser.instance().isAvailableForVolunteer -> {
            true
        }

        else -> {
            stopSelf()
            false
        }
    }

    fun stopLogging(){
        stopSelf()
    }

    companion object {
        const val ACTION_START_LOGGING = "com.alraro.app.service.action.START_LOGGING"
        const val ACTION_STOP_LOGGING = "com.alraro.app.service.action.STOP_LOGGING"
    }

}
