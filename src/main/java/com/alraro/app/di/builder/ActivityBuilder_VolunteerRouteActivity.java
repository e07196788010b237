/*
 * Dagger module naming the one subcomponent that injects VolunteerRouteActivity.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.volunteerservice.VolunteerRouteActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_VolunteerRouteActivity.VolunteerRouteActivitySubcomponent.class)
public abstract class ActivityBuilder_VolunteerRouteActivity {

    /**
     * Empty module list, so the subcomponent adds only the activity scope and the
     * VolunteerRouteActivity instance bound when create is called.
     */
    @ActivityScoped
    @Subcomponent(modules = {})
    public interface VolunteerRouteActivitySubcomponent extends AndroidInjector<VolunteerRouteActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VolunteerRouteActivity> {
        }
    }
}
