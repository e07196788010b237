/*
 * Declares a Dagger subcomponent that injects EPaymentFragment, exposed through this module so an
 * including component can create it.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.nativeservices.common.EPaymentFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_EPaymentFragment.EPaymentFragmentSubcomponent.class,
        })
public abstract class FragmentBuilder_EPaymentFragment {

    // No module is listed, so dependencies come from the parent component's graph plus the bound
    // fragment.
    @FragmentScoped
    @Subcomponent
    public interface EPaymentFragmentSubcomponent
            extends AndroidInjector<EPaymentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EPaymentFragment> {
        }
    }

}
