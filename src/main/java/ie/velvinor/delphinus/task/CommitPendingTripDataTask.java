/*
 * Pushes trip data that the local database holds as pending, in four independent steps run in
 * order. First a trip started offline is registered with the server, then pings for the active
 * trip are uploaded, then performance-trip pings stamped after that trip's start are uploaded, and
 * finally a trip marked for closing is ended. Each step reads its trip from the trip DAO and is
 * skipped when none is found. Failures in the ping and close steps are caught so later steps still
 * run, but a failure while creating the trip propagates out of doCall.
 */
package ie.velvinor.delphinus.task;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.CreateTripResponse;
import ie.velvinor.delphinus.domain.PendingPingsSubmitterTask;
import ie.velvinor.delphinus.domain.PerformanceTrip;
import ie.velvinor.delphinus.domain.SinglePing;
import ie.velvinor.delphinus.domain.Trip;
import ie.velvinor.delphinus.domain.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import safetrx.R;

public class CommitPendingTripDataTask extends PendingPingsSubmitterTask<Void> {
    public static final String TAG = CommitPendingTripDataTask.class.getSimpleName();

    public final User user;

    public CommitPendingTripDataTask(Context context, PostActionCommand<Void> command, User user) {
        super(context);
        this.postCommand = command;
        this.user = user;
    }

    /**
     * Replaces the trip type with the entry at the same index in the default list, which relies on
     * both resource arrays being index-aligned. For example, a match at index 2 sets the type to
     * defaultTripTypes[2]; an unmatched type is left unchanged.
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
    public Void doCall() {

        //check for a pending trip start
        Trip pendingTrip = tripDao.getPendingTrip();
        if (pendingTrip != null) {

            // The local row id is captured before it is cleared below, because the DAO needs it to
            // link the local record to the server's id.
            final long localTripId = Long.parseLong(
                    pendingTrip.get_id());

            pendingTrip.setClientVersion(DelphinusApplication.getVersionName());

            //just to be explicit, we never want to sent the trip id provided by the client
            pendingTrip.setSmsOffered(null);
            pendingTrip.set_id(null);

            // The server receives the default-language type, and the localized type is not
            // restored on this trip object afterwards.
            translateTripTypeToEnglish(pendingTrip);

            // A failure here is not caught, so none of the later steps run in this pass.
            CreateTripResponse response = serviceClient.createTrip(pendingTrip);

            String serverCreatedTripId = response.getTripId();
            //update balance of credit
            user.setCredit(response.getBalance());

            //update local db record to reflect the id provided by the server
            tripDao.markTripAsActive(serverCreatedTripId, localTripId);

            // An in-app broadcast tells listeners the server id of the trip that has just become
            // active.
            Intent intent = new Intent("tripActivated");
            intent.putExtra("tripId", serverCreatedTripId);
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }
        //check for pending trip data
        final Trip activeTrip = tripDao.getActiveTrip();

        if (activeTrip != null) {
            activeTrip.getTripId();
            try {
                // A fresh random GUID is generated for each submission of pending pings.
                String guid = UUID.randomUUID().toString();
                submitAllPendingPings(activeTrip, guid);
            } catch (Exception e) {
                e.getMessage();
            }
        }

        final PerformanceTrip activePerformanceTrip = tripDao.getActivePerformanceTrip();
        if (activePerformanceTrip != null) {
            //get handle on all pending pings
            List<SinglePing> pendingPings = tripDao.getAllPendingTransmissionPerfPings(activePerformanceTrip.get_id());
            ArrayList<SinglePing> pendingFilteredPings;
            pendingFilteredPings = new ArrayList<SinglePing>();
            //filter them based on trips start time
            long startTime = activePerformanceTrip.getStartTime();
            //if they're after start time, then uplaod them
            for (int i = 0; i< pendingPings.size();i++)
            {
                SinglePing currentPing=pendingPings.get(i);
                String currentPingDateTime = currentPing.getDateTime();
                // Ping times are stored as day/month/year strings with 24-hour time; a new
                // formatter is created for each ping.
                SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                Date pingDateTime = null;
                try {
                    pingDateTime = sdf1.parse(currentPingDateTime);
                } catch (ParseException e) {
                    e.getMessage();
                }
                // A ping whose time fails to parse leaves pingDateTime null and is dropped. The
                // comparison is strict, so a ping stamped exactly at the start time is not
                // uploaded.
                if (pingDateTime != null && pingDateTime.getTime()>startTime) {
                    pendingFilteredPings.add(currentPing);
                }
            }

            //upload them and link to appropriate trip id
            try {
                // Only the filtered pings are sent, keyed by the performance trip's server id.
                submitFilteredPings(activePerformanceTrip.getTripId(), pendingFilteredPings);
            } catch (Exception e) {
                e.getMessage();
            }
        }

        final Trip pendingCloseTrip = tripDao.getPendingCloseTrip();
        if (pendingCloseTrip != null) {
            pendingCloseTrip.getTripId();
            try {
                if (pendingCloseTrip.getTripId() != null) {
                    String guid = UUID.randomUUID().toString();
                    submitAllPendingPings(pendingCloseTrip, guid);
                    pendingCloseTrip.getTripId();

                    //mark it as ending in the server
                    serviceClient.endTrip(pendingCloseTrip.getTripId(), pendingCloseTrip.getUserId());
                } else {
                    //this is almost certainly the case that we have some trip pings that have no trip id
                    tripDao.markNullTripIdPingsAsOrphaned();
                }
                // Runs in both branches, ending the local trip by its local row id, but only if
                // nothing above threw; on failure the trip is not ended locally.
                tripDao.endTripBySystemId(Long.parseLong(pendingCloseTrip.get_id()));
            } catch (Exception e) {
                e.getMessage();
                e.getMessage();
            }
        }

        return null;
    }
}
