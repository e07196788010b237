/*
 * Holds one custom variable as four public strings with matching accessors. SyncRequest refers to
 * this class by its full package name, copies name, value and action into its JSON body, and adds
 * persistence only when it is non-null.
 */
package com.ixnotec.profile.dcapi;

public class CustomVariable {
    public String action;
    public String name;
    public String persistence;
    public String value;

    public String getAction() {
        return this.action;
    }

    public String getName() {
        return this.name;
    }

    public String getPersistence() {
        return this.persistence;
    }

    public String getValue() {
        return this.value;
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
