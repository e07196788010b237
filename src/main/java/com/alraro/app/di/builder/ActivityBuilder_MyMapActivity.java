/*
 * Declares the Dagger subcomponent that injects MyMapActivity, attached under the component
 * installing this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.mymap.MyMapActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_MyMapActivity.MyMapActivitySubcomponent.class)
public abstract class ActivityBuilder_MyMapActivity {
    /**
     * ActivityScoped bindings resolve to one instance for each MyMapActivity subcomponent.
     */
    @ActivityScoped
    @Subcomponent()
    public interface MyMapActivitySubcomponent extends AndroidInjector<MyMapActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MyMapActivity> {
        }
    }
}
