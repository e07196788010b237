package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.nativeservices.ApplyForNativeServiceActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ApplyForNativeServiceActivity.ApplyForNativeServiceActivitySubcomponent.class)
public abstract class ActivityBuilder_ApplyForNativeServiceActivity {

    /**
     * Notice that we declare the actual subcomponent as an inner class of the module.
     * Dagger needs to have the {@link Subcomponent} class associated to the module.
     */
    @ActivityScoped
    @Subcomponent
    public interface ApplyForNativeServiceActivitySubcomponent extends AndroidInjector<ApplyForNativeServiceActivity> {

        /**
         * Built once per injected activity, and scoped objects are discarded along with it.
         */
        @Subcomponent.Factory
        interface  Factory extends AndroidInjector.Factory<ApplyForNativeServiceActivity> {
        }
    }


}
