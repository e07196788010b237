/*
 * Holds one chat message: its MessageType selects how it is shown, while text, name and a
 * timestamp carry its content. The detect and applyHeaderType methods rewrite the type after
 * construction, for example turning an agent message that holds a URL into an agent URL message.
 * The timestamp is a decimal string of epoch milliseconds, which formatTimestamp and getDateString
 * parse back. Only text, timestamp, type code and name go through a Parcel, in that fixed order.
 */
package com.ixnotec.chat.persistence;

import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.URLUtil;

import app.chat3.MessageType;
import app.nodestore.json.WidgetData;

import app.parsing.UrlParser;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Message implements Parcelable {


    public  MessageType type;
    public String url;
    public WidgetData widgetData;
    public String timestamp;
    public boolean removed;
    public int image;
    public String dateString;
    public boolean showTimestamp;
    public  String text;
    public int height;
    public String name;
    public boolean richText;
    /**
     * Boxed, so it can also hold null through setAuto or the three-argument constructor; it starts
     * as FALSE.
     */
    public Boolean auto = Boolean.FALSE;
    public boolean samePreviousType = false;

    /**
     * Reads in exactly the order writeToParcel writes: text, timestamp, type code, name;
     * reordering either side corrupts the restored message. Every other field keeps its default,
     * except showTimestamp, which is true as in the other constructors.
     */
    public Message(Parcel in) {
        super();
        showTimestamp = true;
        this.setText(in.readString());
        this.timestamp = in.readString();
        this.type = MessageType.fromCode(in.readInt());
        this.name = in.readString();
    }

    public int getImage() {
        return image;
    }

    public boolean getShowTimestamp() {
        return showTimestamp;
    }

    public String getText() {
        return text;
    }


    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * When no timestamp was set, the first read stamps the current time, so such a message is
     * dated when first read, not when built.
     */
    public String getTimestamp() {

        if (timestamp == null) {
            timestamp = String.valueOf(System.currentTimeMillis());
        }
        return timestamp;
    }

    public MessageType getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public WidgetData getWidgetData() {
        return widgetData;
    }

    public boolean isRichText() {
        return richText;
    }

    public boolean isSamePreviousType() {
        return samePreviousType;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRichText(boolean richText) {
        this.richText = richText;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSamePreviousType(boolean samePreviousType) {
        this.samePreviousType = samePreviousType;
    }

    public void setAuto(Boolean auto) {
        this.auto = auto;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Boolean getAuto() {
        return auto;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidgetData(WidgetData widgetData) {
        this.widgetData = widgetData;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public void setShowTimestamp(boolean showTimestamp) {
        this.showTimestamp = showTimestamp;
    }

    public Message(MessageType type, String text) {
        super();
        showTimestamp = true;
        this.type = type;
        this.setText(text);
    }

    public Message(MessageType type, Boolean auto, String text) {
        super();
        showTimestamp = true;
        this.type = type;
        this.auto = auto;
        this.setText(text);
    }

    /**
     * The timestamp must be a decimal millisecond count; a non-numeric value set through
     * setTimestamp makes Long.parseLong throw NumberFormatException.
     */
    public String formatTimestamp(String formatPattern) {
        return new SimpleDateFormat(formatPattern).format(new Date(Long.parseLong(getTimestamp())));
    }

    /**
     * Text containing the substring iframe anywhere, in any message type, switches the type to
     * AGENT_CHART_MESSAGE; text must be non-null.
     */
    public boolean detectChartMessage() {
        if (text.contains("iframe")) {
            type = MessageType.AGENT_CHART_MESSAGE;
            return true;
        }
        return false;
    }

    public String getDateString() {

        String timeStamp = this.getTimestamp();
        if(timeStamp == null)
            throw new RuntimeException("timestamp is null");

        // The result is cached on the first call, so a later setTimestamp does not change it.
        if (dateString == null) {
            Calendar calendar = Calendar.getInstance();

            calendar.setTimeInMillis(Long.parseLong(timeStamp));
            int year = calendar.get(Calendar.YEAR);
            // Calendar months count from 0, so January becomes 1; no part is zero-padded, giving
            // forms like 3-5-YYYY.
            int month = calendar.get(Calendar.MONTH)+1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            dateString = month + "-" + day + "-" + year;
        }

        return dateString;
    }

    /**
     * Only plain agent messages are checked: a URL found inside the text wins, otherwise the whole
     * text is used if URLUtil accepts it, and either hit stores it in url and sets the type to
     * AGENT_URL_MESSAGE.
     */
    public void detectUrlMessage() {
        if (type == MessageType.AGENT_MESSAGE) {
            url = UrlParser.extractUrl(this.getText());
            if (url == null) {
                if (URLUtil.isValidUrl(this.getText()))
                    url = this.getText();
            }
            if (url != null)
                type = MessageType.AGENT_URL_MESSAGE;
        }
    }

    /**
     * Every type other than the two agent kinds, including system messages, becomes
     * CUSTOMER_MESSAGE_WITH_HEADER.
     */
    public void applyHeaderType() {
        if (type == MessageType.AGENT_MESSAGE)
            type = MessageType.AGENT_MESSAGE_WITH_HEADER;
        else if (type == MessageType.VIRTUAL_AGENT_MESSAGE)
            type = MessageType.VIRTUAL_AGENT_MESSAGE_HEADER;
        else
            type = MessageType.CUSTOMER_MESSAGE_WITH_HEADER;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getText());
        dest.writeString(this.timestamp);
        // type must be set, or getCode is called on null.
        dest.writeInt(getType().getCode());
        dest.writeString(this.name);
    }

    /**
     * Android uses this static CREATOR to rebuild messages, including inside the typed list of
     * Messages.
     */
    public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
