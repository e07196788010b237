/*
 * Dagger module whose single subcomponent members-injects ReportTrafficViolationActivity.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.report.ReportTrafficViolationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ReportTrafficViolationActivity.ReportTrafficViolationActivitySubcomponent.class)
public abstract class ActivityBuilder_ReportTrafficViolationActivity {

    /**
     * Activity-scoped and module-free: it adds no bindings, so every field the activity injects
     * must be satisfiable from the parent component.
     */
    @ActivityScoped
    @Subcomponent(modules={})
    public interface ReportTrafficViolationActivitySubcomponent extends AndroidInjector<ReportTrafficViolationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReportTrafficViolationActivity> {}
    }
}
