/*
 * Reconciles the user's local trips with the server in the background. It sends the ids of trips
 * held locally, deletes the trips the server lists for deletion, then stores up to three of the
 * trips it lists to add, with their pings. Each added trip is converted to a domain trip and
 * inserted through tripDao to get its local id, and then its pings are logged against that trip.
 * With no connection it shows a dialog and yields null instead of a response.
 */
package ie.velvinor.delphinus.task;

import android.app.Activity;
import android.app.ProgressDialog;

import ie.velvinor.delphinus.activity.DelphinusActivity;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.PerformanceTrip;
import ie.velvinor.delphinus.domain.SinglePhotoPing;
import ie.velvinor.delphinus.domain.Trip;
import ie.velvinor.delphinus.domain.TripSyncRequest;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.net.model.Ping;
import ie.velvinor.delphinus.net.model.SyncTripsResponse;
import ie.velvinor.delphinus.net.model.TripDetailsResponse;
import ie.velvinor.delphinus.net.model.TripPoint;
import ie.velvinor.delphinus.task.base.RoboAsyncTask;

import java.util.List;
import java.util.UUID;

import safetrx.R;

public class SyncTripsTask extends DelphinusRoboAsyncTask<SyncTripsResponse> {

	public static final String TAG = "SyncTripsTask";

	public final User user;
	/**
	 * Ids of the trips already held on the device; they are sent to the server so it can tell
	 * which trips to add or delete.
	 */
	public List<String> localTripIds;

	public SyncTripsTask(Activity activity,
			PostActionCommand<SyncTripsResponse> postActionCommand,
			User user, List<String> localAppTripIds, String message) {
		super(activity);
		this.user = user;
		this.postCommand = postActionCommand;
		this.localTripIds = localAppTripIds;
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage(message);
	}

	@Override
	public SyncTripsResponse doCall() {
		SyncTripsResponse syncTripsResponse = null;

		if (isConnected()) {
			syncTripsResponse = serviceClient.syncTrips(user, new TripSyncRequest(localTripIds));

			// Deletions run before any additions and are scoped to the current user's id.
			for( String tripId : syncTripsResponse.getTripsToDelete()){
				tripDao.deleteTripFromDb(tripId, user.getUserId());
			}

			// only the first three remote trips are added
			List<TripDetailsResponse> tripsToAdd = syncTripsResponse.getTripsToAdd();
			// For example, five trips to add are cut to indices 0 to 2; with three or fewer the
			// list keeps all its entries.
			if (2 < tripsToAdd.size()){
				tripsToAdd = tripsToAdd.subList(0, 3);
			}
			for (TripDetailsResponse tripDetail : tripsToAdd){
				ie.velvinor.delphinus.net.model.Trip remoteTrip = tripDetail.getTrip();

				switch (remoteTrip.getMode()){
				case PERFORMANCE:
					PerformanceTrip perfTrip = (PerformanceTrip)remoteTrip.toDomainTrip();
					// The id returned by the insert becomes the trip's local id, which the ping
					// logging below uses.
					perfTrip.set_id(String.valueOf(tripDao.createPerformanceTrip(perfTrip)));
					// A fresh transaction id is assigned after the insert; photo pings stored
					// below copy it from the trip.
					perfTrip.setTransId(UUID.randomUUID().toString());
					addPerfPings(perfTrip, tripDetail.getPings());
					break;
				case SAILING:
					ie.velvinor.delphinus.domain.Trip sailTrip = (ie.velvinor.delphinus.domain.Trip)remoteTrip.toDomainTrip();
					// Any failure while inserting the sail trip or its pings is rethrown
					// unchecked, which ends the whole sync at this trip.
					try{
						sailTrip.set_id(String.valueOf(tripDao.createTrip(sailTrip)));
						addSailPings(sailTrip, tripDetail.getPings());
						
					}catch(Exception e){
						throw new RuntimeException(e);
					}
					break;
				default:
					// Any mode other than the two handled here aborts the sync at this trip.
					throw new IllegalStateException("Trip must be either sail plan or track-only");
				}

			}
		}else{
			DelphinusActivity.showNetworkConnectionRequiredDialog(((RoboAsyncTask) this).context, R.string.dataConnectionRequiredToSyncTripsMessage);
			return null;
		}

		return syncTripsResponse;
	}

	/**
	 * Points without a media id are logged as plain performance pings under their ping's
	 * transaction id. Points with a media id are saved as photo pings tagged with the trip's id,
	 * transaction id and client version.
	 */
	private void addPerfPings(PerformanceTrip trip, List<Ping> pings){
		for(Ping ping : pings){
			for(TripPoint point : ping.getTripPoints()){
				if(point.getMediaId() == null || point.getMediaId().isEmpty()){
					tripDao.logPerfPing(trip, point.toDomainSinglePing(ping), ping.getTransId());
				}else{
					SinglePhotoPing photoPing = point.toSinglePhotoPing(trip.getTripId(), trip.getTransId(), trip.getClientVersion());
					tripDao.saveIncidentPhotoPing(photoPing);
				}
			}
		}
	}

	/**
	 * Logs every point of every ping against the trip, with no photo handling.
	 */
	private void addSailPings(Trip trip, List<Ping> pings){
		for(Ping ping : pings){
			for(TripPoint point : ping.getTripPoints()){
				tripDao.logPing(trip, point.toDomainSinglePing(ping), ping.getTransId());
			}
		}
	}
}
