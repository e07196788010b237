/*
 * Registers a Dagger subcomponent that injects FPFiltersDialog, so a component installing this
 * module can construct one for each dialog.
 */
package com.alraro.app.di.builder;

import com.alraro.app.activities.FPFiltersDialog;
import com.alraro.app.di.FragmentScoped;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_FPFiltersDialog.FPFiltersDialogSubcomponent.class,
        })
public abstract class FragmentBuilder_FPFiltersDialog {

    @FragmentScoped
    @Subcomponent
    public interface FPFiltersDialogSubcomponent
            extends AndroidInjector<FPFiltersDialog> {
        /**
         * The dialog passed to create is bound into the subcomponent's graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FPFiltersDialog> {
        }
    }

}
