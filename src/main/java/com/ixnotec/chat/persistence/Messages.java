/*
 * Keeps an ordered, mutable list of Message objects for one conversation, with index-based
 * editing, a turn-count check and two plain-text dumps. Each dump line is the type's string form,
 * a colon and the text. Parceling writes the list as a typed list, so each element is flattened by
 * Message's own writeToParcel and rebuilt by Message.CREATOR.
 */
package com.ixnotec.chat.persistence;

import android.os.Parcel;
import android.os.Parcelable;

import app.chat3.MessageType;

import java.util.ArrayList;
import java.util.List;

public class Messages implements Parcelable {

    /**
     * The index methods pass straight to this list, so a bad index throws
     * IndexOutOfBoundsException; getMessages hands out this same list, so changes through it show
     * here.
     */
    public final List<Message> messages;
    public static final String SEPARATOR = ":";

    public Messages() {
        messages = new ArrayList<>();
    }

    public void insert(int index, Message m) {
        messages.add(index, m);
    }

    public void add(Message m) {
        messages.add(m);
    }

    public void removeAt(int index) {
        messages.remove(index);
    }

    public final void appendMessage(StringBuilder sb, Message m) {
        sb.append(m.getType());
        sb.append(Messages.SEPARATOR);
        sb.append(m.getText());
        // Every line ends with the platform separator; both dump methods trim the last one away.
        sb.append(System.getProperty("line.separator"));
    }

    public Message get(int index) {
        return messages.get(index);
    }

    public List<Message> getMessages() {
        return messages;
    }

    public boolean hasMessages() {
        return size() > 0;
    }

    /**
     * Determines if the conversation has at least the given numbers of agent and customer turns.
     * @param minAgentTurns the minimum number of agent turns.
     * @param minCustomerTurns the minimum number of customer turns.
     * @return true if we have enough turns, false otherwise.
     */
    public boolean hasEnoughTurns(int minAgentTurns, int minCustomerTurns) {
        int agentTurns = 0;
        int customerTurns = 0;

        // Only these three agent types and CUSTOMER_MESSAGE count; header, chart and system types
        // are ignored. The check runs after each message, so an empty list returns false even for
        // minimums of 0. Example: minimums 1 and 1 over AGENT, SYSTEM, CUSTOMER return true at the
        // third message.
        for (Message message : messages) {
            if (message.getType() == MessageType.AGENT_MESSAGE ||
                    message.getType() == MessageType.AGENT_URL_MESSAGE ||
                    message.getType() == MessageType.VIRTUAL_AGENT_MESSAGE) {
                agentTurns++;
            }
            else if (message.getType() == MessageType.CUSTOMER_MESSAGE) {
                customerTurns++;
            }

            if (agentTurns >= minAgentTurns && customerTurns >= minCustomerTurns) {
                return true;
            }
        }

        return false;
    }

    public void set(int index, Message newMessage) {
        messages.set(index, newMessage);
    }

    public String toTranscript() {
        StringBuilder sb = new StringBuilder();

        for (Message m : messages) {
            // System messages are left out here, while toString keeps them.
            if (m.getType() != MessageType.SYSTEM_MESSAGE)
                appendMessage(sb, m);
        }

        // trim also strips leading whitespace of the first text and trailing whitespace of the
        // last.
        return sb.toString().trim();
    }

    public int size() {
        return messages.size();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        for (Message m : messages) {
            appendMessage(sb, m);
        }

        return sb.toString().trim();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(messages);
    }

    public Messages(Parcel in) {
        // Must use Message.CREATOR to match writeTypedList in writeToParcel.
        messages = in.createTypedArrayList(Message.CREATOR);
    }

    public static final Parcelable.Creator<Messages> CREATOR = new Parcelable.Creator<Messages>() {
        @Override
        public Messages createFromParcel(Parcel source) {
            return new Messages(source);
        }

        @Override
        public Messages[] newArray(int size) {
            return new Messages[size];
        }
    };
}
