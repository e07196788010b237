/*
 * Declares the child subcomponent through which the parent Dagger component injects
 * GalleryActivity's members.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.camera.GalleryActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_GalleryActivity.GalleryActivitySubcomponent.class)
public abstract class ActivityBuilder_GalleryActivity {
    /**
     * With no modules listed, this subcomponent adds only the bound GalleryActivity instance to
     * what its parent provides.
     */
    @ActivityScoped
    @Subcomponent()
    public interface GalleryActivitySubcomponent extends AndroidInjector<GalleryActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<GalleryActivity> {
        }
    }
}
