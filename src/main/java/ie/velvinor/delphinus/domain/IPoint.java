package ie.velvinor.delphinus.domain;

/**
 * A point of a trip.
 */
public interface IPoint {

    String getSpeed();

    void setSpeed(String speed);
}
