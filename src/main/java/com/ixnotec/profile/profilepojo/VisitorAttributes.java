/*
 * Stores named visitor attributes, each mapping a name to a set of string values; setting a name
 * again replaces its whole set rather than merging into it.
 */
package com.ixnotec.profile.profilepojo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class VisitorAttributes {

    public  Map<String, Set<String>> additionalProperties = new HashMap<String, Set<String>>();

    public Map<String, Set<String>> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Set<String> value) {
        this.additionalProperties.put(name, value);
    }

}
