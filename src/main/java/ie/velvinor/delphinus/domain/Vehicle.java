/*
 * Holds a vehicle's registration, a trailer registration, make, model and colour as plain text
 * fields with getters and setters. It overrides neither equals nor hashCode, so two vehicles with
 * the same details are still different objects.
 */
package ie.velvinor.delphinus.domain;

/**
 * The car (and trailer) the user drives to the water with.
 */
public class Vehicle {

    public String registration;
    /**
     * Kept apart from registration, and nothing checks either value's format, so either may be
     * null or empty.
     */
    public String trailerRegistration;
    public String make;
    public String model;
    public String colour;

    public String getRegistration() {
        return registration;
    }

    public void setRegistration(String registration) {
        this.registration = registration;
    }

    public String getTrailerRegistration() {
        return trailerRegistration;
    }

    public void setTrailerRegistration(String trailerRegistration) {
        this.trailerRegistration = trailerRegistration;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }
}
