/*
 * Holds fixed byte sequences as public static arrays, which any code can read or overwrite.
 */
package app.image2;

public class ImageSignatures {
    public static byte[] bmpMagic = new byte[]{0x42, 0x4D};
    public static byte[] gifMagic = new byte[]{0x47, 0x49, 0x46, 0x38};
    public static byte[] pngMagic = new byte[]{(byte)0x89, 0x50, 0x4E, 0x47};
    public static byte[] tiffLittleEndianMagic = new byte[]{0x49, 0x49, 0x2A, 0x00};
    public static byte[] tiffBigEndianMagic = new byte[]{0x4D, 0x4D, 0x00, 0x2A};
    public static byte[] jpegMagic = new byte[]{(byte)0xFF, (byte)0xD8, (byte)0xFF};
    public static byte[] lineFeed = new byte[]{0x0A};
    /**
     * These four bytes hold the integer 12, most significant byte first.
     */
    public static byte[] bigEndianTwelve = new byte[]{0, 0, 0, 12};
}
