/*
 * Enables member injection for FPSummaryFragment by declaring a Dagger subcomponent and
 * registering it on this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.finepayment.fragments.FPSummaryFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_FineSummaryFragment.FPSummaryFragmentSubcomponent.class
        })
public abstract class FragmentBuilder_FineSummaryFragment {


    // No modules are attached, so dependencies come from the parent component's bindings and the
    // fragment bound by create.
    @FragmentScoped
    @Subcomponent
    public interface   FPSummaryFragmentSubcomponent
            extends AndroidInjector<FPSummaryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FPSummaryFragment> {
        }
    }

}
