/*
 * Stores business rule attributes as a map from name to a set of strings. The getter exposes the
 * live map, and each put replaces the whole set for a name.
 */
package com.ixnotec.profile.profilepojo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class BusinessRuleAttributes {
    public Map<String, Set<String>> additionalProperties = new HashMap<>();

    public Map<String, Set<String>> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Set<String> value) {
        this.additionalProperties.put(name, value);
    }
}
