package unnamed;

import android.content.Context;
import android.widget.TextView;

/**
 * Small text helpers shared by the bundled modules and the keyboard: the members their callers
 * use.
 */
public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    /** Shows the string resource in the view, in the context's language. */
    public static void setTextResource(Context context, int resId, TextView view) {
        view.setText(context.getString(resId));
    }

    /** A builder that starts with the given text. */
    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** The element counted from the end: -1 is the last one. */
    public static Object getFromEnd(java.util.List<?> list, int fromEnd) {
        return list.get(list.size() + fromEnd);
    }

    public static Object getFromArrayListEnd(java.util.ArrayList<?> list, int fromEnd) {
        return getFromEnd(list, fromEnd);
    }
}
