/*
 * Holds a message text and a flag saying whether it is for the message centre only; it is
 * Serializable because SafeTrxBroadcast, which holds one, is too.
 */
package ie.velvinor.safetrx.model;

import java.io.Serializable;

public class MessageCentreMessage implements Serializable {

    public String message;
    public boolean messageCentreOnly;

    public MessageCentreMessage() {

    }

    /**
     * This constructor sets the flag to false explicitly; the empty one leaves it at its default,
     * which is also false.
     */
    public MessageCentreMessage(String message) {
        this.message = message;
        this.messageCentreOnly = false;
    }

    public String getMessage() {
        return message;
    }

    public boolean isMessageCentreOnly() {
        return messageCentreOnly;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCentreOnly(boolean messageCentreOnly) {
        this.messageCentreOnly = messageCentreOnly;
    }
}
