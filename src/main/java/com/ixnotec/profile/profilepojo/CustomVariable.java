/*
 * Holds a stored custom variable with its name, value, persistence and last update time, plus a
 * map for extra keys. It shares its simple name with dcapi.CustomVariable, which SyncRequest
 * sends; this one has no action field but carries a lastUpdatedDate.
 */
package com.ixnotec.profile.profilepojo;

import java.util.HashMap;
import java.util.Map;

public class CustomVariable {
    public Map<String, Object> additionalProperties = new HashMap<>();
    /**
     * Typed as Object, so callers must check or cast the actual type before using it.
     */
    public Object lastUpdatedDate;
    public String name;
    public String persistence;
    public String value;

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public Object getLastUpdatedDate() {
        return this.lastUpdatedDate;
    }

    public String getName() {
        return this.name;
    }

    public String getPersistence() {
        return this.persistence;
    }

    public String getValue() {
        return this.value;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setLastUpdatedDate(Object lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersistence(String persistence) {
        this.persistence = persistence;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
