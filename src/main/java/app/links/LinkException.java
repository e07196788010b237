/*
 * Checked error raised while opening a chat link, with preset message texts.
 */
package app.links;

/**
 * It extends Throwable directly rather than RuntimeException, so callers must catch or declare it.
 */
public final class LinkException extends Throwable {

    public static final String MSG_ELEMENT_NULL = "Element is null";
    public static final String MSG_EMPTY_ATTRIBUTES = "Empty attributes";
    public static final String MSG_INVALID_URL = "Not a valid url";
    public static final String MSG_HREF_NULL = "href is null";
    public static final String MSG_HREF_HASH = "href is #";

    public LinkException(String message) {
        super(message);
    }
}
