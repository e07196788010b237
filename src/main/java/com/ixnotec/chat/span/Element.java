/*
 * Holds a data string and a string-keyed attribute map that starts as an empty HashMap, so
 * setAttribute and lookups work without calling setAttributes first.
 */
package com.ixnotec.chat.span;

import java.util.HashMap;
import java.util.Map;

public class Element {

    public Map<String, String> attributes;
    public String data;

    public Element() {
        attributes = new HashMap<>();
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Replaces the map itself, so later setAttribute calls write into the map passed here.
     */
    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    public void setAttribute(String key, String value) {
        this.attributes.put(key, value);
    }

    public String getAttributeValue(String key) {
        return this.attributes.get(key);
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public boolean hasKey(String key) {
        return this.attributes.containsKey(key);
    }
}
