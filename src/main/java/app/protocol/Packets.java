/*
 * Builds wire buffers: encode puts an 8-byte PacketHeader in front of a payload, and wrap puts a
 * 16-byte block in front of an already built packet.
 */
package app.protocol;

import app.transport2.LoggerFactory;

public class Packets {

    public final static LoggerFactory.Logger LOG = LoggerFactory.getLogger(Packets.class);

    public static byte[] encode(byte type, byte extOperation, short itemType, byte[] itemData)  {
        if (LOG.isInfoEnabled()) {
            LOG.logHexDump(itemData);
        }

        int sz = PacketHeader.SIZE + itemData.length;
        byte[] buffer = new byte[sz];

        // The header's sequence slot carries the payload length, so a 5-byte payload gives
        // sequence 5 and a 13-byte buffer.
        PacketHeader header = new PacketHeader(type, extOperation, itemType, itemData.length);

        System.arraycopy(header.toBytes(), 0, buffer, 0, PacketHeader.SIZE);
        System.arraycopy(itemData, 0, buffer, PacketHeader.SIZE, itemData.length);

        return buffer;
    }

    // The first 16 bytes of header are followed by the packet
    public static byte[] wrap(byte[] packet, byte[] header) {
        if (LOG.isInfoEnabled()) {
            LOG.logHexDump(header);
            LOG.logHexDump(packet);
        }

        byte[] buffer = new byte[packet.length + 16];
        // Exactly 16 header bytes are copied: a shorter header makes System.arraycopy throw, and
        // bytes past 16 are dropped.
        System.arraycopy(header, 0, buffer, 0, 16);
        System.arraycopy(packet, 0, buffer, 16, packet.length);
        return buffer;
    }
}
