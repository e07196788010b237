package app.ui.views;

/**
 * Stand-in for the rich engine's layout property (a vendor class not in the tree): one attribute
 * a widget's style or the reply gives its view (for example layout_width or layout_gravity), with
 * the kind of value it holds.
 */
public class LayoutProperty {
    public enum PropertyType { NO_VALID, INTEGER, DIMEN, DRAWABLE }

    private final String name;
    private final PropertyType type;
    private final Object value;

    public LayoutProperty(String name, PropertyType type, Object value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public PropertyType getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }
}
