package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.askscientist.AskScientistActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module in a parent component makes AskScientistActivity injectable through the
 * subcomponent below.
 */
@dagger.Module(subcomponents = ActivityBuilder_AskScientistActivity.AskScientistActivitySubcomponent.class)
public abstract class ActivityBuilder_AskScientistActivity {

    /**
     * Notice that we declare the actual subcomponent as an inner class of the module.
     * Dagger needs to have the {@link Subcomponent} class associated to the module.
     */
    @ActivityScoped
    @Subcomponent
    public interface AskScientistActivitySubcomponent extends AndroidInjector<AskScientistActivity> {

        /**
         * Each created subcomponent holds its own set of ActivityScoped instances for one
         * activity.
         */
        @Subcomponent.Factory
        interface  Factory extends AndroidInjector.Factory<AskScientistActivity> {
        }
    }


}
