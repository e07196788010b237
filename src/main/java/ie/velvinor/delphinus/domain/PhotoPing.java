/*
 * Photo submission payload that wraps one PhotoTripPoint together with trip id, transaction id,
 * client version and an optional user id. Either constructor starts tripPoints as a one-element
 * list, which setTripPoints can later replace.
 */
package ie.velvinor.delphinus.domain;

import java.util.ArrayList;
import java.util.List;

public class PhotoPing {
	
	public List<PhotoTripPoint> tripPoints;
	public String clientVersion;
	public String tripId;
	public String transId;
	public String userId;

	/**
	 * Delegates with a null userId.
	 */
	public PhotoPing(PhotoTripPoint point, String tripId, String transId, String clientVersion) {
		this(point, tripId, null, transId, clientVersion);
	}
	
	public PhotoPing(PhotoTripPoint point, String tripId, String userId, String transId, String clientVersion) {
		// Capacity 1 because exactly one point is added; later additions can still grow the list.
		tripPoints = new ArrayList<PhotoTripPoint>(1);
		tripPoints.add(point);
		this.transId = transId;
		this.tripId = tripId;
		this.userId = userId;
		this.clientVersion = clientVersion;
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
	public List<PhotoTripPoint> getTripPoints() {
		return tripPoints;
	}
	public String getUserId() {
		return userId;
	}
	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}
	public void setTransId(String transId) {
		this.transId = transId;
	}
	public void setTripId(String tripId) {
		this.tripId = tripId;
	}
	public void setTripPoints(List<PhotoTripPoint> tripPoints) {
		this.tripPoints = tripPoints;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}

}
