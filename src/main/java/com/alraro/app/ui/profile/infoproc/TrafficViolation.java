/*
 * Plain holder of four public, mutable String fields, with no behaviour or validation.
 */
package com.alraro.app.ui.profile.infoproc;

public class TrafficViolation {

    public String description;

    public String fineAmount;

    public String blackPoint;

    public String vehiclePeriod;

}
