/*
 * Renders a templated, HTML-formatted paragraph as one text view inside a vertical layout. The
 * constructor resolves template values against the render context, converts the HTML, trims
 * trailing newlines and then applies styles from the props. A maxLine style truncates the text
 * with an ellipsis; without it, the text gets the helper's movement method instead. Public setters
 * let callers restyle the text afterward.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.Locale;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import automaton.UiHelper;
import com.ixnotec.chat.R;
import app.expression.ValueResolver;
import app.ui.ComponentProps;
import app.ui.ParagraphProps;
import app.ui.StyleProps;

public class ParagraphView extends LinearLayout {

    public ParagraphProps props;
    public AppCompatTextView textView;

    public ParagraphView(Context context, final ComponentProps base) {
        super(context);
        props = (ParagraphProps) base;
        initLayout();
        textView = new AppCompatTextView(new ContextThemeWrapper(context, R.style.GuideParagraphDefault_GuideParagraph));
        // The text is resolved first and then parsed as HTML. Any line breaks that the conversion
        // leaves at the end are stripped so they add no empty lines below the text.
        String text = ValueResolver.resolveTemplate(props.getText(), props.getRenderContext());
        Spanned htmlText = Html.fromHtml(text);
        CharSequence formattedText = stripTrailingNewlines(htmlText);
        textView.setText(formattedText);

        // The maxLine style must hold an Integer or the cast fails; the paragraph is either
        // truncated or given the movement method, never both.
        if (base.getStyles().contains("maxLine")) {
            setMaxLine(((Integer) base.getStyles().get("maxLine")).intValue());
        } else {
            textView.setMovementMethod(UiHelper.getInstance().getTextMovementMethod());
        }

        // Color, size, alignment and text style are applied after the max-line handling, so they
        // are added on top of it.
        setContext(props.getStyles());
        addView(textView);
        setTag(R.id.STYLE_LOADED, Boolean.TRUE);
    }

    /**
     * Removes trailing newline characters from a CharSequence.
     */
    public static CharSequence stripTrailingNewlines(@Nullable CharSequence input) {
        if (input == null) {
            return null;
        }
        CharSequence result = input;
        // Remove all trailing '\n' characters
        while (result.length() > 0 && result.charAt(result.length() - 1) == '\n') {
            result = result.subSequence(0, result.length() - 1);
        }
        return result;
    }

    private void setTextAlignment(StyleProps styleProps) {
        if (styleProps.contains(StyleProps.textAlignKey)) {
            String alignment = (String) styleProps.get(StyleProps.textAlignKey);
            setTextAlignment(alignment);
        }
    }

    private void setTextStyle(StyleProps styleProps) {
        if (styleProps.contains(StyleProps.textStyleKey)) {
            String style = (String) styleProps.get(StyleProps.textStyleKey);
            switch (style) {
                // "normal" first derives a regular face with Typeface.create, because setTypeface
                // with style NORMAL keeps whatever face it is given, including a bold one. Values
                // other than these three are ignored.
                case "normal": textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL), Typeface.NORMAL); break;
                case "bold": textView.setTypeface(textView.getTypeface(), Typeface.BOLD); break;
                case "italic": textView.setTypeface(textView.getTypeface(), Typeface.ITALIC); break;
            }
        }
    }

    public void initLayout() {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setContext(StyleProps style) {
        if (style == null) return;

        if (style.contains(StyleProps.textKey)) {
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, and the
            // size value must be an Integer, which is read as sp.
            textView.setTextColor(Color.parseColor((String) style.get(StyleProps.textKey)));
        }
        if (style.contains(StyleProps.textSizeKey)) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ((Integer) style.get(StyleProps.textSizeKey)).intValue());
        }
        setTextAlignment(style);
        setTextStyle(style);
    }

    public void setMaxLine(int maxLine) {
        textView.setMaxLines(maxLine);
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setParagraphStyle(String style) {
        // Matching ignores case through Locale.ROOT; a null typeface selects the default family,
        // and any unknown value falls back to NORMAL.
        switch (style.toUpperCase(Locale.ROOT)) {
            case "ITALIC": textView.setTypeface(null, Typeface.ITALIC); break;
            case "BOLD": textView.setTypeface(null, Typeface.BOLD); break;
            case "BOLD_ITALIC": textView.setTypeface(null, Typeface.BOLD | Typeface.ITALIC); break;
            default: textView.setTypeface(null, Typeface.NORMAL); break;
        }
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextSize(int size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTextAlignment(String alignment) {
        // Unknown values leave the text view's gravity unchanged.
        switch (alignment) {
            case "center": textView.setGravity(Gravity.CENTER); break;
            case "left": textView.setGravity(Gravity.LEFT); break;
            case "right": textView.setGravity(Gravity.RIGHT); break;
            default: break;
        }
    }
}
