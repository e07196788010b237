/*
 * Runs as an alarm-driven broadcast receiver that, for one saved drive-mode route, refreshes its
 * travel times, checks for accidents on it, posts a notification and re-arms the alarm. The
 * companion methods set or cancel an exact alarm whose intent carries only the route name. When it
 * fires, onReceive looks up the route and starts a chain of listener callbacks: routesUpdated
 * copies the new durations and requests accidents, then accidentsUpdated filters them and
 * notifies. The route and context fields carry state from onReceive to those callbacks, so the
 * callbacks return early if either is unset.
 */
package com.alraro.app.ui.drivemode.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log.d
import com.alraro.app.R
import com.alraro.app.data.model.db.DMRoute
import com.alraro.app.ui.drivemode.activities.DriveModeSelectedRouteActivity
import com.alraro.app.utils.DPNotificationUtils
import com.alraro.app.utils.doAsync
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.RouteTracker
import repository.DataRepository
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class DriveModeRouteMonitor : Hilt_DriveModeRouteMonitor(),
    TrafficRouteHelper.TrafficUpdateListener {

    companion object {
        private val tag = DriveModeRouteMonitor::class.java.simpleName

        fun scheduleMonitoring(context: Context, route: DMRoute) {
            d(tag, "scheduleNextMonitoring for routeKey: ${route.routeName}")
            val intent = Intent(context, DriveModeRouteMonitor::class.java).apply {
                putExtra("route", route.routeName)
            }
            // The route's notificationAlarmId is the request code, so each route gets its own
            // alarm, and scheduling again with the same id replaces the existing extras through
            // FLAG_UPDATE_CURRENT.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                route.notificationAlarmId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // On Android 12 and later, exact alarms need the user's permission; without it, the
            // settings screen opens and no alarm is set on this call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                // Exact alarm permission not granted: ask the user for it
                context.startActivity(
                    Intent(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } else {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    route.notificationTime,
                    pendingIntent
                )
            }
        }

        /**
         * Keeps the time of day from notificationTime but moves it onto today's date. For example,
         * with a stored time of 08:00 and a current time of 09:30, today's 08:00 has passed, so
         * the alarm is set for 08:00 tomorrow; at 07:00 it would be set for today.
         */
        fun scheduleNextDay(context: Context, route: DMRoute) {
            val calendar = Calendar.getInstance()
            val startCalendar = Calendar.getInstance()
            startCalendar.timeInMillis = route.notificationTime
            startCalendar[Calendar.YEAR] = calendar[Calendar.YEAR]
            startCalendar[Calendar.DAY_OF_YEAR] = calendar[Calendar.DAY_OF_YEAR]
            if (startCalendar.before(calendar)) {
                // If the time has already passed for today, schedule for tomorrow
                startCalendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            // Only the passed route object is changed here, and scheduleMonitoring reads this new
            // time.
            route.notificationTime = startCalendar.timeInMillis
            scheduleMonitoring(context, route)
        }

        fun cancelAlarm(context: Context, alarmId: Int) {
            // This intent has no route extra, but PendingIntent matching ignores extras, so the
            // same component and request code still find the alarm set in scheduleMonitoring.
            val intent = Intent(context, DriveModeRouteMonitor::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                alarmId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        }

        fun cancelRouteMonitoring(context: Context, route: DMRoute) {
            cancelAlarm(context, route.notificationAlarmId)
        }
    }

    @Inject
    lateinit var driveModeAPIHelper: TrafficRouteHelper

    @Inject
    lateinit var dataRepository: DataRepository

    /**
     * Set in onReceive and read by the listener callbacks, which may run after onReceive has
     * returned.
     */
    var route: DMRoute? = null
    var context: Context? = null
    override fun onReceive(context: Context, intent: Intent) {
        // Hilt injects the fields during super.onReceive, so it must run before dataRepository is
        // used below.
        super.onReceive(context, intent)
        this.context = context
        if (!dataRepository.getPreferences().isDriveModeEnabled()) {
            return
        }
        // An alarm without a route name is ignored.
        val routeKey = intent.extras?.getString("route") ?: return
        d(tag, "OnReceive for routeKey: $routeKey")
        doAsync {
            // If the route no longer exists under that name, nothing is fetched and no new alarm
            // is set.
            val route = dataRepository.appDataRepository.getRouteByName(routeKey) ?: return@doAsync
            d(tag, "OnReceive for Alarm Id: ${route.notificationAlarmId}")
            this@DriveModeRouteMonitor.route = route
            // Passes this receiver as the listener, which starts the routesUpdated and then
            // accidentsUpdated chain.
            driveModeAPIHelper.fetchRouteWithWaypoints(route, this@DriveModeRouteMonitor)

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = route.notificationTime
            // Add one day to the timestamp
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            // Update the route with the new timestamp
            route.notificationTime = calendar.timeInMillis

            // scheduleNextDay resets the date to today and adds a day only if that time has
            // passed, so the next alarm is the next occurrence of the route's time of day.
            scheduleNextDay(context, route)
        }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Only the first returned route is used. An empty list keeps the old durations, but the
     * accident check still goes ahead.
     */
    override fun routesUpdated(routes: ArrayList<DMRoute>) {
        val mainRoute = route ?: return
        d(tag, "routesUpdated: ${routes.size}")
        if (routes.isNotEmpty()) {
            val updatedRoute = routes[0]
            mainRoute.durationNormal = updatedRoute.durationNormal
            mainRoute.durationTraffic = updatedRoute.durationTraffic
        }
        driveModeAPIHelper.fetchAccidents(this)
    }

    override fun accidentsUpdated(accidents: ArrayList<RouteTracker>) {
        val context = context ?: return
        val route = route ?: return
        d(tag, "accidentsUpdated: ${accidents.size}")
        // The message template is chosen by whether any of the fetched accidents lie on this
        // route, and the route name is formatted into it.
        val accidentsOnRoute = driveModeAPIHelper.filterAccidentsOnRoute(route, accidents)
        d(tag, "accidentsUpdated accidentsOnRoute: ${accidentsOnRoute.size}")
        val message = if (accidentsOnRoute.isEmpty()) {
            String.format(dataRepository.localization.getLocalizedString(R.string.dmNoAccidentMessage), route.routeName)
        } else {
            String.format(dataRepository.localization.getLocalizedString(R.string.dmAccidentsMessage), route.routeName)
        }
        d(tag, "accidentsUpdated show notification with message: $message")
        // If the formatted message is empty, no notification is posted.
        if (message.isEmpty()) {
            return
        }
        val intent = Intent(context, DriveModeSelectedRouteActivity::class.java).apply {
            putExtra("route", route.routeName)
        }
        // Tapping the notification opens the selected-route screen for this route.
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent that used the same alarm id.
        val pendingIntent = PendingIntent.getActivity(
            context,
            route.notificationAlarmId,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val sound: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        DPNotificationUtils.showNotification(
            context,
            route.notificationAlarmId,
            "drive_mode_route",
            dataRepository.localization.getLocalizedString(R.string.app_name_localized),
            dataRepository.localization.getLocalizedString(R.string.driveMode),
            dataRepository.localization.getLocalizedString(R.string.TrafficRouteAlert),
            message,
            message,
            pendingIntent,
            true,
            sound
        )
    }
}
