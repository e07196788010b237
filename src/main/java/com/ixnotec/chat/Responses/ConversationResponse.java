/*
 * Response holding whether a conversation is active and the list of its messages.
 */
package com.ixnotec.chat.Responses;

import java.util.ArrayList;

public class ConversationResponse extends Response {

    public Boolean isActive = false;
    public ArrayList<GetMessageResponse> messages;

    public Boolean getActive() {
        return isActive;
    }

    public ArrayList<GetMessageResponse> getMessages() {
        return messages;
    }

    /**
     * Only "active" or "followup" sets the flag; any other state leaves it as it was, so this
     * method never sets it back to false. A null state throws.
     */
    public void setActive(String state) {

        if (state.equals("active") || state.equals("followup"))
        this.isActive = true;
    }

    /**
     * Appends only once a list has been supplied through setMessages; before that, the message is
     * dropped.
     */
    public void setMessage(GetMessageResponse obj) {
        if(this.messages != null)
            this.messages.add(obj);
    }

    public void setMessages(ArrayList<GetMessageResponse> messages) {
        this.messages = messages;
    }
}
