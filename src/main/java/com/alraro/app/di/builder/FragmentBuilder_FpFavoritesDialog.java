/*
 * Declares a Dagger subcomponent that injects FPFavoritesDialog and registers it on this module
 * for any component that includes the module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.finepayment.dialogs.FPFavoritesDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_FpFavoritesDialog.FPFavoritesDialogSubcomponent.class,
        })
public abstract class FragmentBuilder_FpFavoritesDialog {

    @FragmentScoped
    @Subcomponent
    public interface FPFavoritesDialogSubcomponent
            extends AndroidInjector<FPFavoritesDialog> {
        /**
         * create binds the given dialog and returns an injector ready to fill its members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FPFavoritesDialog> {
        }
    }

}
