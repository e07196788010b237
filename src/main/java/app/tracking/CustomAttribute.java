/*
 * Carries one custom attribute for a tracking event: a name, a value, an action string, an
 * external customer ID and an attribute type. All five are kept as unchecked strings that may be
 * null.
 */
package app.tracking;

public class CustomAttribute {

    public String name;
    public String value;
    public String action;
    /**
     * Stored per attribute and separate from the customer ID field on EventPayload; nothing here
     * links the two.
     */
    public String externalCustomerID;
    public String attributeType;


    public String getAction() {
        return action;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public String getExternalCustomerID() {
        return externalCustomerID;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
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
