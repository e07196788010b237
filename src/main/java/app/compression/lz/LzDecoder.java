/*
 * Keeps decoded output in a ring buffer of dictSize bytes, which also serves as the history for
 * back references. Bytes arrive at pos through putByte, repeat and copyUncompressed, and flush
 * passes everything between start and pos to the caller. setLimit must run before each batch of
 * writes, because repeat writes only up to limit and parks the rest in pendingLen and pendingDist
 * for repeatPending to finish after the next flush.
 */
package app.compression.lz;

import java.io.DataInputStream;
import java.io.IOException;

import org.tukaani.xz.CorruptedInputException;
import org.tukaani.xz.ArrayCache;

public final class LzDecoder {
    public final byte[] buf;
    public final int dictSize;

    /**
     * First byte not yet handed out by flush.
     */
    public int start = 0;
    public int pos = 0;
    /**
     * Number of bytes valid as history; it is never lowered when pos wraps to 0, so older bytes
     * stay reachable.
     */
    public int full = 0;
    public int limit = 0;

    public int pendingLen = 0;
    public int pendingDist = 0;

    public LzDecoder(int dictSize, byte[] presetDict, ArrayCache arrayCache) {
        this.dictSize = dictSize;
        // The array is taken from the cache without zero fill, so it may still hold old bytes.
        this.buf = arrayCache.getByteArray(dictSize, false);

        if (presetDict != null) {
            // Only the last dictSize bytes of the preset are kept; start equals pos, so flush
            // never outputs them, yet repeat can still copy from them.
            pos = Math.min(presetDict.length, dictSize);
            full = pos;
            start = pos;
            System.arraycopy(presetDict, presetDict.length - pos, buf, 0, pos);
        }
    }

    public void reset() {
        start = 0;
        pos = 0;
        full = 0;
        limit = 0;
        // With pos at 0, getByte(0) wraps to this last byte, so clearing it makes that read return
        // 0 instead of old data.
        buf[dictSize - 1] = 0x00;
    }

    public void setLimit(int outMax) {
        // Writes stop at the ring end at the latest, so flush can wrap pos to 0; e.g. dictSize
        // 100, pos 90 and outMax 20 give limit 100.
        if (dictSize - pos <= outMax)
            limit = dictSize;
        else
            limit = pos + outMax;
    }

    public boolean hasSpace() {
        return pos < limit;
    }

    public boolean hasPending() {
        return pendingLen > 0;
    }

    public int getPos() {
        return pos;
    }

    public int getByte(int distance) {
        // For example, pos 3 and distance 5 give -3, which becomes dictSize - 3 after the wrap.
        int offset = pos - distance - 1;
        // The dictionary is a ring buffer; wrap around to its end
        if (distance >= pos)
            offset += dictSize;
        return buf[offset] & 0xFF;
    }

    public void putByte(byte b) {
        buf[pos++] = b;
        if (full < pos)
            full = pos;
    }

    public void repeat(int distance, int length) throws IOException {
        // A distance must point into bytes already held; full, not pos, is the bound, so wrapped
        // history counts.
        if (distance < 0 || distance >= full)
            throw new CorruptedInputException();

        // Only what fits below limit is copied now; e.g. limit - pos of 3 with length 10 copies 3
        // bytes and leaves pendingLen at 7.
        int left = Math.min(limit - pos, length);
        pendingLen = length - left;
        pendingDist = distance;

        int off = pos - distance - 1;

        // Source starts before the buffer start: copy the wrapped tail first
        if (off < 0) {
            off += dictSize;

            int copySize = Math.min(dictSize - off, left);
            System.arraycopy(buf, off, buf, pos, copySize);
            pos += copySize;
            left -= copySize;

            if (left == 0)
                return;

            off = 0;
        }

        do {
            // off stays fixed while pos grows, so each pass can copy up to twice as much as the
            // last; distance 0 with length 4 copies 1, then 2, then 1 byte, repeating the last
            // byte. A single arraycopy would not repeat a pattern shorter than the length.
            int copySize = Math.min(left, pos - off);
            System.arraycopy(buf, off, buf, pos, copySize);
            pos += copySize;
            left -= copySize;
        } while (left > 0);

        if (full < pos)
            full = pos;
    }

    public void repeatPending() throws IOException {
        if (pendingLen > 0)
            repeat(pendingDist, pendingLen);
    }

    public void copyUncompressed(DataInputStream inData, int len) throws IOException {
        // The read is capped at the ring end only, not at limit; bytes past the end stay unread in
        // the stream.
        int copySize = Math.min(dictSize - pos, len);
        inData.readFully(buf, pos, copySize);
        pos += copySize;
        if (full < pos)
            full = pos;
    }

    public int flush(byte[] out, int outOff) {
        int copySize = pos - start;
        // copySize is taken before the wrap, so a block ending at dictSize is still returned
        // whole, and the next writes begin at index 0.
        if (pos == dictSize)
            pos = 0;
        System.arraycopy(buf, start, out, outOff, copySize);
        start = pos;
        return copySize;
    }

    public void release(ArrayCache arrayCache) {
        arrayCache.putArray(buf);
    }
}
