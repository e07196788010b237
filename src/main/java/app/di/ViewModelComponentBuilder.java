/*
 * Hilt builder for ViewModelComponent. Both the SavedStateHandle and the ViewModelLifecycle are
 * bound with @BindsInstance, so each should be supplied before build() is called.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.BindsInstance;
import dagger.hilt.DefineComponent.Builder;

@Builder
public interface ViewModelComponentBuilder {
    ViewModelComponent build();

    ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle savedStateHandle);

    ViewModelComponentBuilder viewModelLifecycle(
            @BindsInstance ViewModelLifecycle viewModelLifecycle);
}
