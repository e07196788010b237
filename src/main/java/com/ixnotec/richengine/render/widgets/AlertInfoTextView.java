/*
 * Shows the text of a HeadingProperty in a text view themed with the alert-info style. The two
 * shorter constructors funnel into the last one, passing a null attribute set and a zero default
 * style attribute when those are omitted.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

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
        // GuideAlertInfoStyle is a style, not a style attribute, so it is applied as the theme of
        // the view's context.
        super(new ContextThemeWrapper(context, R.style.GuideAlertInfoStyle), attrs, defStyleAttr);
        // The cast throws ClassCastException if the props passed in are any other ComponentProps
        // type.
        HeadingProperty props = (HeadingProperty) baseProps;
        setText(props.getText());
    }
}
