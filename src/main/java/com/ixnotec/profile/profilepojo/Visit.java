/*
 * Describes one session: its ID, browser, device and operating system, application attributes, and
 * start, end and last-updated times, plus a map of extra named values. All fields are public with
 * plain accessors, and none is checked or derived.
 */
package com.ixnotec.profile.profilepojo;

import java.util.HashMap;
import java.util.Map;

public class Visit {

    public ApplicationAttributes applicationAttributes;
    public String browserType;
    public String deviceType;
    /**
     * The three dates are typed as Object, so any kind of value can be stored and readers must
     * inspect or cast it themselves; nothing here converts them.
     */
    public Object endDate;
    public Object lastUpdatedDate;
    public String oS;
    public String sessionID;
    public Object startDate;
    public Map<String, Object> additionalProperties = new HashMap<>();

    public ApplicationAttributes getApplicationAttributes() {
        return applicationAttributes;
    }

    public void setApplicationAttributes(ApplicationAttributes applicationAttributes) {
        this.applicationAttributes = applicationAttributes;
    }

    public String getBrowserType() {
        return browserType;
    }

    public void setBrowserType(String browserType) {
        this.browserType = browserType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public Object getEndDate() {
        return endDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public Object getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public void setLastUpdatedDate(Object lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    /**
     * The accessor pair is named getOS and setOS while the field is oS, so property names taken
     * from the accessors and from the field differ in case.
     */
    public String getOS() {
        return oS;
    }

    public void setOS(String oS) {
        this.oS = oS;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public Object getStartDate() {
        return startDate;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
