package app.mitatia;

/**
 * Sizes of one Block as they are written to the Index.
 */
public class IndexRecord {
    /**
     * The Unpadded Size field.
     */
    public final long unpaddedSize;

    /**
     * The Uncompressed Size field.
     */
    public final long uncompressedSize;

    public IndexRecord(long unpaddedSize, long uncompressedSize) {
        this.unpaddedSize = unpaddedSize;
        this.uncompressedSize = uncompressedSize;
    }
}
