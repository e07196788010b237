/*
 * Holds the centre's latitude and longitude and the circle's radius as public doubles with bean
 * getters and setters.
 */
package ie.velvinor.safetrx.model;

/**
 * The area a broadcast is addressed to: a circle around a point.
 */
public class Center {

    /**
     * No unit or range is enforced here; any value is accepted, and a field never set reads as 0.
     */
    public double radius;
    public double latitude;
    public double longitude;

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
