/*
 * Resends the active performance trip's failed trip points in one filtered submission when any
 * exist. Every exception is swallowed, including the one raised when no active performance trip is
 * found, so doCall returns null either way.
 */
package ie.velvinor.delphinus.task;

import android.content.Context;

import ie.velvinor.delphinus.domain.BaseTrip;
import ie.velvinor.delphinus.domain.PendingPingsSubmitterTask;
import ie.velvinor.delphinus.domain.SinglePing;

import java.util.List;

public class ResubmitFailedTripPointsTask extends PendingPingsSubmitterTask<Void> {

    public static final String TAG = ResubmitFailedTripPointsTask.class.getSimpleName();

    public ResubmitFailedTripPointsTask(final Context context) {
        super(context);
    }

    @Override
    public Void doCall() {

        try {
            BaseTrip trip = tripDao.getActivePerformanceTrip();
            List<SinglePing> pendingResubmission = tripDao.getAllFailedTripPointsForResubmission(trip.get_id());

            // A null or empty list skips the network call.
            if (pendingResubmission != null && !pendingResubmission.isEmpty()) {
                submitFilteredPings(trip.getTripId(), pendingResubmission);
            }

        }
        catch (final Exception ignored) {
        }

        return null;
    }
}
