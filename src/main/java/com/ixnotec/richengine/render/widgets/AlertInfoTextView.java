package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.ComponentProps;
import app.ui.HeadingProperty;
import com.ixnotec.chat.R;

public class AlertInfoTextView extends AppCompatTextView {
    public AlertInfoTextView(Context context, ComponentProps baseProps) {
        this(context, null, baseProps);
    }
    
    public AlertInfoTextView(Context context, AttributeSet attrs,
            ComponentProps baseProps) {
        this(context, attrs, 0, baseProps);
        
    }
    
    public AlertInfoTextView(Context context, AttributeSet attrs, int defStyleAttr,
            ComponentProps baseProps) {
        // The defStyleAttr argument is not used. GuideAlertInfoStyle is always passed in its
        // place.
        super(context, attrs, R.style.GuideAlertInfoStyle);
        // baseProps must be a HeadingProperty, or the cast throws.
        HeadingProperty props = (HeadingProperty) baseProps;
        setText(props.getText());
    }
}
