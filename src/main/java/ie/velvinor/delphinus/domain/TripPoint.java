/*
 * Holds one GPS fix for a trip, mostly as string fields. It is either built empty and filled
 * through its public fields or setters, or built from a SinglePing. The SinglePing constructor
 * copies most location and device values, then rewrites speed so its digits are ASCII and its
 * decimal separator is a dot. The two static helpers do that rewriting and are public, so other
 * code can call them. setLatLon turns a numeric coordinate pair into the string latitude and
 * longitude, and the plain getters and setters read or write their field directly with no checks.
 */
package ie.velvinor.delphinus.domain;

import java.io.Serializable;

/**
 * Data transfer object for sending GPS location back / forward during a trip.
 */
public class TripPoint implements Serializable, IPoint {

    /**
     * Every field is public and also has getters and setters. Numeric values such as latitude,
     * speed and the accuracies are stored as text.
     */
    public String battery;
    public String latitude;
    public String longitude;
    public String text;
    public String heading;
    public String speed;
    public String signal;
    public String operator;
    public String dateTime;
    public String horizontalAccuracy;
    public String verticalAccuracy;
    public boolean isRealTime;
    public int pingState;
    public String pingTime;
    public int recordingInterval;

    public TripPoint() {
    }

    /**
     * The ping supplies no value for text, verticalAccuracy or isRealTime, so they keep their
     * defaults: null, null and false.
     */
    public TripPoint(SinglePing ping) {
        this.latitude = ping.getLatitude();
        this.longitude = ping.getLongitude();
        this.dateTime = ping.getDateTime();
        this.battery = ping.getBatteryLevel();
        this.heading = ping.getHeading();
        this.horizontalAccuracy = ping.getHorizontalAccuracy();
        this.operator = ping.getOperator();
        this.signal = ping.getSignal();
        this.speed = ping.getSpeed();

        // The null check matters because arabicToDecimal reads its argument's length and would
        // throw on null. Digits are converted before separators are replaced, so U+0661 U+0662
        // U+066B U+0665 first becomes "12", U+066B, "5", and then "12.5".
        if (ping.getSpeed() != null) {
            speed = replaceCommaWithDot(arabicToDecimal(speed));
        }
        this.pingState = ping.getPingState();
        this.pingTime = ping.getPingTime();
        this.recordingInterval = ping.getRecordingInterval();
    }

    @Override
    public String toString() {
        return "TripPoint{" +
                "battery='" + battery + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", text='" + text + '\'' +
                ", heading='" + heading + '\'' +
                ", speed='" + speed + '\'' +
                ", signal='" + signal + '\'' +
                ", operator='" + operator + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", horizontalAccuracy='" + horizontalAccuracy + '\'' +
                ", verticalAccuracy='" + verticalAccuracy + '\'' +
                ", isRealTime=" + isRealTime +
                ", pingState=" + pingState +
                ", pingTime='" + pingTime + '\'' +
                ", recordingInterval=" + recordingInterval +
                '}';
    }

    /**
     * A null input is returned unchanged. replaceAll takes a regex, but a comma and U+066B are
     * plain literals in a regex, so each one becomes a dot; for example "3,5" becomes "3.5".
     */
    public static String replaceCommaWithDot(String input) {
        if (input != null) {
            input = input.replaceAll(",", ".");
            input = input.replaceAll("\u066b", ".");
        }
        return input;
    }

    // Converts Arabic-Indic and Extended Arabic-Indic digits to ASCII digits
    public static String arabicToDecimal(String arabicString) {
        // The output is the same length as the input because each char maps to exactly one char.
        // The input must not be null.
        char[] chars = new char[arabicString.length()];
        for(int i=0;i<arabicString.length();i++) {
            char ch = arabicString.charAt(i);
            // Subtracting (base - '0') moves a whole block onto the ASCII digits. For example,
            // U+0663 minus (0x0660 - 0x30) is 0x33, which is '3'. Chars outside both ranges are
            // copied unchanged.
            if (ch >= 0x0660 && ch <= 0x0669)
                ch -= 0x0660 - '0';
            else if (ch >= 0x06f0 && ch <= 0x06F9)
                ch -= 0x06f0 - '0';
            chars[i] = ch;
        }
        return new String(chars);
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getHorizontalAccuracy() {
        return horizontalAccuracy;
    }

    public void setHorizontalAccuracy(String horizontalAccuracy) {
        this.horizontalAccuracy = horizontalAccuracy;
    }

    /**
     * Two accessor pairs share this field: getIsRealTime/setIsRealTime and isRealTime/setRealTime
     * both read and write it.
     */
    public boolean getIsRealTime() {
        return isRealTime;
    }

    public void setIsRealTime(boolean isRealTime) {
        this.isRealTime = isRealTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public int getPingState() {
        return pingState;
    }

    public void setPingState(int pingState) {
        this.pingState = pingState;
    }

    public String getPingTime() {
        return pingTime;
    }

    public void setPingTime(String pingTime) {
        this.pingTime = pingTime;
    }

    /**
     * coords[0] becomes the latitude and coords[1] the longitude, so the array needs at least two
     * elements. Double.toString uses exponent form for magnitudes below 0.001; for example 0.0005
     * becomes "5.0E-4".
     */
    public void setLatLon(double[] coords) {
        this.setLatitude(Double.toString(coords[0]));
        this.setLongitude(Double.toString(coords[1]));
    }

    public int getRecordingInterval() {
        return recordingInterval;
    }

    public void setRecordingInterval(int recordingInterval) {
        this.recordingInterval = recordingInterval;
    }

    public String getSignal() {
        return signal;
    }

    public void setSignal(String signal) {
        this.signal = signal;
    }

    /**
     * These two methods override IPoint. setSpeed stores the value exactly as given, without the
     * digit and separator rewriting that the SinglePing constructor applies.
     */
    @Override
    public String getSpeed() {
        return speed;
    }

    @Override
    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getVerticalAccuracy() {
        return verticalAccuracy;
    }

    public void setVerticalAccuracy(String verticalAccuracy) {
        this.verticalAccuracy = verticalAccuracy;
    }

    public boolean isRealTime() {
        return isRealTime;
    }

    public void setRealTime(boolean realTime) {
        isRealTime = realTime;
    }

}
