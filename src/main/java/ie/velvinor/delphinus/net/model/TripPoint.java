package ie.velvinor.delphinus.net.model;

import ie.velvinor.delphinus.domain.SinglePhotoPing;
import ie.velvinor.delphinus.domain.SinglePing;

/**
 * To send a GPS ping.
 */
public class TripPoint {
    public String referenceId;
    public String latitude;
    public String longitude;
    public String text;
    public String heading;
    public String speed;
    public String battery;
    public String signal;
    public String operator;
    public String dateTime;
    public String horizontalAccuracy;
    public String verticalAccuracy;
    public boolean isRealTime;
    public String pingTime;
    /**
     * Boxed so that null can mean not given; each converter skips it when null instead of unboxing
     * it, which would throw a NullPointerException.
     */
    public Integer recordingInterval;
    public int pingState;

    /**
     * The media fields feed only toSinglePhotoPing, and even there mediaLatitude and
     * mediaLongitude are not copied by any converter.
     */
    public String mediaId;
    public String mediaDateTime;
    public String mediaLatitude;
    public String mediaLongitude;


    // Photo ping
    public String barometricPressure;
    /**
     * Like barometricPressure above, these sensor readings and the comment reach only
     * toSinglePhotoPing, copied unparsed as strings.
     */
    public String temperature;
    public String humidity;
    public String tiltPitch;
    public String tiltRoll;
    public String tiltYaw;
    public String comment;

    public String getBarometricPressure() {
        return barometricPressure;
    }

    public String getBattery() {
        return battery;
    }

    public String getComment() {
        return comment;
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

    public String getHumidity() {
        return humidity;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMediaDateTime() {
        return mediaDateTime;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaLatitude() {
        return mediaLatitude;
    }

    public String getMediaLongitude() {
        return mediaLongitude;
    }

    public String getOperator() {
        return operator;
    }

    public int getPingState() {
        return pingState;
    }

    public String getPingTime() {
        return pingTime;
    }

    public Integer getRecordingInterval() {
        return recordingInterval;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getSignal() {
        return signal;
    }

    public String getSpeed() {
        return speed;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getText() {
        return text;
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

    public String getVerticalAccuracy() {
        return verticalAccuracy;
    }

    public boolean isRealTime() {
        return isRealTime;
    }

    public void setBarometricPressure(String barometricPressure) {
        this.barometricPressure = barometricPressure;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMediaDateTime(String mediaDateTime) {
        this.mediaDateTime = mediaDateTime;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaLatitude(String mediaLatitude) {
        this.mediaLatitude = mediaLatitude;
    }

    public void setMediaLongitude(String mediaLongitude) {
        this.mediaLongitude = mediaLongitude;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setPingState(int pingState) {
        this.pingState = pingState;
    }

    public void setPingTime(String pingTime) {
        this.pingTime = pingTime;
    }

    public void setRealTime(boolean realTime) {
        isRealTime = realTime;
    }

    public void setRecordingInterval(Integer recordingInterval) {
        this.recordingInterval = recordingInterval;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setSignal(String signal) {
        this.signal = signal;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setText(String text) {
        this.text = text;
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

    public void setVerticalAccuracy(String verticalAccuracy) {
        this.verticalAccuracy = verticalAccuracy;
    }

    /**
     * Builds a location ping marked "submitted", taking the trip and transaction ids from p and
     * everything else from this object. text, isRealTime and the media and sensor fields are not
     * carried over.
     */
    public SinglePing toDomainSinglePing(Ping p) {
        SinglePing sp = new SinglePing();
        sp.setStatus("submitted");

        sp.setTripId(p.getTripId());
        sp.setTransId(p.getTransId());

        sp.setLatitude(latitude);
        sp.setLongitude(longitude);
        // latitude and longitude must be decimal strings: Double.valueOf throws
        // NullPointerException on null and NumberFormatException on text such as "N53", while
        // "53.35" yields 53.35. A bad coordinate therefore fails here, before any ping is
        // returned, and the domain ping holds both the raw string and the parsed double.
        sp.setLatitudeDouble(Double.valueOf(latitude));
        sp.setLongitudeDouble(Double.valueOf(longitude));
        sp.setHeading(heading);
        sp.setSpeed(speed);
        sp.setBatteryLevel(battery);
        sp.setSignal(signal);
        sp.setOperator(operator);
        sp.setDateTime(dateTime);
        sp.setHorizontalAccuracy(horizontalAccuracy);
        sp.setVericalAccuracy(verticalAccuracy);
        sp.setPingState(pingState);
        // Only set when present, so a null interval never unboxes and the domain object's own
        // default stands.
        if (null != recordingInterval) {
            sp.setRecordingInterval(recordingInterval);
        }
        sp.setPingTime(pingTime);
        // no photo
        return sp;
    }

    public ie.velvinor.delphinus.domain.TripPoint toDomainTripPoint() {
        ie.velvinor.delphinus.domain.TripPoint tp = new ie.velvinor.delphinus.domain.TripPoint();
        tp.setLatitude(latitude);
        tp.setLongitude(longitude);
        tp.setText(text);
        tp.setHeading(heading);
        tp.setSpeed(speed);
        tp.setBattery(battery);
        tp.setSignal(signal);
        tp.setOperator(operator);
        tp.setDateTime(dateTime);
        tp.setHorizontalAccuracy(horizontalAccuracy);
        tp.setVerticalAccuracy(verticalAccuracy);
        tp.setIsRealTime(isRealTime);
        tp.setPingState(pingState);
        if (null != recordingInterval) {
            tp.setRecordingInterval(recordingInterval);
        }
        tp.setPingTime(pingTime);
        return tp;
    }

    public SinglePhotoPing toSinglePhotoPing(String tripId, String transId,
                                             String clientVersion) {
        SinglePhotoPing sp = new SinglePhotoPing();
        sp.setTripId(tripId);
        sp.setTransId(transId);
        sp.setClientVersion(clientVersion);
        sp.setLatitude(latitude);
        sp.setLongitude(longitude);
        sp.setHeading(heading);
        sp.setSpeed(speed);
        sp.setBatteryLevel(battery);
        sp.setSignal(signal);
        sp.setOperator(operator);
        // Both the ping date time and the media date time are taken from mediaDateTime, so the
        // dateTime field does not reach a photo ping.
        sp.setDateTime(mediaDateTime);
        sp.setHorizontalAccuracy(horizontalAccuracy);
        sp.setVericalAccuracy(verticalAccuracy);
        sp.setPingState(pingState);
        sp.setPhotoId(getMediaId());
        sp.setMediaDateTime(mediaDateTime);
        sp.setStatus("submitted");
        if (null != recordingInterval) {
            sp.setRecordingInterval(recordingInterval);
        }
        sp.setPingTime(pingTime);
        sp.setBarometricPressure(barometricPressure);
        sp.setTemperature(temperature);
        sp.setHumidity(humidity);
        sp.setTiltPitch(tiltPitch);
        sp.setTiltRoll(tiltRoll);
        sp.setTiltYaw(tiltYaw);
        sp.setComment(comment);
        return sp;
    }
}
