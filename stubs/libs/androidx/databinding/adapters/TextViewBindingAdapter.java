// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (the data-binding adapters,
// androidx.databinding:databinding-adapters, are not served by Maven Central; only Google's Maven
// has them): setText, which the generated bindings call. It leaves the view alone when the text
// has not changed.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
