/*
 * Builds and parses a fixed 8-byte packet header: type at byte 0, extOperation at byte 1, and
 * itemType and sequence at offsets 2 and 4 through LittleEndian. Both directions hex-dump the
 * bytes when info logging is on.
 */
package app.protocol;

import app.events.LittleEndian;
import app.transport2.LoggerFactory;

public class PacketHeader {
    public final static LoggerFactory.Logger LOG = LoggerFactory.getLogger(PacketHeader.class);

    public final static int SIZE = 8;

    public byte type;
    public byte extOperation;
    public short itemType;
    public int sequence;

    public PacketHeader(byte type, byte extOperation, short itemType, int sequence) {
        LOG.isInfoEnabled();

        this.type = type;
        this.extOperation = extOperation;
        this.itemType = itemType;
        this.sequence = sequence;
    }

    public PacketHeader(byte[] buffer) {
        if (LOG.isInfoEnabled()) {
            LOG.logHexDump(buffer);
        }

        // Fields are read at fixed offsets from the start, so a whole packet can be passed and its
        // payload has no effect.
        this.type = buffer[0];
        this.extOperation = buffer[1];
        this.itemType = LittleEndian.readShort(buffer, 2);
        this.sequence = LittleEndian.readInt(buffer, 4);
    }

    public final byte[] toBytes() {
        LOG.isInfoEnabled();

        // Each call returns a fresh SIZE-byte array, so callers may keep or modify it.
        byte[] buffer = new byte[PacketHeader.SIZE];

        buffer[0] = this.type;
        buffer[1] = this.extOperation;
        LittleEndian.writeShort(this.itemType, buffer, 2);
        LittleEndian.writeInt(this.sequence, buffer, 4);

        if (LOG.isInfoEnabled()) {
            LOG.logHexDump(buffer);
        }

        return buffer;
    }
}
