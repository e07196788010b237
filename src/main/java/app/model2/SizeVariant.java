/*
 * String constants for size variants: large, medium and small, with medium and small also in left
 * and right forms such as "small-left".
 */
package app.model2;

public class SizeVariant {

    public static final String LARGE = "large";
    public static final String SMALL = "small";
    public static final String MEDIUM = "medium";

    public static final String MEDIUM_LEFT = "medium-left";
    public static final String MEDIUM_RIGHT = "medium-right";

    public static final String SMALL_LEFT = "small-left";
    public static final String SMALL_RIGHT = "small-right";
}
