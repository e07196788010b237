package app.di;

import android.view.View;

import components.ViewComponent;
import inject.BindsInstance;
import annotations.SelectionHandler.GeneratedComponent;

@GeneratedComponent
public interface ViewComponentBuilder {
    ViewComponent build();

    /**
     * This supplies the View to the built component, so set it before build().
     */
    ViewComponentBuilder view(@BindsInstance View view);
}
