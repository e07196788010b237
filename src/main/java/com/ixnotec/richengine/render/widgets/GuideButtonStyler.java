package com.ixnotec.richengine.render.widgets;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import app.ui.ComponentProps;

/**
 * Marks the picked button of a quick reply group: it is filled with the colour of its outline and
 * its text turns white, while the button picked before gets back the look captured from the first.
 */
public class GuideButtonStyler {

    public View selected;
    public ColorStateList defaultTextColors;

    public GuideButtonStyler(ComponentProps props) {
    }

    public void captureDefaults(GuideImageButton button) {
        defaultTextColors = button.getTextColors();
    }

    public void select(View view) {
        if (selected != null) {
            selected.setSelected(false);
        }
        if (selected instanceof TextView && defaultTextColors != null) {
            ((TextView) selected).setTextColor(defaultTextColors);
            ((GradientDrawable) selected.getBackground()).setColor(Color.TRANSPARENT);
        }
        selected = view;
        if (view instanceof TextView) {
            ((GradientDrawable) view.getBackground()).setColor(((TextView) view).getCurrentTextColor());
            ((TextView) view).setTextColor(Color.WHITE);
        }
        view.setSelected(true);
    }
}
