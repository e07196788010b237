package metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PixyMeta's metadata tree node (no Maven registry serves it): a name, a value, and
 * child nodes when it is a group.
 */
public class MetadataNode {
    public final String name;
    public final String value;
    public final boolean isGroup;
    public final List<MetadataNode> children = new ArrayList<>();

    public MetadataNode(String name, String value, boolean isGroup) {
        this.name = name;
        this.value = value;
        this.isGroup = isGroup;
    }
}
