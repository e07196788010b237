/*
 * Extends SinglePing with the data for a photo report: file and photo identifiers, a comment, the
 * client version, an incident type, device tilt and weather readings, and two timestamps. The full
 * constructor passes location, accuracy, IDs, battery and signal to SinglePing. It then copies the
 * current sensor values from DelphinusSensorStateListener's static fields and derives the location
 * time. filePath, photoId and comment are set by neither constructor and are filled in afterwards
 * through setters.
 */
package ie.velvinor.delphinus.domain;

import android.location.Location;

import ie.velvinor.delphinus.listeners.DelphinusSensorStateListener;
import ie.velvinor.delphinus.util.DateTimeFormatter;

import java.util.Date;

public class SinglePhotoPing extends SinglePing {

	/**
	 * Leaves every field here null, including the sensor and timestamp values that the other
	 * constructor fills.
	 */
	public SinglePhotoPing() {
	}
	
	public String filePath;
	public String photoId;
	public String comment;
	public String clientVersion;
	/**
	 * Sensor readings are kept as strings, in the same form DelphinusSensorStateListener holds
	 * them.
	 */
	public String tiltPitch;
	public String tiltRoll;
	public String tiltYaw;
	public String temperature;
	public String barometricPressure;
	public String humidity;
	public String incidentType;
	public String locationDateTime;
	public String mediaDateTime;

	
	public SinglePhotoPing(Location dynamicCurrentLocation, String pingId, float accuracy,
			String transportId, String userId, int batteryLevel, String incidentType,
			String clientVersion, String mediaDateTime, int signalStrength) {
		super(dynamicCurrentLocation, pingId, accuracy, userId, transportId, batteryLevel, signalStrength);
		
		this.clientVersion = clientVersion;
		
		// These values are read once, at construction, so the ping records the readings current at
		// that moment; later sensor updates do not change an existing ping.
		this.tiltPitch = DelphinusSensorStateListener.pitch;
		this.tiltRoll = DelphinusSensorStateListener.roll;
		this.tiltYaw = DelphinusSensorStateListener.yaw;
		
		this.temperature = DelphinusSensorStateListener.temperature;
		this.barometricPressure = DelphinusSensorStateListener.pressure;
		this.humidity = DelphinusSensorStateListener.humidity;
		
		this.incidentType = incidentType;
		
		// Without a location, the location time stays null; with one, its time in milliseconds
		// since the epoch is wrapped in a Date and formatted by DateTimeFormatter.
		if (dynamicCurrentLocation != null) {
			this.locationDateTime = DateTimeFormatter.formatDate(new Date(dynamicCurrentLocation.getTime()));
		}
		
		// mediaDateTime is stored as passed, independent of the location time.
		this.mediaDateTime = mediaDateTime;
		
		// This runs after locationDateTime is computed, so the parent's date time matches it; when
		// the location was null, it passes null.
		super.setDateTime(this.locationDateTime);
	}
	
	public String getBarometricPressure() {
		return barometricPressure;
	}
	
	public String getClientVersion() {
		return clientVersion;
	}
	
	public String getComment() {
		return comment;
	}
	
	public String getFilePath() {
		return filePath;
	}
	
	public String getHumidity() {
		return humidity;
	}
	
	public String getIncidentType() {
		return incidentType;
	}
	
	public String getLocationDateTime() {
		return locationDateTime;
	}
	
	public String getMediaDateTime() {
		return mediaDateTime;
	}
	
	public String getPhotoId() {
		return photoId;
	}
	
	public String getTemperature() {
		return temperature;
	}
	
	public String getTiltPitch() {
		return tiltPitch;
	}
	
	public String getTiltRoll() {
		return tiltRoll;
	}
	
	public String getTiltYaw() {
		return tiltYaw;
	}

	public void setBarometricPressure(String barometricPressure) {
		this.barometricPressure = barometricPressure;
	}
	
	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}
	
	public void setComment(String comment) {
		this.comment = comment;
	}
	
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	
	public void setHumidity(String humidity) {
		this.humidity = humidity;
	}
	
	public void setIncidentType(String incidentType) {
		this.incidentType = incidentType;
	}
	
	public void setLocationDateTime(String locationDateTime) {
		this.locationDateTime = locationDateTime;
	}
	
	public void setMediaDateTime(String mediaDateTime) {
		this.mediaDateTime = mediaDateTime;
	}
	
	public void setPhotoId(String photoId) {
		this.photoId = photoId;
	}
	
	public void setTemperature(String temperature) {
		this.temperature = temperature;
	}
	
	public void setTiltPitch(String tiltPitch) {
		this.tiltPitch = tiltPitch;
	}
	
	public void setTiltRoll(String tiltRoll) {
		this.tiltRoll = tiltRoll;
	}

	public void setTiltYaw(String tiltYaw) {
		this.tiltYaw = tiltYaw;
	}

}
