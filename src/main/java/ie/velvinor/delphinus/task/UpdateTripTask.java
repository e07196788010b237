/*
 * Pushes changes to an active trip to the server: passenger counts, destination, ETA and next
 * waypoint. It then records the same values in the local database.
 */
package ie.velvinor.delphinus.task;

import android.app.Activity;
import android.app.ProgressDialog;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.ETA;
import ie.velvinor.delphinus.domain.TripPoint;

public class UpdateTripTask extends DelphinusRoboAsyncTask<Void> {

	public final String systemId;
	public final String tripId;
	public final String userId;
	public final int adultSouls;
	public final int childSouls;
	public final TripPoint newDestination;
	public final TripPoint newWaypoint;
	public final ETA newEta;

	/**
	 * tripId and userId identify the trip on the server, while systemId is the key of the local
	 * copy.
	 */
	public UpdateTripTask(String systemId, String tripId, String userId,
			ETA ngTripEta, int adults, int children, TripPoint destination,
			TripPoint nextWaypoint, Activity activity,
			PostActionCommand<Void> postActionCommand, String message) {

		super(activity);
		this.systemId = systemId;
		this.tripId = tripId;
		this.userId = userId;
		this.newEta = ngTripEta;
		this.adultSouls = adults;
		this.childSouls = children;
		this.newDestination = destination;
		this.newWaypoint = nextWaypoint;

		this.postCommand = postActionCommand;

		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage(message);
	}

	@Override
	public Void doCall() {
		// The server is updated first, so if this call throws, the local record is left unchanged.
		serviceClient.updateActiveTrip(tripId, userId, adultSouls, childSouls, newDestination, newEta, newWaypoint);
		tripDao.updateTrip(systemId, newDestination, newEta, adultSouls, childSouls, newWaypoint);
		return null;
	}
}
