/*
 * Keeps the encoder's sliding window. fillWindow appends input at writePos, a subclass reads
 * positions from readPos through getMatches and skip, and moveWindow slides the array down once
 * readPos nears the end, keeping beforeSize bytes of history. readLimit holds reading back until
 * afterSize bytes lie ahead; setFinishing or finishWithoutMark then lifts it to the last written
 * byte. Positions that moveReadPos cannot serve yet are counted in pendingSize, and processPending
 * replays them once reading is allowed again.
 */
package app.compression.lz;

import java.io.IOException;
import java.io.OutputStream;

import org.tukaani.xz.ArrayCache;

public abstract class LzEncoder {
    public static final int MF_HC4 = 0x04;
    public static final int MF_BT4 = 0x14;

    public final byte[] buf;
    public final int bufSize;

    public int writePos = 0;
    public int pendingSize = 0;

    public static LzEncoder create(
            int dictSize, int beforeSizeMin, int readAheadMax,
            int niceLen, int matchLenMax, int mf, int depthLimit,
            ArrayCache arrayCache) {
        // Only the two matcher constants are accepted; any other value throws.
        switch (mf) {
            case MF_HC4:
                return new Hc4Encoder(dictSize, beforeSizeMin, readAheadMax, niceLen, matchLenMax, depthLimit, arrayCache);
            case MF_BT4:
                return new Bt4Encoder(dictSize, beforeSizeMin, readAheadMax, niceLen, matchLenMax, depthLimit, arrayCache);
        }

        throw new IllegalArgumentException();
    }

    public static int getMemoryUsage(int dictSize, int extraSizeBefore,
                                     int extraSizeAfter, int matchLenMax, int mf) {
        // The result is in KiB: the window array, plus 10, plus the chosen matcher's own usage.
        int m = getBufSize(dictSize, extraSizeBefore,
                extraSizeAfter, matchLenMax) / 1024 + 10;

        switch (mf) {
            case MF_HC4:
                m += Hc4Encoder.getMemoryUsage(dictSize);
                break;
            case MF_BT4:
                m += Bt4Encoder.getMemoryUsage(dictSize);
                break;
            default:
                throw new IllegalArgumentException();
        }

        return m;
    }

    /**
     * -1 means no position has been read yet; the first moveReadPos makes it 0.
     */
    public int readPos = -1;
    public int readLimit = -1;
    public boolean finishing = false;

    public final int matchLenMax;
    public final int niceLen;

    public final int beforeSize;
    public final int afterSize;

    public static void normalize(int[] positions, int positionsCount,
                                 int normalizationOffset) {
        for (int i = 0; i < positionsCount; ++i) {
            // With offset 1000, 1500 becomes 500, while 800 and 1000 both become 0, so entries at
            // or below the offset collapse to 0.
            if (positions[i] <= normalizationOffset)
                positions[i] = 0;
            else
                positions[i] -= normalizationOffset;
        }
    }

    public static int getBufSize(int dictSize, int extraSizeBefore, int extraSizeAfter, int matchLenMax) {
        // Reserve beyond the window, e.g. dictSize 8 MiB adds 4 MiB plus 256 KiB, capped at 512
        // MiB; a larger buffer means fillWindow calls moveWindow less often.
        return dictSize + extraSizeBefore + extraSizeAfter + matchLenMax +
                Math.min(dictSize / 2 + 256 * 1024, 512 * 1024 * 1024);
    }

    public LzEncoder(int dictSize, int beforeSizeMin, int afterSizeMin,
                     int niceLen, int matchLenMax, ArrayCache arrayCache) {
        this.bufSize = getBufSize(dictSize, beforeSizeMin, afterSizeMin, matchLenMax);
        this.buf = arrayCache.getByteArray(this.bufSize, false);
        // beforeSize is the history kept on a move; afterSize is the look-ahead needed before a
        // position may be read.
        this.beforeSize = beforeSizeMin + dictSize;
        this.afterSize = afterSizeMin + matchLenMax;
        this.matchLenMax = matchLenMax;
        this.niceLen = niceLen;
    }

    public void release(ArrayCache arrayCache) {
        arrayCache.putArray(buf);
    }

