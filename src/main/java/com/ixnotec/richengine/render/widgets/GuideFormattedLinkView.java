/*
 * Turns a props text with inline link markup into one TextView whose link labels are tappable
 * spans. parseLinks splits the text on whitespace, writes plain words and link labels into
 * textBuilder, and returns a FormattedLink for each link with its character range in that text.
 * buildSpannable then wraps textBuilder in a Spannable and adds style and click spans over those
 * ranges. A custom movement method maps a tap to a span, copies the tapped link's attributes and
 * label into the props, and dispatches the props event, while the registry callbacks toggle the
 * props' active flag and visibility.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnotec.chat.R;

import app.events2.EventDispatcher;
import app.render.ControlRegistry;
import app.render.NamedControlRegistry;
import app.render.ViewStyleHelper;
import app.ui.ComponentProps;
import app.ui.StyleProps;
import app.ui.TextLinkProperty;
import automaton.UiHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public class
GuideFormattedLinkView extends LinearLayout implements NamedControlRegistry.ViewControl, ControlRegistry.Control {
    public TextLinkProperty props;
    public StringBuilder textBuilder;

    public GuideFormattedLinkView(Context context, ComponentProps props) {
        super(context);
        this.props = (TextLinkProperty) props;
        ViewStyleHelper.setupVertical(this);

        // parseLinks must run first, because it creates textBuilder, which buildSpannable reads,
        // and it sets the link offsets into that text.
        List<FormattedLink> result = parseLinks();
        Spannable spannable = buildSpannable(result);
        TextView guideParagraphView = new TextView(getContext());

        guideParagraphView.setText(spannable);//set needed text spiced with links

        setLinkClick(guideParagraphView);
        addView(guideParagraphView);
        textBuilder.toString();
        setTag(R.id.STYLE_LOADED, true);
    }

    public static TextLinkProperty getProps(GuideFormattedLinkView guideFormattedLinkView) {
        return guideFormattedLinkView.props;
    }

    private boolean evaluateCondition(String condition){
        return UiHelper.getInstance().isExpressionTrue(condition, props.getScope());
    }

    /**
     * Adds a link's label to output and records the link in result; tokenizer holds the whole
     * markup block, braces included.
     */
    @Nullable
    public void appendLink(StringBuilder output, StringBuilder tokenizer, List<FormattedLink> result) {
        output.append(" ");
        // The space goes in before the start is taken, so the link range begins at the label's
        // first character. For output " See", appending the space gives length 5, so a link
        // labelled "here" spans 5 to 9.
        FormattedLink link = new FormattedLink(tokenizer.toString());
        FormattedLink.setStart(link, output.toString().length());
        output.append(FormattedLink.getText(link));
        result.add(link);
    }


    @Override
    public void onTriggered() {
        // Triggering marks the props inactive; onCleared below sets them active again.
        props.setActive(false);
    }


    @NonNull
    public Spannable buildSpannable(List<FormattedLink> result) {

        Spannable guideText = new SpannableString(textBuilder.toString());

        // prevStartSpan marks where the plain stretch before the current link begins: 0 for the
        // first link, then the end of the previous link. So the text spans cover only the gaps
        // before links, and text after the last link gets none of them.
        int prevStartSpan = 0;
        StyleProps linkTextPropsContext = props.getStyle();

        for (FormattedLink link : result) {
            link.toString();

            setTextColor(guideText, prevStartSpan, link, linkTextPropsContext);
            setTextStyle(guideText, prevStartSpan, link, linkTextPropsContext);
            setTextSize(guideText, prevStartSpan, link, linkTextPropsContext);

            // The clickable span carries the FormattedLink itself, which the touch handler reads
            // back on a tap.
            guideText.setSpan(
                    new GuideClickableSpan(link),
                    FormattedLink.getStart(link),
                    FormattedLink.getEnd(link),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The link keys are applied over the link range only, separately from the plain-text
            // keys used for the gaps.
            setLinkColorSpan(guideText, linkTextPropsContext, link);
            setLinkStyleSpan(guideText, linkTextPropsContext, link);
            setLinkSizeSpan(guideText, linkTextPropsContext, link);

            prevStartSpan = FormattedLink.getEnd(link);
        }

        return guideText;
    }


    @Override
    public void onCleared() {
        props.setActive(true);
    }

    @Override
    public void updateVisibility() {
        // UiHelper evaluates the visibility rule's condition in the props scope; true shows the
        // view, and false removes it from layout with GONE.
        setVisibilityState(evaluateCondition(props.getVisibilityRule().getCondition()));
    }

    public List<FormattedLink> parseLinks() {
        // StringTokenizer splits on whitespace, so runs of spaces, tabs and newlines collapse.
        // Every plain word is prefixed with one space, so the built text starts with a space.
        StringTokenizer tokenizer = new StringTokenizer(props.getText());

        textBuilder = new StringBuilder();
        StringBuilder tempAppender = null;
        List<FormattedLink> result = new ArrayList<>();

        while (tokenizer.hasMoreTokens()) {

            String token = tokenizer.nextToken();

            // A token such as "{href:u,here}" is a whole link. A token that opens without closing
            // starts collecting: the following tokens are joined with spaces in tempAppender until
            // one ends with "}", so "{href:u,click" followed by "here}" becomes a link labelled
            // "click here". A closing token with nothing pending is plain text.
            if (token.startsWith("{") && token.endsWith("}")) {
                StringBuilder stringBuilder = new StringBuilder(token);
                appendLink(textBuilder, stringBuilder, result);
                tempAppender = null;
            } else if (token.startsWith("{") && !token.endsWith("}")) {
                tempAppender = new StringBuilder(token);
            } else  if (token.endsWith("}") && tempAppender != null) {
                StringBuilder stringBuilder = tempAppender.append(" ").append(token);
                appendLink(textBuilder, stringBuilder, result);
                tempAppender = null;
            } else {
                if (tempAppender != null) {
                    tempAppender.append(" ");
                    tempAppender.append(token);
                } else {
                    textBuilder.append(" ");
                    textBuilder.append(token);
                }
            }
        }
        return result;
    }

    public final void setColorSpan(Spannable spannableString, int color, int start, int end) {
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setLinkStyleSpan(Spannable spannableString, StyleProps linkTextPropsContext, FormattedLink link) {
        // Style values are read by key from the props style: linkStyle, linkColor and linkSize for
        // links, and textStyle, text and textSize for plain text. A missing key adds no span.
        // Colors go through Color.parseColor, and sizes are cast to Integer.
        if (linkTextPropsContext.contains("linkStyle")) {
            setStyleSpan(spannableString,
                    (String) linkTextPropsContext.get("linkStyle"),
                    FormattedLink.getStart(link),
                    FormattedLink.getEnd(link));
        }
    }

    public void setLinkColorSpan(Spannable spannableString, StyleProps linkTextPropsContext, FormattedLink link) {
        if (linkTextPropsContext.contains("linkColor")) {
            setColorSpan(spannableString,
                    Color.parseColor((String) linkTextPropsContext.get("linkColor")),
                    FormattedLink.getStart(link),
                    FormattedLink.getEnd(link));
        }
    }

    public void setLinkSizeSpan(Spannable spannableString, StyleProps linkTextPropsContext, FormattedLink link) {
        if (linkTextPropsContext.contains("linkSize")) {
            setSizeSpan(spannableString,
                    (Integer) linkTextPropsContext.get("linkSize"),
                    FormattedLink.getStart(link),
                    FormattedLink.getEnd(link));
        }
    }

    public final void setSizeSpan(Spannable spannableString, int size, int start, int end) {
        // The true flag makes the size density-independent pixels rather than raw pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final void setStyleSpan(Spannable spannableString, String style, int start, int end) {
        // "italic" and "bold" map to their Typeface styles; any other string gives NORMAL.
        int flow = Typeface.NORMAL;
        switch (style) {
            case "italic":
                flow = Typeface.ITALIC;
                break;
            case "bold":
                flow = Typeface.BOLD;
                break;
        }
        spannableString.setSpan(new StyleSpan(flow), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setTextColor(Spannable spannableString, int prevStartSpan, FormattedLink link, StyleProps styleProps) {
        // Plain-text spans run from prevStartSpan to the link's start, which is the gap just
        // before this link.
        if (styleProps.contains("text")) {
            setColorSpan(spannableString,
                    Color.parseColor((String) styleProps.get("text")),
                    prevStartSpan,
                    FormattedLink.getStart(link));
        }
    }

    public void setTextSize(Spannable spannableString, int prevStartSpan, FormattedLink link, StyleProps styleProps) {
        if (styleProps.contains("textSize")) {
            setSizeSpan(spannableString,
                    (Integer) styleProps.get("textSize"),
                    prevStartSpan,
                    FormattedLink.getStart(link));
        }
    }

    public void setTextStyle(Spannable spannableString, int prevStartSpan, FormattedLink link, StyleProps styleProps) {
        if (styleProps.contains("textStyle")) {
            setStyleSpan(spannableString,
                    (String) styleProps.get("textStyle"),
                    prevStartSpan,
                    FormattedLink.getStart(link));
        }
    }

    public void setLinkClick(TextView guideParagraphView) {
        guideParagraphView.setMovementMethod(new LinkMovementMethod() {
            @Override
            public boolean onTouchEvent(final TextView widget, final Spannable buffer, final MotionEvent event) {
                // Only ACTION_DOWN and ACTION_UP are handled here; other actions clear the
                // selection and go on to LinkMovementMethod.
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                    // Converts the touch point to text coordinates by removing the padding and
                    // adding the scroll, then finds the line and character offset under it.
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();
                    x += widget.getScrollX();
                    y += widget.getScrollY();

                    Layout layout = widget.getLayout();
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);

                    // getSpans with an equal start and end returns the spans that contain that
                    // offset.
                    ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                    // A DOWN over a link is consumed so that the matching UP arrives here. The UP
                    // stores the tapped link's attributes and label in the props, and dispatches
                    // the props event when one is set. The span's own onClick is not called on
                    // this path. Off a link, DOWN is still claimed and UP is not.
                    if (link != null && link.length != 0) {
                        if (action == MotionEvent.ACTION_UP) {
                            if (link[0] instanceof GuideClickableSpan) {
                                GuideClickableSpan span = (GuideClickableSpan) link[0];
                                getProps(GuideFormattedLinkView.this).setSelectedAttributes((HashMap<String, String>) GuideClickableSpan.getLink(span).getAttributes());

                                getProps(GuideFormattedLinkView.this).setSelectedData(FormattedLink.extractRawData(GuideClickableSpan.getLink(span)));
                                if(getProps(GuideFormattedLinkView.this).getEvent()!=null) {
                                    EventDispatcher.dispatchChange(getProps(GuideFormattedLinkView.this).getEvent(), getProps(GuideFormattedLinkView.this).getScope());
                                }
                            }
                        }

                        Selection.removeSelection(buffer);
                        return true;
                    } else {
                        return action == MotionEvent.ACTION_DOWN;
                    }
                }
                Selection.removeSelection(buffer);
                return super.onTouchEvent(widget, buffer, event);
            }
        });
    }

    public void setVisibilityState(boolean condition){
        setVisibility(condition ? View.VISIBLE : View.GONE);
    }

    public class FormattedLink {
        public final String href;
        public final String text;
        public String rawData;
        public Map<String, String> attributes = new HashMap<>();
        public int start;
        public int end;

        public FormattedLink(String linkMetaData) {
            // The closing brace is cut off. The leading brace stays in the first field and is
            // dropped with the text before the colon in parseHref. Fields are then split on
            // commas, so labels and values can't contain a comma.
            String metaData = linkMetaData.substring(0, linkMetaData.length() - 1);
            String[] linkBlock = metaData.split(",");
            href = parseHref(linkBlock[0]);
            text = linkBlock[1].trim();

            putAttribute("href", href);
            setRawData(text);

            // Fields from the third on are split on "=" into key and value, without trimming.
            for (int i = 2; i < linkBlock.length; i++) {

                String[] pair = linkBlock[i].split("=");
                putAttribute(pair[0], pair[1]);
            }
        }

        public static String extractRawData(FormattedLink link) {
            return link.rawData;
        }

        public static int getStart(FormattedLink link) {
            return link.start;
        }

        public static int getEnd(FormattedLink link) {
            return link.end;
        }

        public static void setStart(FormattedLink link, int start) {
            link.updateRange(start);
        }

        public static String getText(FormattedLink link) {
            return link.text;
        }

        public static String getHref(FormattedLink link) {
            return link.href;
        }

        /**
         * Every attribute becomes a string property; a JSONException is printed, and the object
         * built so far is returned.
         */
        public String toJson() {
            JSONObject jsonObject = new JSONObject();

            try {
                for (String it : getAttributes().keySet()) {
                    jsonObject.put(it, getAttributes().get(it));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return jsonObject.toString();

        }

        public String getAttribute(String attributeKey) {
            return attributes.get(attributeKey);
        }

        public Map<String, String> getAttributes() {
            return attributes;
        }

        public String getRawData() {
            return rawData;
        }

        @NonNull
        public final String parseHref(String hrefString) {
            String[] hrefLinkCategories = hrefString.split(":");

            StringBuilder href = new StringBuilder();
            for (int i = 1; i < hrefLinkCategories.length; i++) {

                href.append(hrefLinkCategories[i]);
                if (!isLastSegment(i, hrefLinkCategories.length)) {
                    href.append(":");
                }
            }

            return href.toString().trim();
        }

        public boolean hasAttribute(String attributeKey) {
            return attributes.containsKey(attributeKey);
        }

        public final boolean isLastSegment(int i, int length) {
            return i == (length - 1);
        }

        public void putAttribute(String attributeKey, String attributeValue) {
            attributes.put(attributeKey, attributeValue);
        }

        public void setAttributes(Map<String, String> attributes) {
            this.attributes = attributes;
        }

        public void setRawData(String rawData) {
            this.rawData = rawData;
        }

        public final void updateRange(int start) {
            this.start = start;
            // end is exclusive, start plus the label length, which matches the exclusive span
            // flags used when the spans are set.
            this.end = start + text.length();
        }

        @Override
        public String toString() {
            // Produces the href, then " key:value" for each attribute, then "$$$$$" and the label.
            StringBuilder result = new StringBuilder(href);

            for (String key : getAttributes().keySet()) {
                result.append(" ").append(key).append(":").append(getAttributes().get(key));
            }

            result.append("$$$$$").append(text);

            return result.toString();
        }
    }

    public class GuideClickableSpan extends URLSpan {
        public final FormattedLink link;

        public GuideClickableSpan(FormattedLink link) {
            // The href attribute set in FormattedLink's constructor becomes the span's URL.
            super(link.getAttribute("href"));
            this.link = link;
        }

        public static FormattedLink getLink(GuideClickableSpan span) {
            return span.link;
        }

        @Override
        public void onClick(@NonNull View widget) {
            super.onClick(widget);
            FormattedLink.getHref(link);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            //Do not underline linked text
            ds.setUnderlineText(false);
        }
    }
}
