/*
 * Starts a trip. When a network is available, it registers the trip with the server, copies the
 * returned emergency numbers, id, token and credit balance onto the trip and user, and records the
 * trip locally as started. In either case it arms a repeating alarm that broadcasts to a
 * trip-existence checker. The server response, or null when offline, goes to the post-action
 * command.
 */
package ie.velvinor.delphinus.task;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.activity.DelphinusActivity;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.CreateTripResponse;
import ie.velvinor.delphinus.domain.Trip;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.receivers.TripExistanceChecker;

import safetrx.R;

public class CreateTripTask extends DelphinusRoboAsyncTask<CreateTripResponse> {

    public Trip trip;
    public AlarmManager alarmManager;
    public final User user;

    public CreateTripTask(Activity activity, PostActionCommand<CreateTripResponse> command, Trip trip, String message) {
        super(activity);
        this.trip = trip;
        this.postCommand = command;

        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);

        // The user is taken from the application when the task is built, so the credit update
        // below goes to that object.
        user = DelphinusApplication.getInstance(getContext()).getUser();
        alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Cancelling with a matching PendingIntent first replaces any earlier alarm instead of adding
     * a second one. The first broadcast is due immediately and then every five minutes (5 × 60000
     * = 300000 ms), waking the device if needed.
     */
    private void prepareTripExistanceAlarm() {
        //prepare alarm to check whether the trip
        //is still active on the server once every 5 minutes
        Intent intent = new Intent(context, TripExistanceChecker.class);
        intent.putExtra("user_id", user.getUserId());
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);
        alarmManager.cancel(sender);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS * 5, sender);
    }

    /**
     * Replaces a localized trip type with the default-list entry at the same index; an unmatched
     * type is left as it is.
     */
    private void translateTripTypeToEnglish(final Trip trip) {
        final String[] localTripTypes = context.getResources().getStringArray(R.array.tripTypes);
        final String[] defaultTripTypes = context.getResources().getStringArray(R.array.defaultTripTypes);

        for (int i = 0; i < localTripTypes.length; i++) {
            if (localTripTypes[i].equals(trip.getType())) {
                trip.setType(defaultTripTypes[i]);
                break;
            }
        }
    }

    @Override
    public CreateTripResponse doCall() {
        @SuppressWarnings("UnusedAssignment")
        CreateTripResponse createTripResponse = null;
        trip.setClientVersion(DelphinusApplication.getVersionName());
        if (isConnected()) {
            // The localized type is kept so it can be restored after the server call: the server
            // gets the default type, while the local record keeps the user's language.
            final String tripTypeFr = trip.getType();

            translateTripTypeToEnglish(trip);

            createTripResponse = serviceClient.createTrip(trip);

            trip.setEmergencyNumbers(createTripResponse.getEmergencyNumbers());

            user.setCredit(createTripResponse.getBalance());

            trip.setType(tripTypeFr);
            trip.setTripId(createTripResponse.getTripId());
            trip.setTripToken(createTripResponse.getToken());

            // Stored only after the server id and token are set, so the local record carries both.
            tripDao.startTrip(trip);

        } else {
            // When offline, no server call is made and null is returned, so the post-action
            // command receives null.
            DelphinusActivity.showNetworkConnectionRequiredDialog(context,
                    R.string.dataConnectionRequiredToStartTripMessage);
            createTripResponse = null;
        }

        // Armed in both branches, including the offline one.
        prepareTripExistanceAlarm();

        return createTripResponse;
    }
}
