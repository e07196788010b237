/*
 * Batch payload sent to the server, holding a trip id, transaction id, client version and a list
 * of TripPoints. addPings replaces the list with points built from SinglePings in reverse order.
 * The no-arg constructor leaves tripPoints null, so addPings or setTripPoints must run before
 * addTripPoint.
 */
package ie.velvinor.delphinus.domain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Ping {

	public String clientVersion;
	public String tripId;
	public List<TripPoint> tripPoints;
	public String transId;
	
	public Ping(String tripId2, String transId2) {
		this.tripId = tripId2;
		this.tripPoints = new ArrayList<TripPoint>();
		this.transId = transId2;
	}

	public Ping() {
	}

	/**
	 * Reverses the caller's list in place and then converts it. For [a, b, c], the caller's list
	 * becomes [c, b, a] and the points are built in that order. Any earlier points are discarded.
	 */
	public void addPings(List<SinglePing> pendingPings){
		Collections.reverse(pendingPings);
		tripPoints =  new ArrayList<TripPoint>(pendingPings.size());
		for (int i = 0; i < pendingPings.size(); i++) {
			SinglePing sp =  pendingPings.get(i);
			TripPoint point = new TripPoint (sp);
			tripPoints.add(point);
		}
	}
	
	/**
	 * Appends to the current list, which is null after the no-arg constructor unless set first.
	 */
	public void addTripPoint(TripPoint point){
		tripPoints.add(point);
	}

	public String getClientVersion() {
		return clientVersion;
	}
	public String getTransId() {
		return transId;
	}
	public String getTripId() {
		return tripId;
	}
	public List<TripPoint> getTripPoints() {
		return tripPoints;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}
	public void setTripId(String tripId) {
		this.tripId = tripId;
	}
	public void setTripPoints(List<TripPoint> tripPoints) {
		this.tripPoints = tripPoints;
	}

	/**
	 * Each trip point is printed through its own toString; string fields print as 'null' when
	 * unset.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Ping{").append("clientVersion='").append(clientVersion).append('\'').append(", tripId='").append(tripId).append('\'').append(", tripPoints=").append(tripPoints).append(", transId='").append(transId).append('\'').append('}');
		return builder.toString();
	}
	
}
