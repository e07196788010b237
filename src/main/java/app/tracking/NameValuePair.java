/*
 * Generic pair of a name string and a value string, used in EventPayload for conversion
 * attributes; either part may be null.
 */
package app.tracking;

public class NameValuePair {

    public String name;
    public String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
