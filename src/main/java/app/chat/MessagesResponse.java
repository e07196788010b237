/*
 * Collects message responses together with an active flag that an outcome string can switch on.
 */
package app.chat;

import java.util.ArrayList;

public class MessagesResponse extends ApiResponse {

    public ArrayList<GetMessageResponse> messages;
    /**
     * Starts false, and the code here only ever sets it to true.
     */
    public Boolean active = false;

    public Boolean getActive() {
        return active;
    }

    public ArrayList<GetMessageResponse> getMessages() {
        return messages;
    }

    public void applyOutcome(String outcome) {
        // A null outcome throws; any other value leaves the flag as it was.
        if (outcome.equals("active") || outcome.equals("followup")) {
            active = true;
        }
    }

    public void addMessage(GetMessageResponse messageResponse) {
        // The list stays null until setMessages supplies one, and until then added messages are
        // dropped.
        if(messages != null) {
            messages.add(messageResponse);
        }
    }

    public void setMessages(ArrayList<GetMessageResponse> messages) {
        this.messages = messages;
    }

}
