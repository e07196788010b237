/*
 * Groups a profile's visit list with a persistence string and a map of extra named values; the
 * list and the map start empty, not null.
 */
package com.ixnotec.profile.profilepojo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisitsContainer {

    public String persistence;
    public List<Visit> visits = new ArrayList<>();
    public Map<String, Object> additionalProperties = new HashMap<>();

    public String getPersistence() {
        return persistence;
    }

    public void setPersistence(String persistence) {
        this.persistence = persistence;
    }

    public List<Visit> getVisits() {
        return visits;
    }

    /**
     * Keeps the given list reference, so a null argument leaves visits null for later readers.
     */
    public void setVisits(List <Visit> visits) {
        this.visits = visits;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
