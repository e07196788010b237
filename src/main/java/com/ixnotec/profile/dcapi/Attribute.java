/*
 * Holds one profile attribute as five strings, reachable both as public fields and through getters
 * and setters. SyncRequest reads each one via its getter into a JSON object. It always writes
 * name, value, action and attributeType, and writes externalCustomerID only when non-null.
 */
package com.ixnotec.profile.dcapi;

public class Attribute {
    public String action;
    public String attributeType;
    public String externalCustomerID;
    public String name;
    public String value;

    public String getAction() {
        return this.action;
    }

    public String getAttributeType() {
        return this.attributeType;
    }

    public String getExternalCustomerID() {
        return this.externalCustomerID;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public void setExternalCustomerID(String externalCustomerID) {
        this.externalCustomerID = externalCustomerID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
