package app.di;

import android.app.Activity;

import components.ActivityComponent;
import inject.BindsInstance;
import annotations.SelectionHandler.GeneratedComponent;

@GeneratedComponent
public interface ActivityComponentBuilder {
    ActivityComponent build();

    /**
     * This supplies the Activity to the built component, so set it before build().
     */
    ActivityComponentBuilder activity(@BindsInstance Activity activity);
}
