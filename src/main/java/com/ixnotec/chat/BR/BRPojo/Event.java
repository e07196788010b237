package com.ixnotec.chat.BR.BRPojo;

/**
 * A trigger named by one of the fixed Events values. eventType is null when unset.
 */
public class Event extends AbstractEventType {


    public Events eventType;

    /**
     * Gets the value of the eventType property.
     *
     * @return possible object is
     * {@link Events }
     */
    public Events getEventType() {
        return eventType;
    }

    /**
     * Sets the value of the eventType property.
     *
     * @param value allowed object is
     *              {@link Events }
     */
    public void setEventType(Events value) {
        this.eventType = value;
    }

}
