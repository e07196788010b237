/*
 * Trip record for performance mode, extending BaseTrip with epoch start and end times, a chrono
 * base, a transaction id, and strings for the fastest one- and five-minute indexes. The
 * newInstance factories each fill a different subset of fields. Anything a factory does not set
 * keeps its Java default of null or 0. PendingPingsSubmitterTask compares ping timestamps against
 * startTime.
 */
package ie.velvinor.delphinus.domain;

import ie.velvinor.delphinus.util.DateTimeFormatter;

import java.util.UUID;

public class PerformanceTrip extends BaseTrip{

	public long startTime;
	/**
	 * Written only by the private setter, so only the newInstance factories can set it.
	 */
	public long chronoBase;
	public String transId;
	/**
	 * Kept as an opaque string; this class never parses it.
	 */
	public String fastestOneMinIndexes;
	public String fastestFiveMinIndexes;
	public String status;
	public long endTime;
	
	
	private void setChronoBase(long chronoBase) {
		this.chronoBase = chronoBase;
	}
	
	public long getChronoBase() {
		return chronoBase;
	}

	public long getEndTime() {
		return endTime;
	}
	
	public String getFastestFiveMinIndexes() {
		return fastestFiveMinIndexes;
	}

	public String getFastestOneMinIndexes() {
		return fastestOneMinIndexes;
	}

	public long getStartTime() {
		return startTime;
	}


	@Override
	public String getStatus() {
		return status;
	}
	
	public String getTransId () {
		return transId;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	
	public void setFastestFiveMinIndexes(String fastestFiveMinIndexes) {
		this.fastestFiveMinIndexes = fastestFiveMinIndexes;
	}

	public void setFastestOneMinIndexes(String fastestOneMinIndexes) {
		this.fastestOneMinIndexes = fastestOneMinIndexes;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	@Override
	public void setStatus(String status) {
		this.status = status;
	}
	
	public void setTransId(String transId) {
		this.transId = transId;
	}

	/**
	 * Starts a new trip with the current date text, status IN_PROGRESS and a random UUID transId.
	 * cb becomes chronoBase and tt the trip token. startTime and endTime stay 0 until setStartTime
	 * and setEndTime are called.
	 */
	public static PerformanceTrip newInstance(String tripId,
			String userId, String vesselName, String vesselReferenceId,
			String clientVersion, long cb, String tt) {
		
		PerformanceTrip trip = new PerformanceTrip();
		trip.setTripId(tripId);
		trip.setUserId(userId);
		String nowStr = DateTimeFormatter.formatNow();					
		trip.setStartDateTime(nowStr);
		trip.setStatus("IN_PROGRESS");
		trip.setClientVersion(clientVersion);
		trip.setVesselName(vesselName);
		trip.setVesselReferenceId(vesselReferenceId);		
		trip.setTransId(UUID.randomUUID().toString());
		trip.setChronoBase(cb);
		trip.setTripToken(tt);
		
		return trip;
	}
	
	/**
	 * Rebuilds a stored trip with its times, indexes and token. status, transId, chronoBase,
	 * userId and clientVersion are left unset.
	 */
	public static PerformanceTrip newInstance(String _id, String vesselName,
			String startDateTime, String endDateTime, String fastestOneMinIndexes,
			String fastestFiveMinIndexes, long startTime, long endTime,
			String tripToken, String tripId) {
		
		PerformanceTrip trip = new PerformanceTrip();
		trip.set_id(_id);
    	trip.setVesselName(vesselName);
    	trip.setStartDateTime(startDateTime);
    	trip.setEndDateTime(endDateTime);
    	trip.setFastestOneMinIndexes(fastestOneMinIndexes);
    	trip.setFastestFiveMinIndexes(fastestFiveMinIndexes);
    	trip.setStartTime(startTime);
    	trip.setEndTime(endTime);
    	trip.setTripToken(tripToken);
    	trip.setTripId(tripId);
		
		return trip;
	}
	
	/**
	 * The duration argument is stored in the status field, so getStatus returns it. startTime and
	 * endTime stay 0.
	 */
	public static PerformanceTrip newInstance(String _id, String vesselName,
			String startDateTime, String endDateTime, String duration, String fastestOneMinIndexes,  String fastestFiveMinIndexes) {
		
		PerformanceTrip trip = new PerformanceTrip();
		trip.set_id(_id);
    	trip.setStartDateTime(startDateTime);
    	trip.setEndDateTime(endDateTime);
    	trip.setVesselName(vesselName);
    	trip.setStatus(duration);
    	trip.setFastestOneMinIndexes(fastestOneMinIndexes);
    	trip.setFastestFiveMinIndexes(fastestFiveMinIndexes);
		
		return trip;
	}
	
	/**
	 * Every field keeps its default of null or 0.
	 */
	public static PerformanceTrip newInstance() {
		PerformanceTrip trip = new PerformanceTrip();
		return trip;
	}
	
	/**
	 * Rebuilds a trip with its start time, chrono base and status. endTime stays 0 and the index
	 * strings stay null.
	 */
	public static PerformanceTrip newInstance(String _id, String vesselName, String startDateTime, long startTime, long chronoBase, String status) {
		PerformanceTrip trip = new PerformanceTrip();
		trip.set_id(_id);
    	trip.setVesselName(vesselName);
    	trip.setStartDateTime(startDateTime);
    	trip.setStartTime(startTime);
    	trip.setChronoBase(chronoBase);
    	trip.setStatus(status);
		return trip;
	}

}
