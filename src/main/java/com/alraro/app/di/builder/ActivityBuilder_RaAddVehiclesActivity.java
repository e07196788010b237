/*
 * Declares the Dagger subcomponent for AddVehiclesActivity; the module is named RaAddVehicles
 * while the injected type is AddVehiclesActivity.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.reportaccident.AddVehiclesActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_RaAddVehiclesActivity.AddVehiclesActivitySubcomponent.class)
public abstract class ActivityBuilder_RaAddVehiclesActivity {
    @ActivityScoped
    @Subcomponent()
    public interface AddVehiclesActivitySubcomponent extends AndroidInjector<AddVehiclesActivity> {
        /**
         * Each create call builds a new subcomponent bound to the passed AddVehiclesActivity.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AddVehiclesActivity> {
        }
    }
}
