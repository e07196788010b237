package app.mitatia;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

import org.tukaani.xz.CorruptedInputException;
import org.tukaani.xz.MemoryLimitException;
import org.tukaani.xz.UnsupportedOptionsException;

import org.tukaani.xz.SeekableInputStream;

import org.tukaani.xz.common.StreamFlags;
import org.tukaani.xz.common.DecoderUtil;

/**
 * Reads one Stream's Index and keeps running totals so Records can be found by number or by
 * uncompressed offset. Offsets stay relative to this Stream until copyOffsetsFrom places it after
 * a previous Index.
 */
public class IndexDecoder extends IndexSizeTracker {
    public final StreamFlags streamFlags;

    /**
     * Amount of Stream Padding after this Stream.
     */
    public final long streamPadding;

    /**
     * Memory usage of this Index.
     */
    public final int memoryUsage;

    /**
     * Running totals of the Record Unpadded Sizes: the padded sizes of
     * the previous Records plus the Unpadded Size of this Record.
     */
    public final long[] unpaddedSizes;

    /**
     * Running totals of the Record Uncompressed Sizes.
     */
    public final long[] uncompressedSizes;

    /**
     * Largest Uncompressed Size value.
     */
    public long largestUncompressedSize = 0;

    /**
     * Number of the first Record in this Index.
     */
    public int firstRecordIndex = 0;

    /**
     * Compressed start offset of this Stream in the file.
     */
    public long compressedBase = 0;

    /**
     * Uncompressed start offset of this Index.
     */
    public long uncompressedBase = 0;

    public IndexDecoder(SeekableInputStream input,
                        StreamFlags streamFlags, long streamPadding, int memoryLimit) throws IOException {
        // The overflow check in addRecord throws this exception, so an Index that is too big is
        // reported as corrupt.
        super(new CorruptedInputException("XZ Index is corrupt"));

        this.streamFlags = streamFlags;
        this.streamPadding = streamPadding;

        // Get the position where this Index starts.
        final long indexStartPos = input.position();

        // Position where the CRC32 field of the Index begins.
        final long indexBase = indexStartPos + streamFlags.backwardSize - 4;

        // Use a checked input stream which calculates CRC32.
        final CRC32 crc32 = new CRC32();
        // Bytes read through inChecked update the CRC32. The stored CRC32 is read from input
        // directly so it is not hashed into itself.
        final CheckedInputStream inChecked = new CheckedInputStream(input, crc32);

        // Index Indicator
        if (inChecked.read() != 0x00)
            throw new CorruptedInputException("XZ Index is corrupt");

        int remaining;
        try {
            // Number of Records
            long count = DecoderUtil.decodeVLI(inChecked);

            // Each Record takes at least two bytes.
            if (count >= (streamFlags.backwardSize / 2))
                throw new CorruptedInputException("XZ Index is corrupt");
            // The arrays are indexed by int, so a larger count cannot be held even when the memory
            // limit allows it.
            if (count > Integer.MAX_VALUE)
                throw new UnsupportedOptionsException("XZ Index has over "
                        + Integer.MAX_VALUE + " Records");

            // Memory usage of the two arrays in KiB, rounded up, plus one.
            this.memoryUsage = 1 + (int) ((16 * count + 1023) / 1024);

            // If memory usage limit was set, check if it allows decoding
            // this Stream.
            if (memoryLimit >= 0 && memoryUsage > memoryLimit)
                throw new MemoryLimitException(memoryUsage, memoryLimit);

            // count is at most Integer.MAX_VALUE here, so the int casts keep its value. For 1000
            // Records the arrays need 16000 bytes, which rounds up to 16 KiB, so memoryUsage is
            // 17.
            remaining = (int) count;
            unpaddedSizes = new long[(int) count];
            uncompressedSizes = new long[(int) count];

        } catch (EOFException e) {
            // Running out of input before the Record list means the Index is truncated.
            throw new CorruptedInputException("XZ Index is corrupt");
        }

        // Read the Records.
        for (int i = 0; remaining > 0; ++i) {
            try {
                // Unpadded Size
                long unpaddedSize = DecoderUtil.decodeVLI(inChecked);

                // Uncompressed Size
                long uncompressedSize = DecoderUtil.decodeVLI(inChecked);

                // Don't read past the start of the CRC32 field.
                if (input.position() > indexBase)
                    throw new CorruptedInputException("XZ Index is corrupt");

                // Add the values to this Index. Catches invalid values.
                unpaddedSizes[i] = paddedTotal + unpaddedSize;
                uncompressedSizes[i] = uncompressedTotal + uncompressedSize;
                // Must run after the two stores above, which read the totals from before this
                // Record. It throws on overflow, and that leaves the arrays partly filled.
                super.addRecord(unpaddedSize, uncompressedSize);

                // Check if this is the largest Uncompressed Size value.
                if (largestUncompressedSize < uncompressedSize)
                    largestUncompressedSize = uncompressedSize;
            } catch (EOFException e) {
                throw new CorruptedInputException("XZ Index is corrupt");
            }

            --remaining;
        }

        // Index Padding
        int paddingSize = this.getPaddingSize();
        // After the Records, only the padding may remain before the CRC32 field. A mismatch means
        // the Record count or sizes disagree with backwardSize.
        if (input.position() + paddingSize != indexBase
        )
            throw new CorruptedInputException("XZ Index is corrupt");

        while (paddingSize > 0) {
            // Padding goes through inChecked because the CRC32 covers it.
            if (inChecked.read() != 0x00)
                throw new CorruptedInputException("XZ Index is corrupt");
            --paddingSize;
        }

        // CRC32
        long value = crc32.getValue();

        // Finally, check that the CRC32 value matches.
        for (int i = 0; i < 4; ++i)
            if (((value >>> (i * 8)) & 0xFF) != input.read())
                throw new CorruptedInputException("XZ Index is corrupt");
    }

