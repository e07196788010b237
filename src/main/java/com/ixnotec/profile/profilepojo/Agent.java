/*
 * Holds one agent's identity and memberships as public fields with accessors. The two lists start
 * empty and their setters replace them wholesale. additionalProperties can only be added to or
 * changed one key at a time through setAdditionalProperty.
 */
package com.ixnotec.profile.profilepojo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Agent {
    /**
     * Catch-all map for keys that have no field of their own. Putting an existing name overwrites
     * its value, and the getter returns the live map, not a copy.
     */
    public Map<String, Object> additionalProperties = new HashMap<>();
    public List<String> agentGroups = new ArrayList<>();
    public String agentType;
    public String alias;
    public List<String> businessUnits = new ArrayList<>();
    public String id;
    public String name;

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Returns the stored list itself; if the setter was given null, null comes back.
     */
    public List<String> getAgentGroups() {
        return this.agentGroups;
    }

    public String getAgentType() {
        return this.agentType;
    }

    public String getAlias() {
        return this.alias;
    }

    public List<String> getBusinessUnits() {
        return this.businessUnits;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setAgentGroups(List<String> agentGroups) {
        this.agentGroups = agentGroups;
    }

    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBusinessUnits(List<String> businessUnits) {
        this.businessUnits = businessUnits;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
