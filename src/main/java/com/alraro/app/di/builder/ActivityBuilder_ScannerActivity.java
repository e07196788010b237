/*
 * Dagger module whose one subcomponent performs member injection on ScannerActivity.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.camera.ScannerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ScannerActivity.ScannerActivitySubcomponent.class)
public abstract class ActivityBuilder_ScannerActivity {

    /**
     * Empty module list, so the subcomponent contributes no bindings beyond the scanner activity
     * instance the factory binds.
     */
    @ActivityScoped
    @Subcomponent(modules = {})
    public interface ScannerActivitySubcomponent extends AndroidInjector<ScannerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScannerActivity> {}
    }
}
