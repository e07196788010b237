/*
 * Turns byte arrays into strings in a named encoding, UTF-8 by default, and strings into UTF-8
 * bytes. An unsupported encoding is not thrown to callers; the methods return null instead.
 */
package app.events;

import java.io.UnsupportedEncodingException;

import app.transport2.LoggerFactory;

/** UTF-8 encoding utility.*/
public class Utf8 {
    public static final LoggerFactory.Logger LOG =
        LoggerFactory.getLogger(Utf8.class);


    public static String toUtf8String(final byte[] byteArray) {
        return toStringWithEncoding(byteArray, "UTF-8");
    }

    /** String content from a byte-array using the specified encoding.*/
    public static String toStringWithEncoding(
        final byte[] byteArray, final String encoding) {

        // Stays null if the String constructor throws, so an unknown encoding name gives null; the
        // message is logged only when trace is enabled.
        String result = null;

        try {
            result = new String(byteArray, encoding);

        } catch (final UnsupportedEncodingException ex) {
            if (LOG.isTraceEnabled()) {                    // NOPMD
                LOG.info("createString() failed using encoding:" + encoding);
            }
        }

        return result;
    }

    /** UTF-8 bytes from a string.*/
    public static byte[] toUtf8Bytes(final String inputString) {

        byte[] result = null;

        try {
            // A null inputString throws NullPointerException here, and that exception is not
            // caught.
            result = inputString.getBytes("UTF-8");

        } catch (final UnsupportedEncodingException ex) {
            if (LOG.isTraceEnabled()) {                        // NOPMD
                LOG.info("getUTF8Bytes() failed obtaining the UTF-8 bytes");
            }
        }

        return result;
    }
}
