/*
 * Turns an HTML fragment into a vertical stack of Android views by walking it with an XML pull
 * parser, so the input must be well-formed XML. parseHtml drives the walk: each start tag is
 * pushed before it is handled and each end tag is handled before it is popped, so handlers always
 * see the current element on top of tagStack. Ordinary markup and text collect in out, and
 * flushText turns them into a TextView whenever an image, iframe or link list must go between text
 * blocks. List markup collects in text instead; a link inside a list switches to link mode, where
 * each item becomes a BubbleButton in a NativeListView. All parse state lives in fields, so one
 * instance must not parse two documents at once.
 */
package app.nina.html;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixnotec.chat.R;
import com.ixnotec.chat.span.HtmlTagHandler;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import androidx.annotation.NonNull;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import chat.engagement.LinkTouchMethod;
import app.chat.util.ChatHelper;
import app.json3.Logger;

public class HtmlRenderer {

    public Context context;
    public int depth;
    /**
     * Markup and text waiting to become a TextView; flushText renders it and then empties it.
     */
    public StringBuilder out;
    /**
     * List markup and link text. It fills once an li, ul or ol opens, and while it holds anything,
     * later tags and text go here instead of out.
     */
    public StringBuilder text;
    public Stack<HtmlTag> tagStack = new Stack<>();
    public NativeListView listView;
    public NativeLi currentLi;
    /**
     * Attributes of the link most recently closed in link mode; endListItem sets them as the
     * button's view tag, so the click listener can read them.
     */
    public Map<String, String> linkAttrs;
    /**
     * Link mode: set when an a opens while text already holds list markup, and cleared when the
     * list closes.
     */
    public boolean inLink;
    public List<View> views = new ArrayList<>();
    /**
     * True when out holds nothing new since the last placed view; this keeps flushText from
     * rendering a block made only of the tags it reopened.
     */
    public boolean flushed = true;
    public NativeView rootView;
    /**
     * While true, the next image outside a link item is held in pendingImage instead of being
     * added. The flag is then cleared, and parseHtml does not set it again.
     */
    public boolean showImages;
    public BubbleImage pendingImage;

    public HtmlRenderer(Context context, boolean showImages) {
        this.context = context;
        this.showImages = showImages;
    }

    /**
     * Links the new tag to the enclosing one so that flushText can later close and reopen the
     * whole chain.
     */
    public final void pushTag(XmlPullParser xpp) {
        HtmlTag tag = new HtmlTag();
        tag.name = xpp.getName();
        tag.parent = tagStack.size() > 0 ? tagStack.peek() : null;
        tagStack.push(tag);
    }

    /**
     * Writes name='value' pairs, each followed by a space. Only img, iframe and a tags get their
     * attributes read, so all other tags are written bare.
     */
    public final void appendOpenTag(StringBuilder out, HtmlTag tag) {
        out.append("<").append(tag.name);
        Map<String, String> attrs = tag.attributes;
        if (attrs != null) {
            Set<String> keys = attrs.keySet();
            for (String key : keys) {
                out.append(" ").append(key).append("=").append("'" + attrs.get(key) + "'").append(" ");
            }
        }
        out.append(">");
    }

    /**
     * Enables JavaScript and DOM storage and fits the page to the view's width. Setting a
     * WebViewClient keeps navigation inside this WebView rather than passing it to another app.
     */
    public final void loadWebView(WebView wv, String src) {
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setDomStorageEnabled(true);
        wv.getSettings().setUseWideViewPort(true);
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.setHorizontalScrollBarEnabled(false);
        wv.setVerticalScrollBarEnabled(false);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        wv.loadUrl(src);
    }

    /**
     * Treats the number as dp, as every size in this class is.
     */
    public final int dpToPx(int maxWidth) {
        return ChatHelper.dpToPx(maxWidth, context);
    }

    @NonNull
    public final NativeImageContainer createImageContainer() {
        NativeImageContainer imageContainer = new NativeImageContainer(context, null, 0, R.style.NinaNativeImageContainerDefault_NinaNativeImageContainer);
        imageContainer.setOrientation(LinearLayout.VERTICAL);
        return imageContainer;
    }

