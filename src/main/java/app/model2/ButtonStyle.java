package app.model2;

/*
 *
 * Used to store the style of the button
 *
 * */
public class ButtonStyle {
    public static final String OUTLINE = "outline";
    public static final String BLOCK = "block";
    /**
     * This is not equal to OUTLINE, so Control's outline checks treat it as another style.
     */
    public static final String OUTLINE_BLOCK = "outline-block";
}
