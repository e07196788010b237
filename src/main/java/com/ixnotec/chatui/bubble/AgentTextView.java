package com.ixnotec.chatui.bubble;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text an agent's message shows above the widget it carries.
 */
public class AgentTextView extends AppCompatTextView {

    public AgentTextView(Context context) {
        super(context);
    }

    public AgentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AgentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
