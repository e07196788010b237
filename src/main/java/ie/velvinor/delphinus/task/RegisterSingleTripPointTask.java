/*
 * Sends one stored performance-trip point to the server and records the outcome on it. The point
 * is loaded by its local id and its timestamp is parsed. Only points from the last two hours are
 * wrapped in a Ping with a fresh nonce and sent; older ones are left unmarked. After a successful
 * send it broadcasts a trip report and the notification flag, then marks the point submitted; any
 * failure marks it for upload once connected.
 */
package ie.velvinor.delphinus.task;

import android.content.Context;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.domain.PendingPingsSubmitterTask;
import ie.velvinor.delphinus.domain.Ping;
import ie.velvinor.delphinus.domain.SinglePing;
import ie.velvinor.delphinus.domain.decorators.PingStateDecorator;
import ie.velvinor.safetrx.model.PingResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class RegisterSingleTripPointTask extends PendingPingsSubmitterTask<Void> {

    public static final String TAG = RegisterSingleTripPointTask.class.getSimpleName();

    public final long tripPingId;
    /**
     * Holds the point being sent, so that the catch block marks the same list as the success path.
     */
    public List<SinglePing> pendingPings = new ArrayList<SinglePing>();
    public final String tripId;

    public RegisterSingleTripPointTask(Context context, final long tripPingId, final String tripId) {
        super(context);
        this.tripPingId = tripPingId;
        this.tripId = tripId;
    }

    @Override
    public Void doCall() {
        try {
            String pingNonce = UUID.randomUUID().toString();

            SinglePing ping = tripDao.getPerfTripPoint(tripPingId);

            String strTimestamp = ping.getDateTime();
            // Parsed in the device's default time zone; a string in another form throws a
            // ParseException, which goes to the catch.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            Date date = simpleDateFormat.parse(strTimestamp);
            long pingTimestamp = date.getTime();
            // 60 × 60 × 2 × 1000 = 7,200,000 ms; a point stamped 13:00:00 is sent at 14:59 but
            // skipped at 15:01.
            long twoHours = 60*60*2*1000;
            long twoHoursAgo = System.currentTimeMillis() - twoHours;

            if (pingTimestamp > twoHoursAgo) {

                Ping p = new Ping(tripId, pingNonce);
                PingStateDecorator decorator = PingStateDecorator.getPendingInstance(ping);

                // The PERF_MODE bit is added through the decorator only when the point's state
                // does not already carry it.
                if ((ping.getPingState() & PingStateDecorator.PERF_MODE) != PingStateDecorator.PERF_MODE) {
                    decorator.decorate(PingStateDecorator.PERF_MODE);
                }

                p.setClientVersion(DelphinusApplication.getVersionName());

                // The list is cleared and filled only here. A failure earlier in the call, such as
                // an unparsable date, leaves the catch marking a list that lacks this point.
                pendingPings.clear();
                pendingPings.add(ping);
                p.addPings(pendingPings);

                PingResponse response = serviceClient.ping(p);

                broadcastTripReport(ping);
                broadcastNotificationFlag(response, tripId, false);

                // Success! Mark these pings as submitted
                tripDao.markPendingPerfPingsAs(pendingPings, tripId, "submitted");
            }

        } catch (final Exception ex) {
            // Failed to submit. Mark these pings for upload once connected
            tripDao.markPendingPerfPingsAs(pendingPings, tripId, "upload_on_connected");
        }
        return null;
    }
}
