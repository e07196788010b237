package app.model2;

/*
 *
 * Used to store the font's style
 *
 * */
public class FontStyle {

    /**
     * Font style names are kept as lowercase strings.
     */
    public static final String BOLD = "bold";
    public static final String ITALIC = "italic";
    public static final String NORMAL = "normal";

}
