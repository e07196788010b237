/*
 * Dagger module listing a single subcomponent that injects SafetrxActivity.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.safetrx.SafetrxActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_SafetrxActivity.SafetrxActivitySubcomponent.class)
public abstract class ActivityBuilder_SafetrxActivity {

    /**
     * With no modules listed, dependencies of SafetrxActivity come from the parent graph, and the
     * scope annotation governs reuse inside one injector.
     */
    @ActivityScoped
    @Subcomponent(modules = {})
    public interface SafetrxActivitySubcomponent extends AndroidInjector<SafetrxActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SafetrxActivity> {}
    }
}
