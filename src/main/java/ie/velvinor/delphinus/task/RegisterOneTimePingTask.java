package ie.velvinor.delphinus.task;

import android.content.Context;
import android.location.Location;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.BaseTrip;
import ie.velvinor.delphinus.domain.Ping;
import ie.velvinor.delphinus.domain.SinglePing;
import ie.velvinor.delphinus.domain.TripPoint;
import ie.velvinor.delphinus.domain.TripState;
import ie.velvinor.delphinus.domain.decorators.PingStateDecorator;
import ie.velvinor.delphinus.listeners.DelphinusPhoneStateListener;
import ie.velvinor.delphinus.net.ServiceException;
import ie.velvinor.delphinus.util.BatteryLevelUtil;
import ie.velvinor.safetrx.utils.SMSClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class RegisterOneTimePingTask extends DelphinusRoboAsyncTask<Void> {
	
	public final Location location;
	
	public final int tripMode;
	
	public static final String TAG = RegisterOneTimePingTask.class.getSimpleName();

	public static int INVALID_CALL_TYPE = -9999;
	
	public final int callType;
	
	public RegisterOneTimePingTask(Context context, Location location, int tripMode) { 
		this(context, location, tripMode, INVALID_CALL_TYPE);
	}
	
	public RegisterOneTimePingTask(Context context, Location location, int tripMode, PostActionCommand postCommand) { 
		super(context, postCommand);
		this.location = location;
		this.tripMode = tripMode;
		this.callType = INVALID_CALL_TYPE;
	}
	
	public RegisterOneTimePingTask(Context context, Location location, int tripMode, int callType) { 
		super(context);
		this.location = location;
		this.tripMode = tripMode;
		this.callType = callType;
		// initialise the sms client
		SMSClient.getInstance(this.getContext());
	}
	
	@Override
	public Void doCall() {
		
		BaseTrip currentTrip = null;
		
		String tripId = null; 
		
		if ((this.tripMode & PingStateDecorator.ALERT_MODE) == PingStateDecorator.ALERT_MODE) { 
			// alert mode
		  currentTrip = tripDao.getActiveOrPendingTrip();
		  if (currentTrip != null) {
			  tripId = currentTrip.getTripId();
		  }
		} else { // must be perf mode
			currentTrip = tripDao.getActivePerformanceTrip();
			if (currentTrip != null) {
			    tripId = currentTrip.getTripId();
			}
		}
		
		String pingId = UUID.randomUUID().toString();
    	
		// get the current phone battery level
    	float batteryLevel = BatteryLevelUtil.getRealTimeBatteryLevel(this.getContext());
			
		int recordingIntervalSceonds = DelphinusApplication.getInstance(context).getTrackModeRecordingInterval();
		
		SinglePing ping = new SinglePing(this.location,                        // location
									     tripId, 
									     batteryLevel, 
									     pingId,
									     describeNetwork(),
									     DelphinusPhoneStateListener.getSignalStrength(),
									     recordingIntervalSceonds);
		
		PingStateDecorator pingDecorator = PingStateDecorator.getInstance(this.context, ping);
		
		// decorate the ping object with the supplied callType if its valid
		if (INVALID_CALL_TYPE != this.callType) {
			pingDecorator.decorate(this.callType);
		}
		
    	// regardless of the call type
    	// make sure the ping type gets decorated with the request trip mode which could be alert or perf
    	// if it's alert mode, but may be regular, flag up or flag down
		if ((this.tripMode & PingStateDecorator.ALERT_MODE) == PingStateDecorator.ALERT_MODE) { 
			
			pingDecorator.decorate(PingStateDecorator.ALERT_MODE);
			
		    if ((this.tripMode & PingStateDecorator.LOWER_FLAG_ALPHA) == PingStateDecorator.LOWER_FLAG_ALPHA) {
				 pingDecorator.decorate(PingStateDecorator.LOWER_FLAG_ALPHA);
			} else if ((this.tripMode & PingStateDecorator.RAISE_FLAG_ALPHA) == PingStateDecorator.RAISE_FLAG_ALPHA) {
				  pingDecorator.decorate(PingStateDecorator.RAISE_FLAG_ALPHA);
				  pingDecorator.decorate(PingStateDecorator.FLAG_ALPHA_ACTIVE);
			}
			
		} else { // must be perf mode
			
			pingDecorator.decorate(PingStateDecorator.PERF_MODE);
		
		}
				
		// get the state
    	SinglePing tripPointState = pingDecorator.build();
		
		// initialise an empty ping request object
    	Ping pr = new Ping(tripId, pingId);
    	
    	// get the latest client version specified in the manifest
    	pr.setClientVersion(DelphinusApplication.getVersionName());
	    
	    TripPoint tp = new TripPoint(tripPointState);
	    
	    pr.setTripPoints(Arrays.asList(new TripPoint[]{tp}));
	    
	    pr.toString();
	    ping.getDateTime();
	    
	    // send the ping to the server
	    try {
	    	serviceClient.ping(pr);
	    	List<SinglePing> pings = new ArrayList<SinglePing>(1);
	    	/*
	    	 * Log ping in local transaction ledger
	    	 */
	    	if ((this.tripMode & PingStateDecorator.ALERT_MODE) == PingStateDecorator.ALERT_MODE) {
	    		TripState activeTrip = tripDao.getActiveOrPendingTrip();
	    		tripDao.logPing(activeTrip, ping, pingId);
	    		// now mark the ping as already transmitted
	    		pings.add(ping);
	    		tripDao.updatePendingPingsToSubmitted(pings, tripId);
	    	} else {
	    		tripDao.logPerfPing(ping, pingId);
	    		pings.add(ping);
	    		tripDao.markPerfPingAs(pingId, "submitted");
	    	}
	    	pr.toString();
	    } catch (ServiceException e) {
	    	pr.toString();
	    	/*
	    	 * Log ping in local transaction ledger
	    	 */
	    	if ((this.tripMode & PingStateDecorator.ALERT_MODE) == PingStateDecorator.ALERT_MODE) {
	    		TripState activeTrip = tripDao.getActiveOrPendingTrip();
	    		tripDao.logPing(activeTrip, ping, pingId);
	    	} else {
	    		tripDao.logPerfPing(ping, pingId);
	    	}
	    }
		return null;
	}
}
