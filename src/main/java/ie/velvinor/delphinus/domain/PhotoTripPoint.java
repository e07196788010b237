/*
 * Extends TripPoint with photo metadata copied from a SinglePhotoPing: tilt angles, temperature,
 * pressure, humidity, comment, incident type, photo id, and media and location timestamps. The
 * TripPoint constructor runs first, and then the inherited dateTime is overwritten with the media
 * time. As a result the point carries the photo's time, while the location fix time is kept
 * separately in locationDateTime. clientVersion and filePath are not set by the constructor and
 * stay null until their setters run.
 */
package ie.velvinor.delphinus.domain;

public class PhotoTripPoint extends TripPoint implements IPoint{

	public String tiltPitch;
	public String tiltRoll;
	public String tiltYaw;
	public String temperature;
	public String barometricPressure;
	public String humidity;
	public String comment;
	public String incidentType;
	public String photoId;
	public String mediaDateTime;
	public String locationDateTime;
	/**
	 * Not copied from the source ping; null until setClientVersion.
	 */
	public String clientVersion;
	/**
	 * Not copied from the source ping; null until setFilePath.
	 */
	public String filePath;

	
	public PhotoTripPoint(SinglePhotoPing sphp) {
		
		super(sphp);
		this.tiltPitch = sphp.getTiltPitch();
		this.tiltRoll = sphp.getTiltRoll();
		this.tiltYaw = sphp.getTiltYaw();
		this.temperature = sphp.getTemperature();
		this.barometricPressure = sphp.getBarometricPressure();
		this.humidity = sphp.getHumidity();
		this.comment = sphp.getComment();
		this.incidentType = sphp.getIncidentType();
		this.photoId = sphp.getPhotoId();
		this.mediaDateTime = sphp.getMediaDateTime();
		// Must come after super(sphp) so that the media time replaces whatever dateTime the
		// TripPoint constructor set.
		this.dateTime = sphp.getMediaDateTime();
		this.locationDateTime = sphp.getLocationDateTime();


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
