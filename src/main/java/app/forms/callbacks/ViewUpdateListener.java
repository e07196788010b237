package app.forms.callbacks;

import app.annotations.NonNull;
import app.ui.attachment.DependentInputView;

/**
 * Receives the dependent view itself, declared non-null.
 */
public interface ViewUpdateListener {

    void onViewUpdated(@NonNull DependentInputView dependentView);
}
