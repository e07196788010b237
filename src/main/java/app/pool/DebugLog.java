/*
 * Offers logging hooks with empty bodies, plus a helper that caps tag length.
 */
package app.pool;

/**
 * Static debug logging hooks. Logging is disabled, so every call does nothing.
 */
public final class DebugLog {

  public static final boolean VERBOSE_ENABLED = false;
  public static final int MAX_TAG_LENGTH = 127;

  public static void verbose(String tag) {
  }

  public static void debug(String tag, Object msg) {
  }

  public static void info(String tag, Object msg, Object arg) {
  }

  public static void warn(String tag, Object msg, Object arg1, Object arg2) {
  }

  public static void flush() {
  }

  /**
   * A tag longer than 127 characters keeps only its first 127, and a null tag throws
   * NullPointerException.
   */
  public static String truncateTag(String tag) {
    return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
  }
}
