/*
 * Records a dialled number together with the device state at that moment: user id, app version,
 * location with its accuracy, time and heading, battery, network and signal strength, plus a type
 * string. Every field is public with accessors and there is no logic, so the object is filled
 * through the setters and then sent or serialized as it is.
 */
package ie.velvinor.safetrx.model;

public class OutOfTripEmergencyCall {

    public String type;
    public String appVersion;
    /**
     * Battery, heading, accuracy and signal strength are doubles with no range checks, and any
     * that are never set read as 0.
     */
    public double battery;
    public double heading;
    public double horizontalAccuracy;
    /**
     * The location object is kept by reference, so later changes to that object show up here.
     */
    public Loc location;
    /**
     * The location time is a preformatted string rather than a number, so its format is whatever
     * the filling code produces.
     */
    public String locationDateTime;
    public String network;
    public String numberDialled;
    public double signalStrength;
    public String userId;

    public String getAppVersion() {
        return appVersion;
    }

    public double getBattery() {
        return battery;
    }

    public double getHeading() {
        return heading;
    }

    public double getHorizontalAccuracy() {
        return horizontalAccuracy;
    }

    public Loc getLocation() {
        return location;
    }

    public String getLocationDateTime() {
        return locationDateTime;
    }

    public String getNetwork() {
        return network;
    }

    public String getNumberDialled() {
        return numberDialled;
    }

    public double getSignalStrength() {
        return signalStrength;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBattery(double battery) {
        this.battery = battery;
    }

    public void setHeading(double heading) {
        this.heading = heading;
    }

    public void setHorizontalAccuracy(double horizontalAccuracy) {
        this.horizontalAccuracy = horizontalAccuracy;
    }

    public void setLocation(Loc location) {
        this.location = location;
    }

    public void setLocationDateTime(String locationDateTime) {
        this.locationDateTime = locationDateTime;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    /**
     * The value given here is stored in numberDialled, the field that getNumberDialled returns.
     */
    public void setNumberDialled(String pone) {
        this.numberDialled = pone;
    }

    public void setSignalStrength(double signalStrength) {
        this.signalStrength = signalStrength;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
