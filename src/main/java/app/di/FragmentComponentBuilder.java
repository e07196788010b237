package app.di;

import androidx.fragment.app.Fragment;

import components.FragmentComponent;
import inject.BindsInstance;
import annotations.SelectionHandler.GeneratedComponent;

@GeneratedComponent
public interface FragmentComponentBuilder {
    FragmentComponent build();

    /**
     * This supplies the Fragment to the built component, so set it before build().
     */
    FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
}
