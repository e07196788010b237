/*
 * String constants naming the variant of a button: primary and secondary, the status variants
 * success, danger, warning and info, the light and dark tones, and a link variant.
 */
package app.model2;

/*
 *
 * Used to store the variant of the button
 *
 * */
public final class ButtonVariant {

    public static final String PRIMARY = "primary";
    public static final String SECONDARY = "secondary";

    public static final String SUCCESS = "success";

    public static final String DANGER = "danger";
    public static final String WARNING = "warning";
    public static final String INFO = "info";

    public static final String LIGHT = "light";
    public static final String DARK = "dark";

    public static final String LINK = "link";
}
