/*
 * Holds one emergency contact as public fields with getters and setters, and is Serializable so a
 * contact can be passed whole between components. ServiceClient sends it as the JSON body of
 * addIce and updateIce and reads the server's copy back into the same class. Its one rule is
 * isValidForTrip, which decides from the active flag and the main phone alone whether a contact
 * can be used for a trip.
 */
package ie.velvinor.delphinus.domain;

import java.io.Serializable;

/**
 * An emergency contact ("in case of emergency"): who to tell when the user is overdue.
 */
public class Ice implements Serializable {

    /**
     * Identifies the contact on the server: updateIce and deleteIce put it in the request path, so
     * a null id there yields a path ending in "/ices/null".
     */
    public String referenceId;
    public String name;
    public int relationship;
    /**
     * Nothing in this class ties phone to phoneCountryCode and phoneWithoutCode; setting one
     * leaves the others as they were.
     */
    public String phone;
    public String phoneCountryCode;
    public String phoneWithoutCode;
    public String altPhone1Code;
    public String altPhone1WithoutCode;
    public String altPhone2Code;
    public String altPhone2WithoutCode;
    public String email;
    public boolean active;
    /**
     * Kept apart from altPhone1Code and altPhone1WithoutCode in the same way; isValidForTrip
     * ignores both alternative phones.
     */
    public String alternativePhone1;
    public String alternativePhone2;

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public String getPhoneWithoutCode() {
        return phoneWithoutCode;
    }

    public void setPhoneWithoutCode(String phoneWithoutCode) {
        this.phoneWithoutCode = phoneWithoutCode;
    }

    public String getAltPhone1Code() {
        return altPhone1Code;
    }

    public void setAltPhone1Code(String altPhone1Code) {
        this.altPhone1Code = altPhone1Code;
    }

    public String getAltPhone1WithoutCode() {
        return altPhone1WithoutCode;
    }

    public void setAltPhone1WithoutCode(String altPhone1WithoutCode) {
        this.altPhone1WithoutCode = altPhone1WithoutCode;
    }

    public String getAltPhone2Code() {
        return altPhone2Code;
    }

    public void setAltPhone2Code(String altPhone2Code) {
        this.altPhone2Code = altPhone2Code;
    }

    public String getAltPhone2WithoutCode() {
        return altPhone2WithoutCode;
    }

    public void setAltPhone2WithoutCode(String altPhone2WithoutCode) {
        this.altPhone2WithoutCode = altPhone2WithoutCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getAlternativePhone1() {
        return alternativePhone1;
    }

    public void setAlternativePhone1(String alternativePhone1) {
        this.alternativePhone1 = alternativePhone1;
    }

    public String getAlternativePhone2() {
        return alternativePhone2;
    }

    public void setAlternativePhone2(String alternativePhone2) {
        this.alternativePhone2 = alternativePhone2;
    }

    /** A contact counts for a trip when it is active and has a phone number to alert. */
    public boolean isValidForTrip() {
        // Null is tested before trim, so trim never runs on null, and a phone of only spaces fails
        // because trimming leaves it empty. A contact with only an alternative phone or an email
        // does not count.
        return active && phone != null && !phone.trim().isEmpty();
    }
}
