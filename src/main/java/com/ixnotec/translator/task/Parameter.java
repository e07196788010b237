package com.ixnotec.translator.task;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A set of named task parameters.
 */
public class Parameter {

    /**
     * HashMap, so the key order in toString is not insertion order.
     */
    public final Map<String, Object> parameters = new HashMap<>();

    /**
     * Get the parameter with the given key.
     *
     * @param key The parameter key.
     * @return The parameter.
     */
    public Object getParameter(String key) {
        return parameters.get(key);
    }

    /**
     * Set the parameter.
     *
     * @param key       The parameter key.
     * @param parameter The parameter.
     */
    public void setParameter(String key, Object parameter) {
        parameters.put(key, parameter);
    }

    @Override
    public String toString() {
        JSONObject parameterJson = new JSONObject();
        for (String key : parameters.keySet()) {
            try {
                // A null value drops the key, because JSONObject.put removes it. Any rejected
                // value makes the whole result null instead of a partial string.
                parameterJson.put(key, parameters.get(key));
            } catch (JSONException e) {
                return null;
            }
        }
        return parameterJson.toString();
    }
}
