/*
 * Heading block: a vertical LinearLayout holding a vertical container that holds one centred
 * TextView. The constructor sets the text size from the heading level, applies colour and
 * alignment from StyleProps, resolves the text template against the scope and renders it as HTML,
 * then sets the STYLE_LOADED tag. The public setters change the inner TextView after construction.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnotec.chat.R;
import app.expression.ValueResolver;
import app.render.ViewStyleHelper;
import app.ui.ComponentProps;
import app.ui.HeadingProperty;
import app.ui.StyleProps;

import java.util.Locale;

public class HeadingView extends LinearLayout {
    final LinearLayout container;
    final TextView textView;

    private HeadingProperty props;

    public HeadingView(Context context, ComponentProps componentProps) {
        this(context, null, componentProps);
    }

    public HeadingView(Context context, AttributeSet attrs, ComponentProps componentProps) {
        this(context, attrs, 0, componentProps);
    }

    public HeadingView(Context context, AttributeSet attrs, int defStyleAttr, ComponentProps componentProps) {
        super(context);
        // The cast requires callers to pass a HeadingProperty.
        this.props = (HeadingProperty) componentProps;
        ViewStyleHelper.setupVertical(this);
        container = new LinearLayout(context);
        ViewStyleHelper.setupVertical(container);
        // Defaults come from the GuideHeadingStyle theme attribute; gravity starts centred and
        // setContext may change it.
        textView = new TextView(context, attrs, R.attr.GuideHeadingStyle);
        textView.setGravity(Gravity.CENTER);
        setLevelProperty(props.getLevel());
        setContext(props.getStyleProps());
        // The text is resolved against the scope before rendering; an empty or null result leaves
        // the TextView empty.
        String processed = ValueResolver.resolveTemplate(props.getText(), componentProps.getScope());
        if (!TextUtils.isEmpty(processed)) {
            textView.setText(Html.fromHtml(processed));
        }
        container.addView(textView);
        addView(container);
        setTag(R.id.STYLE_LOADED, true);
    }

    /**
     * Levels 1 to 6 map to 24 down to 14 sp in steps of 2, so level 3 is 20 sp; any other level
     * keeps the style's size.
     */
    private void setLevelProperty(int level) {
        switch (level)
        {
            case 1:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                break;
            case 2:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                break;
            case 3:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                break;
            case 4:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                break;
            case 5:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
            case 6:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;
        }
    }

    /**
     * Alignment changes only when the style holds textAlignKey; its value is cast to String.
     */
    private void setTextAlignment(StyleProps context) {
        if (context.contains(StyleProps.textAlignKey)) {
            setTextAlignment((String) context.getValue(StyleProps.textAlignKey));
        }
    }

    /**
     * Any value other than left, right or center leaves gravity unchanged; a null align throws,
     * since a String switch dereferences it.
     */
    public void setTextAlignment(String align) {
        switch (align) {
            case "left":
                textView.setGravity(Gravity.LEFT);
                break;
            case "right":
                textView.setGravity(Gravity.RIGHT);
                break;
            case "center":
                textView.setGravity(Gravity.CENTER);
                break;
        }
    }

    public void setTypefaceStyle(Typeface typeface, int style) {
        textView.setTypeface(typeface, style);
    }

    /**
     * Case-insensitive, so "bold" and "BOLD" both give bold; an unrecognised name resets to
     * normal. Passing null drops any custom family for the default one.
     */
    public void setHeadingStyle(String style) {
        switch (style.toUpperCase(Locale.ROOT)) {
            case "BOLD":
                textView.setTypeface(null, Typeface.BOLD);
                break;
            case "ITALIC":
                textView.setTypeface(null, Typeface.ITALIC);
                break;
            case "BOLD_ITALIC":
                textView.setTypeface(null, Typeface.BOLD_ITALIC);
                break;
            default:
                textView.setTypeface(null, Typeface.NORMAL);
                break;
        }
    }

    public void setHeadingTextSize(int size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setMaxLine(int line) {
        textView.setMaxLines(line);
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Plain text only, without the template resolution and HTML the constructor applies.
     */
    public void setText(String text) {
        textView.setText(text);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Null style is ignored. The textKey colour must be a string Color.parseColor accepts, such as
     * "#RRGGBB", or it throws IllegalArgumentException.
     */
    public void setContext(StyleProps context) {
        if (context == null) {
            return;
        }
        if (context.contains(StyleProps.textKey)) {
            this.setTextColor(Color.parseColor((String) context.getValue(StyleProps.textKey)));
        }
        setTextAlignment(context);
    }
}
