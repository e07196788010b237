/*
 * Shows a label's text as a subtitle, styled through the GuideSubTitleStyle theme attribute.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixnotec.chat.R;

import app.ui.ComponentProps;
import app.ui.LabelProperty;

public class SubtitleTextView extends AppCompatTextView {
    public SubtitleTextView(Context context, ComponentProps item) {
        this(context, null, item);
    }

    public SubtitleTextView(Context context, AttributeSet attrs, ComponentProps item) {
        this(context, attrs, 0, item);
    }

    public SubtitleTextView(Context context, AttributeSet attrs, int defStyleAttr, ComponentProps item) {
        // The defStyleAttr argument is not passed on; every constructor styles the view through
        // R.attr.GuideSubTitleStyle.
        super(context, attrs, R.attr.GuideSubTitleStyle);
        LabelProperty label = (LabelProperty)item;
        setText(label.getText());
    }
}
