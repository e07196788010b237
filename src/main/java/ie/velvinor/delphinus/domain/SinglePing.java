/*
 * Holds one location sample of a trip, built either from an Android Location plus device readings,
 * or empty through the no-argument constructor and then filled by setters. The location
 * constructor copies the coordinates twice, as strings and as doubles. It copies accuracy, bearing
 * and speed only when the Location reports them, and it starts every ping with status "pending".
 * Distance, bearings, cumulative distance, time and time since last ping are left at zero for
 * callers to set. toLatLng reads the string coordinates, not the double ones.
 */
package ie.velvinor.delphinus.domain;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import ie.velvinor.delphinus.util.DateTimeFormatter;

import java.util.Date;
import java.util.Locale;

public class SinglePing implements Transactionable {

    /**
     * Stays 0 unless a caller sets it; neither constructor assigns it.
     */
    public long _id;

    /**
     * Not set by either constructor, so it stays null until setAverageSpeed runs.
     */
    public String averageSpeed;
    public String batchId;
    public String batteryLevel;
    /**
     * Starts at 0.0f; the constructor does no distance arithmetic, so callers must set it.
     */
    public float cumulativeDistance;
    public String dateTime;
    public float distanceFromLastPing;
    public float finalBearing;
    public String heading;
    public String horizontalAccuracy;
    public float initialBearing;
    public int isFastest;
    /**
     * Kept next to latitudeDouble; the setters change one without the other, so callers must
     * update both to keep them equal.
     */
    public String latitude;
    public double latitudeDouble;
    public String longitude;
    public double longitudeDouble;
    public String operator;
    /**
     * Starts at 0; no code here assigns other values.
     */
    public int pingState;
    /**
     * Records when the object was built, while dateTime records the time of the fix itself.
     */
    public String pingTime;
    public int recordingInterval;
    public String signal;
    public String source;
    public String speed;
    public String status;
    /**
     * Stays 0 unless set; dateTime holds the fix time as text, but this field is not filled from
     * it.
     */
    public long time;
    public long timeSinceLastPing;
    public String transId;
    public String transmissionStatus;
    public String tripId;
    /**
     * Never set by the constructor, so it stays null unless setVericalAccuracy runs.
     */
    public String vericalAccuracy;

    /**
     * Numeric inputs become text: a batteryLevel of 0.85f is stored as "0.85", and a signal of 3
     * is stored as "3".
     */
    public SinglePing(Location l,
                      String tripId,
                      float batteryLevel,
                      String transId,
                      String operator,
                      int signal,
                      int recordingInterval) {

        this.tripId = tripId;
        // With a null Location, the coordinate strings, source, accuracy, heading and speed stay
        // null, and both double coordinates stay 0.0.
        if(l!=null){

            this.latitude = String.valueOf(l.getLatitude());
            this.longitude = String.valueOf(l.getLongitude());
            this.latitudeDouble = l.getLatitude();
            this.longitudeDouble = l.getLongitude();
            // Location.getTime is epoch milliseconds, so dateTime reflects when the fix was taken,
            // not when this object was made.
            this.dateTime = DateTimeFormatter.formatDate(new Date(l.getTime()));
            this.source = l.getProvider();
            // Without this check the field would hold "0.0"; leaving it null keeps "no accuracy
            // reported" apart from a real zero.
            if (l.hasAccuracy()) {
                this.horizontalAccuracy = String.valueOf(l.getAccuracy());
            }

            if (l.hasBearing()) {
                this.heading = String.valueOf(l.getBearing());
            }

            if(l.hasSpeed()) {
                // Locale.setDefault changes the default locale for the whole process, so all later
                // locale-sensitive formatting anywhere in the app is affected, not just this ping.
                Locale.setDefault(Locale.ENGLISH);
                // Android reports speed in metres per second, and it is stored as that raw value's
                // text.
                this.speed = String.valueOf(l.getSpeed());
            }
        } else {
            // With no fix, the fix time falls back to the moment of construction.
            this.dateTime = DateTimeFormatter.formatNow();
        }

        // Always the current time, even when the Location fix is older.
        this.pingTime = DateTimeFormatter.formatNow();
        this.batteryLevel = String.valueOf(batteryLevel);
        this.status = "pending";
        this.transId = transId;
        this.operator = operator;
        this.signal = String.valueOf(signal);
        this.recordingInterval = recordingInterval;
    }

    /**
     * Leaves every field at its default value, tripId and status included; used where the values
     * come from setters.
     */
    public SinglePing() {

    }

    public String getAverageSpeed() {
        return averageSpeed;
    }

