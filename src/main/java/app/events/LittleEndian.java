package app.events;

import app.transport2.LoggerFactory;

/** Little-endian utility.*/
public class LittleEndian {
    public static final LoggerFactory.Logger LOG =
        LoggerFactory.getLogger(LittleEndian.class);

    /** Read a little-endian short value.*/
    public static short readShort(final byte[] data, final int position) {
        // & 0xFF stops sign extension, so {0x34, 0x12} reads as 0x1234 and {0xFF, 0x00} as 255.
        short result = (short)((short)(data[position] & 0xFF)
                | (short)(data[position + 1] & 0xFF) << 8);

        if (LOG.isDebugEnabled()) {
            byte low = data[position];
            byte high = data[position + 1];
        }
        return result;
    }

    /**
     * Write a little-endian int value.
     * @param data the source int
     * @param buff the destination byte array
     * @param pos the position within the array to start writing
     */
    public static void writeInt(final int data,
            final byte[] buff,
            final int pos) {

        // Low half first: 0x12345678 becomes 78 56 34 12 at pos to pos+3.
        writeShort((short)data, buff, pos);
        writeShort((short)(data >> 16), buff, pos + 2);

        if (LOG.isDebugEnabled()) {
            byte first = buff[pos];
            byte second = buff[pos + 1];
            byte third = buff[pos + 2];
            byte fourth = buff[pos + 3];
        }
    }

     /**
      * Write a little-endian short value.
      * @param data the source short
      * @param buff the destination byte array
      * @param pos the position within the array to start writing
      */
    public static void writeShort(final short data,
            final byte[] buff,
            final int pos) {

        // The casts keep the low 8 bits of each half; pos+1 must be inside buff.
        buff[pos] = (byte)(data);
        buff[pos + 1] = (byte)(data >> 8);

        if (LOG.isDebugEnabled()) {
            byte low = buff[pos];
            byte high = buff[pos + 1];
        }
    }

    /**
     * Read a little-endian int value.
     * @param data the byte array source for reading
     * @param pos the position within the array to start reading
     */
    public static int readInt(final byte[] data, final int pos) {
        // & 0xFFFF undoes each short's sign extension, so a low half of 0xFFFF cannot set the high
        // 16 bits.
        final int result = ((readShort(data, pos))
                & 0xFFFF)
                | (int)(readShort(data, pos + 2)
                        & 0xFFFF) << 16;
        if (LOG.isDebugEnabled()) {
            byte first = data[pos];
            byte second = data[pos + 1];
            byte third = data[pos + 2];
            byte fourth = data[pos + 3];
        }
        return result;
    }
}
