package com.ixnotec.chat.BR.BRPojo;

/**
 * A trigger named by a free-form event string rather than by a member of Events.
 */
public class CustomEvent extends AbstractEventType {


    public String event;

    /**
     * Gets the value of the event property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEvent() {
        return event;
    }

    /**
     * Sets the value of the event property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEvent(String value) {
        this.event = value;
    }

}
