/*
 * Sets up member injection for DriveModeInstructionsDialog by declaring a Dagger subcomponent and
 * attaching it to this module, so components that install the module can build it.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.drivemode.dialogs.DriveModeInstructionsDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_DriveModeInstructionsDialog.DriveModeInstructionsDialogSubcomponent.class
        })
public abstract class FragmentBuilder_DriveModeInstructionsDialog {

    @FragmentScoped
    @Subcomponent
    public interface   DriveModeInstructionsDialogSubcomponent
            extends AndroidInjector<DriveModeInstructionsDialog> {
        /**
         * Each create call yields a fresh subcomponent tied to one dialog instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DriveModeInstructionsDialog> {
        }
    }

}
