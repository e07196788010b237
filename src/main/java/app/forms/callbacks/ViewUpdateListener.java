/*
 * Declares one void callback that receives a non-null BaseFieldView, passed as the dependent view.
 */
package app.forms.callbacks;

import androidx.annotation.NonNull;
import app.ui.attachment.BaseFieldView;

public interface ViewUpdateListener {

    void onViewUpdated(@NonNull BaseFieldView dependentView);
}
