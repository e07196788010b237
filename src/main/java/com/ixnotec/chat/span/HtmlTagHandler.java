/*
 * Works in two passes that share this handler's state: overrideTags rewrites a message's HTML and
 * records each link's attributes in order, then the platform parser passes each renamed tag, which
 * it does not know, to handleTag. Lists use stacks of counters and item starts so nested lists
 * number apart; links use a stack of start offsets. Because overrideTags resets the recorded
 * links, each message must be parsed right after it is prepared.
 */
package com.ixnotec.chat.span;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.BulletSpan;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Renders the tags of chat messages that the platform's HTML parser leaves out: lists (bullets and
 * numbers) and links that keep all their attributes. Message HTML is first prepared (those tags
 * renamed to ones the parser hands to this handler, the link attributes set aside in order), then
 * parsed with this handler.
 */
public class HtmlTagHandler implements Html.TagHandler {

    private static final String UL = "nina_ul";
    private static final String OL = "nina_ol";
    private static final String LI = "nina_li";
    private static final String LINK = "nina_a";

    private static final Pattern LINK_OPEN = Pattern.compile("<a(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w:.-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)'|([^\\s\"'>]+))");

    private final TextPaint paint;
    /**
     * Attributes of each link in the order its opening tag appears; nextLink is the index
     * handleLink takes next.
     */
    private final List<SpanAttributes> links = new ArrayList<>();
    /**
     * One counter per open list: -1 for a bulleted list, otherwise the number of the last item
     * shown.
     */
    private final Deque<Integer> listNumbers = new ArrayDeque<>();
    private final Deque<Integer> listItemStarts = new ArrayDeque<>();
    private final Deque<Integer> linkStarts = new ArrayDeque<>();
    private int nextLink;

    public HtmlTagHandler(TextPaint paint) {
        this.paint = paint;
    }

    /** Renames lists and links to the tags this handler renders. */
    public String overrideTags(String html) {
        // Null yields empty text and leaves the links recorded for the previous message untouched.
        if (html == null) {
            return "";
        }
        links.clear();
        nextLink = 0;
        StringBuffer out = new StringBuffer();
        Matcher link = LINK_OPEN.matcher(html);
        while (link.find()) {
            SpanAttributes attributes = new SpanAttributes();
            if (link.group(1) != null) {
                Matcher attribute = ATTRIBUTE.matcher(link.group(1));
                while (attribute.find()) {
                    String value = attribute.group(3) != null ? attribute.group(3)
                            : attribute.group(4) != null ? attribute.group(4) : attribute.group(5);
                    // Names are lowercased and values have entities decoded, so
                    // href="a?x=1&amp;y=2" is kept as a?x=1&y=2.
                    attributes.putAttribute(attribute.group(1).toLowerCase(Locale.ROOT), Html.fromHtml(value, 0).toString());
                }
            }
            links.add(attributes);
            // Example: <a href="u" class='c'>Go</a> records {href: u, class: c} and becomes
            // <nina_a>Go</nina_a> once the closing tag is renamed below.
            link.appendReplacement(out, "<" + LINK + ">");
        }
        link.appendTail(out);
        return out.toString()
                .replaceAll("(?i)</a\\s*>", "</" + LINK + ">")
                .replaceAll("(?i)<ul(\\s[^>]*)?>", "<" + UL + ">").replaceAll("(?i)</ul\\s*>", "</" + UL + ">")
                .replaceAll("(?i)<ol(\\s[^>]*)?>", "<" + OL + ">").replaceAll("(?i)</ol\\s*>", "</" + OL + ">")
                .replaceAll("(?i)<li(\\s[^>]*)?>", "<" + LI + ">").replaceAll("(?i)</li\\s*>", "</" + LI + ">");
    }

    public String prepareHtml(String html) {
        return overrideTags(html);
    }

    public String preprocessHtml(String html) {
        return overrideTags(html);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        switch (tag.toLowerCase(Locale.ROOT)) {
            case UL:
                handleList(opening, -1, output);
                break;
            case OL:
                handleList(opening, 0, output);
                break;
            case LI:
                handleItem(opening, output);
                break;
            case LINK:
                handleLink(opening, output);
                break;
            default:
                break;
        }
    }

    private void handleList(boolean opening, int firstNumber, Editable output) {
        if (opening) {
            // An ordered list starts its counter at 0, so its first item shows 1.
            listNumbers.push(firstNumber);
        } else if (!listNumbers.isEmpty()) {
            listNumbers.pop();
        }
        // Opening and closing both break the line, so a list sits on lines of its own.
        newLine(output);
    }

    private void handleItem(boolean opening, Editable output) {
        if (opening) {
            newLine(output);
            listItemStarts.push(output.length());
            return;
        }
        if (listItemStarts.isEmpty()) {
            return;
        }
        int start = listItemStarts.pop();
        newLine(output);
        // The counter is popped, advanced for ordered lists and pushed back, so the next item
        // continues it: in <ol><li>a</li><li>b</li></ol> the items get 1 and 2.
        int number = listNumbers.isEmpty() ? -1 : listNumbers.pop();
        Object span;
        if (number < 0) {
            span = new BulletSpan(10);
            listNumbers.push(number);
        } else {
            number++;
            span = new NumberSpan(paint, number);
            listNumbers.push(number);
        }
        // An empty item adds no text and no line break, so start equals the length and no span is
        // set.
        if (start < output.length()) {
            output.setSpan(span, start, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void handleLink(boolean opening, Editable output) {
        if (opening) {
            linkStarts.push(output.length());
            return;
        }
        if (linkStarts.isEmpty()) {
            return;
        }
        int start = linkStarts.pop();
        // Attributes are taken in the order links close, which matches the order they were
        // recorded while links are not nested; past the recorded ones, an empty set is used.
        SpanAttributes attributes = nextLink < links.size() ? links.get(nextLink++) : new SpanAttributes();
        attributes.setData(output.subSequence(start, output.length()).toString());
        if (start < output.length()) {
            output.setSpan(new ElementURLSpan(attributes), start, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static void newLine(Editable output) {
        // Breaks only after text that doesn't already end a line, so adjacent tags never leave
        // blank lines.
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
