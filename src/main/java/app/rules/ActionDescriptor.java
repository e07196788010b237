/*
 * Mutable holder pairing an action name with a string-to-string parameter map; the fields are
 * public, so the setters are optional.
 */
package app.rules;

import java.util.HashMap;

public class ActionDescriptor {
    public String name;
    public HashMap<String, String> params;

    public String getName() {
        return name;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    public void setName(String name) {
        this.name = name;
    }
}
