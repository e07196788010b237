/*
 * Starts a performance trip on the server; once the server assigns an id, it stores the trip
 * locally and schedules a repeating check. doCall finds the chosen vessel's reference id by name
 * and builds a Trip in PERFORMANCE mode, stamped with the current time, client version and
 * diagnostics. A response with a non-empty trip id becomes a PerformanceTrip carrying the server's
 * token and emergency numbers, which is saved through the DAO. An alarm then broadcasts to
 * TripExistanceChecker every five minutes. The outcome is wrapped in
 * PerformanceTripCreationResult, whose code and optional exception tell the caller what happened.
 */
package ie.velvinor.delphinus.task;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.CreateTripResponse;
import ie.velvinor.delphinus.domain.PerformanceTrip;
import ie.velvinor.delphinus.domain.Trip;
import ie.velvinor.delphinus.domain.TripMode;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.domain.Vessel;
import ie.velvinor.delphinus.receivers.TripExistanceChecker;
import ie.velvinor.delphinus.util.DateTimeFormatter;
import ie.velvinor.delphinus.util.DeviceDiagnostics;

import java.util.List;

public class StartPerformanceTripTask extends DelphinusRoboAsyncTask<StartPerformanceTripTask.PerformanceTripCreationResult> {

	public final static String TAG = StartPerformanceTripTask.class.getSimpleName();
	
	/**
	 * Chronometer base, handed unchanged to the stored PerformanceTrip.
	 */
	public final long chronoBase;
	public final String vesselName;
	public final String adultsOnBoard;
	public final String childrenOnBoard;
	public final String eventCode;
    public AlarmManager alarmManager;
	
	public StartPerformanceTripTask( 
			final Activity context, 
			final PostActionCommand postCommand, 
			final String progressMessage, 
			final long chronoBase,
			final String vesselName,
			final String adultsOnBoard,
			final String childrenOnBoard,
            final String eventCode) {
		super( context );
		this.postCommand = postCommand;
		progressDialog = new ProgressDialog( context );
		progressDialog.setMessage( progressMessage ); 
		this.chronoBase = chronoBase;
		this.vesselName = vesselName;
		this.adultsOnBoard = adultsOnBoard;
		this.childrenOnBoard = childrenOnBoard;
		this.eventCode = eventCode;
        this.alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
	}
	
	/**
	 * Broadcasts to TripExistanceChecker with the user id, firing first now and then every 60 × 5
	 * × 1000 = 300,000 ms, waking the device. Cancelling first removes any alarm set with a
	 * matching intent, so starting another trip does not stack schedules.
	 */
	private void prepareTripExistanceAlarm(String userId) {
        Intent intent = new Intent(context, TripExistanceChecker.class);
        intent.putExtra("user_id", userId);
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, 0);
        alarmManager.cancel(pi);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                (60/*s*/ * 5/*m*/ * 1000/*ms*/), pi);
    }

    @Override
	public PerformanceTripCreationResult doCall( ) {

        // Search for the matching vessel to find vesselReferenceId
        List<Vessel> vesselList = DelphinusApplication.getInstance(getContext()).getUser().getVessels();
        // The first vessel whose name equals vesselName supplies the reference id; with no match
        // it stays null and the trip is sent without one.
        String vesselRefId = null;
        for (int i = 0; i<vesselList.size(); i++) {
            Vessel v = vesselList.get(i);
            if (v.getName().equals(vesselName)) {
                vesselRefId = v.getReferenceId();
                break;
            }
        }

		// The vessel lookup above and the trip building here run outside the try, so an exception
		// thrown in them reaches the caller instead of becoming a FAILURE result.
		User user = DelphinusApplication.getInstance( getContext() ).getUser();
		Trip t = new Trip( );
        String clientVersion = DelphinusApplication.getVersionName();
        t.setClientVersion(clientVersion);
		t.setDiagnostics(DeviceDiagnostics.getInstance());
		t.setMode(TripMode.PERFORMANCE);
		t.setStartDateTime(DateTimeFormatter.formatNow());
		t.setUserId(user.getUserId());
        t.setVesselName(vesselName);
        t.setVesselReferenceId(vesselRefId);
		t.setAdultSouls(adultsOnBoard);
		t.setChildSouls(childrenOnBoard);
		t.setEventCode(eventCode);

		try {

			CreateTripResponse tripResponse = serviceClient.createTrip(t);

            String userId = DelphinusApplication.getInstance( getContext() ).getUser().getUserId();

			// A null response or an empty trip id counts as failure, with no exception attached.
			if (tripResponse != null && !TextUtils.isEmpty(tripResponse.getTripId())) {

                PerformanceTrip trip = PerformanceTrip.newInstance(
                        tripResponse.getTripId(),
                        userId,
                        vesselName,
                        vesselRefId,
                        clientVersion,
                        chronoBase,
                        tripResponse.getToken());
                trip.setEmergencyNumbers(tripResponse.getEmergencyNumbers());

                // The row id returned by the DAO becomes the trip's local _id as a string; the
                // alarm is scheduled only after the trip is stored.
                final long tempId = tripDao.startPerformanceTrip( trip );
                trip.set_id( Long.toString( tempId ) );
                prepareTripExistanceAlarm(user.getUserId());
				return new PerformanceTripCreationResult( trip );
			} else {
                return new PerformanceTripCreationResult( ResultCode.FAILURE);
			}
		} catch ( final Exception ex ) {
			// Any failure in the server call or in local storage is returned as FAILURE carrying
			// the exception rather than thrown.
			return new PerformanceTripCreationResult( ResultCode.FAILURE, ex );
		}
	}

	public enum ResultCode {
		SUCCESS,
		FAILURE
	}
	
	/**
	 * Result of doCall: a stored trip on success, or FAILURE with no trip and possibly the
	 * exception that caused it.
	 */
	public static class PerformanceTripCreationResult {
		
		public final Exception exception;
		public final PerformanceTrip performanceTrip;
		public final ResultCode resultCode;
		
		/**
		 * The code follows the trip: null gives FAILURE and anything else gives SUCCESS; no
		 * exception is kept.
		 */
		public PerformanceTripCreationResult( final PerformanceTrip trip ) {
			this.performanceTrip = trip;
			if( trip == null ) {
				this.resultCode = ResultCode.FAILURE;
			} else {
				this.resultCode = ResultCode.SUCCESS;
			}
			this.exception = null;
		}
		
		public PerformanceTripCreationResult( final ResultCode res ) {
			this.performanceTrip = null;
			this.resultCode = res;
			this.exception = null;
		}
		
		public PerformanceTripCreationResult( final ResultCode res, final Exception ex ) {
			this.performanceTrip = null;
			this.resultCode = res;
			this.exception = ex;
		}

		public Exception getException() {
			return exception;
		}

		public PerformanceTrip getPerformanceTrip() {
			return performanceTrip;
		}

		public ResultCode getResultCode() {
			return resultCode;
		}
	}
}