    /**
     * Must run while the img tag is still on top of the stack. The view shows a drawable until
     * Glide loads the source. The size comes from the width and height attributes through
     * parsePixels; without them it is 160 by 120 dp.
     */
    @NonNull
    public final BubbleImage createImage() {
        BubbleImage box = new BubbleImage(context);
        box.setImageResource(R.drawable.ic_agent_speech);
        Map<String, String> imageAttrs = tagStack.peek().attributes;
        String fullSource = normalizeUrl(imageAttrs.get("src"));
        int defaultWidth = dpToPx(160);
        int defaultHeight = dpToPx(120);
        int width = tagStack.peek().attributes.containsKey("width") ? parsePixels(imageAttrs.get("width")) : defaultWidth;
        int height = tagStack.peek().attributes.containsKey("height") ? parsePixels(imageAttrs.get("height")) : defaultHeight;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        box.setLayoutParams(lp);
        RequestBuilder modifiedRequest = (RequestBuilder) Glide.with(context)
                .load(fullSource)
                .placeholder(R.drawable.ic_image_placeholder);
        modifiedRequest.into(box);
        return box;
    }

    @NonNull
    public final NativeLi createLi() {
        return new NativeLi(context, null, 0, R.style.NinaNativeLiContainerDefault_NinaNativeLiContainer);
    }

    @NonNull
    public final NativeListView createListView() {
        return new NativeListView(context, null, 0, R.style.NinaNativeListViewDefault_NinaNativeListView);
    }

    /**
     * Only "px" is removed. A value like "50%" throws NumberFormatException, which parseHtml
     * catches and logs, returning null.
     */
    public final int parsePixels(String pxString) {
        return ChatHelper.dpToPx(Integer.parseInt(pxString.replace("px", "")), context);
    }

