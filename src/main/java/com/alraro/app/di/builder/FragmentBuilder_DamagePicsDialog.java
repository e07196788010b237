/*
 * Gives DamagePicsDialog its own Dagger subcomponent, declared through this module's subcomponents
 * list.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.reportaccident.DamagePicsDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_DamagePicsDialog.DamagePicsDialogSubcomponent.class,
        })
public abstract class FragmentBuilder_DamagePicsDialog {

    @FragmentScoped
    @Subcomponent
    public interface DamagePicsDialogSubcomponent
            extends AndroidInjector<DamagePicsDialog> {
        /**
         * The factory takes the dialog instance and returns an injector whose inject call fills
         * the dialog's members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DamagePicsDialog> {
        }
    }

}
