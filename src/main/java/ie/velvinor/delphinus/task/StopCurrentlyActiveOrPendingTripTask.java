/*
 * Ends whichever trip is active or pending. Its queued pings are submitted under a fresh id, the
 * server is told the trip ended, and only then is it marked closed locally. Any exception becomes
 * a FAILURE result without the trip, while success returns the trip itself.
 */
package ie.velvinor.delphinus.task;

import android.app.Activity;
import android.app.ProgressDialog;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.domain.PendingPingsSubmitterTask;
import ie.velvinor.delphinus.domain.TripState;

import java.util.UUID;

public class StopCurrentlyActiveOrPendingTripTask extends PendingPingsSubmitterTask<StopCurrentlyActiveOrPendingTripTask.StopSailPlanResults> {

	public static final String TAG = StopCurrentlyActiveOrPendingTripTask.class.getSimpleName();
	public String userId;
	
	public StopCurrentlyActiveOrPendingTripTask( Activity context, String userId, PostActionCommand postCommand, String progressMessage) {
		super( context );
		this.userId = userId;
		// The constructor replaces the DAO with a new TripDAO built for the given activity.
		this.tripDao = new TripDAO( context );
		this.postCommand = postCommand;
		this.progressDialog = new ProgressDialog( context );
		this.progressDialog.setMessage( progressMessage );
	}
	
	@Override
	public StopSailPlanResults doCall( ) {

		// A null trip ends in FAILURE at the latest when its id is read for the server call.
		TripState trip = tripDao.getActiveOrPendingTrip();

		try {

			submitAllPendingPings(trip, UUID.randomUUID().toString());

			// close the trip on the server, then mark it closed locally
			serviceClient.endTrip( trip.getTripId(), userId );
			// Because the local close comes last, a failed submission or server call leaves the
			// trip open locally.
			tripDao.markTripAsClosed();
		} catch( final Exception ex ) {			
			return new StopSailPlanResults( UploadResultCode.FAILURE );
		}

		return new StopSailPlanResults( trip );
	}

	public static enum UploadResultCode {
		SUCCESS,
		FAILURE
	}
	
	public static class StopSailPlanResults {

		public UploadResultCode code;
		public TripState trip;

		/**
		 * The failure form carries no trip, so getTrip returns null.
		 */
		public StopSailPlanResults(final UploadResultCode resultCode ) {
			super();
			this.code = resultCode;
		}

		public StopSailPlanResults(final TripState trip ) {
			super();
			this.trip = trip;
			this.code = UploadResultCode.SUCCESS;
		}
		
		public UploadResultCode getCode() {
			return code;
		}

		public TripState getTrip() {
			return trip;
		}

		public void setCode(UploadResultCode code) {
			this.code = code;
		}

		public void setTrip(TripState trip) {
			this.trip = trip;
		}
	}
}