    /**
     * Clears the fields left from an earlier call, then sends each parser event to its handler.
     * After the loop, what remains in out is flushed and the views are added to the root in order.
     * Returns null when the input is not well-formed, reading fails or a size won't parse; any
     * views built before the error are dropped.
     */
    public View parseHtml(String html, View.OnClickListener onClickListener) {
        ViewGroup root = null;
        try {
            out = new StringBuilder();
            text = new StringBuilder();
            views.clear();
            tagStack.clear();
            listView = null;
            currentLi = null;
            linkAttrs = null;
            inLink = false;
            flushed = true;
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(new StringReader(html));
            int eventType = xpp.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_DOCUMENT) {
                    // getEventType reports START_DOCUMENT before the first next call, so the root
                    // exists before any tag is handled.
                    root = createRootView();
                } else if (eventType == XmlPullParser.START_TAG) {
                    pushTag(xpp);
                    handleStartTag(xpp);
                } else if (eventType == XmlPullParser.END_TAG) {
                    handleEndTag(xpp, onClickListener);
                    // The tag is popped only after handling so that end handlers can still read
                    // its attributes and parent.
                    popTag();
                } else if (eventType == XmlPullParser.TEXT) {
                    handleText(xpp);
                }
                eventType = xpp.next();
            }
            // With a null parent nothing is closed or reopened, so out ends empty.
            flushText(null);
            Logger.debug("End document");
            if (root != null && !views.isEmpty()) {
                for (View view : views) {
                    root.addView(view);
                }
            }
            views.clear();
            tagStack.clear();
            out = null;
            return root;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            Logger.error("Velora:" + html);
            Logger.error("!!! ERROR:" + e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Logger.error("!!! ERROR:" + e.getMessage());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Logger.error("!!! ERROR:" + e.getMessage());
        }
        return null;
    }

    public BubbleImage getPendingImage() {
        return pendingImage;
    }

    @NonNull
    public final String normalizeUrl(String src) {
        StringBuilder normalizedURL = new StringBuilder();
        if (!src.startsWith("https") && !src.startsWith("http")) {
            if (!(src.startsWith("https") || src.startsWith("http"))) normalizedURL.append("https");
            if (!src.startsWith(":")) normalizedURL.append(":");
            if (!src.startsWith("//")) normalizedURL.append("//");
            normalizedURL.append(src);
            src = normalizedURL.toString();
        }
        return src;
    }

    @NonNull
    public final NativeView createRootView() {
        NativeView rootView = new NativeView(context, null, 0, R.style.NinaNativeViewDefault_NinaNativeView);
        rootView.setOrientation(LinearLayout.VERTICAL);
        return rootView;
    }

    /**
     * Names are lowercased, so the lookups of src, width and height match any case. A tag with no
     * attributes keeps a null map.
     */
    public final void readAttributes(XmlPullParser xpp, HtmlTag tag) {
        int attributeCount = xpp.getAttributeCount();
        if (attributeCount > 0) {
            Map<String, String> attrsMap = new HashMap<>();
            for (int i = 0; i < attributeCount; i++) {
                Logger.debug("attribute name " + xpp.getAttributeName(i) + " attribute value " + xpp.getAttributeValue(i));
                attrsMap.put(xpp.getAttributeName(i).toLowerCase(), xpp.getAttributeValue(i));
            }
            tag.attributes = attrsMap;
        }
    }

    /**
     * Tags the list with the name of the tag being handled, which is a when called from
     * handleStartTag.
     */
    public final void startListView(HtmlTag tag) {
        listView = createListView();
        listView.setTag(tag.name);
    }

    public final void handleEndTag(XmlPullParser xpp, View.OnClickListener onClickListener) {
        String name = xpp.getName();
        switch (name) {
            case "li":
                endListItem(onClickListener);
                break;
            case "ul":
            case "ol":
                endList(name);
                break;
            case "img":
                addImage();
                break;
            case "iframe":
                addIframe();
                break;
            case "a":
                // Keeps the link's attributes for the button that endListItem builds; in link mode
                // the closing tag itself is dropped.
                if (inLink) linkAttrs = tagStack.peek().attributes;
                // falls through: the closing tag is written like any other
            default:
                if (inLink) break;
                // Closing tags go to whichever buffer is in use, so list markup stays together in
                // text.
                if (!TextUtils.isEmpty(text))
                    text.append("</").append(name).append(">");
                else out.append("</").append(name).append(">");
        }
    }

    /**
     * Runs after handleStartTag has already flushed the text before the iframe, so the WebView
     * comes after that text. Only a URL that ChatHelper.isExternalUrl accepts is loaded; otherwise
     * the view is added empty. The default size is full width by 500 dp.
     */
    public final void addIframe() {
        Map<String, String> attrs = tagStack.peek().attributes;
        WebView wv = new WebView(context);
        String src = normalizeUrl(attrs.get("src"));
        if (ChatHelper.isExternalUrl(src)) loadWebView(wv, src);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = dpToPx(500);
        if (attrs.containsKey("width")) width = parsePixels(attrs.get("width"));
        if (tagStack.peek().attributes.containsKey("height")) height = parsePixels(attrs.get("height"));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        wv.setLayoutParams(lp);
        views.add(wv);
        // Marks out as holding nothing new, so the reopened tags alone don't become a TextView.
        flushed = true;
    }

    /**
     * Inside a link item, the image goes into that item. Otherwise the text before it is flushed
     * first to keep the order. While showImages is set, that first image is built again as
     * pendingImage for the caller, and the container made above is not added.
     */
    public final void addImage() {
        NativeImageContainer container = createImageContainer();
        BubbleImage image = createImage();
        container.addView(image);
        if (currentLi != null) {
            currentLi.addView(container);
        } else {
            flushText(tagStack.peek().parent);
            flushed = true;
            if (showImages) {
                showImages = false;
                pendingImage = createImage();
            } else {
                views.add(container);
            }
        }
    }

    /**
     * In link mode, the text before the list is flushed and then the finished NativeListView is
     * placed. Otherwise the whole list's markup moves from text to out and is later rendered as
     * HTML text. In both cases text is cleared and link mode ends.
     */
    public final void endList(String listTag) {
        if (inLink) {
            flushText(tagStack.peek().parent);
            views.add(listView);
            listView = null;
            flushed = true;
        } else {
            out.append(text.toString()).append("</").append(listTag).append(">");
            flushed = false;
        }
        text.setLength(0);
        inLink = false;
    }

    /**
     * In link mode, the text gathered since the a opened becomes the button label and linkAttrs
     * becomes its view tag, and the item joins listView. Outside link mode, only the closing tag
     * is added to the list markup.
     */
    public final void endListItem(View.OnClickListener onClickListener) {
        if (currentLi != null) {
            View child = currentLi.getChildAt(currentLi.getChildCount() - 1);
            BubbleButton textView = new BubbleButton(context);
            textView.setText(text);
            textView.setTag(linkAttrs);
            textView.setOnClickListener(onClickListener);
            currentLi.addView(textView);
            text.setLength(0);
            listView.addView(currentLi);
        } else text.append("</li>");
        currentLi = null;
        linkAttrs = null;
    }

    public final void appendStartTag(HtmlTag tag) {
        text.append("<").append(tag.name).append(">");
    }

    public final void handleStartTag(XmlPullParser xpp) {
        HtmlTag tag = tagStack.peek();
        String name = tag.name;
        switch (name) {
            // li, ul and ol always open into text, which is what moves list content out of out.
            case "li":
            case "ul":
            case "ol":
                appendStartTag(tag);
                break;
            case "img":
                readAttributes(xpp, tag);
                break;
            case "iframe":
                readAttributes(xpp, tag);
                flushText(tag.parent);
                break;
            case "a":
                readAttributes(xpp, tag);
                // An a reached while list markup is pending starts link mode and a new
                // NativeListView; an a outside a list is written as markup.
                if (!TextUtils.isEmpty(text) && !inLink) {
                    startListView(tag);
                    inLink = true;
                }
                if (inLink) {
                    // Drops the pending list markup so that the button label holds only the link
                    // text.
                    text.setLength(0);
                    currentLi = createLi();
                    return;
                }
                // falls through: a link outside a list is written like any other tag
            default:
                if (inLink) break;
                if (!TextUtils.isEmpty(text))
                    appendOpenTag(text, tag);
                else appendOpenTag(out, tag);
                break;
        }
    }

    /**
     * Whitespace-only text between tags is skipped, while other text is kept untrimmed. Text
     * written to out clears flushed, so the next flush renders it.
     */
    public final void handleText(XmlPullParser xpp) {
        String value = xpp.getText();
        String trimmedVal = xpp.getText().trim();
        if (!trimmedVal.isEmpty()) {
            tagStack.peek().text = value;
            if (inLink || !TextUtils.isEmpty(text)) text.append(value);
            else {
                flushed = false;
                out.append(value);
            }
        }
    }

    /**
     * Turns the collected HTML into a text view, closing the still open tags first
     * and opening them again afterwards for the text that follows.
     */
    public final void flushText(HtmlTag parent) {
        // Does nothing when out is empty or when flushed says out holds only reopened tags.
        if (!TextUtils.isEmpty(out) && !flushed) {
            HtmlTagHandler htmlTagHandler;
            TextView tv = new TextView(context);
            htmlTagHandler = setupTextView(tv);
            List<String> unclosedTags = new ArrayList<>();
            HtmlTag tag = parent;
            // Example: with parent p inside body, this appends </p></body>. Inserting at index 0
            // leaves unclosedTags as body then p, so out afterwards starts again with <body><p>.
            while (tag != null) {
                out.append("</").append(tag.name).append(">");
                unclosedTags.add(0, tag.name);
                tag = tag.parent;
            }
            String html = out.toString();
            String result = htmlTagHandler.prepareHtml(html);
            // prepareHtml rewrites the markup first, and the same handler then deals with unknown
            // tags during fromHtml. Trailing newlines are trimmed so the block ends without a
            // blank tail.
            CharSequence unwrapped = ChatHelper.trimTrailingNewlines(Html.fromHtml(result, Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING, null, htmlTagHandler));
            tv.setText(unwrapped);
            out.setLength(0);
            views.add(tv);
            for (String tag1 : unclosedTags) {
                out.append("<").append(tag1).append(">");
            }
        }
    }

    /**
     * One stack entry: the tag name, the tag it opened inside, its last non-blank text, and its
     * attributes, which stay null unless read for img, iframe or a.
     */
    public static class HtmlTag {
        public HtmlTag parent;
        public String name;
        public String text;
        public Map<String, String> attributes;
    }

    public final void popTag() {
        tagStack.pop();
    }

    /**
     * Gives the TextView a link touch handler and builds an HtmlTagHandler that measures with the
     * view's own paint.
     */
    public final HtmlTagHandler setupTextView(TextView tv) {
        HtmlTagHandler htmlTagHandler;
        tv.setMovementMethod(LinkTouchMethod.getInstance());
        htmlTagHandler = new HtmlTagHandler(tv.getPaint());
        return htmlTagHandler;
    }
}
