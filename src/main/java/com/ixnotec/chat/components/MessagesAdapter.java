/*
 * Binds each entry of a Messages list to a RecyclerView row, drawn either as a SpeechChatLine or a
 * BubbleChatLine. The useChatSpeechLine resource flag is read in onCreateViewHolder and kept in
 * useSpeechLine. The MessageViewHolder constructor and onBindViewHolder both read that field, so a
 * holder must be created through onCreateViewHolder. Every holder shares one LinkTouchMethod, and
 * setLinkClickListener sets the listener on that shared instance.
 */
package com.ixnotec.chat.components;

import static app.chat3.ArrowDirection.LEFT;
import static app.chat3.ArrowDirection.NONE;
import static app.chat3.ArrowDirection.RIGHT;
import static app.chat3.MessageType.AGENT_CHART_MESSAGE;
import static app.chat3.MessageType.AGENT_MESSAGE;
import static app.chat3.MessageType.AGENT_MESSAGE_WITH_HEADER;
import static app.chat3.MessageType.AGENT_URL_MESSAGE;
import static app.chat3.MessageType.CUSTOMER_MESSAGE;
import static app.chat3.MessageType.CUSTOMER_MESSAGE_WITH_HEADER;
import static app.chat3.MessageType.SYSTEM_MESSAGE;
import static app.chat3.MessageType.TYPING_MESSAGE;
import static app.chat3.MessageType.VIRTUAL_AGENT_MESSAGE;
import static app.chat3.MessageType.VIRTUAL_AGENT_MESSAGE_HEADER;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnotec.chat.R;
import com.ixnotec.chat.persistence.Message;
import com.ixnotec.chat.persistence.Messages;
import com.ixnotec.chatui.BubbleChatLine;
import com.ixnotec.chatui.SpeechChatLine;

import chat.engagement.LinkTouchMethod;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.MessageViewHolder> {

    public final Messages messages;

    /**
     * Written in onCreateViewHolder just before the holder is built, then read by the holder and
     * by each bind; it is false until the first row is created.
     */
    public boolean useSpeechLine;

    public LinkTouchMethod linkMovement;

    public MessagesAdapter(final Messages messages) {
        this.messages = messages;
        this.linkMovement = LinkTouchMethod.getInstance();
    }

    /**
     * Replaces the view's layout params with new LinearLayout params, MATCH_PARENT by
     * WRAP_CONTENT, so earlier params and their margins are discarded.
     */
    public final void applyMargins(View view, int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(left, top, right, bottom);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same layout, chosen by the resource flag.
        useSpeechLine = parent.getContext().getResources().getBoolean(R.bool.useSpeechChatLine);
        View view =  LayoutInflater
                .from(parent.getContext())
                .inflate(useSpeechLine ? R.layout.fragment_speach : R.layout.fragment_message,
                        parent,
                        false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MessageViewHolder holder, int position) {
        // set the view and bind its properties
        final Message message = messages.get(position);
        holder.message = message;
        // isAutomaton is unboxed in the chart check below, so getAuto is expected to return a
        // non-null value here.
        Boolean isAutomaton = message.getAuto();

        if (useSpeechLine) {
            holder.speechLine.setAutomaton(isAutomaton);
        } else {
            holder.bubbleLine.setAutomaton(isAutomaton);
        }

        // Only automated messages whose type code matches AGENT_CHART_MESSAGE load a frame, sized
        // by the message's url and height.
        if(isAutomaton && message.getType().getCode() == AGENT_CHART_MESSAGE.getCode()){
            if (useSpeechLine) {
                holder.speechLine.loadFrame(message.getUrl(), message.getHeight());
            } else {
                holder.bubbleLine.loadFrame(message.getUrl(), message.getHeight());
            }
        }

        // The speech line takes only type and text; the bubble line also takes a sender name and
        // an arrow side.
        if (useSpeechLine) {
            holder.speechLine.showMessage(message.getType(), message.getText());
        } else {

            // Agent and virtual-agent types point LEFT with the sender's name, customer types
            // point RIGHT, typing and system messages have no name and NONE; any other type gets
            // no showMessage call.
            if (message.getType() == AGENT_MESSAGE ||
                    message.getType() == AGENT_URL_MESSAGE ||
                    message.getType() == VIRTUAL_AGENT_MESSAGE ||
                    message.getType() == AGENT_CHART_MESSAGE ||
                    message.getType() == AGENT_MESSAGE_WITH_HEADER ||
                    message.getType() == VIRTUAL_AGENT_MESSAGE_HEADER) {
                holder.bubbleLine.showMessage(message.getType(), message.getText(), message.getName(), LEFT);
            } else if (message.getType() == CUSTOMER_MESSAGE ||
                    message.getType() == CUSTOMER_MESSAGE_WITH_HEADER) {
                holder.bubbleLine.showMessage(message.getType(), message.getText(), message.getName(), RIGHT);
            } else if (message.getType() == TYPING_MESSAGE ||
                    message.getType() == SYSTEM_MESSAGE) {
                holder.bubbleLine.showMessage(message.getType(), message.getText(), null, NONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public void setLinkClickListener(final LinkTouchMethod.LinkClickListener linkClickListener) {
        linkMovement.setLinkClickListener(linkClickListener);
    }

    /**
     * A non-static inner class, so it can read the adapter's useSpeechLine and linkMovement
     * fields.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public BubbleChatLine bubbleLine;
        public SpeechChatLine speechLine;
        public Message message;

        public MessageViewHolder(View v, boolean isDifferent) {
            super(v);
        }

        public MessageViewHolder(View v) {
            super(v);
            rootView = v;
            // Only the line matching the flag is set, and the other stays null; both layouts must
            // hold a view with id message_list_item of the matching class.
            if (useSpeechLine) {
                speechLine = (SpeechChatLine)v.findViewById(R.id.message_list_item);
                speechLine.setLinkMovementMethod(linkMovement);
            } else {
                bubbleLine = (BubbleChatLine)v.findViewById(R.id.message_list_item);
                bubbleLine.setLinkMovementMethod(linkMovement);
            }
        }

        @Override
        public String toString() {
            return "";
        }
    }

}
