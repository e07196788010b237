/*
 * Holds named values of any type; getString returns the text "null" for a missing key or null
 * entry, never a Java null.
 */
package app.rules;

import java.util.HashMap;

public class ParameterMap {

    public HashMap<String, Object> values = new HashMap<>();

    public String getString(String var) {
        return String.valueOf(values.get(var));
    }

    public void put(String name, Object value) {
        values.put(name, value);
    }

}
