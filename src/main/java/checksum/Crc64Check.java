/*
 * Computes the reflected CRC64 using four lookup tables built once per class, so feed can consume
 * four bytes per table step. The running value starts as all ones, and finish inverts it, resets
 * it and emits it as eight little-endian bytes, which makes each instance reusable.
 */
package checksum;

public class Crc64Check extends IntegrityCheck {

    /** Reflected CRC64 polynomial. */

    private static final long poly = 0xC96C5795D7870F42L;
    public static final long[][] table;

    static {

        table = new long[4][256];

        for (int t = 0; t < 4; ++t) {

            for (int i = 0; i < 256; ++i) {

                // Row t continues row t-1's entry through eight more bit steps, so table[t][i] is
                // byte i followed by t zero bytes; the four-byte loop needs exactly this.
                long r = t == 0 ? i : table[t - 1][i];

                for (int j = 0; j < 8; ++j) {

                    boolean bit = (r & 1L) == 1L;
                    r >>>= 1;

                    if (bit)
                        r ^= poly;
                }

                table[t][i] = r;
            }
        }
    }

    public long value = -1L;

    public Crc64Check() {
        size = 8;
        name = "CRC64";
    }

    @Override
    public byte[] finish() {

        // Inverting the all-ones start value completes the CRC; resetting before returning lets
        // the next stream start clean.
        long ret = ~value;
        value = -1L;

        byte[] buf = new byte[8];

        for (int i = 0; i < buf.length; ++i)
            buf[i] = (byte) (ret >> (i * 8));

        return buf;
    }

    @Override
    public void feed(byte[] b, int off, int len) {

        // The fast loop runs only while at least four bytes remain. With len 10, end is off+7,
        // steps run at off and off+4, and the byte loop finishes the last two after end is
        // restored to off+10.
        int end = off + len - 3;

        // four bytes per step using the sliced tables
        while (off < end) {

            int tmp = (int) value;

            value = table[3][(b[off] ^ tmp) & 0xFF] ^ table[2][(b[off + 1] ^ (tmp >>> 8)) & 0xFF]
                    ^ table[1][(b[off + 2] ^ (tmp >>> 16)) & 0xFF] ^ table[0][(b[off + 3] ^ (tmp >>> 24)) & 0xFF] ^ (value >>> 32);

            off += 4;
        }

        end += 3;

        while (off < end) {
            value = table[0][(b[off] ^ (int) value) & 0xFF] ^ (value >>> 8);
            ++off;
        }
    }
}
