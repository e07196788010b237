/*
 * Connects ReportMenuActivity to Dagger through a child subcomponent created under any component
 * that installs this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.report.ReportMenuActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ReportMenuActivity.ReportMenuActivitySubcomponent.class)
public abstract class ActivityBuilder_ReportMenuActivity {
    @ActivityScoped
    @Subcomponent()
    public interface ReportMenuActivitySubcomponent extends AndroidInjector<ReportMenuActivity> {
        /**
         * The factory inherits create from AndroidInjector.Factory, binding the activity and
         * returning its injector.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ReportMenuActivity> {
        }
    }
}
