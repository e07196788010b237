package app.di;

import android.view.View;

import components.ViewWithFragmentComponent;
import inject.BindsInstance;
import annotations.SelectionHandler.GeneratedComponent;

@GeneratedComponent
public interface ViewWithFragmentComponentBuilder {
    ViewWithFragmentComponent build();

    /**
     * This supplies the View to the built component, so set it before build().
     */
    ViewWithFragmentComponentBuilder view(@BindsInstance View view);
}
