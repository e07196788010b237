/*
 * Plain record for a named context variable sent with a tracking event: its value, an action
 * string and a persistence string. All four are free-form text with no validation, and the setters
 * accept any string, including null.
 */
package app.tracking;

public class ContextVariable {

    public String name;
    public String value;
    public String action;
    public String persistence;

    public String getAction() {
        return action;
    }

    public String getName() {
        return name;
    }

    public String getPersistence() {
        return persistence;
    }

    public String getValue() {
        return value;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersistence(String persistence) {
        this.persistence = persistence;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
