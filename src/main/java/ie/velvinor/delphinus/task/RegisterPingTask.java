/*
 * Records one location ping and pushes queued pings to the server, taking one of two paths chosen
 * at construction. In performance mode it sends the active performance trip's pending pings, then
 * regroups pings that failed earlier into transactions and resends each one. Otherwise it builds a
 * new ping from the location, battery level, network and signal, and stores it locally. Only then,
 * when connected, does it create a pending trip on the server or submit the active trip's queued
 * pings. Failures in the network steps are swallowed, so doCall returns null whether or not
 * anything reached the server.
 */
package ie.velvinor.delphinus.task;

import android.content.Context;
import android.location.Location;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.BaseTrip;
import ie.velvinor.delphinus.domain.CreateTripResponse;
import ie.velvinor.delphinus.domain.PendingPingsSubmitterTask;
import ie.velvinor.delphinus.domain.SinglePing;
import ie.velvinor.delphinus.domain.TripState;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.domain.decorators.PingStateDecorator;
import ie.velvinor.delphinus.listeners.DelphinusPhoneStateListener;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.safetrx.utils.Transaction;

import java.util.List;
import java.util.UUID;

public class RegisterPingTask extends PendingPingsSubmitterTask<Void> {

    public static final String TAG = RegisterPingTask.class.getSimpleName();

    /**
     * Chooses between the performance path and the tracking path in doCall, and stays fixed for
     * the task's lifetime.
     */
    public final boolean isPerformanceMode;

    public Location location;
    public float batteryLevel;
    public AppPreferences prefs;
    public final User user;

    public RegisterPingTask(Context context, Location location, float batteryLevel, final PostActionCommand postCommand,
            User user, boolean isPerformanceMode) {
        super(context);
        prefs = AppPreferences.getInstance(this.context);
        this.location = location;
        this.batteryLevel = batteryLevel;
        this.postCommand = postCommand;
        this.user = user;
        this.isPerformanceMode = isPerformanceMode;
    }
    
    @Override
    public Void doCall() {

        // Dereferences location up front, so on either path a null location ends the call with an
        // exception before anything is read or stored.
        location.toString();

        if (isPerformanceMode) {

            BaseTrip trip = tripDao.getActivePerformanceTrip();

            if (trip != null) {

                List<SinglePing> pingsToSubmit = tripDao.getAllPendingTransmissionPerfPings(trip.get_id());

                if (pingsToSubmit != null ){
                    try {
                        submitFilteredPings(trip.getTripId(), pingsToSubmit);
                    }
                    catch (final Exception ignored) {
                    }
                }

                // Pings that failed earlier are resent separately from the pending ones, grouped
                // into transactions by Transaction.groupIntoTransactions.
                List<SinglePing> pingsFailedForRetry = tripDao.getAllPendingTransmissionForRetry(trip.get_id());

                List<Transaction<SinglePing>> trans = Transaction.groupIntoTransactions(pingsFailedForRetry);

                // Each transaction's failure is swallowed on its own, so one rejected batch does
                // not stop the later ones from being sent.
                for (Transaction<SinglePing> t : trans) {
                    try {
                        submitPerformanceTransaction(t, trip.getTripId());
                    } catch (Exception ignored) {
                        //swallow
                    }
                }
            }

        }

        else {
            TripState trip = tripDao.getActiveOrPendingTrip();

            // The same id tags the stored ping and is handed to submitAllPendingPings below.
            String pingId = UUID.randomUUID().toString();

            int interval = DelphinusApplication.getInstance(context).getTrackModeRecordingInterval();

            // A ping recorded while no trip exists gets a null trip id.
            SinglePing ping = new SinglePing(location, trip != null ? trip.getTripId() : null, batteryLevel,
                    pingId, describeNetwork(), DelphinusPhoneStateListener.getSignalStrength(), interval);

            // ALERT_MODE is always set on this path; FLAG_ALPHA_ACTIVE is added only while the
            // preferences report an active flag.
            PingStateDecorator decorator = PingStateDecorator.getInstance(context, ping);
            decorator.decorate(PingStateDecorator.ALERT_MODE);
            if (prefs.hasActiveFlagAlpha()) {
                decorator.decorate(PingStateDecorator.FLAG_ALPHA_ACTIVE);
            }

            // The ping is stored before any connectivity check, so it is kept even when offline or
            // when the server calls below fail.
            tripDao.logPing(trip, decorator.build(), pingId);

            if (isConnected()) {
                if (trip != null) {

                    // A pending trip is first created on the server; a trip with any status other
                    // than pending or active gets no submission at all.
                    if ("pending".equals(trip.getStatus())) {

                        try {
                            trip.setClientVersion(DelphinusApplication.getVersionName());
                            CreateTripResponse tripResponse = serviceClient.createTrip(trip);

                            // The response sets the user's credit from its balance and supplies
                            // the server's trip id. That id replaces the trip's id and marks the
                            // local row, found by its numeric _id, as active.
                            user.setCredit(tripResponse.getBalance());
                            final String returnedTripId = tripResponse.getTripId();
                            trip.setTripId(returnedTripId);
                            tripDao.markTripAsActive(returnedTripId, Long.parseLong(trip.get_id()));
                            // The in-memory status is updated as well, so the trip object matches
                            // the stored row before its pings are sent.
                            trip.setStatus("active");

                            submitAllPendingPings(trip, pingId);

                        } catch (Exception ignored) {
                        }
                    } else if ("active".equals(trip.getStatus())) {
                        try {
                            submitAllPendingPings(trip, pingId);
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
            else {
                // When offline, a trip report with no ping is broadcast instead of submitting
                // anything.
                broadcastTripReport(null);
            }
        }

        return null;
    }
}
