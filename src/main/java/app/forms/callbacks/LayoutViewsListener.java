/*
 * Declares paired add and remove callbacks, each taking a non-null NativeFormGroup and returning
 * nothing.
 */
package app.forms.callbacks;

import androidx.annotation.NonNull;
import app.ui.attachment.NativeFormGroup;

public interface LayoutViewsListener {

    void addViewsToLayout(@NonNull NativeFormGroup formGroup);

    void removeViewsFromLayout(@NonNull NativeFormGroup formGroup);
}
