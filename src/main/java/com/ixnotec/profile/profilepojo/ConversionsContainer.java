/*
 * Wraps a list of Conversion objects together with a persistence string and a map of extra keys.
 * The list starts empty and is handed out as the live instance, so callers can append through
 * getConversions() or replace the list with setConversions.
 */
package com.ixnotec.profile.profilepojo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversionsContainer {
    public Map<String, Object> additionalProperties = new HashMap<>();
    public List<Conversion> conversions = new ArrayList<>();
    public String persistence;

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public List<Conversion> getConversions() {
        return this.conversions;
    }

    public String getPersistence() {
        return this.persistence;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setConversions(List<Conversion> conversions) {
        this.conversions = conversions;
    }

    public void setPersistence(String persistence) {
        this.persistence = persistence;
    }
}
