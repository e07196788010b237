package app.mitatia;

import org.tukaani.xz.XZIOException;

import org.tukaani.xz.common.Util;

/**
 * Running totals shared by the encoder, decoder and verifier; every added Record is checked
 * against the format's size limits.
 */
public abstract class IndexSizeTracker {
    /**
     * Exception to be thrown on invalid input.
     */
    public final XZIOException overflowException;

    /**
     * Total size of the Blocks and Padding so far.
     */
    public long paddedTotal = 0;

    /**
     * Total uncompressed size of the Blocks so far.
     */
    public long uncompressedTotal = 0;

    /**
     * Total size of the List of Records so far.
     */
    public long encodedSizeTotal = 0;

    /**
     * The number of Records added so far.
     */
    public long recordCount = 0;

    public IndexSizeTracker(XZIOException overflowException) {
        this.overflowException = overflowException;
    }

    /**
     * Adds a new Record.
     *
     * @param unpaddedSize    Unpadded Size of a Block
     * @param uncompressedSize Uncompressed Size of a Block
     * @throws XZIOException if the index grows too big
     */
    public void addRecord(long unpaddedSize, long uncompressedSize)
            throws XZIOException {
        // Blocks are padded to a multiple of four bytes, so an Unpadded Size of 13 adds 16 and 16
        // adds 16.
        paddedTotal += (unpaddedSize + 3) & ~3;
        uncompressedTotal += uncompressedSize;
        // Each Record is stored as two variable-length integers, so its size depends on the
        // values.
        encodedSizeTotal += Util.getVLISize(unpaddedSize)
                + Util.getVLISize(uncompressedSize);
        ++recordCount;

        // Check the limits specified in the XZ file format specification.
        // The total size of the Stream must be less than 2^63 bytes,
        // and the size of the Index field must be at most 16 GiB.
        // (The first check here catches integer overflows as well.)
        if (paddedTotal < 0
                || uncompressedTotal < 0
                || getPaddedIndexSize() > 17179869184L
                || getStreamSize() < 0)
            throw overflowException;
    }

    /**
     * Gets the size of the Index field without the Index Padding field.
     */
    public final long getIndexSize() {
        // Index Indicator + Number of Records + List of Records + CRC32
        return 1 + Util.getVLISize(recordCount) + encodedSizeTotal + 4;
    }

    /**
     * Gets the size of the Index Padding field.
     */
    public int getPaddingSize() {
        // Bytes that bring the Index to a four-byte boundary, 0 to 3; an Index size of 10 gives (4
        // - 10) & 3 = 2.
        return (int) (4 - getIndexSize()
                & 3);
    }

    /**
     * Gets the size of the Index field as bytes, including the
     * Index Padding field.
     */
    public long getPaddedIndexSize() {
        // Rounded up to a multiple of four; an Index size of 10 gives 12.
        return (getIndexSize() + 3)
                & ~3;
    }

    /**
     * Gets the total size of the Stream
     */
    public long getStreamSize() {
        // Blocks + Stream Header + Index + Stream Footer
        return paddedTotal + 12 + getPaddedIndexSize()
                + 12;
    }
}
