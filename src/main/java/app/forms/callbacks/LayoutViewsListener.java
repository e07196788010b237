package app.forms.callbacks;

import app.annotations.NonNull;
import app.ui.attachment.NativeFormGroup;

/**
 * Adding and removing both take the same non-null form group.
 */
public interface LayoutViewsListener {

    void addViewsToLayout(@NonNull NativeFormGroup formGroup);

    void removeViewsFromLayout(@NonNull NativeFormGroup formGroup);
}
