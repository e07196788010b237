/*
 * Declares two outcomes: a result carrying a non-null Object, or a cancellation with no data.
 */
package app.forms.callbacks;

import androidx.annotation.NonNull;

public interface ResultCallback {

    void onResult(@NonNull Object object);

    void onCancel();
}