    public long getLargestUncompressedSize() {
        return largestUncompressedSize;
    }

    public int getMemoryUsage() {
        return memoryUsage;
    }

    /**
     * The constructor limits the count to Integer.MAX_VALUE, so the cast keeps the value.
     */
    public int getRecordCount() {
        return (int) recordCount;
    }

    public StreamFlags getStreamFlags() {
        return streamFlags;
    }

    public long getUncompressedTotal() {
        return uncompressedTotal;
    }

    /**
     * Tells if the Record with the given Block number is
     * in this Index.
     */
    public boolean hasRecord(int blockNumber) {
        // Record numbers run across all Streams. This Index holds the half-open range from
        // firstRecordIndex to firstRecordIndex + recordCount.
        return blockNumber >= firstRecordIndex
                && blockNumber < firstRecordIndex + recordCount;
    }

    /**
     * Tells if the given <b>uncompressed</b> offset is in this Index.
     */
    public boolean containsUncompressedOffset(long pos) {
        // The range is half-open, so the offset equal to the end belongs to the next Index.
        return pos >= uncompressedBase
                && pos < uncompressedBase + uncompressedTotal;
    }

    /**
     * Locates the Record containing the given <b>uncompressed</b> offset.
     */
    public void locate(IndexCursor cursor, long target) {
        // Expects a target inside this Index. A target past the end lands on the last Record.
        target -= uncompressedBase;

        // Binary search.
        int left = 0;
        int right = unpaddedSizes.length - 1;

        while (left < right) {
            final int i = left + (right - left) / 2;
            // Finds the first Record whose running uncompressed total exceeds target. With totals
            // {100, 250, 400} and target 250 it ends at 2, because 250 is where Record 2 starts.
            if (uncompressedSizes[i] <= target)
                left = i + 1;
            else
                right = i;
        }

        seekTo(cursor, firstRecordIndex + left);
    }

    /**
     * Points the cursor at the Record with the given number.
     */
    public void seekTo(IndexCursor cursor, int blockNumber) {
        // Re-binds the cursor to this Index even if it came from another one.
        cursor.index = this;
        cursor.recordIndex = blockNumber;

        // From here blockNumber indexes this Index's own arrays.
        blockNumber -= firstRecordIndex;

        // Set the cursor to point to the wanted Record.
        if (blockNumber == 0) {
            // The first Record starts where this Stream's Blocks start.
            cursor.compressedOffset = 0;
            cursor.uncompressedOffset = 0;
        } else {
            // The previous running total ends with an Unpadded Size, so rounding it up to four
            // gives this Block's start: 13 becomes 16.
            cursor.compressedOffset = (unpaddedSizes[blockNumber - 1] + 3) & ~3;
            cursor.uncompressedOffset = uncompressedSizes[blockNumber - 1];
        }

        // Subtracting the start recovers this Record's own size: a running total of 36 minus a
        // start of 16 gives 20.
        cursor.unpaddedSize = unpaddedSizes[blockNumber] - cursor.compressedOffset;
        cursor.uncompressedSize = uncompressedSizes[blockNumber]
                - cursor.uncompressedOffset;

        // Convert the offsets to be relative to the beginning of the file.
        cursor.compressedOffset += compressedBase + 12;
        // compressedBase marks the start of the Stream, so the 12 above skips the Stream Header.
        cursor.uncompressedOffset += uncompressedBase;
    }

    /**
     * Sets the offsets of this Index so that it follows the previous Index.
     */
    public void copyOffsetsFrom(IndexDecoder prev) {
        // prev must already have its own offsets set, so Indexes have to be placed in Stream
        // order.
        firstRecordIndex = prev.firstRecordIndex + prev.getRecordCount();
        // The next Stream starts after the whole previous Stream and its Stream Padding.
        compressedBase = prev.compressedBase + prev.getStreamSize() 
                + prev.streamPadding;
        uncompressedBase = prev.uncompressedBase + prev.uncompressedTotal;
    }
}
