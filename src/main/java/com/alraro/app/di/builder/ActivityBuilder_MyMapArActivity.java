/*
 * Supplies a Dagger subcomponent for MyMapARActivity, kept separate from the one used for
 * MyMapActivity so the two never share scoped objects.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.mymap.ar.MyMapARActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_MyMapArActivity.MyMapARActivitySubcomponent.class)
public abstract class ActivityBuilder_MyMapArActivity {
    /**
     * With no modules listed, only parent bindings and the bound activity are available here.
     */
    @ActivityScoped
    @Subcomponent()
    public interface MyMapARActivitySubcomponent extends AndroidInjector<MyMapARActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MyMapARActivity> {
        }
    }
}
