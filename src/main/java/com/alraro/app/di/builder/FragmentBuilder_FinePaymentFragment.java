/*
 * Gives FPPaymentFragment a Dagger injector subcomponent and registers it through this module's
 * subcomponents list, so an including component can build it.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.finepayment.fragments.FPPaymentFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_FinePaymentFragment.FPPaymentFragmentSubcomponent.class
        })
public abstract class FragmentBuilder_FinePaymentFragment {


    // Scoped bindings are shared within one subcomponent instance only.
    @FragmentScoped
    @Subcomponent
    public interface   FPPaymentFragmentSubcomponent
            extends AndroidInjector<FPPaymentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FPPaymentFragment> {
        }
    }

}
