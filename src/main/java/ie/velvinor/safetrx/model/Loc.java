/*
 * Holds the two coordinates set in the constructor; the fields are public and have getters but no
 * setters.
 */
package ie.velvinor.safetrx.model;

/**
 * A position sent with an emergency call.
 */
public class Loc {

    public double latitude;
    public double longitude;

    public Loc(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
