/*
 * Dagger module declaring the subcomponent that injects SmartCameraActivity, installing
 * SmartCameraModule for it.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.smartcamera.SmartCameraActivity;
import com.alraro.app.ui.smartcamera.SmartCameraModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_SmartCameraActivity.SmartCameraActivitySubcomponent.class)
public abstract class ActivityBuilder_SmartCameraActivity {
    /**
     * SmartCameraModule is installed here, not in the parent, so its bindings exist only inside
     * each SmartCameraActivity injector and can use the activity scope.
     */
    @ActivityScoped
    @Subcomponent(modules = {SmartCameraModule.class})
    public interface SmartCameraActivitySubcomponent extends AndroidInjector<SmartCameraActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmartCameraActivity> {}
    }
}
