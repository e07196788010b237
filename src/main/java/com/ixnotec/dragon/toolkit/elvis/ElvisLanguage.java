/*
 * Holds a language as a name plus a display description, and only the name identifies it. Equality
 * compares names, and JSON carries only the name. Reading JSON maps that name back to a registered
 * instance in BaseLanguages, so the description comes from that registry and not from the input.
 */
package com.ixnotec.dragon.toolkit.elvis;

import com.ixnotec.dragon.toolkit.util.JsonConvertible;
import com.ixnotec.dragon.toolkit.util.json.JsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class ElvisLanguage implements JsonConvertible {
    public final String description;
    public final String name;

    public ElvisLanguage(String memberName, String memberDescription) {
        this.name = memberName;
        this.description = memberDescription;
    }

    /**
     * Returns the shared registered object rather than a new one; a name with no match in
     * ALL_LANGUAGES throws JSONException.
     */
    public static ElvisLanguage createFromJSON(JSONObject json) throws JSONException {
        String langName = json.getString("name");
        for (ElvisLanguage lang : BaseLanguages.ALL_LANGUAGES) {
            if (lang.name.equals(langName)) {
                return lang;
            }
        }
        throw new JSONException("Invalid language name: " + langName);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof ElvisLanguage) {
            ElvisLanguage lang = (ElvisLanguage) o;
            if (!lang.name.equals(name)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        assert false : "hashCode not designed";
        return -1;
    }

    @Override
    public JSONObject toJSON() {
        JsonBuilder json = new JsonBuilder();
        json.tryPut("name", name);
        return json;
    }

    /**
     * Gives the description, not the name that equals and the JSON use.
     */
    @Override
    public final String toString() {
        return this.description;
    }
}
