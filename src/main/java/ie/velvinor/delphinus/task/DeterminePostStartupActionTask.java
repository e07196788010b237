/*
 * Decides which screen to open after startup by reconciling the trip the server reports as active
 * with the trip the local database holds. A locally active ordinary trip selects the
 * trip-in-progress screen, and a locally active performance trip selects the performance-mode
 * screen. When the two ids differ, the local trip is ended and its stored preference removed, the
 * server trip is ended remotely, and the application's launch choice replaces the screen.
 */
package ie.velvinor.delphinus.task;

import android.app.Activity;
import android.app.ProgressDialog;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.activity.PerformanceModeActivity;
import ie.velvinor.delphinus.activity.TripInProgressActivity;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.domain.BaseTrip;
import ie.velvinor.delphinus.repository.AppPreferences;

import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestClientException;

public class DeterminePostStartupActionTask extends DelphinusRoboAsyncTask<Class> {
    public static final String TAG = DeterminePostStartupActionTask.class.getSimpleName();

    public String activeServerTripId;
    public String userId;


    public DeterminePostStartupActionTask(Activity activity, String activeServerTripId,
                                          String userId, PostActionCommand command, String message) {
        super(activity);

        this.postCommand = command;
        this.activeServerTripId = activeServerTripId;
        this.userId = userId;
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        // Not cancellable, so the user cannot dismiss the dialog while reconciliation runs.
        progressDialog.setCancelable(false);
        // Replaces the DAO instance set by the base initializer with a newly constructed one.
        tripDao = new TripDAO(getContext());
    }

    @Override
    public Class doCall() {
        // Tells endTrip whether the local trip being ended is a performance trip.
        boolean disposingPerfTrip = false;
        Class clazz = null;
        String locallyActiveTripId = tripDao.getActiveTripIdByUserId(userId);
        // Ordinary trips are checked first; the performance trip is consulted only when the user
        // has no active ordinary trip.
        if (locallyActiveTripId == null) {
            BaseTrip baseTrip = tripDao.getActivePerformanceTrip();
            if (baseTrip != null) {
                locallyActiveTripId = baseTrip.getTripId();
                clazz = PerformanceModeActivity.class;
                disposingPerfTrip = true;
            }
        } else {
            clazz = TripInProgressActivity.class;
        }
        //if the local trip id ... still thinks that it's 'active' but it's not
        //known about in the server then end it locally
        if ((activeServerTripId == null) || (!activeServerTripId.equals(locallyActiveTripId))) {
            if (locallyActiveTripId != null) {
                AppPreferences.getInstance(context).removeTrip();
                tripDao.endTrip(locallyActiveTripId, disposingPerfTrip);
            }
            if (activeServerTripId != null) {
                try {
                    serviceClient.endTrip(activeServerTripId, userId);
                } catch (Exception e) {
                    e.getMessage();
                    if (e instanceof RestClientException) {
                        RestClientException rce = (RestClientException) e;
                        final Exception mostSpecificCause = (Exception) rce.getMostSpecificCause();
                        if (mostSpecificCause instanceof HttpStatusCodeException) {
                            HttpStatusCodeException hsce = (HttpStatusCodeException) mostSpecificCause;
                            HttpStatus httpStatus = hsce.getStatusCode();
                            // a conflict from the server is passed on to the caller
                            if (HttpStatus.CONFLICT.equals(httpStatus)) {
                                throw rce;
                            }
                        }
                    }
                }
            }
            // Overrides any screen chosen above whenever the ids disagree.
            clazz = DelphinusApplication.getInstance(getContext()).launch();
        }

        return clazz;
    }
}
