package metadata;

/**
 * Stand-in for PixyMeta's metadata kinds (no Maven registry serves it): the one app/xml uses.
 */
public enum MetadataType {
    XMP
}
