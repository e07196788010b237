/*
 * Holds a data string together with string attributes keyed by name, starting from an empty
 * HashMap.
 */
package com.ixnotec.chat.span;

import java.util.HashMap;
import java.util.Map;

public class SpanAttributes {
    public String data;
    public Map<String, String> attributes;

    public SpanAttributes() {
        super();
        attributes = new HashMap<>();
    }

    public String getAttribute(String key)
    {
        // Returns null both for a missing key and for a key stored with null; hasAttribute tells
        // them apart.
        return attributes.get(key);
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }
    public String getData() {
        return data;
    }
    public boolean hasAttribute(String key) {
        return attributes.containsKey(key);
    }

    public void putAttribute(String key, String value) {
        attributes.put(key, value);
    }

    /**
     * Keeps the given map itself, so later changes to it show here; a null map makes later
     * attribute calls throw NullPointerException.
     */
    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }
    public void setData(String data) {
        this.data = data;
    }


}
