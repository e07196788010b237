/*
 * Hilt builder for ActivityComponent. The Activity passed to activity() is bound into the built
 * component.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.BindsInstance;
import dagger.hilt.DefineComponent.Builder;

@Builder
public interface ActivityComponentBuilder {
    ActivityComponent build();

    ActivityComponentBuilder activity(@BindsInstance Activity activity);
}
