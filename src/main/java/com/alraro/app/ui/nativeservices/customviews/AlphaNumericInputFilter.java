/*
 * Keeps only letters and digits from text typed or pasted into an editable field, dropping every
 * other character before it is inserted.
 */
package com.alraro.app.ui.nativeservices.customviews;

import android.text.InputFilter;
import android.text.Spanned;

public class AlphaNumericInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder filteredStringBuilder = new StringBuilder();
        for (int i = start; i < end; i++) {
            char currentChar = source.charAt(i);
            if (Character.isLetterOrDigit(currentChar)) {
                filteredStringBuilder.append(currentChar);
            }
        }
        // Returning null accepts the source range unchanged when nothing was dropped; for "a-b"
        // the result is "ab".
        return (filteredStringBuilder.length() == end - start) ? null : filteredStringBuilder.toString();
    }
}
