package ie.velvinor.delphinus.task;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.BaseTrip;
import ie.velvinor.delphinus.domain.PendingPingsSubmitterTask;
import ie.velvinor.delphinus.domain.PerformanceTrip;
import ie.velvinor.delphinus.domain.SinglePing;
import ie.velvinor.delphinus.services.TrackPerformanceTripService;

import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestClientException;

public class EndAndUploadPerformanceTripTask extends PendingPingsSubmitterTask<Boolean> {

	public final ConnectivityManager connectivityManager;
	public static final Object lock = new Object();
	
    public static enum UploadResultCode {SUCCESS, FAILURE, ALREADY_UPLOADED, EMPTY}
	
	public static class UploadResult {
		
		public UploadResultCode code;
		
		public PerformanceTrip performanceTrip;
		
		public UploadResult(UploadResultCode code) {
			this.code = code;
		}

		public UploadResultCode getCode() {
			return code;
		}
		
		public PerformanceTrip getPerformanceTrip() {
			return performanceTrip;
		}

		public void setCode(UploadResultCode code) {
			this.code = code;
		}

		public void setPerformanceTrip(PerformanceTrip performanceTrip) {
			this.performanceTrip = performanceTrip;
		}

		public UploadResult(PerformanceTrip performanceTrip, UploadResultCode code) {
			this.performanceTrip = performanceTrip;
			this.code = code;
		}
	}
	
	/**
	 * Constructor for when you don't need a PostActionCommand.
	 */
	public EndAndUploadPerformanceTripTask(Context context) {
		this(context, null);
	}
	
	/**
	 * Constructor for when you do need a PostActionCommand.
	 */
	public EndAndUploadPerformanceTripTask(Context context, PostActionCommand postCommand) {
		super(context);
		this.postCommand = postCommand;
		connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	private boolean handleException(Exception e, String tripRecordId, String tripId, List<SinglePing> allPendingTransmissionPerfPings) {
		
		if (e instanceof RestClientException) {
		
			RestClientException re = (RestClientException) e;
			
			Throwable mostSpecificCause = re.getMostSpecificCause();
			
			if (mostSpecificCause instanceof HttpStatusCodeException) {
				
				HttpStatusCodeException mperf = (HttpStatusCodeException) mostSpecificCause;
			
				if (mperf.getStatusCode().equals(HttpStatus.GONE) || mperf.getStatusCode().equals(HttpStatus.NOT_FOUND) 
						|| mperf.getStatusCode().equals(HttpStatus.CONFLICT)) {
					
					tripDao.markPendingPerfPingsAs(allPendingTransmissionPerfPings, tripId, "submitted");
					
					tripDao.markPerformanceTripWithStatus(tripRecordId, "upload_complete");
					
					return true;
				}
			}
		}
		
		return false;
	}

	/**
	 * Checks to see if the device is connected to any available network.
	 */
	@Override
	public boolean isConnected() {
				
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		
        // If we don't have a network connection of any kind...
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            return false;
        }
        return true;
	}

	@Override
	public UploadResult doCall() {
	    
		try {
			
		    if (isConnected()) { // only when we have a data connection
			
		    	/* synchronize the entire body so that only one upload runs at a time */
		    	synchronized (lock) {
		    	
		    		BaseTrip activeTrip = tripDao.getActivePerformanceTrip();
				    
			        int originalTripPingCount = tripDao.getAllTripPings(activeTrip.get_id()).size();
			        
			        // Get a reference to the pending pings
			        List<SinglePing> allPendingTransmissionPerfPings = tripDao.getAllPendingTransmissionPerfPings(activeTrip.get_id());
			        
			        try {
			        	
				        if (allPendingTransmissionPerfPings != null && !allPendingTransmissionPerfPings.isEmpty()) {
				        	// submit that filtered list
				        	submitFilteredPings(activeTrip.getTripId(), allPendingTransmissionPerfPings);
				        }
				        
				        serviceClient.endTrip(activeTrip.getTripId(), activeTrip.getUserId());
				        
				    } catch (Exception e) {
				    	
				    	// handle the exception in a way that won't bring down the app but will cause it to fail gracefully
				        if (!handleException(e, activeTrip.get_id(), activeTrip.getTripId(), allPendingTransmissionPerfPings)) {
				        	return new UploadResult(UploadResultCode.FAILURE);
				        } else {
				        	return new UploadResult(UploadResultCode.ALREADY_UPLOADED);
				        }
				    }

			        /*
			         * Stop the tracking/location listener service
			         * since we've finished the upload
			         */
			       
			        Intent intent = new Intent(context, TrackPerformanceTripService.class);
			        context.stopService(intent);
			        
			        // now we can safely stop the trip
			        PerformanceTrip trip = tripDao.stopPerformanceTrip();
			        
			        tripDao.markPerformanceTripWithStatus(activeTrip.get_id(), "pending_upload");

			        // return the job result
			        return originalTripPingCount == 0 || trip == null ? new UploadResult(trip, UploadResultCode.EMPTY) : new UploadResult(trip, UploadResultCode.SUCCESS);
			        
		    	}
		        
		    } else {
		    	
		    	return new UploadResult(UploadResultCode.FAILURE);
		    }
	    
		} catch (Exception e) {	
			return new UploadResult(UploadResultCode.FAILURE);	
		}
	    
	}

}
