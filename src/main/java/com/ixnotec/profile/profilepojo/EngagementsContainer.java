/*
 * Groups Engagement objects into one list together with a persistence string and a map for extra
 * keys. The list starts empty and getEngagements() returns it directly, so appending through it
 * changes this container. setEngagements swaps in the caller's list without copying it.
 */
package com.ixnotec.profile.profilepojo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EngagementsContainer {
    public Map<String, Object> additionalProperties = new HashMap<>();
    public List<Engagement> engagements = new ArrayList<>();
    public String persistence;

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public List<Engagement> getEngagements() {
        return this.engagements;
    }

    public String getPersistence() {
        return this.persistence;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setEngagements(List<Engagement> engagements) {
        this.engagements = engagements;
    }

    public void setPersistence(String persistence) {
        this.persistence = persistence;
    }
}
