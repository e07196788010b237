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
}
