package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixnotec.chat.R;
import app.render.ViewStyleHelper;
import app.ui.ComponentProps;

/**
 * One button of a quick reply group: the label its props hold when it is created, in an outlined
 * pill that its group's styler fills when it is picked.
 */
public class GuideImageButton extends AppCompatTextView {

    public boolean partOfGroup;

    public GuideImageButton(Context context, ComponentProps base) {
        super(new ContextThemeWrapper(context, R.style.GuideQuickReplyButtonDefault));
        setText(base.getText());
        GradientDrawable outline = new GradientDrawable();
        outline.setColor(Color.TRANSPARENT);
        outline.setStroke(ViewStyleHelper.dpToPx(context, 1), getCurrentTextColor());
        outline.setCornerRadius(ViewStyleHelper.dpToPx(context, 16));
        setBackground(outline);
        setClickable(true);
    }

    public void setPartOfGroup(boolean partOfGroup) {
        this.partOfGroup = partOfGroup;
    }
}
