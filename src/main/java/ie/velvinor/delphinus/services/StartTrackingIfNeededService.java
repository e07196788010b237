/*
 * Restarts tracking work if the data store holds a trip. An active or pending sail-plan trip takes
 * priority and starts TrackTripService. Failing that, an active performance trip starts
 * TrackPerformanceTripService with the performance-mode extra, and with neither trip nothing
 * happens. Both services call startForeground from their start handling, which the foreground
 * start on Android O and later requires.
 */
package ie.velvinor.delphinus.services;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.domain.BaseTrip;
import ie.velvinor.delphinus.domain.Trip;

public class StartTrackingIfNeededService extends JobIntentService {

    /**
     * Unique job ID for this service.
     */
    public static final int JOB_ID = 1;
    public static final String TAG = StartTrackingIfNeededService.class.getSimpleName();

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueueWork(Context context, Intent work) {
        // All work for this service must be queued under the same JOB_ID.
        enqueueWork(context, StartTrackingIfNeededService.class, JOB_ID, work);
    }
    
    @Override
    public void onHandleWork(@NonNull Intent intent) {

        TripDAO tripDAO = new TripDAO(this);

        Trip trip = tripDAO.getActiveOrPendingTrip();

        if (trip != null) {
            Intent trackTripServiceIntent = new Intent(getApplicationContext(), TrackTripService.class);
            // From Android O, plain background service starts are restricted, so the service is
            // started in the foreground. The target must then call startForeground shortly after
            // starting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                startForegroundService(trackTripServiceIntent);
            } else {
                startService(trackTripServiceIntent);
            }
        } else {
            BaseTrip perfTrip = tripDAO.getActivePerformanceTrip();

            if (perfTrip != null) {
                Intent trackPerformanceTripServiceIntent = new Intent(getApplicationContext(), TrackPerformanceTripService.class);
                trackPerformanceTripServiceIntent.putExtra("safetrx.TRACKING_MODE_EXTRA", "safetrx.PERFORMANCE_MODE");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                {
                    startForegroundService(trackPerformanceTripServiceIntent);
                } else {
                    startService(trackPerformanceTripServiceIntent);
                }
            }
        }
    }

}
