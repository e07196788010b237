/*
 * Bundles three call options, a primary emergency number, a secondary emergency number and an
 * assistance number, each with a title and a message to show beside it. fromResources fills all
 * nine strings from the string resources of the given Android Context, so the values follow the
 * device's locale and resource qualifiers; the public fields and setters let other code replace
 * any of them afterwards. hasActiveNumbers then tells callers whether there is a number worth
 * offering.
 */
package ie.velvinor.safetrx.model;

import android.content.Context;

import safetrx.R;

public class EmergencyCallDetails {

    /**
     * Each option is a title, message and number triple; the fields are public as well as wrapped
     * by accessors, so they can be set either way.
     */
    public String emergencyCallTitle;
    public String emergencyCallMessage;
    public String emergencyCallNumber;

    public String secondaryEmergencyCallTitle;
    public String secondaryEmergencyCallMessage;
    public String secondaryEmergencyCallNumber;

    public String assistanceCallTitle;
    public String assistanceCallMessage;
    public String assistanceCallNumber;

    /**
     * Needs a non-null Context; Context.getString throws Resources.NotFoundException if any of the
     * nine ids has no value for the current configuration, and then no object is returned.
     */
    public static EmergencyCallDetails fromResources(Context context) {

        EmergencyCallDetails details = new EmergencyCallDetails();

        // build emergency number details from resources
        details.setEmergencyCallTitle(context.getString(R.string.land_emergencycall_title));
        // The primary triple comes from the land_ resources.
        details.setEmergencyCallMessage(context.getString(R.string.land_emergencycall_message));
        details.setEmergencyCallNumber(context.getString(R.string.land_emergencycall_number));

        // The secondary triple comes from the water_ resources, so swapping these two groups swaps
        // which number is shown as primary.
        details.setSecondaryEmergencyCallTitle(context.getString(R.string.water_emergencycall_title));
        details.setSecondaryEmergencyCallMessage(context.getString(R.string.water_emergencycall_message));
        details.setSecondaryEmergencyCallNumber(context.getString(R.string.water_emergencycall_number));

        // The assistance triple is filled last, from its own resources, independently of the two
        // emergency triples.
        details.setAssistanceCallTitle(context.getString(R.string.assistance_title));
        details.setAssistanceCallMessage(context.getString(R.string.assistance_message));
        details.setAssistanceCallNumber(context.getString(R.string.assistance_number));

        return details;
    }

    public String getAssistanceCallMessage() {
        return assistanceCallMessage;
    }

    public String getAssistanceCallNumber() {
        return assistanceCallNumber;
    }

    public String getAssistanceCallTitle() {
        return assistanceCallTitle;
    }

    public String getEmergencyCallMessage() {
        return emergencyCallMessage;
    }

    public String getEmergencyCallNumber() {
        return emergencyCallNumber;
    }

    public String getEmergencyCallTitle() {
        return emergencyCallTitle;
    }

    public String getSecondaryEmergencyCallMessage() {
        return secondaryEmergencyCallMessage;
    }

    public String getSecondaryEmergencyCallNumber() {
        return secondaryEmergencyCallNumber;
    }

    public String getSecondaryEmergencyCallTitle() {
        return secondaryEmergencyCallTitle;
    }

    /**
     * True when the emergency number or the assistance number has at least one character left
     * after trim; the secondary number is not read here, so details holding only a secondary
     * number give false. For example, an emergency number of three spaces and a null assistance
     * number give false, while an assistance number of 112 alone gives true.
     */
    public boolean hasActiveNumbers() {
        return (emergencyCallNumber != null && emergencyCallNumber.trim().length() > 0) ||
                (assistanceCallNumber != null && assistanceCallNumber.trim().length() > 0);
    }

    public void setAssistanceCallMessage(String assistanceCallMessage) {
        this.assistanceCallMessage = assistanceCallMessage;
    }

    public void setAssistanceCallNumber(String assistanceCallNumber) {
        this.assistanceCallNumber = assistanceCallNumber;
    }

    public void setAssistanceCallTitle(String assistanceCallTitle) {
        this.assistanceCallTitle = assistanceCallTitle;
    }

    public void setEmergencyCallMessage(String emergencyCallMessage) {
        this.emergencyCallMessage = emergencyCallMessage;
    }

    public void setEmergencyCallNumber(String emergencyCallNumber) {
        this.emergencyCallNumber = emergencyCallNumber;
    }

    public void setEmergencyCallTitle(String emergencyCallTitle) {
        this.emergencyCallTitle = emergencyCallTitle;
    }

    public void setSecondaryEmergencyCallMessage(String secondaryEmergencyCallMessage) {
        this.secondaryEmergencyCallMessage = secondaryEmergencyCallMessage;
    }

    public void setSecondaryEmergencyCallNumber(String secondaryEmergencyCallNumber) {
        this.secondaryEmergencyCallNumber = secondaryEmergencyCallNumber;
    }

    public void setSecondaryEmergencyCallTitle(String secondaryEmergencyCallTitle) {
        this.secondaryEmergencyCallTitle = secondaryEmergencyCallTitle;
    }

}
