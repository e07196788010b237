/*
 * Provides member injection for FPClearImpoundFragment through a Dagger subcomponent that this
 * module registers with whichever component includes it.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.finepayment.fragments.FPClearImpoundFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_FPClearImpoundFragment.FPClearImpoundFragmentSubcomponent.class,
        })
public abstract class FragmentBuilder_FPClearImpoundFragment {

    // Scope-annotated bindings are shared only within one subcomponent instance, so each fragment
    // injection gets its own copies.
    @FragmentScoped
    @Subcomponent
    public interface FPClearImpoundFragmentSubcomponent
            extends AndroidInjector<FPClearImpoundFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FPClearImpoundFragment> {
        }
    }

}
