/*
 * Request body for a performance trip. It copies the trip's client version, vessel, user, start
 * date text and transId from a PerformanceTrip. Each SinglePing is converted into a
 * PerformancePing made only of string fields. clientDevice is filled from the DeviceDiagnostics
 * singleton whenever a request is built. The outer fields are final and set once, while both
 * nested classes keep public setters.
 */
package ie.velvinor.delphinus.domain;

import ie.velvinor.delphinus.util.DeviceDiagnostics;

import java.util.ArrayList;
import java.util.List;

public class PerformanceTripRequest {

	public final String clientVersion;
	/**
	 * This initializer runs before the constructor body, so DeviceDiagnostics is queried for every
	 * new request.
	 */
	public final BasicDeviceDiagnotics clientDevice = new BasicDeviceDiagnotics();
	public final String vesselName;
	public final String startDateTime;
	public final String userId;
	public final String vesselReferenceId;
	/**
	 * Keeps the order of ins. Ping.addPings, by contrast, reverses its input.
	 */
	public final List<PerformancePing> tripPoints;
	public final String transId;
	
	/**
	 * ins must not be null; an empty list gives an empty tripPoints. The tripId of the trip is not
	 * copied.
	 */
	public PerformanceTripRequest(PerformanceTrip trip, List<SinglePing> ins) {
		this.clientVersion = trip.getClientVersion();
		this.vesselName = trip.getVesselName();
		this.vesselReferenceId = trip.getVesselReferenceId();
		this.userId = trip.getUserId();
		this.tripPoints = new ArrayList<PerformancePing>(ins.size());
		// Creates points with the implicit outer reference, so each point holds a reference to
		// this request.
		for (int i = 0; i < ins.size(); i++) {
			PerformancePing point = new PerformancePing(ins.get(i));
			tripPoints.add(point);
		}
		this.startDateTime = trip.getStartDateTime();
		this.transId = trip.getTransId();
	}

	
	/**
	 * A non-static inner class, so an instance can only be created through an enclosing request.
	 */
	public class PerformancePing {
		
		public String latitude;
		public String longitude;
		public String heading;
		public String dateTime;
		public String battery;
		public String speed;
		public String horizontalAccuracy;
		public String signal;
		public String verticalAccuracy;
		
		/**
		 * Copies values straight across: battery comes from getBatteryLevel and verticalAccuracy
		 * from getVericalAccuracy.
		 */
		public PerformancePing(SinglePing sp) {
			this.latitude = sp.getLatitude();
			this.longitude = sp.getLongitude();
			this.heading = sp.getHeading();
			this.dateTime = sp.getDateTime();
			this.battery = sp.getBatteryLevel();
			this.speed = sp.getSpeed();
			this.horizontalAccuracy = sp.getHorizontalAccuracy();
			this.signal = sp.getSignal();
			this.verticalAccuracy = sp.getVericalAccuracy();
		}
		
		public String getBattery() {
			return battery;
		}

		public String getDateTime() {
			return dateTime;
		}

		public String getHeading() {
			return heading;
		}

		public String getHorizontalAccuracy() {
			return horizontalAccuracy;
		}

		public String getLatitude() {
			return latitude;
		}

		public String getLongitude() {
			return longitude;
		}


		public String getSignal() {
			return signal;
		}

		public String getSpeed() {
			return speed;
		}

		public String getVerticalAccuracy() {
			return verticalAccuracy;
		}



		public void setBattery(String battery) {
			this.battery = battery;
		}

		public void setDateTime(String dateTime) {
			this.dateTime = dateTime;
		}

		public void setHeading(String heading) {
			this.heading = heading;
		}

		public void setHorizontalAccuracy(String horizontalAccuracy) {
			this.horizontalAccuracy = horizontalAccuracy;
		}

		public void setLatitude(String latitude) {
			this.latitude = latitude;
		}

		public void setLongitude(String longitude) {
			this.longitude = longitude;
		}

		public void setSignal(String signal) {
			this.signal = signal;
		}

		public void setSpeed(String speed) {
			this.speed = speed;
		}

		public void setVerticalAccuracy(String verticalAccuracy) {
			this.verticalAccuracy = verticalAccuracy;
		}

		
	}

	/**
	 * Non-static inner class, filled at construction with the SDK level as text (29 becomes "29")
	 * and the device type.
	 */
	public class BasicDeviceDiagnotics {
	
		public String osVersion;
		public String deviceType;
		
		public BasicDeviceDiagnotics() {
			DeviceDiagnostics diag = DeviceDiagnostics.getInstance();
			this.osVersion = String.valueOf(diag.getSdk());
			this.deviceType = diag.getDeviceType();
		}
		
		public String getDeviceType() {
			return deviceType;
		}
		public String getOsVersion() {
			return osVersion;
		}
		public void setDeviceType(String deviceType) {
			this.deviceType = deviceType;
		}
		public void setOsVersion(String osVersion) {
			this.osVersion = osVersion;
		}
		
		
	}


	public BasicDeviceDiagnotics getClientDevice() {
		return clientDevice;
	}


	public String getClientVersion() {
		return clientVersion;
	}


	public String getStartDateTime() {
		return startDateTime;
	}


	public String getTransId() {
		return transId;
	}


	/**
	 * Only the reference is final; callers get the live list, and changes to it alter the request.
	 */
	public List<PerformancePing> getTripPoints() {
		return tripPoints;
	}


	public String getUserId() {
		return userId;
	}


	public String getVesselName() {
		return vesselName;
	}


	public String getVesselReferenceId() {
		return vesselReferenceId;
	}



	
	
}
