package app.di;

import androidx.lifecycle.SavedStateHandle;

import app.di3.ViewModelLifecycle;
import components.ViewModelComponent;
import inject.BindsInstance;
import annotations.SelectionHandler.GeneratedComponent;

/**
 * Both the SavedStateHandle and the ViewModelLifecycle are bound instances, so supply each before
 * build().
 */
@GeneratedComponent
public interface ViewModelComponentBuilder {
    ViewModelComponent build();

    ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle savedStateHandle);

    ViewModelComponentBuilder viewModelLifecycle(
            @BindsInstance ViewModelLifecycle viewModelLifecycle);
}
