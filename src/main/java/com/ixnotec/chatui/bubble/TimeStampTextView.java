package com.ixnotec.chatui.bubble;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Date;

/**
 * Shows when a message was sent, as the device writes a time of day.
 */
public class TimeStampTextView extends AppCompatTextView {

    public TimeStampTextView(Context context) {
        super(context);
    }

    public TimeStampTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeStampTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The time of the given epoch milliseconds; the text as it is when it isn't a number. */
    public String getFormattedTime(String timestamp) {
        if (timestamp == null) {
            return "";
        }
        try {
            return DateFormat.getTimeFormat(getContext()).format(new Date(Long.parseLong(timestamp.trim())));
        } catch (NumberFormatException e) {
            return timestamp;
        }
    }

    public String getFormattedTimeStamp(String timestamp) {
        return getFormattedTime(timestamp);
    }
}
