/*
 * Declares a Dagger subcomponent that injects FPOptionsDialog and registers it on this module for
 * any component that includes the module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.finepayment.dialogs.FPOptionsDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_FPOptionsDialog.FPOptionsDialogSubcomponent.class,
        })
public abstract class FragmentBuilder_FPOptionsDialog {

    // Each create call makes one subcomponent instance, which holds the scoped bindings for that
    // dialog.
    @FragmentScoped
    @Subcomponent
    public interface FPOptionsDialogSubcomponent
            extends AndroidInjector<FPOptionsDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FPOptionsDialog> {
        }
    }

}
