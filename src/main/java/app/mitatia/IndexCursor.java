package app.mitatia;

/**
 * Allows seeking and obtaining information about Blocks.
 * <p>
 * Each cursor is tied to an IndexDecoder, but you can re-bind a cursor
 * using seekTo() or locate() in IndexDecoder. Do not mix cursors
 * from other IndexDecoder instances.
 */
public class IndexCursor {
    /**
     * IndexDecoder associated with this cursor.
     */
    public IndexDecoder index;

    /**
     * Index of the current Record, or -1 if we already are before the first
     * Record.
     */
    public int recordIndex = -1;

    /**
     * Offset of the current Block, relative to the beginning of
     * the file.
     */
    public long compressedOffset = -1;

    /**
     * Offset of the current Block, in uncompressed bytes.
     */
    public long uncompressedOffset = -1;

    /**
     * Unpadded size of the current Block.
     */
    public long unpaddedSize = -1;

    /**
     * Uncompressed size of the current Block.
     */
    public long uncompressedSize = -1;

    public IndexCursor(IndexDecoder index) {
        this.index = index;
    }

    /**
     * Returns the number of the Stream the current Record is in.
     */
    public int getStreamNumber() {
        return index.getStreamFlags().streamNumber;
    }

    public boolean hasNext() {
        // Checks only the Index this cursor is bound to, so a Record in a later Index reports
        // false until the cursor is re-bound there.
        return index.hasRecord(recordIndex + 1);
    }

    public void advance() {
        // Check hasNext first: seekTo indexes the Record arrays with the new number and would fail
        // past the last Record.
        index.seekTo(this, recordIndex + 1);
    }
}
