package app.parsing;

import android.util.Patterns;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a link preview from a page (its title, description and image, from the Open Graph tags or
 * the page title), and finds the first web address in a text.
 */
public class UrlParser {

    private static final Pattern META = Pattern.compile("<meta\\s+[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTR = Pattern.compile("(\\w[\\w:-]*)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')");
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    public final String url;

    public UrlParser(String url) {
        this.url = url;
    }

    /** The first web address in the text, or null. */
    public static String extractUrl(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        return matcher.find() ? matcher.group() : null;
    }

    /**
     * Keys "title", "desc" and "image" (relative image addresses resolved against the page's);
     * null when the page has none of them.
     */
    public HashMap<String, String> parse(String html) {
        if (html == null) {
            return null;
        }
        HashMap<String, String> result = new HashMap<>();
        Matcher meta = META.matcher(html);
        while (meta.find()) {
            String key = null;
            String content = null;
            Matcher attr = ATTR.matcher(meta.group());
            while (attr.find()) {
                String name = attr.group(1).toLowerCase();
                String value = attr.group(3) != null ? attr.group(3) : attr.group(4);
                if (name.equals("property") || name.equals("name")) {
                    key = value.toLowerCase();
                } else if (name.equals("content")) {
                    content = value;
                }
            }
            if (key == null || content == null) {
                continue;
            }
            if (key.equals("og:title")) {
                result.put("title", content);
            } else if (key.equals("og:description") || (key.equals("description") && !result.containsKey("desc"))) {
                result.put("desc", content);
            } else if (key.equals("og:image")) {
                try {
                    result.put("image", java.net.URI.create(url).resolve(content).toString());
                } catch (IllegalArgumentException e) {
                    // an image address that is not a valid URI is left out of the preview
                }
            }
        }
        if (!result.containsKey("title")) {
            Matcher title = TITLE.matcher(html);
            if (title.find()) {
                result.put("title", title.group(1).trim());
            }
        }
        return result.isEmpty() ? null : result;
    }
}
