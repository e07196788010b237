/*
 * Adapts the JDK CRC32 to IntegrityCheck: feed accumulates bytes, and finish emits the four-byte
 * value and resets it.
 */
package checksum;

import java.util.zip.CRC32;

public class Crc32Check extends IntegrityCheck {

    public final CRC32 crc = new CRC32();

    public Crc32Check() {
        size = 4;
        name = "CRC32";
    }

    @Override
    public byte[] finish() {

        long value = crc.getValue();

        // Least significant byte first, so 0x11223344 becomes 44 33 22 11.
        byte[] buf = {(byte) value, (byte) (value >>> 8), (byte) (value >>> 16), (byte) (value >>> 24)};

        crc.reset();

        return buf;
    }

    @Override
    public void feed(byte[] b, int off, int len) {
        crc.update(b, off, len);
    }
}
