/*
 * Registers the Dagger subcomponent that injects ReleaseImpoundActivity, attached as a child of
 * the component that lists this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.releaseimpound.ReleaseImpoundActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ReleaseImpoundActivity.ReleaseImpoundActivitySubcomponent.class)
public abstract class ActivityBuilder_ReleaseImpoundActivity {
    /**
     * Scoped instances are kept per subcomponent, so each ReleaseImpoundActivity receives its own.
     */
    @ActivityScoped
    @Subcomponent()
    public interface ReleaseImpoundActivitySubcomponent extends AndroidInjector<ReleaseImpoundActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ReleaseImpoundActivity> {
        }
    }
}
