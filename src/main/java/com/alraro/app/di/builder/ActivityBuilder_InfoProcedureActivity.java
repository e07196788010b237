/*
 * Attaches InfoProcedureActivity to Dagger through a subcomponent that also installs
 * InfoProcedureModule, unlike a subcomponent that lists no modules and only reuses parent
 * bindings.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.profile.whatsnew.InfoProcedureActivity;
import com.alraro.app.ui.profile.whatsnew.InfoProcedureModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_InfoProcedureActivity.InfoProcedureActivitySubcomponent.class)
public abstract class ActivityBuilder_InfoProcedureActivity {
    @ActivityScoped
    @Subcomponent(modules = InfoProcedureModule.class)
    public interface InfoProcedureActivitySubcomponent extends AndroidInjector<InfoProcedureActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<InfoProcedureActivity> {
        }
    }
}
