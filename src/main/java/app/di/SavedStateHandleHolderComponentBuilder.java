package app.di;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import components.SavedStateHandleHolderComponent;
import inject.BindsInstance;
import annotations.SelectionHandler.GeneratedComponent;

@GeneratedComponent
public interface SavedStateHandleHolderComponentBuilder {
    SavedStateHandleHolderComponent build();

    /**
     * This supplies the SavedStateHandleHolder instance to the built component, so set it before
     * calling build().
     */
    SavedStateHandleHolderComponentBuilder savedStateHandleHolder(
            @BindsInstance SavedStateHandleHolder savedStateHandleHolder);
}
