/*
 * Hilt builder for FragmentComponent. The Fragment given to fragment() is bound into the built
 * component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.BindsInstance;
import dagger.hilt.DefineComponent.Builder;

@Builder
public interface FragmentComponentBuilder {
    FragmentComponent build();

    FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
}