    public void copyTo(OutputStream out, int backward, int length)
            throws IOException {
        // For example, readPos 99 and backward 10 write from index 90.
        out.write(buf, readPos + 1 - backward, length);
    }

    public void setFinishing() {
        // Reads may now reach the last written byte instead of stopping afterSize short.
        readLimit = writePos - 1;
        finishing = true;
        processPending();
    }

    public void finishWithoutMark()
    {
        // Same as setFinishing but leaves finishing unchanged, so moveReadPos keeps holding back
        // short tails.
        readLimit = writePos - 1;
        processPending();
    }

    public void preset(int dictSize, byte[] presetDict) {
        if (presetDict != null) {
            // Only the preset's last dictSize bytes are copied; skip then advances over them
            // without producing matches.
            int copySize = Math.min(presetDict.length, dictSize);
            System.arraycopy(presetDict, presetDict.length - copySize, buf, 0,
                    copySize);
            writePos += copySize;
            skip(copySize);
        }
    }

    public int fillWindow(byte[] in, int offset, int len) {
        // Sliding first frees space at the end for the new input.
        if (readPos >= bufSize - afterSize)
            moveWindow();

        if (len > bufSize - writePos)
            len = bufSize - writePos;

        System.arraycopy(in, offset, buf, writePos, len);
        writePos += len;
        // Until afterSize bytes are buffered, readLimit keeps its old value.
        if (writePos >= afterSize)
            readLimit = writePos - afterSize;

        processPending();
        return len;
    }

    abstract public Matches getMatches();

    abstract public void skip(int len);

    public int getAvail() {
        return writePos - readPos;
    }

    public int getByte(int forward) {
        // The argument is subtracted, so 0 is the current byte and larger values look back.
        return buf[readPos - forward] & 0xFF;
    }

    public int getByte(int backward, int forward) {
        return buf[readPos + backward - forward] & 0xFF;
    }

    public int getMatchLen(int dist, int len) {
        // Compares forward from readPos against the bytes dist + 1 earlier, stopping at the first
        // mismatch or at len.
        int back = readPos - dist - 1;
        int i;
        for (i = 0; i < len && buf[readPos + i] == buf[back + i]; ++i) ;
        return i;
    }

    public int getMatchLen(int backward, int distance, int lengthLimit) {
        // Same comparison as above but starting backward bytes after readPos.
        backward += readPos;
        int matchingBytes;
        for (matchingBytes = 0; matchingBytes < lengthLimit; ++matchingBytes)
            if (buf[backward + matchingBytes] != buf[backward + matchingBytes - distance - 1])
                break;
        return matchingBytes;
    }

    public int getReadPos() {
        return readPos;
    }

    public boolean isTooFar(int distance) {
        return readPos - distance < readLimit;
    }

    public boolean hasInput() {
        return readPos != -1;
    }

    public int moveReadPos(final int writeOffset, final int bestLen) {
        ++readPos;
        int seqLen = writePos - readPos;
        // Not enough data ahead yet: remember the position and report nothing available
        if (seqLen < writeOffset && (seqLen < bestLen || !finishing)) {
            pendingSize++;
            seqLen = 0;
        }

        return seqLen;
    }

    public final void moveWindow() {
        // Keep the moved offset aligned to 16 bytes
        int moveOffset = (readPos + 1 - beforeSize) & ~15;
        int moveSize = writePos - moveOffset;
        System.arraycopy(buf, moveOffset, buf, 0, moveSize);

        // All three positions shift by the same amount, so the distances between them stay the
        // same.
        readPos -= moveOffset;
        readLimit -= moveOffset;
        writePos -= moveOffset;
    }

    public final void processPending() {
        // Rewinds readPos over the held-back positions and replays them through skip; the count is
        // cleared first so those positions are not counted twice.
        if (pendingSize > 0 && readPos < readLimit) {
            int pending = pendingSize;
            readPos -= pending;
            pendingSize = 0;
            skip(pending);
        }
    }

    public boolean isMatchValid(Matches matches)
    {
        // Each stored length must equal a fresh comparison capped at the bytes left and at
        // matchLenMax.
        int iAvail = Math.min(getAvail(), matchLenMax);
        for (int i = 0; i < matches.count; ++i)
            if (getMatchLen(matches.distances[i], iAvail) != matches.lengths[i])
                return false;

        return true;
    }
}
