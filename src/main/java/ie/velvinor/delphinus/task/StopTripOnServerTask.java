/*
 * Tells the server a trip has ended, showing a progress dialog with the end-trip message while it
 * runs. Nothing local changes, and since doCall has no catch, a failing endTrip call throws to
 * whatever runs the task.
 */
package ie.velvinor.delphinus.task;

import android.app.Activity;
import android.app.ProgressDialog;

import ie.velvinor.delphinus.command.PostActionCommand;

import safetrx.R;

public class StopTripOnServerTask extends DelphinusRoboAsyncTask<Void> {
	
	public final String tripId;
	public final String userId;
	
	public StopTripOnServerTask( final Activity context, final String tripId, final String userId, final PostActionCommand<Void> postCommand ) {
		super( context );
		this.tripId = tripId;
		this.userId = userId;
		this.progressDialog = new ProgressDialog( context );
		this.progressDialog.setMessage( this.context.getString( R.string.endTripProgress ) );
		this.postCommand = postCommand;
	}

	@Override
	public Void doCall() {
		serviceClient.endTrip( tripId, userId );
		return null;
	}

}
