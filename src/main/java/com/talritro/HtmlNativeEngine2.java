/*
 * Turns an XHTML string into a vertical stack of Android views by streaming it through an
 * XmlPullParser. Plain text and inline markup collect in htmlStringBuilder. They are flushed into
 * a NativeTextView whenever an image, iframe or button list interrupts them. List markup collects
 * in listbuilder until its list closes. A list whose items hold anchors becomes a NativeListView
 * of NativeButtons wired to the caller's click listener, an iframe becomes a WebView and an image
 * a NativeImageView. The tags stack records the open elements so a flush can close them and reopen
 * them afterwards.
 */
package com.talritro;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.ixnotec.chat.NinaLinkMovementMethod;
import com.ixnotec.chat.R;
import com.ixnotec.chat.span.HtmlTagHandler;
import com.ixnotec.preview.imageloader.ImageFetcher;
import com.ixnotec.preview.imageloader.ImageWorker;
import com.ixnotec.util.Util;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class HtmlNativeEngine2 {
    public Context context;
    public NativeContainerView horizontalLayout;
    public int li;
    /**
     * Markup of the list being read. While it is non-empty, start tags, end tags and text go here
     * instead of to htmlStringBuilder.
     */
    public StringBuilder listbuilder;
    /**
     * Attributes of the last anchor closed in button mode, attached to the next button as its view
     * tag.
     */
    public Map<String, String> anchorAttributes;

    public HtmlNativeEngine2(Context context, boolean showImg) {
        this.context = context;
        this.showImgOut = showImg;
    }

    /**
     * Open elements, innermost on top. Each HtmlTag links to its parent so the chain can be walked
     * during a flush.
     */
    public Stack<HtmlTag> tags = new Stack<>();

    /**
     * Finished views in document order. getNativeView adds them to the outer container once
     * parsing ends.
     */
    public List<View> containers = new ArrayList<>();
    /**
     * Holds the image taken out of the layout while showImgOut is set; getOutImage returns it.
     */
    public NativeImageView outImg;
    /**
     * When true, the next image outside a button item goes to outImg instead of the layout. The
     * flag is then cleared, so this happens once.
     */
    public boolean showImgOut;
    public StringBuilder htmlStringBuilder;
    public NativeListView nativeListView;
    /**
     * True while htmlStringBuilder holds no text since the last flush, only reopened tags.
     * putHtmlString then skips it, so no empty text view is made. Starts true and is set false by
     * text or by a finished markup list.
     */
    public boolean prependTags = true;
    /**
     * Row for the current button item, created at its anchor. Images met inside the item are added
     * to it before the button.
     */
    public NativeLiContainer nativeLiContainer;
    /**
     * Button mode, set at the first anchor inside a list and cleared when that list ends. While it
     * is set, other tags are dropped and text becomes button labels.
     */
    public boolean shouldShowLiAsButton;

    /**
     * Every start tag is pushed before it is processed, and every end tag is processed before it
     * is popped, so tags.peek() inside either handler is the element itself. Returns the filled
     * container, or null if parsing or reading fails.
     */
    public View getNativeView( String html, View.OnClickListener onClickListener) {
        try {
            htmlStringBuilder = new StringBuilder();
            listbuilder = new StringBuilder();
            XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
            parserFactory.setNamespaceAware(true);
            XmlPullParser parser = parserFactory.newPullParser();
            parser.setInput(new StringReader(html));
            int eventType = parser.getEventType();
            NativeContainerView container = null;
            while (eventType!= XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_DOCUMENT) {
                    // The parser reports START_DOCUMENT first, so the container exists before any
                    // view is collected.
                    container = getVerticalNativeContainerView();

                } else if (eventType == XmlPullParser.START_TAG) {
                    addHtmlTag(parser);
                    processStartTag(parser);
                } else if (eventType == XmlPullParser.END_TAG) {
                    processEndTag(parser, onClickListener);
                    removeHtmlTag();
                } else if (eventType == XmlPullParser.TEXT) {
                    processText(parser);
                }
                eventType = parser.next();
            }

            // Flushes trailing text. The tag stack is empty by now, so there is nothing to close.
            putHtmlString(null);
            if (container != null) {
                if (!containers.isEmpty()) {
                    for (View view : containers) {
                        container.addView(view);
                    }
                }
            }
            // Only these collections and htmlStringBuilder are reset here; mode flags and outImg
            // keep their values for the next call.
            containers.clear();
            tags.clear();
            htmlStringBuilder = null;
            return container;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            e.getMessage();
        } catch (IOException e) {
            e.printStackTrace();
            e.getMessage();
        }
        return null;
    }

    private void putHtmlString(HtmlTag currentTag) {
        // Nothing to show when the builder is empty or holds only reopened tags.
        if (TextUtils.isEmpty(htmlStringBuilder) || prependTags) {

        } else {
            NativeTextView text = new NativeTextView(context);
            HtmlTagHandler tagHandler = setNinaLinkMethod(text);
            List<String> tagNames = new ArrayList<>();

            // Closes every open ancestor, innermost first, so the fragment is well formed, and
            // collects the names outermost first. Example: inside <p><b> with currentTag b, this
            // appends </b></p> and records [p, b].
            while (currentTag != null) {
                htmlStringBuilder.append("</").append(currentTag.name).append(">");
                tagNames.add(0, currentTag.name);
                currentTag = currentTag.parent;
            }
            // The API 24 overload of Html.fromHtml takes an extra flags argument; both branches
            // pass the same text and tag handler.
            if (android.os.Build.VERSION.SDK_INT>=24) {
                // for 24 api and more
                text.setText(Util.removeHtmlBottomPadding(Html.fromHtml(tagHandler.overrideTags(htmlStringBuilder.toString()), 2, null, tagHandler)));
            } else {
                // or for older api
                text.setText(Util.removeHtmlBottomPadding(Html.fromHtml(tagHandler.overrideTags(htmlStringBuilder.toString()),  null, tagHandler)));
            }
            // After the text view is stored, the same tags are reopened by name only, without
            // attributes, so text that follows keeps its nesting. In the example above the builder
            // restarts as <p><b>.
            htmlStringBuilder.setLength(0);
            containers.add(text);
            for (String tagName : tagNames) {
                htmlStringBuilder.append("<").append(tagName).append(">");
            }
        }
    }

    private void addHtmlTag(XmlPullParser parser) {
        HtmlTag tag = new HtmlTag();
        tag.name = parser.getName();
        // The previous top becomes the parent, giving each tag a chain back to the root.
        tag.parent = tags.size() > 0 ? tags.peek() : null;
        tags.push(tag);

    }

    private void processStartTag(XmlPullParser parser) {
        HtmlTag htmlTag = tags.peek();
        // List tags go only to listbuilder. Only a, img and iframe collect their attributes.
        switch (htmlTag.name) {
            case "ul":
            case "ol":
            case "li":
                processListStartTag(htmlTag);
                return;
            case "a":
                processAttributes(parser, htmlTag);
                // An anchor inside a list that is not yet in button mode starts a NativeListView
                // and switches the mode on.
                if (!TextUtils.isEmpty(listbuilder) && !shouldShowLiAsButton) {
                    processButContainer(htmlTag);
                    shouldShowLiAsButton = true;
                }
                if (shouldShowLiAsButton) {
                    // In button mode each anchor starts a fresh item. Markup gathered so far for
                    // it is dropped, so only the anchor's text becomes the label.
                    listbuilder.setLength(0);
                    nativeLiContainer = getNativeLiContainer();
                    return;
                }
                break;
            case "img":
                processAttributes(parser, htmlTag);
                return;
            case "iframe":
                processAttributes(parser, htmlTag);
                // Text before the iframe is flushed now, closing its ancestors, so that text view
                // precedes the WebView added at the end tag.
                putHtmlString(htmlTag.parent);
                return;
        }
        if (shouldShowLiAsButton) {
            return;
        }
        if (!TextUtils.isEmpty(listbuilder)) {
            addTags(listbuilder, htmlTag);
        } else {
            addTags(htmlStringBuilder, htmlTag);
        }
    }

    private void addTags(StringBuilder builder, HtmlTag htmlTag) {
        builder.append("<").append(htmlTag.name);
        Map<String, String> attributes = htmlTag.attributes;
        if (attributes != null) {
            for (String key : attributes.keySet()) {
                // Each attribute is written as key='value' followed by a space, e.g. {href=x}
                // gives <a href='x' >. Tags whose attributes were not collected are written bare.
                builder.append(" ").append( key).append("=").append("'" + attributes.get(key) + "'").append(" ");
            }
        }


        builder.append(">");
    }

    private void processButContainer(HtmlTag htmlTag) {
        nativeListView = getNativeListView();

        nativeListView.setTag(htmlTag.name);
    }

    private void processAttributes(XmlPullParser parser, HtmlTag htmlTag) {
        int attributeCount = parser.getAttributeCount();
        if (attributeCount > 0) {
            Map<String, String> attr = new HashMap<>();
            for (int i = 0; i < attributeCount; i++) {
                parser.getAttributeName(i);
                parser.getAttributeValue(i);
                // Names are lower-cased so lookups of src, width and height match any case.
                // attributes stays null when the tag has none.
                attr.put(parser.getAttributeName(i).toLowerCase(), parser.getAttributeValue(i));
            }
            htmlTag.attributes = attr;
        }
    }

    private void processText(XmlPullParser parser) {
        String text = parser.getText();

        String trim = parser.getText().trim();
        // Whitespace-only text is dropped, and this check comes before tags.peek(), which needs an
        // open element.
        if (trim.isEmpty()) return;
        tags.peek().text=text;
        String encoded = TextUtils.htmlEncode(text);
        // Outside lists, text is escaped because Html.fromHtml will parse it again. prependTags is
        // cleared so the next flush produces a view.
        if (!shouldShowLiAsButton && TextUtils.isEmpty(listbuilder)) {
            prependTags = false;
            htmlStringBuilder.append(encoded);
        } else {
            // Button labels are set with setText, not parsed, so they keep the raw text; list
            // markup keeps the escaped form.
            listbuilder.append(shouldShowLiAsButton ? text : encoded);
        }

    }

    private void processListStartTag(HtmlTag htmlTag) {
        // List tags are written without attributes. A non-empty listbuilder is what marks being
        // inside a list.
        listbuilder.append("<").append(htmlTag.name).append(">");
    }

    private void processEndTag(XmlPullParser parser, View.OnClickListener onClickListener) {
        String name = parser.getName();
        switch (name) {
            case "ol":
            case "ul":
                processListEndTag(name);
                return;
            case "li":
                processLiEndTag(onClickListener);
                return;
            case "img":
                processImageEndTag();
                return;
            case "iframe":
                processIFrameEndTag();
                return;
            case "a":
                if (shouldShowLiAsButton) {
                    // The anchor is still on top of the stack here, because popping happens after
                    // this handler.
                    anchorAttributes = tags.peek().attributes;
                }
                break;
        }
        if (shouldShowLiAsButton) {
            return;
        }
        if (!TextUtils.isEmpty(listbuilder)) {
            listbuilder.append("</").append(name).append(">");
        } else {
            htmlStringBuilder.append("</").append(name).append(">");
        }
    }

    private void processIFrameEndTag() {
        Map<String, String> attributes = tags.peek().attributes;
        WebView webView = new WebView(context);
        // Needs a src attribute; getUrl prepends https to a src without a scheme.
        configureWebView(webView, getUrl(attributes.get("src")));
        // Default height is 500 and width fills the parent. Width or height attributes replace
        // these when they parse as integers with an optional px suffix, and are otherwise ignored.
        int h = getDP(500);
        int w = LinearLayout.LayoutParams.MATCH_PARENT;
        if (attributes.containsKey("width")) {
            w = getDP(attributes.get("width"), w);
        }
        if (tags.peek().attributes.containsKey("height")) {
            h = getDP(attributes.get("height"), h);
        }
        webView.setLayoutParams(new LinearLayout.LayoutParams(w, h));
        containers.add(webView);
        // Marks the builder as holding only the tags reopened by the earlier flush, so no empty
        // text view follows the WebView.
        prependTags = true;
    }

    private void configureWebView(WebView webView, String src) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, final String url) {
            }
        });

        webView.loadUrl(src);
    }

    @NonNull
    private String getUrl(String src) {
        StringBuilder sb = new StringBuilder();
        if (!src.startsWith("https") && !src.startsWith("http")) {
            if (!src.startsWith("https") || !src.startsWith("http")) {
                sb.append("https");
            }
            if (!src.startsWith(":")) {
                sb.append(":");
            }
            if (!src.startsWith("//")) {
                sb.append("//");
            }
            sb.append(src);
            src = sb.toString();
        }
        return src;
    }

    private void processImageEndTag() {
        LinearLayout imageContainer = getNativeImageContainerView();

        imageContainer.addView(getNativeImageView());
        // Inside a button item the image joins that row, above the button that the li end tag adds
        // later.
        if (nativeLiContainer != null) {
            nativeLiContainer.addView(imageContainer);
        } else {
            putHtmlString(tags.peek().parent);

            prependTags=true;
            // Only the first image that reaches here while showImgOut is set is taken out of the
            // layout. It is built again as a separate view, stored in outImg and read through
            // getOutImage.
            if (showImgOut) {
                showImgOut = false;
                outImg = getNativeImageView();
            } else {
                containers.add(imageContainer);

            }
        }
    }

    @NonNull
    private NativeImageContainerView getNativeImageContainerView() {
        NativeImageContainerView imageContainer = new NativeImageContainerView(context, null, 0, R.style.NinaNativeImageContainerDefault_NinaNativeImageContainer);
        imageContainer.setOrientation(LinearLayout.VERTICAL);
        return imageContainer;
    }

    @NonNull
    private NativeImageView getNativeImageView() {
        NativeImageView nativeImageView = new NativeImageView(context);
        nativeImageView.setImageResource(R.drawable.ic_agent_speech);
        // Reads the img on top of the stack, so this works only while its end tag is processed.
        // Default size is 160 by 120 through getDP, and the drawable resource is set before the
        // fetch starts.
        Map<String, String> attributes = tags.peek().attributes;
        String url = getUrl(attributes.get("src"));
        int w = getDP(160);
        int h = getDP(120);
        if (tags.peek().attributes.containsKey("width")) {
            w = getDP(attributes.get("width"), w);
        }
        if (tags.peek().attributes.containsKey("height")) {
            h = getDP(attributes.get("height"), h);
        }
        nativeImageView.setLayoutParams(new LinearLayout.LayoutParams(w, h));
        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        ImageFetcher instance = ImageFetcher.init((FragmentActivity) context, w, h, "thumbnails");
        instance.loadImage(url, nativeImageView, new ImageWorker.OnImageLoadedListener() {
            @Override
            public void onImageLoaded(boolean success) {

            }
        });
        return nativeImageView;
    }

    private int getDP(String src) {
        // Strips a px suffix and parses the rest, e.g. 300px gives 300 before conversion. Anything
        // else non-numeric, such as 50%, throws NumberFormatException.
        return Util.convertpxtodp(Integer.parseInt(src.replace("px", "")), context);
    }

    private int getDP(String src, int fallback) {
        try {
            return getDP(src);
        } catch (NumberFormatException e) {
            // The fallback is returned unconverted, so a MATCH_PARENT default stays MATCH_PARENT.
            return fallback;
        }
    }

    private int getDP(int src) {
        return Util.convertpxtodp(src, context);
    }

    private void processLiEndTag(View.OnClickListener onClickListener) {
        if (nativeLiContainer != null) {
            LinearLayout linearLayout = nativeLiContainer;
            View childAt = linearLayout.getChildAt(linearLayout.getChildCount() - 1);

            Button btn = new NativeButton(context);
            // The label is the raw anchor text. The anchor's attribute map becomes the view tag,
            // so the shared listener can read it back with getTag().
            btn.setText(listbuilder);
            btn.setTag(anchorAttributes);
            btn.setOnClickListener(onClickListener);
            linearLayout.addView(btn);
            listbuilder.setLength(0);
            // The finished row goes into the current NativeListView, which processListEndTag adds
            // to containers when the list ends.
            nativeListView.addView(linearLayout);

        } else {
            listbuilder.append("</li>");
        }
        // Reset per item, so a following li without an anchor is not turned into a button.
        nativeLiContainer = null;
        anchorAttributes = null;
    }


    private void processListEndTag(String name) {

        if (shouldShowLiAsButton) {
            // Text before the list is flushed first, closing the list's ancestors, so the text
            // view precedes the button list in containers.
            putHtmlString(tags.peek().parent);

            containers.add(nativeListView);
            nativeListView = null;
            prependTags=true;
        } else {
            // A plain list is appended to the running text as markup and is rendered by the next
            // flush.
            htmlStringBuilder.append(listbuilder.toString()).append("</").append(name).append(">");
            prependTags = false;
        }
        listbuilder.setLength(0);
        shouldShowLiAsButton = false;
    }

    private void removeHtmlTag() {
        // Called only after the end tag's handler, which still needs this element on top.
        tags.pop();
    }
    public static class HtmlTag {
        public String name;
        /**
         * Left null when the element has no attributes or is not a, img or iframe.
         */
        public Map<String, String> attributes;
        public String text;
        public HtmlTag parent;
    }

    @NonNull
    private NativeLiContainer getNativeLiContainer() {
        return new NativeLiContainer(context, null, 0, R.style.NinaNativeLiContainerDefault_NinaNativeLiContainer);
    }

    @NonNull
    private NativeContainerView getVerticalNativeContainerView() {
        NativeContainerView linearLayout = new NativeContainerView(context, null, 0, R.style.NinaNativeViewDefault_NinaNativeView);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        return linearLayout;
    }

    @NonNull
    private NativeListView getNativeListView() {
        return new NativeListView(context, null, 0, R.style.NinaNativeListViewDefault_NinaNativeListView);
    }

    private HtmlTagHandler setNinaLinkMethod(TextView text) {
        text.setMovementMethod(NinaLinkMovementMethod.getInstance());
        // The handler is built from this view's paint, tying the Html.fromHtml rendering to the
        // view that shows it.
        return new HtmlTagHandler(text.getPaint());
    }

    public NativeImageView getOutImage() {
        return outImg;
    }
}
