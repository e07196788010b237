/*
 * Chat message that adds an alwaysDisplay flag to the base Message. The flag is false by default
 * and is set after construction.
 */
package com.ixnotec.chat.components;

import com.ixnotec.chat.persistence.Message;

import app.chat3.MessageType;

class SystemMessage extends Message {
    public boolean alwaysDisplay;

    public SystemMessage(MessageType type, String text) {
        super(type, text);
    }

    public void setAlwaysDisplay(boolean alwaysDisplay) {
        this.alwaysDisplay = alwaysDisplay;
    }

    public boolean getAlwaysDisplay() { return alwaysDisplay; }
}