    /**
     * Part of Transactionable; returns whatever setBatchId last stored, or null.
     */
    @Override
    public String getBatchId() {
        return batchId;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    public float getCumulativeDistance() {
        return cumulativeDistance;
    }

    public String getDateTime() {
        return dateTime;
    }

    public float getDistanceFromLastPing() {
        return distanceFromLastPing;
    }

    public float getFinalBearing() {
        return finalBearing;
    }

    public String getHeading() {
        return heading;
    }

    public String getHorizontalAccuracy() {
        return horizontalAccuracy;
    }

    public float getInitialBearing() {
        return initialBearing;
    }

    public int getIsFastest() {
        return isFastest;
    }

    public String getLatitude() {
        return latitude;
    }

    public double getLatitudeDouble() {
        return latitudeDouble;
    }

    public String getLongitude() {
        return longitude;
    }

    public double getLongitudeDouble() {
        return longitudeDouble;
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

    public int getRecordingInterval() {
        return recordingInterval;
    }

    public String getSignal() {
        return signal;
    }

    public String getSource() {
        return source;
    }

    public String getSpeed() {
        return speed;
    }

    public String getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public long getTimeSinceLastPing() {
        return timeSinceLastPing;
    }

    @Override
    public String getTransId() {
        return transId;
    }

    public String getTransmissionStatus() {
        return transmissionStatus;
    }

    public String getTripId() {
        return tripId;
    }

    public String getVericalAccuracy() {
        return vericalAccuracy;
    }

    public long get_id() {
        return _id;
    }

    public void setAverageSpeed(String averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    @Override
    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setCumulativeDistance(float cumulativeDistance) {
        this.cumulativeDistance = cumulativeDistance;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDistanceFromLastPing(float distanceFromLastPing) {
        this.distanceFromLastPing = distanceFromLastPing;
    }

    public void setFinalBearing(float finalBearing) {
        this.finalBearing = finalBearing;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setHorizontalAccuracy(String horizontalAccuracy) {
        this.horizontalAccuracy = horizontalAccuracy;
    }

    public void setInitialBearing(float initialBearing) {
        this.initialBearing = initialBearing;
    }

    public void setIsFastest(int isFastest) {
        this.isFastest = isFastest;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLatitudeDouble(double latitudeDouble) {
        this.latitudeDouble = latitudeDouble;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLongitudeDouble(double longitudeDouble) {
        this.longitudeDouble = longitudeDouble;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setPingState(int pingState) { this.pingState = pingState; }

    public void setPingTime(String pingTime) {
        this.pingTime = pingTime;
    }

    public void setRecordingInterval(int recordingInterval) {
        this.recordingInterval = recordingInterval;
    }

    public void setSignal(String signal) {
        this.signal = signal;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimeSinceLastPing(long timeSinceLastPing) { this.timeSinceLastPing = timeSinceLastPing; }

    @Override
    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setTransmissionStatus(String transmissionStatus) {
        this.transmissionStatus = transmissionStatus;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setVericalAccuracy(String vericalAccuracy) {
        this.vericalAccuracy = vericalAccuracy;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    /**
     * Double.parseDouble throws NullPointerException when latitude or longitude is null, as after
     * construction with a null Location, and throws NumberFormatException on text that is not a
     * number. "53.3" becomes 53.3.
     */
    public LatLng toLatLng() {

        return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }

    /**
     * String fields are wrapped in single quotes and numeric ones are not, so a null string prints
     * as 'null'.
     */
    @Override
    public String toString() {
        return "SinglePing{" +
                "_id=" + _id +
                ", tripId='" + tripId + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", batteryLevel='" + batteryLevel + '\'' +
                ", transId='" + transId + '\'' +
                ", status='" + status + '\'' +
                ", heading='" + heading + '\'' +
                ", horizontalAccuracy='" + horizontalAccuracy + '\'' +
                ", operator='" + operator + '\'' +
                ", signal='" + signal + '\'' +
                ", speed='" + speed + '\'' +
                ", vericalAccuracy='" + vericalAccuracy + '\'' +
                ", source='" + source + '\'' +
                ", averageSpeed='" + averageSpeed + '\'' +
                ", finalBearing=" + finalBearing +
                ", isFastest=" + isFastest +
                ", time=" + time +
                ", latitudeDouble=" + latitudeDouble +
                ", longitudeDouble=" + longitudeDouble +
                ", distanceFromLastPing=" + distanceFromLastPing +
                ", timeSinceLastPing=" + timeSinceLastPing +
                ", pingState=" + pingState +
                ", pingTime='" + pingTime + '\'' +
                ", recordingInterval=" + recordingInterval +
                ", batchId='" + batchId + '\'' +
                ", cumulativeDistance=" + cumulativeDistance +
                ", initialBearing=" + initialBearing +
                ", transmissionStatus='" + transmissionStatus + '\'' +
                '}';
    }
}
