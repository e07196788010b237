/*
 * String constants for layout alignment values: the plain edges and centre, parent-relative
 * alignments, end and middle, and three justify forms.
 */
package app.model2;

public class LayoutAlignment {
    public static final String LEFT = "left";
    public static final String TOP = "top";
    public static final String CENTER = "center";
    public static final String RIGHT = "right";
    /**
     * The parent-relative and justify values are camel-case strings, unlike the single-word edge
     * names.
     */
    public static final String ALIGN_PARENT_BOTTOM = "alignParentBottom";
    public static final String ALIGN_PARENT_LEFT = "alignParentLeft";
    public static final String ALIGN_PARENT_RIGHT = "alignParentRight";
    public static final String ALIGN_PARENT_CENTER = "alignParentCenter";
    public static final String BOTTOM = "bottom";

    public static final String END = "end";
    public static final String MIDDLE = "middle";

    public static final String JUSTIFY_LEFT = "justifyLeft";
    public static final String JUSTIFY_RIGHT = "justifyRight";
    public static final String JUSTIFY_CENTER = "justifyCenter";
}
