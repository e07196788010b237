package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.camera.CameraActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module in a parent component makes CameraActivity injectable through the
 * subcomponent below.
 */
@dagger.Module(subcomponents = ActivityBuilder_CameraActivity.CameraActivitySubcomponent.class)
public abstract class ActivityBuilder_CameraActivity {

    /**
     * Notice that we declare the actual subcomponent as an inner class of the module.
     * Dagger needs to have the {@link Subcomponent} class associated to the module.
     */
    @ActivityScoped
    @Subcomponent
    public interface CameraActivitySubcomponent extends AndroidInjector<CameraActivity> {

        /**
         * Each injected CameraActivity gets a fresh subcomponent, so scoped objects are not
         * reused.
         */
        @Subcomponent.Factory
        interface  Factory extends AndroidInjector.Factory<CameraActivity> {
        }
    }


}
