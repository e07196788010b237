/*
 * Checks on each broadcast whether the user named by the "user_id" extra still has an active trip,
 * and winds down tracking if not. onReceive hands the context and received intent to a command
 * object, then starts GetActiveTripIdTask with it. The task reports back through the command's
 * callbacks. On a null result the command stops both trip-tracking services and cancels the alarm
 * that delivers this broadcast. Errors leave services and alarm unchanged.
 */
package ie.velvinor.delphinus.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.services.TrackPerformanceTripService;
import ie.velvinor.delphinus.services.TrackTripService;
import ie.velvinor.safetrx.tasks.GetActiveTripIdTask;

import org.springframework.http.HttpStatus;

public class TripExistanceChecker extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // getStringExtra yields null if the extra is missing; the value is passed on unchanged.
        String userId = intent.getStringExtra("user_id");
        TripExistanceCheckerCommand command = new TripExistanceCheckerCommand(context, intent);
        GetActiveTripIdTask getActiveTripIdTask = new GetActiveTripIdTask(context, userId, command);

        // The outcome arrives later through the command's executeAction or onError callbacks, not
        // as a return value here.
        getActiveTripIdTask.execute();
    }

    /**
     * Holds the receiver's context and intent so the callback can stop services and rebuild the
     * alarm's PendingIntent after the lookup finishes.
     */
    public static class TripExistanceCheckerCommand implements PostActionCommand<String> {
        public Context context;
        public Intent intent;
        /**
         * Assigned only when executeAction sees no active trip.
         */
        public AlarmManager alarmManager;

        public TripExistanceCheckerCommand(Context context, Intent intent) {
            this.context = context;
            this.intent = intent;
        }

        /**
         * Both tracking services are stopped, whichever one is running; stopping a service that is
         * not running has no effect.
         */
        private void stopActiveService(Context context) {
            Intent serviceIntent = new Intent(context, TrackTripService.class);
            context.stopService(serviceIntent);

            serviceIntent = new Intent(context, TrackPerformanceTripService.class);
            context.stopService(serviceIntent);
        }

        /**
         * Errors are ignored, so a failed lookup leaves tracking and the recurring check in place.
         */
        @Override
        public void onError(String error) {
        }

        @Override
        public void onError(HttpStatus statusCode, String result) {
            String text = statusCode + ":";
        }

        @Override
        public void executeAction(String result) {
            // no active trip: stop tracking and cancel the recurring check
            if (result == null) {
                stopActiveService(context);

                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // A PendingIntent matches an existing one by request code and intent, so this
                // cancels the alarm only if it was scheduled with the same intent and request code
                // 0.
                PendingIntent pendingTripExistanceCheckerIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
                alarmManager.cancel(pendingTripExistanceCheckerIntent);
            }
        }
    }
}
