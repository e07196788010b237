/*
 * Dagger module listing one subcomponent for member injection of VideoFullViewActivity.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.smartcamera.VideoFullViewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_VideoFullViewActivity.VideoFullViewActivitySubcomponent.class)
public abstract class ActivityBuilder_VideoFullViewActivity {
    /**
     * Installs no modules, so VideoFullViewActivity gets its dependencies from the parent graph;
     * activity-scoped bindings are reused within one injector only.
     */
    @ActivityScoped
    @Subcomponent(modules = {})
    public interface VideoFullViewActivitySubcomponent extends AndroidInjector<VideoFullViewActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoFullViewActivity> {}
    }
}
