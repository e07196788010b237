package metadata;

/**
 * Stand-in for PixyMeta's metadata base class (no Maven registry serves it): its kind, and whether
 * the subclass has read its data yet.
 */
public abstract class MetadataBase implements Iterable<MetadataNode> {
    protected final MetadataType type;
    protected boolean dataRead;

    protected MetadataBase(MetadataType type) {
        this.type = type;
    }

    public MetadataType getType() {
        return type;
    }
}
