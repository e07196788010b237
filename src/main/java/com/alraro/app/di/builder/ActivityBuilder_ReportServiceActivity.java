/*
 * Dagger module declaring one subcomponent that members-injects ReportServiceActivity.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.report.ReportServiceActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ReportServiceActivity.ReportServiceActivitySubcomponent.class)
public abstract class ActivityBuilder_ReportServiceActivity {

    /**
     * Adds no bindings of its own; injected types resolve through the parent component.
     */
    @ActivityScoped
    @Subcomponent(modules={})
    public interface ReportServiceActivitySubcomponent extends AndroidInjector<ReportServiceActivity> {
        // Each create call gets the activity instance and returns an injector for it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReportServiceActivity> {}
    }
}
