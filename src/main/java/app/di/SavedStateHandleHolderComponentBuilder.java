/*
 * Hilt builder that creates an ActivityRetainedComponent. The SavedStateHandleHolder passed in is
 * bound with @BindsInstance, so it can be injected there.
 */
package app.di;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.BindsInstance;
import dagger.hilt.DefineComponent.Builder;

@Builder
public interface SavedStateHandleHolderComponentBuilder {
    ActivityRetainedComponent build();

    SavedStateHandleHolderComponentBuilder savedStateHandleHolder(
            @BindsInstance SavedStateHandleHolder savedStateHandleHolder);
}
