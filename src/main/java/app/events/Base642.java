package app.events;

/**
 * Base64 encoding utility
 */
public final class Base642 {
    public static String ALPHABET =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    public static byte[] ENCODE_TABLE = new byte[64];
    static {
        for (int i = 0; i < 64; i++) {
            ENCODE_TABLE[i] = (byte)ALPHABET.charAt(i);
        }
    }

    /**
     * Encode the source bytes into base64.
     */
    public static String encode(byte[] srcBytes) {
        // Length of srcBytes arrays.
        final int srcLen = srcBytes.length;
        // Destination array - ensure it can hold extra-padding of 0-2 bytes.
        final byte[] dst = new byte[((srcLen + 2) / 3) * 4];
        byte state = 0;

        int srcPos = 0;
        int dstPos = 0;
        // Track how many bytes have been copied into the current 3-byte src line.
        int parity = 0;

        // Encode.
        byte nextbyte;
        while (srcPos < srcLen) {
            nextbyte = srcBytes[srcPos++];
            // parity counts 1 to 3 within a group; the third byte writes two chars and restarts
            // the count.
            switch (++parity) {
            case 1:
                // & 0x3F drops the sign bits that >> copies in from a negative byte.
                dst[dstPos++] = ENCODE_TABLE[(nextbyte >> 2) & 0x3F];
                break;
            case 2:
                dst[dstPos++] = ENCODE_TABLE[((state << 4) & 0x30)
                    | ((nextbyte >> 4) & 0x0F)];
                break;
            case 3:
                dst[dstPos++] = ENCODE_TABLE[((state << 2) & 0x3C)
                    | ((nextbyte >> 6) & 0x03)];
                dst[dstPos++] = ENCODE_TABLE[nextbyte & 0x3F];
                parity = 0;
                break;
            default:
                break;
            }
            // state keeps the previous byte, whose low bits begin the next char.
            state = nextbyte;
        }   // Done encoding.

        // Padding.
        switch (parity) {
        case 1:
            dst[dstPos++] = ENCODE_TABLE[(state << 4) & 0x30];
            dst[dstPos++] = (byte)'=';
            dst[dstPos++] = (byte)'=';
            break;
        case 2:
            dst[dstPos++] = ENCODE_TABLE[(state << 2) & 0x3C];
            dst[dstPos++] = (byte)'=';
            break;
        default:
            break;
        }
        // Default: return encoded byte array as a string.
        return Utf8.toUtf8String(dst);
    }
}
