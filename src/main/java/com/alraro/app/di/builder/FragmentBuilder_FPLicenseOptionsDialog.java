/*
 * Declares a Dagger subcomponent for FPLicenseOptionsDialog and attaches it to this module,
 * enabling member injection of that dialog from an including component.
 */
package com.alraro.app.di.builder;

import com.alraro.app.activities.FPLicenseOptionsDialog;
import com.alraro.app.di.FragmentScoped;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_FPLicenseOptionsDialog.FPLicenseOptionsDialogSubcomponent.class,
        })
public abstract class FragmentBuilder_FPLicenseOptionsDialog {

    // Without modules of its own, the subcomponent resolves dependencies from its parent.
    @FragmentScoped
    @Subcomponent
    public interface FPLicenseOptionsDialogSubcomponent
            extends AndroidInjector<FPLicenseOptionsDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FPLicenseOptionsDialog> {
        }
    }

}
